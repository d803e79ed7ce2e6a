/*
 * Moves the OutOfService exception between Java objects, CORBA streams and Any values, and
 * describes it with a cached exception TypeCode. write and read share one layout: the repository
 * ID string, then message, then the completion code, which CompletionCodeHelper handles. insert
 * and extract go through the Any's own streams and reuse that pair.
 */
package com.quaradex.isa.ServerModule;

final public class OutOfServiceHelper {
    /**
     * Built on the first type() call and returned unchanged after that.
     */
    private static org.omg.CORBA.TypeCode typeCode_;

    public static void insert(org.omg.CORBA.Any any, OutOfService value) {
        org.omg.CORBA.portable.OutputStream os = any.create_output_stream();
        write(os, value);
        // Reading the just-written bytes back into the Any stores the value in marshaled form,
        // tagged with this exception's TypeCode.
        any.read_value(os.create_input_stream(), type());
    }

    public static OutOfService extract(org.omg.CORBA.Any any) {
        // Only an Any whose TypeCode is equivalent to this exception's can be extracted; any other
        // type raises BAD_OPERATION.
        if (any.type().equivalent(type())) {
            return read(any.create_input_stream());
        } else {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
    }

    public static org.omg.CORBA.TypeCode type() {
        if (typeCode_ == null) {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[2];
            members[0] = new org.omg.CORBA.StructMember();
            members[0].name = "message";
            members[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
            members[1] = new org.omg.CORBA.StructMember();
            members[1].name = "theCompletionCode";
            members[1].type = CompletionCodeHelper.type();
            // The member order here must match the order that read and write use for the fields.
            typeCode_ = orb.create_exception_tc(id(), "OutOfService", members);
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:isa.quaradex.com/ServerModule/OutOfService:1.0";
    }

    public static OutOfService read(org.omg.CORBA.portable.InputStream is) {
        OutOfService result = new OutOfService();
        // The stream must start with exactly this repository ID, otherwise MARSHAL is raised
        // before any field is read.
        if (!id().equals(is.read_string())) throw new org.omg.CORBA.MARSHAL();
        result.message = is.read_string();
        result.theCompletionCode = CompletionCodeHelper.read(is);
        return result;
    }

    public static void write(org.omg.CORBA.portable.OutputStream os, OutOfService value) {
        os.write_string(id());
        os.write_string(value.message);
        CompletionCodeHelper.write(os, value.theCompletionCode);
    }
}
