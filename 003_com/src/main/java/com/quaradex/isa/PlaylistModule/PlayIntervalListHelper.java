/*
 * Marshals a PlayInterval array as a CORBA sequence and describes it with an alias TypeCode over
 * an unbounded sequence of the PlayInterval struct. On the wire it is an unsigned length followed
 * by that many PlayInterval structs, each handled by PlayIntervalHelper.
 */
package com.quaradex.isa.PlaylistModule;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class PlayIntervalListHelper
{
	private static TypeCode typeCode_ = null;

	public static void insert( org.omg.CORBA.Any any, PlayInterval s[] )
	{
		OutputStream out = any.create_output_stream();
		write( out, s );
		any.read_value( out.create_input_stream(), type() );
	} 

	public static PlayInterval[] extract( Any any )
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
			typeCode_ = orb.create_alias_tc( id(),
                                     "PlayIntervalList",
			orb.create_sequence_tc(0,PlayIntervalHelper.type())); 
		}

		return typeCode_ ; 
	} 

	public static String id()
	{ 
		return "IDL:isa.quaradex.com/PlaylistModule/PlayIntervalList:1.0";
	} 

	public static PlayInterval[] read( InputStream in )
	{
		PlayInterval tmp[];
		// The count read here sizes the array directly, so a count of zero yields an empty array.
		int sz = in.read_ulong();
		tmp = new PlayInterval[sz];
		for ( int i = 0 ; i < sz ; i++ )
		{
			tmp[i] = PlayIntervalHelper.read(in); 
		}
		return tmp;
	} 

	public static void write( OutputStream out, PlayInterval value[] )
	{
		// The length goes first so read knows how many elements follow; for two intervals the
		// stream holds 2, then two structs.
		int sz = value.length; 
		out.write_ulong(sz);
		for ( int i = 0 ; i < sz ; i++ )
		{
			PlayIntervalHelper.write( out, value[i] );
		}
	} 
}
