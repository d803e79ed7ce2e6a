/*
 * Declares the operations a playlist manager servant must provide, apart from any request
 * handling: a dispatcher decodes remote calls and invokes these methods, and a tie forwards them
 * to a delegate. The methods build a playlist for an asset, list static playlists and rules, add
 * or remove rules, load or delete static playlist groups, and set up, reload or tear down
 * resources. The checked exceptions declared here are the only ones the dispatcher turns into
 * typed exception replies.
 */
package com.quaradex.isa.PlaylistModule;

public interface PlaylistManagerOperations 
{

    /**
     * Read-only attribute; remote callers reach it under the operation name _get_debug, not debug.
     */
    boolean debug ();

    void init () throws com.quaradex.isa.PlaylistModule.PlaylistManagerPackage.InitFailed, com.quaradex.isa.PlaylistModule.PlaylistManagerPackage.ConnectToServiceFailed;

    // Main function to process a media asset and generate a play list
    com.quaradex.isa.PlaylistModule.Playlist getPlaylist (com.quaradex.isa.AssetModule.AssetWithRelations asset, String playerDeviceClass, long duration, com.quaradex.isa.SessionModule.Session aSession) throws com.quaradex.isa.PlaylistModule.PlaylistManagerPackage.AssetNotFound, com.quaradex.isa.PlaylistModule.PlaylistManagerPackage.ConnectToServiceFailed, com.quaradex.isa.PlaylistModule.OperationFailed;

    // get all static playlists
    com.quaradex.isa.PlaylistModule.StaticPlayList[] getStaticPlaylists () throws com.quaradex.isa.PlaylistModule.OperationFailed;

    // Playlist rule handling functions
    com.quaradex.isa.PlaylistModule.PlaylistRule[] getPlaylistRules () throws com.quaradex.isa.PlaylistModule.OperationFailed;
    void addRule (com.quaradex.isa.PlaylistModule.PlaylistRule aRule) throws com.quaradex.isa.PlaylistModule.OperationFailed;
    void removeRule (long aRuleID) throws com.quaradex.isa.PlaylistModule.OperationFailed;

    // static playlist handling functions
    void processStaticPlaylistXML (String xmlString, String groupName) throws com.quaradex.isa.PlaylistModule.OperationFailed;
    void deleteStaticPlaylistGroup (String groupName, String operator) throws com.quaradex.isa.PlaylistModule.OperationFailed;

    // resource manager functions
    void initResources () throws com.quaradex.isa.PlaylistModule.PlaylistManagerPackage.ConnectToServiceFailed, com.quaradex.isa.PlaylistModule.OperationFailed;
    /**
     * Neither destroy nor reload declares an exception, so callers always get an empty normal
     * reply unless a runtime exception escapes.
     */
    void destroy ();
    void reload ();
} // interface PlaylistManagerOperations
