/*
 * Forwards session-map adds, removes and reads to a SerGWOPOra store created in the constructor.
 * For add and remove it logs at level 9 when the store reports false.
 */
package com.quaradex.isa.ServiceGatewayModule;

import com.evtario.LogModule.N2BB_LogClient;
import com.evtario.SSModule.SClient;

import java.util.Hashtable;

import org.omg.CORBA.ORB;

public class SerGWPersist {

	private static final String myClass = "SerGWPersist";
	public int poolsize = 0;
	private SerGWOPOra sb_ora = null;

	private String m_type;
	ServiceGateway_impl m_serGWimpl;
	ORB m_orb;

	public SerGWPersist(ORB orb, SClient sClient) {

		m_orb = orb;

		// Get persistence mechanism
		String m_PersistMethod = "oracle";
		// The method is a fixed literal, so this branch is always taken and sb_ora is always set.
		if (m_PersistMethod.compareToIgnoreCase("oracle") == 0) {
			sb_ora = new SerGWOPOra(m_orb, sClient);
			m_type = "oracle";
		}

	}

	public boolean addSessionMapEntry(String sessName, String svcIOR) {
        String myMethod = "addSessionMapEntry";
		// ret reflects only whether the item was queued, not whether the database write succeeded.
		boolean ret = sb_ora.addSessionMapEntry(sessName, svcIOR);
		if (ret == false){
            N2BB_LogClient.instance().logMessage("SerGWPersist", myMethod, "error while adding the session entry", 9); 
        }
		return (ret);
	}

	public boolean removeSessionMapEntry(String sessName) {
		String myMethod = "removeSessionMapEntry";
		boolean ret = sb_ora.removeSessionMapEntry(sessName);
		if (ret == false){
			N2BB_LogClient.instance().logMessage("SerGWPersist", myMethod, "error while removing the session entry", 9);
		}
		return (ret);
	}


	public Hashtable readSessMap() {

		// May be null or partial; see SerGWOPOra.readSessMap.
		Hashtable sessMap = sb_ora.readSessMap();
		return(sessMap);
	}


}
