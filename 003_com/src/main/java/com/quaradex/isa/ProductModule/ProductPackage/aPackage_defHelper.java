/*
 * Handles the aPackage_def alias, an unbounded sequence of Package, for CORBA transport. An array
 * travels as a count followed by each Package written by PackageHelper, and read rebuilds the
 * array from that same layout. insert encodes into a temporary stream and loads the bytes into an
 * Any under this alias's TypeCode, and extract checks the Any's TypeCode before decoding. The
 * TypeCode is created the first time type is called and reused afterwards.
 */
package com.quaradex.isa.ProductModule.ProductPackage;

import com.quaradex.isa.PackageModule.PackageHelper;

public final class aPackage_defHelper {
   private static String  _id = "IDL:isa.quaradex.com/ProductModule/Product/aPackage_def:1.0";

   public static void insert(org.omg.CORBA.Any a, com.quaradex.isa.PackageModule.Package[] that) {
      org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
      write(out, that);
      a.read_value(out.create_input_stream(), type());
   }

   public static com.quaradex.isa.PackageModule.Package[] extract(org.omg.CORBA.Any a) {
      // A mismatched TypeCode raises BAD_OPERATION instead of misreading the bytes.
      if (!a.type().equivalent(type())) {
          throw new org.omg.CORBA.BAD_OPERATION();
      }
      return read(a.create_input_stream());
   }

   private static org.omg.CORBA.TypeCode _aPackage_defTypeCode = null;
   public static org.omg.CORBA.TypeCode type() {
      if (_aPackage_defTypeCode == null) {
        org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
        _aPackage_defTypeCode =
            orb.create_alias_tc(id(), "aPackage_def",
                orb.create_sequence_tc(0, PackageHelper.type())
            );
      }
      return _aPackage_defTypeCode;
  }

  public static String id() {
    return _id;
  }

  public static com.quaradex.isa.PackageModule.Package[] read(org.omg.CORBA.portable.InputStream istream) {
     com.quaradex.isa.PackageModule.Package[] value = null;
     int _len0 = istream.read_ulong();
     // A count of 2 yields a two-element array, filled by two PackageHelper.read calls in stream
     // order.
     value = new com.quaradex.isa.PackageModule.Package[_len0];
        for (int _o1=0; _o1<value.length; ++_o1)
          value[_o1] = com.quaradex.isa.PackageModule.PackageHelper.read(istream);
     return value;
   }

   public static void write(org.omg.CORBA.portable.OutputStream ostream, com.quaradex.isa.PackageModule.Package[] value) {
     ostream.write_ulong(value.length);
     for (int _i0=0;_i0 < value.length; ++_i0)
   com.quaradex.isa.PackageModule.PackageHelper.write(ostream,value[_i0]);
   }

}
