/*
 * Holds a long array for CORBA out and inout parameters, reading, writing and typing it through
 * ListOfIdsHelper.
 */
package com.dormebex.openstream.PropagationModule;

public final class ListOfIdsHolder
	implements org.omg.CORBA.portable.Streamable
{
	public ListOfIdsHolder() {
	}

	public ListOfIdsHolder(long[] $value) {
		value = $value;
	}

	public void _read(org.omg.CORBA.portable.InputStream $is) {
		value = ListOfIdsHelper.read($is);
	}

	public void _write(org.omg.CORBA.portable.OutputStream $os) {
		ListOfIdsHelper.write($os, value);
	}

	public org.omg.CORBA.TypeCode _type() {
		return ListOfIdsHelper.type();
	}

	public long[] value;
}
