/*
 * Turns any PlaylistOperations implementation into a servant by forwarding every attribute read
 * and operation to a replaceable delegate, with an optional POA that takes precedence over the
 * inherited default.
 */
package com.quaradex.isa.PlaylistModule;

public class PlaylistPOATie extends PlaylistPOA
{
  /**
   * Each forwarded call uses this without a null check, so it must be set before the servant
   * receives requests.
   */
  private PlaylistOperations _ob_delegate_;
  private org.omg.PortableServer.POA _ob_poa_;

  // Constructors
  public PlaylistPOATie (PlaylistOperations delegate)
  {
    this._ob_delegate_ = delegate;
  }
  public PlaylistPOATie (PlaylistOperations delegate, org.omg.PortableServer.POA poa)
  {
    this._ob_delegate_ = delegate;
    this._ob_poa_ = poa;
  }

  public PlaylistOperations _delegate()
  {
    return this._ob_delegate_;
  }
  public void _delegate(PlaylistOperations delegate)
  {
    this._ob_delegate_ = delegate;
  }
  /**
   * Returns the POA passed to the two-argument constructor, or the base class default when none
   * was given.
   */
  public org.omg.PortableServer.POA _default_POA()
  {
    if (this._ob_poa_ != null)
    {
      return this._ob_poa_;
    }
    else
    {
    return super._default_POA();
    }
  }

  // readonly
  public long createTime ()
  {
    return this._ob_delegate_.createTime(
    );
  } // createTime

  // readonly
  public long modifiedTime ()
  {
    return this._ob_delegate_.modifiedTime(
    );
  } // modifiedTime

  // readonly
  public String className ()
  {
    return this._ob_delegate_.className(
    );
  } // className

  // readonly
  public com.quaradex.isa.AssetModule.AssetWithRelations sourceAssetWithRelations ()
  {
    return this._ob_delegate_.sourceAssetWithRelations(
    );
  } // sourceAssetWithRelations

  // readonly
  public com.quaradex.isa.PlaylistModule.Segment[] segments ()
  {
    return this._ob_delegate_.segments(
    );
  } // segments

  public com.quaradex.isa.PlaylistModule.PlaySegmentList getPlaySegments ()
      throws com.quaradex.isa.PlaylistModule.OperationFailed
  {
    return this._ob_delegate_.getPlaySegments(
    );
  } // getPlaySegments

  /**
   * OperationFailed from the delegate propagates unchanged, so the dispatcher can send it back as
   * a typed exception reply.
   */
  public void finalizePlaylist (com.quaradex.isa.PlaylistModule.PlayedSegmentsInfo playedSegments)
      throws com.quaradex.isa.PlaylistModule.OperationFailed
  {
    this._ob_delegate_.finalizePlaylist(playedSegments);
  } // finalizePlaylist

  public void remove (String playerDeviceClass)
  {
    this._ob_delegate_.remove(playerDeviceClass);
  } // remove

  public void destroy ()
  {
    this._ob_delegate_.destroy(
    );
  } // destroy

} // class PlaylistPOATie
