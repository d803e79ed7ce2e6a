/*
 * Holds one UnspecifiedException for out or inout parameters and streams it by delegating to
 * UnspecifiedExceptionHelper.
 */
package com.quaradex.isa.ServerModule;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Streamable;

public final class UnspecifiedExceptionHolder implements Streamable {
    public UnspecifiedException value;

    public UnspecifiedExceptionHolder() {}

    public UnspecifiedExceptionHolder(final UnspecifiedException initial) {
        value = initial;
    }

    public TypeCode _type() {
        return UnspecifiedExceptionHelper.type();
    }

    public void _read(final org.omg.CORBA.portable.InputStream istream) {
        // Overwrites value with a fresh instance decoded from the stream; the helper checks the
        // repository id first.
        value = UnspecifiedExceptionHelper.read(istream);
    }

    public void _write(final org.omg.CORBA.portable.OutputStream ostream) {
        UnspecifiedExceptionHelper.write(ostream, value);
    }
}
