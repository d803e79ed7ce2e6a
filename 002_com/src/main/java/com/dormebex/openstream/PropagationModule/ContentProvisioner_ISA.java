package com.dormebex.openstream.PropagationModule;

import com.evtario.LogModule.N2BB_LogClient;
import com.quaradex.isa.MetadataModule.MetadataList;
import com.quaradex.isa.PackageModule.ContentProvisioningHelper;
import com.quaradex.isa.PackageModule.PackageServer;
import com.quaradex.isa.PackageModule.Package_impl;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Provisions one ISA asset's content onto the content stores chosen by the content router, keeping
 * only the stores that still lack the content or hold a FAILED export.
 */
public class ContentProvisioner_ISA extends ContentProvisioner
{
	AssetInfo_ISA m_assetInfo = null;
	MetadataList m_assetMeta = null;

	// status reported by each RealTime content task, keyed by task id
	protected Hashtable<Long, ContentExportStatus> m_contentStatusMap = null;

	private static final String myClass = "ContentProvisioner_ISA";

	// Constructor
	public ContentProvisioner_ISA(Package_impl pkg, AssetInfo_ISA aISA, String contTagVal, String cType,
			String srcURL, ContentProvisioningHelper cpH)
	{
		super(pkg, contTagVal, cType, srcURL, cpH);
		m_assetInfo = aISA;
		m_assetMeta = aISA.m_asset.theMetadataList();
		m_assetData.aID = PDUtils.getAssetIdentifierFromKey(m_assetInfo.m_aName);
		m_assetData.bContentProvisioned = false;
		m_assetData.aClass = m_assetInfo.m_aClass;
		m_assetData.assetMeta = m_assetMeta.aMetadata();

		// now, check already persisted asset data and see if this is a
		// reconciliation attempt
		try
		{
			// A persisted record for this asset marks the run as a reconciliation; any failure
			// here is swallowed and the run is treated as a first attempt.
			AssetContentData acd = PropagationDirectorServer.m_propDirImpl.getAssetContentData(aISA.m_aName);
			if (acd != null)
			{
				m_bReconcile = true;
				m_bCurrentProvisionedState = acd.bContentProvisioned;
			}
		}
		catch (Exception ex)
		{
		}

	}

	public void run()
	{
		String myMethod = "run";
		String sMsg = "For asset : " + m_assetInfo.m_aName + " in package : " + m_pkgName;
		N2BB_LogClient.instance().LogMethodEntry(myClass, myMethod, sMsg);

		ContentStoreInfo[] destCSs = null;

		try
		{
			try
			{
				// get the content stores that these contents are expected to be
				// exported to
				destCSs = PropagationDirectorServer.m_contRouter.selectContentStores(m_pkg, m_assetMeta,
						m_assetInfo.m_assetID);
			}
			catch (Exception ex)
			{
				String sErr = sMsg + ", Exception while trying to get the ContentStores "
						+ "for content distribution : " + ex.toString();
				N2BB_LogClient.instance().error(myClass, myMethod, sErr);
				N2BB_LogClient.instance().logStackTrace(myClass, myMethod, sErr, ex, 3);
				throw new Exception(sErr); // propogate it to the main catch
				// block
			}

			// destCSs is never null here, since a failure of selectContentStores throws above.
			String sInfo = sMsg + "The 'getContentStores' call on the ContentRouter returned : " + destCSs.length
					+ " contentstores....now checking if this is a reconcilation effort or a straight pitch";
			N2BB_LogClient.instance().info(myClass, myMethod, sInfo);

			if (destCSs.length > 0)
			{
				/**
				 * This section is about RECONCILIATION. If content for this
				 * asset already exists in the ContentLibrary, only those
				 * destination contentStores are kept where the content is not
				 * present yet or where its export has FAILED.
				 */

				// get ALL the existing content for this asset from the
				// ContentLibrary
				ContentData[] cds = null;
				ContentStoreInfo[] reconCSs = null;

				AssetIdentifier ai = m_assetData.aID;
				boolean bRepitch = false;

				try
				{
					cds = PropagationDirectorServer.m_contLib.getContents(ai);
					// Any existing content means a repitch, so only stores lacking the content or
					// holding a FAILED export are kept, and the catcher precheck below is skipped.
					if (cds.length > 0)
					{
						bRepitch = true;
						reconCSs = checkForReconcile(destCSs, cds);
					}
					else
					{
						reconCSs = destCSs;
					}
				}
				catch (RequestedContentNotFound cnf)
				{
					// no problem...this is possible....just proceed with what
					// the ContentRouter returned
					sInfo = sMsg
							+ ", ContentLibrary didn't return any existing contents for the asset...so, this is a straight pitch "
							+ "to all contentstores returned by the ContentRouter";
					N2BB_LogClient.instance().info(myClass, myMethod, sInfo);
					reconCSs = destCSs;
				}
				catch (Exception ex)
				{
					// no problem....we should still try and distribute content
					// regardless of where else it's distributed
					sInfo = sMsg
							+ ", Error trying to get the content info from the ContentLibrary for the asset...so. ignore and continue what the ContentRouter has returned";
					N2BB_LogClient.instance().info(myClass, myMethod, sInfo);
					reconCSs = destCSs;
				}

				// An empty result means every destination already holds a non-FAILED copy, so the
				// asset counts as provisioned.
				if (reconCSs.length == 0)
				{
					// no need to do anything further...this asset needs no
					// content provisioning
					sInfo = sMsg
							+ ", the reconciliation check returned zero contentstores...so. no need to provision any content for this asset";
					N2BB_LogClient.instance().info(myClass, myMethod, sInfo);
					m_assetData.bContentProvisioned = true;
					return;
				}

				// if we're here, that means, this is either a reconciliation
				// activity or a straight pitch to the returned destCSs
				sInfo = sMsg + ", the reconciliation check returned " + reconCSs.length
						+ " contentstores...so, proceeding with content provision attempt for this asset";
				N2BB_LogClient.instance().info(myClass, myMethod, sInfo);

				// do a precheck of the destination catchers if this is not a
				// reconciliation attempt
				if (!bRepitch && PackageServer.m_bPreCheckSSVODRemoteCatchers)
				{
					if (!m_cpH.canContentBeProvisioned(reconCSs, m_contTagVal, "/"))
					{
						String err = sMsg + " the precheck of the remote catchers has FAILED";

						N2BB_LogClient.instance().error(myClass, myMethod, err);
						// we had a problem with the catcher precheck
						m_bRemoteCatcherPreCheckFailed = true;
						return;
					}
				}

				// if we get here, it means, that it's either a straight pitch
				// to the reconCS's OR it's a reconciliation attempt. Either
				// way, create necessary tasks and set them up for execution
				Vector<ContentProvisioningTask> tVec = new Vector<ContentProvisioningTask>();
				for (int t = 0; t < reconCSs.length; t++)
				{
					ContentStoreInfo csi = reconCSs[t];
					ContentProvisioningTask cptI = null;

					try
					{
						// RealTime tasks get a per-store URL from the helper; other content types
						// share the single source URL passed to the constructor.
						if (m_contType.equalsIgnoreCase("RealTime"))
						{
							cptI = new RealTimeContentProvisioningTask_ISA(this, ai, csi.m_cs, csi.m_csName,
									m_contName, getSourceURL(csi), m_assetInfo.m_asset);
						}
						else
						{
							cptI = new ContentProvisioningTask_ISA(this, ai, csi.m_cs, csi.m_csName, m_contName,
									m_contSrcURL, m_assetInfo.m_asset);
						}

					}
					catch (Exception ex)
					{
						String sErr = "Problem trying to create the ContentProvisioningTask " + sMsg;
						N2BB_LogClient.instance().error(myClass, myMethod, sErr);
					}

					// A task whose construction threw is logged and skipped, so the other stores
					// are still attempted.
					if (cptI != null)
					{
						cptI.m_pkgName = m_pkgName;
						tVec.add(cptI);
						// Every task is put in the task map before any is queued, so that the map
						// size is the full count the RealTime status callbacks compare against.
						addTaskToMap(cptI);
						N2BB_LogClient.instance().info(myClass, myMethod,
								sMsg + " added task to taskMap and list of tasks");
					}
				}

				// and send these tasks off for execution
				addTasks(tVec);

			}
			else
			{
				sInfo = sMsg + "The 'getContentStores' call on the ContentRouter returned : " + destCSs.length
						+ " contentstores....so, no content provisioning required, hence setting bContentProvisioned=true";
				N2BB_LogClient.instance().info(myClass, myMethod, sInfo);
				m_assetData.bContentProvisioned = true;
				PropagationDirectorServer.m_propDirImpl.updateAssetContentData(PDUtils.getAssetKey(m_assetData.aID),
						m_assetData);
			}

		}
		catch (Exception ex)
		{
			String sErr = "Exception during run method of " + myClass + " " + sMsg + " : " + ex.toString();
			N2BB_LogClient.instance().error(myClass, myMethod, sErr);
			// Persists the failed state; if persisting also fails, the return still runs the
			// finally block below.
			m_assetData.bContentProvisioned = false;
			// update persistence with status for the asset
			try
			{
				PropagationDirectorServer.m_propDirImpl.updateAssetContentData(PDUtils.getAssetKey(m_assetData.aID),
						m_assetData);
			}
			catch (Exception exp)
			{
				String err = "Exception trying to update AssetContentData " + sMsg + " : " + exp.toString();
				N2BB_LogClient.instance().error(myClass, myMethod, err);
				return;
			}

		}

		finally
		{
			// if no tasks are outstanding, nothing will report back later, so
			// wake up the parent provisioner right away
			if (m_taskMap.size() == 0)
			{
				wakeUpParentProvisioner();
			}
		}

	}

	// invoked by a RealTime content task once it has finished its content
	// provisioning
	public void updateRTCProvisionStatus(long taskId, ContentExportStatus cStatus)
	{
		String myMethod = "updateRTCProvisionStatus";
		String sMsg = "for asset : " + m_assetInfo.m_aName + " in package : " + m_pkgName + " for content : "
				+ m_contName;

		if (m_contentStatusMap == null)
		{
			m_contentStatusMap = new Hashtable<Long, ContentExportStatus>();
		}

		Long l = new Long(taskId);
		m_contentStatusMap.put(l, cStatus);

		// once all tasks have reported back, set the provisioning status and
		// wake up the parent provisioner
		if (m_contentStatusMap.size() == m_taskMap.size())
		{
			try
			{
				String sInfo = "Heard from all the dispatched RealTimeContent tasks " + sMsg
						+ ".....now, checking and setting the asset content provision status and waking up parent package";
				N2BB_LogClient.instance().info(myClass, myMethod, sInfo);

				checkNSetContentProvisioningStatus();

				wakeUpParentProvisioner();
			}
			catch (Exception ex)
			{
				String sErr = "Problem while trying to handle the RTC task status update " + sMsg + " : "
						+ ex.toString();
				N2BB_LogClient.instance().error(myClass, myMethod, sErr);
			}

		}

	}

	public void handleTask(long taskID)
	{
	}

	
	
    private String getSourceURL(String csName)
	{
    	String retURL = m_cpH.getContentProvisioningURL(csName, m_contTagVal, "/");
		
		return retURL;
	}

	// returns the destination content stores that don't already hold the
	// content, or where its export has FAILED
	private ContentStoreInfo[] checkForReconcile(ContentStoreInfo[] crDests,ContentData[] clCDs)
	{
		ContentStoreInfo[] retVals = null;
		Vector<ContentStoreInfo> retVec = new Vector<ContentStoreInfo>();
		
		for(int i=0; i < crDests.length; i++)
		{
			boolean bFound = false;
			ContentStoreInfo ci = crDests[i];
			for(int j=0; j < clCDs.length; j++)
			{
				ContentData cd = clCDs[j];
				if(ci.m_csName.equals(cd.contentStoreName))
				{
					if(cd.exportStatus != ContentExportStatus.FAILED)
					{
						bFound = true;
						break;
					}
				}
			}
			
			if(!bFound)
			{
				retVec.add(ci);
			}
		}
		
		int len = retVec.size();
		retVals = new ContentStoreInfo[len];
		retVec.toArray(retVals);
		
		return retVals;
	}
	
}
