/*
 * Two-member enumeration for one-time and recurring charges, each with an int ordinal that is sent
 * on the wire. from_int maps a received ordinal back to the shared constant instance.
 */
package com.quaradex.isa.PurchaseModule;

public class ChargeType
    implements org.omg.CORBA.portable.IDLEntity
{
    /**
     * Must be declared before the constants: each constructor stores itself here, so declaring it
     * later would leave it null while they are built.
     */
    private static ChargeType[] values_ = new ChargeType[2];
    private int value_;
    public static final int _ct_OneTime = 0;
    public static final ChargeType ct_OneTime = new ChargeType(_ct_OneTime);
    public static final int _ct_Recurring = 1;
    public static final ChargeType ct_Recurring = new ChargeType(_ct_Recurring);

    //        constructors

    protected ChargeType(int value)
    {
        values_[value] = this;
        value_ = value;
    }

    public int value()
    {
        return value_;
    }

    public static ChargeType from_int(int value)
    {
        // For example, from_int(1) returns ct_Recurring, while 2 raises BAD_PARAM.
        if (value < values_.length)
            return values_[value];
        else
            throw new org.omg.CORBA.BAD_PARAM("Value (" + value + ") out of range", 
                                              25, org.omg.CORBA.CompletionStatus.COMPLETED_NO);
    }

    /**
     * Swaps a deserialized copy for the shared constant so that comparisons with == keep working.
     */
    private Object readResolve()
        throws java.io.ObjectStreamException
    {
        return ChargeType.from_int(value());
    }

}
