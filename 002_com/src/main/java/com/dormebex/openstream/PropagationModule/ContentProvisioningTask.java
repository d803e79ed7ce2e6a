/*
 * Describes one export of a named content from a source URL to one destination content store for
 * an asset, reporting back to the ContentProvisioner that owns it. Status set through
 * setTaskStatus reaches the provisioner's updateTaskStatus before the base Task stores it,
 * finalizeTask passes the task id to taskDone, and updateTaskContentStatus hands over a
 * ContentData snapshot. The group fields let a queue hold the task under a group id.
 */
package com.dormebex.openstream.PropagationModule;

import com.evtario.LogModule.N2BB_LogClient;

import java.util.Vector;

public class ContentProvisioningTask extends Task
{
	ContentProvisioner m_taskMgr = null;
	
	String m_contentName = "";
	String m_destCSName = "";
	String m_contentSrcURL = "";
	
	AssetIdentifier m_assetIdentifier = null;
	ContentExportStatus m_cStatus = ContentExportStatus.UNDEFINED;
	String m_pkgName = "";
	String m_provMsg = "";
	boolean m_bGroupedTask = false;
	String m_groupID;
	Vector<ContentProvisioningTask> m_groupedTasks = new Vector<ContentProvisioningTask>();
	/**
	 * Stays -1 until setPersistId is called.
	 */
	long m_persistId = -1;
	
	
	private static final String myClass = "ContentProvisioningTask";
	
	//Constructor
	public ContentProvisioningTask(ContentProvisioner tMgr, AssetIdentifier ai, String cName, String destCS, String srcURL)
	{		
		m_taskMgr = tMgr;
		m_contentName = cName;
		m_destCSName = destCS;
		m_contentSrcURL = srcURL;
		m_assetIdentifier = ai;
		
		String myMethod = "constructor";
		// m_pkgName is still empty here, because ContentProvisioner_ISA assigns it only after
		// construction, so this log line shows no package.
		String sMsg = "for content : " + m_contentName + " on contentStore : " + m_destCSName + " for package : " + m_pkgName;
		N2BB_LogClient.instance().LogMethodEntry(myClass, myMethod, sMsg);

	}

	public void dispatch() throws Exception
	{ 
		String myMethod = "dispatch";
		String sMsg = "for content : " + m_contentName + " on contentStore : " + m_destCSName + " for package : " + m_pkgName;
		N2BB_LogClient.instance().LogMethodEntry(myClass, myMethod, sMsg);
		
		// Goes through the overriding setTaskStatus, so the provisioner hears of DONE.
		setTaskStatus(Task.STATUS.DONE);
		            
	} 

	
	public void cancelTask() throws Exception
	{
		// Calls the base version directly, so unlike dispatch this does not reach the
		// provisioner's updateTaskStatus.
		super.setTaskStatus(Task.STATUS.CANCELED);
	
	}
	
	
	public synchronized final void setTaskStatus(Task.STATUS status)
	{
		m_status = status;
		if (m_taskMgr != null)
		{
			m_taskMgr.updateTaskStatus(this);
		}
		super.setTaskStatus(status);		
	}
	
	public final void setStatus(Task.STATUS status)
	{
		m_status = status;
	}

	public final void finalizeTask()
	{
		if (m_taskMgr != null)
		{
			m_taskMgr.taskDone(m_taskID);
		}
	}
	
	public final boolean isGroupedTask()
	{
		return m_bGroupedTask;
	}
	
	public final void setTaskGroup(String gID)
	{
		m_bGroupedTask = true;
		m_groupID = gID;	
	}

	public final long getPersistId()
	{
		return m_persistId;
	}
	
	public final void setPersistId(long id)
	{
		m_persistId = id;
	}
	
	public String toString()
	{
		// The source URL goes through stripUserInfo before it appears in this text.
		String retS = "package/asset/contentName/destinationContentStore/provisioningURL : " + 	getPackageName() + "/" + getAssetName() + "/" + m_contentName + "/"+ m_destCSName + "/" + RealTimeContentProvisioningTask_ISA.stripUserInfo(m_contentSrcURL) + " in CPT with status " + getTaskStatus();
		return retS;
	}

	
	public AssetIdentifier getAssetIdentifier()
	{
		return m_assetIdentifier;
	}

	public void createContent(String cName)
	{
	}

	public void deleteContent(String cName)
	{
	}
	
	/**
	 * @return the packageName
	 */
	public String getPackageName()
	{
		// Filled from the owning provisioner the first time it is empty, then kept in the field
		// for later calls.
		if(PDUtils.isNullString(m_pkgName) && m_taskMgr != null)
		{
			m_pkgName = m_taskMgr.m_pkgName;
		}

		return m_pkgName;
	}
	
	public String getAssetName()
	{
		String retS = PDUtils.getAssetKey(m_assetIdentifier);
		
		return retS;
	}
	
	protected ContentData returnContentData()
	{
		ContentData cd = new ContentData();
		cd.contentName = m_contentName;
		cd.contentStoreName = m_destCSName;
		cd.exportStatus = m_cStatus;
		
		
		return cd;
	}
	
	protected void updateTaskContentStatus()
	{
		// Needs a non-null m_taskMgr; sends the current m_cStatus together with this task's
		// content and store names.
		m_taskMgr.updateTaskContentStatus(m_assetIdentifier, returnContentData());
	}
	
	
}
