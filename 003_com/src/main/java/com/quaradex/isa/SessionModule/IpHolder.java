/*
 * Streamable wrapper so the ORB can read or write an Ip out or inout parameter. Every operation
 * delegates to IpHelper.
 */
package com.quaradex.isa.SessionModule;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Streamable;

public final class IpHolder implements Streamable
{
    public Ip value;

    public IpHolder() {}

    public IpHolder(Ip initial) {
        value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream is) {
        value = IpHelper.read(is);
    }

    public void _write(org.omg.CORBA.portable.OutputStream os) {
        IpHelper.write(os, value);
    }

    public TypeCode _type() {
        return IpHelper.type();
    }

}
