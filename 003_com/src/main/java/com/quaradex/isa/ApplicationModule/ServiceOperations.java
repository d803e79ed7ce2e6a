/*
 * Declares what a Service servant must implement, on top of the SessionUU and ServantBase
 * operations. Each pair of theApplication and anOffering methods is the read side and the write
 * side of one attribute. The other three are operations, and ServicePOA turns their listed
 * exceptions into exception replies.
 */
package com.quaradex.isa.ApplicationModule;

public interface ServiceOperations  extends com.quaradex.isa.DSM.SessionUUOperations, com.quaradex.isa.ServerModule.ServantBaseOperations
{
  com.quaradex.isa.ApplicationModule.Application theApplication ();
  void theApplication (com.quaradex.isa.ApplicationModule.Application arg);
  com.quaradex.isa.ApplicationModule.Offering[] anOffering ();
  void anOffering (com.quaradex.isa.ApplicationModule.Offering[] arg);
  com.quaradex.isa.ApplicationModule.Offering[] returnOfferings () throws com.quaradex.isa.ServerModule.OutOfService, com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.ServantNotProvisioned;
  /**
   * The gui text comes back through the StringHolder argument, not as a return value.
   */
  void customerStatusGui (com.quaradex.isa.CustomerModule.Customer customer, org.omg.CORBA.StringHolder gui) throws com.quaradex.isa.ServerModule.ServantNotFound, com.quaradex.isa.ServerModule.NoGuiProvisioned, com.quaradex.isa.ServerModule.OutOfService, com.quaradex.isa.ServerModule.UnspecifiedException;
  com.quaradex.isa.ApplicationModule.Offering findOfferingByName (String name) throws com.quaradex.isa.ServerModule.OutOfService, com.quaradex.isa.ServerModule.ServantNotFound, com.quaradex.isa.ServerModule.Unimplemented, com.quaradex.isa.ServerModule.UnspecifiedException;
} // interface ServiceOperations
