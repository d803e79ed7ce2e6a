/*
 * Marshals ModOffering object references and turns generic CORBA objects into ModOffering
 * instances. When a reference is not already a ModOffering, read and both narrow methods wrap its
 * ORB delegate in a new _ModOfferingStub, so calls on the result go through that same delegate.
 */
package com.quaradex.isa.ModApplicationModule;

public final class ModOfferingHelper
{

	//
	// IDL:isa.quaradex.com/ModApplicationModule/ModOffering:1.0
	//
	private static final String _ob_id =
		"IDL:isa.quaradex.com/ModApplicationModule/ModOffering:1.0";


	public static void insert(org.omg.CORBA.Any a, ModOffering that)
	{
		// Object references go into the Any directly with the interface TypeCode, without a
		// scratch stream.
		a.insert_Object(that, type());
	}

	public static ModOffering extract(org.omg.CORBA.Any a)
	{
		if (!a.type().equivalent(type())) {
			throw new org.omg.CORBA.BAD_OPERATION();
		}
		return narrow(a.extract_Object());
	}


	//
	// Internal TypeCode value
	//
	private static org.omg.CORBA.TypeCode typeCode_;

	public static org.omg.CORBA.TypeCode type()
	{
		if (typeCode_ == null) {
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			typeCode_ = orb.create_interface_tc(id(),"ModOffering");
		}
		return typeCode_;
	}

	public static String id()
	{
		return _ob_id;
	}

    public static ModOffering read(org.omg.CORBA.portable.InputStream istream)
    {
        // A nil reference reaches the cast as null, and that cast succeeds, so read returns null;
        // any other object that is not a ModOffering is wrapped without a type check.
        org.omg.CORBA.Object obj = istream.read_Object();
        try {
            return (ModOffering) obj;
        } catch (ClassCastException ex) {
            org.omg.CORBA.portable.ObjectImpl impl = (org.omg.CORBA.portable.ObjectImpl) obj;
            _ModOfferingStub stub = new _ModOfferingStub();
            stub._set_delegate(impl._get_delegate());
            return stub;
        }
    }

	public static void write(org.omg.CORBA.portable.OutputStream _out, ModOffering obj)
	{
		_out.write_Object(obj);
	}

	public static ModOffering narrow(org.omg.CORBA.Object obj)
	{
		if (obj == null) {
			return null;
		}
        try {
            return (ModOffering) obj;
        } catch (ClassCastException ex) {
            // Asks the object whether it supports this interface id before wrapping it; if it does
            // not, the method falls through to BAD_PARAM.
            if (obj._is_a(id())) {
                _ModOfferingStub stub = new _ModOfferingStub();
                stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
                return stub;
            }
        }
        throw new org.omg.CORBA.BAD_PARAM();
	}

    /**
     * Like narrow, but it skips the _is_a check, so any object is wrapped as a ModOffering stub
     * without asking whether it supports the interface.
     */
    public static ModOffering unchecked_narrow(org.omg.CORBA.Object obj)
    {
        if (obj == null)
            return null;
        try {
            return (ModOffering) obj;
        } catch (ClassCastException ex) {
            _ModOfferingStub stub = new _ModOfferingStub();
            stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
            return stub;
        }
    }
}
