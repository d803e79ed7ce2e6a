/*
 * Wraps one ProductProvisioning in a public, mutable field so it can travel through CORBA portable
 * streams, handing reading, writing and the type code to ProductProvisioningHelper.
 */
package com.quaradex.isa.ProductModule;

public final class ProductProvisioningHolder implements org.omg.CORBA.portable.Streamable {
    public com.quaradex.isa.ProductModule.ProductProvisioning value;

    public ProductProvisioningHolder() {
    }

    public ProductProvisioningHolder(com.quaradex.isa.ProductModule.ProductProvisioning __arg) {
        value = __arg;
    }

    public void _read(org.omg.CORBA.portable.InputStream in) {
        // Replaces whatever was held before with a newly decoded instance.
        value = com.quaradex.isa.ProductModule.ProductProvisioningHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out) {
        com.quaradex.isa.ProductModule.ProductProvisioningHelper.write(out, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return com.quaradex.isa.ProductModule.ProductProvisioningHelper.type();
    }

}
