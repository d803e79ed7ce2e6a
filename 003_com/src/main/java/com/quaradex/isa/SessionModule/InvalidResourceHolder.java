/*
 * Lets the ORB pass an InvalidResource as an out or inout argument through the Streamable
 * interface. _read, _write and _type all delegate to InvalidResourceHelper, and each _read
 * replaces value.
 */
package com.quaradex.isa.SessionModule;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Streamable;

public final class InvalidResourceHolder implements Streamable
{
    public InvalidResource value;

    public InvalidResourceHolder() {}

    public InvalidResourceHolder(InvalidResource initial) {
        value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream is) {
        value = InvalidResourceHelper.read(is);
    }

    public void _write(org.omg.CORBA.portable.OutputStream os) {
        InvalidResourceHelper.write(os, value);
    }

    public TypeCode _type() {
        return InvalidResourceHelper.type();
    }

}
