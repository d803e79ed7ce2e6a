/*
 * Converts Provider arrays to and from the wire form of the theProvider_def sequence alias, and
 * into and out of Any values. On the wire the array is an unsigned long count followed by each
 * element as written by ProviderHelper. insert, extract and the holder class all reuse read, write
 * and the cached type code, so one format is used everywhere.
 */
package com.quaradex.isa.ProviderModule.ProviderFactoryPackage;

final public class theProvider_defHelper
{
    /**
     * Null until the first call to type() builds it; later calls reuse the same TypeCode.
     */
    private static org.omg.CORBA.TypeCode typeCode_ = null;

    public static void insert(org.omg.CORBA.Any __a, com.quaradex.isa.ProviderModule.Provider[] providers)
    {
        final org.omg.CORBA.portable.OutputStream _os = __a.create_output_stream();
        write(_os, providers);
        // Decodes the freshly written bytes back into the Any so that it holds the array under
        // this alias type code.
        __a.read_value(_os.create_input_stream(), type());
    }

    public static com.quaradex.isa.ProviderModule.Provider[] extract(final org.omg.CORBA.Any __a)
    {
        // Only an Any whose type code is equivalent to this alias is decoded; any other content
        // raises BAD_OPERATION.
        if (__a.type().equivalent(type()))
            return read(__a.create_input_stream());
        throw new org.omg.CORBA.BAD_OPERATION();
    }

    public static org.omg.CORBA.TypeCode type()
    {
        if (typeCode_ == null) 
        {
            org.omg.CORBA.ORB _orb = org.omg.CORBA.ORB.init();
            // A sequence bound of 0 makes the sequence unbounded.
            typeCode_ = _orb.create_alias_tc(id(), "theProvider_def", _orb.create_sequence_tc(0, com.quaradex.isa.ProviderModule.ProviderHelper.type()));
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:isa.quaradex.com/ProviderModule/ProviderFactory/theProvider_def:1.0";
    }

    public static com.quaradex.isa.ProviderModule.Provider[] read(org.omg.CORBA.portable.InputStream _is)
    {
        final com.quaradex.isa.ProviderModule.Provider[] value;
        {
            // The element count is read first and sizes the array; a count of 0 yields an empty
            // array.
            final int _l0 = _is.read_ulong();
            
            value = new com.quaradex.isa.ProviderModule.Provider[_l0];
            for (int _i0 = 0; _i0 < _l0; _i0++)
                value[_i0] = com.quaradex.isa.ProviderModule.ProviderHelper.read(_is);
        }
        return value;
    }

    public static void write(org.omg.CORBA.portable.OutputStream _os, com.quaradex.isa.ProviderModule.Provider[] value)
    {
        {
            final int _l0 = value.length;
            _os.write_ulong(_l0);
            for (int _i0 = 0; _i0 < _l0; _i0++)
                com.quaradex.isa.ProviderModule.ProviderHelper.write(_os, value[_i0]);
        }
    }

}
