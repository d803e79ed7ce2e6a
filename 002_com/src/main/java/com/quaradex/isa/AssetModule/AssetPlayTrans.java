/*
 * Carries the facts of one asset play: the asset, terminal id, session name, stream name, stream
 * IOR and service group. AssetPlayTransConsumer takes it off AssetPlayTransQueue and passes all of
 * these except the IOR to the reporting driver's DBWritePlay. The fields are plain and
 * unsynchronized, so an instance should be fully set before it is put on the queue.
 */
package com.quaradex.isa.AssetModule;

import com.evtario.LogModule.N2BB_LogClient;
import com.quaradex.isa.ServerModule.AdministrativeStateHolder;
import com.quaradex.isa.ServerModule.OperationalStateHolder;
import com.quaradex.isa.SessionModule.Session;
import com.quaradex.isa.SessionModule.SessionProvisioning_142Holder;
import com.quaradex.isa.SessionModule.SessionStateHolder;

import org.omg.CORBA.StringHolder;

public class AssetPlayTrans 
{
	private static final String myClass = "AssetPlayTrans" ;

	Asset_impl _asset;
	String terminalId;
	String sessionName;
	String streamName;
    String streamIOR;
    /**
     * Service group, set only through setSvcGrp and zero until then.
     */
    long   svcGrp;
    Session  aSession;

    public void setAsset(Asset_impl asset) {
        _asset = asset;
    }

    public void setTerminal(String terminalId) {
        this.terminalId = terminalId;
    }

    /**
     * Takes the session name first, so it is kept even if provisioning fails. The terminal id is
     * then replaced by the one from the session's provisioning; on any failure the value set
     * earlier by setTerminal stays. The other holders are filled by the call but never read.
     */
    public void setSession(Session aSession) {
        final String myMethod = "setSession";
        StringHolder name = new StringHolder();
        SessionProvisioning_142Holder theSessionProvisioning = new SessionProvisioning_142Holder();
        AdministrativeStateHolder adminState = new AdministrativeStateHolder();
        OperationalStateHolder opState = new OperationalStateHolder();
        SessionStateHolder sessState = new SessionStateHolder();
        //
        // NOW THAT CAN GET SESSION PROVISIONING INFO TOO...
        //
        sessionName = aSession.name();
        try {
            aSession.getProvisioning_142(name, theSessionProvisioning, adminState, opState, sessState);
        }
        catch (Exception e) {

            N2BB_LogClient.instance().logMessage(myClass, myMethod, "There was a problem provisioning the stream. We're done " + e.getMessage(), 3);
            return;
        }
        try {           
            terminalId = theSessionProvisioning.value.terminal;
        }
        catch (Exception e) {
            N2BB_LogClient.instance().logMessage(myClass, myMethod, "There was a problem obtaining the terminal data. " + e.getMessage(), 3);
        }
    }

    public void setStream(String streamName) {
        this.streamName = streamName;
    }

    public void setStreamIOR(String streamIOR) {
        this.streamIOR = streamIOR;
    }
    
	public Asset_impl getAsset(){return _asset;}

	public String	getTerminal(){return terminalId;}

	public String getSession(){return sessionName;}

    public String getStream(){return streamName;}

    public String getStreamIOR(){return streamIOR;}

    public long getSvcGrp(){return svcGrp;}

    public void setSvcGrp(long svcGrp){this.svcGrp=svcGrp;}

}
