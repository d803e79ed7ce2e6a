/*
 * Wraps a StatData so it can be an out or inout argument: _read replaces value with an instance
 * decoded by StatDataHelper, _write encodes the current value, and _type returns the helper's
 * TypeCode.
 */
package com.quaradex.isa.SessionModule;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class StatDataHolder implements Streamable {
    public StatData value = null;

    public StatDataHolder() {
    }

    public StatDataHolder(StatData initialValue) {
        value = initialValue;
    }

    public void _read(InputStream istream) {
        value = StatDataHelper.read(istream);
    }

    public void _write(OutputStream ostream) {
        StatDataHelper.write(ostream, value);
    }

    public TypeCode _type() {
        return StatDataHelper.type();
    }

}
