/*
 * Holds the message and target destinations an adaptor is asked to deliver, and returns them
 * unchanged through the getters of IAdaptorRequest.
 */
package com.sysavio.workflow.adaptor;

import com.sysavio.workflow.comm.IDestination;
import com.sysavio.workflow.message.IMessage;

import java.util.ArrayList;
import java.util.List;

public class AdaptorRequestImpl implements IAdaptorRequest
{
    private IMessage message;
    /**
     * Starts as an empty list, so the single-argument constructor yields a request with no
     * destinations rather than null.
     */
    private List<IDestination> destinations = new ArrayList<IDestination>();

    private AdaptorRequestImpl()
    {
    }

    public AdaptorRequestImpl(IMessage message)
    {
        this();

        this.message = message;
    }

    public AdaptorRequestImpl(IMessage message, List<IDestination> destinations)
    {
        this();

        this.message = message;
        this.destinations = destinations;
    }

    public IMessage getMessage()
    {
        return message;
    }

    public List<IDestination> getDestinations()
    {
        return destinations;
    }
}
