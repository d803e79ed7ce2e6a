/*
 * Tracks the provisioning tasks for one content item of a package and merges their results into
 * one AssetContentData. Tasks are persisted and entered in m_taskMap through addTaskToMap, then
 * queued on a task queue picked by the host of the source URL. As each task finishes,
 * handleTaskDone removes it, records its ContentData in the content library and in m_assetData,
 * and reports the store's result to the helper. When the map empties, the overall status is
 * recomputed and waiters in waitForTasks and isJobDone are released.
 */
package com.dormebex.openstream.PropagationModule;

import com.evtario.LogModule.N2BB_LogClient;
import com.quaradex.isa.PackageModule.ContentProvisioningHelper;
import com.quaradex.isa.PackageModule.Package_impl;

import java.net.URL;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Tracks the provisioning tasks for one content item of a package. Its monitor guards the wait
 * loops, and when the last task finishes it wakes those loops and notifies an external job status object.
 */
public class ContentProvisioner extends Thread
{
	Package_impl                    m_pkg = null;
	String                          m_pkgName = "";
	/**
	 * Keyed by task ID. An empty map is the completion condition for waitForTasks and
	 * handleTaskDone.
	 */
	Hashtable<Long,ContentProvisioningTask>        m_taskMap = new Hashtable<>();
	Hashtable<String, Vector>               m_groupedTaskMap = null;
	Hashtable<String, AssetIdentifier>      m_taskToAssetMap = new Hashtable<>();
	/**
	 * Snapshot of contentList taken in checkNSetContentProvisioningStatus before that list is
	 * replaced with the library's copy.
	 */
	public ContentData[]                    m_attemptedCDs = null;
	/**
	 * Only ever set to true in this class. It is set once any store reports FAILED, CANCELED or
	 * DESTROYED.
	 */
	public boolean                          m_bContentExportPartial = false;
	public boolean                          m_bRemoteCatcherPreCheckFailed = false;

	protected ContentProvisioningTaskQueue  m_taskQueue = null;
	protected String                        m_contTagVal = "";
	protected	String                      m_contName = "";
	protected	String                      m_contType = "";
	protected String                        m_contSrcURL = "";
	/**
	 * Receives a single notify() when the job finishes. If it is null when the last task
	 * completes, nothing outside this object is woken.
	 */
	Object m_jobStatusObject = null;
	protected	AssetContentData            m_assetData = new AssetContentData();
	ContentProvisioningHelper               m_cpH = null;
	/**
	 * Written under this object's monitor in wakeUpParentProvisioner. It is the loop condition in
	 * isJobDone.
	 */
	boolean                                 m_bJobDone=false;
	boolean                                 m_bReconcile=false;
	boolean                                 m_bCurrentProvisionedState=false;

    private static final String myClass = "ContentProvisioner";

	public ContentProvisioner ( Package_impl pkg,
								String contTagVal,
								String cType,
								String srcURL,
								ContentProvisioningHelper cpH)
	{
		m_pkg = pkg;
		m_pkgName = pkg.name();
		m_contTagVal = contTagVal;
		m_contName = m_pkg.extractContentName(contTagVal);
		m_contType = cType;
		m_contSrcURL = srcURL;
		m_cpH = cpH;
		URL sURL = null;
		String srcIP = "";
		try
		{
			sURL = new URL(srcURL);
			srcIP = sURL.getHost();
		}
		catch(Exception ignore){}
		m_taskQueue = PropagationDirectorServer.getTaskQueue(srcIP);
	}

	@Override
	public void run()
	{
		String myMethod="scheduleContentProvisioningTasks";
	}

	/**
	 * wait() releases this monitor while blocked. The notifyAll in wakeUpParentProvisioner wakes
	 * it, and the map size is rechecked after every wake-up.
	 */
	final public synchronized void waitForTasks() throws Exception
	{
		String myMethod="waitForTasks";
		String sMsg = "on package : "+m_pkgName+" for content : "+m_contName+" for : "+m_taskMap.size()+" ContentProvisioningTasks";
        N2BB_LogClient.instance().LogMethodEntry("ContentProvisioner","waitForTasks",sMsg);
		try
		{
			while(m_taskMap.size()>0)
				wait();
			String sInfo="Done waiting on ContentProvisioningTasks on package : "+m_pkgName+" for content : "+m_contName+" remaining tasks : "+m_taskMap.size();
    		N2BB_LogClient.instance().info("ContentProvisioner","waitForTasks",sInfo);
		}
		catch(Exception ex)
		{
			String sErr="Exception trying to wait on ContentProvisioningTasks on package : "+m_pkgName+" for content : "+m_contName+" : "
						+ex.toString();
    		N2BB_LogClient.instance().error("ContentProvisioner","waitForTasks",sErr);
		}
		// Runs even if waiting threw, so the overall status is recomputed on every exit.
		checkNSetContentProvisioningStatus();
	}

	/**
	 * Blocks until m_bJobDone is set. Interruptions are swallowed and the loop keeps waiting, so
	 * it can only return true, after recomputing the status.
	 */
	public synchronized boolean isJobDone()
	{
		String myMethod="isJobDone";
		while (!m_bJobDone)
		{
			// This loops until m_bJobDone is true.
			try { wait(); } catch (Exception ex) {}
			String sInfo="Woke up in 'isJobDone' on ContentProvisioner for package/content : "+m_pkgName+"/"+m_contName+"...no of remaining tasks : "+
			m_taskMap.size();
            N2BB_LogClient.instance().debug("ContentProvisioner","isJobDone",sInfo);
		}
		if (m_bJobDone)
			checkNSetContentProvisioningStatus();
		return m_bJobDone;
	}

	final public void taskDone(long taskID)
	{
		handleTaskDone(taskID);
	}

	/**
	 * Not synchronized. It removes the task, pushes its ContentData to the content library, and
	 * reports SUCCESS or FAILURE per store to the helper. Statuses other than those four report
	 * nothing. Any exception is only logged.
	 */
	final public void handleTaskDone(long taskID)
	{
		String myMethod="handleTaskDone";
		String sMsg = "on package : "+m_pkgName+" for content : "+m_contName;
        N2BB_LogClient.instance().LogMethodEntry("ContentProvisioner","handleTaskDone",sMsg);
		try
		{
			Long l=new Long(taskID);
			ContentProvisioningTask cpt = m_taskMap.remove(l);
			ContentData cd = cpt.returnContentData();
			updateTaskContentStatus(cpt.m_assetIdentifier,cd);
			ContentExportStatus cStatus = cd.exportStatus;
			if (cStatus == ContentExportStatus.FAILED ||
				cStatus == ContentExportStatus.CANCELED ||
				cStatus == ContentExportStatus.DESTROYED)
			{
				m_cpH.addContentStoreProvisioningStatus(cd.contentStoreName,"FAILURE", cd.contentName);
			}
			else if (cStatus == ContentExportStatus.SUCCESS)
			{
				m_cpH.addContentStoreProvisioningStatus(cd.contentStoreName,"SUCCESS", cd.contentName);
			}
		}
		catch(Exception ex)
		{
			String sErr="Exception during handling done task "+sMsg+" : "+ex.toString();
    		N2BB_LogClient.instance().error("ContentProvisioner","handleTaskDone",sErr);
		}
		finally
		{
			// Runs even if handling this task threw, so the call that leaves the map empty always
			// triggers completion.
			if (m_taskMap.size() == 0)
			{
				try
				{
					checkNSetContentProvisioningStatus();
				}
				catch(Exception ex)
				{
					String sErr="Exception trying to call 'checkNSetContentProvisioningStatus' "+sMsg+" : "+ex.toString();
    				N2BB_LogClient.instance().error("ContentProvisioner","handleTaskDone",sErr);
				}
				// Called after the status is recomputed, so woken threads see the updated
				// m_assetData.
				wakeUpParentProvisioner();
			}
		}
	}

	public void handleTask(long taskID)
	{
        // default is blank, override in derived classes
	}

	public AssetContentData getAssetContentData()
	{
		return m_assetData;
	}

	public String getSourceURL(ContentStoreInfo csInfo)
	{
		// Asks the helper for the URL, passing the store's name and reference with this content's
		// tag value.
		String retURL=m_cpH.getContentProvisioningURL(csInfo.m_csName,csInfo.m_cs,m_contTagVal,"/");
		return retURL;
	}

	public void setGroupedTaskDispatched(long tID)
	{
        // default is blank, override appropriately in derived classes
	}

	/**
	 * Sets m_bJobDone and wakes all waiters on this monitor, then notifies the job status object.
	 * The two monitors are taken one after another, never nested.
	 */
	protected void wakeUpParentProvisioner()
	{
		String myMethod="wakeUpParentProvisioner";
		String sMsg = "on package : "+m_pkgName+" for content : "+m_contName;
		// the job is done: release the threads waiting on this provisioner in isJobDone and waitForTasks
		synchronized (this) { m_bJobDone = true; notifyAll(); }
		if (m_jobStatusObject != null)
		{
			synchronized (m_jobStatusObject)
			{
				try
				{
					// notify() wakes only one thread waiting on the job status object.
					m_jobStatusObject.notify();
				}
				catch(Exception ex)
				{
					String sErr="Exception trying to call 'notify' on jobStatusObject"+sMsg+" : "+ex.toString();
    				N2BB_LogClient.instance().error("ContentProvisioner","wakeUpParentProvisioner",sErr);
				}
			}
		}
	}
	public void updateRTCProvisionStatus(long taskId,ContentExportStatus cStatus)
	{
		// no-op by default
	}

	/**
	 * Associates the task's content with the asset in the library, then merges it into
	 * m_assetData. If the library call throws, it returns false and m_assetData is left unchanged.
	 */
	public boolean updateTaskContentStatus(AssetIdentifier ai,ContentData cd)
	{
		String myMethod = "updateTaskContentStatus";
		boolean bRet=true;
		String sMsg = "In ContentProvisioner of package - "+m_pkgName+", while updating the content propagation status of asset providerID/assetID : "+
					ai.providerID+"/"+ai.assetID;
		try
		{
			PropagationDirectorServer.m_contLib.associateContent(ai,cd);
			String sInfo = sMsg+", SUCCESSFULLY associated/updated content/contentStore/status info - "+
								cd.contentName+"/"+cd.contentStoreName+"/"+cd.exportStatus.value()+
								" with asset on content library";
    		 N2BB_LogClient.instance().info("ContentProvisioner","updateTaskContentStatus",sInfo);
			 updateAssetContentData(cd);
		}
		catch(Exception ex)
		{
			String sErr="Error! "+sMsg+" couldn't associate content/contentStore/status info - "+
								cd.contentName+"/"+cd.contentStoreName+"/"+cd.exportStatus+
								" with asset on content library : "+ex.toString();
    		 N2BB_LogClient.instance().error("ContentProvisioner","updateTaskContentStatus",sErr);
			bRet=false;
		}

		return bRet;
	}

	public void updateTaskStatus(ContentProvisioningTask cpt)
	{
		try
		{
			Task.STATUS status = cpt.getTaskStatus();
			// Terminal statuses remove the persisted task, while any other status updates it.
			// Exceptions are dropped silently.
			if(status == Task.STATUS.DONE || status ==Task.STATUS.FAILED || status ==Task.STATUS.CANCELED)
				PropagationDirectorServer.m_propDirImpl.removeContentProvisioningTask(cpt);
			else
				PropagationDirectorServer.m_propDirImpl.updateContentProvisioningTask(cpt);
		}
		catch(Exception ignore)
		{}
	}

	/**
	 * Persists the task first to obtain its persist ID. The task is put in the map even if
	 * persisting failed, and then no persist ID is set. Only tasks entered here are counted by
	 * waitForTasks and handleTaskDone.
	 */
	public void addTaskToMap(ContentProvisioningTask cpt)
	{
		String myMethod = "addTaskToMap";
		// add to persistent store
		try
		{
			long cptId=
				PropagationDirectorServer.m_propDirImpl.addContentProvisioningTask(cpt);
			cpt.setPersistId(cptId);
		}
		catch(Exception ex)
		{
			String sErr = "Exception! trying to add ContentProvisioningTask : "+ex.toString();
    		N2BB_LogClient.instance().error("ContentProvisioner","addTaskToMap",sErr);
		}
		// Keyed by getTaskID(), not the persist ID, because handleTaskDone looks tasks up by task
		// ID.
		Long l=new Long(cpt.getTaskID());
		m_taskMap.put(l,cpt);
	}

	public void addTasks(Vector<ContentProvisioningTask> lTasks)
	{
		String myMethod="addTasks";
		String sMsg = "on package : "+m_pkgName+" for content : "+m_contName;
		// Holding the queue's lock for the whole batch keeps these tasks together relative to
		// other adders that lock the same queue.
		synchronized(m_taskQueue)
		{
			int l = m_taskQueue.getQueueSize();
			String sDebug = sMsg+", Current taskQueue size : "+l+" and "+lTasks.size()+" tasks are beig added to this queue";
			N2BB_LogClient.instance().debug("ContentProvisioner","addTasks",sDebug);
			for(Enumeration<ContentProvisioningTask> e=lTasks.elements(); e.hasMoreElements(); )
			{
				ContentProvisioningTask cpt = e.nextElement();
				m_taskQueue.addTask(cpt);
			}
		}
	}

	public void addGroupedTasks(Hashtable<String, Vector> gtMap)
	{
		synchronized(m_taskQueue)
		{
			for (Enumeration<String> e=gtMap.keys(); e.hasMoreElements(); )
			{
				String gID = e.nextElement();
				Vector vGrp=gtMap.get(gID);
				// Each group ID's vector is handed to the queue as one unit.
				m_taskQueue.addGroupedTasks(gID,vGrp);
			}
		}
	}

	/**
	 * Replaces the entry for the same content store, otherwise appends. For example, with
	 * contentList [A(csX), B(csY)], a cd for csY replaces index 1, while a cd for csZ yields a new
	 * array [A, B, cd]. The change is then pushed to the PropagationDirector, and failures there
	 * are only logged.
	 */
	private synchronized void updateAssetContentData(ContentData cd)
	{
		String myMethod = "updateAssetContentData";
		ContentData[] cds = m_assetData.contentList;
		boolean bReplaced = false;
		Vector<ContentData> cdVec = new Vector<>();
		if (cds != null)
		{
			for (int i = 0; i < cds.length; i++)
			{
				// replace the entry for the same content store, if there is one
				ContentData contData = cds[i];
				if ( contData.contentStoreName.equals(cd.contentStoreName))
				{
					// Replaced in place in the existing array, so anyone holding that array sees
					// the new entry.
					cds[i] = cd;
					m_assetData.contentList = cds;
					bReplaced = true;
					break;
				}
				cdVec.add(contData);
			}
		}
		if (!bReplaced)
		{
			cdVec.add(cd);
			ContentData[] newCDs = new ContentData[cdVec.size()];
			cdVec.toArray(newCDs);
			m_assetData.contentList = newCDs;
		}
		String aKey = PDUtils.getAssetKey(m_assetData.aID);
		try
		{
			PropagationDirectorServer.m_propDirImpl.updateAssetContentProvisionStatus(aKey,m_assetData.aClass,m_assetData.assetMeta,cd);
		}
		catch(Exception ex)
		{
			String sErr="Exception! trying to update AssetContentData on PropagationDirector for asset : "+aKey+" on package : "+m_pkgName+" : "+ex.toString();
			N2BB_LogClient.instance().error("ContentProvisioner","updateAssetContentData",sErr);
		}
	}

	/**
	 * Snapshots contentList, fetches the latest contents from the library, and computes the
	 * provisioned and partial flags. It then persists m_assetData. If the fetch fails, it returns
	 * after the snapshot and m_assetData is left unchanged.
	 */
	protected void checkNSetContentProvisioningStatus()
	{
		String myMethod="checkNSetContentProvisioningStatus";
		// Requires contentList to be non-null.
		int aLen = m_assetData.contentList.length;
		m_attemptedCDs = new ContentData[aLen];

        // copying the contentData of array into another temp array as contentList gets refreshed during calls to the content library

        for (int ci=0; ci< aLen; ci++)
        {
            m_attemptedCDs[ci] = m_assetData.contentList[ci];
        }

		N2BB_LogClient.instance().debug("ContentProvisioner","checkNSetContentProvisioningStatus" , "Total number of attempted ContentStores for content "+m_contName+
		" on package : "+m_pkgName+" is "+m_attemptedCDs.length+"...now checking the overall content provision state");

		ContentData[] cds = null;

		// get the latest from contentLibrary
		try
		{
			cds = PropagationDirectorServer.m_contLib.getContents(m_assetData.aID);
		}
		catch(Exception ex)
		{
			String sErr = "Exception! trying to get ContentData from ContentLibrary for content : "+m_contName+" on package : "+m_pkgName+
						" : "+ex.toString();
    		N2BB_LogClient.instance().error("ContentProvisioner","checkNSetContentProvisioningStatus",sErr);
			return;
		}

		m_assetData.contentList = cds;
		// Computed from the library's list, not from the snapshot.
		m_assetData.bContentProvisioned = PropagationDirectorServer.getPropagationDirectorImpl().checkAssetContentProvisionState(m_assetData);

		for (int i=0; i < cds.length; i++)
		{
			ContentExportStatus expStatus = cds[i].exportStatus;
			// Statuses other than SUCCESS and the three failure values leave the partial flag
			// unchanged.
			if (expStatus != ContentExportStatus.SUCCESS)
			{
				if (expStatus == ContentExportStatus.FAILED ||
					expStatus == ContentExportStatus.CANCELED ||
					expStatus == ContentExportStatus.DESTROYED)
				{
					// content provisioning attempted on atleast one Store, so this should be a partial success
					m_bContentExportPartial = true;
					N2BB_LogClient.instance().debug("ContentProvisioner","checkNSetContentProvisioningStatus" ,
						"Content "+m_contName+" on package : "+m_pkgName+" is considered partially exported after attempting provisioning on "+m_attemptedCDs.length+" ContentStores");
				}
			}
		}

		String aKey = PDUtils.getAssetKey(m_assetData.aID);
		try
		{
			PropagationDirectorServer.m_propDirImpl.updateAssetContentData(aKey,m_assetData);
		}
		catch(Exception ex)
		{
			String sErr="Exception! trying to update AssetContentData on PropagationDirector for asset : "+aKey+" on package : "+m_pkgName+" : "+ex.toString();
			N2BB_LogClient.instance().error("ContentProvisioner","checkNSetContentProvisioningStatus",sErr);
		}

	}

	/**
	 * Must be set before the last task completes to receive the notify.
	 */
	public void setJobStatusObject(Object jso)
	{
		m_jobStatusObject = jso;
	}
}
