/*
 * Server-side skeleton for the MetadataListFactory CORBA interface. The ORB calls _invoke with an
 * operation name and a request stream, and _invoke finds that name by binary search in a sorted
 * table and passes the request to one private handler per operation. Each handler unmarshals the
 * arguments and calls the matching operation, which a subclass such as the tie must supply. It
 * then marshals either a normal reply with the results or an exception reply carrying the declared
 * user exception. _this and _all_interfaces link the servant to an object reference and report the
 * repository IDs it supports.
 */
package com.quaradex.isa.MetadataModule;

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

/**
 * Abstract because the MetadataListFactoryOperations methods are left to a subclass; this class
 * adds only request decoding and reply encoding around them.
 */
public abstract class MetadataListFactoryPOA extends org.omg.PortableServer.Servant
 implements MetadataListFactoryOperations, org.omg.CORBA.portable.InvokeHandler
{
  /**
   * Returns a typed reference to this servant by narrowing the generic reference from _this_object
   * through MetadataListFactoryHelper.
   */
  public MetadataListFactory _this() 
  {
    return MetadataListFactoryHelper.narrow(super._this_object());
  }

  /**
   * Same as _this(), but passes the given ORB to _this_object when obtaining the reference.
   */
  public MetadataListFactory _this(org.omg.CORBA.ORB orb) 
  {
    return MetadataListFactoryHelper.narrow(super._this_object(orb));
  }


  /**
   * Repository IDs this servant answers to: the most derived interface first, then the inherited
   * ServantFactory and ServantBase interfaces.
   */
  static final String [] _ob_ids_ = {
    "IDL:isa.quaradex.com/MetadataModule/MetadataListFactory:1.0",
    "IDL:isa.quaradex.com/ServerModule/ServantFactory:1.0",
    "IDL:isa.quaradex.com/ServerModule/ServantBase:1.0"};

  /**
   * Returns the same static array whatever POA and object id are passed, so every object this
   * servant incarnates reports the same interfaces.
   */
  public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
  {
    return _ob_ids_;
  }

  public org.omg.CORBA.portable.OutputStream _invoke(String opName, org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler rh)
  {
    // Operation names the ORB may pass in opName; the getter of the name attribute travels as
    // _get_name. The array must stay sorted in String.compareTo order for the binary search below,
    // and each name's index must equal its case label in the switch. '_' sorts before lowercase
    // letters, which is why _get_name comes first.
    final String[] _ob_names = {
      "_get_name",
      "createServant",
      "destroy",
      "find",
      "getAdminState",
      "getCreateTime",
      "getLastModifiedTime",
      "getOpState",
      "list",
      "provisioningGui",
      "removeServant",
      "setAdminState",
      "statusGui" };
      
    // Binary search over the half-open range from _ob_left to _ob_right. Tracing opName "list":
    // m=6 gives getLastModifiedTime, which is smaller, so left becomes 7; m=10 gives
    // removeServant, which is larger, so right becomes 10; m=8 matches and _ob_index becomes 8.
    int _ob_left = 0;
    int _ob_right = _ob_names.length;
    int _ob_index = -1;
    while(_ob_left < _ob_right) {
      int _ob_m = (_ob_left+_ob_right)/2;
      int _ob_res = _ob_names[_ob_m].compareTo(opName);
      if(_ob_res==0) {
        _ob_index = _ob_m;
	break;
      }
      if(_ob_res>0) {
        _ob_right = _ob_m;
      } else {
        _ob_left = _ob_m+1;
      }
    }
    
    // An unknown name leaves _ob_index at -1, matches no case and falls through to BAD_OPERATION.
    switch(_ob_index) {
      case 0:
      {
        return _OB_att_get_name(_is, rh);
      }
      case 1:
      {
        return _OB_op_createServant(_is, rh);
      }
      case 2:
      {
        return _OB_op_destroy(_is, rh);
      }
      case 3:
      {
        return _OB_op_find(_is, rh);
      }
      case 4:
      {
        return _OB_op_getAdminState(_is, rh);
      }
      case 5:
      {
        return _OB_op_getCreateTime(_is, rh);
      }
      case 6:
      {
        return _OB_op_getLastModifiedTime(_is, rh);
      }
      case 7:
      {
        return _OB_op_getOpState(_is, rh);
      }
      case 8:
      {
        return _OB_op_list(_is, rh);
      }
      case 9:
      {
        return _OB_op_provisioningGui(_is, rh);
      }
      case 10:
      {
        return _OB_op_removeServant(_is, rh);
      }
      case 11:
      {
        return _OB_op_setAdminState(_is, rh);
      }
      case 12:
      {
        return _OB_op_statusGui(_is, rh);
      }
    }
    throw new org.omg.CORBA.BAD_OPERATION();
  }

  /**
   * Serves a read of the name attribute; the request carries no arguments, so the input stream is
   * not read.
   */
  private org.omg.CORBA.portable.OutputStream _OB_att_get_name (org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
  {
    String _ob_result = name();
    org.omg.CORBA.portable.OutputStream out = reply.createReply();
    out.write_string(_ob_result);
    return out;
  }

  /**
   * Reads the name argument, calls createServant and writes the new reference into a normal reply.
   * The reply is created only after the call returns, so a declared user exception can produce an
   * exception reply instead, with the exception marshalled by its helper. Exceptions not caught
   * here leave the method and go to the ORB.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_createServant (org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    try
    {
      String name = in.read_string();
      ServantBase _ob_result = createServant(name);
      out = reply.createReply();
      ServantBaseHelper.write(out, _ob_result);
    }
    catch(DuplicateServant _ob_ex)
    {
      out = reply.createExceptionReply();
      DuplicateServantHelper.write(out, _ob_ex);
    }
    catch(ServantCreateFailed _ob_ex)
    {
      out = reply.createExceptionReply();
      ServantCreateFailedHelper.write(out, _ob_ex);
    }
    catch(OutOfService _ob_ex)
    {
      out = reply.createExceptionReply();
      OutOfServiceHelper.write(out, _ob_ex);
    }
    catch(UnspecifiedException _ob_ex)
    {
      out = reply.createExceptionReply();
      UnspecifiedExceptionHelper.write(out, _ob_ex);
    }
    catch(InvalidName _ob_ex)
    {
      out = reply.createExceptionReply();
      InvalidNameHelper.write(out, _ob_ex);
    }
    return out;
  }

  /**
   * destroy has no result, so a successful reply has an empty body; UnspecifiedException and
   * DestroyFailed become exception replies.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_destroy (org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    try
    {
      destroy();
      out = reply.createReply();
    }
    catch(UnspecifiedException _ob_ex)
    {
      out = reply.createExceptionReply();
      UnspecifiedExceptionHelper.write(out, _ob_ex);
    }
    catch(DestroyFailed _ob_ex)
    {
      out = reply.createExceptionReply();
      DestroyFailedHelper.write(out, _ob_ex);
    }
    return out;
  }

  /**
   * Reads the name and returns the reference that find produces; NameNotFound and
   * UnspecifiedException become exception replies.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_find (org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    try
    {
      String name = in.read_string();
      ServantBase _ob_result = find(name);
      out = reply.createReply();
      ServantBaseHelper.write(out, _ob_result);
    }
    catch(NameNotFound _ob_ex)
    {
      out = reply.createExceptionReply();
      NameNotFoundHelper.write(out, _ob_ex);
    }
    catch(UnspecifiedException _ob_ex)
    {
      out = reply.createExceptionReply();
      UnspecifiedExceptionHelper.write(out, _ob_ex);
    }
    return out;
  }

  /**
   * Takes no arguments; the returned AdministrativeState is marshalled with its helper.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_getAdminState (org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    try
    {
      AdministrativeState _ob_result = getAdminState();
      out = reply.createReply();
      AdministrativeStateHelper.write(out, _ob_result);
    }
    catch(UnspecifiedException _ob_ex)
    {
      out = reply.createExceptionReply();
      UnspecifiedExceptionHelper.write(out, _ob_ex);
    }
    return out;
  }

  /**
   * The create time is an out parameter. A fresh LongHolder is passed in, getCreateTime fills it,
   * and its value is written as a 64-bit long long, which is the whole reply body.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_getCreateTime (org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    try
    {
      org.omg.CORBA.LongHolder _ob_createTime = new org.omg.CORBA.LongHolder();
      getCreateTime(_ob_createTime);
      out = reply.createReply();
      out.write_longlong(_ob_createTime.value);
    }
    catch(UnspecifiedException _ob_ex)
    {
      out = reply.createExceptionReply();
      UnspecifiedExceptionHelper.write(out, _ob_ex);
    }
    catch(Unimplemented _ob_ex)
    {
      out = reply.createExceptionReply();
      UnimplementedHelper.write(out, _ob_ex);
    }
    return out;
  }

  /**
   * Same shape as the create-time handler, but for the last-modified time; an Unimplemented thrown
   * by the operation goes back to the caller as a user exception.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_getLastModifiedTime (org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    try
    {
      org.omg.CORBA.LongHolder _ob_lastModifiedTime = new org.omg.CORBA.LongHolder();
      getLastModifiedTime(_ob_lastModifiedTime);
      out = reply.createReply();
      out.write_longlong(_ob_lastModifiedTime.value);
    }
    catch(UnspecifiedException _ob_ex)
    {
      out = reply.createExceptionReply();
      UnspecifiedExceptionHelper.write(out, _ob_ex);
    }
    catch(Unimplemented _ob_ex)
    {
      out = reply.createExceptionReply();
      UnimplementedHelper.write(out, _ob_ex);
    }
    return out;
  }

  /**
   * Takes no arguments; only UnspecifiedException is mapped to an exception reply.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_getOpState (org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    try
    {
      OperationalState _ob_result = getOpState();
      out = reply.createReply();
      OperationalStateHelper.write(out, _ob_result);
    }
    catch(UnspecifiedException _ob_ex)
    {
      out = reply.createExceptionReply();
      UnspecifiedExceptionHelper.write(out, _ob_ex);
    }
    return out;
  }

  /**
   * howMany arrives as an unsigned 32-bit value held in a Java int, so list sees counts above
   * Integer.MAX_VALUE as negative numbers. The two out parameters are written in declaration
   * order, list first and iterator second, and the client reads them back in that order.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_list (org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    try
    {
      int howMany = in.read_ulong();
      ServantBaseListHolder aList = new ServantBaseListHolder();
      ServantBaseIteratorHolder iter = new ServantBaseIteratorHolder();
      list(howMany, aList, iter);
      out = reply.createReply();
      ServantBaseListHelper.write(out, aList.value);
      ServantBaseIteratorHelper.write(out, iter.value);
    }
    catch(UnspecifiedException _ob_ex)
    {
      out = reply.createExceptionReply();
      UnspecifiedExceptionHelper.write(out, _ob_ex);
    }
    catch(InvalidCount _ob_ex)
    {
      out = reply.createExceptionReply();
      InvalidCountHelper.write(out, _ob_ex);
    }
    return out;
  }

  /**
   * Fills a StringHolder out parameter and returns its string as the reply body; NoGuiProvisioned
   * goes back to the caller as a user exception.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_provisioningGui (org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    try
    {
      org.omg.CORBA.StringHolder string = new org.omg.CORBA.StringHolder();
      provisioningGui(string);
      out = reply.createReply();
      out.write_string(string.value);
    }
    catch(NoGuiProvisioned _ob_ex)
    {
      out = reply.createExceptionReply();
      NoGuiProvisionedHelper.write(out, _ob_ex);
    }
    catch(UnspecifiedException _ob_ex)
    {
      out = reply.createExceptionReply();
      UnspecifiedExceptionHelper.write(out, _ob_ex);
    }
    return out;
  }

  /**
   * Reads the servant's object reference from the request, removes it and sends an empty reply;
   * each of the four declared exceptions becomes an exception reply.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_removeServant (org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    try
    {
      ServantBase servant = ServantBaseHelper.read(in);
      removeServant(servant);
      out = reply.createReply();
    }
    catch(ServantNotFound _ob_ex)
    {
      out = reply.createExceptionReply();
      ServantNotFoundHelper.write(out, _ob_ex);
    }
    catch(OutOfService _ob_ex)
    {
      out = reply.createExceptionReply();
      OutOfServiceHelper.write(out, _ob_ex);
    }
    catch(UnspecifiedException _ob_ex)
    {
      out = reply.createExceptionReply();
      UnspecifiedExceptionHelper.write(out, _ob_ex);
    }
    catch(DestroyFailed _ob_ex)
    {
      out = reply.createExceptionReply();
      DestroyFailedHelper.write(out, _ob_ex);
    }
    return out;
  }

  /**
   * Reads the requested AdministrativeState and applies it; InvalidStateChange reports a
   * transition that the implementation rejects.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_setAdminState (org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    try
    {
      AdministrativeState state = AdministrativeStateHelper.read(in);
      setAdminState(state);
      out = reply.createReply();
    }
    catch(InvalidStateChange _ob_ex)
    {
      out = reply.createExceptionReply();
      InvalidStateChangeHelper.write(out, _ob_ex);
    }
    catch(UnspecifiedException _ob_ex)
    {
      out = reply.createExceptionReply();
      UnspecifiedExceptionHelper.write(out, _ob_ex);
    }
    return out;
  }

  /**
   * Same shape as the provisioning GUI handler, but calls statusGui.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_statusGui (org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    try
    {
      org.omg.CORBA.StringHolder string = new org.omg.CORBA.StringHolder();
      statusGui(string);
      out = reply.createReply();
      out.write_string(string.value);
    }
    catch(NoGuiProvisioned _ob_ex)
    {
      out = reply.createExceptionReply();
      NoGuiProvisionedHelper.write(out, _ob_ex);
    }
    catch(UnspecifiedException _ob_ex)
    {
      out = reply.createExceptionReply();
      UnspecifiedExceptionHelper.write(out, _ob_ex);
    }
    return out;
  }
}
