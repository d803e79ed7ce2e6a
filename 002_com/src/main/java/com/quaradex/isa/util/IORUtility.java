package com.quaradex.isa.util;

import com.quaradex.isa.ServerModule.CompletionCode;
import com.quaradex.isa.ServerModule.ServantBase_impl;
import com.quaradex.isa.ServerModule.UnspecifiedException;

import org.jacorb.orb.ParsedIOR;
import org.jacorb.poa.util.POAUtil;

/**
 * This class provides functionality for extracting the object key and the 
 * object ID from a stringified IOR
 */

public class IORUtility
{
	/**
	 * return the object ID from a stringified IOR
	 * @param strIOR IOR 
	 * @return object ID
	 */
	public static String getObjectID (String strIOR) throws UnspecifiedException
	{
		try
		{
			byte[] objKey = get_obj_key(strIOR);

			// The object key is split into its parts, and only the oid part becomes the object ID.
			String sOID = new String(POAUtil.extractOID(objKey));
			return sOID;
		}
		catch (Exception ex)
		{
    		String sErr = "Caught exception while trying to extract ObjectID from IOR : " + ex.toString();
	        System.out.println(sErr);
			throw new UnspecifiedException(sErr, CompletionCode.cc_No);
		}
	}

	/**
	 * return the object key from a stringified IOR
	 * @param strIOR IOR 
	 * @return object Key
	 */
	public static String getObjectKey (String strIOR) throws UnspecifiedException
	{
		String sObjKey = new String(get_obj_key(strIOR));
		return sObjKey;
	}

	/**
	 * internal method for getting the byte[] ObjectKey from the IOR
	 * @param strIOR String containing the IOR
	 * @return byte[] containing the ObjectKey
	 */
	private static byte[] get_obj_key(String strIOR) throws UnspecifiedException
	{
		try
		{
			org.omg.CORBA.ORB orb = ServantBase_impl.m_orb != null ? ServantBase_impl.m_orb
				: ServantBase_impl.orb_main(new String[0]);
			byte[] objKey = new ParsedIOR((org.jacorb.orb.ORB) orb, strIOR).get_object_key();

			return objKey;
		}
		catch (Exception ex)
		{
    		String sErr = "Caught exception while trying to extract object key from the IOR : " + ex.toString();
	        System.out.println(sErr);
			throw new UnspecifiedException(sErr, CompletionCode.cc_No);
	    }
	}
}

// end of class
