/*
 * Encodes ResourcePreviouslyDefined as a repository id string followed by message and
 * theCompletionCode, and decodes it the same way. insert and extract move that encoding through an
 * Any. type() caches an exception TypeCode that lists the two members in wire order.
 */
package com.quaradex.isa.SessionModule;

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

public final class ResourcePreviouslyDefinedHelper
{
  private static TypeCode typeCode_;
  
  public static void insert(Any any, ResourcePreviouslyDefined that)
  {
    OutputStream out = any.create_output_stream();
    write(out, that);
    // The value is read back into the Any with this TypeCode so that extract can later check it
    // for equivalence.
    any.read_value(out.create_input_stream(), ResourcePreviouslyDefinedHelper.type());
  }
  
  public static ResourcePreviouslyDefined extract(Any any)
  {
    if (any.type().equivalent(ResourcePreviouslyDefinedHelper.type()))
      return read(any.create_input_stream());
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
      // Member order here matches the field order that read and write use on the stream.
      members[0].type = orb.get_primitive_tc(TCKind.tk_string);
      
      members[1] = new StructMember();
      members[1].name = "theCompletionCode";
      members[1].type = CompletionCodeHelper.type();
      
      typeCode_ = 
        orb.create_exception_tc(id(), "ResourcePreviouslyDefined", 
        members);
    }
    return typeCode_;
  }
  
  public static String id()
  {
    return "IDL:isa.quaradex.com/SessionModule/ResourcePreviouslyDefined:1.0";
  }
  
  public static ResourcePreviouslyDefined read(InputStream in)
  {
    ResourcePreviouslyDefined result = new ResourcePreviouslyDefined();
    // The leading id must match exactly; a stream holding any other id raises MARSHAL before any
    // field is read.
    if (!id().equals(in.read_string())) {
      throw new MARSHAL();
    }
    result.message = in.read_string();
    result.theCompletionCode = CompletionCodeHelper.read(in);
    return result;
  }
  
  public static void write(OutputStream out, ResourcePreviouslyDefined that)
  {
    // The id goes first so that read can confirm the exception type before it decodes the fields.
    out.write_string(id());
    out.write_string(that.message);
    CompletionCodeHelper.write(out, that.theCompletionCode);
  }
}
