/*
 * Runs forever as a worker thread: takes the next task from m_cpQ, skips null or cancelled ones,
 * dispatches the rest, and moves on after any exception.
 */
package com.dormebex.openstream.PropagationModule;

public class ContentProvisioningTaskHandler extends TaskHandler
{
	String m_qID = "";
	private static final String myClass = "ContentProvisioningTaskHandler";

	public ContentProvisioningTaskHandler(ContentProvisioningTaskQueue cpq)
	{
		super(cpq);
	}
	
	@Override
	public void run()
	{
                while(true)
                {
                    try
                    {
                        m_currentTask = m_cpQ.getTask();

                        // A null comes back when the queue's wait is interrupted.
                        if (m_currentTask == null || m_currentTask.isCancelled())
                        {
                            continue;
                        }

                        m_currentTask.dispatch();
                    }
                    catch (Exception ex)
                    {
                    	continue;
                    }
                }
        }
}
