/*
 * Marshals an unbounded sequence of Product values, held in Java as a Product array, to and from
 * CORBA streams and Any values. write sends the array length as an unsigned long and then each
 * element through ProductHelper; read mirrors that order. insert and extract reuse write and read,
 * labelling the Any with the alias TypeCode that type() creates on first call and caches.
 */
package com.quaradex.isa.PackageModule.PackagePackage;

import com.quaradex.isa.ProductModule.Product;
import com.quaradex.isa.ProductModule.ProductHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class aProduct_defHelper
{
  private static TypeCode typeCode_;
  
  public aProduct_defHelper() {}
  
  public static void insert(Any any, Product[] that)
  {
    OutputStream out = any.create_output_stream();
    write(out, that);
    any.read_value(out.create_input_stream(), type());
  }
  
  public static Product[] extract(Any any)
  {
    if (any.type().equivalent(type()))
      return read(any.create_input_stream());
    throw new BAD_OPERATION();
  }
  
  public static TypeCode type()
  {
    if (typeCode_ == null) {
      ORB orb = ORB.init();
      typeCode_ = orb.create_alias_tc(id(), "aProduct_def", orb.create_sequence_tc(0, ProductHelper.type()));
    }
    
    return typeCode_;
  }
  
  public static String id()
  {
    return "IDL:isa.quaradex.com/PackageModule/Package/aProduct_def:1.0";
  }
  
  public static Product[] read(InputStream in) {
    Product[] that;
    // The count precedes the elements with nothing between them, so a stream starting with 2
    // yields a two-element array filled by two ProductHelper.read calls in order.
    int len = in.read_ulong();
    that = new Product[len];
    for (int i = 0; i < len; i++)
      that[i] = ProductHelper.read(in);
    return that;
  }
  
  public static void write(OutputStream out, Product[] that)
  {
    int int_value = that.length;
    out.write_ulong(int_value);
    for (int i = 0; i < int_value; i++) {
      ProductHelper.write(out, that[i]);
    }
  }
}
