/*
 * Converts CustomerProvisioning struct values to and from CORBA streams and Any containers, and
 * supplies the struct's TypeCode. write and read move the twenty fields in one fixed order, and
 * that order must match the StructMember order built in type(), or data lands in the wrong fields.
 * insert writes the value to a scratch stream and loads the Any from it. extract checks the Any's
 * type code before reading. The TypeCode is built on the first call to type() and reused by every
 * later caller through a static field.
 */
package com.quaradex.isa.CustomerModule;

public final class CustomerProvisioningHelper
{
  /**
   * Null until type() first runs, then holds the struct TypeCode for the life of the class.
   */
  private static org.omg.CORBA.TypeCode _type_code;
  public CustomerProvisioningHelper ()
  {
  }

  /**
   * The Any's own output stream receives the value, and read_value then loads those bytes back
   * into the Any tagged with type(), so the Any's contents follow write's field order.
   */
  public static void insert (org.omg.CORBA.Any any, CustomerProvisioning that)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
    write (out, that);
    any.read_value (out.create_input_stream (), type ());
  }

  /**
   * Reads only when the Any's type code is equivalent to this struct's; an Any holding any other
   * type, such as a plain string, gets BAD_OPERATION instead.
   */
  public static CustomerProvisioning extract (org.omg.CORBA.Any any)
  {
      if (any.type().equivalent(type())) 
          return read(any.create_input_stream());
      else 
          throw new org.omg.CORBA.BAD_OPERATION();
  }


  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type_code == null)
    {
      // The no-argument ORB.init() returns the singleton ORB, which is used here only as a
      // TypeCode factory.
      org.omg.CORBA.ORB _ORB = org.omg.CORBA.ORB.init ();
      // Twenty slots, one per field; slot i must describe the i-th field that read and write
      // handle.
      org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [20];
      _members0[0] = new org.omg.CORBA.StructMember (
            "lastName",
            _ORB.get_primitive_tc (org.omg.CORBA.TCKind.tk_string),
            null);
      _members0[1] = new org.omg.CORBA.StructMember (
            "firstName",
            _ORB.get_primitive_tc (org.omg.CORBA.TCKind.tk_string),
            null);
      _members0[2] = new org.omg.CORBA.StructMember (
            "address1",
            _ORB.get_primitive_tc (org.omg.CORBA.TCKind.tk_string),
            null);
      // This member's type code comes from AccountStatusHelper, so the struct TypeCode embeds that
      // type.
      _members0[3] = new org.omg.CORBA.StructMember (
            "theAccountStatus",
            AccountStatusHelper.type(),
            null);
      _members0[4] = new org.omg.CORBA.StructMember (
            "address2",
            _ORB.get_primitive_tc (org.omg.CORBA.TCKind.tk_string),
            null);
      _members0[5] = new org.omg.CORBA.StructMember (
            "city",
            _ORB.get_primitive_tc (org.omg.CORBA.TCKind.tk_string),
            null);
      _members0[6] = new org.omg.CORBA.StructMember (
            "state",
            _ORB.get_primitive_tc (org.omg.CORBA.TCKind.tk_string),
            null);
      _members0[7] = new org.omg.CORBA.StructMember (
            "zipCode",
            _ORB.get_primitive_tc (org.omg.CORBA.TCKind.tk_string),
            null);
      _members0[8] = new org.omg.CORBA.StructMember (
            "homePhone",
            _ORB.get_primitive_tc (org.omg.CORBA.TCKind.tk_string),
            null);
      // An IDL long long maps to a signed 64-bit Java long.
      _members0[9] = new org.omg.CORBA.StructMember (
            "currentBalance",
            _ORB.get_primitive_tc (org.omg.CORBA.TCKind.tk_longlong),
            null);
      _members0[10] = new org.omg.CORBA.StructMember (
            "middleInitial",
            _ORB.get_primitive_tc (org.omg.CORBA.TCKind.tk_string),
            null);
      _members0[11] = new org.omg.CORBA.StructMember (
            "secondPhone",
            _ORB.get_primitive_tc (org.omg.CORBA.TCKind.tk_string),
            null);
      _members0[12] = new org.omg.CORBA.StructMember (
            "privacyCode",
            _ORB.get_primitive_tc (org.omg.CORBA.TCKind.tk_string),
            null);
      // An IDL unsigned long maps to a Java int, so values above 2147483647 read back as negative
      // ints in Java.
      _members0[13] = new org.omg.CORBA.StructMember (
            "delinquencyDays",
            _ORB.get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong),
            null);
      // An IDL unsigned long long maps to a Java long, with the same sign wrap above
      // Long.MAX_VALUE.
      _members0[14] = new org.omg.CORBA.StructMember (
            "creditLimit",
            _ORB.get_primitive_tc (org.omg.CORBA.TCKind.tk_ulonglong),
            null);
      _members0[15] = new org.omg.CORBA.StructMember (
            "creditCount",
            _ORB.get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong),
            null);
      _members0[16] = new org.omg.CORBA.StructMember (
            "currentFinancial",
            _ORB.get_primitive_tc (org.omg.CORBA.TCKind.tk_string),
            null);
      _members0[17] = new org.omg.CORBA.StructMember (
            "previousStatement",
            _ORB.get_primitive_tc (org.omg.CORBA.TCKind.tk_string),
            null);
      _members0[18] = new org.omg.CORBA.StructMember (
            "customerType",
            _ORB.get_primitive_tc(org.omg.CORBA.TCKind.tk_string),
            null);
      _members0[19] = new org.omg.CORBA.StructMember (
            "rightOfEntry",
            _ORB.get_primitive_tc(org.omg.CORBA.TCKind.tk_string),
            null);
      // Binds the twenty members to the repository id from id(), which equivalence checks in
      // extract compare against.
      _type_code = _ORB.create_struct_tc (CustomerProvisioningHelper.id (), "CustomerProvisioning", _members0);
    }
    return _type_code;
  }

  public static String id ()
  {
    return "IDL:isa.quaradex.com/CustomerModule/CustomerProvisioning:1.0";
  }

  /**
   * Fields must be read in exactly the order write emits them; a single swap shifts every later
   * field onto the wrong bytes.
   */
  public static CustomerProvisioning read (org.omg.CORBA.portable.InputStream istream)
  {
    CustomerProvisioning value = new CustomerProvisioning ();
    value.lastName = istream.read_string ();
    value.firstName = istream.read_string ();
    value.address1 = istream.read_string ();
    // The nested value is decoded by AccountStatusHelper in the fourth position, matching write.
    value.theAccountStatus = AccountStatusHelper.read (istream);
    value.address2 = istream.read_string ();
    value.city = istream.read_string ();
    value.state = istream.read_string ();
    value.zipCode = istream.read_string ();
    value.homePhone = istream.read_string ();
    value.currentBalance = istream.read_longlong ();
    value.middleInitial = istream.read_string ();
    value.secondPhone = istream.read_string ();
    value.privacyCode = istream.read_string ();
    value.delinquencyDays = istream.read_ulong ();
    value.creditLimit = istream.read_ulonglong ();
    value.creditCount = istream.read_ulong ();
    value.currentFinancial = istream.read_string ();
    value.previousStatement = istream.read_string ();
    value.customerType = istream.read_string ();
    value.rightOfEntry = istream.read_string ();
    return value;
  }

  /**
   * Writes the fields in the same fixed order that read and type() expect.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, CustomerProvisioning value)
  {
    ostream.write_string (value.lastName);
    ostream.write_string (value.firstName);
    ostream.write_string (value.address1);
    AccountStatusHelper.write (ostream, value.theAccountStatus);
    ostream.write_string (value.address2);
    ostream.write_string (value.city);
    ostream.write_string (value.state);
    ostream.write_string (value.zipCode);
    ostream.write_string (value.homePhone);
    ostream.write_longlong (value.currentBalance);
    ostream.write_string (value.middleInitial);
    ostream.write_string (value.secondPhone);
    ostream.write_string (value.privacyCode);
    ostream.write_ulong (value.delinquencyDays);
    ostream.write_ulonglong (value.creditLimit);
    ostream.write_ulong (value.creditCount);
    ostream.write_string (value.currentFinancial);
    ostream.write_string (value.previousStatement);
    ostream.write_string (value.customerType);
    ostream.write_string (value.rightOfEntry);
  }

}
