/*
 * Converts ProvisioningFailed between its object form, CORBA streams and Any values. The wire
 * layout is the repository ID, the message string and then the completion code. read rejects a
 * stream whose leading ID differs, and type() lazily builds the matching exception TypeCode.
 */
package com.quaradex.isa.ServerModule;

final public class ProvisioningFailedHelper {
    /**
     * Cached after the first type() call, so every later call returns the same TypeCode.
     */
    private static org.omg.CORBA.TypeCode typeCode_;

    public static void insert(org.omg.CORBA.Any any, ProvisioningFailed value) {
        org.omg.CORBA.portable.OutputStream os = any.create_output_stream();
        write(os, value);
        // The Any takes the value back from the written bytes, so it holds the marshaled form
        // along with the exception TypeCode.
        any.read_value(os.create_input_stream(), type());
    }

    public static ProvisioningFailed extract(org.omg.CORBA.Any any) {
        // The Any's TypeCode must be equivalent to this one; on a mismatch BAD_OPERATION is raised
        // instead of reading.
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
            // The two members must stay in the same order as the fields written by write.
            typeCode_ = orb.create_exception_tc(id(), "ProvisioningFailed", members);
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:isa.quaradex.com/ServerModule/ProvisioningFailed:1.0";
    }

    public static ProvisioningFailed read(org.omg.CORBA.portable.InputStream is) {
        ProvisioningFailed result = new ProvisioningFailed();
        // A different leading ID means the stream holds some other exception, so MARSHAL is raised
        // at once.
        if (!id().equals(is.read_string())) throw new org.omg.CORBA.MARSHAL();
        result.message = is.read_string();
        result.theCompletionCode = CompletionCodeHelper.read(is);
        return result;
    }

    public static void write(org.omg.CORBA.portable.OutputStream os, ProvisioningFailed value) {
        os.write_string(id());
        os.write_string(value.message);
        CompletionCodeHelper.write(os, value.theCompletionCode);
    }
}
