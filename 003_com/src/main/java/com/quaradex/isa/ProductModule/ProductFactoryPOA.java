/*
 * Server-side dispatch for the ProductFactory interface: the ORB hands each request to _invoke
 * with the operation name and an argument stream. _invoke turns the name into a case number
 * through the static _methods table. The matching private handler reads the arguments, calls the
 * abstract operation that a subclass supplies, and writes either a normal reply or a
 * user-exception reply. The class holds no per-servant state; the only shared data are the
 * repository-ID array and the name-to-number table, both filled when the class initializes. A
 * concrete servant must implement every ProductFactoryOperations method, as ProductFactoryPOATie
 * does by forwarding.
 */
package com.quaradex.isa.ProductModule;

public abstract class ProductFactoryPOA extends org.omg.PortableServer.Servant
 implements com.quaradex.isa.ProductModule.ProductFactoryOperations, org.omg.CORBA.portable.InvokeHandler
{
  /**
   * Narrows the generic reference from _this_object to a typed ProductFactory through
   * ProductFactoryHelper, so callers get the IDL interface type rather than a plain
   * org.omg.CORBA.Object.
   */
  public com.quaradex.isa.ProductModule.ProductFactory _this()
  {
    return ProductFactoryHelper.narrow(super._this_object());
  }

  /**
   * Same as _this(), but obtains the reference in the context of the given ORB.
   */
  public com.quaradex.isa.ProductModule.ProductFactory _this(org.omg.CORBA.ORB orb)
  {
    return ProductFactoryHelper.narrow(super._this_object(orb));
  }

  /**
   * Repository IDs this servant reports as supported, with the ProductFactory ID first, followed
   * by the two ServerModule IDs it also answers to.
   */
  static final String[] _ob_ids_ = {
    "IDL:isa.quaradex.com/ProductModule/ProductFactory:1.0",
    "IDL:isa.quaradex.com/ServerModule/ServantFactory:1.0",
    "IDL:isa.quaradex.com/ServerModule/ServantBase:1.0"};

  /**
   * Ignores both arguments and returns the shared static array itself, so a caller that changes an
   * element changes the answer for every instance.
   */
  public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
  {
    return _ob_ids_;
  }

  public ProductFactoryPOA() 
  {
  }

  /**
   * Single entry point for incoming requests; the stream a handler fills is returned as the reply.
   * User exceptions that a handler catches become exception replies, while any other exception
   * thrown by an operation is not caught here and leaves _invoke.
   */
  public org.omg.CORBA.portable.OutputStream _invoke(String $method,
                                org.omg.CORBA.portable.InputStream in,
                                org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    // Looks up the wire operation name, so "find" yields 5 and selects the find handler; attribute
    // accessors arrive under their _get_ and _set_ names.
    java.lang.Integer __method = (java.lang.Integer)_methods.get ($method);
    // A name missing from the table is answered with BAD_OPERATION before any argument is read.
    if (__method == null)
      throw new org.omg.CORBA.BAD_OPERATION ();

    // Case numbers must match the integers stored in _methods, so adding an operation needs both a
    // table entry and a case here.
    switch (__method.intValue ())
    {
       case 0:  // _get_theProduct
       {
         out = _OB_att_get_theProduct(in,$rh);
         break;
       }

       case 1:  // _set_theProduct
       {
         out = _OB_att_set_theProduct(in,$rh);
         break;
       }

       case 2:  // _get_name
       {
         out = _OB_att_get_name(in,$rh);
         break;
       }

       case 3:  // createServant
       {
         out = _OB_op_createServant(in,$rh);
         break;
       }

       case 4:  // destroy
       {
         out = _OB_op_destroy(in,$rh);
         break;
       }

       case 5:  // find
       {
         out = _OB_op_find(in,$rh);
         break;
       }

       case 6:  // getAdminState
       {
         out = _OB_op_getAdminState(in,$rh);
         break;
       }

       case 7:  // getCreateTime
       {
         out = _OB_op_getCreateTime(in,$rh);
         break;
       }

       case 8:  // getLastModifiedTime
       {
         out = _OB_op_getLastModifiedTime(in,$rh);
         break;
       }

       case 9:  // getOpState
       {
         out = _OB_op_getOpState(in,$rh);
         break;
       }

       case 10:  // list
       {
         out = _OB_op_list(in,$rh);
         break;
       }

       case 11:  // provisioningGui
       {
         out = _OB_op_provisioningGui(in,$rh);
         break;
       }

       case 12:  // removeServant
       {
         out = _OB_op_removeServant(in,$rh);
         break;
       }

       case 13:  // setAdminState
       {
         out = _OB_op_setAdminState(in,$rh);
         break;
       }

       case 14:  // statusGui
       {
         out = _OB_op_statusGui(in,$rh);
         break;
       }

       // Reached only if _methods holds a number that has no case, because unknown names were
       // already rejected above.
       default:
         throw new org.omg.CORBA.BAD_OPERATION ();
    }

    return out;
  } // _invoke

  // ProductFactory
  private org.omg.CORBA.portable.OutputStream _OB_att_get_theProduct (org.omg.CORBA.portable.InputStream in,
                                     org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    com.quaradex.isa.ProductModule.Product $result[] = null;
    // The attribute getter takes no arguments, so the input stream is not read; the returned array
    // is marshalled with theProduct_defHelper.
    $result = this.theProduct ();
    out = $rh.createReply();
    com.quaradex.isa.ProductModule.ProductFactoryPackage.theProduct_defHelper.write (out, $result);
    return out;
  } // _OB_att_get_theProduct

  private org.omg.CORBA.portable.OutputStream _OB_att_set_theProduct (org.omg.CORBA.portable.InputStream in,
                                     org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    com.quaradex.isa.ProductModule.Product $value[] = null;
    // The whole array is read before the setter runs, and the reply that follows carries no body.
    $value = com.quaradex.isa.ProductModule.ProductFactoryPackage.theProduct_defHelper.read (in);
    this.theProduct ($value);
    out = $rh.createReply();
    return out;
  } // _OB_att_set_theProduct

  private org.omg.CORBA.portable.OutputStream _OB_att_get_name (org.omg.CORBA.portable.InputStream in,
                                     org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    String $result = null;
    // The name getter declares no user exceptions, so it has no exception-reply path; the string
    // is written with write_string.
    $result = this.name ();
    out = $rh.createReply();
    out.write_string ($result);
    return out;
  } // _OB_att_get_name

  private org.omg.CORBA.portable.OutputStream _OB_op_createServant (org.omg.CORBA.portable.InputStream in,
                                          org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    // Arguments are read before the try, so a failure while reading is not turned into a
    // user-exception reply.
    String name = in.read_string ();
    com.quaradex.isa.ServerModule.ServantBase $result = null;
    try {
      $result = this.createServant (name);
      // createReply is called only after the operation returns, so an exception reply never
      // follows a partly written normal reply.
      out = $rh.createReply();
      com.quaradex.isa.ServerModule.ServantBaseHelper.write (out, $result);
    }
    catch (com.quaradex.isa.ServerModule.DuplicateServant ex)
    {
      // Each declared exception has its own catch because each is marshalled by its own Helper;
      // that Helper writes the exception's members for the client to read.
      out = $rh.createExceptionReply ();
      com.quaradex.isa.ServerModule.DuplicateServantHelper.write (out, ex);
    }
    catch (com.quaradex.isa.ServerModule.ServantCreateFailed ex)
    {
      out = $rh.createExceptionReply ();
      com.quaradex.isa.ServerModule.ServantCreateFailedHelper.write (out, ex);
    }
    catch (com.quaradex.isa.ServerModule.OutOfService ex)
    {
      out = $rh.createExceptionReply ();
      com.quaradex.isa.ServerModule.OutOfServiceHelper.write (out, ex);
    }
    catch (com.quaradex.isa.ServerModule.UnspecifiedException ex)
    {
      out = $rh.createExceptionReply ();
      com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write (out, ex);
    }
    catch (com.quaradex.isa.ServerModule.InvalidName ex)
    {
      out = $rh.createExceptionReply ();
      com.quaradex.isa.ServerModule.InvalidNameHelper.write (out, ex);
    }
    return out;
  } // _OB_op_createServant

  private org.omg.CORBA.portable.OutputStream _OB_op_destroy (org.omg.CORBA.portable.InputStream in,
                                          org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    try {
      // destroy takes no arguments and returns nothing, so success produces an empty reply.
      this.destroy ();
      out = $rh.createReply();
    }
    catch (com.quaradex.isa.ServerModule.UnspecifiedException ex)
    {
      out = $rh.createExceptionReply ();
      com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write (out, ex);
    }
    catch (com.quaradex.isa.ServerModule.DestroyFailed ex)
    {
      out = $rh.createExceptionReply ();
      com.quaradex.isa.ServerModule.DestroyFailedHelper.write (out, ex);
    }
    return out;
  } // _OB_op_destroy

  private org.omg.CORBA.portable.OutputStream _OB_op_find (org.omg.CORBA.portable.InputStream in,
                                   org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    String name = in.read_string ();
    com.quaradex.isa.ServerModule.ServantBase $result = null;
    try {
      // Follows the same flow as createServant: the name is read first, and the resulting object
      // reference is written by ServantBaseHelper.
      $result = this.find (name);
      out = $rh.createReply();
      com.quaradex.isa.ServerModule.ServantBaseHelper.write (out, $result);
    }
    catch (com.quaradex.isa.ServerModule.NameNotFound ex)
    {
      out = $rh.createExceptionReply ();
      com.quaradex.isa.ServerModule.NameNotFoundHelper.write (out, ex);
    }
    catch (com.quaradex.isa.ServerModule.UnspecifiedException ex)
    {
      out = $rh.createExceptionReply ();
      com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write (out, ex);
    }
    return out;
  } // _OB_op_find

  private org.omg.CORBA.portable.OutputStream _OB_op_getAdminState (org.omg.CORBA.portable.InputStream in,
                                          org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    com.quaradex.isa.ServerModule.AdministrativeState $result = null;
    try {
      $result = this.getAdminState ();
      out = $rh.createReply();
      com.quaradex.isa.ServerModule.AdministrativeStateHelper.write (out, $result);
    }
    catch (com.quaradex.isa.ServerModule.UnspecifiedException ex)
    {
      out = $rh.createExceptionReply ();
      com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write (out, ex);
    }
    return out;
  } // _OB_op_getAdminState

  private org.omg.CORBA.portable.OutputStream _OB_op_getCreateTime (org.omg.CORBA.portable.InputStream in,
                                          org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    // The timestamp is an out parameter: the holder starts empty, the operation fills it, and its
    // value goes on the wire as a 64-bit longlong after the reply header.
    org.omg.CORBA.LongHolder timestamp = new org.omg.CORBA.LongHolder ();
    try {
      this.getCreateTime (timestamp);
      out = $rh.createReply();
      out.write_longlong (timestamp.value);
    }
    catch (com.quaradex.isa.ServerModule.UnspecifiedException ex)
    {
      out = $rh.createExceptionReply ();
      com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write (out, ex);
    }
    catch (com.quaradex.isa.ServerModule.Unimplemented ex)
    {
      out = $rh.createExceptionReply ();
      com.quaradex.isa.ServerModule.UnimplementedHelper.write (out, ex);
    }
    return out;
  } // _OB_op_getCreateTime

  private org.omg.CORBA.portable.OutputStream _OB_op_getLastModifiedTime (org.omg.CORBA.portable.InputStream in,
                                          org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    // Uses the same out-parameter pattern as getCreateTime.
    org.omg.CORBA.LongHolder timestamp = new org.omg.CORBA.LongHolder ();
    try {
      this.getLastModifiedTime (timestamp);
      out = $rh.createReply();
      out.write_longlong (timestamp.value);
    }
    catch (com.quaradex.isa.ServerModule.UnspecifiedException ex)
    {
      out = $rh.createExceptionReply ();
      com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write (out, ex);
    }
    catch (com.quaradex.isa.ServerModule.Unimplemented ex)
    {
      out = $rh.createExceptionReply ();
      com.quaradex.isa.ServerModule.UnimplementedHelper.write (out, ex);
    }
    return out;
  } // _OB_op_getLastModifiedTime

  private org.omg.CORBA.portable.OutputStream _OB_op_getOpState (org.omg.CORBA.portable.InputStream in,
                                       org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    com.quaradex.isa.ServerModule.OperationalState $result = null;
    try {
      $result = this.getOpState ();
      out = $rh.createReply();
      com.quaradex.isa.ServerModule.OperationalStateHelper.write (out, $result);
    }
    catch (com.quaradex.isa.ServerModule.UnspecifiedException ex)
    {
      out = $rh.createExceptionReply ();
      com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write (out, ex);
    }
    return out;
  } // _OB_op_getOpState

  private org.omg.CORBA.portable.OutputStream _OB_op_list (org.omg.CORBA.portable.InputStream in,
                                   org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    // The IDL unsigned long lands in a signed Java int, so counts above 2147483647 arrive
    // negative; for example 4294967295 on the wire becomes -1 before list sees it.
    int how_many = in.read_ulong ();
    // There are two out parameters, a first batch and an iterator. They are written in declaration
    // order, list then iterator, and the client reads them in that order.
    com.quaradex.isa.ServerModule.ServantBaseListHolder res_list = new com.quaradex.isa.ServerModule.ServantBaseListHolder ();
    com.quaradex.isa.ServerModule.ServantBaseIteratorHolder res_iter = new com.quaradex.isa.ServerModule.ServantBaseIteratorHolder ();
    try {
      this.list (how_many, res_list, res_iter);
      out = $rh.createReply();
      com.quaradex.isa.ServerModule.ServantBaseListHelper.write (out, res_list.value);
      com.quaradex.isa.ServerModule.ServantBaseIteratorHelper.write (out, res_iter.value);
    }
    catch (com.quaradex.isa.ServerModule.UnspecifiedException ex)
    {
      out = $rh.createExceptionReply ();
      com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write (out, ex);
    }
    catch (com.quaradex.isa.ServerModule.InvalidCount ex)
    {
      out = $rh.createExceptionReply ();
      com.quaradex.isa.ServerModule.InvalidCountHelper.write (out, ex);
    }
    return out;
  } // _OB_op_list

  private org.omg.CORBA.portable.OutputStream _OB_op_provisioningGui (org.omg.CORBA.portable.InputStream in,
                                            org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    // The out string is written with write_string once the reply is created; NoGuiProvisioned is
    // answered with an exception reply instead.
    org.omg.CORBA.StringHolder api = new org.omg.CORBA.StringHolder ();
    try {
      this.provisioningGui (api);
      out = $rh.createReply();
      out.write_string (api.value);
    }
    catch (com.quaradex.isa.ServerModule.NoGuiProvisioned ex)
    {
      out = $rh.createExceptionReply ();
      com.quaradex.isa.ServerModule.NoGuiProvisionedHelper.write (out, ex);
    }
    catch (com.quaradex.isa.ServerModule.UnspecifiedException ex)
    {
      out = $rh.createExceptionReply ();
      com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write (out, ex);
    }
    return out;
  } // _OB_op_provisioningGui

  private org.omg.CORBA.portable.OutputStream _OB_op_removeServant (org.omg.CORBA.portable.InputStream in,
                                            org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    com.quaradex.isa.ServerModule.ServantBase $target = null;
    // The target reference is unmarshalled with ServantBaseHelper before the call and before the
    // try.
    $target = com.quaradex.isa.ServerModule.ServantBaseHelper.read (in);
    try {
      this.removeServant ($target);
      out = $rh.createReply();
    }
    catch (com.quaradex.isa.ServerModule.ServantNotFound ex)
    {
      out = $rh.createExceptionReply ();
      com.quaradex.isa.ServerModule.ServantNotFoundHelper.write (out, ex);
    }
    catch (com.quaradex.isa.ServerModule.OutOfService ex)
    {
      out = $rh.createExceptionReply ();
      com.quaradex.isa.ServerModule.OutOfServiceHelper.write (out, ex);
    }
    catch (com.quaradex.isa.ServerModule.UnspecifiedException ex)
    {
      out = $rh.createExceptionReply ();
      com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write (out, ex);
    }
    catch (com.quaradex.isa.ServerModule.DestroyFailed ex)
    {
      out = $rh.createExceptionReply ();
      com.quaradex.isa.ServerModule.DestroyFailedHelper.write (out, ex);
    }
    return out;
  } // _OB_op_removeServant

  private org.omg.CORBA.portable.OutputStream _OB_op_setAdminState (org.omg.CORBA.portable.InputStream in,
                                          org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    // The new state is read by AdministrativeStateHelper before the try, so an unreadable value
    // never reaches setAdminState.
    com.quaradex.isa.ServerModule.AdministrativeState $value = com.quaradex.isa.ServerModule.AdministrativeStateHelper.read (in);
    try {
      this.setAdminState ($value);
      out = $rh.createReply();
    }
    catch (com.quaradex.isa.ServerModule.InvalidStateChange ex)
    {
      out = $rh.createExceptionReply ();
      com.quaradex.isa.ServerModule.InvalidStateChangeHelper.write (out, ex);
    }
    catch (com.quaradex.isa.ServerModule.UnspecifiedException ex)
    {
      out = $rh.createExceptionReply ();
      com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write (out, ex);
    }
    return out;
  } // _OB_op_setAdminState

  private org.omg.CORBA.portable.OutputStream _OB_op_statusGui (org.omg.CORBA.portable.InputStream in,
                                       org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    // Uses the same out-string pattern as provisioningGui.
    org.omg.CORBA.StringHolder api = new org.omg.CORBA.StringHolder ();
    try {
      this.statusGui (api);
      out = $rh.createReply();
      out.write_string (api.value);
    }
    catch (com.quaradex.isa.ServerModule.NoGuiProvisioned ex)
    {
      out = $rh.createExceptionReply ();
      com.quaradex.isa.ServerModule.NoGuiProvisionedHelper.write (out, ex);
    }
    catch (com.quaradex.isa.ServerModule.UnspecifiedException ex)
    {
      out = $rh.createExceptionReply ();
      com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write (out, ex);
    }
    return out;
  } // _OB_op_statusGui

  /**
   * Maps each operation name to its case in _invoke. The static block below fills it once when the
   * class initializes, and afterwards it is only read.
   */
  private static java.util.Hashtable _methods = new java.util.Hashtable ();
  static
  {
    _methods.put ("_get_theProduct", new java.lang.Integer (0));
    _methods.put ("_set_theProduct", new java.lang.Integer (1));
    _methods.put ("_get_name", new java.lang.Integer (2));
    _methods.put ("createServant", new java.lang.Integer (3));
    _methods.put ("destroy", new java.lang.Integer (4));
    _methods.put ("find", new java.lang.Integer (5));
    _methods.put ("getAdminState", new java.lang.Integer (6));
    _methods.put ("getCreateTime", new java.lang.Integer (7));
    _methods.put ("getLastModifiedTime", new java.lang.Integer (8));
    _methods.put ("getOpState", new java.lang.Integer (9));
    _methods.put ("list", new java.lang.Integer (10));
    _methods.put ("provisioningGui", new java.lang.Integer (11));
    _methods.put ("removeServant", new java.lang.Integer (12));
    _methods.put ("setAdminState", new java.lang.Integer (13));
    _methods.put ("statusGui", new java.lang.Integer (14));
  }

} // class ProductFactoryPOA
