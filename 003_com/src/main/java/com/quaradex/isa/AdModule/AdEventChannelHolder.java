/*
 * Holds an AdEventChannel reference for out and inout parameters. _read replaces value with a
 * reference read through the helper, and _write sends the current value.
 */
package com.quaradex.isa.AdModule;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public class AdEventChannelHolder implements Streamable {
    public AdEventChannelHolder() {
    }

    public AdEventChannelHolder(AdEventChannel _that) {
        this.value = _that;
    }

    public TypeCode _type() {
        return AdEventChannelHelper.type();
    }

    public void _read(InputStream _in) {
        this.value = AdEventChannelHelper.read(_in);
    }

    public void _write(OutputStream _out) {
        AdEventChannelHelper.write(_out, this.value);
    }

    public AdEventChannel value;
}
