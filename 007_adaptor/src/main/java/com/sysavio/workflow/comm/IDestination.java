package com.sysavio.workflow.comm;

/**
 * Where a dispatcher sends a message.
 */
public interface IDestination
{
}
