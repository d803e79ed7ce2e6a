/*
 * Holds a StreamFailed for CORBA out or inout parameters and passes stream reads, writes and
 * TypeCode requests through to StreamFailedHelper.
 */
package com.quaradex.isa.AssetModule;

public final class StreamFailedHolder
    implements org.omg.CORBA.portable.Streamable{
    public StreamFailed value;

    public StreamFailedHolder() {
    }

    public StreamFailedHolder(StreamFailed value) {
        this.value = value;
    }

    public void _read(org.omg.CORBA.portable.InputStream istream) {
        value = StreamFailedHelper.read(istream);
    }

    public void _write(org.omg.CORBA.portable.OutputStream ostream) {
        // A null value reaches StreamFailedHelper.write, which dereferences it to read message.
        StreamFailedHelper.write(ostream, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return StreamFailedHelper.type();
    }

}
