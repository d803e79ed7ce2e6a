/*
 * Wraps a Session reference so it can be passed as an out or inout parameter, with reading,
 * writing and TypeCode all handled by SessionHelper.
 */
package com.quaradex.isa.SessionModule;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class SessionHolder implements Streamable {
    /**
     * This stays null until it is set through the constructor, assigned directly, or filled by
     * _read.
     */
    public Session value;

    public SessionHolder() {
    }

    public SessionHolder(Session v) {
        value = v;
    }

    public void _read(InputStream in) {
        value = SessionHelper.read(in);
    }

    public void _write(OutputStream out) {
        SessionHelper.write(out, value);
    }

    public TypeCode _type() {
        return SessionHelper.type();
    }
}
