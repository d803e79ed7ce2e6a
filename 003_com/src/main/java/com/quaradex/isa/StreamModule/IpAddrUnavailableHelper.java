/*
 * Moves IpAddrUnavailable to and from CORBA streams and Any values, and builds its exception
 * TypeCode once. write emits the repository id, then message, then the completion code. read
 * expects that same order and checks the id first, so the two methods must change together. insert
 * and extract both go through write and read.
 */
package com.quaradex.isa.StreamModule;

import com.quaradex.isa.ServerModule.CompletionCodeHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class IpAddrUnavailableHelper
{
  /**
   * Built by the first type() call and reused after that.
   */
  private static TypeCode typeCode_ = null;
  
  public static void insert(Any any, IpAddrUnavailable unavailable)
  {
    // Encodes into a scratch stream, then loads the Any from it, so the Any holds the encoded
    // value under this TypeCode.
    OutputStream stream = any.create_output_stream();
    write(stream, unavailable);
    any.read_value(stream.create_input_stream(), type());
  }
  
  public static IpAddrUnavailable extract(Any any)
  {
    // An Any holding any other type is rejected with BAD_OPERATION instead of having its bytes
    // misread.
    if (any.type().equivalent(type())) {
      return read(any.create_input_stream());
    }
    throw new BAD_OPERATION();
  }
  
  public static TypeCode type()
  {
    if (typeCode_ == null)
    {
      ORB orb = ORB.init();
      StructMember[] members = new StructMember[2];
      members[0] = new StructMember();
      members[0].name = "message";
      members[0].type = orb.get_primitive_tc(TCKind.tk_string);
      members[1] = new StructMember();
      members[1].name = "theCompletionCode";
      // The member order here matches the field order used by read and write.
      members[1].type = CompletionCodeHelper.type();
      typeCode_ = orb.create_exception_tc(id(), "IpAddrUnavailable", members);
    }
    return typeCode_;
  }
  
  public static String id()
  {
    return "IDL:isa.quaradex.com/StreamModule/IpAddrUnavailable:1.0";
  }
  
  public static IpAddrUnavailable read(InputStream stream)
  {
    // The encoding starts with the id, and a mismatch raises MARSHAL before any field is read.
    if (!id().equals(stream.read_string())) {
      throw new MARSHAL();
    }
    IpAddrUnavailable unavailable = new IpAddrUnavailable();
    unavailable.message = stream.read_string();
    unavailable.theCompletionCode = CompletionCodeHelper.read(stream);
    return unavailable;
  }
  
  public static void write(OutputStream stream, IpAddrUnavailable unavailable)
  {
    stream.write_string(id());
    stream.write_string(unavailable.message);
    CompletionCodeHelper.write(stream, unavailable.theCompletionCode);
  }
}
