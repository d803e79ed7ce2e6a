/*
 * Enumeration of seven transfer failure codes in the CORBA Java enum mapping. Each constant is one
 * instance created at class load and registered by its int value in values_, where from_int finds
 * it again. value() and from_int convert between instance and int, and readResolve maps
 * deserialized copies back to those instances, so codes compare with ==.
 */
package com.quaradex.isa.PackageModule;

public class TransferExceptionCode
    implements org.omg.CORBA.portable.IDLEntity
{
    protected      TransferExceptionCode(int value)
    {
        // Storing this at its own index is what lets from_int return the constant; a later
        // instance with the same value would replace the entry.
        values_[value] = this;
        value_ = value;
    }

    public int value()
    {
        return value_;
    }

    public static TransferExceptionCode from_int(int value)
    {
        // For example from_int(3) returns tec_ConnectionRefused, while 7 or more throws BAD_PARAM
        // with minor code 25 and COMPLETED_NO.
        if (value < values_.length)
            return values_[value];
        else
            throw new org.omg.CORBA.BAD_PARAM ("Value ("+value+") out of range", 25, org.omg.CORBA.CompletionStatus.COMPLETED_NO);
    }

    private Object   readResolve()
        throws java.io.ObjectStreamException
    {
        return from_int (value());
    }

    private int                            value_;
    /**
     * Must stay above the constants below: static fields initialize in text order, and each
     * constant's constructor writes into this array, which would still be null otherwise.
     */
    private static TransferExceptionCode[] values_ = new TransferExceptionCode[7];

    public static final int                _tec_NotEnoughSpace = 0;
    public static final TransferExceptionCode
                                           tec_NotEnoughSpace = new TransferExceptionCode(_tec_NotEnoughSpace);
    public static final int                _tec_CheckSumMismatch = 1;
    public static final TransferExceptionCode
                                           tec_CheckSumMismatch = new TransferExceptionCode(_tec_CheckSumMismatch);
    public static final int                _tec_SizeMismatch = 2;
    public static final TransferExceptionCode
                                           tec_SizeMismatch = new TransferExceptionCode(_tec_SizeMismatch);
    public static final int                _tec_ConnectionRefused = 3;
    public static final TransferExceptionCode
                                           tec_ConnectionRefused = new TransferExceptionCode(_tec_ConnectionRefused);
    public static final int                _tec_NetworkTimeout = 4;
    public static final TransferExceptionCode
                                           tec_NetworkTimeout = new TransferExceptionCode(_tec_NetworkTimeout);
    public static final int                _tec_NoRoute = 5;
    public static final TransferExceptionCode
                                           tec_NoRoute = new TransferExceptionCode(_tec_NoRoute);
    public static final int                _tec_HostNameLookup = 6;
    public static final TransferExceptionCode
                                           tec_HostNameLookup = new TransferExceptionCode(_tec_HostNameLookup);
}
