package com.dormebex.openstream.PropagationModule;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Content Provisioning Queue class based on FIFO strategy
 */
public class TaskQueue {
	// variable to store the size of the pool of handlers
	int m_handlerPoolSize = 10;
	
	// storage vector for the tasks based on FIFO strategy
	Vector<Task> m_taskQueue = null;
	
	// storage vector to store the Task handlers
	Vector<TaskHandler> m_handlerPool = null;
	
	private static final String myClass = "TaskQueue";
	
	public TaskQueue(int handlerPoolSize){
		m_handlerPoolSize = handlerPoolSize;
		
		m_handlerPool = new Vector<TaskHandler>(handlerPoolSize);
		
		m_taskQueue   = new Vector<Task>(500);
	}
	
	// allocate required number of task handlers
	public void initializeTaskHandlers(){
		TaskHandler th = null;
		
		// Each handler is started before it is added to the pool and blocks in getTask until work
		// arrives.
		for(int i=0;i<m_handlerPoolSize;i++){
			th = new TaskHandler(this);
			th.start();
			
			m_handlerPool.add(th);
		}		
	}
	
	// synchronized method to add a new task to the queue
	// contract details:
	// parameters: Task
	public synchronized void addTask(Task t){
		if(t==null)
			return;
		
		m_taskQueue.add(t);

    // PENDING is set while holding the queue lock, after the task is queued and before a handler
    // is woken.
    t.setTaskStatus(Task.STATUS.PENDING);

    notify();	// notify any waiting thread
	}
	
	// synchronized blocking method that blocks until
	// a task is available
	// contract details:
	// returns: a Task, or null if interrupted while waiting
	public synchronized Task getTask(){
    try{
      while(m_taskQueue.isEmpty())
      {
        // The loop re-checks after every wake-up, so a handler beaten to a task simply waits
        // again.
        wait();			
      }
    }catch(InterruptedException ie){
      // Returns null on interrupt; TaskHandler skips null and loops again.
      return null;
    }

    Task t=null;
    
    try{
      // get hold of the first element
      t=m_taskQueue.firstElement();
      
      // clear it from the task list
      if(t!=null)
        m_taskQueue.remove(0);
    }catch(Exception ex){    	
      // do nothing for now
    }
    
    return t;			
	}
	
	/**
	 * Runs without the queue lock, so the scan can race with getTask removing entries; only the
	 * first task with a matching id is canceled and it stays in the queue.
	 */
	public void cancelTask(long taskID){
		// iterate through the elements to find the task
		// that has to be canceled
		Enumeration<Task> iter = m_taskQueue.elements();
		Task cpt=null;
		
		while(iter.hasMoreElements()){
			cpt = iter.nextElement();
			if(cpt==null || cpt.getTaskID() != taskID)
				continue;
			
			// cancel the task
			try{
				cpt.cancelTask();
			}catch(Exception x){}
			break;
		}
	}
	
	// accessor to get the size of the task queue
	public final int getQueueSize(){ return m_taskQueue.size(); } 

}
