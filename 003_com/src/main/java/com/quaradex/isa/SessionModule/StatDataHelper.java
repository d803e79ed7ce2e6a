/*
 * Marshals StatData, a flat statistics record of 91 fields, to and from CORBA CDR streams and Any
 * values, and describes its layout as a struct TypeCode. write and read move the fields by
 * position in one fixed order, and type() builds a TypeCode whose member list must follow that
 * same order. insert passes a value through write into an output stream and loads the Any from the
 * matching input stream, tagging it with type(). extract checks that tag before handing the Any's
 * stream to read. The only shared state is the TypeCode that type() caches in a static field on
 * first use.
 */
package com.quaradex.isa.SessionModule;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

/**
 * All members are static, so the class keeps no per-instance state and its methods are called on
 * the class itself.
 */
public final class StatDataHelper
{
  /**
   * Cached struct TypeCode. It stays null until the first call to type() builds it, and after that
   * every call returns this same object.
   */
  private static TypeCode typeCode_ = null;
  /**
   * Because read_value is given type(), the Any carries the StatData TypeCode as well as the
   * encoded fields, and that tag is what lets extract accept it later.
   */
  public static void insert(Any a, StatData that)
  {
    // Writing into a stream obtained from the Any, then reading it back, lets the Any take in the
    // encoded fields without this class touching how the Any stores them.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    // This input stream yields exactly the bytes write produced, in the same order, so read_value
    // sees the full 91-field layout.
    org.omg.CORBA.portable.InputStream in = out.create_input_stream();
    a.read_value(in, type());
  }
  /**
   * Returns a new StatData decoded from the Any. An Any whose TypeCode is not equivalent to this
   * struct's is rejected with BAD_OPERATION before any bytes are read.
   */
  public static StatData extract(Any a)
  {
    // Comparing TypeCodes first stops read from consuming an unrelated value as if it were the 91
    // StatData fields, which would silently produce wrong numbers.
    if (!a.type().equivalent(type()))
      throw new BAD_OPERATION();
    // The Any's input stream starts at the beginning of its value, so read begins with sgwname, as
    // write began.
    return read(a.create_input_stream());
  }
  /**
   * On the first call this gets the ORB singleton from a no-argument ORB.init() and uses it only
   * as a factory for primitive and struct TypeCodes. Members follow the stream layout: three
   * strings, then four counters, then four blocks of 21 fields for the running totals and the
   * _min, _hour and _day variants, giving 3 + 4 + 4 * 21 = 91.
   */
  public static TypeCode type()
  {
    // The null check lets the build run on the first call only; later calls go straight to the
    // return.
    if (typeCode_ == null) {
      ORB orb = ORB.init();
      // The array length must equal the number of fields that read and write handle. An extra or
      // missing slot would make the TypeCode disagree with the bytes in an Any.
      StructMember[] members = new StructMember[91];
      // Each member pairs a field name with a primitive TypeCode. tk_string here matches the
      // read_string and write_string calls for sgwname.
      members[0] = new StructMember();
      members[0].name = "sgwname";
      members[0].type = orb.get_primitive_tc(TCKind.tk_string);
      members[1] = new StructMember();
      members[1].name = "version";
      members[1].type = orb.get_primitive_tc(TCKind.tk_string);
      members[2] = new StructMember();
      members[2].name = "started";
      members[2].type = orb.get_primitive_tc(TCKind.tk_string);
      // tk_long is the IDL 32-bit long. It maps to a Java int and is carried by read_long and
      // write_long.
      members[3] = new StructMember();
      members[3].name = "current_sessions";
      members[3].type = orb.get_primitive_tc(TCKind.tk_long);
      members[4] = new StructMember();
      members[4].name = "job_QLength";
      members[4].type = orb.get_primitive_tc(TCKind.tk_long);
      members[5] = new StructMember();
      members[5].name = "inside_attach_service";
      members[5].type = orb.get_primitive_tc(TCKind.tk_long);
      members[6] = new StructMember();
      members[6].name = "inside_dispatch_callback";
      members[6].type = orb.get_primitive_tc(TCKind.tk_long);
      // Index 7 starts the first 21-field block, indices 7 through 27. The _min, _hour and _day
      // blocks repeat its names with a suffix, starting at indices 28, 49 and 70.
      members[7] = new StructMember();
      members[7].name = "total_setups";
      members[7].type = orb.get_primitive_tc(TCKind.tk_long);
      members[8] = new StructMember();
      members[8].name = "failed_setups";
      members[8].type = orb.get_primitive_tc(TCKind.tk_long);
      members[9] = new StructMember();
      members[9].name = "ave_attach_setup_millis";
      members[9].type = orb.get_primitive_tc(TCKind.tk_long);
      members[10] = new StructMember();
      members[10].name = "ave_detach_millis";
      members[10].type = orb.get_primitive_tc(TCKind.tk_long);
      // In each 21-field block the fifth entry is the only string. It is setup_success_rate here
      // at index 11 (7 + 4), and indices 32, 53 and 74 in the suffixed blocks.
      members[11] = new StructMember();
      members[11].name = "setup_success_rate";
      members[11].type = orb.get_primitive_tc(TCKind.tk_string);
      members[12] = new StructMember();
      members[12].name = "overload_drop_sssi";
      members[12].type = orb.get_primitive_tc(TCKind.tk_long);
      members[13] = new StructMember();
      members[13].name = "overload_drop_sarc";
      members[13].type = orb.get_primitive_tc(TCKind.tk_long);
      members[14] = new StructMember();
      members[14].name = "overload_drop_ssc";
      members[14].type = orb.get_primitive_tc(TCKind.tk_long);
      members[15] = new StructMember();
      members[15].name = "setup_failure_attach";
      members[15].type = orb.get_primitive_tc(TCKind.tk_long);
      members[16] = new StructMember();
      members[16].name = "setup_failure_server_format_error";
      members[16].type = orb.get_primitive_tc(TCKind.tk_long);
      members[17] = new StructMember();
      members[17].name = "setup_failure_server_procedure_error";
      members[17].type = orb.get_primitive_tc(TCKind.tk_long);
      members[18] = new StructMember();
      members[18].name = "setup_failure_server_no_resource";
      members[18].type = orb.get_primitive_tc(TCKind.tk_long);
      members[19] = new StructMember();
      members[19].name = "setup_failure_server_no_response";
      members[19].type = orb.get_primitive_tc(TCKind.tk_long);
      members[20] = new StructMember();
      members[20].name = "setup_failure_response_notok_srm";
      members[20].type = orb.get_primitive_tc(TCKind.tk_long);
      members[21] = new StructMember();
      members[21].name = "totalTearDown";
      members[21].type = orb.get_primitive_tc(TCKind.tk_long);
      members[22] = new StructMember();
      members[22].name = "ave_attach_sessiongw_millis";
      members[22].type = orb.get_primitive_tc(TCKind.tk_long);
      members[23] = new StructMember();
      members[23].name = "ave_detach_sessiongw_millis";
      members[23].type = orb.get_primitive_tc(TCKind.tk_long);
      members[24] = new StructMember();
      members[24].name = "ave_sssi_millis";
      members[24].type = orb.get_primitive_tc(TCKind.tk_long);
      members[25] = new StructMember();
      members[25].name = "ave_ssri_millis";
      members[25].type = orb.get_primitive_tc(TCKind.tk_long);
      members[26] = new StructMember();
      members[26].name = "ave_addresource_millis";
      members[26].type = orb.get_primitive_tc(TCKind.tk_long);
      members[27] = new StructMember();
      members[27].name = "ave_session_setup_millis";
      members[27].type = orb.get_primitive_tc(TCKind.tk_long);
      members[28] = new StructMember();
      members[28].name = "total_setups_min";
      members[28].type = orb.get_primitive_tc(TCKind.tk_long);
      members[29] = new StructMember();
      members[29].name = "failed_setups_min";
      members[29].type = orb.get_primitive_tc(TCKind.tk_long);
      members[30] = new StructMember();
      members[30].name = "ave_attach_setup_millis_min";
      members[30].type = orb.get_primitive_tc(TCKind.tk_long);
      members[31] = new StructMember();
      members[31].name = "ave_detach_millis_min";
      members[31].type = orb.get_primitive_tc(TCKind.tk_long);
      // Index 32 = 28 + 4 is the string slot of the _min block and pairs with read_string for
      // setup_success_rate_min in read.
      members[32] = new StructMember();
      members[32].name = "setup_success_rate_min";
      members[32].type = orb.get_primitive_tc(TCKind.tk_string);
      members[33] = new StructMember();
      members[33].name = "overload_drop_sssi_min";
      members[33].type = orb.get_primitive_tc(TCKind.tk_long);
      members[34] = new StructMember();
      members[34].name = "overload_drop_sarc_min";
      members[34].type = orb.get_primitive_tc(TCKind.tk_long);
      members[35] = new StructMember();
      members[35].name = "overload_drop_ssc_min";
      members[35].type = orb.get_primitive_tc(TCKind.tk_long);
      members[36] = new StructMember();
      members[36].name = "setup_failure_attach_min";
      members[36].type = orb.get_primitive_tc(TCKind.tk_long);
      members[37] = new StructMember();
      members[37].name = "setup_failure_server_format_error_min";
      members[37].type = orb.get_primitive_tc(TCKind.tk_long);
      members[38] = new StructMember();
      members[38].name = "setup_failure_server_procedure_error_min";
      members[38].type = orb.get_primitive_tc(TCKind.tk_long);
      members[39] = new StructMember();
      members[39].name = "setup_failure_server_no_resource_min";
      members[39].type = orb.get_primitive_tc(TCKind.tk_long);
      members[40] = new StructMember();
      members[40].name = "setup_failure_server_no_response_min";
      members[40].type = orb.get_primitive_tc(TCKind.tk_long);
      members[41] = new StructMember();
      members[41].name = "setup_failure_response_notok_srm_min";
      members[41].type = orb.get_primitive_tc(TCKind.tk_long);
      members[42] = new StructMember();
      members[42].name = "totalTearDown_min";
      members[42].type = orb.get_primitive_tc(TCKind.tk_long);
      members[43] = new StructMember();
      members[43].name = "ave_attach_sessiongw_millis_min";
      members[43].type = orb.get_primitive_tc(TCKind.tk_long);
      members[44] = new StructMember();
      members[44].name = "ave_detach_sessiongw_millis_min";
      members[44].type = orb.get_primitive_tc(TCKind.tk_long);
      members[45] = new StructMember();
      members[45].name = "ave_sssi_millis_min";
      members[45].type = orb.get_primitive_tc(TCKind.tk_long);
      members[46] = new StructMember();
      members[46].name = "ave_ssri_millis_min";
      members[46].type = orb.get_primitive_tc(TCKind.tk_long);
      members[47] = new StructMember();
      members[47].name = "ave_addresource_millis_min";
      members[47].type = orb.get_primitive_tc(TCKind.tk_long);
      members[48] = new StructMember();
      members[48].name = "ave_session_setup_millis_min";
      members[48].type = orb.get_primitive_tc(TCKind.tk_long);
      // The _hour block starts at 49 = 28 + 21 and keeps the same names, kinds and order as the
      // blocks before it.
      members[49] = new StructMember();
      members[49].name = "total_setups_hour";
      members[49].type = orb.get_primitive_tc(TCKind.tk_long);
      members[50] = new StructMember();
      members[50].name = "failed_setups_hour";
      members[50].type = orb.get_primitive_tc(TCKind.tk_long);
      members[51] = new StructMember();
      members[51].name = "ave_attach_setup_millis_hour";
      members[51].type = orb.get_primitive_tc(TCKind.tk_long);
      members[52] = new StructMember();
      members[52].name = "ave_detach_millis_hour";
      members[52].type = orb.get_primitive_tc(TCKind.tk_long);
      members[53] = new StructMember();
      members[53].name = "setup_success_rate_hour";
      members[53].type = orb.get_primitive_tc(TCKind.tk_string);
      members[54] = new StructMember();
      members[54].name = "overload_drop_sssi_hour";
      members[54].type = orb.get_primitive_tc(TCKind.tk_long);
      members[55] = new StructMember();
      members[55].name = "overload_drop_sarc_hour";
      members[55].type = orb.get_primitive_tc(TCKind.tk_long);
      members[56] = new StructMember();
      members[56].name = "overload_drop_ssc_hour";
      members[56].type = orb.get_primitive_tc(TCKind.tk_long);
      members[57] = new StructMember();
      members[57].name = "setup_failure_attach_hour";
      members[57].type = orb.get_primitive_tc(TCKind.tk_long);
      members[58] = new StructMember();
      members[58].name = "setup_failure_server_format_error_hour";
      members[58].type = orb.get_primitive_tc(TCKind.tk_long);
      members[59] = new StructMember();
      members[59].name = "setup_failure_server_procedure_error_hour";
      members[59].type = orb.get_primitive_tc(TCKind.tk_long);
      members[60] = new StructMember();
      members[60].name = "setup_failure_server_no_resource_hour";
      members[60].type = orb.get_primitive_tc(TCKind.tk_long);
      members[61] = new StructMember();
      members[61].name = "setup_failure_server_no_response_hour";
      members[61].type = orb.get_primitive_tc(TCKind.tk_long);
      members[62] = new StructMember();
      members[62].name = "setup_failure_response_notok_srm_hour";
      members[62].type = orb.get_primitive_tc(TCKind.tk_long);
      members[63] = new StructMember();
      members[63].name = "totalTearDown_hour";
      members[63].type = orb.get_primitive_tc(TCKind.tk_long);
      members[64] = new StructMember();
      members[64].name = "ave_attach_sessiongw_millis_hour";
      members[64].type = orb.get_primitive_tc(TCKind.tk_long);
      members[65] = new StructMember();
      members[65].name = "ave_detach_sessiongw_millis_hour";
      members[65].type = orb.get_primitive_tc(TCKind.tk_long);
      members[66] = new StructMember();
      members[66].name = "ave_sssi_millis_hour";
      members[66].type = orb.get_primitive_tc(TCKind.tk_long);
      members[67] = new StructMember();
      members[67].name = "ave_ssri_millis_hour";
      members[67].type = orb.get_primitive_tc(TCKind.tk_long);
      members[68] = new StructMember();
      members[68].name = "ave_addresource_millis_hour";
      members[68].type = orb.get_primitive_tc(TCKind.tk_long);
      members[69] = new StructMember();
      members[69].name = "ave_session_setup_millis_hour";
      members[69].type = orb.get_primitive_tc(TCKind.tk_long);
      // The _day block starts at 70 = 49 + 21 and ends at 90, the last index an array of 91
      // allows.
      members[70] = new StructMember();
      members[70].name = "total_setups_day";
      members[70].type = orb.get_primitive_tc(TCKind.tk_long);
      members[71] = new StructMember();
      members[71].name = "failed_setups_day";
      members[71].type = orb.get_primitive_tc(TCKind.tk_long);
      members[72] = new StructMember();
      members[72].name = "ave_attach_setup_millis_day";
      members[72].type = orb.get_primitive_tc(TCKind.tk_long);
      members[73] = new StructMember();
      members[73].name = "ave_detach_millis_day";
      members[73].type = orb.get_primitive_tc(TCKind.tk_long);
      members[74] = new StructMember();
      members[74].name = "setup_success_rate_day";
      members[74].type = orb.get_primitive_tc(TCKind.tk_string);
      members[75] = new StructMember();
      members[75].name = "overload_drop_sssi_day";
      members[75].type = orb.get_primitive_tc(TCKind.tk_long);
      members[76] = new StructMember();
      members[76].name = "overload_drop_sarc_day";
      members[76].type = orb.get_primitive_tc(TCKind.tk_long);
      members[77] = new StructMember();
      members[77].name = "overload_drop_ssc_day";
      members[77].type = orb.get_primitive_tc(TCKind.tk_long);
      members[78] = new StructMember();
      members[78].name = "setup_failure_attach_day";
      members[78].type = orb.get_primitive_tc(TCKind.tk_long);
      members[79] = new StructMember();
      members[79].name = "setup_failure_server_format_error_day";
      members[79].type = orb.get_primitive_tc(TCKind.tk_long);
      members[80] = new StructMember();
      members[80].name = "setup_failure_server_procedure_error_day";
      members[80].type = orb.get_primitive_tc(TCKind.tk_long);
      members[81] = new StructMember();
      members[81].name = "setup_failure_server_no_resource_day";
      members[81].type = orb.get_primitive_tc(TCKind.tk_long);
      members[82] = new StructMember();
      members[82].name = "setup_failure_server_no_response_day";
      members[82].type = orb.get_primitive_tc(TCKind.tk_long);
      members[83] = new StructMember();
      members[83].name = "setup_failure_response_notok_srm_day";
      members[83].type = orb.get_primitive_tc(TCKind.tk_long);
      members[84] = new StructMember();
      members[84].name = "totalTearDown_day";
      members[84].type = orb.get_primitive_tc(TCKind.tk_long);
      members[85] = new StructMember();
      members[85].name = "ave_attach_sessiongw_millis_day";
      members[85].type = orb.get_primitive_tc(TCKind.tk_long);
      members[86] = new StructMember();
      members[86].name = "ave_detach_sessiongw_millis_day";
      members[86].type = orb.get_primitive_tc(TCKind.tk_long);
      members[87] = new StructMember();
      members[87].name = "ave_sssi_millis_day";
      members[87].type = orb.get_primitive_tc(TCKind.tk_long);
      members[88] = new StructMember();
      members[88].name = "ave_ssri_millis_day";
      members[88].type = orb.get_primitive_tc(TCKind.tk_long);
      members[89] = new StructMember();
      members[89].name = "ave_addresource_millis_day";
      members[89].type = orb.get_primitive_tc(TCKind.tk_long);
      // This member must stay last, because write emits ave_session_setup_millis_day as its final
      // value and read decodes it last.
      members[90] = new StructMember();
      members[90].name = "ave_session_setup_millis_day";
      members[90].type = orb.get_primitive_tc(TCKind.tk_long);
      // The struct TypeCode gets the repository ID from id() and the name StatData, and only then
      // is it cached. If the build throws partway through, typeCode_ stays null and the next call
      // starts the build again.
      typeCode_ = orb.create_struct_tc(id(), "StatData", members);
    }
    return typeCode_;
  }
  /**
   * A fixed repository ID string that type() embeds in the struct TypeCode.
   */
  public static String id() {
    return "IDL:isa.quaradex.com/SessionModule/StatData:1.0";
  }

  /**
   * Decodes fields strictly in stream order, because CDR carries no field names. The sequence here
   * mirrors write and the member array in type(). Nothing checks field boundaries, so bytes laid
   * out in any other order are assigned to the wrong fields rather than rejected.
   */
  public static StatData read(org.omg.CORBA.portable.InputStream istream)
  {
    // A new StatData is filled field by field and returned; no object from the caller is reused.
    StatData value = new StatData();

    // The three identity strings come first, matching members 0 to 2 in type().
    value.sgwname = istream.read_string();
    value.version = istream.read_string();
    value.started = istream.read_string();
    // These four counters, members 3 to 6, have no _min, _hour or _day counterpart and sit before
    // the repeated blocks.
    value.current_sessions = istream.read_long();
    value.job_QLength = istream.read_long();
    value.inside_attach_service = istream.read_long();
    value.inside_dispatch_callback = istream.read_long();
    // Running-total block, members 7 to 27 in type().
    value.total_setups = istream.read_long();
    value.failed_setups = istream.read_long();
    value.ave_attach_setup_millis = istream.read_long();
    value.ave_detach_millis = istream.read_long();
    // The one string inside the block. Reading it with read_long instead would shift every later
    // field onto the wrong bytes.
    value.setup_success_rate = istream.read_string();
    value.overload_drop_sssi = istream.read_long();
    value.overload_drop_sarc = istream.read_long();
    value.overload_drop_ssc = istream.read_long();
    value.setup_failure_attach = istream.read_long();
    value.setup_failure_server_format_error = istream.read_long();
    value.setup_failure_server_procedure_error = istream.read_long();
    value.setup_failure_server_no_resource = istream.read_long();
    value.setup_failure_server_no_response = istream.read_long();
    value.setup_failure_response_notok_srm = istream.read_long();
    value.totalTearDown = istream.read_long();
    value.ave_attach_sessiongw_millis = istream.read_long();
    value.ave_detach_sessiongw_millis = istream.read_long();
    value.ave_sssi_millis = istream.read_long();
    value.ave_ssri_millis = istream.read_long();
    value.ave_addresource_millis = istream.read_long();
    value.ave_session_setup_millis = istream.read_long();

    // The _min block, members 28 to 48, repeats the running-total order exactly, starting again
    // with total_setups.
    value.total_setups_min = istream.read_long();
    value.failed_setups_min = istream.read_long();
    value.ave_attach_setup_millis_min = istream.read_long();
    value.ave_detach_millis_min = istream.read_long();
    value.setup_success_rate_min = istream.read_string();
    value.overload_drop_sssi_min = istream.read_long();
    value.overload_drop_sarc_min = istream.read_long();
    value.overload_drop_ssc_min = istream.read_long();
    value.setup_failure_attach_min = istream.read_long();
    value.setup_failure_server_format_error_min = istream.read_long();
    value.setup_failure_server_procedure_error_min = istream.read_long();
    value.setup_failure_server_no_resource_min = istream.read_long();
    value.setup_failure_server_no_response_min = istream.read_long();
    value.setup_failure_response_notok_srm_min = istream.read_long();
    value.totalTearDown_min = istream.read_long();
    value.ave_attach_sessiongw_millis_min = istream.read_long();
    value.ave_detach_sessiongw_millis_min = istream.read_long();
    value.ave_sssi_millis_min = istream.read_long();
    value.ave_ssri_millis_min = istream.read_long();
    value.ave_addresource_millis_min = istream.read_long();
    value.ave_session_setup_millis_min = istream.read_long();

    // The _hour block, members 49 to 69, uses the same 21-field order.
    value.total_setups_hour = istream.read_long();
    value.failed_setups_hour = istream.read_long();
    value.ave_attach_setup_millis_hour = istream.read_long();
    value.ave_detach_millis_hour = istream.read_long();
    value.setup_success_rate_hour = istream.read_string();
    value.overload_drop_sssi_hour = istream.read_long();
    value.overload_drop_sarc_hour = istream.read_long();
    value.overload_drop_ssc_hour = istream.read_long();
    value.setup_failure_attach_hour = istream.read_long();
    value.setup_failure_server_format_error_hour = istream.read_long();
    value.setup_failure_server_procedure_error_hour = istream.read_long();
    value.setup_failure_server_no_resource_hour = istream.read_long();
    value.setup_failure_server_no_response_hour = istream.read_long();
    value.setup_failure_response_notok_srm_hour = istream.read_long();
    value.totalTearDown_hour = istream.read_long();
    value.ave_attach_sessiongw_millis_hour = istream.read_long();
    value.ave_detach_sessiongw_millis_hour = istream.read_long();
    value.ave_sssi_millis_hour = istream.read_long();
    value.ave_ssri_millis_hour = istream.read_long();
    value.ave_addresource_millis_hour = istream.read_long();
    value.ave_session_setup_millis_hour = istream.read_long();

    // The _day block, members 70 to 90, is the last data in the stream.
    value.total_setups_day = istream.read_long();
    value.failed_setups_day = istream.read_long();
    value.ave_attach_setup_millis_day = istream.read_long();
    value.ave_detach_millis_day = istream.read_long();
    value.setup_success_rate_day = istream.read_string();
    value.overload_drop_sssi_day = istream.read_long();
    value.overload_drop_sarc_day = istream.read_long();
    value.overload_drop_ssc_day = istream.read_long();
    value.setup_failure_attach_day = istream.read_long();
    value.setup_failure_server_format_error_day = istream.read_long();
    value.setup_failure_server_procedure_error_day = istream.read_long();
    value.setup_failure_server_no_resource_day = istream.read_long();
    value.setup_failure_server_no_response_day = istream.read_long();
    value.setup_failure_response_notok_srm_day = istream.read_long();
    value.totalTearDown_day = istream.read_long();
    value.ave_attach_sessiongw_millis_day = istream.read_long();
    value.ave_detach_sessiongw_millis_day = istream.read_long();
    value.ave_sssi_millis_day = istream.read_long();
    value.ave_ssri_millis_day = istream.read_long();
    value.ave_addresource_millis_day = istream.read_long();
    value.ave_session_setup_millis_day = istream.read_long();

    // The value is returned fully populated. Any bytes left in the stream after the 91st field are
    // not consumed here.
    return value;
  }
  /**
   * Emits every field with no header, count or names, so the receiver relies entirely on the
   * matching order in read. Adding a field means adding it at the same position here, in read and
   * in the member array in type(), and resizing that array to match.
   */
  public static void write(org.omg.CORBA.portable.OutputStream ostream, StatData value)
  {
    // String lengths vary, so the offsets of all later fields shift with them. Only the shared
    // order, not fixed positions, keeps writer and reader in step.
    ostream.write_string(value.sgwname);
    ostream.write_string(value.version);
    ostream.write_string(value.started);
    // Each int field is written as a CDR long with no scaling, so a value of 1500 goes out and
    // comes back in read as 1500.
    ostream.write_long(value.current_sessions);
    ostream.write_long(value.job_QLength);
    ostream.write_long(value.inside_attach_service);
    ostream.write_long(value.inside_dispatch_callback);
    ostream.write_long(value.total_setups);
    ostream.write_long(value.failed_setups);
    ostream.write_long(value.ave_attach_setup_millis);
    ostream.write_long(value.ave_detach_millis);
    // String slot of the running-total block. It sits between ave_detach_millis and
    // overload_drop_sssi here, in read and in type().
    ostream.write_string(value.setup_success_rate);
    ostream.write_long(value.overload_drop_sssi);
    ostream.write_long(value.overload_drop_sarc);
    ostream.write_long(value.overload_drop_ssc);
    ostream.write_long(value.setup_failure_attach);
    ostream.write_long(value.setup_failure_server_format_error);
    ostream.write_long(value.setup_failure_server_procedure_error);
    ostream.write_long(value.setup_failure_server_no_resource);
    ostream.write_long(value.setup_failure_server_no_response);
    ostream.write_long(value.setup_failure_response_notok_srm);
    ostream.write_long(value.totalTearDown);
    ostream.write_long(value.ave_attach_sessiongw_millis);
    ostream.write_long(value.ave_detach_sessiongw_millis);
    ostream.write_long(value.ave_sssi_millis);
    ostream.write_long(value.ave_ssri_millis);
    ostream.write_long(value.ave_addresource_millis);
    ostream.write_long(value.ave_session_setup_millis);

    // The _min block mirrors the running-total block field for field, starting again with
    // total_setups.
    ostream.write_long(value.total_setups_min);
    ostream.write_long(value.failed_setups_min);
    ostream.write_long(value.ave_attach_setup_millis_min);
    ostream.write_long(value.ave_detach_millis_min);
    ostream.write_string(value.setup_success_rate_min);
    ostream.write_long(value.overload_drop_sssi_min);
    ostream.write_long(value.overload_drop_sarc_min);
    ostream.write_long(value.overload_drop_ssc_min);
    ostream.write_long(value.setup_failure_attach_min);
    ostream.write_long(value.setup_failure_server_format_error_min);
    ostream.write_long(value.setup_failure_server_procedure_error_min);
    ostream.write_long(value.setup_failure_server_no_resource_min);
    ostream.write_long(value.setup_failure_server_no_response_min);
    ostream.write_long(value.setup_failure_response_notok_srm_min);
    ostream.write_long(value.totalTearDown_min);
    ostream.write_long(value.ave_attach_sessiongw_millis_min);
    ostream.write_long(value.ave_detach_sessiongw_millis_min);
    ostream.write_long(value.ave_sssi_millis_min);
    ostream.write_long(value.ave_ssri_millis_min);
    ostream.write_long(value.ave_addresource_millis_min);
    ostream.write_long(value.ave_session_setup_millis_min);

    // The _hour block follows with the same 21 fields in the same order.
    ostream.write_long(value.total_setups_hour);
    ostream.write_long(value.failed_setups_hour);
    ostream.write_long(value.ave_attach_setup_millis_hour);
    ostream.write_long(value.ave_detach_millis_hour);
    ostream.write_string(value.setup_success_rate_hour);
    ostream.write_long(value.overload_drop_sssi_hour);
    ostream.write_long(value.overload_drop_sarc_hour);
    ostream.write_long(value.overload_drop_ssc_hour);
    ostream.write_long(value.setup_failure_attach_hour);
    ostream.write_long(value.setup_failure_server_format_error_hour);
    ostream.write_long(value.setup_failure_server_procedure_error_hour);
    ostream.write_long(value.setup_failure_server_no_resource_hour);
    ostream.write_long(value.setup_failure_server_no_response_hour);
    ostream.write_long(value.setup_failure_response_notok_srm_hour);
    ostream.write_long(value.totalTearDown_hour);
    ostream.write_long(value.ave_attach_sessiongw_millis_hour);
    ostream.write_long(value.ave_detach_sessiongw_millis_hour);
    ostream.write_long(value.ave_sssi_millis_hour);
    ostream.write_long(value.ave_ssri_millis_hour);
    ostream.write_long(value.ave_addresource_millis_hour);
    ostream.write_long(value.ave_session_setup_millis_hour);

    // The _day block closes the stream.
    ostream.write_long(value.total_setups_day);
    ostream.write_long(value.failed_setups_day);
    ostream.write_long(value.ave_attach_setup_millis_day);
    ostream.write_long(value.ave_detach_millis_day);
    ostream.write_string(value.setup_success_rate_day);
    ostream.write_long(value.overload_drop_sssi_day);
    ostream.write_long(value.overload_drop_sarc_day);
    ostream.write_long(value.overload_drop_ssc_day);
    ostream.write_long(value.setup_failure_attach_day);
    ostream.write_long(value.setup_failure_server_format_error_day);
    ostream.write_long(value.setup_failure_server_procedure_error_day);
    ostream.write_long(value.setup_failure_server_no_resource_day);
    ostream.write_long(value.setup_failure_server_no_response_day);
    ostream.write_long(value.setup_failure_response_notok_srm_day);
    ostream.write_long(value.totalTearDown_day);
    ostream.write_long(value.ave_attach_sessiongw_millis_day);
    ostream.write_long(value.ave_detach_sessiongw_millis_day);
    ostream.write_long(value.ave_sssi_millis_day);
    ostream.write_long(value.ave_ssri_millis_day);
    ostream.write_long(value.ave_addresource_millis_day);
    // Final field written. read stops after decoding its counterpart, so anything added after it
    // needs a matching read and a new member at the end of type().
    ostream.write_long(value.ave_session_setup_millis_day);

  }
}
