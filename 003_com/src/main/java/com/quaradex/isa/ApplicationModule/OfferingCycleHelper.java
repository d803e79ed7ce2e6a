/*
 * Encodes and decodes OfferingCycle exceptions for CORBA streams and Any values and supplies their
 * exception TypeCode. On the wire each one is its repository id, then message, then a completion
 * code written by CompletionCodeHelper; read rejects any other leading id. insert and extract
 * reuse write and read, so an Any filled here carries the id prefix that extract later expects.
 * The TypeCode is created on the first type() call and reused afterwards.
 */
package com.quaradex.isa.ApplicationModule;

public final class OfferingCycleHelper {
    /**
     * Cached result of type(); null until first requested.
     */
    private static org.omg.CORBA.TypeCode typeCode_;

    public OfferingCycleHelper() {
    }

    public static void insert(org.omg.CORBA.Any any,
                              com.quaradex.isa.ApplicationModule.OfferingCycle offeringCycle) {
        org.omg.CORBA.portable.OutputStream outputStream;
        // Writes, then reads back through the Any's own stream pair, so read_value stores the
        // encoded exception with type() as its TypeCode.
        outputStream = any.create_output_stream();
        write(outputStream, offeringCycle);
        org.omg.CORBA.portable.InputStream inputStream;
        inputStream = outputStream.create_input_stream();
        any.read_value(inputStream, type());
    }

    public static com.quaradex.isa.ApplicationModule.OfferingCycle extract(org.omg.CORBA.Any any) {
        org.omg.CORBA.portable.InputStream inputStream;
        // A mismatched TypeCode raises BAD_OPERATION instead of attempting to decode foreign
        // content.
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
            // Member order here matches write and read: message first, completion code second.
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
                                               "OfferingCycle",
                                               structMembers);
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:isa.quaradex.com/ApplicationModule/OfferingCycle:1.0";
    }

    public static com.quaradex.isa.ApplicationModule.OfferingCycle read(org.omg.CORBA.portable.InputStream inputStream) {
        String id = inputStream.read_string();
        // A MARSHAL here means the stream holds some other type's id, so the message and
        // completion code are not read.
        if (! id().equals(id)) {
            throw new org.omg.CORBA.MARSHAL();
        }
        com.quaradex.isa.ApplicationModule.OfferingCycle offeringCycle = new com.quaradex.isa.ApplicationModule.OfferingCycle();
        offeringCycle.message = inputStream.read_string();
        offeringCycle.theCompletionCode = com.quaradex.isa.ServerModule.CompletionCodeHelper.read(inputStream);
        return offeringCycle;
    }

    public static void write(org.omg.CORBA.portable.OutputStream outputStream,
                             com.quaradex.isa.ApplicationModule.OfferingCycle offeringCycle) {
        outputStream.write_string(id());
        outputStream.write_string(offeringCycle.message);
        com.quaradex.isa.ServerModule.CompletionCodeHelper.write(outputStream,
                                                                offeringCycle.theCompletionCode);
    }
}
