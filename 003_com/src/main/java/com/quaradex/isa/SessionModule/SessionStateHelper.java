/*
 * Marshals SessionState as an IDL enum: write sends the state's integer as an unsigned long, and
 * read turns that integer back into the shared constant through SessionState.from_int. insert and
 * extract pass through the same methods using the Any's streams, and the enum TypeCode is built
 * once and cached.
 */
package com.quaradex.isa.SessionModule;

final public class SessionStateHelper
{
  public static void insert (org.omg.CORBA.Any a, com.quaradex.isa.SessionModule.SessionState that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static com.quaradex.isa.SessionModule.SessionState extract (org.omg.CORBA.Any a)
  {
    // Any whose TypeCode is not equivalent to this enum's gets BAD_OPERATION.
    if ( !a.type().equivalent(type()) ){
      throw new org.omg.CORBA.BAD_OPERATION();
    }
    return com.quaradex.isa.SessionModule.SessionStateHelper.read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode typeCode_ = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (typeCode_ == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
      String _members0[] = null;
      // Names are placed at indexes equal to the integer constants in SessionState, e.g. index 3
      // is ss_RequestingResources; the two lists must stay in step.
      _members0 = new String[5];
      _members0[0] = "ss_Completed";
      _members0[1] = "ss_Pending";
      _members0[2] = "ss_InProgress";
      _members0[3] = "ss_RequestingResources";
      _members0[4] = "ss_Failed";
      typeCode_ = orb.create_enum_tc (com.quaradex.isa.SessionModule.SessionStateHelper.id (), "SessionState", _members0);
    }
    return typeCode_;
  }

  public static String id ()
  {
    return "IDL:isa.quaradex.com/SessionModule/SessionState:1.0";
  }

  public static com.quaradex.isa.SessionModule.SessionState read (org.omg.CORBA.portable.InputStream istream)
  {
    // A received integer outside the five states surfaces here as the BAD_PARAM thrown by
    // from_int.
    return com.quaradex.isa.SessionModule.SessionState.from_int (istream.read_ulong ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.quaradex.isa.SessionModule.SessionState value)
  {
    // Only the integer goes on the wire; the member names live solely in the TypeCode.
    ostream.write_ulong (value.value ());
  }

}
