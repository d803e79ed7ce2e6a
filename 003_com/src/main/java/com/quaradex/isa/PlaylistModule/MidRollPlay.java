/*
 * Struct with a single Pod member, which MidRollPlayHelper marshals as exactly the encoding of
 * that Pod.
 */
package com.quaradex.isa.PlaylistModule;

import org.omg.CORBA.portable.IDLEntity;

public final class MidRollPlay
  implements IDLEntity
{
  private static final String _ob_id = "IDL:isa.quaradex.com/PlaylistModule/MidRollPlay:1.0";
  public Pod pod;
  
  public MidRollPlay() {}
  
  public MidRollPlay(Pod _pod)
  {
    pod = _pod;
  }
}
