/*
 * Converts ServiceGateway references to and from CORBA's generic forms: Any values, marshal
 * streams and plain org.omg.CORBA.Object references. read, narrow and unchecked_narrow each wrap a
 * foreign reference in a _ServiceGatewayStub that reuses the original's delegate, so calls keep
 * going through the same ORB binding. type() builds one TypeCode on first use and caches it, and
 * insert and extract use it to tag and check Any contents.
 */
package com.quaradex.isa.ServiceGatewayModule;

public final class ServiceGatewayHelper
{
    /**
     * Cached TypeCode; null until type() is first called.
     */
    private static org.omg.CORBA.TypeCode _tc = null;

    public static void insert(org.omg.CORBA.Any a, com.quaradex.isa.ServiceGatewayModule.ServiceGateway that)
    {
	a.insert_Object(that, type());
    }

    public static com.quaradex.isa.ServiceGatewayModule.ServiceGateway extract(org.omg.CORBA.Any a)
    {
	// An Any holding any other type fails with BAD_OPERATION; a match is narrowed, which may cost
	// a remote _is_a call.
	if (a.type().equivalent(type()))
	    return narrow(a.extract_Object());
	throw new org.omg.CORBA.BAD_OPERATION();
    }

    public static org.omg.CORBA.TypeCode type()
    {
	if (_tc == null) {
	    // The no-argument ORB.init() gives the singleton ORB, which is enough to act as a TypeCode
	    // factory.
	    org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
	    _tc = orb.create_interface_tc(id(), "ServiceGateway");
	}
	return _tc;
    }

    public static String id()
    {
	return "IDL:isa.quaradex.com/ServiceGatewayModule/ServiceGateway:1.0";
    }

    public static com.quaradex.isa.ServiceGatewayModule.ServiceGateway read(org.omg.CORBA.portable.InputStream istream)
    {
	org.omg.CORBA.Object obj = istream.read_Object();
	// A null reference passes through the cast, and an object that already implements
	// ServiceGateway is returned without wrapping.
	if (obj == null || obj instanceof com.quaradex.isa.ServiceGatewayModule.ServiceGateway)
	    return (com.quaradex.isa.ServiceGatewayModule.ServiceGateway)obj;
	else {
	    org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
	    _ServiceGatewayStub stub = new _ServiceGatewayStub();
	    stub._set_delegate(delegate);
	    return stub;
	}
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream, com.quaradex.isa.ServiceGatewayModule.ServiceGateway value)
    {
	ostream.write_Object((org.omg.CORBA.Object) value);
    }

    public static com.quaradex.isa.ServiceGatewayModule.ServiceGateway narrow(org.omg.CORBA.Object obj)
    {
	// Null yields null, and an existing ServiceGateway is returned as is; any other reference is
	// checked with _is_a against id(), and a mismatch throws BAD_PARAM.
	if (obj == null)
	    return null;
	else if (obj instanceof com.quaradex.isa.ServiceGatewayModule.ServiceGateway)
	    return (com.quaradex.isa.ServiceGatewayModule.ServiceGateway)obj;
	else if (!obj._is_a(id()))
	    throw new org.omg.CORBA.BAD_PARAM();
	else {
	    org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
	    _ServiceGatewayStub stub = new _ServiceGatewayStub();
	    stub._set_delegate(delegate);
	    return stub;
	}
    }

    /**
     * Same as narrow but without the _is_a check, so there is no round trip; a wrongly typed
     * reference only fails when an operation is called.
     */
    public static com.quaradex.isa.ServiceGatewayModule.ServiceGateway unchecked_narrow(org.omg.CORBA.Object obj)
    {
	if (obj == null)
	    return null;
	else if (obj instanceof com.quaradex.isa.ServiceGatewayModule.ServiceGateway)
	    return (com.quaradex.isa.ServiceGatewayModule.ServiceGateway)obj;
	else {
	    org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
	    _ServiceGatewayStub stub = new _ServiceGatewayStub();
	    stub._set_delegate(delegate);
	    return stub;
	}
    }

}
