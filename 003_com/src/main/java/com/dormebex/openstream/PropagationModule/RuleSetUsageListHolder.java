/*
 * Holds a RuleSetUsage array in its value field for Streamable use. Decoding, encoding and the
 * type code are delegated to RuleSetUsageListHelper, so the array travels as a counted sequence.
 */
package com.dormebex.openstream.PropagationModule;

final public class RuleSetUsageListHolder implements org.omg.CORBA.portable.Streamable
{
  public RuleSetUsage[] value = null;

  public RuleSetUsageListHolder() {}

  public RuleSetUsageListHolder(RuleSetUsage[] _initial)
  {
    value = _initial;
  }

  public void _read(org.omg.CORBA.portable.InputStream in)
  {
    value = RuleSetUsageListHelper.read(in);
  }

  public void _write(org.omg.CORBA.portable.OutputStream out)
  {
    RuleSetUsageListHelper.write(out, value);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return RuleSetUsageListHelper.type();
  }
}
