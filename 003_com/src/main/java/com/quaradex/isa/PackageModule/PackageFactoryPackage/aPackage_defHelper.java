/*
 * Marshals an unbounded sequence of Package values, held in Java as a Package array, to and from
 * CORBA streams and Any values. write emits the element count as an unsigned long and then each
 * element through PackageHelper; read consumes them in the same order and sizes the array from the
 * count. insert and extract go through the same write and read, and tag the Any with an alias
 * TypeCode that type() builds once from the singleton ORB and then keeps in typeCode_.
 */
package com.quaradex.isa.PackageModule.PackageFactoryPackage;

import com.quaradex.isa.PackageModule.PackageHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class aPackage_defHelper
{
  private static TypeCode typeCode_;
  
  public aPackage_defHelper() {}
  
  public static void insert(Any any, com.quaradex.isa.PackageModule.Package[] that)
  {
    OutputStream out = any.create_output_stream();
    write(out, that);
    any.read_value(out.create_input_stream(), type());
  }
  
  public static com.quaradex.isa.PackageModule.Package[] extract(Any any)
  {
    // If the Any holds a type not equivalent to this alias, BAD_OPERATION is thrown and nothing is
    // read from it.
    if (any.type().equivalent(type()))
      return read(any.create_input_stream());
    throw new BAD_OPERATION();
  }
  
  public static TypeCode type()
  {
    if (typeCode_ == null) {
      ORB orb = ORB.init();
      typeCode_ = orb.create_alias_tc(id(), "aPackage_def", orb.create_sequence_tc(0, PackageHelper.type()));
    }
    
    return typeCode_;
  }
  
  public static String id()
  {
    return "IDL:isa.quaradex.com/PackageModule/PackageFactory/aPackage_def:1.0";
  }
  
  public static com.quaradex.isa.PackageModule.Package[] read(InputStream in) {
    com.quaradex.isa.PackageModule.Package[] that;
    int len = in.read_ulong();
    that = new com.quaradex.isa.PackageModule.Package[len];
    for (int i = 0; i < len; i++)
      that[i] = PackageHelper.read(in);
    return that;
  }
  
  public static void write(OutputStream out, com.quaradex.isa.PackageModule.Package[] that)
  {
    int int_value = that.length;
    out.write_ulong(int_value);
    for (int i = 0; i < int_value; i++) {
      PackageHelper.write(out, that[i]);
    }
  }
}
