/*
 * Turns generic CORBA object references into ServiceEventChannel references and moves them through
 * streams and Any values. read, narrow and unchecked_narrow all first try a plain Java cast. When
 * the object is not already of that type, they wrap its ORB delegate in a fresh
 * _ServiceEventChannelStub.
 */
package com.quaradex.isa.ApplicationModule;

public final class ServiceEventChannelHelper
{
    private static org.omg.CORBA.TypeCode typeCode_ = null;

    public static void insert (org.omg.CORBA.Any any, ServiceEventChannel that)
    {
        // The reference is stored as an object with this interface's TypeCode, which extract later
        // compares against.
        any.insert_Object (that, type ());
    }

    public static ServiceEventChannel extract (org.omg.CORBA.Any any)
    {
        if (any.type ().equivalent (type ()))
            return narrow (any.extract_Object ());
        else
            throw new org.omg.CORBA.BAD_OPERATION ();
    }

    public static org.omg.CORBA.TypeCode type ()
    {
        if (typeCode_ == null)
            typeCode_ = org.omg.CORBA.ORB.init ().create_interface_tc (id (), "ServiceEventChannel");
        return typeCode_;
    }

    public static String id ()
    {
        return "IDL:isa.quaradex.com/ApplicationModule/ServiceEventChannel:1.0";
    }

    public static ServiceEventChannel read (org.omg.CORBA.portable.InputStream in)
    {
        org.omg.CORBA.Object obj = in.read_Object ();
        try
        {
            return (ServiceEventChannel) obj;
        }
        catch (ClassCastException ex)
        {
            // Unlike narrow, this path asks the remote object nothing; the new stub simply shares
            // the received reference's delegate.
            org.omg.CORBA.portable.ObjectImpl impl = (org.omg.CORBA.portable.ObjectImpl)obj;
            _ServiceEventChannelStub stub = new _ServiceEventChannelStub ();
            stub._set_delegate(impl._get_delegate ());
            return stub;
        }
    }

    public static void write (org.omg.CORBA.portable.OutputStream out, ServiceEventChannel that)
    {
        out.write_Object (that);
    }

    public static ServiceEventChannel narrow (final org.omg.CORBA.Object obj)
    {
        // A null reference narrows to null instead of failing.
        if (obj == null)
            return null;
        try
        {
            return (ServiceEventChannel) obj;
        }
        catch (ClassCastException ex)
        {
            // _is_a may be a remote call; only when it confirms the id is a stub built, otherwise
            // BAD_PARAM is thrown.
            if (obj._is_a (id ()))
            {
                _ServiceEventChannelStub stub = new _ServiceEventChannelStub ();
                stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ());
                return stub;
            }
            else
                throw new org.omg.CORBA.BAD_PARAM ();
        }
    }

    public static ServiceEventChannel unchecked_narrow (final org.omg.CORBA.Object obj)
    {
        if (obj == null)
            return null;
        try
        {
            return (ServiceEventChannel) obj;
        }
        catch (ClassCastException ex)
        {
            // Skips the _is_a query, so no round trip is made and the type is not checked here.
            _ServiceEventChannelStub stub = new _ServiceEventChannelStub ();
            stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ());
            return stub;
        }
    }

} // class ServiceEventChannelHelper
