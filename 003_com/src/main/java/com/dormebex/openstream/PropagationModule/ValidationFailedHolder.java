/*
 * Keeps a ValidationFailed in a public value field for Streamable use. _read replaces it with a
 * newly decoded exception, and writing and typing delegate to ValidationFailedHelper.
 */
package com.dormebex.openstream.PropagationModule;

final public class ValidationFailedHolder implements org.omg.CORBA.portable.Streamable
{
  public ValidationFailed value = null;

  public ValidationFailedHolder() {}

  public ValidationFailedHolder(ValidationFailed initial)
  {
    value = initial;
  }

  public void _read(org.omg.CORBA.portable.InputStream in)
  {
    value = ValidationFailedHelper.read(in);
  }

  public void _write(org.omg.CORBA.portable.OutputStream out)
  {
    ValidationFailedHelper.write(out, value);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return ValidationFailedHelper.type();
  }
}
