/*
 * Converts StreamEventChannel object references to and from streams, Any values and generic CORBA
 * objects. Values travel as references, not by value, so insert and write hand the reference to
 * the ORB, while read and extract get a generic reference and turn it into this interface. A
 * direct cast does this when the object already implements the interface; otherwise a
 * _StreamEventChannelStub sharing the reference's delegate is used. narrow checks the remote type
 * first, and unchecked_narrow does not.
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

final public class StreamEventChannelHelper
{
    private static TypeCode typeCode_ = null;
    public StreamEventChannelHelper ()
    {
    }
    public static void insert (Any a, StreamEventChannel that)
    {
        // The reference itself goes into the Any under the interface TypeCode.
        a.insert_Object (that, type ());
    }
    public static StreamEventChannel extract (Any a)
    {
        if (!a.type ().equivalent (type ()))
        {
            throw new BAD_OPERATION ();
        }
        // Narrowing may contact the remote object to confirm its type.
        return narrow (a.extract_Object ());
    }
    public static TypeCode type ()
    {
        if (typeCode_ == null)
        {
            ORB orb = ORB.init ();
            typeCode_ = orb.create_interface_tc (id (), "StreamEventChannel");
        }
        return typeCode_;
    }
    public static String id ()
    {
        return "IDL:isa.quaradex.com/StreamModule/StreamEventChannel:1.0";
    }
    public static StreamEventChannel read (InputStream istream)
    {
        StreamEventChannel value = null;
        // read the object ref from the stream.
        org.omg.CORBA.Object objRef = istream.read_Object ();
        try
        {
            // try to cast it to the local stub.
            value = (StreamEventChannel) objRef;
        }
        catch (ClassCastException e)
        {
            // The cast failed; wrap the reference's delegate in a
            // _StreamEventChannelStub.
            ObjectImpl objectImpl = (ObjectImpl) objRef;
            _StreamEventChannelStub stub = new _StreamEventChannelStub ();
            stub._set_delegate (objectImpl._get_delegate ());
            value = stub;
        }
        return value;
    }
    public static void write (OutputStream ostream, StreamEventChannel value)
    {
        ostream.write_Object (value);
    }
    public static StreamEventChannel narrow (org.omg.CORBA.Object already)
    {
        if (already != null)
        {
            try
            {
                return (StreamEventChannel) already;
            }
            catch (ClassCastException notAlreadyImpl)
            {
                // try to narrow it to the remote object ref stub
                // type
                if (already._is_a (id ()))
                {
                    _StreamEventChannelStub impl = new _StreamEventChannelStub ();
                    ((ObjectImpl) impl)._set_delegate (((ObjectImpl) already)._get_delegate ());
                    return impl;
                }
                else
                {
                    throw new BAD_PARAM ();
                }
            }
        }
        else
        {
            // A null reference narrows to null rather than failing.
            return null;
        }
    }
    public static StreamEventChannel unchecked_narrow (org.omg.CORBA.Object already)
    {
        if (already != null)
        {
            try
            {
                return (StreamEventChannel) already;
            }
            catch (ClassCastException notAlreadyImpl)
            {
                // wrap it in the remote object ref stub type
                // without checking the type
                _StreamEventChannelStub impl = new _StreamEventChannelStub ();
                ((ObjectImpl) impl)._set_delegate (((ObjectImpl) already)._get_delegate ());
                return impl;
            }
        }
        else
        {
            return null;
        }
    }
}
