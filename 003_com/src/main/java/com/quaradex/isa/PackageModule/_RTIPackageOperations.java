/*
 * Declares the RTI package operations added on top of PackageOperations: setting export status and
 * provisioning for push.
 */
package com.quaradex.isa.PackageModule;

public interface _RTIPackageOperations
  extends com.quaradex.isa.PackageModule.PackageOperations
{
  // IDL operations
  void setExportStatus (com.quaradex.isa.PackageModule.ExportStatusStruct exportData)
    throws com.quaradex.isa.ServerModule.UnspecifiedException;
  /**
   * aUrl is a holder so the implementation can hand a value back to the caller, and any of the six
   * listed exceptions may be thrown.
   */
  void provisionForPush (com.quaradex.isa.ServerModule.AdministrativeState adminState, String subscriberId, com.quaradex.isa.PackageModule.aUrl_defHolder aUrl)
    throws com.quaradex.isa.ServerModule.ProvisioningFailed, com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.InvalidStateChange, com.quaradex.isa.PackageModule.TransferException, com.quaradex.isa.PackageModule.VersionException, com.quaradex.isa.PackageModule.XmlProcessingException;
}
