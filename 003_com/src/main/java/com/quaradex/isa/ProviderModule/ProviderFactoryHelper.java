/*
 * Converts ProviderFactory object references to and from CORBA Any values and marshalling streams,
 * and narrows plain object references to ProviderFactory. type() builds the interface TypeCode
 * from the repository id once and caches it; insert, extract and ProviderFactoryHolder all report
 * that TypeCode. When a reference is not already a ProviderFactory Java object, read, narrow and
 * unchecked_narrow wrap its ORB delegate in a new _ProviderFactoryStub, so calls on the result go
 * through that stub.
 */
package com.quaradex.isa.ProviderModule;

final public class ProviderFactoryHelper
{
    public static void insert(org.omg.CORBA.Any a, com.quaradex.isa.ProviderModule.ProviderFactory that)
    {
        a.insert_Object(that, type());
    }

    public static com.quaradex.isa.ProviderModule.ProviderFactory extract(org.omg.CORBA.Any a)
    {
        // An Any is accepted only when its TypeCode is equivalent to this interface's TypeCode;
        // anything else raises BAD_OPERATION before any extraction happens.
        if (a.type().equivalent(type()))
        {
            return narrow(a.extract_Object());
        }
        throw new org.omg.CORBA.BAD_OPERATION();
    }

    private static org.omg.CORBA.TypeCode _tc = null;
    public static org.omg.CORBA.TypeCode type()
    {
        if (_tc == null)
        {
            // Built lazily on the first call, using the singleton ORB returned by the no-argument
            // ORB.init(), and then reused by every later call.
            _tc = org.omg.CORBA.ORB.init().create_interface_tc(id(), "ProviderFactory");
        }
        return _tc;
    }

    public static String id()
    {
        return _id;
    }

    private final static String _id = "IDL:isa.quaradex.com/ProviderModule/ProviderFactory:1.0";

    public static com.quaradex.isa.ProviderModule.ProviderFactory read(org.omg.CORBA.portable.InputStream istream)
    {
        com.quaradex.isa.ProviderModule.ProviderFactory value = null;
        org.omg.CORBA.Object obj = istream.read_Object();
        try {
            // If the stream yields null, this cast succeeds and null is returned without building
            // a stub.
            value = (com.quaradex.isa.ProviderModule.ProviderFactory) obj;
        } catch (ClassCastException c) {
            // Unlike narrow, no _is_a check is made here: the reference is taken to be of this
            // interface and simply rewrapped in a stub that shares its delegate.
            org.omg.CORBA.portable.ObjectImpl _impl = (org.omg.CORBA.portable.ObjectImpl) obj;
            com.quaradex.isa.ProviderModule._ProviderFactoryStub stub;
            stub = new com.quaradex.isa.ProviderModule._ProviderFactoryStub();
            stub._set_delegate(_impl._get_delegate());
            value = (com.quaradex.isa.ProviderModule.ProviderFactory) stub;
        }
        return value;
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream, com.quaradex.isa.ProviderModule.ProviderFactory value)
    {
        ostream.write_Object((org.omg.CORBA.Object)value);
    }

    public static com.quaradex.isa.ProviderModule.ProviderFactory narrow(org.omg.CORBA.Object obj)
    {
        if (obj == null)
            return null;
        try
        {
            return (com.quaradex.isa.ProviderModule.ProviderFactory) obj;
        }
        catch (ClassCastException e)
        {
            // _is_a asks the object whether it supports this repository id, which can involve a
            // remote call. A negative answer raises BAD_PARAM instead of returning a stub.
            if (obj._is_a(id()))
            {
                com.quaradex.isa.ProviderModule._ProviderFactoryStub stub;
                stub = new com.quaradex.isa.ProviderModule._ProviderFactoryStub();
                stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
                return (com.quaradex.isa.ProviderModule.ProviderFactory) stub;
            }
            throw new org.omg.CORBA.BAD_PARAM();
        }
    }

    public static com.quaradex.isa.ProviderModule.ProviderFactory unchecked_narrow(org.omg.CORBA.Object obj)
    {
        if (obj == null)
            return null;
        try
        {
            // Same as narrow but without the _is_a check, so a reference of another interface is
            // still wrapped in a stub without being checked.
            return (com.quaradex.isa.ProviderModule.ProviderFactory) obj;
        }
        catch (ClassCastException e)
        {
            com.quaradex.isa.ProviderModule._ProviderFactoryStub stub;
            stub = new com.quaradex.isa.ProviderModule._ProviderFactoryStub();
            stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
            return (com.quaradex.isa.ProviderModule.ProviderFactory) stub;
        }
    }

}
