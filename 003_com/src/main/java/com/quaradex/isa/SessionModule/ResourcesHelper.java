/*
 * Marshals the Resources type, an array of Resource, declared as an alias of an unbounded
 * sequence. write emits the element count as an unsigned long and then each element through
 * ResourceHelper. read reads the count, allocates that many slots and decodes the elements in
 * order. insert and extract reuse these, and type wraps the sequence TypeCode in an alias.
 */
package com.quaradex.isa.SessionModule;

/**
* Helper class for : IDL:isa.quaradex.com/SessionModule/Resources:1.0
* 
*/
public final class ResourcesHelper
{
  public static void insert (org.omg.CORBA.Any a, com.quaradex.isa.SessionModule.Resource[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static com.quaradex.isa.SessionModule.Resource[] extract (org.omg.CORBA.Any a)
  {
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
      // A bound of 0 makes the sequence unbounded; the alias gives it this name and repository id.
      __typeCode = orb.create_alias_tc (com.quaradex.isa.SessionModule.ResourcesHelper.id (), "Resources", orb.create_sequence_tc (0, com.quaradex.isa.SessionModule.ResourceHelper.type ()));
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:isa.quaradex.com/SessionModule/Resources:1.0";
  }

  public static com.quaradex.isa.SessionModule.Resource[] read (org.omg.CORBA.portable.InputStream istream)
  {
    com.quaradex.isa.SessionModule.Resource value[] = null;
    // The leading count sizes the array, so a count of 0 yields an empty array rather than null.
    int _len0 = istream.read_ulong ();
    value = new com.quaradex.isa.SessionModule.Resource[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = com.quaradex.isa.SessionModule.ResourceHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.quaradex.isa.SessionModule.Resource[] value)
  {
    // The count must come first because read sizes its array from it; two resources encode as 2
    // followed by two Resource encodings.
    ostream.write_ulong (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      com.quaradex.isa.SessionModule.ResourceHelper.write (ostream, value[_i0]);
  }

}
