/*
 * Converts ProviderProvisioning to and from the CORBA wire format and Any values. write and read
 * stream the six fields in a fixed order, five strings then one long. type() describes that same
 * layout as a struct TypeCode. insert and extract build on these, with extract checking the Any's
 * TypeCode first. The TypeCode is built once and kept in a static field shared by all callers.
 */
package com.quaradex.isa.ProviderModule;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class ProviderProvisioningHelper
{
  /**
   * Null until type() first runs; after that it holds the cached struct TypeCode.
   */
  private static TypeCode _ob_tc = null;

  public static void insert(Any any, ProviderProvisioning value)
  {
    OutputStream _ob_out = any.create_output_stream();
    write(_ob_out, value);
    // Reads the marshalled bytes back into the Any together with the struct TypeCode, so the Any
    // carries both the value and its type.
    any.read_value(_ob_out.create_input_stream(), type());
  }

  public static ProviderProvisioning extract(Any any)
  {
    // Uses structural equivalence, so an Any holding some other type raises BAD_OPERATION instead
    // of being misread as this struct.
    if (any.type().equivalent(type()))
      return read(any.create_input_stream());
    else
      throw new BAD_OPERATION();
  }

  public static TypeCode type()
  {
    if (_ob_tc == null) {
      // The no-argument ORB.init() returns the singleton ORB, which is enough for creating
      // TypeCodes.
      ORB orb = ORB.init();

      StructMember []members = new StructMember[6];

      members[0] = new StructMember();
      members[0].name = "providerName";
      members[0].type = orb.get_primitive_tc(TCKind.tk_string);

      members[1] = new StructMember();
      members[1].name = "providerAddress1";
      members[1].type = orb.get_primitive_tc(TCKind.tk_string);

      members[2] = new StructMember();
      members[2].name = "providerAddress2";
      members[2].type = orb.get_primitive_tc(TCKind.tk_string);

      members[3] = new StructMember();
      members[3].name = "contactName";
      members[3].type = orb.get_primitive_tc(TCKind.tk_string);

      members[4] = new StructMember();
      members[4].name = "contactPhone";
      members[4].type = orb.get_primitive_tc(TCKind.tk_string);

      members[5] = new StructMember();
      members[5].name = "providerId";
      // tk_long is the 32-bit CORBA long, which matches the Java int field and the read_long and
      // write_long calls.
      members[5].type = orb.get_primitive_tc(TCKind.tk_long);

      _ob_tc = orb.create_struct_tc(id(), "ProviderProvisioning", members);
    } // if

    return _ob_tc;
  } // type

  public static String id()
  {
    return "IDL:isa.quaradex.com/ProviderModule/ProviderProvisioning:1.0";
  }

  /**
   * Must read in exactly the order write uses; swapping any two string reads would silently move
   * values between fields.
   */
  public static ProviderProvisioning read(InputStream _ob_in)
  {
    ProviderProvisioning _ob_v = new ProviderProvisioning();
    _ob_v.providerName = _ob_in.read_string();
    _ob_v.providerAddress1 = _ob_in.read_string();
    _ob_v.providerAddress2 = _ob_in.read_string();
    _ob_v.contactName = _ob_in.read_string();
    _ob_v.contactPhone = _ob_in.read_string();
    _ob_v.providerId = _ob_in.read_long();
    return _ob_v;
  }

  public static void write(OutputStream _ob_out, ProviderProvisioning _ob_v)
  {
    _ob_out.write_string(_ob_v.providerName);
    _ob_out.write_string(_ob_v.providerAddress1);
    _ob_out.write_string(_ob_v.providerAddress2);
    _ob_out.write_string(_ob_v.contactName);
    _ob_out.write_string(_ob_v.contactPhone);
    _ob_out.write_long(_ob_v.providerId);
  }
} // class ProviderProvisioningHelper
