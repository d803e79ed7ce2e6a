/*
 * Converts between plain CORBA references and PurchaseFactory, and puts them into Any values under
 * the interface type code. A reference that is already a PurchaseFactory in Java is returned
 * unchanged. Any other reference gets a _PurchaseFactoryStub sharing its delegate. narrow confirms
 * the remote type with _is_a before wrapping it, whereas read and unchecked_narrow wrap without
 * asking.
 */
package com.quaradex.isa.PurchaseModule;

final public class PurchaseFactoryHelper
{
    private static org.omg.CORBA.TypeCode typeCode_ = null;

    public static void insert(org.omg.CORBA.Any __a, com.quaradex.isa.PurchaseModule.PurchaseFactory __s)
    {
        // Only the reference is stored, tagged with the interface type code.
        __a.insert_Object(__s, type());
    }

    public static com.quaradex.isa.PurchaseModule.PurchaseFactory extract(final org.omg.CORBA.Any __a)
    {
        // Content with a matching type code still goes through narrow, so a reference that fails
        // _is_a raises BAD_PARAM.
        if (__a.type().equivalent(type()))
            return narrow(__a.extract_Object());
        throw new org.omg.CORBA.BAD_OPERATION();
    }

    public static org.omg.CORBA.TypeCode type()
    {
        if (typeCode_ == null) 
        {
            org.omg.CORBA.ORB _orb = org.omg.CORBA.ORB.init();
            typeCode_ = _orb.create_interface_tc(id(), "PurchaseFactory");
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:isa.quaradex.com/PurchaseModule/PurchaseFactory:1.0";
    }

    public static com.quaradex.isa.PurchaseModule.PurchaseFactory read(org.omg.CORBA.portable.InputStream _is)
    {
        // A null reference casts without error and comes back as null.
        org.omg.CORBA.Object obj = _is.read_Object();
        try 
        {
            return (com.quaradex.isa.PurchaseModule.PurchaseFactory)obj;
        }
        catch (ClassCastException c) 
        {
            // The stub reuses the existing delegate, so no new connection is made; the remote type
            // is not verified.
            com.quaradex.isa.PurchaseModule._PurchaseFactoryStub stub;
            stub = new com.quaradex.isa.PurchaseModule._PurchaseFactoryStub();
            stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
            return stub;
        }
    }

    public static void write(org.omg.CORBA.portable.OutputStream _os, com.quaradex.isa.PurchaseModule.PurchaseFactory value)
    {
        _os.write_Object(value);
    }

    public static com.quaradex.isa.PurchaseModule.PurchaseFactory narrow(org.omg.CORBA.Object obj)
    {
        try 
        {
            if (obj == null)
                return null;
            if (obj instanceof com.quaradex.isa.PurchaseModule.PurchaseFactory)
                return  (com.quaradex.isa.PurchaseModule.PurchaseFactory)obj;
        }
        catch (ClassCastException ex1) { }
        // The _is_a question may be answered by the remote object; a negative answer raises
        // BAD_PARAM rather than returning null.
        if (obj._is_a(id()))
        {
            _PurchaseFactoryStub stub = new _PurchaseFactoryStub();
            stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
            return stub;
        }
        throw new org.omg.CORBA.BAD_PARAM();
    }

    public static com.quaradex.isa.PurchaseModule.PurchaseFactory unchecked_narrow(org.omg.CORBA.Object obj)
    {
        try
        {
            if (obj == null)
                return null;
            if (obj instanceof com.quaradex.isa.PurchaseModule.PurchaseFactory)
                return  (com.quaradex.isa.PurchaseModule.PurchaseFactory)obj;
        }
        catch (ClassCastException ex1) { }
        // No _is_a call is made, so any non-null reference is wrapped without contacting the
        // object.
        _PurchaseFactoryStub stub = new _PurchaseFactoryStub();
        stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
        return stub;
    }

}
