/*
 * Read-only view of what an adaptor delivers: one message and the destinations it targets.
 */
package com.sysavio.workflow.adaptor;

import com.sysavio.workflow.comm.IDestination;
import com.sysavio.workflow.message.IMessage;

import java.util.List;

public interface IAdaptorRequest
{
    public IMessage getMessage();

    public List<IDestination> getDestinations();
}
