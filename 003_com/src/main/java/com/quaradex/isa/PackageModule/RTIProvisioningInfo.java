/*
 * Four-string struct for the IDL type RTIProvisioningInfo; RTIProvisioningInfoHelper marshals the
 * fields in declaration order, and the no-argument constructor leaves all four null.
 */
package com.quaradex.isa.PackageModule;

public final class RTIProvisioningInfo
    implements org.omg.CORBA.portable.IDLEntity
{
    public String cs_url;

    public String asset_id;

    public String provider_id;

    public String cs_name;

    public RTIProvisioningInfo()
    {
    }

    public RTIProvisioningInfo(
        String _cs_url,
        String _asset_id,
        String _provider_id,
        String _cs_name
    )
    {
        cs_url = _cs_url;
        asset_id = _asset_id;
        provider_id = _provider_id;
        cs_name = _cs_name;
    }
    /**
     * Same repository ID that RTIProvisioningInfoHelper.id() returns.
     */
    private static final String _ob_id ="IDL:isa.quaradex.com/PackageModule/RTIProvisioningInfo:1.0";
}
