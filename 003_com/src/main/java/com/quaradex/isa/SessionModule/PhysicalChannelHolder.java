/*
 * Streamable wrapper that keeps one PhysicalChannel in value. _read replaces value with a freshly
 * decoded struct, _write encodes the current value, and _type reports the helper's cached
 * TypeCode, all through PhysicalChannelHelper.
 */
package com.quaradex.isa.SessionModule;

public final class PhysicalChannelHolder implements org.omg.CORBA.portable.Streamable {
    public com.quaradex.isa.SessionModule.PhysicalChannel value;

    public PhysicalChannelHolder() {
    }

    public PhysicalChannelHolder(com.quaradex.isa.SessionModule.PhysicalChannel initialValue) {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream input) {
        value = PhysicalChannelHelper.read(input);
    }

    public void _write(org.omg.CORBA.portable.OutputStream output) {
        PhysicalChannelHelper.write(output, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return PhysicalChannelHelper.type();
    }
}
