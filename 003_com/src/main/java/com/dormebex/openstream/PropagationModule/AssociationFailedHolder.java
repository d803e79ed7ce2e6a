/*
 * Holds one AssociationFailed for out and inout parameters; _read stores a freshly read exception,
 * and _write and _type delegate to AssociationFailedHelper.
 */
package com.dormebex.openstream.PropagationModule;

import org.omg.CORBA.TypeCode;

public final class AssociationFailedHolder
	implements org.omg.CORBA.portable.Streamable {
	
	public AssociationFailed value;
	
	public AssociationFailedHolder() {
		value = null;
	}
	
	public AssociationFailedHolder( AssociationFailed value ) {
		this.value = value;
	}
	
	public void _read(org.omg.CORBA.portable.InputStream in) {
		value = AssociationFailedHelper.read(in);
	}
	
	public void _write(org.omg.CORBA.portable.OutputStream out) {
		AssociationFailedHelper.write(out, value);
	}
	
	public TypeCode _type() {
		return AssociationFailedHelper.type();
	}
}
