/*
 * Value holder for one static playlist: six public fields that StaticPlayListHelper reads and
 * writes in declaration order.
 */
package com.quaradex.isa.PlaylistModule;

public final class StaticPlayList implements org.omg.CORBA.portable.IDLEntity
{
  private static final String _ob_id = "IDL:isa.quaradex.com/PlaylistModule/StaticPlayList:1.0";

  /**
   * Leaves every field null; StaticPlayListHelper.read builds the object this way and then fills
   * each field from the stream.
   */
  public StaticPlayList()
  {
  }

  public StaticPlayList(PAID playlistAssetRef, PAID primaryAssetRef, PreRollPlay prerollPlay, PostRollPlay postrollPlay, AssetLifeTime lifeTime, String version)
  {
    this.playlistAssetRef = playlistAssetRef;
    this.primaryAssetRef = primaryAssetRef;
    this.prerollPlay = prerollPlay;
    this.postrollPlay = postrollPlay;
    this.lifeTime = lifeTime;
    this.version = version;
  }

  public PAID playlistAssetRef;
  public PAID primaryAssetRef;
  public PreRollPlay prerollPlay;
  public PostRollPlay postrollPlay;
  public AssetLifeTime lifeTime;
  public String version;
}
