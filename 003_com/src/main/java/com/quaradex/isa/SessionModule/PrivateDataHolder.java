/*
 * Streamable wrapper around one byte array in value, delegating _read, _write and _type to
 * PrivateDataHelper; _read replaces the array reference with a new array rather than filling the
 * old one.
 */
package com.quaradex.isa.SessionModule;

public final class PrivateDataHolder implements org.omg.CORBA.portable.Streamable {
    public byte value[];

    public PrivateDataHolder() {
    }

    public PrivateDataHolder(byte initialValue[]) {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream input) {
        value = PrivateDataHelper.read(input);
    }

    public void _write(org.omg.CORBA.portable.OutputStream output) {
        PrivateDataHelper.write(output, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return PrivateDataHelper.type();
    }
}
