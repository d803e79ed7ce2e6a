/*
 * Dispatches incoming requests for the Terminal interface to servant methods. The ORB passes each
 * request to _invoke with three things: the operation name, a stream of marshalled arguments and a
 * reply handler. _invoke looks the name up in the static _methods table to get an index, and the
 * switch hands the request to one private helper per attribute accessor or operation. Each helper
 * reads its in arguments in order and calls the matching TerminalOperations method on this. It
 * then marshals the return value and out parameters into a normal reply, or turns a declared user
 * exception into an exception reply. _this and _all_interfaces give the ORB the object reference
 * and the repository IDs for this servant.
 */
package com.quaradex.isa.EquipmentModule;

import org.omg.PortableServer.POA;

/**
 * Abstract because the TerminalOperations methods are left to a subclass, such as TerminalPOATie.
 * The dispatch helpers below reach those methods through this.
 */
public abstract class TerminalPOA extends org.omg.PortableServer.Servant
 implements org.omg.CORBA.portable.InvokeHandler, com.quaradex.isa.EquipmentModule.TerminalOperations
{

  /**
   * Maps operation names to indexes; _invoke reads it on every request. It is filled once in the
   * static block below and only read afterwards, so all instances and request threads share one
   * copy. Keys are the names clients send. Attribute reads and writes arrive as _get_<attr> and
   * _set_<attr>, which is why those prefixes appear next to the plain operation names.
   */
  private static java.util.Hashtable _methods = new java.util.Hashtable ();
  /**
   * Each index stored here must equal the case label in _invoke that handles the same name. For
   * example, "provision" maps to 19, and case 19 calls _OB_op_provision. A new operation needs
   * both an entry here and a case there; with only the entry, the switch falls to default and
   * throws BAD_OPERATION.
   */
  static
  {
    _methods.put ("_get_aPurchase", new java.lang.Integer (0));
    _methods.put ("_get_aSession", new java.lang.Integer (1));
    // name gets a _get_ entry but no _set_ entry, so a client that tries to write name is rejected
    // as an unknown operation.
    _methods.put ("_get_name", new java.lang.Integer (2));
    _methods.put ("_get_theCustomer", new java.lang.Integer (3));
    _methods.put ("_get_theEquipmentFactory", new java.lang.Integer (4));
    _methods.put ("_get_theEquipmentProvisioning", new java.lang.Integer (5));
    _methods.put ("_get_theSessionGateway", new java.lang.Integer (6));
    // Only six attributes have setters: aPurchase, aSession, theCustomer, theEquipmentFactory,
    // theEquipmentProvisioning and theSessionGateway.
    _methods.put ("_set_aPurchase", new java.lang.Integer (7));
    _methods.put ("_set_aSession", new java.lang.Integer (8));
    _methods.put ("_set_theCustomer", new java.lang.Integer (9));
    _methods.put ("_set_theEquipmentFactory", new java.lang.Integer (10));
    _methods.put ("_set_theEquipmentProvisioning", new java.lang.Integer (11));
    _methods.put ("_set_theSessionGateway", new java.lang.Integer (12));
    _methods.put ("destroy", new java.lang.Integer (13));
    _methods.put ("getAdminState", new java.lang.Integer (14));
    _methods.put ("getCreateTime", new java.lang.Integer (15));
    _methods.put ("getEquipmentProvisioning", new java.lang.Integer (16));
    _methods.put ("getLastModifiedTime", new java.lang.Integer (17));
    _methods.put ("getOpState", new java.lang.Integer (18));
    _methods.put ("provision", new java.lang.Integer (19));
    _methods.put ("provisioningGui", new java.lang.Integer (20));
    _methods.put ("returnCustomer", new java.lang.Integer (21));
    _methods.put ("setAdminState", new java.lang.Integer (22));
    _methods.put ("statusGui", new java.lang.Integer (23));
  }

  /**
   * Repository IDs of the interfaces this servant supports, most-derived first: Terminal, then
   * Equipment, then ServantBase. The ORB uses this list when it answers type checks, so a Terminal
   * reference also counts as an Equipment and a ServantBase.
   */
  static final String[] _ob_ids_ = {"IDL:isa.quaradex.com/EquipmentModule/Terminal:1.0", "IDL:isa.quaradex.com/EquipmentModule/Equipment:1.0", "IDL:isa.quaradex.com/ServerModule/ServantBase:1.0"};

  /**
   * Asks the ORB for this servant's object reference and narrows it to Terminal through
   * TerminalHelper. The no-argument form relies on the servant already being associated with an
   * ORB.
   */
  public Terminal _this()
  {
    return TerminalHelper.narrow(super._this_object());
  }

  /**
   * Same as _this(), but the caller names the ORB that should produce the reference.
   */
  public Terminal _this(org.omg.CORBA.ORB orb)
  {
    return TerminalHelper.narrow(super._this_object(orb));
  }

  /**
   * Ignores both arguments and returns the shared constant array, so every object this servant
   * incarnates reports the same interface list.
   */
  public String[] _all_interfaces (POA poa, byte[] objectId)
  {
    return _ob_ids_;
  }

  /**
   * The ORB calls this once per request and receives the reply stream that the chosen helper
   * built. Declared user exceptions are caught inside the helpers. Anything else, such as system
   * or runtime exceptions, propagates out of this method to the ORB.
   */
  public org.omg.CORBA.portable.OutputStream _invoke (String method, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler _handler)
  {
    // look up the index of the requested operation; unknown names are rejected
    java.lang.Integer opsIndex = (java.lang.Integer)_methods.get (method);
    // A null lookup means the client named an operation missing from _methods. That case is
    // answered with the standard CORBA system exception BAD_OPERATION.
    if (opsIndex == null)
      throw new org.omg.CORBA.BAD_OPERATION ();
    switch (opsIndex.intValue ())
    {
      // Attribute getters take no arguments, so the getter helpers never read _input.
      case 0: // _get_aPurchase
      {
        return this._OB_att_get_aPurchase (_input, _handler);
      }

      case 1: // _get_aSession
      {
        return this._OB_att_get_aSession (_input, _handler);
      }

      case 2: // _get_name
      {
        return this._OB_att_get_name (_input, _handler);
      }

      case 3: // _get_theCustomer
      {
        return this._OB_att_get_theCustomer (_input, _handler);
      }

      case 4: // _get_theEquipmentFactory
      {
        return this._OB_att_get_theEquipmentFactory (_input, _handler);
      }

      case 5: // _get_theEquipmentProvisioning
      {
        return this._OB_att_get_theEquipmentProvisioning (_input, _handler);
      }

      case 6: // _get_theSessionGateway
      {
        return this._OB_att_get_theSessionGateway (_input, _handler);
      }

      // Setter cases read one value of the attribute's type from _input, call the setter, and send
      // a reply with no body.
      case 7: // _set_aPurchase
      {
        return this._OB_att_set_aPurchase (_input, _handler);
      }

      case 8: // _set_aSession
      {
        return this._OB_att_set_aSession (_input, _handler);
      }

      case 9: // _set_theCustomer
      {
        return this._OB_att_set_theCustomer (_input, _handler);
      }

      case 10: // _set_theEquipmentFactory
      {
        return this._OB_att_set_theEquipmentFactory (_input, _handler);
      }

      case 11: // _set_theEquipmentProvisioning
      {
        return this._OB_att_set_theEquipmentProvisioning (_input, _handler);
      }

      case 12: // _set_theSessionGateway
      {
        return this._OB_att_set_theSessionGateway (_input, _handler);
      }

      // From here on, the operation helpers wrap the servant call in try/catch so that their
      // declared user exceptions become exception replies.
      case 13: // destroy
      {
        return this._OB_op_destroy (_input, _handler);
      }

      case 14: // getAdminState
      {
        return this._OB_op_getAdminState (_input, _handler);
      }

      case 15: // getCreateTime
      {
        return this._OB_op_getCreateTime (_input, _handler);
      }

      case 16: // getEquipmentProvisioning
      {
        return this._OB_op_getEquipmentProvisioning (_input, _handler);
      }

      case 17: // getLastModifiedTime
      {
        return this._OB_op_getLastModifiedTime (_input, _handler);
      }

      case 18: // getOpState
      {
        return this._OB_op_getOpState (_input, _handler);
      }

      case 19: // provision
      {
        return this._OB_op_provision (_input, _handler);
      }

      case 20: // provisioningGui
      {
        return this._OB_op_provisioningGui (_input, _handler);
      }

      case 21: // returnCustomer
      {
        return this._OB_op_returnCustomer (_input, _handler);
      }

      case 22: // setAdminState
      {
        return this._OB_op_setAdminState (_input, _handler);
      }

      case 23: // statusGui
      {
        return this._OB_op_statusGui (_input, _handler);
      }

      // Reached only if _methods holds an index with no case above; it answers with the same
      // BAD_OPERATION as an unknown name.
      default:
        throw new org.omg.CORBA.BAD_OPERATION ();
    }
  }

  /**
   * The Purchase sequence is marshalled with the aPurchase_def helper from EquipmentPackage, while
   * aSession below uses the one from TerminalPackage. The helper chosen fixes the wire encoding,
   * so it has to be the same type the client uses to read the reply.
   */
  private org.omg.CORBA.portable.OutputStream _OB_att_get_aPurchase (org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler _handler)
  {
    com.quaradex.isa.PurchaseModule.Purchase _result[] = this.aPurchase ();
    // The reply is created only after the servant call returns, so an exception thrown by
    // aPurchase leaves no half-written normal reply behind.
    org.omg.CORBA.portable.OutputStream _out = _handler.createReply();
    com.quaradex.isa.EquipmentModule.EquipmentPackage.aPurchase_defHelper.write (_out, _result);
    return _out;
  }

  private org.omg.CORBA.portable.OutputStream _OB_att_get_aSession (org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler _handler)
  {
    com.quaradex.isa.SessionModule.Session _result[] = this.aSession ();
    org.omg.CORBA.portable.OutputStream _out = _handler.createReply();
    com.quaradex.isa.EquipmentModule.TerminalPackage.aSession_defHelper.write (_out, _result);
    return _out;
  }

  private org.omg.CORBA.portable.OutputStream _OB_att_get_name (org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler _handler)
  {
    // The name is sent as a single CORBA string with write_string, with no helper class involved.
    String _result = this.name ();
    org.omg.CORBA.portable.OutputStream _out = _handler.createReply();
    _out.write_string (_result);
    return _out;
  }

  private org.omg.CORBA.portable.OutputStream _OB_att_get_theCustomer (org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler _handler)
  {
    com.quaradex.isa.CustomerModule.Customer _result = this.theCustomer ();
    org.omg.CORBA.portable.OutputStream _out = _handler.createReply();
    com.quaradex.isa.CustomerModule.CustomerHelper.write (_out, _result);
    return _out;
  }

  private org.omg.CORBA.portable.OutputStream _OB_att_get_theEquipmentFactory (org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler _handler)
  {
    com.quaradex.isa.EquipmentModule.EquipmentFactory _result = this.theEquipmentFactory ();
    org.omg.CORBA.portable.OutputStream _out = _handler.createReply();
    com.quaradex.isa.EquipmentModule.EquipmentFactoryHelper.write (_out, _result);
    return _out;
  }

  private org.omg.CORBA.portable.OutputStream _OB_att_get_theEquipmentProvisioning (org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler _handler)
  {
    com.quaradex.isa.EquipmentModule.EquipmentProvisioning _result = this.theEquipmentProvisioning ();
    org.omg.CORBA.portable.OutputStream _out = _handler.createReply();
    com.quaradex.isa.EquipmentModule.EquipmentProvisioningHelper.write (_out, _result);
    return _out;
  }

  private org.omg.CORBA.portable.OutputStream _OB_att_get_theSessionGateway (org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler _handler)
  {
    com.quaradex.isa.SessionModule.SessionGateway _result = this.theSessionGateway ();
    org.omg.CORBA.portable.OutputStream _out = _handler.createReply();
    com.quaradex.isa.SessionModule.SessionGatewayHelper.write (_out, _result);
    return _out;
  }

  /**
   * The new sequence is read in full before the setter runs. The reply has no body because an
   * attribute write returns nothing.
   */
  private org.omg.CORBA.portable.OutputStream _OB_att_set_aPurchase (org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler _handler)
  {
    com.quaradex.isa.PurchaseModule.Purchase _newValue[] = com.quaradex.isa.EquipmentModule.EquipmentPackage.aPurchase_defHelper.read (_input);
    this.aPurchase (_newValue);
    org.omg.CORBA.portable.OutputStream _out = _handler.createReply();
    return _out;
  }

  private org.omg.CORBA.portable.OutputStream _OB_att_set_aSession (org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler _handler)
  {
    com.quaradex.isa.SessionModule.Session _newValue[] = com.quaradex.isa.EquipmentModule.TerminalPackage.aSession_defHelper.read (_input);
    this.aSession (_newValue);
    org.omg.CORBA.portable.OutputStream _out = _handler.createReply();
    return _out;
  }

  private org.omg.CORBA.portable.OutputStream _OB_att_set_theCustomer (org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler _handler)
  {
    // A Customer is an object reference, so CustomerHelper reads a reference from the stream, not
    // a copy of the customer's data.
    com.quaradex.isa.CustomerModule.Customer _newValue = com.quaradex.isa.CustomerModule.CustomerHelper.read (_input);
    this.theCustomer (_newValue);
    org.omg.CORBA.portable.OutputStream _out = _handler.createReply();
    return _out;
  }

  private org.omg.CORBA.portable.OutputStream _OB_att_set_theEquipmentFactory (org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler _handler)
  {
    com.quaradex.isa.EquipmentModule.EquipmentFactory _newValue = com.quaradex.isa.EquipmentModule.EquipmentFactoryHelper.read (_input);
    this.theEquipmentFactory (_newValue);
    org.omg.CORBA.portable.OutputStream _out = _handler.createReply();
    return _out;
  }

  private org.omg.CORBA.portable.OutputStream _OB_att_set_theEquipmentProvisioning (org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler _handler)
  {
    com.quaradex.isa.EquipmentModule.EquipmentProvisioning _newValue = com.quaradex.isa.EquipmentModule.EquipmentProvisioningHelper.read (_input);
    this.theEquipmentProvisioning (_newValue);
    org.omg.CORBA.portable.OutputStream _out = _handler.createReply();
    return _out;
  }

  private org.omg.CORBA.portable.OutputStream _OB_att_set_theSessionGateway (org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler _handler)
  {
    com.quaradex.isa.SessionModule.SessionGateway _newValue = com.quaradex.isa.SessionModule.SessionGatewayHelper.read (_input);
    this.theSessionGateway (_newValue);
    org.omg.CORBA.portable.OutputStream _out = _handler.createReply();
    return _out;
  }

  /**
   * _out starts null and is assigned on each path through the method. On success it is set by
   * createReply. If destroy throws UnspecifiedException or DestroyFailed, it is set by
   * createExceptionReply, and the exception is then written with its own helper. Any other
   * exception leaves the method before the return line, so this helper does not return the initial
   * null.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_destroy (org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler _handler)
  {
    org.omg.CORBA.portable.OutputStream _out = null;
    try
    {
      this.destroy ();
      _out = _handler.createReply();
    }
    catch (com.quaradex.isa.ServerModule.UnspecifiedException _ex)
    {
      _out = _handler.createExceptionReply ();
      com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write (_out, _ex);
    }
    catch (com.quaradex.isa.ServerModule.DestroyFailed _ex)
    {
      _out = _handler.createExceptionReply ();
      com.quaradex.isa.ServerModule.DestroyFailedHelper.write (_out, _ex);
    }
    return _out;
  }

  private org.omg.CORBA.portable.OutputStream _OB_op_getAdminState (org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler _handler)
  {
    org.omg.CORBA.portable.OutputStream _out = null;
    try
    {
      com.quaradex.isa.ServerModule.AdministrativeState _result = this.getAdminState ();
      // createReply follows the servant call so that an UnspecifiedException thrown by
      // getAdminState can still switch to an exception reply before any result bytes are written.
      _out = _handler.createReply();
      com.quaradex.isa.ServerModule.AdministrativeStateHelper.write (_out, _result);
    }
    catch (com.quaradex.isa.ServerModule.UnspecifiedException _ex)
    {
      _out = _handler.createExceptionReply ();
      com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write (_out, _ex);
    }
    return _out;
  }

  private org.omg.CORBA.portable.OutputStream _OB_op_getCreateTime (org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler _handler)
  {
    org.omg.CORBA.portable.OutputStream _out = null;
    try
    {
      // The servant reports the time by filling this holder, not by returning it. value starts at
      // 0 and is sent as a 64-bit longlong. If the servant returns without setting it, the client
      // receives 0.
      org.omg.CORBA.LongHolder result = new org.omg.CORBA.LongHolder ();
      this.getCreateTime (result);
      _out = _handler.createReply();
      _out.write_longlong (result.value);
    }
    catch (com.quaradex.isa.ServerModule.UnspecifiedException _ex)
    {
      _out = _handler.createExceptionReply ();
      com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write (_out, _ex);
    }
    catch (com.quaradex.isa.ServerModule.Unimplemented _ex)
    {
      _out = _handler.createExceptionReply ();
      com.quaradex.isa.ServerModule.UnimplementedHelper.write (_out, _ex);
    }
    return _out;
  }

  private org.omg.CORBA.portable.OutputStream _OB_op_getEquipmentProvisioning (org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler _handler)
  {
    org.omg.CORBA.portable.OutputStream _out = null;
    try
    {
      // Three fresh holders receive the out parameters; the servant sets their value fields before
      // returning.
      com.quaradex.isa.EquipmentModule.EquipmentProvisioningHolder provisioning = new com.quaradex.isa.EquipmentModule.EquipmentProvisioningHolder ();
      com.quaradex.isa.ServerModule.AdministrativeStateHolder adminState = new com.quaradex.isa.ServerModule.AdministrativeStateHolder ();
      com.quaradex.isa.ServerModule.OperationalStateHolder opState = new com.quaradex.isa.ServerModule.OperationalStateHolder ();
      this.getEquipmentProvisioning (provisioning, adminState, opState);
      _out = _handler.createReply();
      // Out values are written in declaration order, provisioning first, then the administrative
      // state, then the operational state. The client reads them back in the same order, so
      // swapping two writes here would scramble the reply.
      com.quaradex.isa.EquipmentModule.EquipmentProvisioningHelper.write (_out, provisioning.value);
      com.quaradex.isa.ServerModule.AdministrativeStateHelper.write (_out, adminState.value);
      com.quaradex.isa.ServerModule.OperationalStateHelper.write (_out, opState.value);
    }
    catch (com.quaradex.isa.ServerModule.UnspecifiedException _ex)
    {
      _out = _handler.createExceptionReply ();
      com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write (_out, _ex);
    }
    catch (com.quaradex.isa.ServerModule.ServantNotProvisioned _ex)
    {
      _out = _handler.createExceptionReply ();
      com.quaradex.isa.ServerModule.ServantNotProvisionedHelper.write (_out, _ex);
    }
    catch (com.quaradex.isa.ServerModule.BillingDown _ex)
    {
      _out = _handler.createExceptionReply ();
      com.quaradex.isa.ServerModule.BillingDownHelper.write (_out, _ex);
    }
    return _out;
  }

  private org.omg.CORBA.portable.OutputStream _OB_op_getLastModifiedTime (org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler _handler)
  {
    org.omg.CORBA.portable.OutputStream _out = null;
    try
    {
      // Same holder pattern as getCreateTime. An unset holder sends 0 as the 64-bit result.
      org.omg.CORBA.LongHolder result = new org.omg.CORBA.LongHolder ();
      this.getLastModifiedTime (result);
      _out = _handler.createReply();
      _out.write_longlong (result.value);
    }
    catch (com.quaradex.isa.ServerModule.UnspecifiedException _ex)
    {
      _out = _handler.createExceptionReply ();
      com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write (_out, _ex);
    }
    catch (com.quaradex.isa.ServerModule.Unimplemented _ex)
    {
      _out = _handler.createExceptionReply ();
      com.quaradex.isa.ServerModule.UnimplementedHelper.write (_out, _ex);
    }
    return _out;
  }

  private org.omg.CORBA.portable.OutputStream _OB_op_getOpState (org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler _handler)
  {
    org.omg.CORBA.portable.OutputStream _out = null;
    try
    {
      // Unlike the get/provision pair, the operational state is returned directly, with no holder.
      com.quaradex.isa.ServerModule.OperationalState _result = this.getOpState ();
      _out = _handler.createReply();
      com.quaradex.isa.ServerModule.OperationalStateHelper.write (_out, _result);
    }
    catch (com.quaradex.isa.ServerModule.UnspecifiedException _ex)
    {
      _out = _handler.createExceptionReply ();
      com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write (_out, _ex);
    }
    return _out;
  }

  private org.omg.CORBA.portable.OutputStream _OB_op_provision (org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler _handler)
  {
    org.omg.CORBA.portable.OutputStream _out = null;
    try
    {
      // In arguments are read in their declared order, the parameters before the admin state, to
      // match how the client wrote them. Reading happens inside the try, but an unmarshalling
      // failure is not one of the caught types, so it reaches the ORB.
      com.quaradex.isa.EquipmentModule.EquipmentProvisioning provisionParameters = com.quaradex.isa.EquipmentModule.EquipmentProvisioningHelper.read (_input);
      com.quaradex.isa.ServerModule.AdministrativeState adminState = com.quaradex.isa.ServerModule.AdministrativeStateHelper.read (_input);
      this.provision (provisionParameters, adminState);
      // The success reply carries no body because provision returns void.
      _out = _handler.createReply();
    }
    catch (com.quaradex.isa.ServerModule.UnspecifiedException _ex)
    {
      _out = _handler.createExceptionReply ();
      com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write (_out, _ex);
    }
    catch (com.quaradex.isa.ServerModule.InvalidStateChange _ex)
    {
      _out = _handler.createExceptionReply ();
      com.quaradex.isa.ServerModule.InvalidStateChangeHelper.write (_out, _ex);
    }
    catch (com.quaradex.isa.ServerModule.ProvisioningFailed _ex)
    {
      _out = _handler.createExceptionReply ();
      com.quaradex.isa.ServerModule.ProvisioningFailedHelper.write (_out, _ex);
    }
    catch (com.quaradex.isa.ServerModule.BillingDown _ex)
    {
      _out = _handler.createExceptionReply ();
      com.quaradex.isa.ServerModule.BillingDownHelper.write (_out, _ex);
    }
    return _out;
  }

  private org.omg.CORBA.portable.OutputStream _OB_op_provisioningGui (org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler _handler)
  {
    org.omg.CORBA.portable.OutputStream _out = null;
    try
    {
      // The servant stores the address text in url.value, or throws NoGuiProvisioned, which the
      // client receives as that typed exception.
      org.omg.CORBA.StringHolder url = new org.omg.CORBA.StringHolder ();
      this.provisioningGui (url);
      _out = _handler.createReply();
      _out.write_string (url.value);
    }
    catch (com.quaradex.isa.ServerModule.NoGuiProvisioned _ex)
    {
      _out = _handler.createExceptionReply ();
      com.quaradex.isa.ServerModule.NoGuiProvisionedHelper.write (_out, _ex);
    }
    catch (com.quaradex.isa.ServerModule.UnspecifiedException _ex)
    {
      _out = _handler.createExceptionReply ();
      com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write (_out, _ex);
    }
    return _out;
  }

  private org.omg.CORBA.portable.OutputStream _OB_op_returnCustomer (org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler _handler)
  {
    org.omg.CORBA.portable.OutputStream _out = null;
    try
    {
      // returnCustomer declares four user exceptions. Each is marshalled with its own helper, so
      // the client can catch it by its exact type.
      com.quaradex.isa.CustomerModule.Customer _result = this.returnCustomer ();
      _out = _handler.createReply();
      com.quaradex.isa.CustomerModule.CustomerHelper.write (_out, _result);
    }
    catch (com.quaradex.isa.ServerModule.UnspecifiedException _ex)
    {
      _out = _handler.createExceptionReply ();
      com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write (_out, _ex);
    }
    catch (com.quaradex.isa.ServerModule.OutOfService _ex)
    {
      _out = _handler.createExceptionReply ();
      com.quaradex.isa.ServerModule.OutOfServiceHelper.write (_out, _ex);
    }
    catch (com.quaradex.isa.EquipmentModule.CustomerNotFound _ex)
    {
      _out = _handler.createExceptionReply ();
      com.quaradex.isa.EquipmentModule.CustomerNotFoundHelper.write (_out, _ex);
    }
    catch (com.quaradex.isa.ServerModule.BillingDown _ex)
    {
      _out = _handler.createExceptionReply ();
      com.quaradex.isa.ServerModule.BillingDownHelper.write (_out, _ex);
    }
    return _out;
  }

  private org.omg.CORBA.portable.OutputStream _OB_op_setAdminState (org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler _handler)
  {
    org.omg.CORBA.portable.OutputStream _out = null;
    try
    {
      // The single in argument is read before the call. If the servant throws InvalidStateChange,
      // it becomes an exception reply, and no new state is acknowledged.
      com.quaradex.isa.ServerModule.AdministrativeState adminState = com.quaradex.isa.ServerModule.AdministrativeStateHelper.read (_input);
      this.setAdminState (adminState);
      _out = _handler.createReply();
    }
    catch (com.quaradex.isa.ServerModule.InvalidStateChange _ex)
    {
      _out = _handler.createExceptionReply ();
      com.quaradex.isa.ServerModule.InvalidStateChangeHelper.write (_out, _ex);
    }
    catch (com.quaradex.isa.ServerModule.UnspecifiedException _ex)
    {
      _out = _handler.createExceptionReply ();
      com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write (_out, _ex);
    }
    return _out;
  }

  private org.omg.CORBA.portable.OutputStream _OB_op_statusGui (org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler _handler)
  {
    org.omg.CORBA.portable.OutputStream _out = null;
    try
    {
      // Same holder pattern as provisioningGui: the url out value is marshalled only after
      // statusGui returns normally.
      org.omg.CORBA.StringHolder url = new org.omg.CORBA.StringHolder ();
      this.statusGui (url);
      _out = _handler.createReply();
      _out.write_string (url.value);
    }
    catch (com.quaradex.isa.ServerModule.NoGuiProvisioned _ex)
    {
      _out = _handler.createExceptionReply ();
      com.quaradex.isa.ServerModule.NoGuiProvisionedHelper.write (_out, _ex);
    }
    catch (com.quaradex.isa.ServerModule.UnspecifiedException _ex)
    {
      _out = _handler.createExceptionReply ();
      com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write (_out, _ex);
    }
    return _out;
  }

} // class TerminalPOA
