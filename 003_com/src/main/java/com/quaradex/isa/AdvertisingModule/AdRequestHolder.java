/*
 * Holds one AdRequest for out and inout parameters. _read, _write and _type all delegate to
 * AdRequestHelper, and _read replaces the held value.
 */
package com.quaradex.isa.AdvertisingModule;

final public class AdRequestHolder 
	implements org.omg.CORBA.portable.Streamable {

	public AdRequest value;

	public AdRequestHolder() {
	}

	public AdRequestHolder(AdRequest initialValue) {
		value = initialValue;
	}

	public void _read(org.omg.CORBA.portable.InputStream i) {
		value = AdRequestHelper.read(i);
	}

	public void _write(org.omg.CORBA.portable.OutputStream o) {
		AdRequestHelper.write(o, value);
	}

	public org.omg.CORBA.TypeCode _type() {
		return AdRequestHelper.type();
	}

}
