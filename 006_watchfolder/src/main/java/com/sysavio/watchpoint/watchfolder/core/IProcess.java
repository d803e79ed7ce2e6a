package com.sysavio.watchpoint.watchfolder.core;

/**
 * A process the watch folder manager hands file events to, through a Processor.
 */
public interface IProcess {

    public void fileCreated(FileInfo fileInfo);

    public void fileDeleted(FileInfo fileInfo);

    public void fileUpdated(FileInfo fileInfo);
}
