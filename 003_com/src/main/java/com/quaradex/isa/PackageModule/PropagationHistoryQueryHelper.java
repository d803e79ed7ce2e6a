/*
 * Moves PropagationHistoryQuery values between Java objects, CORBA streams and Anys. write sends
 * two strings then a 32-bit long, read rebuilds a new object in the same order, and type() lists
 * the three members in that order as well. insert and extract go through write and read and share
 * the TypeCode that type() builds once and caches.
 */
package com.quaradex.isa.PackageModule;

/**
 * Helper class for : PropagationHistoryQuery
 *  
 */
public final class PropagationHistoryQueryHelper
{
    /**
     * Cached struct TypeCode, created on the first type() call.
     */
    private static org.omg.CORBA.TypeCode typeCode_= null; 

    /**
     * Insert PropagationHistoryQuery into org.omg.CORBA.Any object
     */
    public static void insert(org.omg.CORBA.Any a, com.quaradex.isa.PackageModule.PropagationHistoryQuery that)
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        write(out,that);
        // Reading the encoded bytes back with type() leaves the Any holding the value and its
        // TypeCode together.
        a.read_value(out.create_input_stream(), type());
    }

    /**
     * Extract PropagationHistoryQuery from org.omg.CORBA.Any object
     */
    public static com.quaradex.isa.PackageModule.PropagationHistoryQuery extract(org.omg.CORBA.Any a)
    {
        // TypeCode equivalence, not object identity, decides; a mismatched Any raises
        // BAD_OPERATION.
        if ( a.type().equivalent( type() ) )
        {
            return  read(a.create_input_stream());
        }
        else
            throw new org.omg.CORBA.BAD_OPERATION();
    }

    /**
     * Get TypeCode of the object : PropagationHistoryQuery
     */
    public static org.omg.CORBA.TypeCode type()
    {
        if (typeCode_ == null)
        {
          org.omg.CORBA.ORB orb= org.omg.CORBA.ORB.init();
          // Three members, one per field, in wire order.
          org.omg.CORBA.StructMember []_members0 = new org.omg.CORBA.StructMember[3];
          _members0[0] = new org.omg.CORBA.StructMember();
          _members0[0].name = "package_name";
          _members0[0].type =  orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
          _members0[1] = new org.omg.CORBA.StructMember();
          _members0[1].name = "export_status";
          _members0[1].type =  orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_string);  
          _members0[2] = new org.omg.CORBA.StructMember();
          _members0[2].name = "number_of_days";
          // tk_long matches the Java int field number_of_days.
          _members0[2].type =  orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
          typeCode_ = orb.create_struct_tc(id(),"PropagationHistoryQuery",_members0);
        }
        return typeCode_;
    }

    /**
     * Return the repository ID
     */
    public static String id()
    {
        return "IDL:isa.quaradex.com/PackageModule/PropagationHistoryQuery:1.0";
    }

    /**
     * Read PropagationHistoryQuery from a marshalled stream
     */
    public static com.quaradex.isa.PackageModule.PropagationHistoryQuery read(org.omg.CORBA.portable.InputStream istream)
    {
        // Each call builds a new object; the reads must keep the order write uses, or package_name
        // and export_status would swap.
        com.quaradex.isa.PackageModule.PropagationHistoryQuery value = new com.quaradex.isa.PackageModule.PropagationHistoryQuery();
        value.package_name = istream.read_string();
        value.export_status = istream.read_string();
        value.number_of_days = istream.read_long();
        return value;
    }

    /**
     * Write PropagationHistoryQuery into a marshalled stream
     */
    public static void write(org.omg.CORBA.portable.OutputStream ostream, com.quaradex.isa.PackageModule.PropagationHistoryQuery value)
    {
        // Wire order is package_name, export_status, number_of_days.
        ostream.write_string(value.package_name);
        ostream.write_string(value.export_status);
        ostream.write_long(value.number_of_days);
    }

}
