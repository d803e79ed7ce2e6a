/*
 * Plain data struct for the IDL type PackagePropagationData, with public fields that
 * PackagePropagationDataHelper reads and writes in declaration order. The full constructor copies
 * each argument into the field of the same name. The no-argument one leaves the strings null,
 * export_date 0 and package_created false until a reader or caller sets them.
 */
package com.quaradex.isa.PackageModule;

public final class PackagePropagationData
    implements org.omg.CORBA.portable.IDLEntity
{
    public String provider_id;

    public String asset_id;

    public String package_name;

    /**
     * Java long, marshalled by the helper as a 64-bit CORBA long long.
     */
    public long export_date;

    public String version_major;
    
    public String version_minor;

    public String export_status;
    
    public String remarks;
    
    public String adi_xml;
    
    public String adi_dtd;
    
    public boolean package_created;

    public PackagePropagationData()
    {
    }

    public PackagePropagationData(
        String _provider_id,
        String _asset_id,
        String _package_name,
        long _export_date,
        String _version_major,
        String _version_minor,
        String _export_status,
        String _remarks,
        String _adi_xml,
        String _adi_dtd,
        boolean _package_created
    )
    {
        provider_id = _provider_id;
        asset_id = _asset_id;
        package_name = _package_name;
        export_date = _export_date;
        version_major = _version_major;
        version_minor = _version_minor;
        export_status = _export_status;
        remarks = _remarks;
        adi_xml = _adi_xml;
        adi_dtd = _adi_dtd;
        package_created = _package_created;
    }
    private static final String _ob_id ="IDL:isa.quaradex.com/PackageModule/PackagePropagationData:1.0";
}
