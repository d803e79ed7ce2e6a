/*
 * Holds one ProvisioningFailed as a Streamable so it can travel as a CORBA out or inout argument;
 * _read, _write and _type all pass through to ProvisioningFailedHelper.
 */
package com.quaradex.isa.ServerModule;

final public class ProvisioningFailedHolder implements org.omg.CORBA.portable.Streamable {
    public ProvisioningFailed value;

    public ProvisioningFailedHolder() {
    }

    public ProvisioningFailedHolder(ProvisioningFailed initial) {
        value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream is) {
        value = ProvisioningFailedHelper.read(is);
    }

    public void _write(org.omg.CORBA.portable.OutputStream os) {
        ProvisioningFailedHelper.write(os, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return ProvisioningFailedHelper.type();
    }
}
