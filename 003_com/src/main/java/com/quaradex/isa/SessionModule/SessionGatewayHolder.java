/*
 * Holds one SessionGateway reference in a public, mutable value field so it can be passed as an
 * out or inout argument; streaming and the type code are delegated to SessionGatewayHelper.
 */
package com.quaradex.isa.SessionModule;

public final class SessionGatewayHolder implements org.omg.CORBA.portable.Streamable
{
	public SessionGateway value;

	public SessionGatewayHolder() {}
	public SessionGatewayHolder(SessionGateway initial) { value = initial; }
	public void _read(org.omg.CORBA.portable.InputStream in) { value = SessionGatewayHelper.read(in); }
	public void _write(org.omg.CORBA.portable.OutputStream out) { SessionGatewayHelper.write(out, value); }
	public org.omg.CORBA.TypeCode _type() { return SessionGatewayHelper.type(); }
}
