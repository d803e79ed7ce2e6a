/*
 * Plain data carrier for provisioning one piece of equipment: four public string fields that
 * EquipmentProvisioningHelper reads and writes in declaration order.
 */
package com.quaradex.isa.EquipmentModule;

/**
 * Struct definition: EquipmentProvisioning.
 */
final public class EquipmentProvisioning implements org.omg.CORBA.portable.IDLEntity
{
    /**
     * Generated id
     */
    final private static String _ob_id = "IDL:isa.quaradex.com/EquipmentModule/EquipmentProvisioning:1.0";

    public String manufacturer;

    public String model;

    public String serialno;

    public String outlet;

    /**
     * Constructor of IDL struct "EquipmentProvisioning".
     */
    public EquipmentProvisioning()
    {
        // Leaves all four fields null. EquipmentProvisioningHelper.read uses this constructor and
        // then assigns each field from the stream.
        super();
    }

    /**
     * Constructor of IDL struct "EquipmentProvisioning".
     */
    public EquipmentProvisioning(String manufacturer, String model, String serialno, String outlet)
    {
        super();
        this.manufacturer = manufacturer;
        this.model = model;
        this.serialno = serialno;
        this.outlet = outlet;
    }

}
