/*
 * Streamable holder for a PlayInterval array, used where an IDL out or inout parameter needs a
 * mutable slot. Every operation delegates to PlayIntervalListHelper, and _read replaces the array
 * reference rather than filling the old array.
 */
package com.quaradex.isa.PlaylistModule;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class PlayIntervalListHolder implements Streamable
{
	public         PlayInterval          value[];
	public PlayIntervalListHolder() 
	{
	} 

	public PlayIntervalListHolder( PlayInterval initialValue[] )
	{
		this.value = initialValue;
	} 

	public void _read( InputStream in ) 
	{
		this.value = PlayIntervalListHelper.read(in); 
	} 

	public void _write( OutputStream out )
	{ 
		PlayIntervalListHelper.write( out, this.value ); 
	} 

	public TypeCode _type()
	{ 
		return PlayIntervalListHelper.type(); 
	} 
}
