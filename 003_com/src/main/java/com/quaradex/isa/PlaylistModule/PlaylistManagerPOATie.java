/*
 * Lets any object that implements the playlist manager operations serve remote calls without
 * extending the dispatcher. The dispatcher inherited from the abstract servant decodes each
 * request and calls the methods here, which pass every argument, result and exception straight to
 * the held delegate. The delegate can be swapped at run time, and a POA given at construction
 * overrides the default one used for activation.
 */
package com.quaradex.isa.PlaylistModule;

public class PlaylistManagerPOATie extends PlaylistManagerPOA
{
  /**
   * Target of every forwarded call; it is not checked for null, so a null delegate makes each
   * operation throw NullPointerException.
   */
  private PlaylistManagerOperations _ob_delegate_;
  /**
   * Stays null when the one-argument constructor is used; _default_POA then falls back to the base
   * class.
   */
  private org.omg.PortableServer.POA _ob_poa_;

  // Constructors
  public PlaylistManagerPOATie (PlaylistManagerOperations delegate)
  {
    this._ob_delegate_ = delegate;
  }
  public PlaylistManagerPOATie (PlaylistManagerOperations delegate, org.omg.PortableServer.POA poa)
  {
    this._ob_delegate_ = delegate;
    this._ob_poa_ = poa;
  }

  public PlaylistManagerOperations _delegate()
  {
    return this._ob_delegate_;
  }
  /**
   * Calls dispatched after the assignment go to the new delegate; the servant and its object
   * reference stay the same.
   */
  public void _delegate(PlaylistManagerOperations delegate)
  {
    this._ob_delegate_ = delegate;
  }
  /**
   * Example: a tie built with a child POA reports that POA, so implicit activation through _this
   * happens there, not under the base class default.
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
  public boolean debug ()
  {
    return this._ob_delegate_.debug(
    );
  } // debug

  /**
   * Checked exceptions from the delegate pass through untouched, so the dispatcher can encode them
   * as typed exception replies.
   */
  public void init ()
      throws com.quaradex.isa.PlaylistModule.PlaylistManagerPackage.InitFailed, com.quaradex.isa.PlaylistModule.PlaylistManagerPackage.ConnectToServiceFailed
  {
    this._ob_delegate_.init(
    );
  } // init

	// Main function to process a media asset and generate a play list
  public com.quaradex.isa.PlaylistModule.Playlist getPlaylist (com.quaradex.isa.AssetModule.AssetWithRelations asset, String playerDeviceClass, long duration, com.quaradex.isa.SessionModule.Session aSession)
      throws com.quaradex.isa.PlaylistModule.PlaylistManagerPackage.AssetNotFound, com.quaradex.isa.PlaylistModule.PlaylistManagerPackage.ConnectToServiceFailed, com.quaradex.isa.PlaylistModule.OperationFailed
  {
    return this._ob_delegate_.getPlaylist(asset, playerDeviceClass, duration, aSession);
  } // getPlaylist

	// get all static playlists
  public com.quaradex.isa.PlaylistModule.StaticPlayList[] getStaticPlaylists ()
      throws com.quaradex.isa.PlaylistModule.OperationFailed
  {
    return this._ob_delegate_.getStaticPlaylists(
    );
  } // getStaticPlaylists

	// Playlist rule handling functions
  public com.quaradex.isa.PlaylistModule.PlaylistRule[] getPlaylistRules ()
      throws com.quaradex.isa.PlaylistModule.OperationFailed
  {
    return this._ob_delegate_.getPlaylistRules(
    );
  } // getPlaylistRules

  public void addRule (com.quaradex.isa.PlaylistModule.PlaylistRule aRule)
      throws com.quaradex.isa.PlaylistModule.OperationFailed
  {
    this._ob_delegate_.addRule(aRule);
  } // addRule

  public void removeRule (long aRuleID)
      throws com.quaradex.isa.PlaylistModule.OperationFailed
  {
    this._ob_delegate_.removeRule(aRuleID);
  } // removeRule

	// static playlist handling functions
  public void processStaticPlaylistXML (String xmlString, String groupName)
      throws com.quaradex.isa.PlaylistModule.OperationFailed
  {
    this._ob_delegate_.processStaticPlaylistXML(xmlString, groupName);
  } // processStaticPlaylistXML

  public void deleteStaticPlaylistGroup (String groupName, String operator)
      throws com.quaradex.isa.PlaylistModule.OperationFailed
  {
    this._ob_delegate_.deleteStaticPlaylistGroup(groupName, operator);
  } // deleteStaticPlaylistGroup

	// resource manager functions
  public void initResources ()
      throws com.quaradex.isa.PlaylistModule.PlaylistManagerPackage.ConnectToServiceFailed, com.quaradex.isa.PlaylistModule.OperationFailed
  {
    this._ob_delegate_.initResources(
    );
  } // initResources

  public void destroy ()
  {
    this._ob_delegate_.destroy(
    );
  } // destroy

  public void reload ()
  {
    this._ob_delegate_.reload(
    );
  } // reload

} // class PlaylistManagerPOATie
