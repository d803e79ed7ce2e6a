/*
 * Reports how an avail block ended: the segments that failed, each with its reason, and the
 * trick-mode event held in tmes. AvailStatusHelper marshals the two fields in that order.
 */
package com.quaradex.isa.AdvertisingModule;

public final class AvailStatus implements org.omg.CORBA.portable.IDLEntity
{
	private final static String _ob_id = "IDL:isa.quaradex.com/AdvertisingModule/AvailStatus:1.0";
	public FailedSegment[] failures;
	public com.quaradex.isa.StreamModule.StreamTrickModeEvent tmes;
	/*  CONSTRUCTORS */	
	public AvailStatus() {}

	public AvailStatus (FailedSegment[] failures, com.quaradex.isa.StreamModule.StreamTrickModeEvent tmes) 
    {
        this.failures = failures;
        this.tmes = tmes;
    }
}
