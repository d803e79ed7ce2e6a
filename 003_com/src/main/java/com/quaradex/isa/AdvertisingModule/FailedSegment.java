/*
 * Pairs the id of a segment that failed to stream with the FailureReason that explains it.
 * FailedSegmentHelper writes segmentId before reason.
 */
package com.quaradex.isa.AdvertisingModule;

public final class FailedSegment implements org.omg.CORBA.portable.IDLEntity
{
	private final static String _ob_id = "IDL:isa.quaradex.com/AdvertisingModule/FailedSegment:1.0";
	public int segmentId;
    public FailureReason reason;
	/*  CONSTRUCTORS */
	public FailedSegment() {}

	public FailedSegment (int segmentId, FailureReason reason) 
    {
        this.segmentId = segmentId;
        this.reason = reason;
    }
}
