/*
 * Marshals DuplicatePurchase exceptions. On the wire the exception appears as its repository id
 * string, then message, then the completion code written by CompletionCodeHelper. read checks the
 * id before it decodes any field. type() builds an exception type code whose members follow that
 * same field order.
 */
package com.quaradex.isa.PurchaseModule;

final public class DuplicatePurchaseHelper
{
    private static org.omg.CORBA.TypeCode typeCode_ = null;

    public static void insert(org.omg.CORBA.Any __a, com.quaradex.isa.PurchaseModule.DuplicatePurchase __s)
    {
        final org.omg.CORBA.portable.OutputStream _os = __a.create_output_stream();
        write(_os, __s);
        __a.read_value(_os.create_input_stream(), type());
    }

    public static com.quaradex.isa.PurchaseModule.DuplicatePurchase extract(final org.omg.CORBA.Any __a)
    {
        if (__a.type().equivalent(type()))
            return read(__a.create_input_stream());
        throw new org.omg.CORBA.BAD_OPERATION();
    }

    public static org.omg.CORBA.TypeCode type()
    {
        if (typeCode_ == null) 
        {
            org.omg.CORBA.ORB _orb = org.omg.CORBA.ORB.init();
            // Member order and types here must match the order in which write emits the fields.
            org.omg.CORBA.StructMember[] _members;
            _members = new org.omg.CORBA.StructMember[2];
            _members[0] = new org.omg.CORBA.StructMember();
            _members[0].name = "message";
            _members[0].type = _orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
            _members[1] = new org.omg.CORBA.StructMember();
            _members[1].name = "theCompletionCode";
            _members[1].type = com.quaradex.isa.ServerModule.CompletionCodeHelper.type();
            typeCode_ = _orb.create_exception_tc(id(), 
                                                 "DuplicatePurchase", 
                                                 _members);
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:isa.quaradex.com/PurchaseModule/DuplicatePurchase:1.0";
    }

    public static com.quaradex.isa.PurchaseModule.DuplicatePurchase read(org.omg.CORBA.portable.InputStream _is)
    {
        final com.quaradex.isa.PurchaseModule.DuplicatePurchase value;
        {
            final String __id;
            __id = _is.read_string();
            
            // A different id means the stream carries some other exception, so decoding stops with
            // MARSHAL before any field is read.
            if (!id().equals(__id)) 
                throw new org.omg.CORBA.MARSHAL();
        }
        // Built with the no-argument constructor, so any reason text the sender attached to the
        // detail message is not restored.
        value = new com.quaradex.isa.PurchaseModule.DuplicatePurchase();
        value.message = _is.read_string();
        value.theCompletionCode = com.quaradex.isa.ServerModule.CompletionCodeHelper.read(_is);
        return value;
    }

    public static void write(org.omg.CORBA.portable.OutputStream _os, com.quaradex.isa.PurchaseModule.DuplicatePurchase value)
    {
        {
            // The id goes first so that read can check it before the fields.
            _os.write_string(id());
        }
        _os.write_string(value.message);
        com.quaradex.isa.ServerModule.CompletionCodeHelper.write(_os, value.theCompletionCode);
    }

}
