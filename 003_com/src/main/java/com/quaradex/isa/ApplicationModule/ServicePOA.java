/*
 * Receives incoming requests for the Service interface and turns each one into a call on the
 * abstract operations that a subclass implements. _invoke looks up the operation name in _methods,
 * switches on the number to a private handler, and returns that handler's reply stream. Each
 * handler reads its in-arguments in declaration order and calls the operation. It then writes
 * either a normal reply with the result and out-values, or an exception reply when a declared user
 * exception is thrown. Inherited SessionUU and ServantBase operations are dispatched exactly like
 * Service's own.
 */
package com.quaradex.isa.ApplicationModule;

public abstract class ServicePOA extends org.omg.PortableServer.Servant
 implements com.quaradex.isa.ApplicationModule.ServiceOperations, org.omg.CORBA.portable.InvokeHandler
{

  /**
   * Maps each operation or attribute-accessor name as it arrives in a request to the case number
   * used by _invoke. Every number here must match a switch case. Attribute accessors carry the
   * _get_ and _set_ prefixes.
   */
  private static java.util.Hashtable _methods = new java.util.Hashtable ();
  /**
   * Filled once when the class loads, before any request can reach _invoke, and only read
   * afterwards.
   */
  static
  {
    _methods.put ("_get_theApplication", new java.lang.Integer (0));
    _methods.put ("_set_theApplication", new java.lang.Integer (1));
    _methods.put ("_get_anOffering", new java.lang.Integer (2));
    _methods.put ("_set_anOffering", new java.lang.Integer (3));
    _methods.put ("returnOfferings", new java.lang.Integer (4));
    _methods.put ("customerStatusGui", new java.lang.Integer (5));
    _methods.put ("findOfferingByName", new java.lang.Integer (6));
    _methods.put ("attach", new java.lang.Integer (7));
    _methods.put ("detach", new java.lang.Integer (8));
    // detach and detach_142 arrive under different names and go to different handlers: the first
    // reads a string and the second reads a Session.
    _methods.put ("detach_142", new java.lang.Integer (9));
    _methods.put ("destroy", new java.lang.Integer (10));
    _methods.put ("statusGui", new java.lang.Integer (11));
    _methods.put ("provisioningGui", new java.lang.Integer (12));
    _methods.put ("getAdminState", new java.lang.Integer (13));
    _methods.put ("setAdminState", new java.lang.Integer (14));
    _methods.put ("getOpState", new java.lang.Integer (15));
    // name is registered only with its _get_ accessor, so a _set_name request finds no entry and
    // is answered with BAD_OPERATION.
    _methods.put ("_get_name", new java.lang.Integer (16));
    _methods.put ("getCreateTime", new java.lang.Integer (17));
    _methods.put ("getLastModifiedTime", new java.lang.Integer (18));
  }

  /**
   * Repository ids this servant reports, starting with Service and followed by the two interfaces
   * it inherits.
   */
  static final String[] _ob_ids_ = {"IDL:isa.quaradex.com/ApplicationModule/Service:1.0", "IDL:isa.quaradex.com/DSM/SessionUU:1.0", "IDL:isa.quaradex.com/ServerModule/ServantBase:1.0"};
  /**
   * Obtains this servant's reference through the inherited _this_object and narrows it to Service.
   * narrow returns it unchanged if it already implements Service, and otherwise wraps it in a
   * stub.
   */
  public com.quaradex.isa.ApplicationModule.Service _this ()
  {
    return com.quaradex.isa.ApplicationModule.ServiceHelper.narrow (
    super._this_object ());
  }

  /**
   * Same as the method above, except that the given ORB is passed to _this_object.
   */
  public com.quaradex.isa.ApplicationModule.Service _this (org.omg.CORBA.ORB orb)
  {
    return com.quaradex.isa.ApplicationModule.ServiceHelper.narrow (
    super._this_object (orb));
  }

  /**
   * Returns the same array whatever POA or object id is passed, because the servant always
   * presents the same interfaces.
   */
  public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] objectId)
  {
    return _ob_ids_;
  }

  /**
   * Dispatches one request. $method is the operation name from the request, in holds its
   * marshalled arguments, and the returned stream is the reply to send back.
   */
  public org.omg.CORBA.portable.OutputStream _invoke (String $method,
                                org.omg.CORBA.portable.InputStream in,
                                org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    // For example, a request named "getOpState" maps to 15 and runs _OB_op_getOpState. A name
    // missing from the table yields null, which is reported as the BAD_OPERATION system exception.
    java.lang.Integer __method = (java.lang.Integer)_methods.get ($method);
    if (__method == null)
      throw new org.omg.CORBA.BAD_OPERATION ();

    // Every case only delegates to a handler and breaks, so the handlers alone decide how
    // arguments are read and how the reply is written.
    switch (__method.intValue ())
    {
       case 0:  // ApplicationModule/Service/_get_theApplication
       {
         out = _OB_att_get_theApplication(in, $rh);
       }
       break;

       case 1:  // ApplicationModule/Service/_set_theApplication
       {
         out = _OB_att_set_theApplication(in, $rh);
       }
       break;

       case 2:  // ApplicationModule/Service/_get_anOffering
       {
         out = _OB_att_get_anOffering(in, $rh);
       }
       break;

       case 3:  // ApplicationModule/Service/_set_anOffering
       {
         out = _OB_att_set_anOffering(in, $rh);
       }
       break;

       case 4:  // ApplicationModule/Service/returnOfferings
       {
         out = _OB_op_returnOfferings(in, $rh);
       }
       break;

       case 5:  // ApplicationModule/Service/customerStatusGui
       {
         out = _OB_op_customerStatusGui(in, $rh);
       }
       break;

       case 6:  // ApplicationModule/Service/findOfferingByName
       {
         out = _OB_op_findOfferingByName(in, $rh);
       }
       break;

       case 7:  // DSM/SessionUU/attach
       {
         out = _OB_op_attach(in, $rh);
       }
       break;

       case 8:  // DSM/SessionUU/detach
       {
         out = _OB_op_detach(in, $rh);
       }
       break;

       case 9:  // DSM/SessionUU/detach_142
       {
         out = _OB_op_detach_142(in, $rh);
       }
       break;

       case 10:  // ServerModule/ServantBase/destroy
       {
         out = _OB_op_destroy(in, $rh);
       }
       break;

       case 11:  // ServerModule/ServantBase/statusGui
       {
         out = _OB_op_statusGui(in, $rh);
       }
       break;

       case 12:  // ServerModule/ServantBase/provisioningGui
       {
         out = _OB_op_provisioningGui(in, $rh);
       }
       break;

       case 13:  // ServerModule/ServantBase/getAdminState
       {
         out = _OB_op_getAdminState(in, $rh);
       }
       break;

       case 14:  // ServerModule/ServantBase/setAdminState
       {
         out = _OB_op_setAdminState(in, $rh);
       }
       break;

       case 15:  // ServerModule/ServantBase/getOpState
       {
         out = _OB_op_getOpState(in, $rh);
       }
       break;

       case 16:  // ServerModule/ServantBase/_get_name
       {
         out = _OB_att_get_name(in, $rh);
       }
       break;

       case 17:  // ServerModule/ServantBase/getCreateTime
       {
         out = _OB_op_getCreateTime(in, $rh);
       }
       break;

       case 18:  // ServerModule/ServantBase/getLastModifiedTime
       {
         out = _OB_op_getLastModifiedTime(in, $rh);
       }
       break;

       // No number in _methods falls outside 0 to 18, so this branch is reached only if the table
       // gains an entry without a matching case.
       default:
         throw new org.omg.CORBA.BAD_OPERATION ();
    }  // switch

    // By now the handler has put either a normal reply or an exception reply in out. Undeclared
    // exceptions do not get here, because they propagate out of _invoke.
    return out;
  }  // _invoke


  //  ----------  Operations ----------
  private  org.omg.CORBA.portable.OutputStream _OB_att_get_theApplication (org.omg.CORBA.portable.InputStream in,
                                                   org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    com.quaradex.isa.ApplicationModule.Application $result = null;
    // Attribute accessors declare no user exceptions and so have no try block, which means
    // anything thrown by theApplication() propagates out of _invoke.
    $result = theApplication();
    out = $rh.createReply();
    com.quaradex.isa.ApplicationModule.ApplicationHelper.write (out, $result);
    return out;
  } // _OB_att_get_theApplication

  private  org.omg.CORBA.portable.OutputStream _OB_att_set_theApplication (org.omg.CORBA.portable.InputStream in,
                                                   org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    // The new value is unmarshalled before the setter runs, and the reply that follows has an
    // empty body.
    com.quaradex.isa.ApplicationModule.Application theApplication = com.quaradex.isa.ApplicationModule.ApplicationHelper.read(in);
    theApplication(theApplication);
    out = $rh.createReply();
    return out;
  } // _OB_att_set_theApplication

  private  org.omg.CORBA.portable.OutputStream _OB_att_get_anOffering (org.omg.CORBA.portable.InputStream in,
                                                   org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    com.quaradex.isa.ApplicationModule.Offering $result[] = null;
    $result = anOffering();
    out = $rh.createReply();
    // The attribute's sequence is written with anOffering_defHelper, while returnOfferings writes
    // its array of the same element type with OfferingsHelper.
    com.quaradex.isa.ApplicationModule.ServicePackage.anOffering_defHelper.write (out, $result);
    return out;
  } // _OB_att_get_anOffering

  private  org.omg.CORBA.portable.OutputStream _OB_att_set_anOffering (org.omg.CORBA.portable.InputStream in,
                                                   org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    // The whole sequence is unmarshalled with the same helper used by the getter, so both
    // directions share one wire layout.
    com.quaradex.isa.ApplicationModule.Offering anOffering[] = com.quaradex.isa.ApplicationModule.ServicePackage.anOffering_defHelper.read(in);
    anOffering(anOffering);
    out = $rh.createReply();
    return out;
  } // _OB_att_set_anOffering

  private  org.omg.CORBA.portable.OutputStream _OB_op_returnOfferings (org.omg.CORBA.portable.InputStream in,
                                                org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    com.quaradex.isa.ApplicationModule.Offering $result[] = null;
    try
    {
      // The reply is created only after returnOfferings returns. If the operation throws, no
      // normal reply has been started, and the matching catch creates an exception reply instead.
      // Every handler below keeps this order.
      $result = returnOfferings();
      out = $rh.createReply();
      com.quaradex.isa.ApplicationModule.OfferingsHelper.write (out, $result);
    }
    catch (com.quaradex.isa.ServerModule.OutOfService $ex)
    {
      out = $rh.createExceptionReply ();
      com.quaradex.isa.ServerModule.OutOfServiceHelper.write (out, $ex);
    }
    catch (com.quaradex.isa.ServerModule.UnspecifiedException $ex)
    {
      out = $rh.createExceptionReply ();
      com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write (out, $ex);
    }
    catch (com.quaradex.isa.ServerModule.ServantNotProvisioned $ex)
    {
      out = $rh.createExceptionReply ();
      com.quaradex.isa.ServerModule.ServantNotProvisionedHelper.write (out, $ex);
    }
    return out;
  } // _OB_op_returnOfferings

  private  org.omg.CORBA.portable.OutputStream _OB_op_customerStatusGui (org.omg.CORBA.portable.InputStream in,
                                                 org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    try
    {
      com.quaradex.isa.CustomerModule.Customer customer = com.quaradex.isa.CustomerModule.CustomerHelper.read(in);
      // customer is the only in-argument, while gui is an out-argument. A fresh StringHolder is
      // therefore passed to the operation, and its value is read back only after the call returns.
      org.omg.CORBA.StringHolder gui = new org.omg.CORBA.StringHolder ();
      customerStatusGui(customer, gui);
      out = $rh.createReply();
      // The out-value is written after the reply header, and it is the only body of a successful
      // reply.
      out.write_string (gui.value);
    }
    catch (com.quaradex.isa.ServerModule.ServantNotFound $ex)
    {
      out = $rh.createExceptionReply ();
      com.quaradex.isa.ServerModule.ServantNotFoundHelper.write (out, $ex);
    }
    catch (com.quaradex.isa.ServerModule.NoGuiProvisioned $ex)
    {
      out = $rh.createExceptionReply ();
      com.quaradex.isa.ServerModule.NoGuiProvisionedHelper.write (out, $ex);
    }
    catch (com.quaradex.isa.ServerModule.OutOfService $ex)
    {
      out = $rh.createExceptionReply ();
      com.quaradex.isa.ServerModule.OutOfServiceHelper.write (out, $ex);
    }
    catch (com.quaradex.isa.ServerModule.UnspecifiedException $ex)
    {
      out = $rh.createExceptionReply ();
      com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write (out, $ex);
    }
    return out;
  } // _OB_op_customerStatusGui

  private  org.omg.CORBA.portable.OutputStream _OB_op_findOfferingByName (org.omg.CORBA.portable.InputStream in,
                                                 org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    com.quaradex.isa.ApplicationModule.Offering $result = null;
    try
    {
      // name is the single in-argument, read before the call. findOfferingByName's result goes to
      // OfferingHelper.write exactly as returned.
      String name = in.read_string();
      $result = findOfferingByName(name);
      out = $rh.createReply();
      com.quaradex.isa.ApplicationModule.OfferingHelper.write (out, $result);
    }
    catch (com.quaradex.isa.ServerModule.OutOfService $ex)
    {
      out = $rh.createExceptionReply ();
      com.quaradex.isa.ServerModule.OutOfServiceHelper.write (out, $ex);
    }
    catch (com.quaradex.isa.ServerModule.ServantNotFound $ex)
    {
      out = $rh.createExceptionReply ();
      com.quaradex.isa.ServerModule.ServantNotFoundHelper.write (out, $ex);
    }
    catch (com.quaradex.isa.ServerModule.Unimplemented $ex)
    {
      out = $rh.createExceptionReply ();
      com.quaradex.isa.ServerModule.UnimplementedHelper.write (out, $ex);
    }
    catch (com.quaradex.isa.ServerModule.UnspecifiedException $ex)
    {
      out = $rh.createExceptionReply ();
      com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write (out, $ex);
    }
    return out;
  } // _OB_op_findOfferingByName

  private  org.omg.CORBA.portable.OutputStream _OB_op_attach (org.omg.CORBA.portable.InputStream in,
                                 org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    try
    {
      // Arguments are read in the order attach declares them, the private-data bytes first and
      // then the Session. Swapping these reads would misinterpret the request stream.
      byte[] privateData = com.quaradex.isa.DSM.PrivateDataUUHelper.read(in);
      com.quaradex.isa.SessionModule.Session session = com.quaradex.isa.SessionModule.SessionHelper.read(in);
      attach(privateData, session);
      out = $rh.createReply();
    }
    catch (com.quaradex.isa.ServerModule.OutOfService $ex)
    {
      out = $rh.createExceptionReply ();
      com.quaradex.isa.ServerModule.OutOfServiceHelper.write (out, $ex);
    }
    catch (com.quaradex.isa.ServerModule.UnspecifiedException $ex)
    {
      out = $rh.createExceptionReply ();
      com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write (out, $ex);
    }
    catch (com.quaradex.isa.DSM.DsmException $ex)
    {
      out = $rh.createExceptionReply ();
      com.quaradex.isa.DSM.DsmExceptionHelper.write (out, $ex);
    }
    return out;
  } // _OB_op_attach

  private  org.omg.CORBA.portable.OutputStream _OB_op_detach (org.omg.CORBA.portable.InputStream in,
                                 org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    try
    {
      // Reads a single string, the account number. The detach_142 handler below reads a Session
      // instead.
      String accountNumber = in.read_string();
      detach(accountNumber);
      out = $rh.createReply();
    }
    catch (com.quaradex.isa.ServerModule.OutOfService $ex)
    {
      out = $rh.createExceptionReply ();
      com.quaradex.isa.ServerModule.OutOfServiceHelper.write (out, $ex);
    }
    catch (com.quaradex.isa.ServerModule.UnspecifiedException $ex)
    {
      out = $rh.createExceptionReply ();
      com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write (out, $ex);
    }
    return out;
  } // _OB_op_detach

  private  org.omg.CORBA.portable.OutputStream _OB_op_detach_142 (org.omg.CORBA.portable.InputStream in,
                                 org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    try
    {
      // The Session is the sole argument. Unimplemented is caught here along with the two
      // exceptions that plain detach also handles.
      com.quaradex.isa.SessionModule.Session session = com.quaradex.isa.SessionModule.SessionHelper.read(in);
      detach_142(session);
      out = $rh.createReply();
    }
    catch (com.quaradex.isa.ServerModule.OutOfService $ex)
    {
      out = $rh.createExceptionReply ();
      com.quaradex.isa.ServerModule.OutOfServiceHelper.write (out, $ex);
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
    return out;
  } // _OB_op_detach_142

  private  org.omg.CORBA.portable.OutputStream _OB_op_destroy (org.omg.CORBA.portable.InputStream in,
                                 org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    try
    {
      // destroy takes no arguments and returns an empty reply. Of all the handlers, only this one
      // catches DestroyFailed.
      destroy();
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
    return out;
  } // _OB_op_destroy

  private  org.omg.CORBA.portable.OutputStream _OB_op_statusGui (org.omg.CORBA.portable.InputStream in,
                                 org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    try
    {
      // statusGui returns its text only through this holder, and the holder's value becomes the
      // sole body of the reply.
      org.omg.CORBA.StringHolder statusGui = new org.omg.CORBA.StringHolder ();
      statusGui(statusGui);
      out = $rh.createReply();
      out.write_string (statusGui.value);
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
    return out;
  } // _OB_op_statusGui

  private  org.omg.CORBA.portable.OutputStream _OB_op_provisioningGui (org.omg.CORBA.portable.InputStream in,
                                 org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    try
    {
      // Same pattern as statusGui, applied to the provisioning text.
      org.omg.CORBA.StringHolder provisioningGui = new org.omg.CORBA.StringHolder ();
      provisioningGui(provisioningGui);
      out = $rh.createReply();
      out.write_string (provisioningGui.value);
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
    return out;
  } // _OB_op_provisioningGui

  private  org.omg.CORBA.portable.OutputStream _OB_op_getAdminState (org.omg.CORBA.portable.InputStream in,
                                 org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    com.quaradex.isa.ServerModule.AdministrativeState $result = null;
    try
    {
      // The administrative state is marshalled with its own helper. UnspecifiedException is the
      // only user exception that gets turned into an exception reply.
      $result = getAdminState();
      out = $rh.createReply();
      com.quaradex.isa.ServerModule.AdministrativeStateHelper.write (out, $result);
    }
    catch (com.quaradex.isa.ServerModule.UnspecifiedException $ex)
    {
      out = $rh.createExceptionReply ();
      com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write (out, $ex);
    }
    return out;
  } // _OB_op_getAdminState

  private  org.omg.CORBA.portable.OutputStream _OB_op_setAdminState (org.omg.CORBA.portable.InputStream in,
                                 org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    try
    {
      // The requested state is unmarshalled before setAdminState runs. A rejected change comes
      // back as an InvalidStateChange exception reply, and a successful one gets an empty reply.
      com.quaradex.isa.ServerModule.AdministrativeState newLocalState = com.quaradex.isa.ServerModule.AdministrativeStateHelper.read(in);
      setAdminState(newLocalState);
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
    return out;
  } // _OB_op_setAdminState

  private  org.omg.CORBA.portable.OutputStream _OB_op_getOpState (org.omg.CORBA.portable.InputStream in,
                                 org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    com.quaradex.isa.ServerModule.OperationalState $result = null;
    try
    {
      // Same shape as getAdminState, but the result is marshalled with OperationalStateHelper.
      $result = getOpState();
      out = $rh.createReply();
      com.quaradex.isa.ServerModule.OperationalStateHelper.write (out, $result);
    }
    catch (com.quaradex.isa.ServerModule.UnspecifiedException $ex)
    {
      out = $rh.createExceptionReply ();
      com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write (out, $ex);
    }
    return out;
  } // _OB_op_getOpState

  private  org.omg.CORBA.portable.OutputStream _OB_att_get_name (org.omg.CORBA.portable.InputStream in,
                                                   org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    String $result = null;
    // Unlike the other ServantBase handlers, this attribute getter has no try block, so anything
    // thrown by name() propagates out of _invoke.
    $result = name();
    out = $rh.createReply();
    out.write_string ($result);
    return out;
  } // _OB_att_get_name

  private  org.omg.CORBA.portable.OutputStream _OB_op_getCreateTime (org.omg.CORBA.portable.InputStream in,
                                 org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    try
    {
      // time is an out-parameter whose value is written as a CORBA long long, a 64-bit value
      // matching Java's long. A new LongHolder starts at 0, so if getCreateTime leaves it
      // untouched, 0 is sent.
      org.omg.CORBA.LongHolder time = new org.omg.CORBA.LongHolder ();
      getCreateTime(time);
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
    return out;
  } // _OB_op_getCreateTime

  private  org.omg.CORBA.portable.OutputStream _OB_op_getLastModifiedTime (org.omg.CORBA.portable.InputStream in,
                                 org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    try
    {
      // Same handling as getCreateTime: an untouched holder is sent as 0, and Unimplemented
      // becomes an exception reply.
      org.omg.CORBA.LongHolder time = new org.omg.CORBA.LongHolder ();
      getLastModifiedTime(time);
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
    return out;
  } // _OB_op_getLastModifiedTime

} // class ServicePOA
