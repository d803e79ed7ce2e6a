/*
 * Plain data struct pairing a rule set id with an array of content store names. RuleSetUsageHelper
 * marshals it field by field in declaration order.
 */
package com.dormebex.openstream.PropagationModule;

final public class RuleSetUsage implements org.omg.CORBA.portable.IDLEntity
{
  private static final String _ob_id = "IDL:openstream.dormebex.com/PropagationModule/RuleSetUsage:1.0";

  public long ruleSetId;
  public String[] contentStoreNames;

  public RuleSetUsage() {}

  public RuleSetUsage(long _ruleSetId, String[] _contentStoreNames)
  {
    this.ruleSetId = _ruleSetId;
    this.contentStoreNames = _contentStoreNames;
  }
}
