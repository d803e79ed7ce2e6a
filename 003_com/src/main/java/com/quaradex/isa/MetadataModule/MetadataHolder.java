/*
 * Carries a Metadata for out and inout parameters, handing stream reads, writes and the TypeCode
 * to MetadataHelper.
 */
package com.quaradex.isa.MetadataModule;

/**
 * <b>Metadata Module</b>
 * <p>
 * A Metadata data
 * 
 */
final public class MetadataHolder implements org.omg.CORBA.portable.Streamable {
	public Metadata value;

	public MetadataHolder() {
	}

	public MetadataHolder(Metadata value) {
		this.value = value;
	}

	/**
	 * Replaces value with a newly read instance rather than filling in the existing one.
	 */
	public void _read(org.omg.CORBA.portable.InputStream i) {
		value = MetadataHelper.read(i);
	}

	public void _write(org.omg.CORBA.portable.OutputStream o) {
		MetadataHelper.write(o, value);
	}

	public org.omg.CORBA.TypeCode _type() {
		return MetadataHelper.type();
	}
}
