/*
 * Queues file events for one configured process class and runs them on a fixed-size thread pool.
 * Callers add created, modified and deleted file sets; only event kinds named in the events string
 * are kept. notifyProcessor turns each queued file into a ProcessTask. Each task builds its own
 * IProcess instance by reflection from the class name and passes it the shared parameter map. The
 * three sets are then emptied, so each call covers only what was added since the previous one.
 */
package com.sysavio.watchpoint.watchfolder.core;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.log4j.Logger;

public class Processor {
    private static final Logger logger = Logger.getLogger(Processor.class);

    /**
     * Change codes passed into each ProcessTask and switched on in run().
     */
    private static final int DELETED = 0; 
    private static final int CREATED = 1; 
    private static final int MODIFIED = 2; 

    private static final int DEFAULT_NUM_THREADS = 1;

    /**
     * The events string is split on commas and each token is trimmed. For example, "create,
     * delete" yields [create, delete], so addModifiedFiles then drops every update. Matching is
     * exact and case-sensitive.
     */
    private static final String ALL_EVENTS = "create,update,delete";
    private static final String CREATE_EVENT = "create";
    private static final String UPDATE_EVENT = "update";
    private static final String DELETE_EVENT = "delete";

    /**
     * Package-level sets written by the add methods and drained by notifyProcessor. Duplicates
     * collapse by FileInfo equality.
     */
    private String processClassName; 
    private int numThreads;
    private List<String> eventList = new ArrayList<String>();
    private Map<String,String> parameterList = new HashMap<String,String>();

    Set<FileInfo> createdFiles = new HashSet<FileInfo>();
    Set<FileInfo> deletedFiles = new HashSet<FileInfo>();
    Set<FileInfo> modifiedFiles = new HashSet<FileInfo>();

    private ExecutorService execService;

    /**
     * Delegates to the full constructor with one thread and all three events.
     */
    Processor(String processClassName, Map<String,String> parameterList) {
        this(processClassName, DEFAULT_NUM_THREADS, ALL_EVENTS,parameterList);
    }

    /**
     * The pool size is fixed here. setNumThreads later changes only the value getNumThreads
     * reports, not the pool.
     */
    Processor(String processClassName, int numThreads, String events, Map<String,String> parameterList) {
        this.processClassName = processClassName.trim();
        this.numThreads = numThreads;
        this.parameterList = parameterList;
        execService = Executors.newFixedThreadPool(numThreads);

        if (events == null) {
            events = ALL_EVENTS;
        }

        StringTokenizer st = new StringTokenizer(events, ",");

        while (st.hasMoreTokens()) {
            String event = st.nextToken().trim();
            eventList.add(event);
        }
    }

    public int getNumThreads() {
        return numThreads;
    }

    public void setNumThreads(int numThreads) {
        this.numThreads = numThreads;
    }

    public String getProcessClassName() {
        return processClassName;
    }

    public void setProcessClassName(String processClassName) {
        this.processClassName = processClassName;
    }

    /**
     * Pairs one file and one change code with a freshly created process instance, so tasks on
     * different threads do not share a process object.
     */
    private static class ProcessTask implements Runnable {
        IProcess process;
        FileInfo fileInfo;
        int change;

        ProcessTask(String processClassName, FileInfo fileInfo, int change, Map<String,String> parameterList) throws InstantiationException, IllegalAccessException, ClassNotFoundException {
            logger.debug("ProcessTask constructor:  processClassName: " + processClassName + " fileInfo's absolutePath: " + fileInfo.getAbsolutePath() + " change: " + change);
            process = createInstance(processClassName,parameterList);
            this.fileInfo = fileInfo;
            this.change = change;
        }

	/**
	 * Looks for a declared constructor with exactly one parameter of type java.util.Map and calls
	 * it with the parameter map. Otherwise it falls back to the no-argument constructor. Any
	 * Throwable is logged and null is returned; run() then fails on the null process, and that
	 * failure is caught and logged too.
	 */
	public IProcess createInstance(String processClassName,Map<String,String> parameterList)  {
		IProcess process = null;
		try {
			Class paramType= Class.forName("java.util.Map");
	    		Class myClass = Class.forName( processClassName ) ;
	    		Constructor[] allConstructors = myClass.getDeclaredConstructors(); 
	    		
	    		for (Constructor ctor : allConstructors) 
	    		{ 
	    		       
				Class[] pType  = ctor.getParameterTypes();
				for (int i = 0; i < pType .length; i++)
				{
					if(pType[i].equals(paramType) && pType.length == 1)
					{
						logger.debug("Creating Instance with argument as Map " + processClassName);
						process = (IProcess) ctor.newInstance(parameterList);
						return process;
					}
				}
			}
				
			logger.debug("Creating Instance without argument " + processClassName);
	    	    	process = (IProcess) Class.forName(processClassName).newInstance(); 
		}
		catch(Throwable t)
		{
            		logger.error("Throwable caught while creating the instance of a process", t);
		}
		
		return process;
	
        }
        /**
         * Each callback is wrapped so a process error is logged instead of escaping into the pool
         * thread. A change code outside the three constants does nothing.
         */
        public void run() {
            switch (change) {
            case DELETED:
                try {
                    process.fileDeleted(fileInfo);
                } catch (Throwable t) {
                    logger.error("Throwable caught while calling the process's fileDeleted() method", t);
                }
                break;
            case CREATED:
                try {
                    process.fileCreated(fileInfo);
                } catch (Throwable t) {
                    logger.error("Throwable caught while calling the process's fileCreated() method", t);
                }
                break;
            case MODIFIED:
                try {
                    process.fileUpdated(fileInfo);
                } catch (Throwable t) {
                    logger.error("Throwable caught while calling the process's fileModified() method", t);
                }
                break;
            }
        }
    }

    /**
     * Kept only when "create" is among the configured events.
     */
    public void addCreatedFiles(Set<FileInfo> files) {
        if (eventList.contains(CREATE_EVENT)) {
            createdFiles.addAll(files);
        }
    }

    public void addDeletedFiles(Set<FileInfo> files) {
        if (eventList.contains(DELETE_EVENT)) {
            deletedFiles.addAll(files);
        }
    }

    public void addModifiedFiles(Set<FileInfo> files) {
        if (eventList.contains(UPDATE_EVENT)) {
            modifiedFiles.addAll(files);
        }
    }

    private void clearFileLists() {
        deletedFiles.clear();
        createdFiles.clear();
        modifiedFiles.clear();
    }

    /**
     * Tasks are submitted in the order created, modified, deleted. With more than one thread their
     * execution can still interleave. The finally block clears all three sets even if a submission
     * throws, so files not yet submitted in that cycle are dropped rather than retried.
     */
    public synchronized void notifyProcessor() {
        if (createdFiles.isEmpty() && deletedFiles.isEmpty() && modifiedFiles.isEmpty()) {
            return;
        }

        logger.debug("Process: " + getProcessClassName() + " Adding " + (createdFiles.size() + deletedFiles.size() + modifiedFiles.size()) + " ProcessTask(s) to Executor Service");

        try {
            // First handle created files
            for (FileInfo fileInfo : createdFiles) {
                execService.execute(new ProcessTask(processClassName, fileInfo, CREATED, parameterList));
            }

            // Then modified files
            for (FileInfo fileInfo : modifiedFiles) {
                execService.execute(new ProcessTask(processClassName, fileInfo, MODIFIED, parameterList));
            }

            // Lastly, deleted files 
            for (FileInfo fileInfo : deletedFiles) {
                execService.execute(new ProcessTask(processClassName, fileInfo, DELETED, parameterList));
            }
        } catch (Exception e) {
            logger.error("Exception while submitting process task to executor service", e);
        } finally {
            // At this point the scheduled list is cleared
            // the list of events to be scheduled for the process will be accumulated from next poll cycle
            logger.debug("Clearing the file lists for process: " + getProcessClassName());

            clearFileLists();
        }
    }

    /**
     * shutdownNow interrupts running tasks and discards queued ones, so pending events are lost.
     */
    public synchronized void shutdown() {
        logger.info("Shutdown called for Process: " + getProcessClassName() + ". Forcing shutdown on Executor Service.");

        try {
            execService.shutdownNow();
        } catch (Exception e) {
            logger.error("Exception while shutting down executor service for process: " + getProcessClassName());
            return;
        }

        logger.info("Executor Service shutdown.");
    }

	/**
	 * Returns the same map handed to every new task, not a copy.
	 */
	public Map<String,String> getParameterList() {
		return parameterList;
	}

	public void setParameterList(Map<String,String> parameterList) {
		this.parameterList = parameterList;
	}

}
