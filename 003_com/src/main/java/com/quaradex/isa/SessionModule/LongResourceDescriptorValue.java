/*
 * Pairs a sequence of 32-bit values with a ResourceValueType. Note that the constructor takes the
 * array before the type.
 */
package com.quaradex.isa.SessionModule;

public final class LongResourceDescriptorValue implements org.omg.CORBA.portable.IDLEntity
{
    private final static String _ob_id = "IDL:isa.quaradex.com/SessionModule/LongResourceDescriptorValue:1.0";

    public int[] value;
    public ResourceValueType theResourceValueType;

    public LongResourceDescriptorValue() {}

    public LongResourceDescriptorValue(int[] value_,ResourceValueType theResourceValueType_) {
        value = value_;
        theResourceValueType = theResourceValueType_;
    }

}
