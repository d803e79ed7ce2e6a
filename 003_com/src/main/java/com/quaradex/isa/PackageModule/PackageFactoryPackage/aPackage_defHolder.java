/*
 * Streamable holder that lets a Package array be passed as an out or inout parameter. _read,
 * _write and _type all delegate to aPackage_defHelper, so the holder's wire form is that helper's
 * count-then-elements sequence, and value stays null until it is set or read.
 */
package com.quaradex.isa.PackageModule.PackageFactoryPackage;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class aPackage_defHolder implements Streamable
{
  public com.quaradex.isa.PackageModule.Package[] value;
  
  public aPackage_defHolder() {}
  
  public aPackage_defHolder(com.quaradex.isa.PackageModule.Package[] initialValue) {
    value = initialValue;
  }
  
  public void _read(InputStream in)
  {
    value = aPackage_defHelper.read(in);
  }
  
  public void _write(OutputStream out) {
    aPackage_defHelper.write(out, value);
  }
  
  public TypeCode _type() {
    return aPackage_defHelper.type();
  }
}
