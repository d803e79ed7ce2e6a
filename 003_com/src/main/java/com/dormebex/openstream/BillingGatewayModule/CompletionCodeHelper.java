/*
 * Marshals CompletionCode as one 32-bit integer and supplies its enum TypeCode, which is built
 * once and cached. insert and extract carry the value through an Any.
 */
package com.dormebex.openstream.BillingGatewayModule;
/**
 * Generated from IDL enum "CompletionCode".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 1:09:10 PM
 */

public abstract class CompletionCodeHelper
{
	private volatile static org.omg.CORBA.TypeCode _type;
	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			synchronized(CompletionCodeHelper.class)
			{
				if (_type == null)
				{
					// Label order must follow the integer codes in CompletionCode: position 0 is
					// cc_Yes, 1 is cc_No and 2 is cc_Maybe.
					_type = org.omg.CORBA.ORB.init().create_enum_tc(com.dormebex.openstream.BillingGatewayModule.CompletionCodeHelper.id(),"CompletionCode",new String[]{"cc_Yes","cc_No","cc_Maybe"});
				}
			}
		}
		return _type;
	}

	public static void insert (final org.omg.CORBA.Any any, final com.dormebex.openstream.BillingGatewayModule.CompletionCode s)
	{
		any.type(type());
		write( any.create_output_stream(),s);
	}

	/**
	 * Closes the stream after read even when read throws; a close failure becomes a
	 * RuntimeException.
	 */
	public static com.dormebex.openstream.BillingGatewayModule.CompletionCode extract (final org.omg.CORBA.Any any)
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
		return "IDL:com/dormebex/openstream/BillingGatewayModule/CompletionCode:1.0";
	}
	public static CompletionCode read (final org.omg.CORBA.portable.InputStream in)
	{
		// Values other than 0, 1 or 2 make from_int throw BAD_PARAM.
		return CompletionCode.from_int(in.read_long());
	}

	public static void write (final org.omg.CORBA.portable.OutputStream out, final CompletionCode s)
	{
		// Writes the integer code; for example, cc_Maybe is written as 2.
		out.write_long(s.value());
	}
}
