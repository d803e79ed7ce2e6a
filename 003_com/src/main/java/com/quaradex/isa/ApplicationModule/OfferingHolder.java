/*
 * Holds an Offering reference for CORBA out and inout parameters, reading, writing and typing it
 * through OfferingHelper.
 */
package com.quaradex.isa.ApplicationModule;

public final class OfferingHolder implements org.omg.CORBA.portable.Streamable {
    public com.quaradex.isa.ApplicationModule.Offering value;
    public OfferingHolder() {}
    public OfferingHolder(com.quaradex.isa.ApplicationModule.Offering initialValue) {
        this.value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream inputStream) {
        // The decoded value may be a new _OfferingStub rather than an Offering instance, since
        // OfferingHelper.read rewraps references that fail the cast.
        this.value = com.quaradex.isa.ApplicationModule.OfferingHelper.read(inputStream);
    }

    public void _write(org.omg.CORBA.portable.OutputStream outputStream) {
        com.quaradex.isa.ApplicationModule.OfferingHelper.write(outputStream, this.value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return com.quaradex.isa.ApplicationModule.OfferingHelper.type();
    }
}
