/*
 * Marshals PackagePartialExportData arrays as an aliased unbounded CORBA sequence. write emits an
 * unsigned element count followed by each element through PackagePartialExportDataHelper, and read
 * consumes the same layout in the same order, so the two must change together. insert and extract
 * move arrays in and out of an Any by going through write and read. They tag or check the value
 * with the TypeCode that type() builds once and caches in typeCode_.
 */
package com.quaradex.isa.PackageModule;

/**
 * Helper class for : PackagePartialExportDataList
 *  
 */

public final class PackagePartialExportDataListHelper
{
    /**
     * Cached alias TypeCode; null until type() is first called, then reused by every later call.
     */
    private static org.omg.CORBA.TypeCode typeCode_= null; 

    /**
     * Insert PackagePartialExportDataList into org.omg.CORBA.Any object
     */
    public static void insert(org.omg.CORBA.Any a, com.quaradex.isa.PackageModule.PackagePartialExportData[] that)
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        write(out,that);
        // Reading the just-written bytes back into the Any with type() stores the value together
        // with its TypeCode, which extract later compares against.
        a.read_value(out.create_input_stream(), type());
    }

    /**
     * Extract PackagePartialExportDataList from org.omg.CORBA.Any object
     */
    public static com.quaradex.isa.PackageModule.PackagePartialExportData[] extract(org.omg.CORBA.Any a)
    {
        if ( a.type().equivalent( type() ) )
        {
            return  read(a.create_input_stream());
        }
        else
            throw new org.omg.CORBA.BAD_OPERATION();
    }

    /**
     * Get TypeCode of the object : PackagePartialExportDataList
     */
    public static org.omg.CORBA.TypeCode type()
    {
        if (typeCode_ == null)
        {
          org.omg.CORBA.ORB orb= org.omg.CORBA.ORB.init();
          // Sequence bound 0 means unbounded, and the element TypeCode comes from
          // PackagePartialExportDataHelper, so the alias names a list of any length of that
          // struct.
          typeCode_ = 
            orb.create_alias_tc(
              id(),
              "PackagePartialExportDataList",
              orb.create_sequence_tc(0,
                  com.quaradex.isa.PackageModule.PackagePartialExportDataHelper.type()));
        }
        return typeCode_;
    }

    /**
     * Return the repository ID
     */
    public static String id()
    {
        return "IDL:isa.quaradex.com/PackageModule/PackagePartialExportDataList:1.0";
    }

    /**
     * Read PackagePartialExportDataList from a marshalled stream
     */
    public static com.quaradex.isa.PackageModule.PackagePartialExportData[] read(org.omg.CORBA.portable.InputStream istream)
    {
        com.quaradex.isa.PackageModule.PackagePartialExportData[] value = null;
        // The count written by write comes first; a count of 0 yields an empty array and the loop
        // reads nothing more.
        int _len0 = istream.read_ulong();
        value = new com.quaradex.isa.PackageModule.PackagePartialExportData[_len0];
        for (int _o1 = 0;_o1 < value.length; ++_o1)
          value[_o1] = com.quaradex.isa.PackageModule.PackagePartialExportDataHelper.read(istream);
        return value;
    }

    /**
     * Write PackagePartialExportDataList into a marshalled stream
     */
    public static void write(org.omg.CORBA.portable.OutputStream ostream, com.quaradex.isa.PackageModule.PackagePartialExportData[] value)
    {
        int _len0 = value.length;
        ostream.write_ulong(_len0);
        for (int _i0 = 0;_i0 < _len0; ++_i0)
          com.quaradex.isa.PackageModule.PackagePartialExportDataHelper.write(ostream,value[_i0]);
    }

}
