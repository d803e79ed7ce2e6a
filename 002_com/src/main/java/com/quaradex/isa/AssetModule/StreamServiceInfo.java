/*
 * Holds one StreamService's name, remote reference, service group, cost and servant name; the
 * package-private fields are set by the full constructor or assigned directly after the
 * no-argument one.
 */
package com.quaradex.isa.AssetModule;

import com.quaradex.isa.StreamModule.StreamService;

public class StreamServiceInfo
{
    /**
     * The no-argument constructor leaves m_svcIOR, m_svcGrp and m_cost null.
     */
    public StreamServiceInfo()
    {
    }


    public StreamServiceInfo( String       svcName,
                              StreamService  ior,
                              Long         svcGrp,
                              Short        cost,
                              String       serName
                            )
    {
        m_name            = svcName;
        m_svcIOR          = ior;
        m_svcGrp          = svcGrp;
        m_cost            = cost;
        m_servantName     = serName;
    }


            String	  m_name 	= "";
            StreamService     m_svcIOR 	= null;
            /**
             * Boxed Long and Short, so group and cost can be null when not supplied.
             */
            Long    	m_svcGrp;
            Short   	m_cost;
            String	  m_servantName = "";

}
