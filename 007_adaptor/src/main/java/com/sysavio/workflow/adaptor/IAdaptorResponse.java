package com.sysavio.workflow.adaptor;

import com.sysavio.workflow.comm.IDestination;
import com.sysavio.workflow.message.IMessage;

/**
 * The reply an adaptor hands back from transmit.
 */
public interface IAdaptorResponse
{
    public IMessage getMessage();

    public void addMessage(IMessage message, IDestination destination);
}
