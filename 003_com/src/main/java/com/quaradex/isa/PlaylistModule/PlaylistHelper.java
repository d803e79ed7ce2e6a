/*
 * Converts object references to the Playlist interface type, marshals them on CORBA streams and in
 * Any values, and supplies an interface TypeCode. When a reference is not already a Playlist
 * instance, read, narrow and unchecked_narrow build a _PlaylistStub. That stub shares the
 * reference's delegate, so invocations go through the original reference.
 */
package com.quaradex.isa.PlaylistModule;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public final class PlaylistHelper
{
	private static TypeCode typeCode_ = null;

	public static void insert( org.omg.CORBA.Any any, Playlist s )
	{
		any.insert_Object( s,type() );
	}

	public static Playlist extract( Any any )
	{
		if ( any.type().equivalent( type() ) )
		{
			// This goes through narrow, so a reference that fails the _is_a check throws BAD_PARAM
			// even after the TypeCode matched.
			return narrow(any.extract_Object());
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
			typeCode_ = orb.create_interface_tc(id(), "Playlist"); 
		}
		return typeCode_; 
	} 

	public static String id()
	{ 
		return "IDL:isa.quaradex.com/PlaylistModule/Playlist:1.0";
	} 

	public static Playlist read( InputStream in )
	{
		org.omg.CORBA.Object obj = in.read_Object();
		try {
			return (Playlist) obj; 
		}
		catch (ClassCastException ex)
		{ 
			/* Not a Playlist instance: wrap its delegate in a stub */ 
			ObjectImpl objImpl = (ObjectImpl) obj;
			_PlaylistStub stub = new _PlaylistStub();
			stub._set_delegate(objImpl._get_delegate());
			return stub; 
		}
	} 

	public static void write( OutputStream out, Playlist value )
	{
		out.write_Object(value);
	} 

	public static Playlist narrow(org.omg.CORBA.Object obj)
	{
		if ( obj == null )
		{
			return null;
		}
		else try 
		{
			return (Playlist)obj; 
		}
		catch (ClassCastException c)
		{
			// _is_a checks the repository id and may contact the object; only a positive answer
			// yields a stub, otherwise BAD_PARAM follows.
			if (obj._is_a(id()))
			{
				_PlaylistStub stub = new _PlaylistStub();
				stub._set_delegate(((ObjectImpl)obj)._get_delegate());
				return stub; 
			}
		}
		throw new BAD_PARAM(); 
	} 

	public static Playlist unchecked_narrow(org.omg.CORBA.Object obj)
	{ 
		if ( obj == null )
			return null;

		try 
		{
			// Unlike narrow, no _is_a check is made, so any non-null reference that is not a
			// Playlist instance gets a stub.
			return (Playlist)obj; 
		}
		catch (ClassCastException c)
		{ 
			/* Otherwise, create a new stub object */ 
			_PlaylistStub stub = new _PlaylistStub();
			stub._set_delegate(((ObjectImpl)obj)._get_delegate());
			return stub; 
		}
	} 
}
