/*
 * Holds a Package array as a mutable out or inout argument, with stream reading, stream writing
 * and the TypeCode all done by aPackage_defHelper.
 */
package com.quaradex.isa.ProductModule.ProductPackage;

public final class aPackage_defHolder implements org.omg.CORBA.portable.Streamable
{
   public com.quaradex.isa.PackageModule.Package[] value;

   public aPackage_defHolder() {
   }
   public aPackage_defHolder(com.quaradex.isa.PackageModule.Package[] initial) {
     value = initial;
   }
   public void _read(org.omg.CORBA.portable.InputStream i) {
       value = aPackage_defHelper.read(i);
   }
   public void _write(org.omg.CORBA.portable.OutputStream o) {
     aPackage_defHelper.write(o, value);
   }
   public org.omg.CORBA.TypeCode _type() {
      return aPackage_defHelper.type();
   }
}
