/*
 * Converts CORBA object references to the BillingGateway type and moves them through streams and
 * Any values. read, extract and the servant's _this all go through narrow. narrow either reuses an
 * object that already implements the interface or wraps the reference's delegate in a new
 * _BillingGatewayStub. unchecked_narrow does the same wrapping without asking the target which
 * interfaces it supports.
 */
package com.dormebex.openstream.BillingGatewayModule;


/**
 * Generated from IDL interface "BillingGateway".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 1:09:10 PM
 */

public abstract class BillingGatewayHelper
{
	private volatile static org.omg.CORBA.TypeCode _type;
	/**
	 * The interface TypeCode is created once under the class lock and then reused by every caller.
	 */
	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			synchronized(BillingGatewayHelper.class)
			{
				if (_type == null)
				{
					_type = org.omg.CORBA.ORB.init().create_interface_tc("IDL:com/dormebex/openstream/BillingGatewayModule/BillingGateway:1.0", "BillingGateway");
				}
			}
		}
		return _type;
	}

	public static void insert (final org.omg.CORBA.Any any, final com.dormebex.openstream.BillingGatewayModule.BillingGateway s)
	{
			any.insert_Object(s);
	}
	public static com.dormebex.openstream.BillingGatewayModule.BillingGateway extract(final org.omg.CORBA.Any any)
	{
		return narrow(any.extract_Object()) ;
	}
	public static String id()
	{
		return "IDL:com/dormebex/openstream/BillingGatewayModule/BillingGateway:1.0";
	}
	public static BillingGateway read(final org.omg.CORBA.portable.InputStream in)
	{
		// Passes the stub class so the stream can build a typed proxy; narrow then returns that
		// proxy unchanged if it already implements BillingGateway.
		return narrow(in.read_Object(com.dormebex.openstream.BillingGatewayModule._BillingGatewayStub.class));
	}
	public static void write(final org.omg.CORBA.portable.OutputStream _out, final com.dormebex.openstream.BillingGatewayModule.BillingGateway s)
	{
		_out.write_Object(s);
	}
	/**
	 * Null maps to null, and a local implementation is returned as it is. Otherwise _is_a asks the
	 * reference, possibly with a remote call, whether it supports this repository id, and only
	 * then is a stub built that shares the reference's delegate. A reference that does not support
	 * the id throws BAD_PARAM.
	 */
	public static com.dormebex.openstream.BillingGatewayModule.BillingGateway narrow(final org.omg.CORBA.Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		else if (obj instanceof com.dormebex.openstream.BillingGatewayModule.BillingGateway)
		{
			return (com.dormebex.openstream.BillingGatewayModule.BillingGateway)obj;
		}
		else if (obj._is_a("IDL:com/dormebex/openstream/BillingGatewayModule/BillingGateway:1.0"))
		{
			com.dormebex.openstream.BillingGatewayModule._BillingGatewayStub stub;
			stub = new com.dormebex.openstream.BillingGatewayModule._BillingGatewayStub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			return stub;
		}
		else
		{
			throw new org.omg.CORBA.BAD_PARAM("Narrow failed");
		}
	}
	/**
	 * Skips the _is_a check, so no call is made to the target. Any non-null reference that is not
	 * already a BillingGateway is wrapped in a stub, and one that is not an ObjectImpl throws
	 * ClassCastException.
	 */
	public static com.dormebex.openstream.BillingGatewayModule.BillingGateway unchecked_narrow(final org.omg.CORBA.Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		else if (obj instanceof com.dormebex.openstream.BillingGatewayModule.BillingGateway)
		{
			return (com.dormebex.openstream.BillingGatewayModule.BillingGateway)obj;
		}
		else
		{
			com.dormebex.openstream.BillingGatewayModule._BillingGatewayStub stub;
			stub = new com.dormebex.openstream.BillingGatewayModule._BillingGatewayStub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			return stub;
		}
	}
}
