/*
 * Marshals PlayMode as a CORBA enum by writing and reading its integer code as an unsigned long,
 * and provides an enum TypeCode that lists the three member names.
 */
package com.quaradex.isa.PlaylistModule;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class PlayModeHelper
{
	private static TypeCode typeCode_ = null;

	public static void insert( org.omg.CORBA.Any any, PlayMode s )
	{
		OutputStream out = any.create_output_stream();
		write( out, s );
		any.read_value( out.create_input_stream(), type());
	}

	public static PlayMode extract( Any any )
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
			String enumMembers[] = new String[3];
			// The names must stay in the order of PlayMode's integer codes, because the enum
			// TypeCode maps each position to a code.
			enumMembers[0] = "single";
			enumMembers[1] = "multiple";
			enumMembers[2] = "ranged";
			typeCode_ = orb.create_enum_tc(id(), "PlayMode",
                                              enumMembers);
		}
		return typeCode_;
	}

	public static String id()
	{ 
		return "IDL:isa.quaradex.com/PlaylistModule/PlayMode:1.0";
	} 

	public static PlayMode read( InputStream in )
	{
		int index = in.read_ulong();
		// An index of 3 or more makes from_int throw BAD_PARAM instead of returning a mode.
		return PlayMode.from_int(index);
	} 

	public static void write( OutputStream out, PlayMode value )
	{ 
		out.write_ulong(value.value());
	} 
}
