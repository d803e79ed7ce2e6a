/*
 * Holds a ServantBase array as a Streamable so sequences can be returned through out parameters;
 * all work passes through to ServantBaseListHelper.
 */
package com.quaradex.isa.ServerModule;

final public class ServantBaseListHolder implements org.omg.CORBA.portable.Streamable {
    public ServantBase[] value;

    public ServantBaseListHolder() {
    }

    public ServantBaseListHolder(ServantBase[] initial) {
        value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream is) {
        value = ServantBaseListHelper.read(is);
    }

    public void _write(org.omg.CORBA.portable.OutputStream os) {
        ServantBaseListHelper.write(os, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return ServantBaseListHelper.type();
    }
}
