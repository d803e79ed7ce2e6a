/*
 * Holder that lets an InvalidServiceGroup travel as an out or inout parameter. The ORB calls _read
 * and _write, which delegate to InvalidServiceGroupHelper, and _type reports that helper's
 * TypeCode.
 */
package com.quaradex.isa.SessionModule;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Streamable;

public final class InvalidServiceGroupHolder implements Streamable
{
    public InvalidServiceGroup value;

    public InvalidServiceGroupHolder() {}

    public InvalidServiceGroupHolder(InvalidServiceGroup initial) {
        value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream is) {
        value = InvalidServiceGroupHelper.read(is);
    }

    public void _write(org.omg.CORBA.portable.OutputStream os) {
        InvalidServiceGroupHelper.write(os, value);
    }

    public TypeCode _type() {
        return InvalidServiceGroupHelper.type();
    }

}
