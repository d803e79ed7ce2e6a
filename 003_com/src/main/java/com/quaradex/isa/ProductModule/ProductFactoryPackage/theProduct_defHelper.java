/*
 * Converts arrays of Product to and from the CORBA wire form of the alias theProduct_def, an
 * unbounded sequence of Product. write puts the element count first and then each element through
 * ProductHelper, and read takes back that same layout. insert and extract carry an array into and
 * out of an Any by passing this encoding through a scratch stream. type builds the alias TypeCode
 * on first use and then reuses it.
 */
package com.quaradex.isa.ProductModule.ProductFactoryPackage;

import com.quaradex.isa.ProductModule.Product;
import com.quaradex.isa.ProductModule.ProductHelper;

public final class theProduct_defHelper {
   private static String  _id = "IDL:isa.quaradex.com/ProductModule/ProductFactory/theProduct_def:1.0";

   public static void insert(org.omg.CORBA.Any a, Product[] that) {
      org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
      write(out, that);
      // The Any loads the bytes just written and tags them with this alias TypeCode.
      a.read_value(out.create_input_stream(), type());
   }

   public static Product[] extract(org.omg.CORBA.Any a) {
      // An Any holding any other type is refused with BAD_OPERATION before a byte is decoded.
      if (!a.type().equivalent(type())) {
          throw new org.omg.CORBA.BAD_OPERATION();
      }
      return read(a.create_input_stream());
   }

   private static org.omg.CORBA.TypeCode _theProduct_defTypeCode = null;
   public static org.omg.CORBA.TypeCode type() {
      if (_theProduct_defTypeCode == null) {
        org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
        _theProduct_defTypeCode =
            orb.create_alias_tc(id(), "theProduct_def",
                orb.create_sequence_tc(0, ProductHelper.type())
            );
      }
      return _theProduct_defTypeCode;
  }

  public static String id() {
    return _id;
  }

  public static Product[] read(org.omg.CORBA.portable.InputStream istream) {
     com.quaradex.isa.ProductModule.Product[] value = null;
     // The count fixes the array size: a count of 3 means exactly three Product values follow and
     // are decoded in order.
     int _len0 = istream.read_ulong();
     value = new com.quaradex.isa.ProductModule.Product[_len0];
        for (int _o1=0; _o1<value.length; ++_o1)
          value[_o1] = com.quaradex.isa.ProductModule.ProductHelper.read(istream);
     return value;
   }

   public static void write(org.omg.CORBA.portable.OutputStream ostream, Product[] value) {
     ostream.write_ulong(value.length);
     for (int _i0=0;_i0 < value.length; ++_i0)
   com.quaradex.isa.ProductModule.ProductHelper.write(ostream,value[_i0]);
   }

}
