/*
 * Keeps a ProductNotFound in a public field so it can travel as an out or inout value; all
 * marshalling and the TypeCode come from ProductNotFoundHelper.
 */
package com.quaradex.isa.ProviderModule;

public final class ProductNotFoundHolder implements org.omg.CORBA.portable.Streamable
{
   public ProductNotFound value;

   public ProductNotFoundHolder() {}

   public ProductNotFoundHolder(ProductNotFound val) {
      value = val;
   }

   public void _read(org.omg.CORBA.portable.InputStream input) {
      value = ProductNotFoundHelper.read(input);
   }

   public void _write(org.omg.CORBA.portable.OutputStream output) {
      ProductNotFoundHelper.write(output, value);
   }

   public org.omg.CORBA.TypeCode _type() {
      return ProductNotFoundHelper.type();
   }

}
