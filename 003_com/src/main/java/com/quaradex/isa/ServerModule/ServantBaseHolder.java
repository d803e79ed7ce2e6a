/*
 * Wraps one ServantBase reference as a Streamable for out and inout parameters, with all
 * marshaling and type information taken from ServantBaseHelper.
 */
package com.quaradex.isa.ServerModule;

final public class ServantBaseHolder implements org.omg.CORBA.portable.Streamable {
    public ServantBase value;

    public ServantBaseHolder() {
    }

    public ServantBaseHolder(ServantBase initial) {
        value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream is) {
        value = ServantBaseHelper.read(is);
    }

    public void _write(org.omg.CORBA.portable.OutputStream os) {
        ServantBaseHelper.write(os, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return ServantBaseHelper.type();
    }
}
