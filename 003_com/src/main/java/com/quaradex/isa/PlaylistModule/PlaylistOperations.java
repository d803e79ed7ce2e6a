package com.quaradex.isa.PlaylistModule;

/**
	*	Generated from IDL interface "Playlist"
	*/

public interface PlaylistOperations
{
	long createTime();
	long modifiedTime();
	String className();
	com.quaradex.isa.AssetModule.AssetWithRelations sourceAssetWithRelations();
	com.quaradex.isa.PlaylistModule.Segment[] segments();
	com.quaradex.isa.PlaylistModule.PlaySegmentList getPlaySegments() throws com.quaradex.isa.PlaylistModule.OperationFailed;
	void finalizePlaylist(com.quaradex.isa.PlaylistModule.PlayedSegmentsInfo info) throws com.quaradex.isa.PlaylistModule.OperationFailed;
	void remove(String reason);
	void destroy();
}
