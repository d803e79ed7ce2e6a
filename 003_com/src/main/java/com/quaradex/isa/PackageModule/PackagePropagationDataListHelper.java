/*
 * Marshals arrays of PackagePropagationData as an alias for an unbounded sequence. On the wire an
 * unsigned count precedes the elements, each handled by PackagePropagationDataHelper, and read
 * expects exactly that layout. insert and extract route through write and read. They tag or check
 * the Any against the TypeCode that type() creates lazily and keeps in typeCode_.
 */
package com.quaradex.isa.PackageModule;

/**
 * Helper class for : PackagePropagationDataList
 *  
 */

public final class PackagePropagationDataListHelper
{
    /**
     * Null until type() first runs; afterwards the same alias TypeCode is returned.
     */
    private static org.omg.CORBA.TypeCode typeCode_= null; 

    /**
     * Insert PackagePropagationDataList into org.omg.CORBA.Any object
     */
    public static void insert(org.omg.CORBA.Any a, com.quaradex.isa.PackageModule.PackagePropagationData[] that)
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        write(out,that);
        a.read_value(out.create_input_stream(), type());
    }

    /**
     * Extract PackagePropagationDataList from org.omg.CORBA.Any object
     */
    public static com.quaradex.isa.PackageModule.PackagePropagationData[] extract(org.omg.CORBA.Any a)
    {
        // Only an Any whose TypeCode is equivalent to this alias can be read; anything else throws
        // BAD_OPERATION.
        if ( a.type().equivalent( type() ) )
        {
            return  read(a.create_input_stream());
        }
        else
            throw new org.omg.CORBA.BAD_OPERATION();
    }

    /**
     * Get TypeCode of the object : PackagePropagationDataList
     */
    public static org.omg.CORBA.TypeCode type()
    {
        if (typeCode_ == null)
        {
          org.omg.CORBA.ORB orb= org.omg.CORBA.ORB.init();
          // The sequence bound 0 leaves the length open; the element TypeCode is taken from
          // PackagePropagationDataHelper, which builds its own on first use.
          typeCode_ = 
            orb.create_alias_tc(
              id(),
              "PackagePropagationDataList",
              orb.create_sequence_tc(0,
                  com.quaradex.isa.PackageModule.PackagePropagationDataHelper.type()));
        }
        return typeCode_;
    }

    /**
     * Return the repository ID
     */
    public static String id()
    {
        return "IDL:isa.quaradex.com/PackageModule/PackagePropagationDataList:1.0";
    }

    /**
     * Read PackagePropagationDataList from a marshalled stream
     */
    public static com.quaradex.isa.PackageModule.PackagePropagationData[] read(org.omg.CORBA.portable.InputStream istream)
    {
        com.quaradex.isa.PackageModule.PackagePropagationData[] value = null;
        int _len0 = istream.read_ulong();
        value = new com.quaradex.isa.PackageModule.PackagePropagationData[_len0];
        for (int _o1 = 0;_o1 < value.length; ++_o1)
          value[_o1] = com.quaradex.isa.PackageModule.PackagePropagationDataHelper.read(istream);
        return value;
    }

    /**
     * Write PackagePropagationDataList into a marshalled stream
     */
    public static void write(org.omg.CORBA.portable.OutputStream ostream, com.quaradex.isa.PackageModule.PackagePropagationData[] value)
    {
        // A null array fails here with NullPointerException before anything is written; an empty
        // array writes just a count of 0.
        int _len0 = value.length;
        ostream.write_ulong(_len0);
        for (int _i0 = 0;_i0 < _len0; ++_i0)
          com.quaradex.isa.PackageModule.PackagePropagationDataHelper.write(ostream,value[_i0]);
    }

}
