package com.quaradex.isa.PlaylistModule;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder for PlaySegmentList parameters; delegates marshalling to PlaySegmentListHelper.
 */
public final class PlaySegmentListHolder implements Streamable
{
	public         PlaySegmentList       value;

	public PlaySegmentListHolder()
	{
	} 

	public PlaySegmentListHolder( PlaySegmentList initialValue )
	{
		this.value = initialValue;
	} 

	public void _read( InputStream in )
	{
		// Replaces value with a new instance read from the stream.
		this.value = PlaySegmentListHelper.read(in);
	} 

	public void _write( OutputStream out )
	{
		PlaySegmentListHelper.write(out,this.value);
	} 

	public TypeCode _type()
	{ 
		return PlaySegmentListHelper.type();
	} 
}
