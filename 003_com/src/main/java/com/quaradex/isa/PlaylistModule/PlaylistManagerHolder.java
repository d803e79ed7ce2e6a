/*
 * Streamable holder for a PlaylistManager reference in IDL out or inout parameters; _read, _write
 * and _type delegate to PlaylistManagerHelper, so _read may store a freshly built
 * _PlaylistManagerStub.
 */
package com.quaradex.isa.PlaylistModule;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class PlaylistManagerHolder implements Streamable
{
	public         PlaylistManager       value;

	public PlaylistManagerHolder()
	{
	} 

	public PlaylistManagerHolder( PlaylistManager initialValue )
	{
		this.value = initialValue;
	} 

	public void _read( InputStream in )
	{
		this.value = PlaylistManagerHelper.read(in);
	} 

	public void _write( OutputStream out )
	{
		PlaylistManagerHelper.write(out,this.value);
	}

	public TypeCode _type()
	{ 
		return PlaylistManagerHelper.type();
	} 
}
