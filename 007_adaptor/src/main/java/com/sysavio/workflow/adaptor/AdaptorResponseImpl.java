/*
 * Holds the message an adaptor returns after it transmits a request.
 */
package com.sysavio.workflow.adaptor;

import com.sysavio.workflow.comm.IDestination;
import com.sysavio.workflow.message.IMessage;

public class AdaptorResponseImpl implements IAdaptorResponse
{
    private IMessage message;

    public AdaptorResponseImpl()
    {
    }

    public AdaptorResponseImpl(IMessage message)
    {
        this.message = message;
    }

    public IMessage getMessage()
    {
        return message;
    }

    /**
     * Overwrites any earlier message, so only the last one added is kept; the destination is not
     * stored.
     */
    public void addMessage(IMessage message, IDestination destination)
    {
        this.message = message;
    }
}
