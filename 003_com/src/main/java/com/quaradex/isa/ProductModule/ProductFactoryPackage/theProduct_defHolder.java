/*
 * Holds a Product array in a public field so it can serve as an out or inout argument, with
 * reading, writing and the TypeCode all handed to theProduct_defHelper.
 */
package com.quaradex.isa.ProductModule.ProductFactoryPackage;

import com.quaradex.isa.ProductModule.Product;

public final class theProduct_defHolder implements org.omg.CORBA.portable.Streamable
{
   public Product[] value;

   public theProduct_defHolder() {
   }
   public theProduct_defHolder(Product[] initial) {
     value = initial;
   }
   public void _read(org.omg.CORBA.portable.InputStream i) {
       value = theProduct_defHelper.read(i);
   }
   public void _write(org.omg.CORBA.portable.OutputStream o) {
     theProduct_defHelper.write(o, value);
   }
   public org.omg.CORBA.TypeCode _type() {
      return theProduct_defHelper.type();
   }
}
