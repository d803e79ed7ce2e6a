/*
 * Converts PlayInterval to and from CORBA streams and Any values, and supplies its struct
 * TypeCode. write emits the start time, then the end time, then the spot list, and read consumes
 * them in the same order. Both methods must therefore change together with the member list built
 * in type(). insert and extract both go through type(), which builds the TypeCode on its first
 * call and caches it in a static field.
 */
package com.quaradex.isa.PlaylistModule;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class PlayIntervalHelper
{
	private static TypeCode typeCode_ = null;

	public static void insert( org.omg.CORBA.Any any, PlayInterval s )
	{
		OutputStream out = any.create_output_stream();
		write( out, s );
		// Reading the marshalled bytes back with type() makes the Any carry both the value and its
		// TypeCode.
		any.read_value( out.create_input_stream(), type());
	}

	public static PlayInterval extract( Any any )
	{
		// An Any holding any other type raises BAD_OPERATION instead of misreading its bytes.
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
			StructMember members[] = new StructMember[3];
			members[0] = new StructMember();
			members[0].name = "startTimeInSecsFromMidnight";
			members[0].type = orb.get_primitive_tc(
                                                TCKind.tk_longlong);
			members[1] = new StructMember();
			members[1].name = "endTimeInSecsFromMidnight";
			members[1].type = orb.get_primitive_tc(
                                                TCKind.tk_longlong);
			members[2] = new StructMember();
			members[2].name = "spots";
			members[2].type = SpotListHelper.type();
			typeCode_ = orb.create_struct_tc( id(), "PlayInterval", members);
		}
		return typeCode_;
	}

	public static String id()
	{ 
		return "IDL:isa.quaradex.com/PlaylistModule/PlayInterval:1.0";
	} 

	public static PlayInterval read( InputStream in )
	{
		PlayInterval tmp = new PlayInterval();
		tmp.startTimeInSecsFromMidnight = in.read_longlong();
		tmp.endTimeInSecsFromMidnight = in.read_longlong();
		tmp.spots = SpotListHelper.read(in); 
		return tmp;
	} 

	public static void write( OutputStream out, PlayInterval value )
	{ 
		out.write_longlong(value.startTimeInSecsFromMidnight);
		out.write_longlong(value.endTimeInSecsFromMidnight);
		SpotListHelper.write(out, value.spots); 
	} 
}
