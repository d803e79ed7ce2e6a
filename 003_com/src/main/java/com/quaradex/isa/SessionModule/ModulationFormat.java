/*
 * Enumerates six modulation formats as singleton instances, one for each ordinal from 0 to 5. The
 * constructor records each instance in a table indexed by its ordinal, which from_int reads, and
 * readResolve uses it to keep deserialized copies canonical.
 */
package com.quaradex.isa.SessionModule;

/**
 * Specifies the modulation format.
 */

public class ModulationFormat implements org.omg.CORBA.portable.IDLEntity
{

    // Instances indexed by ordinal value.
    private static ModulationFormat[] _array = new ModulationFormat[6];

    // The ordinal value.
    private int _value;

    public static final int _mm_Unknown = 0;

    public static final ModulationFormat mm_Unknown = new ModulationFormat(_mm_Unknown);

    public static final int _mm_Qam16 = 1;

    public static final ModulationFormat mm_Qam16 = new ModulationFormat(_mm_Qam16);

    public static final int _mm_Qam32 = 2;

    public static final ModulationFormat mm_Qam32 = new ModulationFormat(_mm_Qam32);

    public static final int _mm_Qam64 = 3;

    public static final ModulationFormat mm_Qam64 = new ModulationFormat(_mm_Qam64);

    public static final int _mm_Qam128 = 4;

    public static final ModulationFormat mm_Qam128 = new ModulationFormat(_mm_Qam128);

    public static final int _mm_Qam256 = 5;

    public static final ModulationFormat mm_Qam256 = new ModulationFormat(_mm_Qam256);

    public int value()
    {
        return _value;
    }

    public static ModulationFormat from_int(int value)
    {
        // Ordinals 6 and above are rejected with BAD_PARAM, minor code 25, marked as not
        // completed; for example, from_int(3) returns mm_Qam64.
        if (value < _array.length)
            return _array[value];
        else
            throw new org.omg.CORBA.BAD_PARAM("Value (" + value + ") out of range", 25, org.omg.CORBA.CompletionStatus.COMPLETED_NO);
    }

    // Constructor
    protected ModulationFormat(int value)
    {
        // Stores the ordinal and registers the instance at that index. This works only because
        // _array is declared, and therefore initialized, before the constants.
        _array[_value = value] = this;
    }

    private Object readResolve() throws java.io.ObjectStreamException
    {
        // Replaces a deserialized copy with the registered instance, so comparisons with == still
        // hold after serialization.
        return from_int(value());
    }
}
