/*
 * Converts MetadataEventChannel object references to and from the CORBA forms used in streams and
 * in Any values. id() and type() identify the interface. insert and extract wrap a reference in an
 * Any tagged with this interface's TypeCode, and read and write move it through streams. narrow
 * and unchecked_narrow turn a generic reference into the typed interface. When a reference does
 * not already implement MetadataEventChannel, a _MetadataEventChannelStub is built that shares the
 * reference's delegate, so calls on the stub go through that same delegate.
 */
package com.quaradex.isa.MetadataModule;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

/**
 * <b>Metadata Module</b>
 * <p>
 * Metadata Event Channel interface. This interface provides a mechanism for
 * event propagation to registered consumers. This derived interface enforces
 * consumer/supplier as application requires.
 * 
 * <br>
 * 
 * Derived from CosEventChannelAdmin::EventChannel
 * @see CosEventChannelAdmin::EventChannel
 */

final public class MetadataEventChannelHelper
{
    private static String  _id = "IDL:isa.quaradex.com/MetadataModule/MetadataEventChannel:1.0";

    public static void insert (Any a, MetadataEventChannel that)
    {
        a.insert_Object (that, type ());
    }

    public static MetadataEventChannel extract (Any a)
    {
        // The Any's TypeCode must be equivalent to this interface's TypeCode, otherwise
        // BAD_OPERATION is thrown; when it matches, narrow can still throw BAD_PARAM if the object
        // is not of this type.
        if (a.type ().equivalent (type ()))
            return narrow (a.extract_Object ());
        throw new BAD_OPERATION ();
    }

    private static TypeCode __typeCode = null;
    public static TypeCode type ()
    {
        // The interface TypeCode is built on the first call and cached in the static field.
        // ORB.init() with no arguments is used here only as a TypeCode factory.
        if (__typeCode == null) {
            __typeCode = ORB.init ().create_interface_tc (MetadataEventChannelHelper.id (), "MetadataEventChannel");
        }
        return __typeCode;
    }

    public static String id ()
    {
        return _id;
    }

    public static MetadataEventChannel read (InputStream istream)
    {
        org.omg.CORBA.Object obj = istream.read_Object ();
        // If the unmarshalled object already implements the interface, the cast returns it
        // unchanged. Otherwise it is wrapped in a stub without the _is_a check that narrow
        // performs.
        try {
            return (MetadataEventChannel) obj;
        } catch (ClassCastException e) {
            ObjectImpl impl = (ObjectImpl) obj;
            _MetadataEventChannelStub stub = new _MetadataEventChannelStub ();
            stub._set_delegate(impl._get_delegate());
            return stub;
        }
    }

    public static void write (OutputStream ostream, MetadataEventChannel value)
    {
        ostream.write_Object ((org.omg.CORBA.Object) value);
    }

    public static MetadataEventChannel narrow (org.omg.CORBA.Object obj)
    {
        // A null reference comes back as null. An object that already implements the interface is
        // returned without any remote query. Only the remaining case asks _is_a, and a negative
        // answer raises BAD_PARAM.
        if (obj == null)
            return null;
        else if (obj instanceof MetadataEventChannel)
            return (MetadataEventChannel)obj;
        else if (!obj._is_a (id ()))
            throw new BAD_PARAM ();
        else {
            _MetadataEventChannelStub stub = new _MetadataEventChannelStub ();
            stub._set_delegate(((ObjectImpl) obj)._get_delegate());
            return stub;
        }
    }

    public static MetadataEventChannel unchecked_narrow (org.omg.CORBA.Object obj)
    {
        // Unlike narrow, this never calls _is_a, so a reference of the wrong type shows up only
        // when an operation is invoked on the returned stub.
        if (obj == null)
            return null;
        else if (obj instanceof MetadataEventChannel)
            return (MetadataEventChannel)obj;
        else {
            _MetadataEventChannelStub stub = new _MetadataEventChannelStub ();
            stub._set_delegate(((ObjectImpl) obj)._get_delegate());
            return stub;
        }
    }

} // class MetadataEventChannelHelper
