/*
 * Feeds provisioning tasks to the ContentProvisioningTaskHandler threads that
 * initializeTaskHandlers starts, one per pool slot. getTask blocks on this object's monitor until
 * getProvisioningTask yields a task, taken from the head of m_taskQueue or else from the grouped
 * lists. addGroupedTasks replaces any group stored under the same id and wakes all waiting
 * handlers.
 */
package com.dormebex.openstream.PropagationModule;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class ContentProvisioningTaskQueue extends TaskQueue
{
	String m_qID = "";
	Hashtable<String,Vector> m_grpTaskQueue = null;
	
	private static final String myClass = "ContentProvisioningTaskQueue"; 

	public ContentProvisioningTaskQueue(String qID, int handlerPoolSize)
	{
		super(handlerPoolSize);

		m_qID = qID;

	}
	
	public void initializeTaskHandlers()
	{
		for (int i = 0; i < m_handlerPoolSize; i++)
		{
			ContentProvisioningTaskHandler th = new ContentProvisioningTaskHandler(this);
			th.start();
			m_handlerPool.add(th);
		}
	}

	public synchronized Task getTask()
	{
		Task t = null;
		try
		{
			// Loops instead of checking once because notifyAll wakes every handler and only one of
			// them gets the task.
			while ((t = getProvisioningTask()) == null)
			{
				wait();
			}

			return t;
		}
		catch (InterruptedException ie)
		{
			return null;
		}
	}

	private synchronized Task getProvisioningTask()
	{
		Task t = null;
		
		try
		{
			// On an empty queue firstElement throws, the catch swallows it and t stays null, so
			// the grouped lists are tried next.
			t =  m_taskQueue.
				firstElement();
			
			if (t != null)
			{
				m_taskQueue.remove(0);
			}

		}
		catch (Exception ex)
		{
		}
		
		if (t == null && m_grpTaskQueue != null)
		{
			// get the first task off the grouped task list
			Enumeration<Vector> e = m_grpTaskQueue.elements();
			while (t == null && e.hasMoreElements())
			{
				Vector<ContentProvisioningTask> vGrp = e.nextElement();
				Enumeration<ContentProvisioningTask> ve = vGrp.elements();
				
				while (ve.hasMoreElements())
				{
					ContentProvisioningTask cpt = ve.nextElement();
					// Only PENDING tasks are taken; the chosen one is removed from its group
					// vector, and the break stops that enumeration right after the removal.
					if (cpt.getTaskStatus() == Task.STATUS.PENDING)
					{
						t = cpt;
						vGrp.remove(cpt);
						break;
					}
				}
			}
		}
		
		return t;
	}

	public synchronized void addGroupedTasks(String gID, Vector<ContentProvisioningTask> vGrp)
	{
		if (m_grpTaskQueue == null)
		{
			m_grpTaskQueue = new Hashtable<String, Vector>();
		}
		
		m_grpTaskQueue.put(gID, vGrp);
		
		notifyAll();

	}

}
