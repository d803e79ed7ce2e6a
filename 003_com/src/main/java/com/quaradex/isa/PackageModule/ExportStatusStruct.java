/*
 * Pairs a status with provisioning info as a plain record, which ExportStatusStructHelper marshals
 * in declaration order with the status first.
 */
package com.quaradex.isa.PackageModule;

public final class ExportStatusStruct implements org.omg.CORBA.portable.IDLEntity
{
	private static final String _ob_id = "IDL:isa.quaradex.com/PackageModule/ExportStatusStruct:1.0";

	public ExportStatus theStatus;
	public RTIProvisioningInfo provisioningInfo;

	public ExportStatusStruct()
	{
	}
	public ExportStatusStruct(ExportStatus theStatus, RTIProvisioningInfo provisioningInfo)
	{
		this.theStatus = theStatus;
		this.provisioningInfo = provisioningInfo;
	}
}
