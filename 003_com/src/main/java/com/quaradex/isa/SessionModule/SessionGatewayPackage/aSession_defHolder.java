/*
 * Holds a Session array by reference for CORBA out and inout parameters, streaming it through
 * aSession_defHelper so it uses the same count-then-elements layout.
 */
package com.quaradex.isa.SessionModule.SessionGatewayPackage;

import com.quaradex.isa.SessionModule.Session;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class aSession_defHolder implements Streamable
{
	/**
	 * Null until assigned; _write needs a non-null array.
	 */
	public Session[] value;

	public aSession_defHolder ()
	{
	}

	public aSession_defHolder (Session[] initial)
	{
		value = initial;
	}

	public void _read (InputStream istream)
	{
		value = aSession_defHelper.read (istream);
	}

	public void _write (OutputStream ostream)
	{
		aSession_defHelper.write (ostream, value);
	}

	public TypeCode _type ()
	{
		return aSession_defHelper.type ();
	}

}
