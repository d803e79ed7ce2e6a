package com.dormebex.openstream.PropagationModule;

public class TaskHandler extends Thread{
  // reference to the parent queue from which
  // the tasks need are retrieved for dispatching
  TaskQueue m_cpQ = null;
  
  Task m_currentTask= null;
  
  private static final String myClass = "TaskHandler";
    
  public TaskHandler(TaskQueue cpq){ m_cpQ = cpq; }

  // overloaded run method that reads information from the parent
  // task queue and kicks off the execution of the tasks
  // by calling the dispatch method, which is hidden as each 
  // type of Task should know how to dispatch itself, the
  // caller need not know about it
  public void run(){
    // The handler never exits; a task canceled while queued is skipped and keeps CANCELED. Exceptions
    // from dispatch mark the task FAILED and are otherwise swallowed so one failed task does not stop the
    // thread.
    while(true){
      try{
        m_currentTask = null;
        m_currentTask = m_cpQ.getTask();
        
        if(m_currentTask != null && !m_currentTask.isCancelled()){
          // DISPATCHED is set before dispatch so the status is visible while the task runs.
          m_currentTask.setTaskStatus(Task.STATUS.DISPATCHED);
          
          // kick off the processing of the task
          // in this thread of execution
          m_currentTask.dispatch();
        }
          
      } catch(Exception x){
        if(m_currentTask != null){
          m_currentTask.setTaskStatus(Task.STATUS.FAILED);
        }
      }
    }
  }  
}
