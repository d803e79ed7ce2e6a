/*
 * Carries a ProductEventChannel reference in a mutable value field for out and inout arguments;
 * marshalling and the type code come from ProductEventChannelHelper.
 */
package com.quaradex.isa.ProductModule;

public final class ProductEventChannelHolder
    implements org.omg.CORBA.portable.Streamable
{
     public ProductEventChannel value;

     public ProductEventChannelHolder()
     {
     }

     public ProductEventChannelHolder(ProductEventChannel _ob_value)
     {
         value = _ob_value;
     }

     public void _read(org.omg.CORBA.portable.InputStream in)
     {
         value = ProductEventChannelHelper.read(in);
     }

     public void _write(org.omg.CORBA.portable.OutputStream out)
     {
         ProductEventChannelHelper.write(out, value);
     }

     public org.omg.CORBA.TypeCode _type()
     {
         return ProductEventChannelHelper.type();
     }
}
