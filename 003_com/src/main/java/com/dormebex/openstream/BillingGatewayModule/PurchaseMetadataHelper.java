/*
 * Converts the PurchaseMetadata tag/value pair to and from CORBA streams and Any values, and
 * builds its TypeCode once for all callers. read and write must agree on field order, tag then
 * value, because nothing on the wire marks which string is which. insert stamps the Any with
 * type() before writing, and extract reads the body back through read.
 */
package com.dormebex.openstream.BillingGatewayModule;


/**
 * Generated from IDL struct "PurchaseMetadata".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 1:09:10 PM
 */

public abstract class PurchaseMetadataHelper
{
	/**
	 * Volatile, so a thread that sees a non-null value also sees the TypeCode fully built under
	 * the lock below.
	 */
	private volatile static org.omg.CORBA.TypeCode _type;
	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			synchronized(PurchaseMetadataHelper.class)
			{
				// Checked again under the lock because another thread may have built the TypeCode
				// while this one waited.
				if (_type == null)
				{
					// A string bound of 0 declares both members as unbounded strings.
					_type = org.omg.CORBA.ORB.init().create_struct_tc(com.dormebex.openstream.BillingGatewayModule.PurchaseMetadataHelper.id(),"PurchaseMetadata",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("tag", org.omg.CORBA.ORB.init().create_string_tc(0), null),new org.omg.CORBA.StructMember("value", org.omg.CORBA.ORB.init().create_string_tc(0), null)});
				}
			}
		}
		return _type;
	}

	public static void insert (final org.omg.CORBA.Any any, final com.dormebex.openstream.BillingGatewayModule.PurchaseMetadata s)
	{
		any.type(type());
		write( any.create_output_stream(),s);
	}

	public static com.dormebex.openstream.BillingGatewayModule.PurchaseMetadata extract (final org.omg.CORBA.Any any)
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
			// extract declares no checked exceptions, so a failure to close the stream is rethrown
			// unchecked.
			throw new RuntimeException("Unexpected exception " + e.toString() );
			}
		}
	}

	public static String id()
	{
		return "IDL:com/dormebex/openstream/BillingGatewayModule/PurchaseMetadata:1.0";
	}
	public static com.dormebex.openstream.BillingGatewayModule.PurchaseMetadata read (final org.omg.CORBA.portable.InputStream in)
	{
		com.dormebex.openstream.BillingGatewayModule.PurchaseMetadata result = new com.dormebex.openstream.BillingGatewayModule.PurchaseMetadata();
		result.tag=in.read_string();
		result.value=in.read_string();
		return result;
	}
	public static void write (final org.omg.CORBA.portable.OutputStream out, final com.dormebex.openstream.BillingGatewayModule.PurchaseMetadata s)
	{
		java.lang.String tmpResult25 = s.tag;
out.write_string( tmpResult25 );
		java.lang.String tmpResult26 = s.value;
out.write_string( tmpResult26 );
	}
}
