/*
 * Wraps a SessionNegotiationCallback reference for use as an out or inout parameter, passing
 * reading, writing and TypeCode lookup to SessionNegotiationCallbackHelper.
 */
package com.quaradex.isa.SessionModule;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class SessionNegotiationCallbackHolder implements Streamable {
    /**
     * This is null when built with the no-argument constructor, until _read or the caller assigns
     * it.
     */
    public SessionNegotiationCallback value;

    public SessionNegotiationCallbackHolder() {
    }

    public SessionNegotiationCallbackHolder(SessionNegotiationCallback v) {
        value = v;
    }

    public void _read(InputStream in) {
        // The value is replaced by whatever the helper reads, which may be a stub wrapping the
        // reference from the stream.
        value = SessionNegotiationCallbackHelper.read(in);
    }

    public void _write(OutputStream out) {
        SessionNegotiationCallbackHelper.write(out, value);
    }

    public TypeCode _type() {
        return SessionNegotiationCallbackHelper.type();
    }
}
