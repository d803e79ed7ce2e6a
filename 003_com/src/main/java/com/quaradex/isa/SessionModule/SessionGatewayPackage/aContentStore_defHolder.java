/*
 * Carries a ContentStore array by reference for CORBA out and inout parameters; _read and _write
 * delegate to aContentStore_defHelper, so the wire layout is that helper's count-then-elements
 * sequence.
 */
package com.quaradex.isa.SessionModule.SessionGatewayPackage;

import com.quaradex.isa.ContentModule.ContentStore;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class aContentStore_defHolder implements Streamable
{
	/**
	 * Stays null until set; _write needs it non-null.
	 */
	public ContentStore[] value;

	public aContentStore_defHolder ()
	{
	}

	public aContentStore_defHolder (ContentStore[] initial)
	{
		value = initial;
	}

	public void _read (InputStream istream)
	{
		value = aContentStore_defHelper.read (istream);
	}

	public void _write (OutputStream ostream)
	{
		aContentStore_defHelper.write (ostream, value);
	}

	public TypeCode _type ()
	{
		return aContentStore_defHelper.type ();
	}

}
