package com.quaradex.isa.util;

import com.quaradex.isa.ServerModule.CompletionCode;
import com.quaradex.isa.ServerModule.ServantBase_impl;
import com.quaradex.isa.ServerModule.UnspecifiedException;

import java.util.Hashtable;

import org.omg.CosNaming.NamingContextPackage.NotFound;

/**
 * Caches resolved CORBA object references in memory, keyed by their naming path.
 */
public class namecache
{
/**
 * Cache to view IORs cached
 */

	private Hashtable IORcache = null;

/**
 * namecache constructor method
 */

	public namecache()
	{
	System.out.println("in namecache constructor");
	IORcache = new Hashtable();
	}

/**
 * Method to get the CORBA object for ISA
 * @param 	fullPath context names
 * @return 	CORBA object
 * @throws 	NotFound, UnspecifiedException
 */

	public org.omg.CORBA.Object getIOR(String[] fullPath) throws NotFound, UnspecifiedException
	{
	org.omg.CORBA.Object ior = null;
	StringBuffer key = new StringBuffer();
	// The path parts are joined with no separator, so {"ab","c"} and {"a","bc"} both become the
	// key "abc" and share one entry.
	for (int i = 0; i < fullPath.length; i++)
		key.append (fullPath[i]);

	// A miss resolves through getFactoryObject and stores the result. A failed lookup stores
	// nothing, so the next call tries again.
	if ((ior = (org.omg.CORBA.Object) IORcache.get(key.toString())) == null)
		{
		try
			{
			ior = ServantBase_impl.getFactoryObject (fullPath);
			IORcache.put (key.toString(), ior);
			}
		catch (NotFound nf)
			{
			System.err.println ("Exception : NotFound in getFactoryObject()");
			throw nf;
			}
		catch(UnspecifiedException ue)
			{
			String sErr = "In namecache, Exception trying to get factoryObject : " + ue.message;
			System.err.println (sErr);
			// The original exception is replaced by one that carries only its message. Its
			// completion code is always cc_No.
			throw new UnspecifiedException(sErr, CompletionCode.cc_No);
			}
		}
	return ior;
	}


/**
 * Method to get the CORBA object for ISA 
 * @param 	fullPath context names 
 * @param 	forceRenew bypass the cached entry and look it up again
 * @return 	CORBA object
 * @throws 	NotFound, UnspecifiedException 
 */

        public org.omg.CORBA.Object getIOR(String[] fullPath, boolean forceRenew) throws NotFound, UnspecifiedException
        {
        org.omg.CORBA.Object ior = null;
        StringBuffer key = new StringBuffer();
        for (int i = 0; i < fullPath.length; i++)
                key.append (fullPath[i]);

        // When forceRenew is true, the cached reference is ignored and then overwritten by a fresh
        // lookup. If that lookup fails, the old entry stays in the cache.
        if ((ior = (org.omg.CORBA.Object) IORcache.get(key.toString())) == null || forceRenew)
                {
                try
                        {
                        ior = ServantBase_impl.getFactoryObject (fullPath);
                        IORcache.put (key.toString(), ior);
                        }
                catch (NotFound nf)
                        {
                        System.err.println ("Exception : NotFound in getFactoryObject()");
                        throw nf;
                        }
                catch(UnspecifiedException ue)
                        {
                        String sErr = "In namecache, Exception trying to get factoryObject : " + ue.message;
                        System.err.println (sErr);
                        throw new UnspecifiedException(sErr, CompletionCode.cc_No);
                        }
                }
        return ior;
        }
}
