/*
 * Public-field struct pairing a PlayMode with an array of Segment entries; PlaySegmentListHelper
 * marshals the fields in the order declared here.
 */
package com.quaradex.isa.PlaylistModule;

import org.omg.CORBA.portable.IDLEntity;

public final class PlaySegmentList implements IDLEntity
{
	private        static final String   _ob_id =
      "IDL:isa.quaradex.com/PlaylistModule/PlaySegmentList:1.0";

	public         PlayMode              playMode; 
	public         Segment               segments[];

	public PlaySegmentList()
	{ 
	} 

	public PlaySegmentList( PlayMode playMode, Segment segments[] )
	{
		this.playMode = playMode;
		this.segments = segments;
	}
}
