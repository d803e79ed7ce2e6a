/*
 * A struct holding one 64-bit play-time value, marshalled as an IDL long long by
 * NormalPlayTimeHelper.
 */
package com.quaradex.isa.StreamModule;

import org.omg.CORBA.portable.IDLEntity;

public final class NormalPlayTime implements IDLEntity
{
  private static final String _ob_id = "IDL:isa.quaradex.com/StreamModule/NormalPlayTime:1.0";
  public long value;
  
  public NormalPlayTime() {}
  
  public NormalPlayTime(long value)
  {
    this.value = value;
  }
}
