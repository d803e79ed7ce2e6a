/*
 * Pairs a ResourceValueType with a sequence of 64-bit values. The full constructor stores the
 * given array reference as is.
 */
package com.quaradex.isa.SessionModule;

public final class LongLongResourceDescriptorValue implements org.omg.CORBA.portable.IDLEntity
{
    private final static String _ob_id = "IDL:isa.quaradex.com/SessionModule/LongLongResourceDescriptorValue:1.0";

    public ResourceValueType theResourceValueType;
    public long[] value;

    public LongLongResourceDescriptorValue() {}

    public LongLongResourceDescriptorValue(ResourceValueType theResourceValueType_,long[] value_) {
        theResourceValueType = theResourceValueType_;
        value = value_;
    }

}
