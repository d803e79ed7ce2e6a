/*
 * Wraps a String array as a ListOfStrings holder for CORBA out and inout parameters, reading and
 * writing it through ListOfStringsHelper.
 */
package com.dormebex.openstream.PropagationModule;

public final class ListOfStringsHolder
	implements org.omg.CORBA.portable.Streamable
{
	public ListOfStringsHolder() {
	}

	public ListOfStringsHolder(String[] $value) {
		value = $value;
	}

	public void _read(org.omg.CORBA.portable.InputStream $is) {
		value = ListOfStringsHelper.read($is);
	}

	public void _write(org.omg.CORBA.portable.OutputStream $os) {
		ListOfStringsHelper.write($os, value);
	}

	public org.omg.CORBA.TypeCode _type() {
		return ListOfStringsHelper.type();
	}

	public String[] value;
}
