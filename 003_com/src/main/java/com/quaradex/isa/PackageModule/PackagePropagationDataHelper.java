/*
 * Converts PackagePropagationData between its Java object, a CORBA stream and an Any. write emits
 * ten strings, one long long and one boolean in a fixed order, and read rebuilds a new object from
 * that same order. type() describes the eleven members in that order too, so the three must stay
 * aligned or values decode into the wrong fields. insert and extract pass through write and read,
 * using the TypeCode that type() builds on first call and caches in typeCode_.
 */
package com.quaradex.isa.PackageModule;

/**
 * Helper class for : PackagePropagationData
 *  
 */
public final class PackagePropagationDataHelper
{
    /**
     * Cached struct TypeCode; null until the first type() call builds it.
     */
    private static org.omg.CORBA.TypeCode typeCode_= null; 

    /**
     * Insert PackagePropagationData into org.omg.CORBA.Any object
     */
    public static void insert(org.omg.CORBA.Any a, com.quaradex.isa.PackageModule.PackagePropagationData that)
    {
        // The value is marshalled into a stream the Any created, then read back into the Any with
        // this type's TypeCode, so the Any carries both the data and its description.
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        write(out,that);
        a.read_value(out.create_input_stream(), type());
    }

    /**
     * Extract PackagePropagationData from org.omg.CORBA.Any object
     */
    public static com.quaradex.isa.PackageModule.PackagePropagationData extract(org.omg.CORBA.Any a)
    {
        // Structural equivalence, not identity, is tested, so an Any typed by an equal TypeCode
        // from elsewhere still extracts; any other type raises BAD_OPERATION without reading.
        if ( a.type().equivalent( type() ) )
        {
            return  read(a.create_input_stream());
        }
        else
            throw new org.omg.CORBA.BAD_OPERATION();
    }

    /**
     * Get TypeCode of the object : PackagePropagationData
     */
    public static org.omg.CORBA.TypeCode type()
    {
        if (typeCode_ == null)
        {
          // The argument-less ORB.init() gives the singleton ORB, used here only as a TypeCode
          // factory.
          org.omg.CORBA.ORB orb= org.omg.CORBA.ORB.init();
          // Eleven members, matching the eleven fields read and written below, each in the same
          // position.
          org.omg.CORBA.StructMember []_members0 = new org.omg.CORBA.StructMember[11];
          _members0[0] = new org.omg.CORBA.StructMember();
          _members0[0].name = "provider_id";
          _members0[0].type =  orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
          _members0[1] = new org.omg.CORBA.StructMember();
          _members0[1].name = "asset_id";
          _members0[1].type =  orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_string);  
          _members0[2] = new org.omg.CORBA.StructMember();
          _members0[2].name = "package_name";
          _members0[2].type =  orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
          _members0[3] = new org.omg.CORBA.StructMember();
          _members0[3].name = "export_date";
          // tk_longlong matches the 64-bit Java long field; tk_long would describe only 32 bits.
          _members0[3].type =  orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_longlong);
          _members0[4] = new org.omg.CORBA.StructMember();
          _members0[4].name = "version_major";
          _members0[4].type =  orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
          _members0[5] = new org.omg.CORBA.StructMember();
          _members0[5].name = "version_minor";
          _members0[5].type =  orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
          _members0[6] = new org.omg.CORBA.StructMember();
          _members0[6].name = "export_status";
          _members0[6].type =  orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
          _members0[7] = new org.omg.CORBA.StructMember();
          _members0[7].name = "remarks";
          _members0[7].type =  orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
          _members0[8] = new org.omg.CORBA.StructMember();
          _members0[8].name = "adi_xml";
          _members0[8].type =  orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_string);  
          _members0[9] = new org.omg.CORBA.StructMember();
          _members0[9].name = "adi_dtd";
          _members0[9].type =  orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
          _members0[10] = new org.omg.CORBA.StructMember();
          _members0[10].name = "package_created";
          _members0[10].type =  orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);


          // The repository ID from id() becomes part of the TypeCode, so Anys built elsewhere must
          // carry the same ID to pass the equivalence check in extract.
          typeCode_ = orb.create_struct_tc(id(),"PackagePropagationData",_members0);
        }
        return typeCode_;
    }

    /**
     * Return the repository ID
     */
    public static String id()
    {
        return "IDL:isa.quaradex.com/PackageModule/PackagePropagationData:1.0";
    }

    /**
     * Read PackagePropagationData from a marshalled stream
     */
    public static com.quaradex.isa.PackageModule.PackagePropagationData read(org.omg.CORBA.portable.InputStream istream)
    {
        // A fresh object is filled field by field, so each call returns a new instance; if the
        // stream cannot supply a field, the read throws before any object is returned.
        com.quaradex.isa.PackageModule.PackagePropagationData value = new com.quaradex.isa.PackageModule.PackagePropagationData();
        value.provider_id = istream.read_string();
        value.asset_id = istream.read_string();
        value.package_name = istream.read_string();
        value.export_date = istream.read_longlong();
        value.version_major = istream.read_string();
        value.version_minor = istream.read_string();
        value.export_status = istream.read_string();
        value.remarks = istream.read_string();
        value.adi_xml = istream.read_string();
        value.adi_dtd = istream.read_string();
        value.package_created = istream.read_boolean();
        return value;
    }

    /**
     * Write PackagePropagationData into a marshalled stream
     */
    public static void write(org.omg.CORBA.portable.OutputStream ostream, com.quaradex.isa.PackageModule.PackagePropagationData value)
    {
        // Field order here is the wire format: provider_id first, package_created last, mirroring
        // read.
        ostream.write_string(value.provider_id);
        ostream.write_string(value.asset_id);
        ostream.write_string(value.package_name);
        ostream.write_longlong(value.export_date);
        ostream.write_string(value.version_major);
        ostream.write_string(value.version_minor);
        ostream.write_string(value.export_status);
        ostream.write_string(value.remarks);
        ostream.write_string(value.adi_xml);
        ostream.write_string(value.adi_dtd);
        ostream.write_boolean(value.package_created);
    }

}
