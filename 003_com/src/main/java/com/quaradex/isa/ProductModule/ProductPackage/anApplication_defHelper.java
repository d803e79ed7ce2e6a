/*
 * Marshals arrays of Application for the alias anApplication_def, an unbounded sequence whose
 * elements are encoded by ApplicationHelper. The wire layout is the element count followed by the
 * elements in array order, and read depends on that count to size its result. insert encodes the
 * array and loads the bytes into an Any tagged with this alias TypeCode, while extract checks
 * equivalence and then decodes. The TypeCode is built lazily through the singleton ORB and cached
 * in a static field.
 */
package com.quaradex.isa.ProductModule.ProductPackage;

import com.quaradex.isa.ApplicationModule.Application;
import com.quaradex.isa.ApplicationModule.ApplicationHelper;

public final class anApplication_defHelper {
   private static String  _id = "IDL:isa.quaradex.com/ProductModule/Product/anApplication_def:1.0";

   public static void insert(org.omg.CORBA.Any a, Application[] that) {
      org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
      write(out, that);
      a.read_value(out.create_input_stream(), type());
   }

   public static Application[] extract(org.omg.CORBA.Any a) {
      // Only an Any whose TypeCode is equivalent to this alias is decoded; any other raises
      // BAD_OPERATION.
      if (!a.type().equivalent(type())) {
          throw new org.omg.CORBA.BAD_OPERATION();
      }
      return read(a.create_input_stream());
   }

   private static org.omg.CORBA.TypeCode _anApplication_defTypeCode = null;
   public static org.omg.CORBA.TypeCode type() {
      if (_anApplication_defTypeCode == null) {
        org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
        _anApplication_defTypeCode =
            orb.create_alias_tc(id(), "anApplication_def",
                orb.create_sequence_tc(0, ApplicationHelper.type())
            );
      }
      return _anApplication_defTypeCode;
  }

  public static String id() {
    return _id;
  }

  public static Application[] read(org.omg.CORBA.portable.InputStream istream) {
     com.quaradex.isa.ApplicationModule.Application[] value = null;
     int _len0 = istream.read_ulong();
     value = new com.quaradex.isa.ApplicationModule.Application[_len0];
        for (int _o1=0; _o1<value.length; ++_o1)
          value[_o1] = com.quaradex.isa.ApplicationModule.ApplicationHelper.read(istream);
     return value;
   }

   public static void write(org.omg.CORBA.portable.OutputStream ostream, Application[] value) {
     // value must not be null, because its length is read before anything is written; an empty
     // array writes only the count 0.
     ostream.write_ulong(value.length);
     for (int _i0=0;_i0 < value.length; ++_i0)
   com.quaradex.isa.ApplicationModule.ApplicationHelper.write(ostream,value[_i0]);
   }

}
