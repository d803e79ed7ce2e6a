/*
 * Marshals PlayedSegmentsInfo to and from CORBA streams and Any values, and builds its five-member
 * struct TypeCode. write sends streamID and streamServiceName as strings, then the StreamService
 * through StreamServiceHelper, then the segments through SegmentListHelper, and finally the
 * boolean. read consumes the same sequence. type() caches its TypeCode in a static field on the
 * first call, and insert and extract both rely on it to tag and check what an Any holds.
 */
package com.quaradex.isa.PlaylistModule;

import com.quaradex.isa.StreamModule.StreamServiceHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class PlayedSegmentsInfoHelper
{
	private static TypeCode typeCode_ = null;

	public static void insert( org.omg.CORBA.Any any, PlayedSegmentsInfo s )
	{
		OutputStream out = any.create_output_stream();
		write( out, s );
		any.read_value( out.create_input_stream(), type());
	}

	public static PlayedSegmentsInfo extract( Any any )
	{
		if ( any.type().equivalent( type() ) )
		{
			return read( any.create_input_stream() );
		}
		else
		{
			throw new BAD_OPERATION();
		}
	}

	public static TypeCode type()
	{
		if (typeCode_ == null)
		{
			ORB orb = ORB.init();
			// The five members are listed in the order the fields are written, so the TypeCode
			// describes the byte layout that write produces.
			StructMember members[] = new StructMember[5];
			members[0] = new StructMember();
			members[0].name = "streamID";
			members[0].type = orb.get_primitive_tc( TCKind.tk_string );
			members[1] = new StructMember();
			members[1].name = "streamServiceName";
			members[1].type = orb.get_primitive_tc( TCKind.tk_string );
			members[2] = new StructMember();
			members[2].name = "streamService";
			members[2].type = StreamServiceHelper.type();
			members[3] = new StructMember();
			members[3].name = "segments";
			members[3].type = SegmentListHelper.type();
			members[4] = new StructMember();
			members[4].name = "isSuccess";
			members[4].type = orb.get_primitive_tc( TCKind.tk_boolean );
			typeCode_ = orb.create_struct_tc(
                                       id(), "PlayedSegmentsInfo", members);
		}
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:isa.quaradex.com/PlaylistModule/PlayedSegmentsInfo:1.0"; 
	} 

	public static PlayedSegmentsInfo read( InputStream in )
	{
		PlayedSegmentsInfo tmp = new PlayedSegmentsInfo();
		// The read order must match write exactly; swapping the two string reads would silently
		// exchange streamID and streamServiceName.
		tmp.streamID = in.read_string();
		tmp.streamServiceName = in.read_string();
		tmp.streamService = StreamServiceHelper.read(in);
		tmp.segments = SegmentListHelper.read(in);
		tmp.isSuccess = in.read_boolean();
		return tmp;
	} 

	public static void write( OutputStream out, PlayedSegmentsInfo value )
	{
		out.write_string( value.streamID);
		out.write_string( value.streamServiceName);
		StreamServiceHelper.write( out, value.streamService );
		SegmentListHelper.write( out, value.segments );
		out.write_boolean( value.isSuccess );
	} 
}
