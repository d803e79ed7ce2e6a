/*
 * Test implementation of the session negotiation callback servant. Two flags fixed at construction
 * make snCallback either return false, throw UnspecifiedException, or log each received resource
 * and return true. The one-argument constructor only records the name and logs entry and exit. The
 * three-argument constructor delegates to it and then sets the flags.
 */
package com.quaradex.isa.SessionModule;

import com.evtario.LogModule.N2BB_LogClient;
import com.quaradex.isa.ServerModule.UnspecifiedException;

import java.io.Serializable;

public class SessionNegotiationCallback_impl extends
        SessionNegotiationCallbackPOA implements Serializable

{
    /**
     * Class name passed to every log call; the constructor also uses it as its own method name.
     */
    private static final String myClass = "SessionNegotiationCallback_impl";

    String                      name_   = "";

    /**
     * Both flags start false, so the one-argument constructor gives a callback that always logs
     * and returns true.
     */
    boolean                     m_shouldFailAllCallbacks = false;;
    boolean                     m_shouldThrowExceptionOnAllCallbacks = false;

    public SessionNegotiationCallback_impl ( String name)
    {
        String myMethod = myClass;

        N2BB_LogClient.instance().LogMethodEntry( myClass, myMethod );

        name_ = name;

        N2BB_LogClient.instance().LogMethodExit( myClass, myMethod );

    }
    public SessionNegotiationCallback_impl ( String name, boolean shouldFail, boolean shouldThrow )
    {
        this(name);
        
        m_shouldFailAllCallbacks = shouldFail;
        m_shouldThrowExceptionOnAllCallbacks = shouldThrow;
    }

    /**
     * Using the idl operation from SessionNegotiationCallback.
     *
     * @param resources
     * @param sessionState
     * @param callBackKey
     * @return boolean
     */
    public boolean snCallback ( Resource[] resources , SessionState sessionState ,
        String callBackKey ) throws UnspecifiedException
    {
        // The fail flag is checked first, so with both flags set the callback returns false and
        // never throws; neither early path writes any log entry.
        if(m_shouldFailAllCallbacks)
            return false;
        
        if(m_shouldThrowExceptionOnAllCallbacks)
            throw  new UnspecifiedException();
        
        String myMethod = "snCallback";

        N2BB_LogClient.instance().LogMethodEntry( myClass, myMethod,
                name_ + "> with a callBackKey of <" + callBackKey );

        N2BB_LogClient.instance().debug( myClass, myMethod,
                "Printing updated Resource information" );

        // Two debug lines are logged per resource, its number and its status value; an empty array
        // logs only the header line.
        int len = resources.length;
        for ( int i = 0; i < len; i++ )
        {
            N2BB_LogClient.instance().debug( myClass, myMethod,
                    "Resource number is-->" + resources[i].resourceNum() );
            N2BB_LogClient.instance().debug( myClass, myMethod,
                    "ResourceStatus is-->" + resources[i].theResourceStatus().value() );
                    
        }

        N2BB_LogClient.instance().LogMethodExit( myClass, myMethod );

        return true;
    }

    public String getName ()
    {
        return name_;
    }
}
