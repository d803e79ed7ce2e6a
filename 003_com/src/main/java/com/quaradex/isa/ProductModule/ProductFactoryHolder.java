/*
 * Holds a mutable ProductFactory reference for out and inout arguments, with reading, writing and
 * the type code delegated to ProductFactoryHelper. The empty constructor leaves value null until
 * _read fills it.
 */
package com.quaradex.isa.ProductModule;

public final class ProductFactoryHolder
    implements org.omg.CORBA.portable.Streamable
{
     public ProductFactory value;

     public ProductFactoryHolder()
     {
     }

     public ProductFactoryHolder(ProductFactory _ob_value)
     {
         value = _ob_value;
     }

     public void _read(org.omg.CORBA.portable.InputStream in)
     {
         value = ProductFactoryHelper.read(in);
     }

     public void _write(org.omg.CORBA.portable.OutputStream out)
     {
         ProductFactoryHelper.write(out, value);
     }

     public org.omg.CORBA.TypeCode _type()
     {
         return ProductFactoryHelper.type();
     }
}
