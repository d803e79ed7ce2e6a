/*
 * Holds a ModApplication reference for CORBA out and inout parameters, streaming it through
 * ModApplicationHelper and reporting that helper's interface TypeCode.
 */
package com.quaradex.isa.ModApplicationModule;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ModApplicationHolder implements Streamable {
    /**
     * Public so the ORB and callers set and read it directly; null after the no-argument
     * constructor.
     */
    public ModApplication value;
    public ModApplicationHolder() {
    }
    public ModApplicationHolder(ModApplication value) {
        this.value = value;
    }

    public void _read(InputStream stream) {
        value = ModApplicationHelper.read(stream);
    }

    public void _write(OutputStream stream) {
        ModApplicationHelper.write(stream, value);
    }

    public TypeCode _type() {
        return ModApplicationHelper.type();
    }
}
