/*
 * Moves N2BBSessionGateway object references through Any values and CORBA streams, and turns plain
 * CORBA objects into the typed interface. read, narrow and unchecked_narrow share one pattern:
 * keep the object if it already implements the interface, otherwise wrap its delegate in a new
 * _N2BBSessionGatewayStub. Only narrow first asks the object whether it supports the repository
 * id.
 */
package com.quaradex.isa.SessionModule;

final public class N2BBSessionGatewayHelper
{
	private static String  _id = "IDL:isa.quaradex.com/SessionModule/N2BBSessionGateway:1.0";

	public static void insert (org.omg.CORBA.Any a, N2BBSessionGateway that)
	{
		// The reference is stored as an object, not as marshalled bytes, tagged with the interface
		// TypeCode.
		a.insert_Object (that, type ());
	}

	public static N2BBSessionGateway extract(org.omg.CORBA.Any a)
	{
		if ( !a.type ().equivalent (type ()))
			throw new org.omg.CORBA.BAD_OPERATION ();
		// Passing the result through narrow means a null reference comes back as null.
		return narrow (a.extract_Object ());
	}

	private static org.omg.CORBA.TypeCode _type;
	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
			_type = orb.create_interface_tc (id (), "N2BBSessionGateway");
		}
		return _type;
	}

	public static String id () { return _id; }

	public static N2BBSessionGateway read (org.omg.CORBA.portable.InputStream in)
	{
		org.omg.CORBA.Object obj = in.read_Object ();
		N2BBSessionGateway o;
		try
		{
			// A local servant or an existing stub is returned as is; the catch runs only for
			// references of another class.
			o = (N2BBSessionGateway) obj;
		}
		catch (ClassCastException ex)
		{
			org.omg.CORBA.portable.ObjectImpl tmp =
				(org.omg.CORBA.portable.ObjectImpl) obj;
			com.quaradex.isa.SessionModule._N2BBSessionGatewayStub stub =
				new com.quaradex.isa.SessionModule._N2BBSessionGatewayStub ();
			// The new stub shares the delegate of the read reference, so calls on it go through
			// the same ORB delegate.
			stub._set_delegate (tmp._get_delegate ());
			o = stub;
		}
		return o;
	}

	public static void write (org.omg.CORBA.portable.OutputStream out, N2BBSessionGateway that)
	{
		out.write_Object (that);
	}

	public static N2BBSessionGateway narrow (org.omg.CORBA.Object obj)
	{
		N2BBSessionGateway that = null;
		if (obj != null)
		{
			try
			{
				that = (N2BBSessionGateway) obj;
			}
			catch (ClassCastException ex)
			{
				// _is_a may contact the remote object; a false answer raises BAD_PARAM instead of
				// returning a stub.
				if (!obj._is_a (id ()))
					throw new org.omg.CORBA.BAD_PARAM ();
				org.omg.CORBA.portable.ObjectImpl tmp =
					(org.omg.CORBA.portable.ObjectImpl) obj;
				com.quaradex.isa.SessionModule._N2BBSessionGatewayStub stub =
					new com.quaradex.isa.SessionModule._N2BBSessionGatewayStub ();
				stub._set_delegate (tmp._get_delegate ());
				that = stub;
			}
		}
		return that;
	}

	public static N2BBSessionGateway unchecked_narrow (org.omg.CORBA.Object obj)
	{
		// Unlike narrow, no _is_a check is made here, so a reference of the wrong type is not
		// detected by this method.
		N2BBSessionGateway that = null;
		if (obj != null)
		{
			try
			{
				that = (N2BBSessionGateway) obj;
			}
			catch (ClassCastException ex)
			{
					org.omg.CORBA.portable.ObjectImpl tmp =
						(org.omg.CORBA.portable.ObjectImpl) obj;
					com.quaradex.isa.SessionModule._N2BBSessionGatewayStub stub =
						new com.quaradex.isa.SessionModule._N2BBSessionGatewayStub ();
					stub._set_delegate (tmp._get_delegate ());
					that = stub;
			}
		}
		return that;
	}
}
