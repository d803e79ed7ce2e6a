/*
 * Carries the parameters of an ad request as public fields: five strings naming the asset,
 * provider, session, terminal and service group, a list of avail strings and the target codes.
 * AdRequestHelper reads and writes the fields in declaration order.
 */
package com.quaradex.isa.AdvertisingModule;

public final class AdRequest implements org.omg.CORBA.portable.IDLEntity
{	
	private final static String _ob_id = "IDL:isa.quaradex.com/AdvertisingModule/AdRequest:1.0";
    public String assetId;
    public String providerId;
    public String sessionId;
    public String terminalId;
    public String serviceGroup;
    /**
     * Sent on the wire as a counted sequence of strings.
     */
    public String[] avails;
    public TargetCode[] theTargetCodes;
	/*  CONSTRUCTORS */	
	 public AdRequest () {}
	 
	public AdRequest (
            String assetId,
            String providerId,
            String sessionId,
            String terminalId,
            String serviceGroup,
            String[] avails,
            TargetCode[] theTargetCodes
            )
    {
        this.assetId = assetId;
        this.providerId = providerId;
        this.sessionId = sessionId;
        this.terminalId = terminalId;
        this.serviceGroup = serviceGroup;
        this.avails = avails;
        this.theTargetCodes = theTargetCodes;
    }
}
