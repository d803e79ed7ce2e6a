/*
 * Wraps a RuleSetUsage in a public value field for Streamable use. Reading replaces the value with
 * a freshly decoded struct, and writing and typing delegate to RuleSetUsageHelper.
 */
package com.dormebex.openstream.PropagationModule;

final public class RuleSetUsageHolder implements org.omg.CORBA.portable.Streamable
{
  public RuleSetUsage value = null;

  public RuleSetUsageHolder() {}

  public RuleSetUsageHolder(RuleSetUsage initial)
  {
    value = initial;
  }

  public void _read(org.omg.CORBA.portable.InputStream in)
  {
    value = RuleSetUsageHelper.read(in);
  }

  public void _write(org.omg.CORBA.portable.OutputStream out)
  {
    RuleSetUsageHelper.write(out, value);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return RuleSetUsageHelper.type();
  }
}
