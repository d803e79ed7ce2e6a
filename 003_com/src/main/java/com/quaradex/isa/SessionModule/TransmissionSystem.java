/*
 * Enum-style IDL type with three shared constants, values 0 to 2, each registered in values_ by
 * its constructor as the static fields initialize. from_int maps an int back to its constant, and
 * readResolve sends deserialization through from_int, so comparing with == keeps working.
 */
package com.quaradex.isa.SessionModule;

import java.io.ObjectStreamException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.portable.IDLEntity;

public class TransmissionSystem implements IDLEntity {
    /**
     * Indexed by value and sized for the three constants below. It must be declared before them so
     * that it exists when their constructors run.
     */
    private static TransmissionSystem[] values_ = new TransmissionSystem[3];

    private int value_ = 0;

    public static final int _ts_Unknown = 0;

    public static final TransmissionSystem ts_Unknown = new TransmissionSystem(
            TransmissionSystem._ts_Unknown);

    public static final int _ts_SaDvb = 1;

    public static final TransmissionSystem ts_SaDvb = new TransmissionSystem(
            TransmissionSystem._ts_SaDvb);

    public static final int _ts_Gi = 2;

    public static final TransmissionSystem ts_Gi = new TransmissionSystem(
            TransmissionSystem._ts_Gi);

    public int value() {
        return value_;
    } // value

    public static TransmissionSystem from_int(int value) {
        // Only the upper bound is checked. An input of 3 raises BAD_PARAM, while -1 passes this
        // test and then throws ArrayIndexOutOfBoundsException on the array access.
        if (value >= values_.length)
            throw new BAD_PARAM("Value (" + value + ") out of range", 25,
                    CompletionStatus.COMPLETED_NO);
        return values_[value];
    } // from_int

    protected TransmissionSystem(int value) {
        // Registers each instance under its value, so a subclass built with a value of 3 or more
        // would throw here.
        values_[value] = this;
        value_ = value;
    } // ctor

    // keeps deserialized instances identical to the shared constants
    private Object readResolve() throws ObjectStreamException {
        return from_int(value());
    } // readResolve

} // class TransmissionSystem
