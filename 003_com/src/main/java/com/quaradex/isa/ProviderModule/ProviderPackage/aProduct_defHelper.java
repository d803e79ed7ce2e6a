/*
 * Marshals Product arrays as the aProduct_def sequence alias and moves them in and out of Any
 * values. The wire form is an unsigned long element count followed by each Product as written by
 * ProductHelper. The type code is built once and cached, and insert and extract go through the
 * same read and write.
 */
package com.quaradex.isa.ProviderModule.ProviderPackage;

final public class aProduct_defHelper
{
    /**
     * Built lazily by type() and cached for all later calls.
     */
    private static org.omg.CORBA.TypeCode typeCode_ = null;

    public static void insert(org.omg.CORBA.Any __a, com.quaradex.isa.ProductModule.Product[] theProduct)
    {
        final org.omg.CORBA.portable.OutputStream _os = __a.create_output_stream();
        write(_os, theProduct);
        // The Any takes its contents from the stream just written, tagged with the alias type
        // code.
        __a.read_value(_os.create_input_stream(), type());
    }

    public static com.quaradex.isa.ProductModule.Product[] extract(final org.omg.CORBA.Any __a)
    {
        // Any content that is not equivalent to this alias type raises BAD_OPERATION instead of
        // being decoded.
        if (__a.type().equivalent(type()))
            return read(__a.create_input_stream());
        throw new org.omg.CORBA.BAD_OPERATION();
    }

    public static org.omg.CORBA.TypeCode type()
    {
        if (typeCode_ == null) 
        {
            org.omg.CORBA.ORB _orb = org.omg.CORBA.ORB.init();
            // Bound 0 marks the sequence as unbounded.
            typeCode_ = _orb.create_alias_tc(id(), "aProduct_def", _orb.create_sequence_tc(0, com.quaradex.isa.ProductModule.ProductHelper.type()));
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:isa.quaradex.com/ProviderModule/Provider/aProduct_def:1.0";
    }

    public static com.quaradex.isa.ProductModule.Product[] read(org.omg.CORBA.portable.InputStream _is)
    {
        final com.quaradex.isa.ProductModule.Product[] value;
        {
            final int _l0 = _is.read_ulong();
            
            value = new com.quaradex.isa.ProductModule.Product[_l0];
            for (int _i0 = 0; _i0 < _l0; _i0++)
                value[_i0] = com.quaradex.isa.ProductModule.ProductHelper.read(_is);
        }
        return value;
    }

    public static void write(org.omg.CORBA.portable.OutputStream _os, com.quaradex.isa.ProductModule.Product[] value)
    {
        {
            final int _l0 = value.length;
            // The count precedes the elements so that read can size its array before decoding
            // them.
            _os.write_ulong(_l0);
            for (int _i0 = 0; _i0 < _l0; _i0++)
                com.quaradex.isa.ProductModule.ProductHelper.write(_os, value[_i0]);
        }
    }

}
