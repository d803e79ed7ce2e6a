/*
 * Server-side skeleton for EquipmentFactory. The ORB calls _invoke with an operation name and a
 * request stream. _invoke maps the name to an index and reads the in-parameters in their declared
 * order. It then calls the abstract operation that a subclass implements, and writes either a
 * normal reply or the matching user exception. Holder objects collect out-parameters, which are
 * written after the return value. The client stub has to read these values in exactly the same
 * order. _all_interfaces and _this report the interfaces this servant offers.
 */
package com.quaradex.isa.EquipmentModule;

import com.quaradex.isa.EquipmentModule.EquipmentFactoryPackage.theEquipment_defHelper;
import com.quaradex.isa.ServerModule.AdministrativeState;
import com.quaradex.isa.ServerModule.AdministrativeStateHelper;
import com.quaradex.isa.ServerModule.DestroyFailed;
import com.quaradex.isa.ServerModule.DestroyFailedHelper;
import com.quaradex.isa.ServerModule.DuplicateServant;
import com.quaradex.isa.ServerModule.DuplicateServantHelper;
import com.quaradex.isa.ServerModule.InvalidCount;
import com.quaradex.isa.ServerModule.InvalidCountHelper;
import com.quaradex.isa.ServerModule.InvalidName;
import com.quaradex.isa.ServerModule.InvalidNameHelper;
import com.quaradex.isa.ServerModule.InvalidStateChange;
import com.quaradex.isa.ServerModule.InvalidStateChangeHelper;
import com.quaradex.isa.ServerModule.NameNotFound;
import com.quaradex.isa.ServerModule.NameNotFoundHelper;
import com.quaradex.isa.ServerModule.NoGuiProvisioned;
import com.quaradex.isa.ServerModule.NoGuiProvisionedHelper;
import com.quaradex.isa.ServerModule.OperationalState;
import com.quaradex.isa.ServerModule.OperationalStateHelper;
import com.quaradex.isa.ServerModule.OutOfService;
import com.quaradex.isa.ServerModule.OutOfServiceHelper;
import com.quaradex.isa.ServerModule.ServantBase;
import com.quaradex.isa.ServerModule.ServantBaseHelper;
import com.quaradex.isa.ServerModule.ServantBaseIteratorHelper;
import com.quaradex.isa.ServerModule.ServantBaseIteratorHolder;
import com.quaradex.isa.ServerModule.ServantBaseListHelper;
import com.quaradex.isa.ServerModule.ServantBaseListHolder;
import com.quaradex.isa.ServerModule.ServantCreateFailed;
import com.quaradex.isa.ServerModule.ServantCreateFailedHelper;
import com.quaradex.isa.ServerModule.ServantNotFound;
import com.quaradex.isa.ServerModule.ServantNotFoundHelper;
import com.quaradex.isa.ServerModule.Unimplemented;
import com.quaradex.isa.ServerModule.UnimplementedHelper;
import com.quaradex.isa.ServerModule.UnspecifiedException;
import com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.LongHolder;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class EquipmentFactoryPOA extends Servant
 implements EquipmentFactoryOperations, InvokeHandler
{

  // operation name -> dispatch index used in _invoke
  private static java.util.Hashtable _methods = new java.util.Hashtable ();
  /**
   * Fifteen operation and attribute-accessor names are each mapped to an index that has to match a
   * case in the _invoke switch. Adding an operation needs both an entry here and a case there.
   * Reusing a key would overwrite the earlier index.
   */
  static
  {
    _methods.put ("destroy", new java.lang.Integer (0));
    _methods.put ("find", new java.lang.Integer (1));
    _methods.put ("getCreateTime", new java.lang.Integer (2));
    _methods.put ("getLastModifiedTime", new java.lang.Integer (3));
    _methods.put ("getAdminState", new java.lang.Integer (4));
    _methods.put ("setAdminState", new java.lang.Integer (5));
    _methods.put ("getOpState", new java.lang.Integer (6));
    _methods.put ("removeServant", new java.lang.Integer (7));
    _methods.put ("list", new java.lang.Integer (8));
    _methods.put ("createServant", new java.lang.Integer (9));
    _methods.put ("statusGui", new java.lang.Integer (10));
    _methods.put ("provisioningGui", new java.lang.Integer (11));
    _methods.put ("_get_name", new java.lang.Integer (12));
    _methods.put ("_get_theEquipment", new java.lang.Integer (13));
    _methods.put ("_set_theEquipment", new java.lang.Integer (14));
  }

  /**
   * Repository IDs of this interface and its bases, with EquipmentFactory first. They are returned
   * from _all_interfaces.
   */
  static final String[] _ob_ids_ = {"IDL:isa.quaradex.com/EquipmentModule/EquipmentFactory:1.0", "IDL:isa.quaradex.com/ServerModule/ServantFactory:1.0", "IDL:isa.quaradex.com/ServerModule/ServantBase:1.0"};

  /**
   * Gets this servant's object reference and narrows it through EquipmentFactoryHelper. If the
   * reference did not support the EquipmentFactory ID, narrow would raise BAD_PARAM.
   */
  public EquipmentFactory _this() 
  {
    return EquipmentFactoryHelper.narrow(
    super._this_object());
  }

  /**
   * Same as the no-argument form, but the reference comes from the given ORB.
   */
  public EquipmentFactory _this(ORB orb) 
  {
    return EquipmentFactoryHelper.narrow(
    super._this_object(orb));
  }

  /**
   * The reply is created only after the operation returns, so that a thrown user exception can
   * take an exception reply instead. Exceptions that are not caught in a case leave _invoke
   * unhandled.
   */
  public OutputStream _invoke (String $method,
                                InputStream in,
                                ResponseHandler $rh)
  {
    OutputStream out = null;
    java.lang.Integer __method = (java.lang.Integer)_methods.get ($method);
    // A name missing from _methods raises BAD_OPERATION before any parameters are read.
    if (__method == null)
      throw new BAD_OPERATION ();

    switch (__method.intValue ())
    {

       case 0:  // destroy
  {
    try {
      // destroy has no parameters or result, so a successful call sends an empty reply.
      destroy ();
      out = $rh.createReply();
    }
    catch (UnspecifiedException $ex)
    {
      out = $rh.createExceptionReply ();
      UnspecifiedExceptionHelper.write (out, $ex);
    }
    catch (DestroyFailed $ex)
    {
      out = $rh.createExceptionReply ();
      DestroyFailedHelper.write (out, $ex);
    }
  break;
  }

       case 1:  // find
  {
    try {
      // The name is the only in-parameter. It is read before the call, so a bad stream fails
      // before find runs.
      String name = in.read_string ();
      ServantBase $result = null;
      $result = find (name);
      out = $rh.createReply();
      ServantBaseHelper.write (out, $result);
    }
    catch (NameNotFound $ex)
    {
      out = $rh.createExceptionReply ();
      NameNotFoundHelper.write (out, $ex);
    }
    catch (UnspecifiedException $ex)
    {
      out = $rh.createExceptionReply ();
      UnspecifiedExceptionHelper.write (out, $ex);
    }
  break;
  }

       case 2:  // getCreateTime
  {
    try {
      // The operation fills this holder as an out-parameter. Its value is then sent as a 64-bit
      // longlong, for example 1700000000000 milliseconds.
      LongHolder utcMilliseconds = new LongHolder ();
      getCreateTime (utcMilliseconds);
      out = $rh.createReply();
      out.write_longlong (utcMilliseconds.value);
    }
    catch (Unimplemented $ex)
    {
      out = $rh.createExceptionReply ();
      UnimplementedHelper.write (out, $ex);
    }
    catch (UnspecifiedException $ex)
    {
      out = $rh.createExceptionReply ();
      UnspecifiedExceptionHelper.write (out, $ex);
    }
  break;
  }

       case 3:  // getLastModifiedTime
  {
    try {
      // Same pattern as getCreateTime, with the last-modified time in place of the creation time.
      LongHolder utcMilliseconds = new LongHolder ();
      getLastModifiedTime (utcMilliseconds);
      out = $rh.createReply();
      out.write_longlong (utcMilliseconds.value);
    }
    catch (Unimplemented $ex)
    {
      out = $rh.createExceptionReply ();
      UnimplementedHelper.write (out, $ex);
    }
    catch (UnspecifiedException $ex)
    {
      out = $rh.createExceptionReply ();
      UnspecifiedExceptionHelper.write (out, $ex);
    }
  break;
  }

       case 4:  // getAdminState
  {
    try {
      // The state comes back as the return value and is marshalled through
      // AdministrativeStateHelper.
      AdministrativeState $result = null;
      $result = getAdminState ();
      out = $rh.createReply();
      AdministrativeStateHelper.write (out, $result);
    }
    catch (UnspecifiedException $ex)
    {
      out = $rh.createExceptionReply ();
      UnspecifiedExceptionHelper.write (out, $ex);
    }
  break;
  }

       case 5:  // setAdminState
  {
    try {
      // The new state is decoded before setAdminState runs. InvalidStateChange thrown by the
      // implementation becomes an exception reply.
      AdministrativeState newState = AdministrativeStateHelper.read (in);
      setAdminState (newState);
      out = $rh.createReply();
    }
    catch (InvalidStateChange $ex)
    {
      out = $rh.createExceptionReply ();
      InvalidStateChangeHelper.write (out, $ex);
    }
    catch (UnspecifiedException $ex)
    {
      out = $rh.createExceptionReply ();
      UnspecifiedExceptionHelper.write (out, $ex);
    }
  break;
  }

       case 6:  // getOpState
  {
    try {
      OperationalState $result = null;
      $result = getOpState ();
      out = $rh.createReply();
      OperationalStateHelper.write (out, $result);
    }
    catch (UnspecifiedException $ex)
    {
      out = $rh.createExceptionReply ();
      UnspecifiedExceptionHelper.write (out, $ex);
    }
  break;
  }

       case 7:  // removeServant
  {
    try {
      // The servant reference is decoded with ServantBaseHelper before removeServant runs. Each of
      // the four declared exceptions is sent back with its own helper.
      ServantBase aServant = ServantBaseHelper.read (in);
      removeServant (aServant);
      out = $rh.createReply();
    }
    catch (ServantNotFound $ex)
    {
      out = $rh.createExceptionReply ();
      ServantNotFoundHelper.write (out, $ex);
    }
    catch (OutOfService $ex)
    {
      out = $rh.createExceptionReply ();
      OutOfServiceHelper.write (out, $ex);
    }
    catch (UnspecifiedException $ex)
    {
      out = $rh.createExceptionReply ();
      UnspecifiedExceptionHelper.write (out, $ex);
    }
    catch (DestroyFailed $ex)
    {
      out = $rh.createExceptionReply ();
      DestroyFailedHelper.write (out, $ex);
    }
  break;
  }

       case 8:  // list
  {
    try {
      // The count arrives as an unsigned long but is stored in a signed int. A value above
      // 2147483647, such as 4294967295, reaches list as a negative number (-1).
      int howMany = in.read_ulong ();
      ServantBaseListHolder bl = new ServantBaseListHolder ();
      ServantBaseIteratorHolder ri = new ServantBaseIteratorHolder ();
      list (howMany, bl, ri);
      out = $rh.createReply();
      // The batch of servants is written first and the iterator second, in the order the two
      // out-parameters are declared.
      ServantBaseListHelper.write (out, bl.value);
      ServantBaseIteratorHelper.write (out, ri.value);
    }
    catch (UnspecifiedException $ex)
    {
      out = $rh.createExceptionReply ();
      UnspecifiedExceptionHelper.write (out, $ex);
    }
    catch (InvalidCount $ex)
    {
      out = $rh.createExceptionReply ();
      InvalidCountHelper.write (out, $ex);
    }
  break;
  }

       case 9:  // createServant
  {
    try {
      // The name is read, createServant is called, and the new reference is returned. Any of the
      // five declared exceptions replaces the normal reply.
      String name = in.read_string ();
      ServantBase $result = null;
      $result = createServant (name);
      out = $rh.createReply();
      ServantBaseHelper.write (out, $result);
    }
    catch (DuplicateServant $ex)
    {
      out = $rh.createExceptionReply ();
      DuplicateServantHelper.write (out, $ex);
    }
    catch (ServantCreateFailed $ex)
    {
      out = $rh.createExceptionReply ();
      ServantCreateFailedHelper.write (out, $ex);
    }
    catch (OutOfService $ex)
    {
      out = $rh.createExceptionReply ();
      OutOfServiceHelper.write (out, $ex);
    }
    catch (UnspecifiedException $ex)
    {
      out = $rh.createExceptionReply ();
      UnspecifiedExceptionHelper.write (out, $ex);
    }
    catch (InvalidName $ex)
    {
      out = $rh.createExceptionReply ();
      InvalidNameHelper.write (out, $ex);
    }
  break;
  }

       case 10:  // statusGui
  {
    try {
      // The GUI string is returned through a StringHolder out-parameter. If none is provisioned,
      // NoGuiProvisioned is sent instead.
      StringHolder gui = new StringHolder ();
      statusGui (gui);
      out = $rh.createReply();
      out.write_string (gui.value);
    }
    catch (NoGuiProvisioned $ex)
    {
      out = $rh.createExceptionReply ();
      NoGuiProvisionedHelper.write (out, $ex);
    }
    catch (UnspecifiedException $ex)
    {
      out = $rh.createExceptionReply ();
      UnspecifiedExceptionHelper.write (out, $ex);
    }
  break;
  }

       case 11:  // provisioningGui
  {
    try {
      // Same flow as statusGui, but it asks for the provisioning GUI.
      StringHolder gui = new StringHolder ();
      provisioningGui (gui);
      out = $rh.createReply();
      out.write_string (gui.value);
    }
    catch (NoGuiProvisioned $ex)
    {
      out = $rh.createExceptionReply ();
      NoGuiProvisionedHelper.write (out, $ex);
    }
    catch (UnspecifiedException $ex)
    {
      out = $rh.createExceptionReply ();
      UnspecifiedExceptionHelper.write (out, $ex);
    }
  break;
  }

       case 12:  // _get_name
  {
   // Attribute getters declare no user exceptions, so this case and the next two have no try
   // blocks.
   String $result = null;
   $result = this.name ();
   out = $rh.createReply();
   out.write_string ($result);
   break;
  }


       case 13:  // _get_theEquipment
  {
   // The attribute is a sequence of Equipment references, written as a whole by
   // theEquipment_defHelper.
   Equipment $result[] = null;
   $result = this.theEquipment ();
   out = $rh.createReply();
   theEquipment_defHelper.write (out, $result);
   break;
  }

       case 14:  // _set_theEquipment
  {
   // The incoming sequence replaces the attribute, and the reply is sent with no body.
   Equipment $value[] = theEquipment_defHelper.read (in);
   this.theEquipment ($value);
   out = $rh.createReply();
   break;
  }


      default:
    // Reached only if _methods holds an index that has no case.
    throw new BAD_OPERATION ();
    }
    // out is the normal or exception reply that the case created. The ORB sends it back to the
    // caller.
    return out;
  } // _invoke

  // Type-specific CORBA::Object operations
  @Override
  public String[] _all_interfaces (POA poa, byte[] objectId)
  {
    // The same array is returned whatever POA or object ID is passed.
    return _ob_ids_;
  } // _all_interfaces

} // class EquipmentFactoryPOA
