/*
 * STAND-IN for the other ORB's event channel factory exception ChannelAlreadyExists
 * (com.ooc.OBEventChannelFactory), which can't be had: a channel is already known under the name.
 */
package com.ooc.OBEventChannelFactory;

public final class ChannelAlreadyExists extends org.omg.CORBA.UserException
{
    public ChannelAlreadyExists(String reason)
    {
        super(reason);
    }
}
