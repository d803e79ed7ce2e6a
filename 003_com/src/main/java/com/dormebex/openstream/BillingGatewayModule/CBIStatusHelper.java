/*
 * Marshals CBIStatus as a single 32-bit integer and provides its enum TypeCode. insert and extract
 * move the value through an Any, and type() builds the TypeCode once under a lock.
 */
package com.dormebex.openstream.BillingGatewayModule;
/**
 * Generated from IDL enum "CBIStatus".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 1:09:10 PM
 */

public abstract class CBIStatusHelper
{
	private volatile static org.omg.CORBA.TypeCode _type;
	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			synchronized(CBIStatusHelper.class)
			{
				if (_type == null)
				{
					// Labels must stay in the order of the integer constants in CBIStatus, since
					// position i names value i.
					_type = org.omg.CORBA.ORB.init().create_enum_tc(com.dormebex.openstream.BillingGatewayModule.CBIStatusHelper.id(),"CBIStatus",new String[]{"cbi_Success","cbi_RecordNotFound","cbi_RecordExists","cbi_MissingData","cbi_PurchaseDenied"});
				}
			}
		}
		return _type;
	}

	public static void insert (final org.omg.CORBA.Any any, final com.dormebex.openstream.BillingGatewayModule.CBIStatus s)
	{
		any.type(type());
		write( any.create_output_stream(),s);
	}

	public static com.dormebex.openstream.BillingGatewayModule.CBIStatus extract (final org.omg.CORBA.Any any)
	{
		org.omg.CORBA.portable.InputStream in = any.create_input_stream();
		try
		{
			return read (in);
		}
		finally
		{
			try
			{
				in.close();
			}
			catch (java.io.IOException e)
			{
			throw new RuntimeException("Unexpected exception " + e.toString() );
			}
		}
	}

	public static String id()
	{
		return "IDL:com/dormebex/openstream/BillingGatewayModule/CBIStatus:1.0";
	}
	/**
	 * An integer outside 0..4 from the stream surfaces as BAD_PARAM from from_int.
	 */
	public static CBIStatus read (final org.omg.CORBA.portable.InputStream in)
	{
		return CBIStatus.from_int(in.read_long());
	}

	public static void write (final org.omg.CORBA.portable.OutputStream out, final CBIStatus s)
	{
		// s must not be null; only its integer code is written.
		out.write_long(s.value());
	}
}
