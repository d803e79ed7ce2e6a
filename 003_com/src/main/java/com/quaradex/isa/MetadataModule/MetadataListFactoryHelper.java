/*
 * Converts MetadataListFactory object references to and from CORBA stream and Any forms. insert
 * and extract tag an Any with the interface TypeCode, and read and write pass the reference
 * through streams. narrow and unchecked_narrow convert a generic reference to the typed factory
 * interface. A reference that does not already implement MetadataListFactory is wrapped in a
 * _MetadataListFactoryStub that reuses its delegate, so invocations on the stub go through the
 * same delegate.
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
 * Metadata List interface.  This interface allows 
 * adding and retrieving of value only attribute or data type attributes. The
 * object is pre-defined with attributes by the factory 
 * 
 */

final public class MetadataListFactoryHelper
{
    private static String  _id = "IDL:isa.quaradex.com/MetadataModule/MetadataListFactory:1.0";

    public static void insert (Any a, MetadataListFactory that)
    {
        a.insert_Object (that, type ());
    }

    public static MetadataListFactory extract (Any a)
    {
        // A TypeCode mismatch raises BAD_OPERATION before any narrowing. After a match, narrow may
        // still reject the object with BAD_PARAM.
        if (a.type ().equivalent (type ()))
            return narrow (a.extract_Object ());
        throw new BAD_OPERATION ();
    }

    private static TypeCode __typeCode = null;
    public static TypeCode type ()
    {
        // The TypeCode is created lazily on first use and reused through the static field
        // afterwards.
        if (__typeCode == null) {
            __typeCode = ORB.init ().create_interface_tc (MetadataListFactoryHelper.id (), "MetadataListFactory");
        }
        return __typeCode;
    }

    public static String id ()
    {
        return _id;
    }

    public static MetadataListFactory read (InputStream istream)
    {
        org.omg.CORBA.Object obj = istream.read_Object ();
        try {
            // The cast succeeds when the stream yields an object that already implements the
            // factory interface. Otherwise a stub is built with no _is_a check.
            return (MetadataListFactory) obj;
        } catch (ClassCastException e) {
            ObjectImpl impl = (ObjectImpl) obj;
            _MetadataListFactoryStub stub = new _MetadataListFactoryStub ();
            stub._set_delegate(impl._get_delegate());
            return stub;
        }
    }

    public static void write (OutputStream ostream, MetadataListFactory value)
    {
        ostream.write_Object ((org.omg.CORBA.Object) value);
    }

    public static MetadataListFactory narrow (org.omg.CORBA.Object obj)
    {
        // Null passes through as null. A local implementation is returned as is, and any other
        // reference must answer _is_a for this id or BAD_PARAM is thrown.
        if (obj == null)
            return null;
        else if (obj instanceof MetadataListFactory)
            return (MetadataListFactory)obj;
        else if (!obj._is_a (id ()))
            throw new BAD_PARAM ();
        else {
            _MetadataListFactoryStub stub = new _MetadataListFactoryStub ();
            stub._set_delegate(((ObjectImpl) obj)._get_delegate());
            return stub;
        }
    }

    public static MetadataListFactory unchecked_narrow (org.omg.CORBA.Object obj)
    {
        // No _is_a query is made, so a reference to some other type is wrapped anyway and fails
        // only when a factory operation is invoked.
        if (obj == null)
            return null;
        else if (obj instanceof MetadataListFactory)
            return (MetadataListFactory)obj;
        else {
            _MetadataListFactoryStub stub = new _MetadataListFactoryStub ();
            stub._set_delegate(((ObjectImpl) obj)._get_delegate());
            return stub;
        }
    }

} // class MetadataListFactoryHelper
