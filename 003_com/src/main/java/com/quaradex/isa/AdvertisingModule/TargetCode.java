/*
 * A plain record of two strings, name and value, sent as a CORBA struct and marshalled by
 * TargetCodeHelper.
 */
package com.quaradex.isa.AdvertisingModule;

import org.omg.CORBA.portable.IDLEntity;

public final class TargetCode
  implements IDLEntity
{
  private static final String _ob_id = "IDL:isa.quaradex.com/AdvertisingModule/TargetCode:1.0";
  public String name;
  public String value;
  public TargetCode()
  {
  }

  public TargetCode(String nm, String _value)
  {
    name = nm;
    value = _value;
  }

}
