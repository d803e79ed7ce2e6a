/*
 * Wraps one OutOfService value as a Streamable for CORBA out and inout parameters; reading,
 * writing and the TypeCode are all handled by OutOfServiceHelper.
 */
package com.quaradex.isa.ServerModule;

final public class OutOfServiceHolder implements org.omg.CORBA.portable.Streamable {
    public OutOfService value;

    public OutOfServiceHolder() {
    }

    public OutOfServiceHolder(OutOfService initial) {
        value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream is) {
        value = OutOfServiceHelper.read(is);
    }

    public void _write(org.omg.CORBA.portable.OutputStream os) {
        OutOfServiceHelper.write(os, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return OutOfServiceHelper.type();
    }
}
