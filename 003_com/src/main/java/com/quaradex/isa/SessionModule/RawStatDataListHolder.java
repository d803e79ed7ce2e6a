/*
 * Streamable wrapper around a RawStatData array in value, delegating to RawStatDataListHelper;
 * _read replaces the whole array with a new one of the decoded length, _write sends the current
 * array with its count prefix, and _type returns the cached alias TypeCode.
 */
package com.quaradex.isa.SessionModule;

public final class RawStatDataListHolder implements org.omg.CORBA.portable.Streamable {
    public com.quaradex.isa.SessionModule.RawStatData value[];

    public RawStatDataListHolder() {
    }

    public RawStatDataListHolder(com.quaradex.isa.SessionModule.RawStatData initialValue[]) {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream input) {
        value = com.quaradex.isa.SessionModule.RawStatDataListHelper.read(input);
    }

    public void _write(org.omg.CORBA.portable.OutputStream output) {
        com.quaradex.isa.SessionModule.RawStatDataListHelper.write(output, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return com.quaradex.isa.SessionModule.RawStatDataListHelper.type();
    }
}
