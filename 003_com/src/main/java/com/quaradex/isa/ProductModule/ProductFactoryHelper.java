/*
 * Converts ProductFactory object references for CORBA streams and Any values. insert writes the
 * reference with this interface's type code, and extract accepts an Any only when its type code is
 * equivalent, throwing BAD_OPERATION otherwise. Objects that are not already ProductFactory
 * instances are rewrapped as a _ProductFactoryStub around the same delegate.
 */
package com.quaradex.isa.ProductModule;

public final class ProductFactoryHelper
{
    private static org.omg.CORBA.TypeCode typeCode_;

    public static void insert(
        org.omg.CORBA.Any any,
        ProductFactory _ob_value)
    {
        any.insert_Object(_ob_value, type());
    }

    public static ProductFactory extract(org.omg.CORBA.Any any)
    {
        if(any.type().equivalent(type()))
            return narrow(any.extract_Object());
        else
            throw new org.omg.CORBA.BAD_OPERATION();
    }

    public static org.omg.CORBA.TypeCode type()
    {
        // Created lazily from ORB.init() and reused on every later call.
        if(typeCode_ == null)
        {
            org.omg.CORBA.ORB _ob_orb = org.omg.CORBA.ORB.init();
            typeCode_ = _ob_orb.create_interface_tc(id(), "ProductFactory");
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:isa.quaradex.com/ProductModule/ProductFactory:1.0";
    }

    /**
     * No type check happens here: a non-ProductFactory object read from the stream is wrapped in a
     * stub without comparing it against id().
     */
    public static ProductFactory read(org.omg.CORBA.portable.InputStream in)
    {
        org.omg.CORBA.Object object = in.read_Object();
        try
        {
            ProductFactory _ob_v = (ProductFactory)object;
            return _ob_v;
        }
        catch (ClassCastException ex)
        {
            org.omg.CORBA.portable.ObjectImpl $x = (org.omg.CORBA.portable.ObjectImpl)object;
            _ProductFactoryStub stub = new _ProductFactoryStub();
            stub._set_delegate($x._get_delegate());
            return stub;
        }
    }

    public static void write(
        org.omg.CORBA.portable.OutputStream out,
        ProductFactory _ob_value)
    {
        out.write_Object(_ob_value);
    }

    /**
     * null maps to null. A failed cast falls back to _is_a, which may contact the remote object,
     * and BAD_PARAM results when it reports no support for id().
     */
    public static ProductFactory narrow(org.omg.CORBA.Object object)
    {
        if (object == null)
            return null;
        try
        {
            ProductFactory _ob_v = (ProductFactory)object;
            return _ob_v;
        }
        catch (ClassCastException ex)
        {
            if(object._is_a(id()))
            {
                _ProductFactoryStub stub = new _ProductFactoryStub();
                stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)object)._get_delegate());
                return stub;
            }
            else
                throw new org.omg.CORBA.BAD_PARAM();
        }
    }

    /**
     * Skips _is_a, so each non-null object that is not a ProductFactory becomes a stub without any
     * type check.
     */
    public static ProductFactory unchecked_narrow(org.omg.CORBA.Object object)
    {
        if (object == null)
            return null;
        try
        {
            ProductFactory _ob_v = (ProductFactory)object;
            return _ob_v;
        }
        catch (ClassCastException ex)
        {
            _ProductFactoryStub stub = new _ProductFactoryStub();
            stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)object)._get_delegate());
            return stub;
        }
    }
}
