/*
 * Runs one provisioning step for a single content item on a destination content store. A
 * constructor records the store and the asset. dispatch then gets the source URL for that store
 * from the task manager, creates a content servant on the store, and calls provision on it under a
 * 12-hour round-trip timeout policy. The task status moves from DISPATCHED to DONE or FAILED, and
 * the content export status moves through CREATED, SUCCESS or FAILED. If provisioning fails, the
 * content just created is destroyed. The resulting content reference is exposed afterwards through
 * returnContentData.
 */
package com.dormebex.openstream.PropagationModule;

import com.evtario.LogModule.N2BB_LogClient;
import com.quaradex.isa.AssetModule.Asset;
import com.quaradex.isa.ContentModule.Content;
import com.quaradex.isa.ContentModule.ContentHelper;
import com.quaradex.isa.ContentModule.ContentStore;
import com.quaradex.isa.PackageModule.PackageServer;
import com.quaradex.isa.ServerModule.AdministrativeState;
import com.quaradex.isa.ServerModule.ProvisioningFailed;

import org.omg.CORBA.Any;
import org.omg.CORBA.Policy;
import org.omg.CORBA.SetOverrideType;

public class ContentProvisioningTask_ISA extends ContentProvisioningTask
{
	/**
	 * Store on which dispatch creates the content servant; it comes from the constructor argument
	 * or from the provisioning info's store.
	 */
	ContentStore	m_destCS	= null;
	/**
	 * Asset handed to provision together with the source URL.
	 */
	Asset			m_asset		= null;
	/**
	 * Created content reference; it stays null until dispatch creates it, and also stays null if
	 * creation fails.
	 */
	Content			m_content	= null;
 
	// local
	private static final String	myClass	= "ContentProvisioningTask_ISA";

	/**
	 * Takes the destination store and its name directly. dispatch reads the source URL again from
	 * the task manager for this store rather than relying on srcURL.
	 */
	public ContentProvisioningTask_ISA(ContentProvisioner_ISA tMgr, AssetIdentifier ai, ContentStore cs, String csName, String contName, String srcURL,
          Asset asset) {

		super(tMgr, ai, contName, csName, srcURL);

		// Save all these for later use
		m_destCS = cs;
		m_asset = asset;
	}
	
	
	/**
	 * Reads the destination store and its name from cpi.m_csInfo. Both cpi and its m_csInfo must
	 * be non-null, since they are dereferenced in the super call before anything else runs.
	 */
	public ContentProvisioningTask_ISA(ContentProvisioner_ISA tMgr, AssetIdentifier ai, ContentProvisioningInfo cpi, String contName, String srcURL,
	          Asset asset) 
	{
		super(tMgr, ai, contName, cpi.m_csInfo.m_csName, srcURL);
		
		String myMethod = "constructor";
		String sMsg = "for asset : providerID/assetID : " + ai.providerID + "/" + ai.assetID + " for content : " + contName + " with srcURL (temporary/default) : " + srcURL;
		N2BB_LogClient.instance().LogMethodEntry(myMethod, myClass, sMsg);
		
		// Save all these for later use
		m_destCS = cpi.m_csInfo.m_cs;
		m_asset = asset;
	}

	@Override
	public void dispatch() throws Exception
	{
		String myMethod = "dispatch";
		String sMsg = "for content : " + m_contentName + " on contentStore : " + m_destCSName + " for package : " + m_pkgName;
		N2BB_LogClient.instance().LogMethodEntry(myClass, myMethod, sMsg);
		
		// Starts as DISPATCHED and is recorded at once. Each failure path below rewrites it to
		// FAILED and success rewrites it to DONE; the last value is recorded at the end.
		Task.STATUS status = Task.STATUS.DISPATCHED;
		String taskInfo = "In task : " + getTaskID() + " with persist ID " + getPersistId() + " for package : " + m_pkgName;
		
		// get the content source URL for the destination contentStore
		m_contentSrcURL = m_taskMgr.getSourceURL(new ContentStoreInfo(m_destCS, m_destCSName));
		
		//Get the content name. If the configuration for content name scoping is present, then scope the content with the asset Id
		String contentName = m_contentName;
		PackageServer m_pkgSer = PropagationDirectorServer.m_pkgSer;
		// When content names are scoped, the asset key is put in front, giving a name of the form
		// <assetKey>::<contentName>.
		if (PackageServer.m_scopedContentName)
		{
			contentName = PDUtils.getAssetKey(m_assetIdentifier)+ "::" +m_contentName;
		}
		
		// set the task status
		setTaskStatus(status);

		// Without a source URL nothing is created on the store; the task ends FAILED with the
		// error kept in m_provMsg.
		if (PDUtils.isNullString(m_contentSrcURL) == true)
		{
			String sErr = taskInfo + ", the source URL is empty/null....so, cannot proceed with creation/provisioning of content " + contentName + " on ContentStore : " + m_destCSName;
			N2BB_LogClient.instance().error(myClass, myMethod, sErr);
			m_provMsg = sErr;
			status = Task.STATUS.FAILED;
			// update the content status
			m_cStatus = ContentExportStatus.FAILED;
		}
		else
		{
			// Create a Content Servant & save it

			try
			{
				// Marks this task's group as dispatched before the remote create call, so the mark
				// is made even if creation then fails.
				m_taskMgr.setGroupedTaskDispatched( this.getTaskID() );
				String sM = taskInfo + ", creating content : " + contentName + " on ContentStore : " + m_destCSName;
				N2BB_LogClient.instance().info(myClass, myMethod, sM);
				// unchecked_narrow casts the returned servant reference to Content without a
				// remote type check.
				m_content = ContentHelper.unchecked_narrow(m_destCS.createServant(contentName));
				sM = taskInfo + ", Content : " + contentName + " successfully created on ContentStore : " + m_destCSName;
				N2BB_LogClient.instance().info(myClass, myMethod, sM);
				// update the content status
				m_cStatus = ContentExportStatus.CREATED;
				updateTaskContentStatus();
			}
			catch (Exception ex)
			{
				String sErr = taskInfo + ", Problem while trying to create content : " + contentName + " on ContentStore : " + m_destCSName + " : " + ex.toString();
				N2BB_LogClient.instance().error(myClass, myMethod, sErr);
				m_provMsg = sErr;
				status = Task.STATUS.FAILED;
				// update the content status
				m_cStatus = ContentExportStatus.FAILED;
				updateTaskContentStatus();
			}

			// if the creation was successful, then try to provision the content
			if (status != Task.STATUS.FAILED)
			{
				// The per-object timeout policy is built here and applied to the content reference
				// before provision is called.
				try
				{
					// Per-object timeout of 12 h: 12 * 60 * 60 * 1000 = 43,200,000 ms.
					int timeOut = 12 * 60 * 60 * 1000;

					// the round-trip timeout is given in units of 100 ns
					Any uLong_Time = PropagationDirectorServer.orb.create_any();
					// timeOut is an int, but the multiplication is done in long because of 10000L:
					// 43,200,000 ms × 10,000 = 432,000,000,000 units of 100 ns, which would not
					// fit in an int.
					uLong_Time.insert_ulonglong(timeOut * 10000L);
					Policy[] policies = new Policy[1];

					policies[0] = PropagationDirectorServer.orb.create_policy(org.omg.Messaging.RELATIVE_RT_TIMEOUT_POLICY_TYPE.value, uLong_Time);

					Content new_ref = null;

					try
					{
						// _set_policy_override returns a new reference that carries the policy,
						// while m_content keeps the ORB defaults. For the 12-hour limit to apply,
						// the provision call has to go through new_ref.
						new_ref = ContentHelper.unchecked_narrow(m_content._set_policy_override(policies, SetOverrideType.ADD_OVERRIDE));
					}
					catch (Exception oe)
					{
						String sErr = taskInfo + ", Problem while trying to set object level timeout on content : " + contentName + " on ContentStore : " + m_destCSName + " : "
						        + oe.toString() + ".....using ORB level timeouts";
						N2BB_LogClient.instance().error(myClass, myMethod, sErr);
					}

					// If the override failed, new_ref is null and provision falls back to the
					// original reference, which uses ORB-level timeouts.
					if (new_ref != null)
						new_ref.provision(m_contentSrcURL, AdministrativeState.as_InService, m_asset);
					else
					{
						m_content.provision(m_contentSrcURL, AdministrativeState.as_InService, m_asset);
					}

					String sM = taskInfo + ", Content : " + contentName + " successfully provisioned on ContentStore : " + m_destCSName;
					N2BB_LogClient.instance().info(myClass, myMethod, sM);

					// Update status to success.
					status = Task.STATUS.DONE;
					// update the content status
					m_cStatus = ContentExportStatus.SUCCESS;
				}
				catch (ProvisioningFailed pex)
				{
					// ProvisioningFailed is handled ahead of the general Exception handler, and
					// its message field is logged rather than toString.
					String sErr = taskInfo + ", ProvisioningFailed exception while trying to provision content : " + contentName + " on ContentStore : " + m_destCSName + " : "
					        + pex.message;
					N2BB_LogClient.instance().error(myClass, myMethod, sErr);
					m_provMsg = sErr;
					status = Task.STATUS.FAILED;
					// update the content status
					m_cStatus = ContentExportStatus.FAILED;
					// destroy the created content since provisioning failed
					try
					{
						m_cStatus = ContentExportStatus.FAILED;
						// Removes the half-made content from the store. Any error here is
						// swallowed, so the task still ends FAILED with the provisioning error
						// kept.
						m_content.destroy();
					}
					catch (Exception de)
					{
						// ignore
					}
				}
				catch (Exception ex)
				{
					String sErr = taskInfo + ", Problem while trying to provision content : " + contentName + " on ContentStore : " + m_destCSName + " : " + ex.toString();
					N2BB_LogClient.instance().error(myClass, myMethod, sErr);
					m_provMsg = sErr;
					status = Task.STATUS.FAILED;
					// update the content status
					m_cStatus = ContentExportStatus.FAILED;
					// destroy the created content since provisioning failed
					try
					{
						m_cStatus = ContentExportStatus.FAILED;
						// Same cleanup as for ProvisioningFailed, for any other provisioning
						// error.
						m_content.destroy();
					}
					catch (Exception de)
					{
						// ignore
					}
				}
			}
		}

		// Records the final status: DONE after a successful provision, otherwise FAILED.
		setTaskStatus(status);
	}

	// returns contentData for the specified task
	@Override
	protected ContentData returnContentData()
	{
		// Adds the content reference to the base data; contRef is null when dispatch has not
		// created content.
		ContentData cd = super.returnContentData();
		cd.contRef = m_content;

		return (cd);
	}

	// cancels the content
	@Override
	public void cancelTask() throws Exception
	{
		// Cancellation is handled entirely by the base task.
		super.cancelTask();
	}

	/**
	 * Has no effect for this task type; content is created by dispatch on the destination store.
	 */
	@Override
    public void createContent(String cName)
    {
    }


	/**
	 * Has no effect for this task type; content is only destroyed inside dispatch after a failed
	 * provision.
	 */
	@Override
    public void deleteContent(String cName)
    {
    }

}
