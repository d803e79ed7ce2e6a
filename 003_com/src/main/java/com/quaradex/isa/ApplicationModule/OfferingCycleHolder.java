/*
 * Lets an OfferingCycle travel as a Streamable out or inout value, forwarding all marshalling and
 * the TypeCode to OfferingCycleHelper.
 */
package com.quaradex.isa.ApplicationModule;

public final class OfferingCycleHolder implements org.omg.CORBA.portable.Streamable {
    public com.quaradex.isa.ApplicationModule.OfferingCycle value;
    public OfferingCycleHolder() {}
    public OfferingCycleHolder(com.quaradex.isa.ApplicationModule.OfferingCycle initialValue) {
        this.value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream inputStream) {
        this.value = com.quaradex.isa.ApplicationModule.OfferingCycleHelper.read(inputStream);
    }

    public void _write(org.omg.CORBA.portable.OutputStream outputStream) {
        // OfferingCycleHelper.write dereferences value to get message and theCompletionCode, so
        // value must be set before writing.
        com.quaradex.isa.ApplicationModule.OfferingCycleHelper.write(outputStream, this.value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return com.quaradex.isa.ApplicationModule.OfferingCycleHelper.type();
    }
}
