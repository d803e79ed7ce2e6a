/*
 * Marshals NsapAddress structs as exactly one string, and moves them into and out of Any values
 * through those same stream methods. type() builds and caches a struct TypeCode with a single
 * string member named value.
 */
package com.quaradex.isa.SessionModule;

public final class NsapAddressHelper
{
    private static org.omg.CORBA.TypeCode typeCode_;


    public static void insert( org.omg.CORBA.Any any, NsapAddress value )
    {
        org.omg.CORBA.portable.OutputStream out1 = any.create_output_stream();
        write(out1, value);
        any.read_value(out1.create_input_stream(), type());
    }

    public static NsapAddress extract( org.omg.CORBA.Any any)
    {
        if ( any.type().equivalent( type() ))
            return read(any.create_input_stream());
        else
            throw new org.omg.CORBA.BAD_OPERATION();
    }

    public static org.omg.CORBA.TypeCode type()
    {
        // Built once and cached; later calls return the same TypeCode.
        if (typeCode_ == null) {
	    org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
	    org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[1];
	    members[0] = new org.omg.CORBA.StructMember();
	    members[0].name = "value";
	    members[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
	    typeCode_ = orb.create_struct_tc( NsapAddressHelper.id() , "NsapAddress" ,members );
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:isa.quaradex.com/SessionModule/NsapAddress:1.0";
    }

    /**
     * A struct carries no repository id in the stream, unlike the exception helpers, so read takes
     * only the single string; NsapAddress("x") marshals as just the string x.
     */
    public static NsapAddress read(org.omg.CORBA.portable.InputStream in)
    {
        NsapAddress value = new NsapAddress();
        value.value = in.read_string();
	return value;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, NsapAddress value)
    {
        out.write_string(value.value);
    }

}
