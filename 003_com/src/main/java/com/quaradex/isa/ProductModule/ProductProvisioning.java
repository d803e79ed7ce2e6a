/*
 * Value struct passed to provision and returned by getProvisioning: a numeric identifier and a
 * description, both public and mutable; the no-argument constructor leaves them 0 and null.
 */
package com.quaradex.isa.ProductModule;

public final class ProductProvisioning implements org.omg.CORBA.portable.IDLEntity {
    private static final String _ob_id = "IDL:isa.quaradex.com/ProductModule/ProductProvisioning:1.0";

    public int identifier;
    public String description;

    public ProductProvisioning() { }

    public ProductProvisioning(int identifier, String description) {
        this.identifier = identifier;
        this.description = description;
    }

} // ProductProvisioning
