/*
 * Marshals BillingDown exceptions. write emits the repository id, the message and the completion
 * code in that order, and read consumes them in the same order and rebuilds the exception. insert
 * and extract move the exception through an Any using that same pair, and type lazily builds the
 * matching exception TypeCode.
 */
package com.dormebex.openstream.BillingGatewayModule;


/**
 * Generated from IDL exception "BillingDown".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 1:09:10 PM
 */

public abstract class BillingDownHelper
{
	private volatile static org.omg.CORBA.TypeCode _type;
	/**
	 * The TypeCode is built once under the class lock. Its completion code member is an enum
	 * TypeCode with the labels cc_Yes, cc_No and cc_Maybe, in that order.
	 */
	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			synchronized(BillingDownHelper.class)
			{
				if (_type == null)
				{
					_type = org.omg.CORBA.ORB.init().create_exception_tc(com.dormebex.openstream.BillingGatewayModule.BillingDownHelper.id(),"BillingDown",new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("message", org.omg.CORBA.ORB.init().create_string_tc(0), null),new org.omg.CORBA.StructMember("theCompletionCode", org.omg.CORBA.ORB.init().create_enum_tc(com.dormebex.openstream.BillingGatewayModule.CompletionCodeHelper.id(),"CompletionCode",new String[]{"cc_Yes","cc_No","cc_Maybe"}), null)});
				}
			}
		}
		return _type;
	}

	public static void insert (final org.omg.CORBA.Any any, final com.dormebex.openstream.BillingGatewayModule.BillingDown s)
	{
		any.type(type());
		write( any.create_output_stream(),s);
	}

	/**
	 * The input stream is closed even when read throws. An IOException from close becomes an
	 * unchecked RuntimeException, which replaces any exception read was already throwing.
	 */
	public static com.dormebex.openstream.BillingGatewayModule.BillingDown extract (final org.omg.CORBA.Any any)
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
		return "IDL:com/dormebex/openstream/BillingGatewayModule/BillingDown:1.0";
	}
	public static com.dormebex.openstream.BillingGatewayModule.BillingDown read (final org.omg.CORBA.portable.InputStream in)
	{
		String id = in.read_string();
		// The leading id keeps another exception's body from being decoded as a BillingDown; a
		// mismatch throws MARSHAL before any field is read.
		if (!id.equals(id())) throw new org.omg.CORBA.MARSHAL("wrong id: " + id);
		java.lang.String x0;
		x0=in.read_string();
		com.dormebex.openstream.BillingGatewayModule.CompletionCode x1;
		x1=com.dormebex.openstream.BillingGatewayModule.CompletionCodeHelper.read(in);
		// The id read from the stream becomes the exception's reason text.
		final com.dormebex.openstream.BillingGatewayModule.BillingDown result = new com.dormebex.openstream.BillingGatewayModule.BillingDown(id, x0, x1);
		return result;
	}
	public static void write (final org.omg.CORBA.portable.OutputStream out, final com.dormebex.openstream.BillingGatewayModule.BillingDown s)
	{
		out.write_string(id());
		java.lang.String tmpResult0 = s.message;
out.write_string( tmpResult0 );
		com.dormebex.openstream.BillingGatewayModule.CompletionCodeHelper.write(out,s.theCompletionCode);
	}
}
