/*
 * Marshals ApplicationNotInstalled to and from CORBA streams and Any values. write and read both
 * use the order repository ID, message, completion code, and type() describes the same two members
 * in that order, so all three must change together. insert and extract go through write and read.
 */
package com.quaradex.isa.ProductModule;

public final class ApplicationNotInstalledHelper
{
    private static org.omg.CORBA.TypeCode typeCode_;

    public static void insert(org.omg.CORBA.Any any,
                              ApplicationNotInstalled _ob_value)
    {
        // The value is written to a scratch stream and read back into the Any, so the Any holds
        // the marshalled form tagged with this exception's type code.
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        ApplicationNotInstalledHelper.write(out, _ob_value);
        org.omg.CORBA.portable.InputStream in = out.create_input_stream();
        any.read_value(in, ApplicationNotInstalledHelper.type());
    }

    public static ApplicationNotInstalled extract(org.omg.CORBA.Any any)
    {
        if (any.type().equivalent(ApplicationNotInstalledHelper.type()))
            return ApplicationNotInstalledHelper.read(any.create_input_stream());
        else
            throw new org.omg.CORBA.BAD_OPERATION();
    }

    public static org.omg.CORBA.TypeCode type()
    {
        // Built once on first use from the singleton ORB and cached in typeCode_ for every later
        // call.
        if (typeCode_ == null)
        {
            org.omg.CORBA.ORB _ob_orb = org.omg.CORBA.ORB.init();
	        org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[2];
	        members[0] = new org.omg.CORBA.StructMember();
	        members[0].name = "message";
            members[0].type = _ob_orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
	        members[1] = new org.omg.CORBA.StructMember();
	        members[1].name = "theCompletionCode";
	        members[1].type = com.quaradex.isa.ServerModule.CompletionCodeHelper.type();
	        typeCode_ = _ob_orb.create_exception_tc(id(), "ApplicationNotInstalled", members);
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:isa.quaradex.com/ProductModule/ApplicationNotInstalled:1.0";
    }

    /**
     * A stream whose leading string is not this exception's repository ID is rejected with MARSHAL
     * before any field is read.
     */
    public static ApplicationNotInstalled read(org.omg.CORBA.portable.InputStream in)
    {
        // verify the repository ID
        if (!id().equals(in.read_string()))
            throw new org.omg.CORBA.MARSHAL();
        ApplicationNotInstalled _ob_value = new ApplicationNotInstalled();
        _ob_value.message = in.read_string();
        _ob_value.theCompletionCode = com.quaradex.isa.ServerModule.CompletionCodeHelper.read(in);
        return _ob_value;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out,
                             ApplicationNotInstalled _ob_value)
    {
        // write the repository ID
        out.write_string(id());
        out.write_string(_ob_value.message);
        com.quaradex.isa.ServerModule.CompletionCodeHelper.write(out, _ob_value.theCompletionCode);
    }
}
