/*
 * Carries a Serviceability for out and inout parameters. The caller gets the result back through
 * the public value field. _read and _write pass the value through ServiceabilityHelper, and _type
 * reports the helper's TypeCode.
 */
package com.quaradex.isa.ApplicationModule;

public final class ServiceabilityHolder implements org.omg.CORBA.portable.Streamable
 {
  // Constructors

  public ServiceabilityHolder ()
   {
   }

  public ServiceabilityHolder (final com.quaradex.isa.ApplicationModule.Serviceability initial)
   {
    this.value = initial;
   }

  // Marshalling Functions

  public void _read (org.omg.CORBA.portable.InputStream in)
   {
    this.value = com.quaradex.isa.ApplicationModule.ServiceabilityHelper.read(in);
   }

  public void _write (org.omg.CORBA.portable.OutputStream out)
   {
    // value must be set before marshalling, because the helper calls value() on it.
    com.quaradex.isa.ApplicationModule.ServiceabilityHelper.write(out, this.value);
   }

  public org.omg.CORBA.TypeCode _type ()
   {
    return com.quaradex.isa.ApplicationModule.ServiceabilityHelper.type();
   }

  // Fields

  public com.quaradex.isa.ApplicationModule.Serviceability value;
 }
