/*
 * Streamable holder for a Playlist reference in IDL out or inout parameters; _read may store a new
 * _PlaylistStub, since PlaylistHelper.read wraps references that are not Playlist instances.
 */
package com.quaradex.isa.PlaylistModule;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class PlaylistHolder implements Streamable
{
	public Playlist value;

	public PlaylistHolder()
	{
	} 

	public PlaylistHolder( Playlist initialValue )
	{
		value = initialValue;
	} 

	public void _read( InputStream in )
	{
		value = PlaylistHelper.read(in);
	} 

	public void _write( OutputStream out )
	{
		PlaylistHelper.write( out, value );
	}

	public TypeCode _type()
	{ 
		return PlaylistHelper.type();
	}
}
