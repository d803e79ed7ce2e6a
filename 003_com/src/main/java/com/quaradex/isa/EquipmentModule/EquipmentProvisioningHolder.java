package com.quaradex.isa.EquipmentModule;

/**
 * Struct definition: EquipmentProvisioning.
 */
final public class EquipmentProvisioningHolder implements org.omg.CORBA.portable.Streamable
{
    /**
     * Value contained in this Holder.
     */
    public EquipmentProvisioning value;

    /**
     * Default constructor.
     */
    public EquipmentProvisioningHolder()
    {
    }

    /**
     * Constructor with value initialisation.
     */
    public EquipmentProvisioningHolder(EquipmentProvisioning initial)
    {
        value = initial;
    }

    /**
     * Reads this type from a stream.
     */
    public void _read(org.omg.CORBA.portable.InputStream istream)
    {
        // _read replaces the held value with a newly unmarshalled struct rather than filling in
        // the existing one.
        value = EquipmentProvisioningHelper.read(istream);
    }

    /**
     * Writes this type to a stream.
     */
    public void _write(org.omg.CORBA.portable.OutputStream ostream)
    {
        // This writes the current value as it stands; a null value leads to a NullPointerException
        // inside the helper.
        EquipmentProvisioningHelper.write(ostream, value);
    }

    /**
     * Returns the type of this object.
     */
    public org.omg.CORBA.TypeCode _type()
    {
        return EquipmentProvisioningHelper.type();
    }

}
