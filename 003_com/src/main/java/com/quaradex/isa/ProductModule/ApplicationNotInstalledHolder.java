/*
 * Wraps one ApplicationNotInstalled in a mutable value field so it can be passed as an out or
 * inout argument; reading, writing and type lookup all delegate to ApplicationNotInstalledHelper.
 */
package com.quaradex.isa.ProductModule;

public final class ApplicationNotInstalledHolder
    implements org.omg.CORBA.portable.Streamable
{
     public ApplicationNotInstalled value;

     public ApplicationNotInstalledHolder()
     {
     }

     public ApplicationNotInstalledHolder(ApplicationNotInstalled _ob_value)
     {
         value = _ob_value;
     }

     public void _read(org.omg.CORBA.portable.InputStream in)
     {
         value = ApplicationNotInstalledHelper.read(in);
     }

     public void _write(org.omg.CORBA.portable.OutputStream out)
     {
         ApplicationNotInstalledHelper.write(out, value);
     }

     public org.omg.CORBA.TypeCode _type()
     {
         return ApplicationNotInstalledHelper.type();
     }
}
