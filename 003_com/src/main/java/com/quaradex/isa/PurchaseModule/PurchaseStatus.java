/*
 * Java form of an IDL enum with two states. Each state is one shared instance, so values can be
 * compared with ==.
 */
package com.quaradex.isa.PurchaseModule;

public class PurchaseStatus
        implements org.omg.CORBA.portable.IDLEntity {

    /**
     * Declared before the constants because static fields initialize in textual order and each
     * constructor stores itself here, so the array must already exist.
     */
    private static PurchaseStatus[] values_ = new PurchaseStatus[2];
    private int value_;
    public final static int _ps_Active = 0;
    public final static PurchaseStatus ps_Active = new PurchaseStatus(_ps_Active);
    public final static int _ps_Complete = 1;
    public final static PurchaseStatus ps_Complete = new PurchaseStatus(_ps_Complete);

    public int value ()
    {
        return value_;
    }

    public static PurchaseStatus from_int (int value)
    {
        // For example, from_int(1) returns ps_Complete, and from_int(2) raises BAD_PARAM with
        // minor code 25.
        if (value < values_.length)
            return values_[value];
        else
            throw new org.omg.CORBA.BAD_PARAM("Value (" + value + ") out of range", 25, org.omg.CORBA.CompletionStatus.COMPLETED_NO);
    }

    protected PurchaseStatus (int value)
    {
        value_ = value;
        values_[value_] = this;
    }

    private Object readResolve ()
            throws java.io.ObjectStreamException
    {
        // Swaps a deserialized copy for the shared instance with the same value, so == comparisons
        // still hold.
        return from_int(value());
    }
}
