/*
 * Converts between generic CORBA object references and typed ContentLibrary references. A
 * reference that is not already a ContentLibrary is wrapped in a new _ContentLibraryStub that
 * shares the original reference's delegate; read, narrow and unchecked_narrow all produce typed
 * references this way. References travel in an Any or a stream as interface references under this
 * type's repository id. type() caches its interface TypeCode after the first call.
 */
package com.dormebex.openstream.PropagationModule;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.ObjectImpl;

public final class ContentLibraryHelper
{
    private static TypeCode typeCode_ = null;
    
  
    public static void insert(Any any, ContentLibrary s)
    {
        any.insert_Object(s, type());
    }
    
    public static ContentLibrary extract(Any any)
    {
        if(any.type().equivalent(ContentLibraryHelper.type()))
        {
            return narrow(any.extract_Object());
        }
        else
        {
            throw new BAD_OPERATION();
        }
    }
    
    public static TypeCode type()
    {
        if(typeCode_ == null)
        {
            ORB orb = ORB.init();
            typeCode_ = orb.create_interface_tc(ContentLibraryHelper.id(), "ContentLibrary");
            return typeCode_;
        }
        return typeCode_;
    }
   
  
    public static String id()
    {
        return "IDL:openstream.dormebex.com/PropagationModule/ContentLibrary:1.0";
    }
    
    /**
     * A null reference passes the cast and comes back as null; any other reference that is not a
     * ContentLibrary is wrapped without an _is_a check.
     */
    public static ContentLibrary read(org.omg.CORBA.portable.InputStream in)
    {
        org.omg.CORBA.Object obj = in.read_Object();
        try
        {
            return (ContentLibrary)obj;
        }
        catch(ClassCastException ex)
        {
        }
        ObjectImpl myObj = (ObjectImpl)obj;
        _ContentLibraryStub stub =  new _ContentLibraryStub(); 
        stub._set_delegate(myObj._get_delegate());
        return stub;
    }
  
    public static void write(org.omg.CORBA.portable.OutputStream out,ContentLibrary s)
    {
        out.write_Object(s);
    }

    /**
     * Checks with _is_a, which may contact the remote object, before wrapping. A reference that
     * does not support this repository id raises BAD_PARAM, and null returns null.
     */
    public static ContentLibrary narrow(org.omg.CORBA.Object obj)
    {
        if(obj == null) return null;
        try
        {
            return((ContentLibrary)obj);
        }
        catch(ClassCastException ex){}
        
        if(obj._is_a(id()))
        {
            ObjectImpl myObj = (ObjectImpl)obj;
            _ContentLibraryStub stub = new _ContentLibraryStub();
            stub._set_delegate(myObj._get_delegate());
            return stub;
        }
        else
        {
            throw new BAD_PARAM();
        }
      }
     
    /**
     * Wraps the reference the same way as narrow, but without the _is_a check, so the type is
     * never confirmed.
     */
    public static ContentLibrary unchecked_narrow(org.omg.CORBA.Object obj)
    {
       if(obj == null) return null;
       try
       {
            return((ContentLibrary)obj);
        }
        catch(ClassCastException ex){}
        ObjectImpl myObj = (ObjectImpl)obj;
        _ContentLibraryStub stub = new _ContentLibraryStub();
        stub._set_delegate(myObj._get_delegate());
        return stub;
    }
}
