/*
 * Carries a StringOperator in its value field for Streamable use. _read, _write and _type each
 * delegate to StringOperatorHelper, so the operator travels as its ulong code.
 */
package com.dormebex.openstream.PropagationModule;

final public class StringOperatorHolder implements org.omg.CORBA.portable.Streamable
{
  public StringOperator value;

  public StringOperatorHolder() {}

  public StringOperatorHolder(StringOperator initial)
  {
    value = initial;
  }

  public void _read(org.omg.CORBA.portable.InputStream in)
  {
    value = StringOperatorHelper.read(in);
  }

  public void _write(org.omg.CORBA.portable.OutputStream out)
  {
    StringOperatorHelper.write(out, value);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return StringOperatorHelper.type();
  }
}
