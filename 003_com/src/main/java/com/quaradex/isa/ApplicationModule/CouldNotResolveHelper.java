/*
 * Converts CouldNotResolve exceptions to and from CORBA streams and Any values, and describes them
 * with an exception TypeCode. write and read share one wire layout: the repository id string, then
 * message, then the completion code, which CompletionCodeHelper encodes. insert and extract go
 * through that same pair, so an Any filled here holds the id-prefixed form that read checks on the
 * way back. type() builds its TypeCode once and keeps it in a static field used by every later
 * call.
 */
package com.quaradex.isa.ApplicationModule;

public final class CouldNotResolveHelper {
    /**
     * Built lazily by type(); it stays null until the first call.
     */
    private static org.omg.CORBA.TypeCode typeCode_;

    public CouldNotResolveHelper() {
    }

    public static void insert(org.omg.CORBA.Any any,
                              com.quaradex.isa.ApplicationModule.CouldNotResolve couldNotResolve) {
        org.omg.CORBA.portable.OutputStream outputStream;
        // Marshals into a stream the Any supplies, then reads that stream back into the Any tagged
        // with type(), so the Any's content is exactly what write produces.
        outputStream = any.create_output_stream();
        write(outputStream, couldNotResolve);
        org.omg.CORBA.portable.InputStream inputStream;
        inputStream = outputStream.create_input_stream();
        any.read_value(inputStream, type());
    }

    public static com.quaradex.isa.ApplicationModule.CouldNotResolve extract(org.omg.CORBA.Any any) {
        org.omg.CORBA.portable.InputStream inputStream;
        // Only an Any whose TypeCode is equivalent to this exception's may be decoded; anything
        // else raises BAD_OPERATION.
        if (any.type().equivalent(type())) {
            inputStream = any.create_input_stream();
            return read(inputStream);
        }
        throw new org.omg.CORBA.BAD_OPERATION();
    }

    public static org.omg.CORBA.TypeCode type() {
        if (typeCode_ == null) {
            org.omg.CORBA.ORB orb;
            orb = org.omg.CORBA.ORB.init();
            // Two members, in the order write emits them: the string message, then the completion
            // code.
            org.omg.CORBA.StructMember[] structMembers = new org.omg.CORBA.StructMember[2];
            org.omg.CORBA.StructMember structMember = new org.omg.CORBA.StructMember();
            structMember.name = "message";
            structMember.type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
            structMembers[0] = structMember;
            structMember = new org.omg.CORBA.StructMember();
            structMember.name = "theCompletionCode";
            structMember.type = com.quaradex.isa.ServerModule.CompletionCodeHelper.type();
            structMembers[1] = structMember;
            typeCode_ = orb.create_exception_tc(id(),
                                               "CouldNotResolve",
                                               structMembers);
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:isa.quaradex.com/ApplicationModule/CouldNotResolve:1.0";
    }

    public static com.quaradex.isa.ApplicationModule.CouldNotResolve read(org.omg.CORBA.portable.InputStream inputStream) {
        String id = inputStream.read_string();
        // The stream must open with this exception's own id; any other id fails with MARSHAL
        // before message or completion code is read.
        if (! id().equals(id)) {
            throw new org.omg.CORBA.MARSHAL();
        }
        com.quaradex.isa.ApplicationModule.CouldNotResolve couldNotResolve = new com.quaradex.isa.ApplicationModule.CouldNotResolve();
        couldNotResolve.message = inputStream.read_string();
        couldNotResolve.theCompletionCode = com.quaradex.isa.ServerModule.CompletionCodeHelper.read(inputStream);
        return couldNotResolve;
    }

    public static void write(org.omg.CORBA.portable.OutputStream outputStream,
                             com.quaradex.isa.ApplicationModule.CouldNotResolve couldNotResolve) {
        outputStream.write_string(id());
        outputStream.write_string(couldNotResolve.message);
        com.quaradex.isa.ServerModule.CompletionCodeHelper.write(outputStream,
                                                                couldNotResolve.theCompletionCode);
    }
}
