/*
 * Server-side skeleton for the Customer interface: the ORB hands each incoming request to _invoke
 * with the operation name, an argument stream and a reply handler. _invoke finds the name by
 * binary search in a sorted table, and the resulting index selects a private helper. That helper
 * unmarshals the arguments, calls the matching abstract method supplied by a subclass such as the
 * tie, and marshals either a normal reply or an exception reply. Arguments are always read before
 * the servant method runs, and results are written only after it returns. The only data the class
 * holds is the constant list of repository IDs it reports.
 */
package com.quaradex.isa.CustomerModule;

import com.quaradex.isa.CustomerModule.CustomerPackage.aPurchase_defHelper;
import com.quaradex.isa.CustomerModule.CustomerPackage.anEquipment_defHelper;
import com.quaradex.isa.PurchaseModule.PurchaseHelper;
import com.quaradex.isa.ServerModule.AdministrativeStateHelper;
import com.quaradex.isa.ServerModule.BillingDownHelper;
import com.quaradex.isa.ServerModule.DestroyFailedHelper;
import com.quaradex.isa.ServerModule.InvalidStateChangeHelper;
import com.quaradex.isa.ServerModule.NoGuiProvisionedHelper;
import com.quaradex.isa.ServerModule.OperationalStateHelper;
import com.quaradex.isa.ServerModule.OutOfServiceHelper;
import com.quaradex.isa.ServerModule.ProvisioningFailedHelper;
import com.quaradex.isa.ServerModule.ServantNotFoundHelper;
import com.quaradex.isa.ServerModule.ServantNotProvisionedHelper;
import com.quaradex.isa.ServerModule.UnimplementedHelper;
import com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.portable.InvokeHandler;

/**
 * Abstract because the CustomerOperations methods, including those inherited through
 * ServantBaseOperations, are left for a subclass to implement; this class adds only the request
 * plumbing.
 */
public abstract class CustomerPOA extends org.omg.PortableServer.Servant
                 implements InvokeHandler, CustomerOperations
{
  /**** Constructors ****/
  public CustomerPOA()
  {
  }
  
  /**
   * Asks the Servant base for an object reference to this servant and narrows it to the Customer
   * type through CustomerHelper.
   */
  public Customer _this()
  {
    return CustomerHelper.narrow(super._this_object());
  }
  
  /**
   * Same as the no-argument form, except that the caller chooses the ORB used to obtain the
   * reference.
   */
  public Customer _this(org.omg.CORBA.ORB orb)
  {
    return CustomerHelper.narrow(super._this_object(orb));
  }
  
  /**
   * Repository IDs this servant answers for, most derived first; the second entry is there because
   * Customer inherits ServantBase.
   */
  static final String[] _ob_ids_ = {"IDL:isa.quaradex.com/CustomerModule/Customer:1.0", "IDL:isa.quaradex.com/ServerModule/ServantBase:1.0"};
                                          
  /**
   * Returns the same static array whatever POA or object id is passed, so changing an element
   * would change what every later call reports.
   */
  public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
  {
    return _ob_ids_;
  }
  
  /**
   * Maps the operation name to an index and passes both streams to the matching helper; the stream
   * returned is the reply that helper created.
   */
  public org.omg.CORBA.portable.OutputStream _invoke(String opName, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
  {
    // Stays -1 when the search finds no match, which sends control to the default case and then to
    // BAD_OPERATION.
    int opIndex = -1;
    
    // Must stay sorted in String.compareTo order (by UTF-16 code unit, so '_' sorts before
    // lowercase letters and uppercase before lowercase), because the binary search depends on it;
    // each position must also equal its case number in the switch.
    String[] operations =
    { "_get_aPurchase", "_get_anEquipment", "_get_name",
      "_get_theCustomerFactory", "_get_theCustomerProvisioning",
      "_set_aPurchase",  "_set_anEquipment",
      "_set_theCustomerFactory", "_set_theCustomerProvisioning",
      "addPurchase", "destroy", "getAdminState", "getCreateTime",
      "getLastModifiedTime", "getOpState", "getProvisioning",
      "provision", "provisioningGui", "setAdminState", "statusGui"
    };
    
    // The search keeps the half-open range [m, n) of candidate positions, and l holds the current
    // probe.
    int m = 0, n = operations.length, l = 0;
    while (m < n) {
      // Worked example for "provision" over 20 names: l=10 "destroy" sorts lower so m=11; l=15
      // "getProvisioning" lower so m=16; l=18 "setAdminState" higher so n=18; l=17
      // "provisioningGui" higher, since "provision" is its prefix, so n=17; l=16 matches, giving
      // opIndex 16.
      l = (m + n)/2;
      // A negative result means the table entry sorts before the requested name, so the search
      // moves right; a positive result narrows it to the left.
      int k = operations[l].compareTo(opName);
      if (k == 0)
      {
        opIndex = l;
        break;
      }
      else if (k > 0)
        n = l;
      else
        m = l + 1;
    }
    
    // Case numbers are positions in the operations table, so adding or reordering a name there
    // means renumbering these cases to match.
    switch (opIndex)
    {
      case 0: /** attribute aPurchase _get **/
                   return _OB_att_get_aPurchase(in, handler);
            
      case 1: /** attribute anEquipment _get **/
                   return _OB_att_get_anEquipment(in, handler);
            
      case 2: /** attribute name _get **/
                   return _OB_att_get_name(in, handler);
            
      case 3: /** attribute theCustomerFactory _get **/
                   return _OB_att_get_theCustomerFactory(in, handler);
            
      case 4: /** attribute theCustomerProvisioning _get **/
                   return _OB_att_get_theCustomerProvisioning(in, handler);
            
      case 5: /** attribute aPurchase _set **/
                   return _OB_att_set_aPurchase(in, handler);
            
      case 6: /** attribute anEquipment _set **/
                   return _OB_att_set_anEquipment(in, handler);
            
      case 7: /** attribute theCustomerFactory _set **/
                   return _OB_att_set_theCustomerFactory(in, handler);
            
      case 8: /** attribute theCustomerProvisioning _set **/
                   return _OB_att_set_theCustomerProvisioning(in, handler);
            
      case 9: /** operation addPurchase **/
                   return _OB_op_addPurchase(in, handler);
            
      case 10: /** operation destroy **/
                   return _OB_op_destroy(in, handler);
            
      case 11: /** operation getAdminState **/
                   return _OB_op_getAdminState(in, handler);
            
      case 12: /** operation getCreateTime **/
                   return _OB_op_getCreateTime(in, handler);
            
      case 13: /** operation getLastModifiedTime **/
                   return _OB_op_getLastModifiedTime(in, handler);
            
      case 14: /** operation getOpState **/
                   return _OB_op_getOpState(in, handler);
            
      case 15: /** operation getProvisioning **/
                   return _OB_op_getProvisioning(in, handler);
            
      case 16: /** operation provision **/
                   return _OB_op_provision(in, handler);
            
      case 17: /** operation provisioningGui **/
                   return _OB_op_provisioningGui(in, handler);
            
      case 18: /** operation setAdminState **/
                   return _OB_op_setAdminState(in, handler);
            
      case 19: /** operation statusGui **/
                   return _OB_op_statusGui(in, handler);
            
          default: break;
    }
    
    // Reached only when opIndex is still -1, since cases 0 through 19 cover every position of the
    // 20-entry table.
    throw new BAD_OPERATION();
  }
  
  /** attribute aPurchase; **/
  private org.omg.CORBA.portable.OutputStream _OB_att_get_aPurchase(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
  {
    com.quaradex.isa.PurchaseModule.Purchase[] _OB_result = null;
    // Attribute getters take no arguments, so the input stream is left unread; the value is
    // fetched first and the reply is created only afterwards.
    _OB_result = aPurchase();
    org.omg.CORBA.portable.OutputStream _OB_result_out = handler.createReply();
    // aPurchase_defHelper marshals the whole array as one value, so the reply carries the full
    // purchase list.
    aPurchase_defHelper.write(_OB_result_out, _OB_result);
    return _OB_result_out;
  }
  
  /** attribute anEquipment; **/
  private org.omg.CORBA.portable.OutputStream _OB_att_get_anEquipment(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
  {
    com.quaradex.isa.EquipmentModule.Equipment[] _OB_result = null;
    _OB_result = anEquipment();
    org.omg.CORBA.portable.OutputStream _OB_result_out = handler.createReply();
    anEquipment_defHelper.write(_OB_result_out, _OB_result);
    return _OB_result_out;
  }
  
  /** attribute name; **/
  private org.omg.CORBA.portable.OutputStream _OB_att_get_name(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
  {
    String _OB_result = null;
    // name is declared through ServantBaseOperations rather than CustomerOperations, but it is
    // served the same way as the Customer attributes.
    _OB_result = name();
    org.omg.CORBA.portable.OutputStream _OB_result_out = handler.createReply();
    _OB_result_out.write_string(_OB_result);
    return _OB_result_out;
  }
  
  /** attribute theCustomerFactory; **/
  private org.omg.CORBA.portable.OutputStream _OB_att_get_theCustomerFactory(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
  {
    com.quaradex.isa.CustomerModule.CustomerFactory _OB_result = null;
    _OB_result = theCustomerFactory();
    org.omg.CORBA.portable.OutputStream _OB_result_out = handler.createReply();
    // The factory is sent as an object reference marshalled by CustomerFactoryHelper, not as a
    // copy of the factory.
    CustomerFactoryHelper.write(_OB_result_out, _OB_result);
    return _OB_result_out;
  }
  
  /** attribute theCustomerProvisioning; **/
  private org.omg.CORBA.portable.OutputStream _OB_att_get_theCustomerProvisioning(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
  {
    com.quaradex.isa.CustomerModule.CustomerProvisioning _OB_result = null;
    _OB_result = theCustomerProvisioning();
    org.omg.CORBA.portable.OutputStream _OB_result_out = handler.createReply();
    CustomerProvisioningHelper.write(_OB_result_out, _OB_result);
    return _OB_result_out;
  }
  
  /** attribute aPurchase; **/
  private org.omg.CORBA.portable.OutputStream _OB_att_set_aPurchase(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
  {
    com.quaradex.isa.PurchaseModule.Purchase[] newval = null;
    // The new value is unmarshalled completely before the setter runs, so a failure while reading
    // never reaches the servant.
    newval = aPurchase_defHelper.read(in);
    aPurchase(newval);
    // Setter replies carry no body; the empty reply only confirms that the write completed.
    org.omg.CORBA.portable.OutputStream _OB_result_out = handler.createReply();
    return _OB_result_out;
  }
  
  /** attribute anEquipment; **/
  private org.omg.CORBA.portable.OutputStream _OB_att_set_anEquipment(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
  {
    com.quaradex.isa.EquipmentModule.Equipment[] newval = null;
    newval = anEquipment_defHelper.read(in);
    anEquipment(newval);
    org.omg.CORBA.portable.OutputStream _OB_result_out = handler.createReply();
    return _OB_result_out;
  }
  
  /** attribute theCustomerFactory; **/
  private org.omg.CORBA.portable.OutputStream _OB_att_set_theCustomerFactory(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
  {
    com.quaradex.isa.CustomerModule.CustomerFactory newval = null;
    newval = CustomerFactoryHelper.read(in);
    theCustomerFactory(newval);
    org.omg.CORBA.portable.OutputStream _OB_result_out = handler.createReply();
    return _OB_result_out;
  }
  
  /** attribute theCustomerProvisioning; **/
  private org.omg.CORBA.portable.OutputStream _OB_att_set_theCustomerProvisioning(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
  {
    com.quaradex.isa.CustomerModule.CustomerProvisioning newval = null;
    newval = CustomerProvisioningHelper.read(in);
    theCustomerProvisioning(newval);
    org.omg.CORBA.portable.OutputStream _OB_result_out = handler.createReply();
    return _OB_result_out;
  }
  
  /** void addPurchase(in Purchase, in long); **/
  private org.omg.CORBA.portable.OutputStream _OB_op_addPurchase(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
  {
    org.omg.CORBA.portable.OutputStream _OB_result_out = null;
    
    com.quaradex.isa.PurchaseModule.Purchase aPurchase = null;
    // Arguments are read in IDL order, purchase then quantity, and outside the try, so an error
    // while unmarshalling is not turned into one of the user exception replies below.
    aPurchase = PurchaseHelper.read(in);
    int quantity = 0;
    // read_long reads a 32-bit IDL long into the Java int.
    quantity = in.read_long();
    try
    {
      addPurchase(aPurchase, quantity);
      // The normal reply is created only after addPurchase returns, so a thrown exception produces
      // an exception reply instead.
      _OB_result_out = handler.createReply();
    }
    catch (com.quaradex.isa.ServerModule.UnspecifiedException _OB_ex)
    {
      // Each declared user exception gets its own exception reply written by its helper; any other
      // exception is not caught here and leaves _invoke.
      _OB_result_out = handler.createExceptionReply();
      UnspecifiedExceptionHelper.write(_OB_result_out, _OB_ex);
    }
    catch (com.quaradex.isa.ServerModule.OutOfService _OB_ex)
    {
      _OB_result_out = handler.createExceptionReply();
      OutOfServiceHelper.write(_OB_result_out, _OB_ex);
    }
    catch (com.quaradex.isa.ServerModule.ServantNotFound _OB_ex)
    {
      _OB_result_out = handler.createExceptionReply();
      ServantNotFoundHelper.write(_OB_result_out, _OB_ex);
    }
    catch (com.quaradex.isa.ServerModule.ProvisioningFailed _OB_ex)
    {
      _OB_result_out = handler.createExceptionReply();
      ProvisioningFailedHelper.write(_OB_result_out, _OB_ex);
    }
    return _OB_result_out;
  }
  
  /** void destroy(); **/
  private org.omg.CORBA.portable.OutputStream _OB_op_destroy(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
  {
    org.omg.CORBA.portable.OutputStream _OB_result_out = null;
    
    try
    {
      // destroy takes no arguments; its two declared exceptions are each marshalled back as an
      // exception reply.
      destroy();
      _OB_result_out = handler.createReply();
    }
    catch (com.quaradex.isa.ServerModule.UnspecifiedException _OB_ex)
    {
      _OB_result_out = handler.createExceptionReply();
      UnspecifiedExceptionHelper.write(_OB_result_out, _OB_ex);
    }
    catch (com.quaradex.isa.ServerModule.DestroyFailed _OB_ex)
    {
      _OB_result_out = handler.createExceptionReply();
      DestroyFailedHelper.write(_OB_result_out, _OB_ex);
    }
    return _OB_result_out;
  }
  
  /** AdministrativeState getAdminState(); **/
  private org.omg.CORBA.portable.OutputStream _OB_op_getAdminState(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
  {
    org.omg.CORBA.portable.OutputStream _OB_result_out = null;
    
    try
    {
      com.quaradex.isa.ServerModule.AdministrativeState _OB_result = null;
      // The state is fetched before the reply is created, so an UnspecifiedException can still
      // switch to an exception reply.
      _OB_result = getAdminState();
      _OB_result_out = handler.createReply();
      AdministrativeStateHelper.write(_OB_result_out, _OB_result);
    }
    catch (com.quaradex.isa.ServerModule.UnspecifiedException _OB_ex)
    {
      _OB_result_out = handler.createExceptionReply();
      UnspecifiedExceptionHelper.write(_OB_result_out, _OB_ex);
    }
    return _OB_result_out;
  }
  
  /** void getCreateTime(out long); **/
  private org.omg.CORBA.portable.OutputStream _OB_op_getCreateTime(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
  {
    org.omg.CORBA.portable.OutputStream _OB_result_out = null;
    
    try
    {
      // The out parameter is a LongHolder that the servant fills; its 64-bit value is then written
      // as an IDL long long.
      org.omg.CORBA.LongHolder time = new org.omg.CORBA.LongHolder();
      getCreateTime(time);
      _OB_result_out = handler.createReply();
      _OB_result_out.write_longlong(time.value);
    }
    catch (com.quaradex.isa.ServerModule.UnspecifiedException _OB_ex)
    {
      _OB_result_out = handler.createExceptionReply();
      UnspecifiedExceptionHelper.write(_OB_result_out, _OB_ex);
    }
    catch (com.quaradex.isa.ServerModule.Unimplemented _OB_ex)
    {
      _OB_result_out = handler.createExceptionReply();
      UnimplementedHelper.write(_OB_result_out, _OB_ex);
    }
    return _OB_result_out;
  }
  
  /** void getLastModifiedTime(out long); **/
  private org.omg.CORBA.portable.OutputStream _OB_op_getLastModifiedTime(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
  {
    org.omg.CORBA.portable.OutputStream _OB_result_out = null;
    
    try
    {
      // Same holder pattern as getCreateTime, filled with the last modified time instead.
      org.omg.CORBA.LongHolder time = new org.omg.CORBA.LongHolder();
      getLastModifiedTime(time);
      _OB_result_out = handler.createReply();
      _OB_result_out.write_longlong(time.value);
    }
    catch (com.quaradex.isa.ServerModule.UnspecifiedException _OB_ex)
    {
      _OB_result_out = handler.createExceptionReply();
      UnspecifiedExceptionHelper.write(_OB_result_out, _OB_ex);
    }
    catch (com.quaradex.isa.ServerModule.Unimplemented _OB_ex)
    {
      _OB_result_out = handler.createExceptionReply();
      UnimplementedHelper.write(_OB_result_out, _OB_ex);
    }
    return _OB_result_out;
  }
  
  /** OperationalState getOpState(); **/
  private org.omg.CORBA.portable.OutputStream _OB_op_getOpState(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
  {
    org.omg.CORBA.portable.OutputStream _OB_result_out = null;
    
    try
    {
      com.quaradex.isa.ServerModule.OperationalState _OB_result = null;
      // Like getAdminState, the result is obtained before the reply exists and is written after
      // it.
      _OB_result = getOpState();
      _OB_result_out = handler.createReply();
      OperationalStateHelper.write(_OB_result_out, _OB_result);
    }
    catch (com.quaradex.isa.ServerModule.UnspecifiedException _OB_ex)
    {
      _OB_result_out = handler.createExceptionReply();
      UnspecifiedExceptionHelper.write(_OB_result_out, _OB_ex);
    }
    return _OB_result_out;
  }
  
  /** void getProvisioning(out AdministrativeState, out OperationalState, out CustomerProvisioning); **/
  private org.omg.CORBA.portable.OutputStream _OB_op_getProvisioning(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
  {
    org.omg.CORBA.portable.OutputStream _OB_result_out = null;
    
    try
    {
      // Empty holders for the three out parameters; getProvisioning fills all three before any of
      // them is written.
      com.quaradex.isa.ServerModule.AdministrativeStateHolder adminState = new com.quaradex.isa.ServerModule.AdministrativeStateHolder();
      com.quaradex.isa.ServerModule.OperationalStateHolder opState = new com.quaradex.isa.ServerModule.OperationalStateHolder();
      com.quaradex.isa.CustomerModule.CustomerProvisioningHolder provisioning = new com.quaradex.isa.CustomerModule.CustomerProvisioningHolder();
      getProvisioning(adminState, opState, provisioning);
      _OB_result_out = handler.createReply();
      // The three out values are written in IDL parameter order (administrative state, operational
      // state, provisioning), and the client must read them in that same order.
      AdministrativeStateHelper.write(_OB_result_out, adminState.value);
      OperationalStateHelper.write(_OB_result_out, opState.value);
      CustomerProvisioningHelper.write(_OB_result_out, provisioning.value);
    }
    catch (com.quaradex.isa.ServerModule.UnspecifiedException _OB_ex)
    {
      _OB_result_out = handler.createExceptionReply();
      UnspecifiedExceptionHelper.write(_OB_result_out, _OB_ex);
    }
    catch (com.quaradex.isa.ServerModule.ServantNotProvisioned _OB_ex)
    {
      _OB_result_out = handler.createExceptionReply();
      ServantNotProvisionedHelper.write(_OB_result_out, _OB_ex);
    }
    catch (com.quaradex.isa.ServerModule.BillingDown _OB_ex)
    {
      _OB_result_out = handler.createExceptionReply();
      BillingDownHelper.write(_OB_result_out, _OB_ex);
    }
    return _OB_result_out;
  }
  
  /** void provision(in AdministrativeState, in CustomerProvisioning); **/
  private org.omg.CORBA.portable.OutputStream _OB_op_provision(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
  {
    org.omg.CORBA.portable.OutputStream _OB_result_out = null;
    
    com.quaradex.isa.ServerModule.AdministrativeState admin = null;
    // Both in arguments are read before the call, administrative state first, matching the IDL
    // order.
    admin = AdministrativeStateHelper.read(in);
    com.quaradex.isa.CustomerModule.CustomerProvisioning customerProvi = null;
    customerProvi = CustomerProvisioningHelper.read(in);
    try
    {
      provision(admin, customerProvi);
      _OB_result_out = handler.createReply();
    }
    catch (com.quaradex.isa.ServerModule.UnspecifiedException _OB_ex)
    {
      _OB_result_out = handler.createExceptionReply();
      UnspecifiedExceptionHelper.write(_OB_result_out, _OB_ex);
    }
    catch (com.quaradex.isa.ServerModule.ProvisioningFailed _OB_ex)
    {
      _OB_result_out = handler.createExceptionReply();
      ProvisioningFailedHelper.write(_OB_result_out, _OB_ex);
    }
    catch (com.quaradex.isa.ServerModule.BillingDown _OB_ex)
    {
      _OB_result_out = handler.createExceptionReply();
      BillingDownHelper.write(_OB_result_out, _OB_ex);
    }
    return _OB_result_out;
  }
  
  /** void provisioningGui(out String); **/
  private org.omg.CORBA.portable.OutputStream _OB_op_provisioningGui(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
  {
    org.omg.CORBA.portable.OutputStream _OB_result_out = null;
    
    try
    {
      // The servant places its string in gui.value, which becomes the whole reply body.
      org.omg.CORBA.StringHolder gui = new org.omg.CORBA.StringHolder();
      provisioningGui(gui);
      _OB_result_out = handler.createReply();
      _OB_result_out.write_string(gui.value);
    }
    catch (com.quaradex.isa.ServerModule.NoGuiProvisioned _OB_ex)
    {
      _OB_result_out = handler.createExceptionReply();
      NoGuiProvisionedHelper.write(_OB_result_out, _OB_ex);
    }
    catch (com.quaradex.isa.ServerModule.UnspecifiedException _OB_ex)
    {
      _OB_result_out = handler.createExceptionReply();
      UnspecifiedExceptionHelper.write(_OB_result_out, _OB_ex);
    }
    return _OB_result_out;
  }
  
  /** void setAdminState(in AdministrativeState); **/
  private org.omg.CORBA.portable.OutputStream _OB_op_setAdminState(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
  {
    org.omg.CORBA.portable.OutputStream _OB_result_out = null;
    
    com.quaradex.isa.ServerModule.AdministrativeState state = null;
    // The new state is read before setAdminState runs, so a rejected change comes back as an
    // InvalidStateChange exception reply after the input has already been consumed.
    state = AdministrativeStateHelper.read(in);
    try
    {
      setAdminState(state);
      _OB_result_out = handler.createReply();
    }
    catch (com.quaradex.isa.ServerModule.InvalidStateChange _OB_ex)
    {
      _OB_result_out = handler.createExceptionReply();
      InvalidStateChangeHelper.write(_OB_result_out, _OB_ex);
    }
    catch (com.quaradex.isa.ServerModule.UnspecifiedException _OB_ex)
    {
      _OB_result_out = handler.createExceptionReply();
      UnspecifiedExceptionHelper.write(_OB_result_out, _OB_ex);
    }
    return _OB_result_out;
  }
  
  /** void statusGui(out String); **/
  private org.omg.CORBA.portable.OutputStream _OB_op_statusGui(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
  {
    org.omg.CORBA.portable.OutputStream _OB_result_out = null;
    
    try
    {
      org.omg.CORBA.StringHolder gui = new org.omg.CORBA.StringHolder();
      // Same out-string pattern as provisioningGui, calling statusGui instead.
      statusGui(gui);
      _OB_result_out = handler.createReply();
      _OB_result_out.write_string(gui.value);
    }
    catch (com.quaradex.isa.ServerModule.NoGuiProvisioned _OB_ex)
    {
      _OB_result_out = handler.createExceptionReply();
      NoGuiProvisionedHelper.write(_OB_result_out, _OB_ex);
    }
    catch (com.quaradex.isa.ServerModule.UnspecifiedException _OB_ex)
    {
      _OB_result_out = handler.createExceptionReply();
      UnspecifiedExceptionHelper.write(_OB_result_out, _OB_ex);
    }
    return _OB_result_out;
  }
}
