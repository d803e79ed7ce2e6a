/*
 * Holds a DuplicateProduct in a public field for out or inout use, and hands stream reading,
 * stream writing and the TypeCode to DuplicateProductHelper.
 */
package com.quaradex.isa.ProviderModule;

public final class DuplicateProductHolder implements org.omg.CORBA.portable.Streamable
{
   public DuplicateProduct value;

   public DuplicateProductHolder() {}

   public DuplicateProductHolder(DuplicateProduct val) {
      value = val;
   }

   public void _read(org.omg.CORBA.portable.InputStream input) {
      value = DuplicateProductHelper.read(input);
   }

   public void _write(org.omg.CORBA.portable.OutputStream output) {
      DuplicateProductHelper.write(output, value);
   }

   public org.omg.CORBA.TypeCode _type() {
      return DuplicateProductHelper.type();
   }

}
