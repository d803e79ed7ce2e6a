/*
 * Server-side skeleton for the Purchase interface. The ORB passes each request to _invoke with the
 * operation name, an argument stream and a response handler. _invoke maps the name to an index
 * through a static table, unmarshals the arguments with the matching helpers, and calls the
 * abstract operation that a concrete subclass implements. It then marshals the result, or a
 * declared exception, into a reply. The table covers the Purchase accessors and operations plus
 * the inherited ServantBase operations. _this narrows the servant's reference to Purchase, and
 * _all_interfaces reports the supported repository ids.
 */
package com.quaradex.isa.PurchaseModule;

/**
 * Supplies only dispatch and reference handling. A subclass must implement every
 * PurchaseOperations method, including the ServantBase ones, because _invoke calls them all
 * through this.
 */
public abstract class PurchasePOA extends org.omg.PortableServer.Servant
 implements com.quaradex.isa.PurchaseModule.PurchaseOperations, org.omg.CORBA.portable.InvokeHandler
{

  // Operation name to dispatch index
  private static java.util.Hashtable _methods = new java.util.Hashtable ();
  /**
   * Keys use the CORBA _get_/_set_ prefixes for attribute reads and writes and plain names for
   * operations. Each number must equal a case label in _invoke, so adding an operation needs a
   * table entry and a case with the same index.
   */
  static
  {
    _methods.put ("_get_thePurchaseFactory", new java.lang.Integer (0));
    _methods.put ("_set_thePurchaseFactory", new java.lang.Integer (1));
    _methods.put ("_get_theCustomer", new java.lang.Integer (2));
    _methods.put ("_set_theCustomer", new java.lang.Integer (3));
    _methods.put ("_get_theOffering", new java.lang.Integer (4));
    _methods.put ("_set_theOffering", new java.lang.Integer (5));
    _methods.put ("_get_thePurchaseProvisioning", new java.lang.Integer (6));
    _methods.put ("_set_thePurchaseProvisioning", new java.lang.Integer (7));
    _methods.put ("_get_theUnitsPurchased", new java.lang.Integer (8));
    _methods.put ("_set_theUnitsPurchased", new java.lang.Integer (9));
    _methods.put ("_get_anEquipment", new java.lang.Integer (10));
    _methods.put ("_set_anEquipment", new java.lang.Integer (11));
    _methods.put ("provision", new java.lang.Integer (12));
    _methods.put ("buyUnits", new java.lang.Integer (13));
    _methods.put ("getProvisioning", new java.lang.Integer (14));
    // Entries 15 to 23 serve the inherited ServantBase operations. Only _get_name is listed, so a
    // _set_name request is rejected with BAD_OPERATION.
    _methods.put ("_get_name", new java.lang.Integer (15));
    _methods.put ("getAdminState", new java.lang.Integer (16));
    _methods.put ("setAdminState", new java.lang.Integer (17));
    _methods.put ("getOpState", new java.lang.Integer (18));
    _methods.put ("destroy", new java.lang.Integer (19));
    _methods.put ("provisioningGui", new java.lang.Integer (20));
    _methods.put ("statusGui", new java.lang.Integer (21));
    _methods.put ("getLastModifiedTime", new java.lang.Integer (22));
    _methods.put ("getCreateTime", new java.lang.Integer (23));
  }

  /**
   * Repository ids in most-derived-first order: Purchase, then its base ServantBase.
   * _all_interfaces returns this shared array as is.
   */
  static final String[] _ob_ids_ = {"IDL:isa.quaradex.com/PurchaseModule/Purchase:1.0", "IDL:isa.quaradex.com/ServerModule/ServantBase:1.0"};

  /**
   * Gets the reference from the inherited _this_object and narrows it through PurchaseHelper, so
   * callers receive a typed Purchase.
   */
  public com.quaradex.isa.PurchaseModule.Purchase _this()
  {
    return com.quaradex.isa.PurchaseModule.PurchaseHelper.narrow(super._this_object());
  }

  /**
   * Same as _this(), but passes the ORB to _this_object so the reference is obtained through that
   * ORB.
   */
  public com.quaradex.isa.PurchaseModule.Purchase _this(org.omg.CORBA.ORB orb)
  {
    return com.quaradex.isa.PurchaseModule.PurchaseHelper.narrow(super._this_object(orb));
  }

  /**
   * $method is the operation name taken from the request, in is positioned at the marshalled
   * arguments, and $rh creates the reply stream. Returns that stream with any results or exception
   * already written after the reply header.
   */
  public org.omg.CORBA.portable.OutputStream _invoke(String $method,
                                org.omg.CORBA.portable.InputStream in,
                                org.omg.CORBA.portable.ResponseHandler $rh)
  {
    // Every case assigns out from createReply or createExceptionReply before its break, so a
    // handled request never returns null.
    org.omg.CORBA.portable.OutputStream out = null;
    // An unknown name gives a null lookup, which becomes a BAD_OPERATION system exception for the
    // caller.
    java.lang.Integer __method = (java.lang.Integer)_methods.get ($method);
    if (__method == null)
      throw new org.omg.CORBA.BAD_OPERATION ();

    switch (__method.intValue ())
    {
       // Attribute getters declare no user exceptions, so there is no catch. The reply is created
       // only after the call returns, so a thrown runtime exception leaves no half-built reply.
       case 0:  // PurchaseModule/Purchase/_get_thePurchaseFactory
       {
         com.quaradex.isa.PurchaseModule.PurchaseFactory $result = null;
         $result = this.thePurchaseFactory ();
         out = $rh.createReply();
         // The result is written as an object reference through its helper; the reply body holds
         // just this value.
         com.quaradex.isa.PurchaseModule.PurchaseFactoryHelper.write (out, $result);
         break;
       }

       // A setter reads its single argument before calling the implementation, and its reply
       // carries no body because the operation returns nothing.
       case 1:  // PurchaseModule/Purchase/_set_thePurchaseFactory
       {
         com.quaradex.isa.PurchaseModule.PurchaseFactory value = com.quaradex.isa.PurchaseModule.PurchaseFactoryHelper.read (in);
         this.thePurchaseFactory (value);
         out = $rh.createReply();
         break;
       }

       case 2:  // PurchaseModule/Purchase/_get_theCustomer
       {
         com.quaradex.isa.CustomerModule.Customer $result = null;
         $result = this.theCustomer ();
         out = $rh.createReply();
         com.quaradex.isa.CustomerModule.CustomerHelper.write (out, $result);
         break;
       }

       case 3:  // PurchaseModule/Purchase/_set_theCustomer
       {
         com.quaradex.isa.CustomerModule.Customer value = com.quaradex.isa.CustomerModule.CustomerHelper.read (in);
         this.theCustomer (value);
         out = $rh.createReply();
         break;
       }

       case 4:  // PurchaseModule/Purchase/_get_theOffering
       {
         com.quaradex.isa.ApplicationModule.Offering $result = null;
         $result = this.theOffering ();
         out = $rh.createReply();
         com.quaradex.isa.ApplicationModule.OfferingHelper.write (out, $result);
         break;
       }

       case 5:  // PurchaseModule/Purchase/_set_theOffering
       {
         com.quaradex.isa.ApplicationModule.Offering value = com.quaradex.isa.ApplicationModule.OfferingHelper.read (in);
         this.theOffering (value);
         out = $rh.createReply();
         break;
       }

       case 6:  // PurchaseModule/Purchase/_get_thePurchaseProvisioning
       {
         com.quaradex.isa.PurchaseModule.PurchaseProvisioning $result = null;
         $result = this.thePurchaseProvisioning ();
         out = $rh.createReply();
         com.quaradex.isa.PurchaseModule.PurchaseProvisioningHelper.write (out, $result);
         break;
       }

       case 7:  // PurchaseModule/Purchase/_set_thePurchaseProvisioning
       {
         com.quaradex.isa.PurchaseModule.PurchaseProvisioning value = com.quaradex.isa.PurchaseModule.PurchaseProvisioningHelper.read (in);
         this.thePurchaseProvisioning (value);
         out = $rh.createReply();
         break;
       }

       case 8:  // PurchaseModule/Purchase/_get_theUnitsPurchased
       {
         com.quaradex.isa.PurchaseModule.UnitsPurchased $result[] = null;
         $result = this.theUnitsPurchased ();
         out = $rh.createReply();
         // Sequence attributes marshal through their own typedef helpers in PurchasePackage rather
         // than a module-level list helper.
         com.quaradex.isa.PurchaseModule.PurchasePackage.theUnitsPurchased_defHelper.write (out, $result);
         break;
       }

       case 9:  // PurchaseModule/Purchase/_set_theUnitsPurchased
       {
         // The incoming array replaces whatever the implementation holds; length and element
         // encoding come from the typedef helper.
         com.quaradex.isa.PurchaseModule.UnitsPurchased value[] = com.quaradex.isa.PurchaseModule.PurchasePackage.theUnitsPurchased_defHelper.read (in);
         this.theUnitsPurchased (value);
         out = $rh.createReply();
         break;
       }

       case 10:  // PurchaseModule/Purchase/_get_anEquipment
       {
         com.quaradex.isa.EquipmentModule.Equipment $result[] = null;
         $result = this.anEquipment ();
         out = $rh.createReply();
         com.quaradex.isa.PurchaseModule.PurchasePackage.anEquipment_defHelper.write (out, $result);
         break;
       }

       case 11:  // PurchaseModule/Purchase/_set_anEquipment
       {
         // Reads the full equipment sequence, count and elements, before handing the array to the
         // implementation.
         com.quaradex.isa.EquipmentModule.Equipment value[] = com.quaradex.isa.PurchaseModule.PurchasePackage.anEquipment_defHelper.read (in);
         this.anEquipment (value);
         out = $rh.createReply();
         break;
       }

       case 12:  // PurchaseModule/Purchase/provision
       {
         // Arguments must be read in exactly the IDL parameter order: offering, customer,
         // adminState, equipment, metadata, status, then purchaseDate. Reading them in any other
         // order would decode the wrong bytes.
         try {
           com.quaradex.isa.ApplicationModule.Offering offering = com.quaradex.isa.ApplicationModule.OfferingHelper.read (in);
           com.quaradex.isa.CustomerModule.Customer customer = com.quaradex.isa.CustomerModule.CustomerHelper.read (in);
           com.quaradex.isa.ServerModule.AdministrativeState adminState = com.quaradex.isa.ServerModule.AdministrativeStateHelper.read (in);
           com.quaradex.isa.EquipmentModule.Equipment equipment[] = com.quaradex.isa.EquipmentModule.EquipmentListHelper.read (in);
           com.quaradex.isa.PurchaseModule.PurchaseMetadata metadata[] = com.quaradex.isa.PurchaseModule.PurchaseMetadataListHelper.read (in);
           com.quaradex.isa.PurchaseModule.PurchaseStatus status = com.quaradex.isa.PurchaseModule.PurchaseStatusHelper.read (in);
           // A CORBA long long is 64 bits, matching the Java long parameter.
           long purchaseDate = in.read_longlong ();
           this.provision (offering, customer, adminState, equipment, metadata, status, purchaseDate);
           out = $rh.createReply();
         }
         catch (com.quaradex.isa.ServerModule.UnspecifiedException $ex)
         {
           // Each declared user exception becomes an exception reply whose body is that exception,
           // written by its helper. Exceptions not caught here leave _invoke and are handled by
           // the ORB.
           out = $rh.createExceptionReply ();
           com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write (out, $ex);
         }
         catch (com.quaradex.isa.ServerModule.InvalidStateChange $ex)
         {
           out = $rh.createExceptionReply ();
           com.quaradex.isa.ServerModule.InvalidStateChangeHelper.write (out, $ex);
         }
         catch (com.quaradex.isa.ServerModule.ServantNotFound $ex)
         {
           out = $rh.createExceptionReply ();
           com.quaradex.isa.ServerModule.ServantNotFoundHelper.write (out, $ex);
         }
         catch (com.quaradex.isa.ServerModule.ProvisioningFailed $ex)
         {
           out = $rh.createExceptionReply ();
           com.quaradex.isa.ServerModule.ProvisioningFailedHelper.write (out, $ex);
         }
         catch (com.quaradex.isa.PurchaseModule.PurchaseRejected $ex)
         {
           out = $rh.createExceptionReply ();
           com.quaradex.isa.PurchaseModule.PurchaseRejectedHelper.write (out, $ex);
         }
         catch (com.quaradex.isa.PurchaseModule.DuplicatePurchase $ex)
         {
           out = $rh.createExceptionReply ();
           com.quaradex.isa.PurchaseModule.DuplicatePurchaseHelper.write (out, $ex);
         }
         catch (com.quaradex.isa.ServerModule.BillingDown $ex)
         {
           out = $rh.createExceptionReply ();
           com.quaradex.isa.ServerModule.BillingDownHelper.write (out, $ex);
         }
         // Only the seven exceptions declared by provision are caught; the catch order does not
         // matter because they are distinct types.
         break;
       }

       case 13:  // PurchaseModule/Purchase/buyUnits
       {
         try {
           // A CORBA long is 32 bits, so the quantity decodes to a Java int, and the boolean
           // follows it.
           int aquantity = in.read_long ();
           boolean applyImmediately = in.read_boolean ();
           this.buyUnits (aquantity, applyImmediately);
           // On success the reply is empty; buyUnits returns nothing and has no out parameters.
           out = $rh.createReply();
         }
         catch (com.quaradex.isa.ServerModule.UnspecifiedException $ex)
         {
           out = $rh.createExceptionReply ();
           com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write (out, $ex);
         }
         catch (com.quaradex.isa.ServerModule.OutOfService $ex)
         {
           out = $rh.createExceptionReply ();
           com.quaradex.isa.ServerModule.OutOfServiceHelper.write (out, $ex);
         }
         catch (com.quaradex.isa.ServerModule.ProvisioningFailed $ex)
         {
           out = $rh.createExceptionReply ();
           com.quaradex.isa.ServerModule.ProvisioningFailedHelper.write (out, $ex);
         }
         catch (com.quaradex.isa.PurchaseModule.PurchaseRejected $ex)
         {
           // PurchaseRejected and DuplicatePurchase are both reported as exception replies. The
           // caller can tell them apart by the exception type written.
           out = $rh.createExceptionReply ();
           com.quaradex.isa.PurchaseModule.PurchaseRejectedHelper.write (out, $ex);
         }
         catch (com.quaradex.isa.ServerModule.BillingDown $ex)
         {
           out = $rh.createExceptionReply ();
           com.quaradex.isa.ServerModule.BillingDownHelper.write (out, $ex);
         }
         catch (com.quaradex.isa.PurchaseModule.DuplicatePurchase $ex)
         {
           out = $rh.createExceptionReply ();
           com.quaradex.isa.PurchaseModule.DuplicatePurchaseHelper.write (out, $ex);
         }
         break;
       }

       case 14:  // PurchaseModule/Purchase/getProvisioning
       {
         try {
           // Each out parameter starts as an empty holder; getProvisioning is expected to fill its
           // value field.
           com.quaradex.isa.ApplicationModule.OfferingHolder offering = new com.quaradex.isa.ApplicationModule.OfferingHolder ();
           com.quaradex.isa.CustomerModule.CustomerHolder customer = new com.quaradex.isa.CustomerModule.CustomerHolder ();
           com.quaradex.isa.ServerModule.AdministrativeStateHolder adminState = new com.quaradex.isa.ServerModule.AdministrativeStateHolder ();
           com.quaradex.isa.ServerModule.OperationalStateHolder opState = new com.quaradex.isa.ServerModule.OperationalStateHolder ();
           com.quaradex.isa.EquipmentModule.EquipmentListHolder equipment = new com.quaradex.isa.EquipmentModule.EquipmentListHolder ();
           com.quaradex.isa.PurchaseModule.PurchaseMetadataListHolder metadata = new com.quaradex.isa.PurchaseModule.PurchaseMetadataListHolder ();
           this.getProvisioning (offering, customer, adminState, opState, equipment, metadata);
           // Out values are written after the reply header in parameter order. This happens only
           // when the call returns normally, so a thrown exception sends no partial outputs.
           out = $rh.createReply();
           com.quaradex.isa.ApplicationModule.OfferingHelper.write (out, offering.value);
           com.quaradex.isa.CustomerModule.CustomerHelper.write (out, customer.value);
           com.quaradex.isa.ServerModule.AdministrativeStateHelper.write (out, adminState.value);
           com.quaradex.isa.ServerModule.OperationalStateHelper.write (out, opState.value);
           // Marshals the equipment list; the metadata list on the next line needs a non-null
           // array because its helper reads value.length.
           com.quaradex.isa.EquipmentModule.EquipmentListHelper.write (out, equipment.value);
           com.quaradex.isa.PurchaseModule.PurchaseMetadataListHelper.write (out, metadata.value);
         }
         catch (com.quaradex.isa.ServerModule.UnspecifiedException $ex)
         {
           // Unimplemented is caught like the other declared exceptions, so an implementation can
           // refuse this operation and the caller gets a typed error.
           out = $rh.createExceptionReply ();
           com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write (out, $ex);
         }
         catch (com.quaradex.isa.ServerModule.ServantNotProvisioned $ex)
         {
           out = $rh.createExceptionReply ();
           com.quaradex.isa.ServerModule.ServantNotProvisionedHelper.write (out, $ex);
         }
         catch (com.quaradex.isa.ServerModule.Unimplemented $ex)
         {
           out = $rh.createExceptionReply ();
           com.quaradex.isa.ServerModule.UnimplementedHelper.write (out, $ex);
         }
         break;
       }

       case 15:  // ServerModule/ServantBase/_get_name
       {
         // name is an attribute with no declared user exceptions, so its string result is written
         // directly with no catch.
         String $result = null;
         $result = this.name ();
         out = $rh.createReply();
         out.write_string ($result);
         break;
       }

       case 16:  // ServerModule/ServantBase/getAdminState
       {
         try {
           com.quaradex.isa.ServerModule.AdministrativeState $result = null;
           // Returns the servant's administrative state; only UnspecifiedException is declared for
           // this read.
           $result = this.getAdminState ();
           out = $rh.createReply();
           com.quaradex.isa.ServerModule.AdministrativeStateHelper.write (out, $result);
         }
         catch (com.quaradex.isa.ServerModule.UnspecifiedException $ex)
         {
           out = $rh.createExceptionReply ();
           com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 17:  // ServerModule/ServantBase/setAdminState
       {
         try {
           // The new state is unmarshalled first. InvalidStateChange from the implementation
           // becomes an exception reply, and no state is echoed back.
           com.quaradex.isa.ServerModule.AdministrativeState value = com.quaradex.isa.ServerModule.AdministrativeStateHelper.read (in);
           this.setAdminState (value);
           out = $rh.createReply();
         }
         catch (com.quaradex.isa.ServerModule.InvalidStateChange $ex)
         {
           out = $rh.createExceptionReply ();
           com.quaradex.isa.ServerModule.InvalidStateChangeHelper.write (out, $ex);
         }
         catch (com.quaradex.isa.ServerModule.UnspecifiedException $ex)
         {
           out = $rh.createExceptionReply ();
           com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 18:  // ServerModule/ServantBase/getOpState
       {
         try {
           com.quaradex.isa.ServerModule.OperationalState $result = null;
           // Operational state is read-only here; the ServantBase operations in the table have no
           // setter for it.
           $result = this.getOpState ();
           out = $rh.createReply();
           com.quaradex.isa.ServerModule.OperationalStateHelper.write (out, $result);
         }
         catch (com.quaradex.isa.ServerModule.UnspecifiedException $ex)
         {
           out = $rh.createExceptionReply ();
           com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 19:  // ServerModule/ServantBase/destroy
       {
         try {
           // Whatever destroy releases is up to the implementation. DestroyFailed lets it report a
           // failed teardown to the caller.
           this.destroy ();
           out = $rh.createReply();
         }
         catch (com.quaradex.isa.ServerModule.UnspecifiedException $ex)
         {
           out = $rh.createExceptionReply ();
           com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write (out, $ex);
         }
         catch (com.quaradex.isa.ServerModule.DestroyFailed $ex)
         {
           out = $rh.createExceptionReply ();
           com.quaradex.isa.ServerModule.DestroyFailedHelper.write (out, $ex);
         }
         break;
       }

       case 20:  // ServerModule/ServantBase/provisioningGui
       {
         try {
           // The GUI string is an out parameter. The implementation sets guiString.value, which is
           // then written to the reply as a string.
           org.omg.CORBA.StringHolder guiString = new org.omg.CORBA.StringHolder ();
           this.provisioningGui (guiString);
           out = $rh.createReply();
           out.write_string (guiString.value);
         }
         catch (com.quaradex.isa.ServerModule.NoGuiProvisioned $ex)
         {
           out = $rh.createExceptionReply ();
           com.quaradex.isa.ServerModule.NoGuiProvisionedHelper.write (out, $ex);
         }
         catch (com.quaradex.isa.ServerModule.UnspecifiedException $ex)
         {
           out = $rh.createExceptionReply ();
           com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 21:  // ServerModule/ServantBase/statusGui
       {
         try {
           org.omg.CORBA.StringHolder guiString = new org.omg.CORBA.StringHolder ();
           // Same pattern as provisioningGui: NoGuiProvisioned becomes an exception reply with no
           // string written.
           this.statusGui (guiString);
           out = $rh.createReply();
           out.write_string (guiString.value);
         }
         catch (com.quaradex.isa.ServerModule.NoGuiProvisioned $ex)
         {
           out = $rh.createExceptionReply ();
           com.quaradex.isa.ServerModule.NoGuiProvisionedHelper.write (out, $ex);
         }
         catch (com.quaradex.isa.ServerModule.UnspecifiedException $ex)
         {
           out = $rh.createExceptionReply ();
           com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 22:  // ServerModule/ServantBase/getLastModifiedTime
       {
         try {
           // LongHolder's value starts at 0, so an implementation that returns without setting it
           // sends a time of 0.
           org.omg.CORBA.LongHolder time = new org.omg.CORBA.LongHolder ();
           this.getLastModifiedTime (time);
           out = $rh.createReply();
           // The time goes out as a 64-bit long long, matching LongHolder's Java long.
           out.write_longlong (time.value);
         }
         catch (com.quaradex.isa.ServerModule.UnspecifiedException $ex)
         {
           out = $rh.createExceptionReply ();
           com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write (out, $ex);
         }
         catch (com.quaradex.isa.ServerModule.Unimplemented $ex)
         {
           out = $rh.createExceptionReply ();
           com.quaradex.isa.ServerModule.UnimplementedHelper.write (out, $ex);
         }
         break;
       }

       case 23:  // ServerModule/ServantBase/getCreateTime
       {
         try {
           // Mirrors getLastModifiedTime: an unset holder yields 0, and Unimplemented reports that
           // creation time is unavailable.
           org.omg.CORBA.LongHolder time = new org.omg.CORBA.LongHolder ();
           this.getCreateTime (time);
           out = $rh.createReply();
           out.write_longlong (time.value);
         }
         catch (com.quaradex.isa.ServerModule.UnspecifiedException $ex)
         {
           out = $rh.createExceptionReply ();
           com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write (out, $ex);
         }
         catch (com.quaradex.isa.ServerModule.Unimplemented $ex)
         {
           out = $rh.createExceptionReply ();
           com.quaradex.isa.ServerModule.UnimplementedHelper.write (out, $ex);
         }
         break;
       }

       // Every index from 0 to 23 in the table has a case, so this is reached only if a table
       // entry is added without a matching case.
       default:
         throw new org.omg.CORBA.BAD_OPERATION ();
    }

    // Returns the stream created by whichever reply branch ran; the ORB sends it back to the
    // caller.
    return out;
  } // _invoke

  // Type-specific CORBA::Object operations
  public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] objectId)
  {
    // Both parameters are ignored: every Purchase servant reports the same two ids.
    return _ob_ids_;
  }

  /**
   * Builds an inactive servant; it only gets a reference once it is activated in a POA or passed
   * to _this.
   */
  public PurchasePOA() {
  }

} // class PurchasePOA
