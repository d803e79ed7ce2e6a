/*
 * IDL struct pairing a string array with a ResourceValueType. The no-argument constructor leaves
 * both fields null, and the two-argument constructor stores the given references as they are.
 */
package com.quaradex.isa.SessionModule;

import org.omg.CORBA.portable.IDLEntity;

public final class StringResourceDescriptorValue implements IDLEntity {
    private static final String _ob_id = "IDL:isa.quaradex.com/SessionModule/StringResourceDescriptorValue:1.0";

    public String value[] = null;
    public com.quaradex.isa.SessionModule.ResourceValueType theResourceValueType = null;

    public StringResourceDescriptorValue() {
    } // ctor

    public StringResourceDescriptorValue(String[] _value, com.quaradex.isa.SessionModule.ResourceValueType _theResourceValueType) {
        value = _value;
        theResourceValueType = _theResourceValueType;
    } // ctor

} // class StringResourceDescriptorValue
