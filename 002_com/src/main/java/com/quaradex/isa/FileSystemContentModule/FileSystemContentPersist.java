/*
 * Picks one of two persistence back-ends, serial or oracle, from a settings-server property when
 * the object is built, then forwards writes, reads, deletes, existence checks and servant listing
 * to it. Around each write and read it saves or restores the content object's outbound references
 * and clears its dirty flag. A map from content-store name to reference info, filled through
 * addContentStoreRefs, is used on reads to reconnect a content object to its store. The same map
 * is used to decide whether an object adapter failure means the object is gone. Stores should be
 * registered before reads that need their references restored.
 */
package com.quaradex.isa.FileSystemContentModule;

import com.evtario.LogModule.N2BB_LogClient;
import com.evtario.SSModule.InvalidName;
import com.evtario.SSModule.NotFound;
import com.evtario.SSModule.SClient;
import com.quaradex.isa.ServerModule.NameNotFound;
import com.quaradex.isa.ServerModule.OPBase;

import java.util.Enumeration;
import java.util.Hashtable;

import org.omg.CORBA.ORB;

public class FileSystemContentPersist extends OPBase {
	

	/* the back-end implementations
	 */
	private FileSystemContentOPSerial sb = null;
	private FileSystemContentOPOra sb_ora = null;

	/**
	 * Set only from the string literals "serial" or "oracle" in the constructor, which is why the
	 * identity comparisons in the dispatch methods match it.
	 */
	private String m_type;

	FileSystemContentStore_impl m_contentStoreImpl;
	FileSystemContentStore m_contentStoreRef;
	org.omg.PortableServer.POA m_contentPOA;
	ORB m_orb;

	/**
	 * Keyed by content-store name, with ContentStoreRefInfo values; only the first registration
	 * for a name is kept.
	 */
	Hashtable m_contentStoreRefMap = new Hashtable();
	
	private static final String myClass = "FileSystemContentPersist";

	public FileSystemContentPersist(ORB orb, org.omg.PortableServer.POA contentPOA, SClient sClient) {
		super();
		String myMethod = "FileSystemContentPersist";

		m_orb = orb;
		m_contentPOA = contentPOA;

		/* set the persistence method
		 * 
		 * default = serial
		 */
		String m_PersistMethod = "serial";
		// Any lookup failure leaves the default "serial" in place and only logs, so construction
		// never fails on a missing or bad property.
		try {

			m_PersistMethod = sClient.getString("n2bb.bms.PersistMethod");

		} catch (NotFound nf) {
			N2BB_LogClient.instance().LogSettingsServerFailed(myClass, myMethod, 1, nf.name); 

			String errMsg = "PersistMethod Property Not Found, using serial";
			N2BB_LogClient.instance().logMessage(myClass, myMethod, errMsg, 3);

		} catch (InvalidName in) {
			N2BB_LogClient.instance().LogSettingsServerFailed(myClass, myMethod, 2, in.name); 

			String errMsg = "PersistMethod Invalid Property Name n2bb.bms.PersistMethod";
			N2BB_LogClient.instance().logMessage(myClass, myMethod, errMsg, 3);

		} catch (Exception ex) {

			String errMsg = "PersistMethod, unable to get property n2bb.bms.PersistMethod";
			N2BB_LogClient.instance().logMessage(myClass, myMethod, errMsg, 3);

		}

		/* set up the persistence classes
		 * 
		 * default = serial
		 */
		if ( m_PersistMethod.compareToIgnoreCase("serial") == 0) {
			// The match ignores case, so a property value of "SERIAL" or "Oracle" is accepted.
			N2BB_LogClient.instance().debug (myClass, myMethod, "FileSystemContentPersist: using serial persistence");
			sb = new FileSystemContentOPSerial(m_contentPOA, sClient);
			m_type = "serial";
		}
		else if ( m_PersistMethod.compareToIgnoreCase("oracle") == 0) {
			N2BB_LogClient.instance().debug (myClass, myMethod, "FileSystemContentPersist: using oracle persistence");
			sb_ora = new FileSystemContentOPOra(m_contentPOA, sClient);
			m_type = "oracle";
		}
		else {
			// Any other value, for example "db2", falls back to serial, so exactly one of sb and
			// sb_ora is created and m_type always names that one.
			String errMsg = "FileSystemContentPersist: unknown persistence method " + m_PersistMethod + ", using serial";
			N2BB_LogClient.instance().logMessage(myClass, myMethod, errMsg, 3);
			sb = new FileSystemContentOPSerial(m_contentPOA, sClient);
			m_type = "serial";
		}
	}
	
    public void addContentStoreRefs(String contentStoreName, FileSystemContentStore csRef, FileSystemContentStore_impl csImpl)
    {
    	// A second call with an already registered name is ignored and does not replace the
    	// earlier references.
    	if(m_contentStoreRefMap.get(contentStoreName)==null)
    	{
	    	ContentStoreRefInfo csi = new ContentStoreRefInfo(contentStoreName, csRef, csImpl);
	    	m_contentStoreRefMap.put(contentStoreName, csi);
    	}
    }

	/* ==========================================================================================
	 * 
	 * BEGIN OBJECT MEMORY PERSISTENCE
	 *
	 * =========================================================================================*/


	public boolean WriteObject(FileSystemContent_impl content, byte[] oid, boolean new_flag) {

		String myMethod = "WriteObject";

		// SaveRefs runs before the back-end write, whether or not the write then succeeds.
		boolean ret = true;

		/**		Call Save of Outbound Object Refs on new servant object
		 */
		content.SaveRefs();


		if (m_type == "serial")
			ret = sb.WriteObject(content, oid, new_flag);

		else if (m_type == "oracle")
			ret = sb_ora.WriteObject(content, oid, new_flag);


		// The dirty flag is cleared only on success, so after a failed write the object stays
		// dirty.
		if (ret) {
	    	/* mark the object as clean
			 */
			(content.m_base).setDirty(false);	


            N2BB_LogClient.instance().debug(myClass, myMethod, "Object <" + new String(oid) + "> written successfully");
            
		} else {
			N2BB_LogClient.instance().error(myClass, myMethod, "FAILURE writting Object <" + new String(oid) + "> ");
		}		

		return ret;
	}  	


	public FileSystemContent_impl ReadObject(byte[] oid) {

		String myMethod = "ReadObject";

		FileSystemContent_impl content = null;
        String oidStr = new String(oid);

		/* Read the object from back-end
		 */
		try {
			if (m_type == "serial")
				content = sb.ReadObject(oid);
			else if (m_type == "oracle")
				content = sb_ora.ReadObject(oid);
	

		} catch (org.omg.CORBA.OBJ_ADAPTER coe) {

			// On OBJ_ADAPTER, each registered store is asked whether it still knows the oid.
			// Suppose stores A and B are registered: if A throws NameNotFound and B returns a
			// result, the original OBJ_ADAPTER is rethrown. If neither finds the oid,
			// OBJECT_NOT_EXIST is thrown instead.
			try {
			    Enumeration iter = m_contentStoreRefMap.elements();
			    
			    boolean bContentFound = false;
			    while(iter.hasMoreElements()) 
			    {
			    	try{
				    	ContentStoreRefInfo csi = (ContentStoreRefInfo)iter.nextElement();
				    	String csn = csi.m_csName;
				        FileSystemContentStore_impl csImpl = csi.m_csImpl;
				    	
		            	String sd = "Checking in FileSystemContentStore <"+csn+"> for the FileSystemContent <"+oidStr+">";
		            	N2BB_LogClient.instance().logMessage(myClass, myMethod,sd, 9);

				        // A store that throws NameNotFound is skipped silently, and any other
				        // exception is logged at level 6 and the scan goes on to the next store.
				        if(csImpl.find(oidStr)!=null)
				        {
				        	bContentFound = true;
				        	break;
					    }	

			    	} catch (NameNotFound nnf) {
			    		//do nothing
			    		continue;
			    	} catch (Exception e) {
						String sErr = "GeneralException while looking for FileSystemContent Object <"+oidStr+"> : "+e.toString();
						N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 6);
			    	}
				}
			    
			    
			    if(!bContentFound) {
					String sErr = "FileSystemContent Object <"+oidStr+"> doesn't exist";
					N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 6);
					throw new org.omg.CORBA.OBJECT_NOT_EXIST(oidStr+" doesn't exist");
			    }

			} catch (org.omg.CORBA.OBJECT_NOT_EXIST one) {
				// Rethrown here so the general catch below does not turn the missing-object result
				// back into OBJ_ADAPTER.
				throw one;
			} catch (Exception excp) {
				// If the scan itself fails unexpectedly, the caller still gets the original
				// adapter exception.
				throw coe;
		    }

			throw coe;
		}


		/**		Call Restore of Outbound Object Refs on new servant object
		 */
		if (content != null) {
		    // The content's stored store name selects the references to restore. An unregistered
		    // name passes null ref and impl to RestoreRefs.
		    String csN = content.m_myContentStoreName;
		    FileSystemContentStore csR = null; 
		    FileSystemContentStore_impl csI = null;
		    
		    ContentStoreRefInfo csInfo = (ContentStoreRefInfo)m_contentStoreRefMap.get(csN); 
		    if(csInfo!=null)
		    {
		    	csR = csInfo.m_csRef;
		    	csI = csInfo.m_csImpl;
		    }
		    content.RestoreRefs(csI, csR, m_contentPOA);

	    	/* mark the object as clean
			 */
			(content.m_base).setDirty(false);
		}

		return content;
	}    	
	
	@Override
	public boolean DeleteObject(byte[] oid) {

		String myMethod = "DeleteObject";

		/* delete the object
		 * 
		 */
		boolean ret = true;
		
		if (m_type == "serial")
			ret = sb.DeleteObject(oid);

		else if (m_type == "oracle")
			ret = sb_ora.DeleteObject(oid);

		// The oid bytes are turned into a String only for the log text; a failure is logged at
		// error level and returned, not thrown.
		String oidStr = "<"+new String(oid)+">";
		if (ret) {
			N2BB_LogClient.instance().debug(myClass, myMethod, "Persistence: deleted object ok, oid = "+oidStr);
		}

		if (!ret) {
			N2BB_LogClient.instance().error(myClass, myMethod, "Persistence: Failure deleting object, oid = "+oidStr);
		}

		return ret;

	}


	@Override
	public boolean exists(byte[] oid) {

		// Asks only the back-end chosen in the constructor.
		if (m_type == "serial")
			return sb.exists(oid);

		else if (m_type == "oracle")
			return sb_ora.exists(oid);
		
		return true;
	}

	@Override
	public Hashtable getServants()
	{
		if(m_type == "serial")
			return sb.getServants();
		else if (m_type == "oracle")
			return sb_ora.getServants();
		
		return sb.getServants();
	}

	/**
	 * Holds a store's name, its CORBA reference and its servant. ReadObject passes the reference
	 * and servant to RestoreRefs, and calls find on the servant when scanning stores after an
	 * adapter failure.
	 */
	class ContentStoreRefInfo {
		String m_csName = "";
		FileSystemContentStore m_csRef = null;
		FileSystemContentStore_impl m_csImpl = null;
		
		public ContentStoreRefInfo(String csN, FileSystemContentStore csR, FileSystemContentStore_impl csI)
		{
			m_csName = csN;
			m_csRef  = csR;
			m_csImpl = csI;
		}
	}
}
