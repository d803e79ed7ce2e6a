/*
 * Streamable wrapper around one RawStatData in value; _read swaps in a newly decoded object,
 * _write encodes the current one and throws on null, and _type reports RawStatDataHelper's cached
 * struct TypeCode.
 */
package com.quaradex.isa.SessionModule;

public final class RawStatDataHolder implements org.omg.CORBA.portable.Streamable {
    public com.quaradex.isa.SessionModule.RawStatData value;

    public RawStatDataHolder() {
    }

    public RawStatDataHolder(com.quaradex.isa.SessionModule.RawStatData initialValue) {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream input) {
        value = RawStatDataHelper.read(input);
    }

    public void _write(org.omg.CORBA.portable.OutputStream output) {
        RawStatDataHelper.write(output, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return RawStatDataHelper.type();
    }
}
