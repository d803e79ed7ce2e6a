/*
 * Carries an AdSelector reference for out and inout parameters. It reads and writes the reference
 * through AdSelectorHelper and reports the helper's type code.
 */
package com.quaradex.isa.AdModule;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public class AdSelectorHolder implements Streamable {
    public AdSelectorHolder() {
    }

    public AdSelectorHolder(AdSelector _that) {
        this.value = _that;
    }

    public TypeCode _type() {
        return AdSelectorHelper.type();
    }

    public void _read(InputStream _in) {
        this.value = AdSelectorHelper.read(_in);
    }

    public void _write(OutputStream _out) {
        AdSelectorHelper.write(_out, this.value);
    }

    /**
     * _read overwrites this with the reference taken from the stream.
     */
    public AdSelector value;
}
