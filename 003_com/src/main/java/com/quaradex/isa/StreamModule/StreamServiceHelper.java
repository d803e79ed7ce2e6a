/*
 * Converts StreamService references between plain CORBA objects, streams and Any values. read and
 * narrow first try a direct Java cast, which succeeds when the object already implements
 * StreamService. Otherwise they wrap the object's delegate in a new _StreamServiceStub, so calls
 * go through the same ORB binding. narrow checks the repository id with _is_a before wrapping,
 * while unchecked_narrow does not.
 */
package com.quaradex.isa.StreamModule;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public final class StreamServiceHelper
{
    public static void
        insert(Any any, StreamService value)
    {
        any.insert_Object(value, type());
    }

    public static StreamService
        extract(Any any)
    {
        if (any.type().equivalent(type()))
        {
            return narrow(any.extract_Object());
        }
        else
        {
            throw new BAD_OPERATION();
        }
    }

    private static TypeCode typeCode_;

    public static TypeCode
        type()
    {
        if (typeCode_ == null)
        {
            ORB orb = ORB.init();
            typeCode_ = orb.create_interface_tc(id(), "StreamService");
        }

        return typeCode_;
    }

    public static String
        id()
    {
        return "IDL:isa.quaradex.com/StreamModule/StreamService:1.0";
    }

    public static StreamService
        read(InputStream in)
    {
        // A null reference also passes the cast below and is returned as null.
        org.omg.CORBA.Object ob = in.read_Object();

        try
        {
            return (StreamService)ob;
        }
        catch (ClassCastException ex)
        {
            // fall through
        }

        // Reusing the delegate lets the new stub share the reference's ORB binding instead of
        // creating another one.
        ObjectImpl impl = (ObjectImpl)ob;

        _StreamServiceStub stub = new _StreamServiceStub();
        stub._set_delegate(impl._get_delegate());
        return stub;
    }

    public static void
        write(OutputStream out, StreamService value)
    {
        out.write_Object(value);
    }

    public static StreamService
        narrow(org.omg.CORBA.Object ob)
    {
        if (ob == null)
        {
            return null;
        }

        try
        {
            return (StreamService)ob;
        }
        catch (ClassCastException ex)
        {
            // fall through
        }

        // _is_a may contact the remote object, so a reference that is not a StreamService ends in
        // BAD_PARAM here.
        if (ob._is_a(id()))
        {
            _StreamServiceStub stub = new _StreamServiceStub();
            stub._set_delegate(((ObjectImpl)ob)._get_delegate());
            return stub;
        }
        else
        {
            throw new BAD_PARAM();
        }
    }

    public static StreamService
        unchecked_narrow(org.omg.CORBA.Object ob)
    {
        if (ob == null)
        {
            return null;
        }

        try
        {
            return (StreamService)ob;
        }
        catch (ClassCastException ex)
        {
            // fall through
        }

        // The reference is wrapped without any check of its repository id.
        _StreamServiceStub stub = new _StreamServiceStub();
        stub._set_delegate(((ObjectImpl)ob)._get_delegate());
        return stub;
    }
}
