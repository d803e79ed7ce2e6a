/*
 * Converts object references to the PlaylistManager interface type, marshals them on CORBA streams
 * and in Any values, and supplies an interface TypeCode cached on first use. When a reference is
 * not already a PlaylistManager instance, read, narrow and unchecked_narrow wrap it in a
 * _PlaylistManagerStub that reuses the reference's delegate, so invocations still travel through
 * the original reference. A null reference passes through narrow and unchecked_narrow as null.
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

public final class PlaylistManagerHelper
{
	private static TypeCode typeCode_ = null;

	public static void insert( org.omg.CORBA.Any any, PlaylistManager s )
	{
		any.insert_Object(s,type());
	} 

	public static PlaylistManager extract( Any any )
	{
		if ( any.type().equivalent( type() ) )
		{
			// Delegating to narrow means a matching TypeCode alone is not enough; the reference
			// must also pass the _is_a check, or BAD_PARAM is thrown.
			return narrow( any.extract_Object() );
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
			typeCode_ = orb.create_interface_tc(
                                         id(), "PlaylistManager");
		}
		return typeCode_; 
	}

	public static String id()
	{ 
		return "IDL:isa.quaradex.com/PlaylistModule/PlaylistManager:1.0";
	} 

	public static PlaylistManager read( InputStream in )
	{
		org.omg.CORBA.Object obj = in.read_Object();
		try {
			return (PlaylistManager) obj; 
		}
		catch (ClassCastException ex)
		{ 
			/* Not a PlaylistManager instance: wrap its delegate in a stub */ 
			ObjectImpl objImpl = (ObjectImpl) obj;
			_PlaylistManagerStub stub = new _PlaylistManagerStub();
			stub._set_delegate(objImpl._get_delegate());
			return stub; 
		}
	} 

	public static void write( OutputStream out, PlaylistManager value )
	{
		out.write_Object(value);
	} 

	public static PlaylistManager narrow(org.omg.CORBA.Object obj)
	{
		if ( obj == null )
		{
			return null;
		}
		else try 
		{
			return (PlaylistManager)obj; 
		}
		catch (ClassCastException c)
		{
			// _is_a compares against id() and may involve a call to the object; a negative answer
			// falls through to BAD_PARAM.
			if (obj._is_a(id()))
			{
				_PlaylistManagerStub stub = new _PlaylistManagerStub();
				stub._set_delegate(((ObjectImpl)obj)._get_delegate());
				return stub; 
			}
		}
		throw new BAD_PARAM(); 
	} 

	public static PlaylistManager unchecked_narrow(org.omg.CORBA.Object obj)
	{ 
		if ( obj == null )
			return null;

		try 
		{
			// No _is_a check is made here, so the caller must already know the reference supports
			// PlaylistManager; any non-null reference becomes a stub.
			return (PlaylistManager)obj; 
		}
		catch (ClassCastException c)
		{ 
			/* Otherwise, create a new stub object */ 
			_PlaylistManagerStub stub = new _PlaylistManagerStub();
			stub._set_delegate(((ObjectImpl)obj)._get_delegate());
			return stub; 
		}
	} 
}
