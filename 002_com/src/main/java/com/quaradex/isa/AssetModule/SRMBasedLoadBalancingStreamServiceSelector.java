/*
 * Picks StreamServices for a session by taking the session's own ordered list of service names. It
 * drops each name that the status checker reports offline or that has no entry in the
 * StreamServiceInfo cache, and keeps the session's order. If nothing is left and the cost-based
 * backup flag was set at construction, it falls back to the parent class's cost-based selection.
 * That covers a null or empty list, every entry filtered out, or an exception from the session. An
 * empty final result raises UnspecifiedException, and a non-empty one starts the cost refresher
 * check before returning.
 */
package com.quaradex.isa.AssetModule;

import com.evtario.LogModule.N2BB_LogClient;
import com.quaradex.isa.ServerModule.CompletionCode;
import com.quaradex.isa.ServerModule.UnspecifiedException;
import com.quaradex.isa.SessionModule.N2BBSession;
import com.quaradex.isa.SessionModule.N2BBSessionHelper;
import com.quaradex.isa.SessionModule.Session;

import java.util.Vector;

public class SRMBasedLoadBalancingStreamServiceSelector extends LoadBalancingStreamServiceSelector
{
    /**
     * When true, an empty session-driven result is replaced by the superclass's cost-based list
     * instead of going straight to the exception.
     */
    private boolean m_bUseCostBasedBackup = false;
    private static final String myClass = "SRMBasedLoadBalancingStreamServiceSelector";
    
    /**
     * The constructor only records the backup flag and sets up no other state.
     */
    public SRMBasedLoadBalancingStreamServiceSelector(boolean useCostBased)
    {
        String myMethod = "SRMBasedLoadBalancingStreamServiceSelector";
        m_bUseCostBasedBackup  = useCostBased;
    }
    
    public StreamServiceInfo[] getStreamService( long serGrp,
                                                   Session sess )
      throws UnspecifiedException
      {
        String myMethod = "getStreamService";
        // ssInfo stays null when the session list is null or empty, or when an exception is thrown
        // before the array is built; either case leads to the fallback check below.
        StreamServiceInfo[] ssInfo = null;
        String[] ssArray = null;
        try
        {
            // Any failure while narrowing or reading the list is caught below and logged, not
            // thrown from here.
            N2BBSession nSess = N2BBSessionHelper.narrow(sess);
            ssArray = nSess.getOrderedStreamServiceList();
            if(ssArray != null && ssArray.length > 0){
                N2BB_LogClient.instance().debug(myClass, myMethod, "Got an ordered StreamService list of size <" + ssArray.length
                                                  + ">...checking if they are cached and if they are marked offline");
                
                Vector retVec = new Vector();
                
                for(int i =0 ; i < ssArray.length; i++){
                    String svcName = ssArray[i];
                    
                    //first, check if we are already told that this guy's offline
                    
                    N2BB_LogClient.instance().debug(myClass, myMethod, "Checking StreamService <" + svcName + "> offline status");
                    // The offline check comes first, so an offline service is skipped even if its
                    // info is cached. Example: list [A, B, C] with B offline and C not cached
                    // gives [A].
                    if(!m_streamSvcStatusChecker.isOffline(svcName)){
                        //then, we need to check if we have a copy of its cost/IOR -> else we do not add it
                        
                        StreamServiceInfo ssi = m_streamServiceInfoCache.get(svcName);
                        // A name missing from the inherited cache is dropped without a log line,
                        // because no IOR or cost could be returned for it.
                        if(ssi != null){
                            retVec.add(ssi);
                            N2BB_LogClient.instance().info(myClass, myMethod, "StreamService <" + svcName + "> is added to the selected StreamService list");
                        }
                    }
                    else{
                        N2BB_LogClient.instance().info(myClass, myMethod, "StreamService <" + svcName + "> is marked offline...so, not adding it to the returned StreamServiceList");
                    }
                }
                // The array is sized to the kept entries, so it is zero length when every name was
                // filtered, and that counts as empty below.
                ssInfo = new StreamServiceInfo[retVec.size()];
                retVec.toArray(ssInfo);
            }
        }
        catch(Exception ex){
            String sErr = "Problem trying to get the ordered StreamServiceList from session : " + ex.toString();
            N2BB_LogClient.instance().error(myClass, myMethod, sErr);
        }
        
        //If the ordered StreamService list was not received, or if they're marked offline...then, check if we should be using the superclass's implementation to get at least something out there
        if(((ssInfo == null) || (ssInfo.length == 0)) && m_bUseCostBasedBackup){
            N2BB_LogClient.instance().info(myClass, myMethod, "Couldn't get ordered list of StreamServices from the session....since the cost based"
                                                              +" balancing option is turned on as a backup, trying to get the default" 
                                                              +" cost based ordered list");
            // The superclass result may itself be null or empty, in which case the check below
            // still throws.
            ssInfo = super.getStreamService(serGrp, sess);
        }
        
        // Reached with an empty result either when the backup is off or when the backup also
        // returned nothing; the failure is logged at info level before the cc_No exception.
        if((ssInfo == null) || (ssInfo.length == 0)){
            String sErr = "Problem trying to get the ordered StreamServiceList to attempt Stream setup...throwing an exception";
            N2BB_LogClient.instance().info(myClass, myMethod, sErr);
            throw new UnspecifiedException(sErr, CompletionCode.cc_No);
        }
        else{
            // The refresher check runs only on the success path, after a non-empty list has been
            // chosen.
            checkNinitializeStreamServiceCostRefresher();
        }
        return ssInfo;
      }
}
