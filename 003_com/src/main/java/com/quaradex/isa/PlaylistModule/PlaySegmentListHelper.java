/*
 * Converts PlaySegmentList to and from CORBA streams and Any values, and builds its struct
 * TypeCode from the PlayMode enum TypeCode and the TypeCode from SegmentListHelper. The wire
 * layout is the play mode's unsigned code followed by the segment list. read, write and the member
 * array in type() must all keep that same order.
 */
package com.quaradex.isa.PlaylistModule;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class PlaySegmentListHelper
{
	private static TypeCode typeCode_ = null;

	public static void insert( org.omg.CORBA.Any any, PlaySegmentList s )
	{
		OutputStream out = any.create_output_stream();
		write(out, s);
		any.read_value(out.create_input_stream(), type());
	} 

	public static PlaySegmentList extract( Any any )
	{
		if ( any.type().equivalent( type() ) )
		{
			return read(any.create_input_stream());
		}
		else
		{
			throw new BAD_OPERATION();
		}
	} 

	public static TypeCode type()
	{
		// The TypeCode is built once and cached, so later calls return the same object.
		if (typeCode_ == null)
		{
			ORB orb = ORB.init();
			StructMember members[] = new StructMember[2];
			members[0] = new StructMember();
			members[0].name = "playMode";
			members[0].type = PlayModeHelper.type();
			members[1] = new StructMember();
			members[1].name = "segments";
			members[1].type = SegmentListHelper.type();
			typeCode_ = orb.create_struct_tc(id(), "PlaySegmentList",
                                                  members);
		}
		return typeCode_;
	}

	public static String id()
	{ 
		return "IDL:isa.quaradex.com/PlaylistModule/PlaySegmentList:1.0";
	} 

	public static PlaySegmentList read( InputStream in )
	{
		PlaySegmentList tmp = new PlaySegmentList(); 
		// Mode first, then segments, matching write and the member order in type().
		tmp.playMode = PlayModeHelper.read(in); 
		tmp.segments = SegmentListHelper.read(in);
		return tmp;
	} 

	public static void write( OutputStream out, PlaySegmentList value )
	{
		PlayModeHelper.write(out,value.playMode);
		SegmentListHelper.write(out,value.segments);
	} 
}
