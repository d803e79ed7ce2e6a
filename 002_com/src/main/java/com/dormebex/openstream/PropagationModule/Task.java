package com.dormebex.openstream.PropagationModule;

/**
 * Root class of Task abstraction for content propagator threads
 */
public abstract class Task {
	// member variable for this task's id
	long m_taskID = 0;

	// static counter for id generation
	static long m_idCount = 0;
	
	/**
	 * DONE, FAILED and CANCELED are the terminal states used by isTaskDone and setTaskStatus.
	 */
	public enum STATUS {UNDEFINED, CREATED, PENDING, DISPATCHED, DONE, FAILED, CANCELED};
	
	// member variable to hold the current status of this task	
	STATUS m_status = STATUS.CREATED;
	
	// default constructor for the taskID
	public Task(){ m_taskID = getNextID(); }
	
	// method to get this Task's identifier
	public final long getTaskID(){ return m_taskID; }
	
	// method to actually kick off this task
	// is supposed to be implemented
	// by extending classes
	public abstract void dispatch()throws Exception;
	
	// method exposed to allow cancellation of tasks
	public void  cancelTask()throws Exception{ setTaskStatus(STATUS.CANCELED); }
	
	// Utility method to check to see if this task was cancelled
	public final boolean isCancelled(){
		boolean bRetVal = false;
				
		if(m_status == STATUS.CANCELED)
			bRetVal=true;
		
		return bRetVal;
	}
	
	// method that should be overriden by extending classes
	public synchronized boolean isTaskDone(){
		boolean bTaskDone=false;
		
		try{
			if(m_status==STATUS.DONE || m_status==STATUS.FAILED || m_status==STATUS.CANCELED)
				bTaskDone = true;

			// if task is not done, yet wait for it to get notified that it is done
			if(!bTaskDone){
				wait();
			}
		} catch(InterruptedException ie){
			// do nothing
		}
		catch(Exception x){
			// do nothing
		}
		
		// Returns the state seen before waiting, so callers must call again after being woken to
		// see completion.
		return bTaskDone;
	}
	
	// template method to be implemented by any of the extending
	// classes before the task is done
	public void finalizeTask(){}
	
	// member method to get the status of this Task
	public final STATUS getTaskStatus(){ return m_status; }
	
	// member method to set the status of this task
	public void setTaskStatus(STATUS status){ 
		m_status = status; 
		
		// if needed, unleash threads waiting for this tasks on completion
		if(m_status==STATUS.DONE || m_status==STATUS.FAILED || m_status==STATUS.CANCELED){
			// finalizeTask runs on every transition into a terminal state, including repeated
			// ones.
			finalizeTask();
			
			// notify any waiting threads
			synchronized(this){ notifyAll(); }
		}
	}
	
	// internal synchronized method to get next identifier
	private static synchronized long getNextID(){ return m_idCount++; }
}
