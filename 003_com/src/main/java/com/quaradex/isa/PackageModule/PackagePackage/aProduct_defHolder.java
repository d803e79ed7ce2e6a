/*
 * Streamable holder for a Product array, used where a CORBA call needs a mutable out or inout
 * slot. Its reading, writing and TypeCode all come from aProduct_defHelper.
 */
package com.quaradex.isa.PackageModule.PackagePackage;

import com.quaradex.isa.ProductModule.Product;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class aProduct_defHolder implements Streamable
{
  public Product[] value;
  
  public aProduct_defHolder() {}
  
  public aProduct_defHolder(Product[] initialValue) {
    value = initialValue;
  }
  
  public void _read(InputStream in)
  {
    value = aProduct_defHelper.read(in);
  }
  
  public void _write(OutputStream out) {
    aProduct_defHelper.write(out, value);
  }
  
  public TypeCode _type() {
    return aProduct_defHelper.type();
  }
}
