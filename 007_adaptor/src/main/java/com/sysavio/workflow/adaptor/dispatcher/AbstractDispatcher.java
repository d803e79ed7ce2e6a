package com.sysavio.workflow.adaptor.dispatcher;

import com.sysavio.workflow.adaptor.conf.IDispatcherConfiguration;
import com.sysavio.workflow.comm.IDestination;
import com.sysavio.workflow.message.IMessage;

/**
 * A dispatcher sends a message to its one destination and returns the reply.
 */
public abstract class AbstractDispatcher
{
    private IDispatcherConfiguration configuration;
    private IDestination destination;

    protected AbstractDispatcher()
    {
    }

    public AbstractDispatcher(IDispatcherConfiguration configuration, IDestination destination)
    {
        this.configuration = configuration;
        this.destination = destination;
    }

    public IDestination getDestination()
    {
        return destination;
    }

    public IDispatcherConfiguration getConfiguration()
    {
        return configuration;
    }

    public abstract IMessage send(IMessage msg) throws DispatcherException;
}
