/*
 * Holds one ServantBaseIterator reference as a Streamable for CORBA out and inout arguments; every
 * operation passes through to ServantBaseIteratorHelper.
 */
package com.quaradex.isa.ServerModule;

final public class ServantBaseIteratorHolder implements org.omg.CORBA.portable.Streamable {
    public ServantBaseIterator value;

    public ServantBaseIteratorHolder() {
    }

    public ServantBaseIteratorHolder(ServantBaseIterator initial) {
        value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream is) {
        value = ServantBaseIteratorHelper.read(is);
    }

    public void _write(org.omg.CORBA.portable.OutputStream os) {
        ServantBaseIteratorHelper.write(os, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return ServantBaseIteratorHelper.type();
    }
}
