/*
 * Converts EquipmentProvisioning values to and from CORBA streams and Any values, and describes
 * the struct with a TypeCode. read and write handle the four string fields in one fixed order, and
 * type() lists the same order. insert and extract go through a stream and check the Any's type
 * against type(), so all of these must agree.
 */
package com.quaradex.isa.EquipmentModule;

/**
 * Struct definition: EquipmentProvisioning.
 */
final public class EquipmentProvisioningHelper
{
    /**
     * Cached TypeCode, built on the first call to type() and reused afterwards.
     */
    private static org.omg.CORBA.TypeCode typeCode_ = null;

    /**
     * Inserts this type into an any.
     */
    public static void insert(org.omg.CORBA.Any into, EquipmentProvisioning value)
    {
        org.omg.CORBA.portable.OutputStream os = into.create_output_stream();
        EquipmentProvisioningHelper.write(os, value);
        // The value is marshaled to a temporary stream and then loaded back into the Any together
        // with its TypeCode, so the Any holds both the data and its type.
        into.read_value(os.create_input_stream(), type());
    }

    /**
     * Extracts this type from an any.
     */
    public static EquipmentProvisioning extract(org.omg.CORBA.Any from)
    {
        // equivalent compares the structure of the two TypeCodes, so an Any of a different type
        // raises BAD_OPERATION instead of being misread.
        if (from.type().equivalent(type()))
        {
            org.omg.CORBA.portable.InputStream is = from.create_input_stream();
            return EquipmentProvisioningHelper.read(is);
        }
        throw new org.omg.CORBA.BAD_OPERATION();
    }

    /**
     * Returns the type of this object.
     */
    public static org.omg.CORBA.TypeCode type()
    {
        if (typeCode_ == null)
        {
            // The no-argument ORB.init() returns the singleton ORB, which is enough for building
            // TypeCodes.
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            org.omg.CORBA.StructMember members[] = new org.omg.CORBA.StructMember[4];

            members[0] = new org.omg.CORBA.StructMember();
            members[0].name = "manufacturer";
            members[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
            members[1] = new org.omg.CORBA.StructMember();
            members[1].name = "model";
            members[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
            members[2] = new org.omg.CORBA.StructMember();
            members[2].name = "serialno";
            members[2].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
            members[3] = new org.omg.CORBA.StructMember();
            members[3].name = "outlet";
            members[3].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
            // The member names and their order here describe the same layout that read and write
            // use on the wire.
            typeCode_ = orb.create_struct_tc(EquipmentProvisioningHelper.id(),
                                             "EquipmentProvisioning",
                                             members);
        }
        return typeCode_;
    }

    /**
     * Returns the id of this type.
     */
    public static String id()
    {
        return "IDL:isa.quaradex.com/EquipmentModule/EquipmentProvisioning:1.0";
    }

    /**
     * Reads this type from a stream.
     */
    public static EquipmentProvisioning read(org.omg.CORBA.portable.InputStream istream)
    {
        EquipmentProvisioning new_one = new EquipmentProvisioning();
        // Fields are read in the same order that write sends them.
        new_one.manufacturer = istream.read_string();
        new_one.model = istream.read_string();
        new_one.serialno = istream.read_string();
        new_one.outlet = istream.read_string();
        return new_one;
    }

    /**
     * Writes this type to a stream.
     */
    public static void write(org.omg.CORBA.portable.OutputStream ostream, EquipmentProvisioning value)
    {
        // value must not be null, because each of its fields is accessed directly.
        ostream.write_string(value.manufacturer);
        ostream.write_string(value.model);
        ostream.write_string(value.serialno);
        ostream.write_string(value.outlet);
    }

}
