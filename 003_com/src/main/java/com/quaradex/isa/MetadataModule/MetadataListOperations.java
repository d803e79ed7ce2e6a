/*
 * Operations that a MetadataList servant implements on top of the ServantBase operations it
 * inherits. The aMetadata pair reads and writes an array attribute, and getMetadataSet returns its
 * result through an out parameter. Failures are reported through the declared ServerModule
 * exceptions.
 */
package com.quaradex.isa.MetadataModule;

import com.quaradex.isa.ServerModule.InvalidStateChange;
import com.quaradex.isa.ServerModule.NameNotFound;
import com.quaradex.isa.ServerModule.OutOfService;
import com.quaradex.isa.ServerModule.ProvisioningFailed;
import com.quaradex.isa.ServerModule.ServantBaseOperations;
import com.quaradex.isa.ServerModule.ServantNotProvisioned;
import com.quaradex.isa.ServerModule.Unimplemented;
import com.quaradex.isa.ServerModule.UnspecifiedException;

public interface MetadataListOperations extends ServantBaseOperations
{
  Metadata [] aMetadata();
  void aMetadata(Metadata [] values);

  String getValue(String name)
    throws OutOfService, NameNotFound, UnspecifiedException;

  void unstreamMetadataList()
    throws OutOfService, UnspecifiedException;

  void provision()
    throws UnspecifiedException, InvalidStateChange, ProvisioningFailed;

  void getProvisioning()
    throws UnspecifiedException, ServantNotProvisioned;

  /**
   * The result arrives in aMetadataSet.value rather than as a return value.
   */
  void getMetadataSet(MetadataSetHolder aMetadataSet)
    throws ServantNotProvisioned, Unimplemented, UnspecifiedException;

  void setMetadataSet(Metadata [] newMetadataSet)
    throws ProvisioningFailed, Unimplemented, UnspecifiedException;

}
