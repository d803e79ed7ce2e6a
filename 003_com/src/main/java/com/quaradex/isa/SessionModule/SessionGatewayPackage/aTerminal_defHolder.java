/*
 * Holds a Terminal array by reference for CORBA out and inout parameters, streaming it through
 * aTerminal_defHelper so it uses the same count-then-elements layout.
 */
package com.quaradex.isa.SessionModule.SessionGatewayPackage;

import com.quaradex.isa.EquipmentModule.Terminal;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class aTerminal_defHolder implements Streamable
{
	/**
	 * Null until assigned; _write needs a non-null array.
	 */
	public Terminal[] value;

	public aTerminal_defHolder ()
	{
	}

	public aTerminal_defHolder (Terminal[] initial)
	{
		value = initial;
	}

	public void _read (InputStream istream)
	{
		value = aTerminal_defHelper.read (istream);
	}

	public void _write (OutputStream ostream)
	{
		aTerminal_defHelper.write (ostream, value);
	}

	public TypeCode _type ()
	{
		return aTerminal_defHelper.type ();
	}

}
