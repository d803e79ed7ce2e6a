package com.quaradex.isa.util;

import com.ooc.CORBA.InputStream;
import com.ooc.OB.HexConverter;
import com.ooc.OB.ObjectKey;
import com.ooc.OB.ObjectKeyData;
import com.ooc.OCI.Buffer;
import com.quaradex.isa.ServerModule.CompletionCode;
import com.quaradex.isa.ServerModule.UnspecifiedException;

import org.omg.IIOP.ProfileBody_1_1;
import org.omg.IIOP.ProfileBody_1_1Helper;
import org.omg.IOP.IOR;
import org.omg.IOP.IORHelper;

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

			ObjectKeyData obkeydata = new ObjectKeyData();

	        // The object key is split into its parts, and only the oid part becomes the object ID.
	        if (!ObjectKey.ParseObjectKey (objKey, obkeydata))
			{
	    		String sErr = "Parsing exception while trying to parse ObjectKeyData from the ObjectKey";
		        System.out.println(sErr);
				throw new UnspecifiedException(sErr, CompletionCode.cc_No);
			}
			
			String sOID = new String(obkeydata.oid);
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
			// The offset of 4 skips the "IOR:" prefix of a stringified IOR, leaving hex pairs that
			// decode to bytes.
			byte[] data = HexConverter.asciiToOctets(strIOR,4); 

			Buffer buf = new Buffer(data,data.length);
			InputStream ins = new InputStream(buf);

			// The first byte of the encapsulation is its byte-order flag and must be read before
			// anything else so that the later fields decode in the right order.
			boolean endian = ins.read_boolean();
			ins._OB_swap(endian);

			IOR ior = IORHelper.read(ins);
			ins.close();

			// Only the first profile is read, and it is parsed as an IIOP 1.1 profile body, so an
			// IOR whose first profile is a different type either fails here or gives a wrong key.
			byte[] data1 = ior.profiles[0].profile_data;

			Buffer buf1 = new Buffer(data1,data1.length);
			InputStream in1 = new InputStream(buf1);

			// The profile data is its own encapsulation with its own byte-order flag.
			in1._OB_readEndian();

			ProfileBody_1_1 body = 
				ProfileBody_1_1Helper.read(in1);

			byte[] objKey = body.object_key;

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
