/* STAND-IN for the playlist manager (an ad-insertion server that can't be had); see the class comment. */
package com.quaradex.isa.PlaylistModule.standin;

import com.quaradex.isa.AssetModule.AssetWithRelations;
import com.quaradex.isa.PlaylistModule.ContentType;
import com.quaradex.isa.PlaylistModule.OperationFailed;
import com.quaradex.isa.PlaylistModule.Playlist;
import com.quaradex.isa.PlaylistModule.PlaylistHelper;
import com.quaradex.isa.PlaylistModule.PlaylistManagerPOA;
import com.quaradex.isa.PlaylistModule.PlaylistManagerPackage.AssetNotFound;
import com.quaradex.isa.PlaylistModule.PlaylistRule;
import com.quaradex.isa.PlaylistModule.Segment;
import com.quaradex.isa.PlaylistModule.StaticPlayList;
import com.quaradex.isa.SessionModule.Session;
import com.quaradex.isa.StreamModule.NormalPlayTime;

import java.io.StringReader;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.omg.PortableServer.POA;
import org.xml.sax.InputSource;

/**
 * Stand-in playlist manager: it inserts no ads. A playlist holds one primary segment, the asset the
 * caller asks for, played whole; rules and static playlist documents are kept in memory as given.
 */
public class PlaylistManager_impl extends PlaylistManagerPOA
{
    private final POA poa;
    private final Map<Long, PlaylistRule> rules = new LinkedHashMap<Long, PlaylistRule>();
    private final Map<String, String> staticGroups = new LinkedHashMap<String, String>();
    private int nextSegmentId = 1;

    public PlaylistManager_impl(POA poa)
    {
        this.poa = poa;
    }

    public boolean debug()
    {
        return false;
    }

    public void init()
    {
    }

    public synchronized Playlist getPlaylist(AssetWithRelations asset, String playerDeviceClass, long duration, Session aSession)
        throws AssetNotFound, OperationFailed
    {
        if (asset == null || asset.asset_data == null || asset.asset_data.assetID == null || asset.asset_data.assetID.length() == 0)
            throw new AssetNotFound("no asset given");
        Segment primary = new Segment(nextSegmentId++, asset.asset_data.providerID, asset.asset_data.assetID,
            new NormalPlayTime(0), new NormalPlayTime(duration), true, "", ContentType.primary);
        try
        {
            return PlaylistHelper.narrow(poa.servant_to_reference(new Playlist_impl(poa, asset, new Segment[] {primary})));
        }
        catch (Exception ex)
        {
            throw new OperationFailed(ex.toString());
        }
    }

    /** Static playlist documents are kept, but no static playlist is read out of them. */
    public synchronized StaticPlayList[] getStaticPlaylists()
    {
        return new StaticPlayList[0];
    }

    public synchronized PlaylistRule[] getPlaylistRules()
    {
        return rules.values().toArray(new PlaylistRule[0]);
    }

    public synchronized void addRule(PlaylistRule aRule) throws OperationFailed
    {
        if (aRule == null)
            throw new OperationFailed("no rule given");
        rules.put(aRule.ruleID, aRule);
    }

    public synchronized void removeRule(long aRuleID) throws OperationFailed
    {
        if (rules.remove(aRuleID) == null)
            throw new OperationFailed("no rule " + aRuleID);
    }

    public synchronized void processStaticPlaylistXML(String xmlString, String groupName) throws OperationFailed
    {
        try
        {
            DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(new StringReader(xmlString)));
        }
        catch (Exception ex)
        {
            throw new OperationFailed("static playlist of " + groupName + " is not well formed: " + ex.getMessage());
        }
        staticGroups.put(groupName, xmlString);
    }

    public synchronized void deleteStaticPlaylistGroup(String groupName, String operator) throws OperationFailed
    {
        if (staticGroups.remove(groupName) == null)
            throw new OperationFailed("no static playlist group " + groupName);
    }

    public void initResources()
    {
    }

    public synchronized void destroy()
    {
        rules.clear();
        staticGroups.clear();
    }

    public void reload()
    {
    }
}
