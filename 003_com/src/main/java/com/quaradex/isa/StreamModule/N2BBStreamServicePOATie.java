/*
 * Lets any object that implements N2BBStreamServiceOperations act as the servant without extending
 * the skeleton class. The tie extends N2BBStreamServicePOA, and each method passes its arguments
 * unchanged to the delegate and returns the delegate's result. Exceptions thrown by the delegate
 * reach the caller unchanged. The delegate can be replaced at any time, and an optional POA given
 * at construction decides the default POA.
 */
package com.quaradex.isa.StreamModule;

import com.quaradex.isa.ApplicationModule.Application;
import com.quaradex.isa.ApplicationModule.Offering;
import com.quaradex.isa.ContentModule.Content;
import com.quaradex.isa.CustomerModule.Customer;
import com.quaradex.isa.DSM.DsmException;
import com.quaradex.isa.ServerModule.AdministrativeState;
import com.quaradex.isa.ServerModule.DestroyFailed;
import com.quaradex.isa.ServerModule.DuplicateServant;
import com.quaradex.isa.ServerModule.InvalidCount;
import com.quaradex.isa.ServerModule.InvalidName;
import com.quaradex.isa.ServerModule.InvalidStateChange;
import com.quaradex.isa.ServerModule.NameNotFound;
import com.quaradex.isa.ServerModule.NoGuiProvisioned;
import com.quaradex.isa.ServerModule.OperationalState;
import com.quaradex.isa.ServerModule.OutOfService;
import com.quaradex.isa.ServerModule.ProvisioningFailed;
import com.quaradex.isa.ServerModule.ServantBase;
import com.quaradex.isa.ServerModule.ServantBaseIteratorHolder;
import com.quaradex.isa.ServerModule.ServantBaseListHolder;
import com.quaradex.isa.ServerModule.ServantCreateFailed;
import com.quaradex.isa.ServerModule.ServantNotFound;
import com.quaradex.isa.ServerModule.ServantNotProvisioned;
import com.quaradex.isa.ServerModule.Unimplemented;
import com.quaradex.isa.ServerModule.UnspecifiedException;
import com.quaradex.isa.SessionModule.ServiceGroupListHolder;
import com.quaradex.isa.SessionModule.Session;

import org.omg.CORBA.LongHolder;
import org.omg.CORBA.ShortHolder;
import org.omg.CORBA.StringHolder;
import org.omg.PortableServer.POA;

public class N2BBStreamServicePOATie
  extends N2BBStreamServicePOA
{
  /**
   * Must be non-null before any request arrives, because every forwarding method dereferences it
   * without a check.
   */
  private N2BBStreamServiceOperations _ob_delegate_;
  /**
   * Null unless it is passed to the two-argument constructor; when set, _default_POA returns it.
   */
  private POA _ob_poa_;
  
  /**
   * Leaves the POA null, so _default_POA falls back to the inherited choice.
   */
  public N2BBStreamServicePOATie(N2BBStreamServiceOperations operations)
  {
    this._ob_delegate_ = operations;
  }
  
  public N2BBStreamServicePOATie(N2BBStreamServiceOperations operations, POA poa)
  {
    this._ob_delegate_ = operations;
    this._ob_poa_ = poa;
  }
  
  public N2BBStreamServiceOperations _delegate()
  {
    return this._ob_delegate_;
  }
  
  /**
   * Replaces the object that handles all later calls; the servant's identity and POA stay the
   * same.
   */
  public void _delegate(N2BBStreamServiceOperations operations)
  {
    this._ob_delegate_ = operations;
  }
  
  @Override
  public POA _default_POA()
  {
    // A POA supplied at construction takes priority. Otherwise the standard Servant behavior
    // applies, which returns the ORB's root POA.
    if (this._ob_poa_ != null) {
      return this._ob_poa_;
    }
    return super._default_POA();
  }
  
  /**
   * The attribute getter and setter pairs aStream, theApplication and anOffering forward their
   * values as they are, and any copying of the arrays is up to the delegate.
   */
  public Stream[] aStream()
  {
    return this._ob_delegate_.aStream();
  }
  
  public void aStream(Stream[] streams)
  {
    this._ob_delegate_.aStream(streams);
  }
  
  public Application theApplication()
  {
    return this._ob_delegate_.theApplication();
  }
  
  public void theApplication(Application application)
  {
    this._ob_delegate_.theApplication(application);
  }
  
  public Offering[] anOffering()
  {
    return this._ob_delegate_.anOffering();
  }
  
  public void anOffering(Offering[] offerings)
  {
    this._ob_delegate_.anOffering(offerings);
  }
  
  /**
   * name is read-only here: the tie has no setter for it.
   */
  public String name()
  {
    return this._ob_delegate_.name();
  }
  
  /**
   * createStreamMultipleRanged and getTrickModeEvents come from N2BBStreamServiceOperations. The
   * methods after them come from the interfaces it extends.
   */
  public ServantBase createStreamMultipleRanged(String name, Session session, PlaylistItem[] items, AdministrativeState adminState, StreamState streamState)
    throws Unimplemented, UnspecifiedException, OutOfService, ProvisioningFailed, DuplicateServant, ServantCreateFailed, InvalidStateChange
  {
    return this._ob_delegate_.createStreamMultipleRanged(name, session, items, adminState, streamState);
  }
  
  public StreamTrickModeEvent[] getTrickModeEvents(String[] names)
    throws UnspecifiedException
  {
    return this._ob_delegate_.getTrickModeEvents(names);
  }
  
  public ServantBase createStream(String name, Session session, Content content, AdministrativeState adminState, StreamState streamState)
    throws Unimplemented, UnspecifiedException, OutOfService, ProvisioningFailed, DuplicateServant, ServantCreateFailed, InvalidStateChange
  {
    return this._ob_delegate_.createStream(name, session, content, adminState, streamState);
  }
  
  public ServantBase createStreamMultiple(String name, Session session, Content[] contents, AdministrativeState adminState, StreamState streamState)
    throws Unimplemented, UnspecifiedException, OutOfService, ProvisioningFailed, DuplicateServant, ServantCreateFailed, InvalidStateChange
  {
    return this._ob_delegate_.createStreamMultiple(name, session, contents, adminState, streamState);
  }
  
  /**
   * serviceGroups and count are out holders. The tie passes the same holder objects to the
   * delegate, so whatever the delegate stores in their value fields is what the caller receives.
   */
  public void getSelectionCriteria(ServiceGroupListHolder serviceGroups, ShortHolder count)
    throws ServantNotProvisioned, Unimplemented, UnspecifiedException
  {
    this._ob_delegate_.getSelectionCriteria(serviceGroups, count);
  }
  
  public Offering[] returnOfferings()
    throws OutOfService, UnspecifiedException, ServantNotProvisioned
  {
    return this._ob_delegate_.returnOfferings();
  }
  
  /**
   * gui is an out holder, so the caller reads the text from gui.value after the call.
   */
  public void customerStatusGui(Customer customer, StringHolder gui)
    throws ServantNotFound, NoGuiProvisioned, OutOfService, UnspecifiedException
  {
    this._ob_delegate_.customerStatusGui(customer, gui);
  }
  
  public Offering findOfferingByName(String name)
    throws OutOfService, ServantNotFound, Unimplemented, UnspecifiedException
  {
    return this._ob_delegate_.findOfferingByName(name);
  }
  
  /**
   * attach takes raw bytes plus a session and, unlike the other forwards, can also raise
   * DsmException.
   */
  public void attach(byte[] data, Session session)
    throws OutOfService, UnspecifiedException, DsmException
  {
    this._ob_delegate_.attach(data, session);
  }
  
  public void detach(String name)
    throws OutOfService, UnspecifiedException
  {
    this._ob_delegate_.detach(name);
  }
  
  /**
   * detach_142 takes a Session where detach takes a name; both only forward.
   */
  public void detach_142(Session session)
    throws OutOfService, UnspecifiedException, Unimplemented
  {
    this._ob_delegate_.detach_142(session);
  }
  
  /**
   * Both GUI methods report their text through the StringHolder instead of a return value.
   */
  public void provisioningGui(StringHolder gui)
    throws NoGuiProvisioned, UnspecifiedException
  {
    this._ob_delegate_.provisioningGui(gui);
  }
  
  public void statusGui(StringHolder gui)
    throws NoGuiProvisioned, UnspecifiedException
  {
    this._ob_delegate_.statusGui(gui);
  }
  
  public void setAdminState(AdministrativeState adminState)
    throws InvalidStateChange, UnspecifiedException
  {
    this._ob_delegate_.setAdminState(adminState);
  }
  
  public AdministrativeState getAdminState()
    throws UnspecifiedException
  {
    return this._ob_delegate_.getAdminState();
  }
  
  public OperationalState getOpState()
    throws UnspecifiedException
  {
    return this._ob_delegate_.getOpState();
  }
  
  /**
   * Only forwards: the tie itself does not deactivate the servant in its POA.
   */
  public void destroy()
    throws UnspecifiedException, DestroyFailed
  {
    this._ob_delegate_.destroy();
  }
  
  /**
   * Times come back through LongHolder out parameters, so a caller reads time.value after the
   * call.
   */
  public void getCreateTime(LongHolder time)
    throws UnspecifiedException, Unimplemented
  {
    this._ob_delegate_.getCreateTime(time);
  }
  
  public void getLastModifiedTime(LongHolder time)
    throws UnspecifiedException, Unimplemented
  {
    this._ob_delegate_.getLastModifiedTime(time);
  }
  
  public ServantBase createServant(String name)
    throws DuplicateServant, ServantCreateFailed, OutOfService, UnspecifiedException, InvalidName
  {
    return this._ob_delegate_.createServant(name);
  }
  
  /**
   * servants and iterator are both out holders. count is passed through as given, and the delegate
   * may reject it with InvalidCount.
   */
  public void list(int count, ServantBaseListHolder servants, ServantBaseIteratorHolder iterator)
    throws UnspecifiedException, InvalidCount
  {
    this._ob_delegate_.list(count, servants, iterator);
  }
  
  public ServantBase find(String name)
    throws NameNotFound, UnspecifiedException
  {
    return this._ob_delegate_.find(name);
  }
  
  /**
   * The servant to remove arrives as a reference; the lookup and any ServantNotFound come from the
   * delegate.
   */
  public void removeServant(ServantBase servant)
    throws ServantNotFound, OutOfService, UnspecifiedException, DestroyFailed
  {
    this._ob_delegate_.removeServant(servant);
  }
}
