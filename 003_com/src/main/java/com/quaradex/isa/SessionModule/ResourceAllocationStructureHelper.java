package com.quaradex.isa.SessionModule;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/** 
  * Helper class for : ResourceAllocationStructure
  */ 
public final class ResourceAllocationStructureHelper
{
  /**
   * Built on the first call to type() and reused by every later call.
   */
  private static TypeCode typeCode_ = null;

  /** insert (aka put/write) 
   * @arg a an Any 
   * @arg that value 
   */
  public static void insert(Any a, ResourceAllocationStructure that)
  {
    // The value is marshalled into a scratch stream first. The Any is then loaded from that stream
    // under this struct's TypeCode, so it holds the encoded form.
    OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  /** extract (aka get/read) 
   * @arg a an Any 
   * @return the extracted value 
   */
  public static ResourceAllocationStructure extract(Any a)
  {
    // Only an Any whose TypeCode is equivalent to this struct's is decoded. Any other content
    // raises BAD_OPERATION.
    if (a.type().equivalent(type())) {
      return read(a.create_input_stream());
    }
    throw new BAD_OPERATION();
  }

  /** return the ResourceAllocationStructure TypeCode 
   * @return a TypeCode 
   */
  public static TypeCode type()
  {
    if (typeCode_ == null) {
      // Members must be listed in the same order that read and write handle the fields.
      int _memberCount = 4;
      ORB orb = ORB.init();
      StructMember[] _members = new StructMember[_memberCount];
  
      _members[0] = new StructMember();
      _members[0].name = "associationTag";
      _members[0].type = orb.get_primitive_tc(TCKind.tk_long);
  
      _members[1] = new StructMember();
      _members[1].name = "theResourceAllocator";
      _members[1].type = ResourceAllocatorHelper.type();
  
      _members[2] = new StructMember();
      _members[2].name = "theResourceAttribute";
      _members[2].type = ResourceAttributeHelper.type();
  
      _members[3] = new StructMember();
      _members[3].name = "theResourceData";
      _members[3].type = ResourceDataHelper.type();
  
      typeCode_ = orb.create_struct_tc(id(), "ResourceAllocationStructure", _members);
    }
    return typeCode_;
  }

  /** return the ResourceAllocationStructure IDL ID 
   * @return an ID 
   */
  public static String id()
  {
    return "IDL:isa.quaradex.com/SessionModule/ResourceAllocationStructure:1.0";
  }

  /**
    * Read ResourceAllocationStructure from a marshalled stream
    * @arg istream the input stream
    * @return the read ResourceAllocationStructure value
    */
  public static ResourceAllocationStructure read(InputStream istream)
  {
    ResourceAllocationStructure new_one = new ResourceAllocationStructure();

    // Fields are read in the order write emits them: associationTag, allocator, attribute, data.
    // Changing one side alone misaligns every later field.
    new_one.associationTag = istream.read_long();
    new_one.theResourceAllocator = ResourceAllocatorHelper.read(istream);
    new_one.theResourceAttribute = ResourceAttributeHelper.read(istream);
    new_one.theResourceData = ResourceDataHelper.read(istream);

    return new_one;
  }

  /**
    * Write ResourceAllocationStructure into a marshalled stream
    * @arg ostream the output stream
    */
  public static void write(OutputStream ostream, ResourceAllocationStructure value)
  {
    // value must not be null, since its fields are dereferenced directly.
    ostream.write_long(value.associationTag);
    ResourceAllocatorHelper.write(ostream,value.theResourceAllocator);
    ResourceAttributeHelper.write(ostream,value.theResourceAttribute);
    ResourceDataHelper.write(ostream,value.theResourceData);
  }

}
