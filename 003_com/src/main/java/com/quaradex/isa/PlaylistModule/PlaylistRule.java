/*
 * Plain value that pairs a 64-bit rule id with a string rule definition, exchanged as a CORBA
 * struct.
 */
package com.quaradex.isa.PlaylistModule;

public final class PlaylistRule implements org.omg.CORBA.portable.IDLEntity
{
  public long ruleID = (long)0;
  public String ruleXML = null;

  public PlaylistRule ()
  {
  } // ctor

  public PlaylistRule (long _ruleID, String _ruleXML)
  {
    ruleID = _ruleID;
    ruleXML = _ruleXML;
  } // ctor

  private static final String _ob_id = "IDL:isa.quaradex.com/PlaylistModule/PlaylistRule:1.0";

} // class PlaylistRule
