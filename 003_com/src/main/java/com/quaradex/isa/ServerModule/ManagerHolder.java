/*
 * Carries a Manager reference through CORBA streams as a Streamable, for example as an out
 * parameter, with reading, writing and type lookup all delegated to ManagerHelper.
 */
package com.quaradex.isa.ServerModule;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ManagerHolder implements Streamable {

	public Manager value;

	public ManagerHolder() {
	}

	public ManagerHolder(Manager initial) {
		value = initial;
	}

	public void _read(InputStream in) {
		value = ManagerHelper.read(in);
	}

	public void _write(OutputStream out) {
		ManagerHelper.write(out, value);
	}

	public TypeCode _type() {
		return ManagerHelper.type();
	}

}
