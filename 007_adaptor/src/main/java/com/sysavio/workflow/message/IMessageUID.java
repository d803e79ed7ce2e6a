package com.sysavio.workflow.message;

/**
 * Names the kind of a workflow message, which the workflow engine routes on.
 */
public interface IMessageUID
{
    public String getUID();
}
