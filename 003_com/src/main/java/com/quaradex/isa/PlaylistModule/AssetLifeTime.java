/*
 * Plain data struct holding a start and an end lifetime value in milliseconds, each marshalled by
 * AssetLifeTimeHelper as a CORBA long long.
 */
package com.quaradex.isa.PlaylistModule;

import org.omg.CORBA.portable.IDLEntity;

public final class AssetLifeTime
  implements IDLEntity
{
  private static final String _ob_id = "IDL:isa.quaradex.com/PlaylistModule/AssetLifeTime:1.0";
  public long startLifeTimeInMillis;
  public long endLifeTimeInMillis;
  
  public AssetLifeTime() {}
  
  public AssetLifeTime(long _startLifeTimeInMillis, long _endLifeTimeInMillis)
  {
    startLifeTimeInMillis = _startLifeTimeInMillis;
    endLifeTimeInMillis = _endLifeTimeInMillis;
  }
}
