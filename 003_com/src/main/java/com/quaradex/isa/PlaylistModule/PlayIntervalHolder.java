/*
 * Streamable wrapper that holds one PlayInterval so it can be passed as an IDL out or inout
 * parameter; _read, _write and _type delegate to PlayIntervalHelper, and each _read replaces
 * value.
 */
package com.quaradex.isa.PlaylistModule;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class PlayIntervalHolder implements Streamable
{
	public         PlayInterval          value;

	public PlayIntervalHolder()
	{
	} 

	public PlayIntervalHolder( PlayInterval initialValue )
	{
		this.value = initialValue;
	} 

	public void _read( InputStream in )
	{
		this.value = PlayIntervalHelper.read(in);
	} 

	public void _write( OutputStream out )
	{
		PlayIntervalHelper.write(out,this.value);

	}

	public TypeCode _type()
	{ 
		return PlayIntervalHelper.type(); 
	} 
}
