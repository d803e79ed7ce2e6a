/* STAND-IN for the playlist manager (an ad-insertion server that can't be had); see the class comment. */
package com.quaradex.isa.PlaylistModule.standin;

import com.quaradex.isa.AssetModule.AssetWithRelations;
import com.quaradex.isa.PlaylistModule.OperationFailed;
import com.quaradex.isa.PlaylistModule.PlayMode;
import com.quaradex.isa.PlaylistModule.PlaySegmentList;
import com.quaradex.isa.PlaylistModule.PlayedSegmentsInfo;
import com.quaradex.isa.PlaylistModule.PlaylistPOA;
import com.quaradex.isa.PlaylistModule.Segment;

import org.omg.PortableServer.POA;

/**
 * One playlist of the playlist manager stand-in: its segments are played in a single play, and the
 * segments reported as played are kept.
 */
public class Playlist_impl extends PlaylistPOA
{
    private final POA poa;
    private final AssetWithRelations source;
    private final Segment[] segments;
    private final long createTime = System.currentTimeMillis() / 1000;
    private long modifiedTime = createTime;
    private PlayedSegmentsInfo played = null;

    Playlist_impl(POA poa, AssetWithRelations source, Segment[] segments)
    {
        this.poa = poa;
        this.source = source;
        this.segments = segments;
    }

    public long createTime()
    {
        return createTime;
    }

    public synchronized long modifiedTime()
    {
        return modifiedTime;
    }

    public String className()
    {
        return "Playlist";
    }

    public AssetWithRelations sourceAssetWithRelations()
    {
        return source;
    }

    public Segment[] segments()
    {
        return segments;
    }

    public PlaySegmentList getPlaySegments()
    {
        return new PlaySegmentList(segments.length > 1 ? PlayMode.multiple : PlayMode.single, segments);
    }

    public synchronized void finalizePlaylist(PlayedSegmentsInfo info) throws OperationFailed
    {
        if (played != null)
            throw new OperationFailed("playlist already finalized");
        played = info;
        modifiedTime = System.currentTimeMillis() / 1000;
    }

    public void remove(String reason)
    {
        destroy();
    }

    public void destroy()
    {
        try
        {
            poa.deactivate_object(poa.servant_to_id(this));
        }
        catch (Exception ex)
        {
            // already gone
        }
    }
}
