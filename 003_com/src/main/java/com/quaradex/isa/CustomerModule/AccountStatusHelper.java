package com.quaradex.isa.CustomerModule;

/**
 * Helper class for : AccountStatus
 *  
 */
public final class AccountStatusHelper
{
/**
 * Insert AccountStatus into an any
 * @param a an Any
 * @param that AccountStatus value
 */
public static void insert (org.omg.CORBA.Any a, AccountStatus that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

/**
 * Extract AccountStatus from an Any
 * @param a an Any
 * @return AccountStatus value
 */
public static AccountStatus extract (org.omg.CORBA.Any a)
  {
    if (!a.type ().equivalent (type ()))
      throw new org.omg.CORBA.BAD_OPERATION ();
    else
      return read (a.create_input_stream ());
  }

    //
    // Internal TypeCode value
    //
    private static org.omg.CORBA.TypeCode _tc = null;

/**
 * Return the AccountStatus TypeCode
 * @return Type Code
 */
public static org.omg.CORBA.TypeCode type ()
  {
    if (_tc == null)
      {
        org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
// Order must match the ordinals 0 to 5, because the wire form carries only the index.
String []_s_member = new String[6];
 _s_member[0] = "as_Active";
 _s_member[1] = "as_PendingInstall";
 _s_member[2] = "as_PendingDisconnect";
 _s_member[3] = "as_Inactive";
 _s_member[4] = "as_Disconnect";
 _s_member[5] = "as_ChargedOff";
        _tc = orb.create_enum_tc (id (), "AccountStatus",_s_member);
    }
    return _tc;
  }

/**
 * Return the AccountStatus IDL ID
 * @return ID
 */
public static String id ()
  {
    return "IDL:isa.quaradex.com/CustomerModule/AccountStatus:1.0";
  }

/**
 * Read AccountStatus from a marshalled stream
 * @param istream the input stream
 * @return the read AccountStatus value
 */
public static AccountStatus read (org.omg.CORBA.portable.InputStream istream)
  {
    // The wire value is the bare ordinal; out-of-range values throw from from_int.
    return com.quaradex.isa.CustomerModule.AccountStatus.from_int (istream.read_ulong ());
  }

/**
 * Write AccountStatus into a marshalled stream
 * @param ostream the output stream
 * @param value AccountStatus value
 */
public static void write (org.omg.CORBA.portable.OutputStream ostream, AccountStatus value)
  {
   // A null value throws NullPointerException here.
   ostream.write_ulong (value.value ());
   }

}
