/*
 * One entry of a ranged playlist: a content reference with start and end play times and a
 * trickModeEnabled flag. Arrays of these are passed to createStreamMultipleRanged.
 */
package com.quaradex.isa.StreamModule;

import com.quaradex.isa.ContentModule.Content;

import org.omg.CORBA.portable.IDLEntity;

public final class PlaylistItem implements IDLEntity
{
  private static final String _ob_id = "IDL:isa.quaradex.com/StreamModule/PlaylistItem:1.0";
  public Content content;
  public NormalPlayTime startNPT;
  public NormalPlayTime endNPT;
  public boolean trickModeEnabled;
  
  public PlaylistItem() {}
  
  public PlaylistItem(Content content, NormalPlayTime startNPT, NormalPlayTime endNPT, boolean trickModeEnabled)
  {
    this.content = content;
    this.startNPT = startNPT;
    this.endNPT = endNPT;
    this.trickModeEnabled = trickModeEnabled;
  }
}
