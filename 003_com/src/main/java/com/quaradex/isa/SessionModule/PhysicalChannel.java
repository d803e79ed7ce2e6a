/*
 * CORBA struct holding one field, channelId, a 64-bit Java long set by the second constructor or
 * left at zero.
 */
package com.quaradex.isa.SessionModule;

public final class PhysicalChannel
    implements org.omg.CORBA.portable.IDLEntity
{


    // Instance Variables

    public long channelId;


    private static final String _ob_id = "IDL:isa.quaradex.com/SessionModule/PhysicalChannel:1.0";

    public PhysicalChannel()
    {
    }

    public PhysicalChannel(long channelId)
    {
        this.channelId = channelId;
    }
}
