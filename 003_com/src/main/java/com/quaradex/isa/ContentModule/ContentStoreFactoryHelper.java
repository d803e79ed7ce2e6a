/*
 * Provides static conversions for ContentStoreFactory references: into and out of a CORBA Any,
 * onto and off marshalling streams, and from a generic object reference to the typed interface.
 * When a reference is not already a ContentStoreFactory, read and the narrow methods build a local
 * stub that shares the original reference's delegate. Calls on that stub therefore reach the same
 * target object. The TypeCode is created once and reused by insert, extract and the holder.
 */
package com.quaradex.isa.ContentModule;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public final class ContentStoreFactoryHelper
{
    public static void insert (Any a, ContentStoreFactory that)
    {
        a.insert_Object(that, type());
    }
    /**
     * An Any whose TypeCode is not equivalent to this interface's is rejected with BAD_OPERATION
     * before its reference is narrowed.
     */
    public static ContentStoreFactory extract (Any a)
    {
        if (!a.type().equivalent(type()))
            {
                throw new BAD_OPERATION();
            }
        return narrow(a.extract_Object());
    }
    private static TypeCode typeCode_ = null;
    /**
     * Built lazily on the first call from the singleton ORB that ORB.init() returns, then cached
     * in typeCode_ and returned on every later call.
     */
    public static TypeCode type()
    {
        if (typeCode_ == null)
            {
                ORB orb = ORB.init();
                typeCode_ = orb.create_interface_tc(id(), "ContentStoreFactory");
            }
        return typeCode_;
    }
    public static String id()
    {
        return "IDL:isa.quaradex.com/ContentModule/ContentStoreFactory:1.0";
    }
    public static ContentStoreFactory read (InputStream in)
    {
        org.omg.CORBA.Object obj;
        obj = in.read_Object();
        // A null reference from the stream passes straight through as null, and an object that
        // already implements the interface is returned as is.
        if (obj != null &&
            !(obj instanceof ContentStoreFactory))
            {
                ObjectImpl xobj = (ObjectImpl)obj;
                _ContentStoreFactoryStub stub;
                stub = new _ContentStoreFactoryStub();
                stub._set_delegate(xobj._get_delegate());
                obj = stub;
            }
        return (ContentStoreFactory)obj;
    }
    public static void write (OutputStream out, ContentStoreFactory value)
    {
        out.write_Object(value);
    }
    /**
     * Null maps to null, and a local implementation is returned by cast. Otherwise _is_a asks the
     * object whether it supports the repository ID, which for a remote object can mean a network
     * round trip, and BAD_PARAM is thrown if it does not.
     */
    public static ContentStoreFactory narrow (org.omg.CORBA.Object that)
    {
        if (that != null)
            {
                try
                    {
                        return (ContentStoreFactory)that;
                    }
                catch (ClassCastException ex)
                    {
                        /* object not of correct type */
                    }
                if (that._is_a(id()))
                    {
                        _ContentStoreFactoryStub stub;
                        stub = new _ContentStoreFactoryStub();
                        stub._set_delegate(((ObjectImpl)that)._get_delegate());
                        return stub;
                    }
                else
                    {
                        throw new BAD_PARAM();
                    }
            }
        else
            {
                return null;
            }
    }
    /**
     * Skips the _is_a check and wraps any non-null reference, so a wrong type shows up only when
     * an operation is invoked. The reference must be an ObjectImpl, or the cast throws
     * ClassCastException.
     */
    public static ContentStoreFactory unchecked_narrow (org.omg.CORBA.Object that)
    {
        if (that != null)
            {
                try
                    {
                        return (ContentStoreFactory)that;
                    }
                catch (ClassCastException ex)
                    {
                        /* object not of correct type */
                    }
                _ContentStoreFactoryStub stub;
                stub = new _ContentStoreFactoryStub();
                stub._set_delegate(((ObjectImpl)that)._get_delegate());
                return stub;
            }
        else
            {
                return null;
            }
    }
}
