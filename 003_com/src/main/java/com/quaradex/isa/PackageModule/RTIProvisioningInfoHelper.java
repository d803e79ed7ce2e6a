/*
 * Converts RTIProvisioningInfo to and from CORBA streams and Anys. Every member is a string,
 * written and read in the order cs_url, asset_id, provider_id, cs_name. type() declares the same
 * four members in the same order, so reordering any one of the three breaks decoding. insert and
 * extract route through write and read, using the TypeCode type() creates on first use and stores
 * in typeCode_.
 */
package com.quaradex.isa.PackageModule;

/**
 * Helper class for : RTIProvisioningInfo
 *  
 */
public final class RTIProvisioningInfoHelper
{
    /**
     * Null until type() first builds the struct TypeCode, then shared by all calls.
     */
    private static org.omg.CORBA.TypeCode typeCode_= null; 

    /**
     * Insert RTIProvisioningInfo into org.omg.CORBA.Any object
     */
    public static void insert(org.omg.CORBA.Any a, com.quaradex.isa.PackageModule.RTIProvisioningInfo that)
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        write(out,that);
        // read_value copies the marshalled data into the Any and sets its TypeCode to type(),
        // which extract later checks.
        a.read_value(out.create_input_stream(), type());
    }

    /**
     * Extract RTIProvisioningInfo from org.omg.CORBA.Any object
     */
    public static com.quaradex.isa.PackageModule.RTIProvisioningInfo extract(org.omg.CORBA.Any a)
    {
        // Only an Any with an equivalent TypeCode is decoded; otherwise BAD_OPERATION is thrown
        // and no stream is opened.
        if ( a.type().equivalent( type() ) )
        {
            return  read(a.create_input_stream());
        }
        else
            throw new org.omg.CORBA.BAD_OPERATION();
    }

    /**
     * Get TypeCode of the object : RTIProvisioningInfo
     */
    public static org.omg.CORBA.TypeCode type()
    {
        if (typeCode_ == null)
        {
          // The argument-less ORB.init() returns the singleton ORB, enough for building TypeCodes.
          org.omg.CORBA.ORB orb= org.omg.CORBA.ORB.init();
          org.omg.CORBA.StructMember []_members0 = new org.omg.CORBA.StructMember[4];
          _members0[0] = new org.omg.CORBA.StructMember();
          _members0[0].name = "cs_url";
          _members0[0].type =  orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
          _members0[1] = new org.omg.CORBA.StructMember();
          _members0[1].name = "asset_id";
          _members0[1].type =  orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_string);  
          _members0[2] = new org.omg.CORBA.StructMember();
          _members0[2].name = "provider_id";
          _members0[2].type =  orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
          _members0[3] = new org.omg.CORBA.StructMember();
          _members0[3].name = "cs_name";
          _members0[3].type =  orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
          typeCode_ = orb.create_struct_tc(id(),"RTIProvisioningInfo",_members0);
        }
        return typeCode_;
    }

    /**
     * Return the repository ID
     */
    public static String id()
    {
        return "IDL:isa.quaradex.com/PackageModule/RTIProvisioningInfo:1.0";
    }

    /**
     * Read RTIProvisioningInfo from a marshalled stream
     */
    public static com.quaradex.isa.PackageModule.RTIProvisioningInfo read(org.omg.CORBA.portable.InputStream istream)
    {
        // Returns a new instance on every call, filled in the same order write uses.
        com.quaradex.isa.PackageModule.RTIProvisioningInfo value = new com.quaradex.isa.PackageModule.RTIProvisioningInfo();
        value.cs_url = istream.read_string();
        value.asset_id = istream.read_string();
        value.provider_id = istream.read_string();
        value.cs_name = istream.read_string();
        return value;
    }

    /**
     * Write RTIProvisioningInfo into a marshalled stream
     */
    public static void write(org.omg.CORBA.portable.OutputStream ostream, com.quaradex.isa.PackageModule.RTIProvisioningInfo value)
    {
        // Field order here defines the wire layout that read expects.
        ostream.write_string(value.cs_url);
        ostream.write_string(value.asset_id);
        ostream.write_string(value.provider_id);
        ostream.write_string(value.cs_name);
    }

}
