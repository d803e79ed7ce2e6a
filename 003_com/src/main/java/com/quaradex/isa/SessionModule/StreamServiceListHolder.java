/*
 * Wraps a StreamServiceList string array so it can be an out or inout argument: _read replaces
 * value with a freshly decoded array, _write encodes the current one, and _type returns the alias
 * TypeCode, all through StreamServiceListHelper.
 */
package com.quaradex.isa.SessionModule;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class StreamServiceListHolder implements Streamable {
    public String value[] = null;

    public StreamServiceListHolder() {
    }

    public StreamServiceListHolder(String[] initialValue) {
        value = initialValue;
    }

    public void _read(InputStream istream) {
        value = StreamServiceListHelper.read(istream);
    }

    public void _write(OutputStream ostream) {
        StreamServiceListHelper.write(ostream, value);
    }

    public TypeCode _type() {
        return StreamServiceListHelper.type();
    }

}
