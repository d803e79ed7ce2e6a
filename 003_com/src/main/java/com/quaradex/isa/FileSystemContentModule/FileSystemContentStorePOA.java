/*
 * Dispatches incoming remote requests for the FileSystemContentStore interface to the abstract
 * operations a subclass implements. _invoke finds the requested operation name in a sorted table
 * with a binary search, then hands the request to one private helper per name. Each helper
 * unmarshals the arguments from the input stream in declared order and calls the matching abstract
 * method. It then marshals either the result and out values into a normal reply, or a caught user
 * exception into an exception reply. _this and _all_interfaces let the servant present itself as
 * an object reference and report the interface IDs it supports.
 */
package com.quaradex.isa.FileSystemContentModule;

import com.quaradex.isa.ContentModule.Content;
import com.quaradex.isa.ContentModule.ContentStorePackage.aContent_defHelper;
import com.quaradex.isa.ContentModule.ContentStorePackage.theSessionGateway_defHelper;

/**
 * Subclasses supply the FileSystemContentStoreOperations methods; this class adds only the request
 * plumbing through InvokeHandler and, being abstract, cannot be instantiated directly.
 */
public abstract class FileSystemContentStorePOA extends org.omg.PortableServer.Servant
 implements com.quaradex.isa.FileSystemContentModule.FileSystemContentStoreOperations, org.omg.CORBA.portable.InvokeHandler
{
  /**
   * Narrows the generic reference from _this_object to the FileSystemContentStore type so callers
   * can invoke operations without a cast.
   */
  public FileSystemContentStore _this()
  {
    return FileSystemContentStoreHelper.narrow(super._this_object());
  }

  /**
   * Same as _this(), but passes the given ORB through to _this_object.
   */
  public FileSystemContentStore _this(org.omg.CORBA.ORB orb)
  {
    return FileSystemContentStoreHelper.narrow(super._this_object(orb));
  }

  /**
   * Repository IDs this servant answers to: the store's own interface first, then three further
   * interface IDs.
   */
  static final String[] _ob_ids_ = {
    "IDL:isa.quaradex.com/FileSystemContentModule/FileSystemContentStore:1.0",
    "IDL:isa.quaradex.com/ContentModule/ContentStore:1.0",
    "IDL:isa.quaradex.com/ServerModule/ServantFactory:1.0",
    "IDL:isa.quaradex.com/ServerModule/ServantBase:1.0"};

  /**
   * Ignores both arguments, so every object served by this class reports the same list. The array
   * is shared, so a caller that modifies it changes the answer for all later calls.
   */
  public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
  {
    return _ob_ids_;
  }

  /**
   * Entry point the ORB calls for each request. The operation name selects a helper, and that
   * helper both reads arguments from _is and builds the reply through _rh. An unknown name ends in
   * BAD_OPERATION.
   */
  public org.omg.CORBA.portable.OutputStream _invoke(String opName,
                                                     org.omg.CORBA.portable.InputStream _is,
                                                     org.omg.CORBA.portable.ResponseHandler _rh)
  {
    // Must stay in ascending String.compareTo order, because the binary search below depends on
    // it. Each position must also equal its case number in the switch, because the search returns
    // an index into this array. Names starting with '_' sort first since '_' (95) comes before
    // lowercase letters. Adding an operation means inserting it in order and renumbering every
    // following case.
    String[] operations = {
      "_get_aContent",
      "_get_name",
      "_get_theContentStoreFactory",
      "_get_theSessionGateway",
      "_set_aContent",
      "_set_theContentStoreFactory",
      "_set_theSessionGateway",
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
      "returnRoutings",
      "setAdminState",
      "statusGui"};

    // Binary search over the half-open range [_ob_left, _ob_right); _ob_index stays -1 when the
    // name is absent. Example for "find": midpoint 10 is getAdminState, which is greater, so right
    // becomes 10. Midpoint 5 is _set_theContentStoreFactory, which is smaller, so left becomes 6.
    // Midpoint 8 is destroy, smaller, so left becomes 9. Midpoint 9 matches, giving index 9.
    int _ob_left = 0;
    int _ob_right = operations.length;
    int _ob_index = -1;
    while(_ob_left < _ob_right)
      {
        int _ob_m = (_ob_left + _ob_right) / 2;
        int _ob_res = operations[_ob_m].compareTo(opName);
        if (_ob_res==0)
          {
            _ob_index = _ob_m;
            break;
          }
        else
        if (_ob_res > 0)
          _ob_right = _ob_m;
        else
          _ob_left = _ob_m+1;
      }
    // Case numbers mirror the array positions; -1 and any unlisted index fall to default.
    switch (_ob_index)
      {
        case 0:  // _get_aContent
          {
            return _OB_att_get_aContent(_is, _rh);
          }
        case 1:  // _get_name
          {
            return _OB_att_get_name(_is, _rh);
          }
        case 2:  // _get_theContentStoreFactory
          {
            return _OB_att_get_theContentStoreFactory(_is, _rh);
          }
        case 3:  // _get_theSessionGateway
          {
            return _OB_att_get_theSessionGateway(_is, _rh);
          }
        case 4:  // _set_aContent
          {
            return _OB_att_set_aContent(_is, _rh);
          }
        case 5:  // _set_theContentStoreFactory
          {
            return _OB_att_set_theContentStoreFactory(_is, _rh);
          }
        case 6:  // _set_theSessionGateway
          {
            return _OB_att_set_theSessionGateway(_is, _rh);
          }
        case 7:  // createServant
          {
            return _OB_op_createServant(_is, _rh);
          }
        case 8:  // destroy
          {
            return _OB_op_destroy(_is, _rh);
          }
        case 9:  // find
          {
            return _OB_op_find(_is, _rh);
          }
        case 10:  // getAdminState
          {
            return _OB_op_getAdminState(_is, _rh);
          }
        case 11:  // getCreateTime
          {
            return _OB_op_getCreateTime(_is, _rh);
          }
        case 12:  // getLastModifiedTime
          {
            return _OB_op_getLastModifiedTime(_is, _rh);
          }
        case 13:  // getOpState
          {
            return _OB_op_getOpState(_is, _rh);
          }
        case 14:  // list
          {
            return _OB_op_list(_is, _rh);
          }
        case 15:  // provisioningGui
          {
            return _OB_op_provisioningGui(_is, _rh);
          }
        case 16:  // removeServant
          {
            return _OB_op_removeServant(_is, _rh);
          }
        case 17:  // returnRoutings
          {
            return _OB_op_returnRoutings(_is, _rh);
          }
        case 18:  // setAdminState
          {
            return _OB_op_setAdminState(_is, _rh);
          }
        case 19:  // statusGui
          {
            return _OB_op_statusGui(_is, _rh);
          }
        default:
          // Reached for any name not in the table, including a name that differs only in letter
          // case, since compareTo is case-sensitive.
          throw new org.omg.CORBA.BAD_OPERATION();
      }
  }

  /**
   * Attribute getters take no arguments, so _is is left unread; the reply holds just the
   * marshalled value.
   */
  private org.omg.CORBA.portable.OutputStream _OB_att_get_aContent(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler _rh)
  {
    Content[] ret = aContent();
    org.omg.CORBA.portable.OutputStream _os = _rh.createReply();
    aContent_defHelper.write(_os, ret);
    return _os;
  }

  private org.omg.CORBA.portable.OutputStream _OB_att_get_name(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler _rh)
  {
    String ret = name();
    org.omg.CORBA.portable.OutputStream _os = _rh.createReply();
    _os.write_string(ret);
    return _os;
  }

  private org.omg.CORBA.portable.OutputStream _OB_att_get_theContentStoreFactory(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler _rh)
  {
    com.quaradex.isa.ContentModule.ContentStoreFactory ret = theContentStoreFactory();
    org.omg.CORBA.portable.OutputStream _os = _rh.createReply();
    com.quaradex.isa.ContentModule.ContentStoreFactoryHelper.write(_os, ret);
    return _os;
  }

  /**
   * The gateway array is written as one sequence through its typedef helper, the same helper the
   * setter below uses to read it.
   */
  private org.omg.CORBA.portable.OutputStream _OB_att_get_theSessionGateway(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler _rh)
  {
    com.quaradex.isa.SessionModule.SessionGateway[] ret = theSessionGateway();
    org.omg.CORBA.portable.OutputStream _os = _rh.createReply();
    theSessionGateway_defHelper.write(_os, ret);
    return _os;
  }

  /**
   * Attribute setters read the new value before calling the implementation, then send back an
   * empty normal reply. Nothing is caught, so any exception from the setter leaves _invoke.
   */
  private org.omg.CORBA.portable.OutputStream _OB_att_set_aContent(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler _rh)
  {
    Content[] _ob_v = aContent_defHelper.read(_is);
    aContent(_ob_v);
    return _rh.createReply();
  }

  private org.omg.CORBA.portable.OutputStream _OB_att_set_theContentStoreFactory(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler _rh)
  {
    com.quaradex.isa.ContentModule.ContentStoreFactory _ob_v = com.quaradex.isa.ContentModule.ContentStoreFactoryHelper.read(_is);
    theContentStoreFactory(_ob_v);
    return _rh.createReply();
  }

  private org.omg.CORBA.portable.OutputStream _OB_att_set_theSessionGateway(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler _rh)
  {
    com.quaradex.isa.SessionModule.SessionGateway[] _ob_v = theSessionGateway_defHelper.read(_is);
    theSessionGateway(_ob_v);
    return _rh.createReply();
  }

  /**
   * Reads the region string, then calls createServant. createReply is called only after the call
   * returns, so a failed call never leaves a half-written normal reply. Each of the five declared
   * exceptions is instead written to an exception reply with its own helper. Any other exception,
   * including one raised while reading the argument, propagates out of _invoke.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_createServant(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler _rh)
  {
    org.omg.CORBA.portable.OutputStream _os = null;
    try
      {
        String region = _is.read_string();
        com.quaradex.isa.ServerModule.ServantBase ret = createServant(region);
        _os = _rh.createReply();
        com.quaradex.isa.ServerModule.ServantBaseHelper.write(_os, ret);
      }
    catch(com.quaradex.isa.ServerModule.DuplicateServant _ob_ax)
      {
        _os = _rh.createExceptionReply();
        com.quaradex.isa.ServerModule.DuplicateServantHelper.write(_os, _ob_ax);
      }
    catch(com.quaradex.isa.ServerModule.ServantCreateFailed _ob_ax)
      {
        _os = _rh.createExceptionReply();
        com.quaradex.isa.ServerModule.ServantCreateFailedHelper.write(_os, _ob_ax);
      }
    catch(com.quaradex.isa.ServerModule.OutOfService _ob_ax)
      {
        _os = _rh.createExceptionReply();
        com.quaradex.isa.ServerModule.OutOfServiceHelper.write(_os, _ob_ax);
      }
    catch(com.quaradex.isa.ServerModule.UnspecifiedException _ob_ax)
      {
        _os = _rh.createExceptionReply();
        com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(_os, _ob_ax);
      }
    catch(com.quaradex.isa.ServerModule.InvalidName _ob_ax)
      {
        _os = _rh.createExceptionReply();
        com.quaradex.isa.ServerModule.InvalidNameHelper.write(_os, _ob_ax);
      }
    return _os;
  }

  /**
   * destroy has no in or out values, so a successful reply carries an empty body.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_destroy(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler _rh)
  {
    org.omg.CORBA.portable.OutputStream _os = null;
    try
      {
        destroy();
        _os = _rh.createReply();
      }
    catch(com.quaradex.isa.ServerModule.UnspecifiedException _ob_ax)
      {
        _os = _rh.createExceptionReply();
        com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(_os, _ob_ax);
      }
    catch(com.quaradex.isa.ServerModule.DestroyFailed _ob_ax)
      {
        _os = _rh.createExceptionReply();
        com.quaradex.isa.ServerModule.DestroyFailedHelper.write(_os, _ob_ax);
      }
    return _os;
  }

  /**
   * Same pattern as createServant: the path is read first, and NameNotFound or
   * UnspecifiedException become exception replies.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_find(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler _rh)
  {
    org.omg.CORBA.portable.OutputStream _os = null;
    try
      {
        String path = _is.read_string();
        com.quaradex.isa.ServerModule.ServantBase ret = find(path);
        _os = _rh.createReply();
        com.quaradex.isa.ServerModule.ServantBaseHelper.write(_os, ret);
      }
    catch(com.quaradex.isa.ServerModule.NameNotFound _ob_ax)
      {
        _os = _rh.createExceptionReply();
        com.quaradex.isa.ServerModule.NameNotFoundHelper.write(_os, _ob_ax);
      }
    catch(com.quaradex.isa.ServerModule.UnspecifiedException _ob_ax)
      {
        _os = _rh.createExceptionReply();
        com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(_os, _ob_ax);
      }
    return _os;
  }

  /**
   * No arguments are read; the state value is written with its helper only once getAdminState has
   * returned.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_getAdminState(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler _rh)
  {
    org.omg.CORBA.portable.OutputStream _os = null;
    try
      {
        com.quaradex.isa.ServerModule.AdministrativeState ret = getAdminState();
        _os = _rh.createReply();
        com.quaradex.isa.ServerModule.AdministrativeStateHelper.write(_os, ret);
      }
    catch(com.quaradex.isa.ServerModule.UnspecifiedException _ob_ax)
      {
        _os = _rh.createExceptionReply();
        com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(_os, _ob_ax);
      }
    return _os;
  }

  /**
   * The creation time comes back through an out parameter. A fresh LongHolder is passed in, the
   * implementation fills its value, and that value is written as a 64-bit long long. Unimplemented
   * is relayed to the client like any other declared exception.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_getCreateTime(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler _rh)
  {
    org.omg.CORBA.portable.OutputStream _os = null;
    try
      {
        org.omg.CORBA.LongHolder ts = new org.omg.CORBA.LongHolder();
        getCreateTime(ts);
        _os = _rh.createReply();
        _os.write_longlong(ts.value);
      }
    catch(com.quaradex.isa.ServerModule.UnspecifiedException _ob_ax)
      {
        _os = _rh.createExceptionReply();
        com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(_os, _ob_ax);
      }
    catch(com.quaradex.isa.ServerModule.Unimplemented _ob_ax)
      {
        _os = _rh.createExceptionReply();
        com.quaradex.isa.ServerModule.UnimplementedHelper.write(_os, _ob_ax);
      }
    return _os;
  }

  /**
   * Mirrors getCreateTime for the last-modified timestamp; the holder still reads 0 if the
   * implementation returns without setting it.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_getLastModifiedTime(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler _rh)
  {
    org.omg.CORBA.portable.OutputStream _os = null;
    try
      {
        org.omg.CORBA.LongHolder ts = new org.omg.CORBA.LongHolder();
        getLastModifiedTime(ts);
        _os = _rh.createReply();
        _os.write_longlong(ts.value);
      }
    catch(com.quaradex.isa.ServerModule.UnspecifiedException _ob_ax)
      {
        _os = _rh.createExceptionReply();
        com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(_os, _ob_ax);
      }
    catch(com.quaradex.isa.ServerModule.Unimplemented _ob_ax)
      {
        _os = _rh.createExceptionReply();
        com.quaradex.isa.ServerModule.UnimplementedHelper.write(_os, _ob_ax);
      }
    return _os;
  }

  /**
   * Same shape as getAdminState, returning the operational state through OperationalStateHelper.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_getOpState(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler _rh)
  {
    org.omg.CORBA.portable.OutputStream _os = null;
    try
      {
        com.quaradex.isa.ServerModule.OperationalState ret = getOpState();
        _os = _rh.createReply();
        com.quaradex.isa.ServerModule.OperationalStateHelper.write(_os, ret);
      }
    catch(com.quaradex.isa.ServerModule.UnspecifiedException _ob_ax)
      {
        _os = _rh.createExceptionReply();
        com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(_os, _ob_ax);
      }
    return _os;
  }

  /**
   * how_many is read as an IDL unsigned long into a Java int, so counts above Integer.MAX_VALUE
   * arrive negative; any check on the count belongs to list(), whose InvalidCount is relayed. The
   * list is written before the iterator, and the client reads them in that same order.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_list(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler _rh)
  {
    org.omg.CORBA.portable.OutputStream _os = null;
    try
      {
        int how_many = _is.read_ulong();
        com.quaradex.isa.ServerModule.ServantBaseListHolder list = new com.quaradex.isa.ServerModule.ServantBaseListHolder();
        com.quaradex.isa.ServerModule.ServantBaseIteratorHolder iter = new com.quaradex.isa.ServerModule.ServantBaseIteratorHolder();
        list(how_many, list, iter);
        _os = _rh.createReply();
        com.quaradex.isa.ServerModule.ServantBaseListHelper.write(_os, list.value);
        com.quaradex.isa.ServerModule.ServantBaseIteratorHelper.write(_os, iter.value);
      }
    catch(com.quaradex.isa.ServerModule.UnspecifiedException _ob_ax)
      {
        _os = _rh.createExceptionReply();
        com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(_os, _ob_ax);
      }
    catch(com.quaradex.isa.ServerModule.InvalidCount _ob_ax)
      {
        _os = _rh.createExceptionReply();
        com.quaradex.isa.ServerModule.InvalidCountHelper.write(_os, _ob_ax);
      }
    return _os;
  }

  /**
   * The HTML text comes back through a StringHolder the implementation fills. NoGuiProvisioned and
   * UnspecifiedException become exception replies.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_provisioningGui(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler _rh)
  {
    org.omg.CORBA.portable.OutputStream _os = null;
    try
      {
        org.omg.CORBA.StringHolder html = new org.omg.CORBA.StringHolder();
        provisioningGui(html);
        _os = _rh.createReply();
        _os.write_string(html.value);
      }
    catch(com.quaradex.isa.ServerModule.NoGuiProvisioned _ob_ax)
      {
        _os = _rh.createExceptionReply();
        com.quaradex.isa.ServerModule.NoGuiProvisionedHelper.write(_os, _ob_ax);
      }
    catch(com.quaradex.isa.ServerModule.UnspecifiedException _ob_ax)
      {
        _os = _rh.createExceptionReply();
        com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(_os, _ob_ax);
      }
    return _os;
  }

  /**
   * The servant reference is unmarshalled from the request before removeServant runs; four
   * declared exceptions are relayed back.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_removeServant(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler _rh)
  {
    org.omg.CORBA.portable.OutputStream _os = null;
    try
      {
        com.quaradex.isa.ServerModule.ServantBase servant = com.quaradex.isa.ServerModule.ServantBaseHelper.read(_is);
        removeServant(servant);
        _os = _rh.createReply();
      }
    catch(com.quaradex.isa.ServerModule.ServantNotFound _ob_ax)
      {
        _os = _rh.createExceptionReply();
        com.quaradex.isa.ServerModule.ServantNotFoundHelper.write(_os, _ob_ax);
      }
    catch(com.quaradex.isa.ServerModule.OutOfService _ob_ax)
      {
        _os = _rh.createExceptionReply();
        com.quaradex.isa.ServerModule.OutOfServiceHelper.write(_os, _ob_ax);
      }
    catch(com.quaradex.isa.ServerModule.UnspecifiedException _ob_ax)
      {
        _os = _rh.createExceptionReply();
        com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(_os, _ob_ax);
      }
    catch(com.quaradex.isa.ServerModule.DestroyFailed _ob_ax)
      {
        _os = _rh.createExceptionReply();
        com.quaradex.isa.ServerModule.DestroyFailedHelper.write(_os, _ob_ax);
      }
    return _os;
  }

  /**
   * Routings come back only through the holder, written with ServiceGroupListHelper.
   * ServiceGroupNotFound comes from ContentModule, unlike the ServerModule exceptions handled
   * everywhere else in this class.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_returnRoutings(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler _rh)
  {
    org.omg.CORBA.portable.OutputStream _os = null;
    try
      {
        com.quaradex.isa.SessionModule.ServiceGroupListHolder routings = new com.quaradex.isa.SessionModule.ServiceGroupListHolder();
        returnRoutings(routings);
        _os = _rh.createReply();
        com.quaradex.isa.SessionModule.ServiceGroupListHelper.write(_os, routings.value);
      }
    catch(com.quaradex.isa.ServerModule.UnspecifiedException _ob_ax)
      {
        _os = _rh.createExceptionReply();
        com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(_os, _ob_ax);
      }
    catch(com.quaradex.isa.ServerModule.OutOfService _ob_ax)
      {
        _os = _rh.createExceptionReply();
        com.quaradex.isa.ServerModule.OutOfServiceHelper.write(_os, _ob_ax);
      }
    catch(com.quaradex.isa.ContentModule.ServiceGroupNotFound _ob_ax)
      {
        _os = _rh.createExceptionReply();
        com.quaradex.isa.ContentModule.ServiceGroupNotFoundHelper.write(_os, _ob_ax);
      }
    return _os;
  }

  /**
   * The requested state is unmarshalled with its helper; a refused transition is reported as
   * InvalidStateChange.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_setAdminState(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler _rh)
  {
    org.omg.CORBA.portable.OutputStream _os = null;
    try
      {
        com.quaradex.isa.ServerModule.AdministrativeState state = com.quaradex.isa.ServerModule.AdministrativeStateHelper.read(_is);
        setAdminState(state);
        _os = _rh.createReply();
      }
    catch(com.quaradex.isa.ServerModule.InvalidStateChange _ob_ax)
      {
        _os = _rh.createExceptionReply();
        com.quaradex.isa.ServerModule.InvalidStateChangeHelper.write(_os, _ob_ax);
      }
    catch(com.quaradex.isa.ServerModule.UnspecifiedException _ob_ax)
      {
        _os = _rh.createExceptionReply();
        com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(_os, _ob_ax);
      }
    return _os;
  }

  /**
   * Same shape as provisioningGui, but calls statusGui.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_statusGui(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler _rh)
  {
    org.omg.CORBA.portable.OutputStream _os = null;
    try
      {
        org.omg.CORBA.StringHolder html = new org.omg.CORBA.StringHolder();
        statusGui(html);
        _os = _rh.createReply();
        _os.write_string(html.value);
      }
    catch(com.quaradex.isa.ServerModule.NoGuiProvisioned _ob_ax)
      {
        _os = _rh.createExceptionReply();
        com.quaradex.isa.ServerModule.NoGuiProvisionedHelper.write(_os, _ob_ax);
      }
    catch(com.quaradex.isa.ServerModule.UnspecifiedException _ob_ax)
      {
        _os = _rh.createExceptionReply();
        com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(_os, _ob_ax);
      }
    return _os;
  }

}
