/*
 * Converts the MetadataSet sequence type, a Metadata[] on the Java side, to and from CORBA streams
 * and Any values, and builds its TypeCode. read and write define the wire form, a ulong count
 * followed by each element through MetadataHelper, and insert and extract reuse them.
 */
package com.quaradex.isa.MetadataModule;

public final class MetadataSetHelper
{
    private static String  _id = "IDL:isa.quaradex.com/MetadataModule/MetadataSet:1.0";

    public static void insert(org.omg.CORBA.Any a, com.quaradex.isa.MetadataModule.Metadata[] that)
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        write(out, that);
        // Writes the array into a scratch stream, then loads the Any from it together with the
        // TypeCode, so the Any holds both value and type.
        a.read_value(out.create_input_stream(), type());
    }

    public static com.quaradex.isa.MetadataModule.Metadata[] extract(org.omg.CORBA.Any a)
    {
        // An Any whose TypeCode is not equivalent to MetadataSet is rejected with BAD_OPERATION
        // before any bytes are read.
        if(!a.type().equivalent(type()))
	    {
		throw new org.omg.CORBA.BAD_OPERATION();
	    }
        org.omg.CORBA.portable.InputStream in = a.create_input_stream();
        return read(in);
    }

    private static org.omg.CORBA.TypeCode _type = null;
    public static org.omg.CORBA.TypeCode type()
    {
        // Built once on first use and then cached; a sequence bound of 0 means unbounded.
        if (_type == null)
	    {
		org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
		_type = orb.create_alias_tc(id(), "MetadataSet", orb.create_sequence_tc(0, com.quaradex.isa.MetadataModule.MetadataHelper.type()));
	    }
        return _type;
    }

    public static String id()
    {
        return _id;
    }

    public static com.quaradex.isa.MetadataModule.Metadata[] read(org.omg.CORBA.portable.InputStream in)
    {
        com.quaradex.isa.MetadataModule.Metadata[] _result;
        // The ulong count is taken straight into a Java int and sizes the array, so an empty set
        // reads as a zero-length array with nothing following.
        int _l_result17 = in.read_ulong();
        _result = new com.quaradex.isa.MetadataModule.Metadata[_l_result17];
        for (int i = 0; i < _result.length; i++)
	    {
		_result[i] = com.quaradex.isa.MetadataModule.MetadataHelper.read(in);
	    }
        return _result;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, com.quaradex.isa.MetadataModule.Metadata[] that)
    {
        out.write_ulong(that.length);
        for (int i = 0; i < that.length; i++)
	    {
		com.quaradex.isa.MetadataModule.MetadataHelper.write(out, that[i]);
	    }
    }

}
