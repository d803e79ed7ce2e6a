/*
 * STAND-IN for the other ORB's event channel factory exception ChannelNotAvailable
 * (com.ooc.OBEventChannelFactory), which can't be had: no channel is known under the asked name.
 */
package com.ooc.OBEventChannelFactory;

public final class ChannelNotAvailable extends org.omg.CORBA.UserException
{
    public ChannelNotAvailable(String reason)
    {
        super(reason);
    }
}
