/*
 * Marshals RawStatData, a struct of 33 signed 32-bit ints, between Java objects, CORBA portable
 * streams and Any values. write emits the fields as CDR longs in a fixed order, and read consumes
 * them in that same order into a new object. insert and extract route an Any through those two
 * methods, and type() builds the struct TypeCode once, listing the same 33 members in the same
 * order, and caches it in typeCode_. The member list, read and write must stay in lockstep,
 * because the stream carries no field names or tags, only positions.
 */
package com.quaradex.isa.SessionModule;

import org.omg.CORBA.TypeCode;

public final class RawStatDataHelper {
    /**
     * Built on the first type() call and shared by every later caller, including
     * RawStatDataListHelper, whose sequence TypeCode embeds it.
     */
    private static TypeCode typeCode_;

    /**
     * Encodes food into a stream created by the Any itself, then loads those bytes back into the
     * Any together with type(), so the Any ends up holding both the value and its TypeCode; a null
     * food throws NullPointerException inside write.
     */
    public static void insert(org.omg.CORBA.Any any, com.quaradex.isa.SessionModule.RawStatData food) {
        org.omg.CORBA.portable.OutputStream _out = any.create_output_stream();
        write(_out, food);
        // The TypeCode passed here is what extract later compares against.
        any.read_value(_out.create_input_stream(), type());
    }

    /**
     * Decodes a RawStatData only when the Any's TypeCode is equivalent to type(); an Any holding
     * another type is rejected with BAD_OPERATION rather than misread as 33 ints.
     */
    public static com.quaradex.isa.SessionModule.RawStatData extract(org.omg.CORBA.Any any) {
        if (any.type().equivalent(type())) {
            return read(any.create_input_stream());
        } else {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
    }

    /**
     * Builds the struct TypeCode on the first call by filling 33 StructMember entries and wrapping
     * them in a struct code named RawStatData with this helper's id; later calls skip the block
     * and return the cached code.
     */
    public static TypeCode type() {
        if (typeCode_ == null) {
            // The no-argument ORB.init() returns the singleton ORB, which serves here only as a
            // factory for TypeCodes.
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            // Size 33 matches the field count of RawStatData; adding a field means growing this
            // array, adding a member entry, and extending read and write at the same position.
            org.omg.CORBA.StructMember _members[] = new org.omg.CORBA.StructMember[33];
            org.omg.CORBA.StructMember _dummyMember;
            // Each member gets its own StructMember object; _dummyMember only holds the newest one
            // while its name and type are set.
            _dummyMember = new org.omg.CORBA.StructMember();
            _members[0] = _dummyMember;
            _members[0].name = "total_setups";
            // tk_long is CDR's signed 32-bit integer, the IDL counterpart of Java int, which is
            // why every field below uses read_long and write_long.
            _members[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
            _dummyMember = new org.omg.CORBA.StructMember();
            _members[1] = _dummyMember;
            _members[1].name = "failed_setups";
            _members[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
            _dummyMember = new org.omg.CORBA.StructMember();
            _members[2] = _dummyMember;
            // Indices 2 through 17 alternate a _millis member with its _counter partner, eight
            // pairs in all, in the same order as the Java fields.
            _members[2].name = "session_setup_millis";
            _members[2].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
            _dummyMember = new org.omg.CORBA.StructMember();
            _members[3] = _dummyMember;
            _members[3].name = "session_counter";
            _members[3].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
            _dummyMember = new org.omg.CORBA.StructMember();
            _members[4] = _dummyMember;
            _members[4].name = "sssi_millis";
            _members[4].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
            _dummyMember = new org.omg.CORBA.StructMember();
            _members[5] = _dummyMember;
            _members[5].name = "sssi_counter";
            _members[5].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
            _dummyMember = new org.omg.CORBA.StructMember();
            _members[6] = _dummyMember;
            _members[6].name = "attach_servicegw_millis";
            _members[6].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
            _dummyMember = new org.omg.CORBA.StructMember();
            _members[7] = _dummyMember;
            _members[7].name = "attach_servicegw_counter";
            _members[7].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
            _dummyMember = new org.omg.CORBA.StructMember();
            _members[8] = _dummyMember;
            _members[8].name = "attach_millis";
            _members[8].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
            _dummyMember = new org.omg.CORBA.StructMember();
            _members[9] = _dummyMember;
            _members[9].name = "attach_counter";
            _members[9].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
            _dummyMember = new org.omg.CORBA.StructMember();
            _members[10] = _dummyMember;
            _members[10].name = "addresource_millis";
            _members[10].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
            _dummyMember = new org.omg.CORBA.StructMember();
            _members[11] = _dummyMember;
            _members[11].name = "addresource_counter";
            _members[11].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
            _dummyMember = new org.omg.CORBA.StructMember();
            _members[12] = _dummyMember;
            _members[12].name = "ssri_millis";
            _members[12].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
            _dummyMember = new org.omg.CORBA.StructMember();
            _members[13] = _dummyMember;
            _members[13].name = "ssri_counter";
            _members[13].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
            _dummyMember = new org.omg.CORBA.StructMember();
            _members[14] = _dummyMember;
            _members[14].name = "detach_servicegw_millis";
            _members[14].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
            _dummyMember = new org.omg.CORBA.StructMember();
            _members[15] = _dummyMember;
            _members[15].name = "detach_servicegw_counter";
            _members[15].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
            _dummyMember = new org.omg.CORBA.StructMember();
            _members[16] = _dummyMember;
            _members[16].name = "detach_millis";
            _members[16].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
            _dummyMember = new org.omg.CORBA.StructMember();
            _members[17] = _dummyMember;
            _members[17].name = "detach_counter";
            _members[17].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
            _dummyMember = new org.omg.CORBA.StructMember();
            _members[18] = _dummyMember;
            // Indices 18 to 20 hold the three overload_drop_ members.
            _members[18].name = "overload_drop_sssi";
            _members[18].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
            _dummyMember = new org.omg.CORBA.StructMember();
            _members[19] = _dummyMember;
            _members[19].name = "overload_drop_sarc";
            _members[19].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
            _dummyMember = new org.omg.CORBA.StructMember();
            _members[20] = _dummyMember;
            _members[20].name = "overload_drop_ssc";
            _members[20].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
            _dummyMember = new org.omg.CORBA.StructMember();
            _members[21] = _dummyMember;
            // Indices 21 to 26 hold the six setup_failure_ members.
            _members[21].name = "setup_failure_attach";
            _members[21].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
            _dummyMember = new org.omg.CORBA.StructMember();
            _members[22] = _dummyMember;
            _members[22].name = "setup_failure_server_format_error";
            _members[22].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
            _dummyMember = new org.omg.CORBA.StructMember();
            _members[23] = _dummyMember;
            _members[23].name = "setup_failure_server_procedure_error";
            _members[23].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
            _dummyMember = new org.omg.CORBA.StructMember();
            _members[24] = _dummyMember;
            _members[24].name = "setup_failure_server_no_resource";
            _members[24].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
            _dummyMember = new org.omg.CORBA.StructMember();
            _members[25] = _dummyMember;
            _members[25].name = "setup_failure_server_no_response";
            _members[25].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
            _dummyMember = new org.omg.CORBA.StructMember();
            _members[26] = _dummyMember;
            _members[26].name = "setup_failure_network_no_resource";
            _members[26].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
            _dummyMember = new org.omg.CORBA.StructMember();
            _members[27] = _dummyMember;
            // Indices 27 to 32 use the camelCase names, copied verbatim from the Java fields.
            _members[27].name = "totalTearDown";
            _members[27].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
            _dummyMember = new org.omg.CORBA.StructMember();
            _members[28] = _dummyMember;
            _members[28].name = "currentSessions";
            _members[28].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
            _dummyMember = new org.omg.CORBA.StructMember();
            _members[29] = _dummyMember;
            _members[29].name = "jobQLength";
            _members[29].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
            _dummyMember = new org.omg.CORBA.StructMember();
            _members[30] = _dummyMember;
            _members[30].name = "insideAttachService";
            _members[30].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
            _dummyMember = new org.omg.CORBA.StructMember();
            _members[31] = _dummyMember;
            _members[31].name = "insideDispatchCallback";
            _members[31].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
            _dummyMember = new org.omg.CORBA.StructMember();
            _members[32] = _dummyMember;
            _members[32].name = "sizeofLinkedList";
            _members[32].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
            // Every slot 0 to 32 has been filled by this point; the resulting code is what insert
            // tags an Any with and what extract compares against.
            typeCode_ = orb.create_struct_tc(id(), "RawStatData", _members);
        }
        return typeCode_;
    }

    /**
     * Returns the repository id, identical to RawStatData's private constant and to the id placed
     * into type().
     */
    public static String id() {
        return "IDL:isa.quaradex.com/SessionModule/RawStatData:1.0";
    }

    /**
     * Creates a fresh RawStatData and fills its 33 fields from 33 consecutive CDR longs, in the
     * exact order write emits them; each field takes 4 bytes, so a full struct occupies 33 × 4 =
     * 132 bytes of payload.
     */
    public static com.quaradex.isa.SessionModule.RawStatData read(org.omg.CORBA.portable.InputStream input) {
        com.quaradex.isa.SessionModule.RawStatData result;
        result = new com.quaradex.isa.SessionModule.RawStatData();
        // Field order here is the wire order: total_setups is the first 4 bytes, failed_setups the
        // next 4, and so on down to sizeofLinkedList at offset 32 × 4 = 128 from the start of the
        // struct.
        result.total_setups = input.read_long();
        result.failed_setups = input.read_long();
        result.session_setup_millis = input.read_long();
        result.session_counter = input.read_long();
        result.sssi_millis = input.read_long();
        result.sssi_counter = input.read_long();
        result.attach_servicegw_millis = input.read_long();
        result.attach_servicegw_counter = input.read_long();
        result.attach_millis = input.read_long();
        result.attach_counter = input.read_long();
        result.addresource_millis = input.read_long();
        result.addresource_counter = input.read_long();
        result.ssri_millis = input.read_long();
        result.ssri_counter = input.read_long();
        result.detach_servicegw_millis = input.read_long();
        result.detach_servicegw_counter = input.read_long();
        result.detach_millis = input.read_long();
        result.detach_counter = input.read_long();
        // Example position: overload_drop_sssi is member 18, so it begins at offset 18 × 4 = 72.
        result.overload_drop_sssi = input.read_long();
        result.overload_drop_sarc = input.read_long();
        result.overload_drop_ssc = input.read_long();
        result.setup_failure_attach = input.read_long();
        result.setup_failure_server_format_error = input.read_long();
        result.setup_failure_server_procedure_error = input.read_long();
        result.setup_failure_server_no_resource = input.read_long();
        result.setup_failure_server_no_response = input.read_long();
        result.setup_failure_network_no_resource = input.read_long();
        result.totalTearDown = input.read_long();
        result.currentSessions = input.read_long();
        result.jobQLength = input.read_long();
        result.insideAttachService = input.read_long();
        result.insideDispatchCallback = input.read_long();
        // Last of the 33 reads; reading fewer or more would shift every later value in an
        // enclosing stream, such as the next element of a RawStatDataList.
        result.sizeofLinkedList = input.read_long();
        return result;
    }

    /**
     * Writes the 33 fields as CDR longs in declaration order, the mirror of read; nothing is
     * validated, so negative counters go out as they are, and a null food throws
     * NullPointerException on the first field access before any byte is written.
     */
    public static void write(org.omg.CORBA.portable.OutputStream output, com.quaradex.isa.SessionModule.RawStatData food) {
        // Must stay first to match member 0 in type() and the first read_long in read.
        output.write_long(food.total_setups);
        output.write_long(food.failed_setups);
        output.write_long(food.session_setup_millis);
        output.write_long(food.session_counter);
        output.write_long(food.sssi_millis);
        output.write_long(food.sssi_counter);
        output.write_long(food.attach_servicegw_millis);
        output.write_long(food.attach_servicegw_counter);
        output.write_long(food.attach_millis);
        output.write_long(food.attach_counter);
        output.write_long(food.addresource_millis);
        output.write_long(food.addresource_counter);
        output.write_long(food.ssri_millis);
        output.write_long(food.ssri_counter);
        output.write_long(food.detach_servicegw_millis);
        output.write_long(food.detach_servicegw_counter);
        output.write_long(food.detach_millis);
        output.write_long(food.detach_counter);
        output.write_long(food.overload_drop_sssi);
        output.write_long(food.overload_drop_sarc);
        output.write_long(food.overload_drop_ssc);
        output.write_long(food.setup_failure_attach);
        output.write_long(food.setup_failure_server_format_error);
        output.write_long(food.setup_failure_server_procedure_error);
        output.write_long(food.setup_failure_server_no_resource);
        output.write_long(food.setup_failure_server_no_response);
        output.write_long(food.setup_failure_network_no_resource);
        output.write_long(food.totalTearDown);
        output.write_long(food.currentSessions);
        output.write_long(food.jobQLength);
        output.write_long(food.insideAttachService);
        output.write_long(food.insideDispatchCallback);
        // Last field; after this call the stream is positioned for whatever the caller writes
        // next, for example the following list element.
        output.write_long(food.sizeofLinkedList);
    }
}
