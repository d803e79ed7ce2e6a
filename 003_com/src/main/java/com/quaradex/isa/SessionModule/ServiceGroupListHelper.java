/*
 * Marshals a ServiceGroupList struct, whose single member is a sequence of ServiceGroup values, to
 * and from CORBA streams and Any values. On the wire it is an unsigned count followed by each
 * element as encoded by ServiceGroupHelper. Insert, extract and the holder class all go through
 * read and write, while type builds the matching struct type code once and caches it.
 */
package com.quaradex.isa.SessionModule;

public final class ServiceGroupListHelper
{
  private static String  _id = "IDL:isa.quaradex.com/SessionModule/ServiceGroupList:1.0";

  public static void insert (org.omg.CORBA.Any a, ServiceGroupList that)
  {
    // Encodes the value into a scratch stream, then loads that stream into the Any together with
    // the type code, so the Any carries the marshalled form rather than the Java object.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static ServiceGroupList extract (org.omg.CORBA.Any a)
  {
    // Any whose type code is not equivalent to this struct's is rejected with BAD_OPERATION before
    // any bytes are read.
    if (!a.type ().equivalent (type ()))
      throw new org.omg.CORBA.BAD_OPERATION ();
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
      // The sequence bound of 0 makes it unbounded; the member name and element type code must
      // match what read and write put on the wire.
      __typeCode = orb.create_struct_tc (ServiceGroupListHelper.id (), "ServiceGroupList", new org.omg.CORBA.StructMember[]
        {
          new org.omg.CORBA.StructMember (
            "theServiceGroup",
            orb.create_sequence_tc (0, com.quaradex.isa.SessionModule.ServiceGroupHelper.type ()),
            null)
        });
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static ServiceGroupList read (org.omg.CORBA.portable.InputStream istream)
  {
    ServiceGroupList value = new ServiceGroupList ();
    // The count prefix fixes how many ServiceGroup entries follow, so a count of 0 yields an empty
    // array, not null.
    int count = istream.read_ulong ();
    value.theServiceGroup = new com.quaradex.isa.SessionModule.ServiceGroup[count];
    for (int i = 0;i < value.theServiceGroup.length; ++i)
      value.theServiceGroup[i] = com.quaradex.isa.SessionModule.ServiceGroupHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, ServiceGroupList value)
  {
    // theServiceGroup must be non-null here, because its length is written as the count prefix
    // that read depends on.
    ostream.write_ulong (value.theServiceGroup.length);
    for (int i = 0;i < value.theServiceGroup.length; ++i)
      com.quaradex.isa.SessionModule.ServiceGroupHelper.write (ostream, value.theServiceGroup[i]);
  }

}
