/*
 * Marshals NoSuchResource exceptions. write sends the repository id, then message, then the
 * completion code, and read expects the same order, rejecting any other id with MARSHAL. insert
 * and extract move values into and out of an Any through these stream methods. type() caches the
 * exception TypeCode, whose members list the same two fields in the same order.
 */
package com.quaradex.isa.SessionModule;

public final class NoSuchResourceHelper
{
    private static org.omg.CORBA.TypeCode typeCode_;


    public static void insert( org.omg.CORBA.Any any, NoSuchResource value )
    {
        org.omg.CORBA.portable.OutputStream out1 = any.create_output_stream();
        write(out1, value);
        // Writing the value and then reading it back into the Any stores it in marshalled form,
        // tagged with type().
        any.read_value(out1.create_input_stream(), type());
    }

    public static NoSuchResource extract( org.omg.CORBA.Any any)
    {
        if ( any.type().equivalent( type() ))
            return read(any.create_input_stream());
        else
            throw new org.omg.CORBA.BAD_OPERATION();
    }

    public static org.omg.CORBA.TypeCode type()
    {
        if (typeCode_ == null) {
	    org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
	    org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[2];
	    members[0] = new org.omg.CORBA.StructMember();
	    members[0].name = "message";
	    members[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
	    members[1] = new org.omg.CORBA.StructMember();
	    members[1].name = "theCompletionCode";
	    members[1].type = com.quaradex.isa.ServerModule.CompletionCodeHelper.type();
	    // The member order here must match the field order used by read and write, or Any contents
	    // would be misread.
	    typeCode_ = orb.create_exception_tc( NoSuchResourceHelper.id() , "NoSuchResource" ,members );
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:isa.quaradex.com/SessionModule/NoSuchResource:1.0";
    }

    public static NoSuchResource read(org.omg.CORBA.portable.InputStream in)
    {
        // The id check must come first, matching write; a mismatch means the stream holds a
        // different exception.
        if ( !id().equals( in.read_string() ) ) {
            throw new org.omg.CORBA.MARSHAL();
        }
        NoSuchResource value = new NoSuchResource();
	value.message = in.read_string();
	value.theCompletionCode = com.quaradex.isa.ServerModule.CompletionCodeHelper.read(in);
	return value;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, NoSuchResource value)
    {
        out.write_string( id() );
        out.write_string(value.message);
	com.quaradex.isa.ServerModule.CompletionCodeHelper.write(out, value.theCompletionCode);
    }

}
