/*
 * Streamable holder that lets a PlayMode travel as an IDL out or inout parameter, delegating
 * _read, _write and _type to PlayModeHelper; _read stores the shared constant instance that
 * from_int returns.
 */
package com.quaradex.isa.PlaylistModule;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class PlayModeHolder implements Streamable
{
	public         PlayMode              value;

	public PlayModeHolder()
	{
	} 

	public PlayModeHolder( PlayMode initialValue )
	{
		this.value = initialValue;
	} 

	public void _read( InputStream in )
	{
		this.value = PlayModeHelper.read(in);
	} 

	public void _write( OutputStream out )
	{
		PlayModeHelper.write(out,this.value);
	}

	public TypeCode _type()
	{ 
		return PlayModeHelper.type(); 
	} 
}
