/*
 * Converts between generic CORBA object references and PurchaseEventChannel. A reference that is
 * already of that Java type is returned as is. Otherwise a _PurchaseEventChannelStub is made that
 * shares the reference's delegate, so calls on the stub reach the same remote object. narrow
 * checks the remote type with _is_a first, while read and unchecked_narrow do not.
 */
package com.quaradex.isa.PurchaseModule;

final public class PurchaseEventChannelHelper
{
    private static org.omg.CORBA.TypeCode typeCode_ = null;

    public static void insert(org.omg.CORBA.Any __a, com.quaradex.isa.PurchaseModule.PurchaseEventChannel __s)
    {
        // The reference is placed in the Any under the interface type code; no value is marshalled
        // into a stream.
        __a.insert_Object(__s, type());
    }

    public static com.quaradex.isa.PurchaseModule.PurchaseEventChannel extract(final org.omg.CORBA.Any __a)
    {
        // The object is narrowed with a type check, so content of the right type code that is not
        // really this interface raises BAD_PARAM.
        if (__a.type().equivalent(type()))
            return narrow(__a.extract_Object());
        throw new org.omg.CORBA.BAD_OPERATION();
    }

    public static org.omg.CORBA.TypeCode type()
    {
        if (typeCode_ == null) 
        {
            org.omg.CORBA.ORB _orb = org.omg.CORBA.ORB.init();
            typeCode_ = _orb.create_interface_tc(id(), "PurchaseEventChannel");
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:isa.quaradex.com/PurchaseModule/PurchaseEventChannel:1.0";
    }

    public static com.quaradex.isa.PurchaseModule.PurchaseEventChannel read(org.omg.CORBA.portable.InputStream _is)
    {
        // A null reference passes the cast and is returned as null.
        org.omg.CORBA.Object obj = _is.read_Object();
        try 
        {
            return (com.quaradex.isa.PurchaseModule.PurchaseEventChannel)obj;
        }
        catch (ClassCastException c) 
        {
            // A reference of some other Java class is wrapped in a stub with no _is_a check, so
            // the expected type is assumed.
            com.quaradex.isa.PurchaseModule._PurchaseEventChannelStub stub;
            stub = new com.quaradex.isa.PurchaseModule._PurchaseEventChannelStub();
            stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
            return stub;
        }
    }

    public static void write(org.omg.CORBA.portable.OutputStream _os, com.quaradex.isa.PurchaseModule.PurchaseEventChannel value)
    {
        _os.write_Object(value);
    }

    public static com.quaradex.isa.PurchaseModule.PurchaseEventChannel narrow(org.omg.CORBA.Object obj)
    {
        try 
        {
            if (obj == null)
                return null;
            if (obj instanceof com.quaradex.isa.PurchaseModule.PurchaseEventChannel)
                return  (com.quaradex.isa.PurchaseModule.PurchaseEventChannel)obj;
        }
        catch (ClassCastException ex1) { }
        // _is_a may contact the remote object to ask whether it supports this repository id; if it
        // does not, BAD_PARAM is raised.
        if (obj._is_a(id()))
        {
            _PurchaseEventChannelStub stub = new _PurchaseEventChannelStub();
            stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
            return stub;
        }
        throw new org.omg.CORBA.BAD_PARAM();
    }

    public static com.quaradex.isa.PurchaseModule.PurchaseEventChannel unchecked_narrow(org.omg.CORBA.Object obj)
    {
        try
        {
            if (obj == null)
                return null;
            if (obj instanceof com.quaradex.isa.PurchaseModule.PurchaseEventChannel)
                return  (com.quaradex.isa.PurchaseModule.PurchaseEventChannel)obj;
        }
        catch (ClassCastException ex1) { }
        // No type check is made here, so this path never contacts the object, and a reference of
        // any type still yields a stub.
        _PurchaseEventChannelStub stub = new _PurchaseEventChannelStub();
        stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
        return stub;
    }

}
