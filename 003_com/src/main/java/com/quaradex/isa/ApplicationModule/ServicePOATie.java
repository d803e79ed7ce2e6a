/*
 * Routes each Service operation to a ServiceOperations delegate, so the implementing object need
 * not extend ServicePOA itself. The delegate and an optional POA are set at construction. The
 * delegate can be replaced later through the _delegate setter. If the delegate is null, any
 * forwarded call fails with a NullPointerException. Return values, holder arguments and declared
 * exceptions pass through unchanged.
 */
package com.quaradex.isa.ApplicationModule;

import org.omg.PortableServer.POA;

public class ServicePOATie extends ServicePOA
 {
  // Constructors

  public ServicePOATie (ServiceOperations delegate)
   {
    // No POA is stored here, so _default_POA falls back to the one from ServicePOA.
    this._ob_delegate_ = delegate;
   }

  public ServicePOATie (ServiceOperations delegate, POA poa)
   {
    this._ob_delegate_ = delegate;
    // A POA given here takes precedence in _default_POA over the inherited default.
    this._ob_poa_ = poa;
   }

  // accessors

  public ServiceOperations _delegate ()
   {
    return _ob_delegate_;
   }

  /**
   * Swaps the target of all later forwarded calls; calls already running keep the delegate they
   * read.
   */
  public void _delegate (ServiceOperations delegate)
   {
    _ob_delegate_ = delegate;
   }

  public POA _default_POA ()
   {
    // A null field means no POA was supplied, so the superclass choice is used.
    if (_ob_poa_ != null)
     {
      return _ob_poa_;
     }
    return super._default_POA();
   }

  // operations

  public com.quaradex.isa.ApplicationModule.Application theApplication ()
   {
    return _ob_delegate_.theApplication();
   }
  
  /**
   * Setter half of the theApplication attribute pair; the getter above shares the name and differs
   * only by signature.
   */
  public void theApplication (com.quaradex.isa.ApplicationModule.Application value)
   {
    _ob_delegate_.theApplication(value);
   }
  
  public com.quaradex.isa.ApplicationModule.Offering[] anOffering ()
   {
    return _ob_delegate_.anOffering();
   }
  
  public void anOffering (com.quaradex.isa.ApplicationModule.Offering[] value)
   {
    _ob_delegate_.anOffering(value);
   }
  
  public java.lang.String name ()
   {
    return _ob_delegate_.name();
   }
  
  /**
   * The server exceptions the delegate throws reach the caller unchanged, since this method adds
   * no handling.
   */
  public com.quaradex.isa.ApplicationModule.Offering[] returnOfferings ()
   throws com.quaradex.isa.ServerModule.OutOfService, com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.ServantNotProvisioned
   {
    return _ob_delegate_.returnOfferings();
   }
  
  /**
   * The delegate is expected to store its result in gui.value, which the caller reads after the
   * call.
   */
  public void customerStatusGui (com.quaradex.isa.CustomerModule.Customer cust, org.omg.CORBA.StringHolder gui)
   throws com.quaradex.isa.ServerModule.ServantNotFound, com.quaradex.isa.ServerModule.NoGuiProvisioned, com.quaradex.isa.ServerModule.OutOfService, com.quaradex.isa.ServerModule.UnspecifiedException
   {
    _ob_delegate_.customerStatusGui(cust,gui);
   }
  
  public com.quaradex.isa.ApplicationModule.Offering findOfferingByName (java.lang.String OfferingName)
   throws com.quaradex.isa.ServerModule.OutOfService, com.quaradex.isa.ServerModule.ServantNotFound, com.quaradex.isa.ServerModule.Unimplemented, com.quaradex.isa.ServerModule.UnspecifiedException
   {
    return _ob_delegate_.findOfferingByName(OfferingName);
   }
  
  /**
   * The entity_id bytes and the session are handed over as received; a DsmException from the
   * delegate propagates as declared.
   */
  public void attach (byte[] entity_id, com.quaradex.isa.SessionModule.Session session)
   throws com.quaradex.isa.ServerModule.OutOfService, com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.DSM.DsmException
   {
    _ob_delegate_.attach(entity_id,session);
   }
  
  public void detach (java.lang.String session)
   throws com.quaradex.isa.ServerModule.OutOfService, com.quaradex.isa.ServerModule.UnspecifiedException
   {
    _ob_delegate_.detach(session);
   }
  
  /**
   * Separate from detach(String): this one takes a Session object and may also throw
   * Unimplemented.
   */
  public void detach_142 (com.quaradex.isa.SessionModule.Session session)
   throws com.quaradex.isa.ServerModule.OutOfService, com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.Unimplemented
   {
    _ob_delegate_.detach_142(session);
   }
  
  public void provisioningGui (org.omg.CORBA.StringHolder gui)
   throws com.quaradex.isa.ServerModule.NoGuiProvisioned, com.quaradex.isa.ServerModule.UnspecifiedException
   {
    _ob_delegate_.provisioningGui(gui);
   }
  
  public void statusGui (org.omg.CORBA.StringHolder gui)
   throws com.quaradex.isa.ServerModule.NoGuiProvisioned, com.quaradex.isa.ServerModule.UnspecifiedException
   {
    _ob_delegate_.statusGui(gui);
   }
  
  public void setAdminState (com.quaradex.isa.ServerModule.AdministrativeState value)
   throws com.quaradex.isa.ServerModule.InvalidStateChange, com.quaradex.isa.ServerModule.UnspecifiedException
   {
    _ob_delegate_.setAdminState(value);
   }
  
  public com.quaradex.isa.ServerModule.AdministrativeState getAdminState ()
   throws com.quaradex.isa.ServerModule.UnspecifiedException
   {
    return _ob_delegate_.getAdminState();
   }
  
  public com.quaradex.isa.ServerModule.OperationalState getOpState ()
   throws com.quaradex.isa.ServerModule.UnspecifiedException
   {
    return _ob_delegate_.getOpState();
   }
  
  public void destroy ()
   throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.DestroyFailed
   {
    _ob_delegate_.destroy();
   }
  
  /**
   * time is an out holder; the delegate writes the value into time.value.
   */
  public void getCreateTime (org.omg.CORBA.LongHolder time)
   throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.Unimplemented
   {
    _ob_delegate_.getCreateTime(time);
   }
  
  public void getLastModifiedTime (org.omg.CORBA.LongHolder time)
   throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.Unimplemented
   {
    _ob_delegate_.getLastModifiedTime(time);
   }
  
  // fields

  private ServiceOperations _ob_delegate_;
  /**
   * Stays null when the single-argument constructor was used.
   */
  private POA _ob_poa_;
 }
