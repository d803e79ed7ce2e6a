/*
 * Converts Serviceability to and from CORBA streams and Any values. write sends the int as an
 * unsigned long, and read turns it back into the shared constant through from_int. insert and
 * extract pass through a stream tagged with type(). type() builds the enum TypeCode on first use
 * and caches it.
 */
package com.quaradex.isa.ApplicationModule;

public final class ServiceabilityHelper
 {
  // Helper Functions

  public static void insert (org.omg.CORBA.Any any, com.quaradex.isa.ApplicationModule.Serviceability value)
   {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out, value);
    any.read_value(out.create_input_stream(), type());
   }

  public static com.quaradex.isa.ApplicationModule.Serviceability extract (org.omg.CORBA.Any any)
   {
    // Type equivalence is checked first; an Any holding another type gives BAD_OPERATION instead
    // of a misread value.
    if (any.type().equivalent(com.quaradex.isa.ApplicationModule.ServiceabilityHelper.type()))
     {
      return read(any.create_input_stream());
     }
    throw new org.omg.CORBA.BAD_OPERATION();
   }

  public static org.omg.CORBA.TypeCode type ()
   {
    if (typeCode_ == null)
     {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      // Member names must stay in the order of the int values 0, 1, 2, because an enum TypeCode
      // maps position to value.
      java.lang.String[] members = new java.lang.String[3];
      members[0] = "s_Serviceable";
      members[1] = "s_Unreachable";
      members[2] = "s_WrongEquipment";
      typeCode_ = orb.create_enum_tc(id(), "Serviceability", members);
     }
    return typeCode_;
   }

  public static java.lang.String id ()
   {
    return "IDL:isa.quaradex.com/ApplicationModule/Serviceability:1.0";
   }

  public static com.quaradex.isa.ApplicationModule.Serviceability read (org.omg.CORBA.portable.InputStream input)
   {
    // An out-of-range number on the wire surfaces as BAD_PARAM from from_int.
    return com.quaradex.isa.ApplicationModule.Serviceability.from_int(input.read_ulong());
   }

  public static void write (org.omg.CORBA.portable.OutputStream out, com.quaradex.isa.ApplicationModule.Serviceability value)
   {
    out.write_ulong(value.value());
   }

  // Fields

  private static org.omg.CORBA.TypeCode typeCode_ = null;
 }
