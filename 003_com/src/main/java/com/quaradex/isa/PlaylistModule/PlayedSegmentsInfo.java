/*
 * Public-field struct describing segments tied to a stream: two strings, a StreamService
 * reference, an array of Segment entries and a success flag. PlayedSegmentsInfoHelper marshals
 * these five fields in exactly this declaration order.
 */
package com.quaradex.isa.PlaylistModule;

import com.quaradex.isa.StreamModule.StreamService;

import org.omg.CORBA.portable.IDLEntity;

public final class PlayedSegmentsInfo implements IDLEntity
{
	private        static final String   _ob_id =
      "IDL:isa.quaradex.com/PlaylistModule/PlayedSegmentsInfo:1.0";

	public         String                streamID;
	public         String                streamServiceName;
	public         StreamService         streamService; 
	public         Segment               segments[];
	/**
	 * Sent last on the wire as a CORBA boolean, which takes one octet.
	 */
	public         boolean               isSuccess;

	public PlayedSegmentsInfo()
	{ 
	} 

	public PlayedSegmentsInfo( String streamID,
                             String streamServiceName,
                             StreamService streamService,
                             Segment segments[],
                             boolean isSuccess )
	{
		this.streamID = streamID;
		this.streamServiceName = streamServiceName;
		this.streamService = streamService;
		this.segments = segments;
		this.isSuccess = isSuccess;
	} 
}
