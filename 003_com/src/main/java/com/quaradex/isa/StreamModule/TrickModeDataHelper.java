/*
 * Marshals TrickModeData structs field by field. write emits mode, modeScale, Npt, eventTime and
 * segmentId through their own helpers, and read consumes them in exactly that order into a new
 * struct. type lazily assembles a struct TypeCode from the same five member helpers, and insert
 * and extract wrap read and write for Any values. The wire form carries no field tags, so read,
 * write and the TypeCode member array must agree on order.
 */
package com.quaradex.isa.StreamModule;

final public class TrickModeDataHelper
{
  /**
   * Built once, on first use by type(), and shared after that.
   */
  private static org.omg.CORBA.TypeCode typeCode_ = null;
  public static void insert(org.omg.CORBA.Any a, com.quaradex.isa.StreamModule.TrickModeData that) {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out,that);
    a.read_value(out.create_input_stream(),type());
  }

  public static com.quaradex.isa.StreamModule.TrickModeData extract(org.omg.CORBA.Any a) {
    // An Any that carries any other TypeCode is refused with BAD_OPERATION rather than misread.
    if ( !a.type().equivalent(type()) ) throw new org.omg.CORBA.BAD_OPERATION();
    return read(a.create_input_stream());
  }

  public static org.omg.CORBA.TypeCode type() {
    if (typeCode_ == null) {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      // Five members, one per field; the reused local _tcOf_members0 just carries each member
      // TypeCode into its StructMember.
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[5];
      org.omg.CORBA.TypeCode _tcOf_members0 = null;
      _tcOf_members0 = com.quaradex.isa.StreamModule.TrickModeHelper.type();
      _members[0] = new org.omg.CORBA.StructMember(
            "mode",
            _tcOf_members0,
            null);
      _tcOf_members0 = com.quaradex.isa.StreamModule.ScaleHelper.type();
      _members[1] = new org.omg.CORBA.StructMember(
            "modeScale",
            _tcOf_members0,
            null);
      _tcOf_members0 = com.quaradex.isa.StreamModule.NormalPlayTimeHelper.type();
      _members[2] = new org.omg.CORBA.StructMember(
            "Npt",
            _tcOf_members0,
            null);
      // eventTime is described with the TimeStamp alias, so it travels as a 64-bit long long.
      _tcOf_members0 = com.quaradex.isa.StreamModule.TimeStampHelper.type();
      _members[3] = new org.omg.CORBA.StructMember(
            "eventTime",
            _tcOf_members0,
            null);
      _tcOf_members0 = com.quaradex.isa.StreamModule.SegmentIdentifierHelper.type();
      _members[4] = new org.omg.CORBA.StructMember(
            "segmentId",
            _tcOf_members0,
            null);
      typeCode_ = orb.create_struct_tc(id(),"TrickModeData",_members);
    }
    return typeCode_;
  }

  public static String id() {
    return "IDL:isa.quaradex.com/StreamModule/TrickModeData:1.0";
  }

  public static com.quaradex.isa.StreamModule.TrickModeData read(org.omg.CORBA.portable.InputStream istream) {
    com.quaradex.isa.StreamModule.TrickModeData value = new com.quaradex.isa.StreamModule.TrickModeData();
    value.mode = com.quaradex.isa.StreamModule.TrickModeHelper.read(istream);
    value.modeScale = com.quaradex.isa.StreamModule.ScaleHelper.read(istream);
    value.Npt = com.quaradex.isa.StreamModule.NormalPlayTimeHelper.read(istream);
    value.eventTime = com.quaradex.isa.StreamModule.TimeStampHelper.read(istream);
    value.segmentId = com.quaradex.isa.StreamModule.SegmentIdentifierHelper.read(istream);
    return value;
  }
  /**
   * A null value throws NullPointerException at the first field access.
   */
  public static void write(org.omg.CORBA.portable.OutputStream ostream, com.quaradex.isa.StreamModule.TrickModeData value) {
    // write structure members
    com.quaradex.isa.StreamModule.TrickModeHelper.write(ostream, value.mode);
    com.quaradex.isa.StreamModule.ScaleHelper.write(ostream, value.modeScale);
    com.quaradex.isa.StreamModule.NormalPlayTimeHelper.write(ostream, value.Npt);
    com.quaradex.isa.StreamModule.TimeStampHelper.write(ostream, value.eventTime);
    com.quaradex.isa.StreamModule.SegmentIdentifierHelper.write(ostream, value.segmentId);
  }
}
