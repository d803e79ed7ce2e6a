/*
 * Wraps a StringResourceValue string array so it can be an out or inout argument: _read replaces
 * value with a decoded array, _write encodes the current one, and _type returns the alias
 * TypeCode, all via StringResourceValueHelper.
 */
package com.quaradex.isa.SessionModule;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class StringResourceValueHolder implements Streamable {
    public String value[] = null;

    public StringResourceValueHolder() {
    }

    public StringResourceValueHolder(String[] initialValue) {
        value = initialValue;
    }

    public void _read(InputStream istream) {
        value = StringResourceValueHelper.read(istream);
    }

    public void _write(OutputStream ostream) {
        StringResourceValueHelper.write(ostream, value);
    }

    public TypeCode _type() {
        return StringResourceValueHelper.type();
    }

}
