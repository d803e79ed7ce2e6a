package com.quaradex.isa.ProviderModule;

/**
 * Holds a ProviderEventChannel reference as a mutable out or inout argument;
 * ProviderEventChannelHelper handles reading, writing and the TypeCode.
 */
public final class ProviderEventChannelHolder implements org.omg.CORBA.portable.Streamable
{
   public ProviderEventChannel value;

   public ProviderEventChannelHolder() {}

   public ProviderEventChannelHolder(ProviderEventChannel val) {
      value = val;
   }

   public void _read(org.omg.CORBA.portable.InputStream input) {
      value = ProviderEventChannelHelper.read(input);
   }

   public void _write(org.omg.CORBA.portable.OutputStream output) {
      ProviderEventChannelHelper.write(output, value);
   }

   public org.omg.CORBA.TypeCode _type() {
      return ProviderEventChannelHelper.type();
   }

}
