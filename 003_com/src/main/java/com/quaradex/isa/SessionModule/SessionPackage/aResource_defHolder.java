/*
 * Holds a Resource array by reference for CORBA out and inout parameters, streaming it through
 * aResource_defHelper so it uses the same count-then-elements layout.
 */
package com.quaradex.isa.SessionModule.SessionPackage;

import com.quaradex.isa.SessionModule.Resource;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class aResource_defHolder implements Streamable
{
	/**
	 * Null until assigned; _write needs a non-null array.
	 */
	public Resource[] value;

	public aResource_defHolder ()
	{
	}

	public aResource_defHolder (Resource[] initial)
	{
		value = initial;
	}

	public void _read (InputStream istream)
	{
		value = aResource_defHelper.read (istream);
	}

	public void _write (OutputStream ostream)
	{
		aResource_defHelper.write (ostream, value);
	}

	public TypeCode _type ()
	{
		return aResource_defHelper.type ();
	}

}
