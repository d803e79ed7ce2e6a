/*
 * Marshals Product arrays as the ProductList IDL sequence: a ulong element count followed by each
 * reference, written through ProductHelper. insert and extract move arrays into and out of Any
 * values.
 */
package com.quaradex.isa.ProductModule;

public final class ProductListHelper
{
  public ProductListHelper ()
  {
  }

  public static void insert (org.omg.CORBA.Any a, com.quaradex.isa.ProductModule.Product[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    // insert writes the array to a scratch stream, then loads it into the Any under the
    // ProductList TypeCode.
    a.read_value (out.create_input_stream (), type ());
  }

  public static com.quaradex.isa.ProductModule.Product[] extract (org.omg.CORBA.Any a)
  {
    if (a.type ().equivalent (type ()))
      return read (a.create_input_stream ());
    throw new org.omg.CORBA.BAD_OPERATION ();
  }

  private static org.omg.CORBA.TypeCode _type = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
      // An alias named ProductList for a sequence with bound 0, meaning unbounded, whose element
      // type is the Product interface TypeCode.
      _type = orb.create_alias_tc (com.quaradex.isa.ProductModule.ProductListHelper.id (), "ProductList", orb.create_sequence_tc (0, com.quaradex.isa.ProductModule.ProductHelper.type ()));
    }
    return _type;
  }

  public static String id ()
  {
    return "IDL:isa.quaradex.com/ProductModule/ProductList:1.0";
  }

  public static com.quaradex.isa.ProductModule.Product[] read (org.omg.CORBA.portable.InputStream istream)
  {
    com.quaradex.isa.ProductModule.Product value[] = null;
    // A count of 3 allocates three slots and reads three references. A count above 2147483647
    // becomes negative in the int, and the allocation then throws NegativeArraySizeException.
    int _len0 = istream.read_ulong ();
    value = new com.quaradex.isa.ProductModule.Product[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = com.quaradex.isa.ProductModule.ProductHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.quaradex.isa.ProductModule.Product[] value)
  {
    ostream.write_ulong (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      com.quaradex.isa.ProductModule.ProductHelper.write (ostream, value[_i0]);
  }

}
