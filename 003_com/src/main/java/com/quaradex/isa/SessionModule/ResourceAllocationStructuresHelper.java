package com.quaradex.isa.SessionModule;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/** 
  * Helper class for : ResourceAllocationStructures
  */ 
public final class ResourceAllocationStructuresHelper
{
  /**
   * Built on the first call to type() and reused afterwards.
   */
  private static TypeCode typeCode_ = null;

  /** insert (aka put/write) 
   * @arg a an Any 
   * @arg that value 
   */
  public static void insert(Any a, ResourceAllocationStructure[] that)
  {
    OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  /** extract (aka get/read) 
   * @arg a an Any 
   * @return the extracted value 
   */
  public static ResourceAllocationStructure[] extract(Any a)
  {
    // Only an Any whose TypeCode is equivalent to the aliased sequence is decoded. Anything else
    // raises BAD_OPERATION.
    if (a.type().equivalent(type())) {
      return read(a.create_input_stream());
    }
    throw new BAD_OPERATION();
  }

  /** return the ResourceAllocationStructures TypeCode 
   * @return a TypeCode 
   */
  public static TypeCode type()
  {
    if (typeCode_ == null) {
      ORB orb = ORB.init();
  
      // Bound 0 makes the sequence unbounded. The alias wraps it under this IDL ID, with the
      // struct as element type.
      typeCode_ = orb.create_alias_tc(id(), "ResourceAllocationStructures", orb.create_sequence_tc(0, ResourceAllocationStructureHelper.type()));
    }
    return typeCode_;
  }

  /** return the ResourceAllocationStructures IDL ID 
   * @return an ID 
   */
  public static String id()
  {
    return "IDL:isa.quaradex.com/SessionModule/ResourceAllocationStructures:1.0";
  }

  /**
    * Read ResourceAllocationStructures from a marshalled stream
    * @arg istream the input stream
    * @return the read ResourceAllocationStructures value
    */
  public static ResourceAllocationStructure[] read(InputStream istream)
  {
    ResourceAllocationStructure[] new_one;

    // The length prefix comes first, and exactly that many structs follow it.
    int n0 = istream.read_ulong();

    // A length of 0 gives a zero-length array, not null.
    new_one = new ResourceAllocationStructure[n0];
    for (int i0 = 0; i0 < n0; i0++) {
      {
        new_one[i0] = ResourceAllocationStructureHelper.read(istream);
      }
    }
    return new_one;
  }

  /**
    * Write ResourceAllocationStructures into a marshalled stream
    * @arg ostream the output stream
    */
  public static void write(OutputStream ostream, ResourceAllocationStructure[] value)
  {
    // value must not be null. An empty array writes only the count 0.
    int n0 = value.length;

    // The count must precede the elements, because read uses it to size the array.
    ostream.write_ulong(n0);
    for (int i0 = 0; i0 < n0; i0++) {
      ResourceAllocationStructureHelper.write(ostream,value[i0]);
    }
  }

}
