/*
 * Streamable holder giving PlayedSegmentsInfo a mutable slot for IDL out or inout parameters;
 * _read replaces value with a freshly read struct, and _write and _type delegate to
 * PlayedSegmentsInfoHelper.
 */
package com.quaradex.isa.PlaylistModule;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class PlayedSegmentsInfoHolder implements Streamable
{
	public         PlayedSegmentsInfo    value;

	public PlayedSegmentsInfoHolder()
	{
	} 

	public PlayedSegmentsInfoHolder( PlayedSegmentsInfo initialValue )
	{
		this.value = initialValue;
	} 

	public void _read( InputStream in )
	{
		this.value = PlayedSegmentsInfoHelper.read( in );
	} 

	public void _write( OutputStream out )
	{
		PlayedSegmentsInfoHelper.write( out, this.value );
	} 

	public TypeCode _type()
	{ 
		return PlayedSegmentsInfoHelper.type(); 
	}
}
