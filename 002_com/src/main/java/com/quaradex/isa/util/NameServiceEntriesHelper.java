package com.quaradex.isa.util;

import com.evtario.LogModule.N2BB_LogClient;
import com.quaradex.isa.ContentModule.ContentStore;
import com.quaradex.isa.ContentModule.ContentStoreHelper;
import com.quaradex.isa.ServerModule.CompletionCode;
import com.quaradex.isa.ServerModule.UnspecifiedException;
import com.quaradex.isa.StreamModule.StreamService;
import com.quaradex.isa.StreamModule.StreamServiceHelper;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import org.omg.CORBA.ORB;
import org.omg.CosNaming.Binding;
import org.omg.CosNaming.BindingIterator;
import org.omg.CosNaming.BindingIteratorHolder;
import org.omg.CosNaming.BindingListHolder;
import org.omg.CosNaming.NameComponent;
import org.omg.CosNaming.NamingContextExt;
import org.omg.CosNaming.NamingContextExtHelper;

public class NameServiceEntriesHelper {
	
	ORB m_orb = null;
	/**
	 * This is static, so all instances share one naming context reference, and the first one
	 * resolved is reused by every ORB passed in later.
	 */
	static NamingContextExt m_namCtx = null;
	static final String myClass = "NameServiceEntriesHelper";

	
	public NameServiceEntriesHelper(ORB orb) {
		
		final String myMethod = "constructor";
		m_orb = orb;
		
		// Get contextRef for name service if not already obtained
		if (m_namCtx == null)
			m_namCtx = getNamingContextExt();	
		
	}
	
	// Get and return the reference to the NamingContext on the NameService
	private NamingContextExt getNamingContextExt() {
		
		final String myMethod = "getNamingContextExt";
		final NamingContextExt namCtx;
		
		NamingContextExt tmp = null;
				
		try{
			tmp = NamingContextExtHelper.narrow(m_orb.resolve_initial_references("NameService"));
		}catch (Exception ex) {
			final String sErr = "Problem trying to get NamingContext : " + ex.toString() ;
			final N2BB_LogClient logc = N2BB_LogClient.instance();
			logc.logMessage(myClass, myMethod, sErr, 3);			
		}
		namCtx=tmp;
		return namCtx;
		
	}
	
	
	/**
	 * Resolves every binding directly under the named root-level context. An unknown context gives
	 * an empty vector, and a binding that fails to resolve is logged and skipped.
	 */
	public Vector getRootLevelContextObjects(String context)
		throws UnspecifiedException {
	
	final String myMethod = "getRootLevelContextObjects";	
	Vector objs = new Vector();
	
	// Retrieve the root level context from the NameService
	
	try
	{
		NamingContextExt cxt = getRootLevelContext(context);
		
		if (cxt == null)
			return objs;
		
		Vector bindings = getBindings(cxt);
		
		// Get each of the bindings or Context bound to the root level object and add
		// to the vector
		for (int i = 0;i<bindings.size(); i++) {
		
			try{
				
				objs.addElement(cxt.resolve(((Binding)bindings.elementAt(i)).binding_name));
			} catch (Exception e) {
				
				final String sErr = "Failed to resolve a binding under context <" + context + ">....skipping the binding... : " + e.toString();
				final N2BB_LogClient logc = N2BB_LogClient.instance();
				logc.logMessage(myClass, "getRootLevelContextObjects", sErr, 3);	
			}
		}
		return objs;
	} catch (Exception e) {
		
		final String sErr = "Caught exception trying to get the ContextObjects bound under the context <" + context + "> : " + e.toString();
		final N2BB_LogClient logc = N2BB_LogClient.instance();
		logc.logMessage(myClass, "getRootLevelContextObjects", sErr, 3);			
		throw new UnspecifiedException(sErr, CompletionCode.cc_No);
	}
	
	}
	
	
	/**
	 * Same as getRootLevelContextObjects, but the result is keyed by the id of the last name
	 * component. Bindings that share that id overwrite each other.
	 */
	public HashMap getRootLevelContextObjectsMap(String context)
		throws UnspecifiedException {
	
	final String myMethod = "getRootLevelContextObjects";	
	final HashMap nameObjMap = new HashMap();
	
	// Retrieve the root level context from the NameService
	
	try
	{
		final NamingContextExt cxt = getRootLevelContext(context);
		
		if (cxt == null) {
			final String sErr = "The root level context returned for <" + context + "> is null and hence returning empty ContextObject Map";
			final N2BB_LogClient logc = N2BB_LogClient.instance();
			logc.logMessage(myClass, myMethod, sErr, 6);	
			return nameObjMap;
		}
		
		final Vector bindings = getBindings(cxt);

		// Get each of the bindings or Context bound to the root level object and add
		// to the map, keyed by the last component of its name
		for (int i = 0;i<bindings.size(); i++) {
		
			try{
		 	    final NameComponent[] nc = ((Binding)bindings.elementAt(i)).binding_name;	
		 	    nameObjMap.put(nc[nc.length-1].id, cxt.resolve(nc));			 	    
			} catch (Exception e) {
				final String sErr = "Problem trying to resolve the binding : " + e.toString() + ".....so, skipping it";
				final N2BB_LogClient logc = N2BB_LogClient.instance();
				logc.logMessage(myClass, myMethod, sErr, 3);	
			}
		}
		
	} catch (Exception e) {
		
		final String sErr = "Problem trying to get a map of the ContextObjects bound under the context <" + context + "> : " + e.toString();
		final N2BB_LogClient logc = N2BB_LogClient.instance();
		logc.logMessage(myClass, myMethod, sErr, 3);			
		throw new UnspecifiedException(sErr, CompletionCode.cc_No);
	}
	{
		final String sInfo = "Size of Map of Objects under context <" + context + "> is - " + nameObjMap.size();
		final N2BB_LogClient logc = N2BB_LogClient.instance();
		logc.logMessage(myClass, myMethod, sInfo, 9);			
	}
	return nameObjMap;
	
	}

	
	// Get the NamingContext that represents the name of the CosName passed 
	public NamingContextExt getRootLevelContext(String contextName)
		throws UnspecifiedException
	{

		final String myMethod = "getRootLevelContext";
		final NamingContextExt ctx;
		
		NamingContextExt tmpCtx = null;
		
		// Call method to retrieve reference to the NamingContext at the root level, if not already obtained  
		if (m_namCtx == null)
			m_namCtx = getNamingContextExt();
		
		// We should have a reference to the ROOT NamingContext now
		if (m_namCtx != null)
		{
				
				try{

					boolean found = false;
					org.omg.CosNaming.Binding bind= null;
					
					final BindingListHolder blh= new BindingListHolder();
					final BindingIteratorHolder bih=new BindingIteratorHolder();
					
					// Bindings are fetched 50 at a time: the first batch comes from list, and
					// later batches come from the iterator.
					final int blockSize=50;
					
					m_namCtx.list(blockSize, blh, bih);
					
					// Iterate through the bindings under the RootNamingContext to get 
					// the reference to the NamingContext under it that matches the passed in contextName
					for (int i=0;i<blh.value.length;i++)
					{
						bind=blh.value[i];
						// Only an exact, case-sensitive match on the id counts; the kind field is
						// not compared.
						if (bind.binding_name[0].id.compareTo(contextName) == 0)
						{
							found=true;
							break; 
						}
					}
					/*If we found it, break here...or else continue to look through any iterators present */
					if(!found && bih.value!=null) {
						
						final BindingIterator bi=bih.value;
						// Stops early once found, so bind still holds the matching binding when
						// the loop ends.
						while(!found && bi.next_n(blockSize,blh))
						{
							for (int i=0;i<blh.value.length;i++) {
								bind=blh.value[i];
								if (bind.binding_name[0].id.compareTo(contextName) == 0)
								{
									found=true;
									break; 
								}
							}
						}
					}
					
					if (found)
						tmpCtx =  NamingContextExtHelper.narrow(m_namCtx.resolve(bind.binding_name));
					ctx = tmpCtx;
					return ctx;
				} catch (Exception ex	) {
					
					final String sErr = "Caught exception trying to find the RootLevelContext for the request context <" + contextName + "> : " + ex.toString();
					final N2BB_LogClient logc = N2BB_LogClient.instance();
					logc.logMessage(myClass, "getRootLevelContext", sErr, 3);
					throw new UnspecifiedException(sErr, CompletionCode.cc_No);
				}
		}
		else
		{
			
			final String sErr = "The NamingContext reference is null...cannot get the requested RootLevelContext for <" + contextName + ">";
			final N2BB_LogClient logc = N2BB_LogClient.instance();
			logc.logMessage(myClass, "getRootLevelContext", sErr, 3);
			throw new UnspecifiedException(sErr, CompletionCode.cc_No);
		}
		
		
	}
	
	
	/**
	 * Collects every binding of the context into one vector by following the iterator until next_n
	 * returns false.
	 */
	Vector getBindings(NamingContextExt cxt)
		throws UnspecifiedException {
		
	final String myMethod = "getBindings";	
	final Vector bindings = new Vector();
	
	try{
		
		final BindingListHolder blh = new BindingListHolder();
		final BindingIteratorHolder bih = new BindingIteratorHolder();
		
		final int blockSize = 50;
		cxt.list(blockSize, blh, bih);
		
		// Special case if no ContextObjects are bound here
		if (blh.value.length == 1 && blh.value[0] == null)
			return bindings;
		
		
		for (int i = 0;i<blh.value.length;i++)
			bindings.addElement(blh.value[i]);
			
		if (bih.value != null) {
		   final BindingIterator bi = bih.value; 
			while(bi.next_n(blockSize, blh)) {
				for (int i=0; i<blh.value.length; i++)
					bindings.addElement(blh.value[i]);
			}
		}
	} catch (Exception e) {
		
		final String sErr = "Problem trying to get the bindings under the context <" + cxt + "> : " + e.toString();
		final N2BB_LogClient logc = N2BB_LogClient.instance();
		logc.logMessage(myClass, myMethod, sErr, 3);	
		throw new UnspecifiedException(sErr, CompletionCode.cc_No);		
	}
	return bindings;
	
	}
	
	
	// Get a list of the ContentStore entries that are bound to the NameService
	// N.B. This is not probably the best way to do it, but I cannot find a better 
	// way to check if an object registered on the NameService is a ContentServer
	// or only the ContextObject
	
	public Hashtable getContentStoresOnNS() throws UnspecifiedException {
	
	final String myMethod = "getContentStoresOnNS";
	final Hashtable rMap = new Hashtable();
	
	 // We assume that all the ContentStores will be registered under the context
	// "Factories" on the NameService. So, try to get the Object references if any
	try{
		final HashMap oMap = getRootLevelContextObjectsMap("Factories");
		if (oMap != null && oMap.size() > 0) {
			
			final Iterator iter = oMap.entrySet().iterator();
			
			while (iter.hasNext()) {
				
				ContentStore cs = null;
				
				final Map.Entry me = (Map.Entry)iter.next();
				final String name = (String)me.getKey();
				final org.omg.CORBA.Object factory = (org.omg.CORBA.Object)me.getValue();
				
				// Try to narrow the object to type ContentStore
				try{
					cs = ContentStoreHelper.narrow(factory);
					{
						final String sInfo = "Found a ContentStore - " + cs + " registered as - " + name + " under Factories context";
						final N2BB_LogClient logc = N2BB_LogClient.instance();
						logc.logMessage(myClass, myMethod, sInfo, 9);
					}
				}
				catch (Exception ne) {	}
				if (cs != null)
					rMap.put(name,cs);
			}
		}
	} catch (Exception e) {
		
		final String sErr = "Problem trying to get the ContentStore bindings from NameService : " + e.toString();
		final N2BB_LogClient logc = N2BB_LogClient.instance();
		logc.logMessage(myClass, myMethod, sErr, 3);
		throw new UnspecifiedException(sErr, CompletionCode.cc_No);		
	}
	
	return rMap;
	
	}
	
	
	// Get a list of the StreamService entries that are bound to the NameService
	// N.B. This is not probably the best way to do it, but I cannot find a better 
	// way to check if an object registered on the NameService is a StreamService
	// or only the ContextObject
	public Hashtable getStreamServicesOnNS() throws UnspecifiedException {
	
	final String myMethod = "getStreamServicesOnNS";
	final Hashtable rMap = new Hashtable();
	
	 // We assume that all the StreamServices will be registered under the context
	// "Factories" on the NameService. So, try to get the Object references if any
	
	try{
		
		final HashMap oMap = getRootLevelContextObjectsMap("Factories");
		if (oMap != null && oMap.size() > 0) {
			
			final Iterator iter = oMap.entrySet().iterator();
			
			while (iter.hasNext()) {
				

				StreamService ss = null;
				
				final Map.Entry me = (Map.Entry)iter.next();
				final String name = (String)me.getKey();
				final org.omg.CORBA.Object factory = (org.omg.CORBA.Object)me.getValue();
				
				// Try to narrow the object to type StreamService
				
				try{
					ss = StreamServiceHelper.narrow(factory);
				}
				catch (Exception ne) {	}
				if (ss != null)
					rMap.put(name,ss);
			}
		}
	} catch (Exception e) {
		
		final String sErr = "Problem trying to get the StreamService bindings from NameService : " + e.toString();
		final N2BB_LogClient logc = N2BB_LogClient.instance();
		logc.logMessage(myClass, myMethod, sErr, 3);
		throw new UnspecifiedException(sErr, CompletionCode.cc_No);		
	}
	
	return rMap;
	
	}
	
	
	// Method to check if ContentStore passed is bound to the NameService and return the registered name
	public String getMatchingContentStoreOnNS(org.omg.CORBA.Object obj)
		throws UnspecifiedException	{
		
		final String myMethod = "getMatchingContentStoreOnNS";
		
		Hashtable ht = null;
		String sName = "";
		
		try {
			ht = getContentStoresOnNS();
			if (ht != null && ht.size() > 0) {
				
				final Enumeration iter = ht.keys();
				
				org.omg.CORBA.Object nsObj = null;
				boolean bFound = false;
				
				String sKey = "";
				
				while (iter.hasMoreElements()) {
					
					sKey = (String)iter.nextElement();
					nsObj = (org.omg.CORBA.Object)ht.get(sKey);
					
					// _is_equivalent compares object references, which can be true for distinct
					// proxy instances that point to the same object.
					if (nsObj._is_equivalent(obj)) {
						bFound = true;
						break;
					}
				}
			
				if (bFound)
					sName = sKey;
			}
			
		} catch (Exception ex) {
			
			final String sErr = "Problem trying to find the ContentStore on the NameService that matches the passed in reference <" + obj + "> : " + ex.toString();
			final N2BB_LogClient logc = N2BB_LogClient.instance();
			logc.logMessage(myClass, myMethod, sErr, 3);
			throw new UnspecifiedException(sErr, CompletionCode.cc_No);
		}
		if( PersistUtils.isNullString(sName)) {
			
			final String sInfo = "No matching ContentStore was found on the NameService that matches the passed in reference <" + obj + ">";
			final N2BB_LogClient logc = N2BB_LogClient.instance();
			logc.logMessage(myClass, myMethod, sInfo, 6);
			throw new UnspecifiedException(sInfo, CompletionCode.cc_No);		
		}
		return sName;
	}
		
	
	// Method to check if StreamService passed is bound to the NameService and return the registered name
	public String getMatchingStreamServiceOnNS(org.omg.CORBA.Object obj)
		throws UnspecifiedException	{
		
	final String myMethod = "getMatchingStreamServiceOnNS";
	Hashtable ht = null;
	String sName = "";
	
	try{
		ht = getStreamServicesOnNS();
		if (ht != null && ht.size() > 0) {
			
			final Enumeration iter = ht.keys();
			org.omg.CORBA.Object nsObj = null;
			boolean bFound = false;
			
			String sKey = "";
			
			while (iter.hasMoreElements()) {
				
				sKey = (String)iter.nextElement();
				nsObj = (org.omg.CORBA.Object)ht.get(sKey);
				
				if (nsObj._is_equivalent(obj)) {
					bFound = true;
					break;
				}
			}
		
			if (bFound)
				sName = sKey;
		}
		
	} catch (Exception ex) {
		
		final String sErr = "Problem trying to find the StreamService on the NameService that matches the passed in reference <" + obj + "> : " + ex.toString();
		final N2BB_LogClient logc = N2BB_LogClient.instance();
		logc.logMessage(myClass, myMethod, sErr, 3);
		throw new UnspecifiedException(sErr, CompletionCode.cc_No);
	}
	if( PersistUtils.isNullString(sName)) {
		
		final String sInfo = "No matching StreamService was found on the NameService that matches the passed in reference <" + obj + ">";
		final N2BB_LogClient logc = N2BB_LogClient.instance();
		logc.logMessage(myClass, myMethod, sInfo, 6);
		throw new UnspecifiedException(sInfo, CompletionCode.cc_No);		
	}
	return sName;
	}
		
	
}
