/*
 * Lets a StringResourceDescriptorValue be an out or inout argument. _read swaps in a new struct
 * decoded by StringResourceDescriptorValueHelper rather than updating the old one, _write encodes
 * whatever value holds, and _type returns the struct TypeCode from the same helper.
 */
package com.quaradex.isa.SessionModule;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class StringResourceDescriptorValueHolder implements Streamable {
    public StringResourceDescriptorValue value = null;

    public StringResourceDescriptorValueHolder() {
    }

    public StringResourceDescriptorValueHolder(StringResourceDescriptorValue initialValue) {
        value = initialValue;
    }

    public void _read(InputStream istream) {
        value = StringResourceDescriptorValueHelper.read(istream);
    }

    public void _write(OutputStream ostream) {
        StringResourceDescriptorValueHelper.write(ostream, value);
    }

    public TypeCode _type() {
        return StringResourceDescriptorValueHelper.type();
    }

}
