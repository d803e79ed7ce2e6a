/*
 * Server-side skeleton that receives TerminalFactory requests from the ORB and routes them to
 * abstract operations that a subclass implements. _invoke looks the operation name up in the
 * static _methods table, switches on the resulting index and calls one private handler. Each
 * handler unmarshals the in-parameters from the request stream in IDL order and calls the
 * operation on this servant. It then asks the ResponseHandler for a normal reply and writes the
 * result and out-parameters. If the operation throws one of its declared user exceptions, the
 * handler writes an exception reply carrying that exception instead. Exceptions a handler does not
 * catch propagate out of _invoke.
 */
package com.quaradex.isa.EquipmentModule;

import com.quaradex.isa.EquipmentModule.EquipmentFactoryPackage.theEquipment_defHelper;
import com.quaradex.isa.ServerModule.AdministrativeStateHelper;
import com.quaradex.isa.ServerModule.DestroyFailedHelper;
import com.quaradex.isa.ServerModule.DuplicateServantHelper;
import com.quaradex.isa.ServerModule.InvalidCountHelper;
import com.quaradex.isa.ServerModule.InvalidNameHelper;
import com.quaradex.isa.ServerModule.InvalidStateChangeHelper;
import com.quaradex.isa.ServerModule.NameNotFoundHelper;
import com.quaradex.isa.ServerModule.NoGuiProvisionedHelper;
import com.quaradex.isa.ServerModule.OperationalStateHelper;
import com.quaradex.isa.ServerModule.OutOfServiceHelper;
import com.quaradex.isa.ServerModule.ServantBaseHelper;
import com.quaradex.isa.ServerModule.ServantCreateFailedHelper;
import com.quaradex.isa.ServerModule.ServantNotFoundHelper;
import com.quaradex.isa.ServerModule.UnimplementedHelper;
import com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.LongHolder;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;

public abstract class TerminalFactoryPOA extends org.omg.PortableServer.Servant
 implements TerminalFactoryOperations, InvokeHandler
{

  // Maps each operation name to its dispatch index in _invoke
  private static java.util.Hashtable _methods = new java.util.Hashtable ();
  /**
   * Attribute accessors are keyed by their _get_ and _set_ wire names. Each index must match a
   * case label in _invoke, so a new operation needs both an entry here and a case there.
   */
  static
  {
    _methods.put ("_get_name", new java.lang.Integer (0));
    _methods.put ("_get_theEquipment", new java.lang.Integer (1));
    _methods.put ("_set_theEquipment", new java.lang.Integer (2));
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

  /**
   * Repository IDs that the servant claims. The first entry equals TerminalFactoryHelper.id(), and
   * the others are the further interfaces reported by _all_interfaces.
   */
  static final String[] _ob_ids_ = {"IDL:isa.quaradex.com/EquipmentModule/TerminalFactory:1.0", "IDL:isa.quaradex.com/EquipmentModule/EquipmentFactory:1.0", "IDL:isa.quaradex.com/ServerModule/ServantFactory:1.0", "IDL:isa.quaradex.com/ServerModule/ServantBase:1.0"};

  /**
   * Gets an object reference for this servant through _this_object and narrows it to
   * TerminalFactory with the helper, which may call _is_a.
   */
  public TerminalFactory _this()
  {
    return TerminalFactoryHelper.narrow(super._this_object());
  }

  /**
   * Same as _this(), but passes an explicit ORB to _this_object.
   */
  public TerminalFactory _this(org.omg.CORBA.ORB orb)
  {
    return TerminalFactoryHelper.narrow(super._this_object(orb));
  }

  @Override
  public String[] _all_interfaces (POA poa, byte[] objectId)
  {
    // poa and objectId are ignored, so every object incarnated by this servant reports the same
    // interface list.
    return _ob_ids_;
  }

  public OutputStream _invoke (String $method, InputStream in,
                               ResponseHandler $rh)
  {
    OutputStream out = null;
    // A name that is not in _methods, such as an operation that this interface does not define,
    // raises the CORBA system exception BAD_OPERATION.
    java.lang.Integer __method = (java.lang.Integer)_methods.get ($method);
    if (__method == null)
      throw new BAD_OPERATION ();

    // Dispatch is by integer index rather than by comparing strings, and each case stores the
    // reply stream that its handler built.
    switch (__method.intValue ())
    {
       case 0:
       {
         out = _OB_att_get_name (in, $rh);
         break;
       }

       case 1:
       {
         out = _OB_att_get_theEquipment (in, $rh);
         break;
       }

       case 2:
       {
         out = _OB_att_set_theEquipment (in, $rh);
         break;
       }

       case 3:
       {
         out = _OB_op_createServant (in, $rh);
         break;
       }

       case 4:
       {
         out = _OB_op_destroy (in, $rh);
         break;
       }

       case 5:
       {
         out = _OB_op_find (in, $rh);
         break;
       }

       case 6:
       {
         out = _OB_op_getAdminState (in, $rh);
         break;
       }

       case 7:
       {
         out = _OB_op_getCreateTime (in, $rh);
         break;
       }

       case 8:
       {
         out = _OB_op_getLastModifiedTime (in, $rh);
         break;
       }

       case 9:
       {
         out = _OB_op_getOpState (in, $rh);
         break;
       }

       case 10:
       {
         out = _OB_op_list (in, $rh);
         break;
       }

       case 11:
       {
         out = _OB_op_provisioningGui (in, $rh);
         break;
       }

       case 12:
       {
         out = _OB_op_removeServant (in, $rh);
         break;
       }

       case 13:
       {
         out = _OB_op_setAdminState (in, $rh);
         break;
       }

       case 14:
       {
         out = _OB_op_statusGui (in, $rh);
         break;
       }

       // Reached only if _methods holds an index that has no case label.
       default:
         throw new BAD_OPERATION ();
    }

    // The returned stream was obtained from $rh, either as a normal reply or as an exception
    // reply.
    return out;
  } // _invoke

  /**
   * _get_name takes no arguments, so in is not read, and the reply body is just the string.
   */
  private OutputStream _OB_att_get_name (InputStream in, ResponseHandler $rh)
  {
    OutputStream out = null;
    String __result = null;
    __result = this.name ();
    out = $rh.createReply();
    out.write_string (__result);
    return out;
  } // _OB_att_get_name

  private OutputStream _OB_att_get_theEquipment (InputStream in, ResponseHandler $rh)
  {
    OutputStream out = null;
    com.quaradex.isa.EquipmentModule.Equipment __result[] = null;
    __result = this.theEquipment ();
    out = $rh.createReply();
    // The array is written with the helper for the theEquipment_def typedef, so its encoding
    // follows that IDL type.
    theEquipment_defHelper.write (out, __result);
    return out;
  } // _OB_att_get_theEquipment

  private OutputStream _OB_att_set_theEquipment (InputStream in, ResponseHandler $rh)
  {
    OutputStream out = null;
    com.quaradex.isa.EquipmentModule.Equipment __value[] = null;
    // The new value is read completely before the setter runs, and the normal reply has an empty
    // body.
    __value = theEquipment_defHelper.read (in);
    this.theEquipment (__value);
    out = $rh.createReply();
    return out;
  } // _OB_att_set_theEquipment

  private OutputStream _OB_op_createServant (InputStream in, ResponseHandler $rh)
  {
    OutputStream out = null;
    String servantName = null;
    com.quaradex.isa.ServerModule.ServantBase __result = null;
    // The read is inside the try, but only the five declared user exceptions are caught, so a
    // marshalling or runtime failure propagates out of _invoke.
    try {
      servantName = in.read_string ();
      __result = this.createServant (servantName);
      out = $rh.createReply();
      ServantBaseHelper.write (out, __result);
    }
    catch (com.quaradex.isa.ServerModule.DuplicateServant $ex)
    {
      // createExceptionReply starts a user-exception reply, and the helper writes the exception's
      // repository ID and members so the client can rebuild it.
      out = $rh.createExceptionReply ();
      DuplicateServantHelper.write (out, $ex);
    }
    catch (com.quaradex.isa.ServerModule.ServantCreateFailed $ex)
    {
      out = $rh.createExceptionReply ();
      ServantCreateFailedHelper.write (out, $ex);
    }
    catch (com.quaradex.isa.ServerModule.OutOfService $ex)
    {
      out = $rh.createExceptionReply ();
      OutOfServiceHelper.write (out, $ex);
    }
    catch (com.quaradex.isa.ServerModule.UnspecifiedException $ex)
    {
      out = $rh.createExceptionReply ();
      UnspecifiedExceptionHelper.write (out, $ex);
    }
    catch (com.quaradex.isa.ServerModule.InvalidName $ex)
    {
      out = $rh.createExceptionReply ();
      InvalidNameHelper.write (out, $ex);
    }
    return out;
  } // _OB_op_createServant

  private OutputStream _OB_op_destroy (InputStream in, ResponseHandler $rh)
  {
    OutputStream out = null;
    try {
      // destroy has no parameters or result, so a normal reply carries only the reply header.
      this.destroy ();
      out = $rh.createReply();
    }
    catch (com.quaradex.isa.ServerModule.UnspecifiedException $ex)
    {
      out = $rh.createExceptionReply ();
      UnspecifiedExceptionHelper.write (out, $ex);
    }
    catch (com.quaradex.isa.ServerModule.DestroyFailed $ex)
    {
      out = $rh.createExceptionReply ();
      DestroyFailedHelper.write (out, $ex);
    }
    return out;
  } // _OB_op_destroy

  private OutputStream _OB_op_find (InputStream in, ResponseHandler $rh)
  {
    OutputStream out = null;
    String name = null;
    com.quaradex.isa.ServerModule.ServantBase __result = null;
    try {
      name = in.read_string ();
      // A NameNotFound thrown for an unknown name becomes an exception reply, not a null result.
      __result = this.find (name);
      out = $rh.createReply();
      ServantBaseHelper.write (out, __result);
    }
    catch (com.quaradex.isa.ServerModule.NameNotFound $ex)
    {
      out = $rh.createExceptionReply ();
      NameNotFoundHelper.write (out, $ex);
    }
    catch (com.quaradex.isa.ServerModule.UnspecifiedException $ex)
    {
      out = $rh.createExceptionReply ();
      UnspecifiedExceptionHelper.write (out, $ex);
    }
    return out;
  } // _OB_op_find

  private OutputStream _OB_op_getAdminState (InputStream in, ResponseHandler $rh)
  {
    OutputStream out = null;
    com.quaradex.isa.ServerModule.AdministrativeState __result = null;
    try {
      // No in-parameters; the enum result is marshalled by AdministrativeStateHelper.
      __result = this.getAdminState ();
      out = $rh.createReply();
      AdministrativeStateHelper.write (out, __result);
    }
    catch (com.quaradex.isa.ServerModule.UnspecifiedException $ex)
    {
      out = $rh.createExceptionReply ();
      UnspecifiedExceptionHelper.write (out, $ex);
    }
    return out;
  } // _OB_op_getAdminState

  private OutputStream _OB_op_getCreateTime (InputStream in, ResponseHandler $rh)
  {
    OutputStream out = null;
    // The holder starts at 0, so if getCreateTime returns without setting value, the reply carries
    // 0.
    LongHolder timeMillis = new LongHolder ();
    try {
      this.getCreateTime (timeMillis);
      out = $rh.createReply();
      out.write_longlong (timeMillis.value);
    }
    catch (com.quaradex.isa.ServerModule.UnspecifiedException $ex)
    {
      out = $rh.createExceptionReply ();
      UnspecifiedExceptionHelper.write (out, $ex);
    }
    catch (com.quaradex.isa.ServerModule.Unimplemented $ex)
    {
      out = $rh.createExceptionReply ();
      UnimplementedHelper.write (out, $ex);
    }
    return out;
  } // _OB_op_getCreateTime

  private OutputStream _OB_op_getLastModifiedTime (InputStream in, ResponseHandler $rh)
  {
    OutputStream out = null;
    // Same out-parameter handling as getCreateTime: the holder starts at 0 and its value is
    // written as an IDL long long.
    LongHolder timeMillis = new LongHolder ();
    try {
      this.getLastModifiedTime (timeMillis);
      out = $rh.createReply();
      out.write_longlong (timeMillis.value);
    }
    catch (com.quaradex.isa.ServerModule.UnspecifiedException $ex)
    {
      out = $rh.createExceptionReply ();
      UnspecifiedExceptionHelper.write (out, $ex);
    }
    catch (com.quaradex.isa.ServerModule.Unimplemented $ex)
    {
      out = $rh.createExceptionReply ();
      UnimplementedHelper.write (out, $ex);
    }
    return out;
  } // _OB_op_getLastModifiedTime

  private OutputStream _OB_op_getOpState (InputStream in, ResponseHandler $rh)
  {
    OutputStream out = null;
    com.quaradex.isa.ServerModule.OperationalState __result = null;
    try {
      // Mirrors getAdminState, but for the operational state enum.
      __result = this.getOpState ();
      out = $rh.createReply();
      OperationalStateHelper.write (out, __result);
    }
    catch (com.quaradex.isa.ServerModule.UnspecifiedException $ex)
    {
      out = $rh.createExceptionReply ();
      UnspecifiedExceptionHelper.write (out, $ex);
    }
    return out;
  } // _OB_op_getOpState

  private OutputStream _OB_op_list (InputStream in, ResponseHandler $rh)
  {
    OutputStream out = null;
    int maxReturnCount = 0;
    com.quaradex.isa.ServerModule.ServantBaseListHolder servantList = new com.quaradex.isa.ServerModule.ServantBaseListHolder ();
    com.quaradex.isa.ServerModule.ServantBaseIteratorHolder servantIterator = new com.quaradex.isa.ServerModule.ServantBaseIteratorHolder ();
    try {
      // The IDL unsigned long maps to a Java int, so a sent value of 4294967295 arrives here as
      // -1.
      maxReturnCount = in.read_ulong ();
      // servantList and servantIterator are out-parameters that the operation fills. Both are then
      // written after the reply header, list first and then iterator, the order the client reads
      // them.
      this.list (maxReturnCount, servantList, servantIterator);
      out = $rh.createReply();
      com.quaradex.isa.ServerModule.ServantBaseListHelper.write (out, servantList.value);
      com.quaradex.isa.ServerModule.ServantBaseIteratorHelper.write (out, servantIterator.value);
    }
    catch (com.quaradex.isa.ServerModule.UnspecifiedException $ex)
    {
      out = $rh.createExceptionReply ();
      UnspecifiedExceptionHelper.write (out, $ex);
    }
    catch (com.quaradex.isa.ServerModule.InvalidCount $ex)
    {
      out = $rh.createExceptionReply ();
      InvalidCountHelper.write (out, $ex);
    }
    return out;
  } // _OB_op_list

  private OutputStream _OB_op_provisioningGui (InputStream in, ResponseHandler $rh)
  {
    OutputStream out = null;
    // xml.value starts null, and whatever the operation leaves there is written as the reply
    // string.
    org.omg.CORBA.StringHolder xml = new org.omg.CORBA.StringHolder ();
    try {
      this.provisioningGui (xml);
      out = $rh.createReply();
      out.write_string (xml.value);
    }
    catch (com.quaradex.isa.ServerModule.NoGuiProvisioned $ex)
    {
      out = $rh.createExceptionReply ();
      NoGuiProvisionedHelper.write (out, $ex);
    }
    catch (com.quaradex.isa.ServerModule.UnspecifiedException $ex)
    {
      out = $rh.createExceptionReply ();
      UnspecifiedExceptionHelper.write (out, $ex);
    }
    return out;
  } // _OB_op_provisioningGui

  private OutputStream _OB_op_removeServant (InputStream in, ResponseHandler $rh)
  {
    OutputStream out = null;
    com.quaradex.isa.ServerModule.ServantBase servant = null;
    try {
      // The servant is read through ServantBaseHelper, so it may be a stub for a remote object
      // rather than a local servant.
      servant = ServantBaseHelper.read (in);
      this.removeServant (servant);
      out = $rh.createReply();
    }
    catch (com.quaradex.isa.ServerModule.ServantNotFound $ex)
    {
      out = $rh.createExceptionReply ();
      ServantNotFoundHelper.write (out, $ex);
    }
    catch (com.quaradex.isa.ServerModule.OutOfService $ex)
    {
      out = $rh.createExceptionReply ();
      OutOfServiceHelper.write (out, $ex);
    }
    catch (com.quaradex.isa.ServerModule.UnspecifiedException $ex)
    {
      out = $rh.createExceptionReply ();
      UnspecifiedExceptionHelper.write (out, $ex);
    }
    catch (com.quaradex.isa.ServerModule.DestroyFailed $ex)
    {
      out = $rh.createExceptionReply ();
      DestroyFailedHelper.write (out, $ex);
    }
    return out;
  } // _OB_op_removeServant

  private OutputStream _OB_op_setAdminState (InputStream in, ResponseHandler $rh)
  {
    OutputStream out = null;
    com.quaradex.isa.ServerModule.AdministrativeState adminState = null;
    try {
      // The requested state is unmarshalled before setAdminState runs, and an InvalidStateChange
      // from the operation is returned as an exception reply.
      adminState = AdministrativeStateHelper.read (in);
      this.setAdminState (adminState);
      out = $rh.createReply();
    }
    catch (com.quaradex.isa.ServerModule.InvalidStateChange $ex)
    {
      out = $rh.createExceptionReply ();
      InvalidStateChangeHelper.write (out, $ex);
    }
    catch (com.quaradex.isa.ServerModule.UnspecifiedException $ex)
    {
      out = $rh.createExceptionReply ();
      UnspecifiedExceptionHelper.write (out, $ex);
    }
    return out;
  } // _OB_op_setAdminState

  private OutputStream _OB_op_statusGui (InputStream in, ResponseHandler $rh)
  {
    OutputStream out = null;
    // Same out-parameter pattern as provisioningGui: xml.value is written as the reply after
    // statusGui returns.
    org.omg.CORBA.StringHolder xml = new org.omg.CORBA.StringHolder ();
    try {
      this.statusGui (xml);
      out = $rh.createReply();
      out.write_string (xml.value);
    }
    catch (com.quaradex.isa.ServerModule.NoGuiProvisioned $ex)
    {
      out = $rh.createExceptionReply ();
      NoGuiProvisionedHelper.write (out, $ex);
    }
    catch (com.quaradex.isa.ServerModule.UnspecifiedException $ex)
    {
      out = $rh.createExceptionReply ();
      UnspecifiedExceptionHelper.write (out, $ex);
    }
    return out;
  } // _OB_op_statusGui

} // class TerminalFactoryPOA
