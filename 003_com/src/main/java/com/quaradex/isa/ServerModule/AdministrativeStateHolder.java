/*
 * Holds one AdministrativeState so it can travel as a CORBA out or inout parameter. _read, _write
 * and _type all delegate to AdministrativeStateHelper.
 */
package com.quaradex.isa.ServerModule;

/**
 *	Generated from IDL type "AdministrativeState".
 *
 */

public final class AdministrativeStateHolder
	implements org.omg.CORBA.portable.Streamable {
	public AdministrativeState value;

	public AdministrativeStateHolder() { }
	/**
	 *
	 * @param initial AdministrativeState
	 */
	public AdministrativeStateHolder(AdministrativeState initial) {
		value = initial;
	}
	
	public void _read(org.omg.CORBA.portable.InputStream in) {
		// Decodes a ulong ordinal and stores the shared constant for that ordinal.
		value = AdministrativeStateHelper.read(in);
	}
	
	public void _write(org.omg.CORBA.portable.OutputStream out) {
		AdministrativeStateHelper.write(out, value);
	}
	public org.omg.CORBA.TypeCode _type() {
		return AdministrativeStateHelper.type();
	}
}
