/*
 * Marshals arrays of PurchaseMetadata as a CORBA sequence. write sends a count and then each
 * element through PurchaseMetadataHelper, and read reverses that. insert and extract move arrays
 * into and out of an Any that is tagged with an alias type code built lazily over that sequence.
 */
package com.quaradex.isa.PurchaseModule;

public final class PurchaseMetadataListHelper
{
  private static String  _id = "IDL:isa.quaradex.com/PurchaseModule/PurchaseMetadataList:1.0";

  public static void insert (org.omg.CORBA.Any a, com.quaradex.isa.PurchaseModule.PurchaseMetadata[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    // Reading the just-written stream back with type() leaves the Any holding both the marshalled
    // array and its alias type code.
    a.read_value (out.create_input_stream (), type ());
  }

  public static com.quaradex.isa.PurchaseModule.PurchaseMetadata[] extract (org.omg.CORBA.Any a)
  {
    // Any other type in the Any raises BAD_OPERATION instead of returning null.
    if (a.type ().equivalent (type ()))
      return read (a.create_input_stream ());
    throw new org.omg.CORBA.BAD_OPERATION ();
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    // The type code is built on first use and then reused; a sequence bound of 0 means unbounded.
    if (__typeCode == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
      __typeCode = orb.create_alias_tc (com.quaradex.isa.PurchaseModule.PurchaseMetadataListHelper.id (), "PurchaseMetadataList", orb.create_sequence_tc (0, com.quaradex.isa.PurchaseModule.PurchaseMetadataHelper.type ()));
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static com.quaradex.isa.PurchaseModule.PurchaseMetadata[] read (org.omg.CORBA.portable.InputStream istream)
  {
    com.quaradex.isa.PurchaseModule.PurchaseMetadata value[] = null;
    // The count comes first on the wire, so a count of zero yields an empty array. A count above
    // Integer.MAX_VALUE comes back negative, and the allocation then throws
    // NegativeArraySizeException.
    int _len0 = istream.read_ulong ();
    value = new com.quaradex.isa.PurchaseModule.PurchaseMetadata[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = com.quaradex.isa.PurchaseModule.PurchaseMetadataHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.quaradex.isa.PurchaseModule.PurchaseMetadata[] value)
  {
    // A null array throws NullPointerException here, before any byte is written.
    ostream.write_ulong (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      com.quaradex.isa.PurchaseModule.PurchaseMetadataHelper.write (ostream, value[_i0]);
  }

}
