/*
 * Converts ProductEventChannel object references between streams, Any values and typed Java
 * references. read and narrow accept a local object that already implements the interface as it
 * is. Otherwise they wrap the object's delegate in a _ProductEventChannelStub so that calls go
 * through the ORB. narrow verifies the type first, while read and unchecked_narrow do not.
 */
package com.quaradex.isa.ProductModule;

public final class ProductEventChannelHelper
{
    private static org.omg.CORBA.TypeCode typeCode_;

    public static void insert(
        org.omg.CORBA.Any any,
        ProductEventChannel _ob_value)
    {
        any.insert_Object(_ob_value, type());
    }

    public static ProductEventChannel extract(org.omg.CORBA.Any any)
    {
        if(any.type().equivalent(type()))
            return narrow(any.extract_Object());
        else
            throw new org.omg.CORBA.BAD_OPERATION();
    }

    public static org.omg.CORBA.TypeCode type()
    {
        // Cached after the first call; the interface type code carries only the repository ID and
        // the name.
        if(typeCode_ == null)
        {
            org.omg.CORBA.ORB _ob_orb = org.omg.CORBA.ORB.init();
            typeCode_ = _ob_orb.create_interface_tc(id(), "ProductEventChannel");
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:isa.quaradex.com/ProductModule/ProductEventChannel:1.0";
    }

    /**
     * A null reference read from the stream passes the cast and is returned as null.
     */
    public static ProductEventChannel read(org.omg.CORBA.portable.InputStream in)
    {
        org.omg.CORBA.Object object = in.read_Object();
        try
        {
            ProductEventChannel _ob_v = (ProductEventChannel)object;
            return _ob_v;
        }
        catch (ClassCastException ex)
        {
            org.omg.CORBA.portable.ObjectImpl $x = (org.omg.CORBA.portable.ObjectImpl)object;
            _ProductEventChannelStub stub = new _ProductEventChannelStub();
            stub._set_delegate($x._get_delegate());
            return stub;
        }
    }

    public static void write(
        org.omg.CORBA.portable.OutputStream out,
        ProductEventChannel _ob_value)
    {
        out.write_Object(_ob_value);
    }

    /**
     * Returns null for null. Otherwise it casts, or after a ClassCastException it asks the object
     * through _is_a whether it supports this repository ID, and throws BAD_PARAM when it does not.
     */
    public static ProductEventChannel narrow(org.omg.CORBA.Object object)
    {
        if (object == null)
            return null;
        try
        {
            ProductEventChannel _ob_v = (ProductEventChannel)object;
            return _ob_v;
        }
        catch (ClassCastException ex)
        {
            if(object._is_a(id()))
            {
                _ProductEventChannelStub stub = new _ProductEventChannelStub();
                stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)object)._get_delegate());
                return stub;
            }
            else
                throw new org.omg.CORBA.BAD_PARAM();
        }
    }

    /**
     * Same as narrow but without the _is_a check, so any non-null object that fails the cast is
     * wrapped in a stub without checking its type.
     */
    public static ProductEventChannel unchecked_narrow(org.omg.CORBA.Object object)
    {
        if (object == null)
            return null;
        try
        {
            ProductEventChannel _ob_v = (ProductEventChannel)object;
            return _ob_v;
        }
        catch (ClassCastException ex)
        {
            _ProductEventChannelStub stub = new _ProductEventChannelStub();
            stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)object)._get_delegate());
            return stub;
        }
    }
}
