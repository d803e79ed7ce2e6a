/*
 * Wraps a CouldNotResolve so it can be passed as a CORBA out or inout value; marshalling,
 * unmarshalling and the TypeCode all delegate to CouldNotResolveHelper.
 */
package com.quaradex.isa.ApplicationModule;

public final class CouldNotResolveHolder implements org.omg.CORBA.portable.Streamable {
    public com.quaradex.isa.ApplicationModule.CouldNotResolve value;
    public CouldNotResolveHolder() {}
    public CouldNotResolveHolder(com.quaradex.isa.ApplicationModule.CouldNotResolve initialValue) {
        this.value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream inputStream) {
        // Replaces the held value with a new instance decoded from the stream.
        this.value = com.quaradex.isa.ApplicationModule.CouldNotResolveHelper.read(inputStream);
    }

    public void _write(org.omg.CORBA.portable.OutputStream outputStream) {
        com.quaradex.isa.ApplicationModule.CouldNotResolveHelper.write(outputStream, this.value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return com.quaradex.isa.ApplicationModule.CouldNotResolveHelper.type();
    }
}
