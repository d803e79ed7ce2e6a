package com.quaradex.isa.SessionModule;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/** 
  * Helper class for : ResourceAllocator
  */ 
public final class ResourceAllocatorHelper
{
  /**
   * Built on the first call to type() and reused afterwards.
   */
  private static TypeCode typeCode_ = null;

  /** insert (aka put/write) 
   * @arg a an Any 
   * @arg that value 
   */
  public static void insert(Any a, ResourceAllocator that)
  {
    OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  /** extract (aka get/read) 
   * @arg a an Any 
   * @return the extracted value 
   */
  public static ResourceAllocator extract(Any a)
  {
    if (a.type().equivalent(type())) {
      return read(a.create_input_stream());
    }
    throw new BAD_OPERATION();
  }

  /** return the ResourceAllocator TypeCode 
   * @return a TypeCode 
   */
  public static TypeCode type()
  {
    if (typeCode_ == null) {
      ORB orb = ORB.init();
  
      // Names are in ordinal order: index i must name the ResourceAllocator constant whose value
      // is i.
      String[] _members0 = new String[4];
      _members0[0] = "ra_Unspecified";
      _members0[1] = "ra_Client";
      _members0[2] = "ra_Server";
      _members0[3] = "ra_Network";

      typeCode_ = orb.create_enum_tc(id(), "ResourceAllocator", _members0);
    }
    return typeCode_;
  }

  /** return the ResourceAllocator IDL ID 
   * @return an ID 
   */
  public static String id()
  {
    return "IDL:isa.quaradex.com/SessionModule/ResourceAllocator:1.0";
  }

  /**
    * Read ResourceAllocator from a marshalled stream
    * @arg istream the input stream
    * @return the read ResourceAllocator value
    */
  public static ResourceAllocator read(InputStream istream)
  {
    // The enum travels as an unsigned long ordinal. from_int rejects 4 and above with BAD_PARAM.
    return ResourceAllocator.from_int(istream.read_ulong());
  }

  /**
    * Write ResourceAllocator into a marshalled stream
    * @arg ostream the output stream
    */
  public static void write(OutputStream ostream, ResourceAllocator value)
  {
    // Writes the ordinal, so ra_Server goes out as 2. value must not be null.
    ostream.write_ulong(value.value());
  }

}
