/*
 * Pairs a numeric reason code with a descriptive string to explain why a segment failed. Both
 * public fields are set by the two-argument constructor.
 */
package com.quaradex.isa.AdvertisingModule;

public final class FailureReason implements org.omg.CORBA.portable.IDLEntity
{
	private final static String _ob_id = "IDL:isa.quaradex.com/AdvertisingModule/FailureReason:1.0";
	public int reasonCode;
    public String reasonString;
	/*  CONSTRUCTORS */	
    public FailureReason() {}
    
	public FailureReason(int reasonCode, String reasonString) {
		this.reasonCode = reasonCode;
		this.reasonString = reasonString;
	}
}
