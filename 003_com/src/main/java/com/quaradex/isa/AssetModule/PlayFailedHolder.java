/*
 * Carries a PlayFailed across a CORBA out or inout parameter, with reading, writing and its
 * TypeCode all handed to PlayFailedHelper.
 */
package com.quaradex.isa.AssetModule;

public final class PlayFailedHolder
    implements org.omg.CORBA.portable.Streamable{
    public PlayFailed value;

    public PlayFailedHolder() {
    }

    public PlayFailedHolder(PlayFailed value) {
        this.value = value;
    }

    public void _read(org.omg.CORBA.portable.InputStream istream) {
        // Discards any previous value.
        value = PlayFailedHelper.read(istream);
    }

    public void _write(org.omg.CORBA.portable.OutputStream ostream) {
        PlayFailedHelper.write(ostream, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return PlayFailedHelper.type();
    }

}
