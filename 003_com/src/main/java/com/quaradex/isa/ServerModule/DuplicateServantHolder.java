/*
 * Carries a DuplicateServant through CORBA streams as a Streamable, for example as an out
 * parameter, with reading, writing and type lookup all delegated to DuplicateServantHelper.
 */
package com.quaradex.isa.ServerModule;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class DuplicateServantHolder implements Streamable {

	public DuplicateServant value;

	public DuplicateServantHolder() {
	}

	public DuplicateServantHolder(DuplicateServant initial) {
		value = initial;
	}

	public void _read(InputStream in) {
		// Replaces value with a newly unmarshalled exception.
		value = DuplicateServantHelper.read(in);
	}

	public void _write(OutputStream out) {
		DuplicateServantHelper.write(out, value);
	}

	public TypeCode _type() {
		return DuplicateServantHelper.type();
	}

}
