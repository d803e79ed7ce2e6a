/*
 * Server-side CORBA skeleton for the N2BBSessionGateway interface: a concrete subclass supplies
 * the operations from N2BBSessionGatewayOperations, and this class turns incoming requests into
 * calls on them. The ORB calls _invoke with an operation name, which is looked up in a sorted
 * table and routed to one private handler per operation or attribute accessor. Each handler reads
 * its arguments from the request stream in declaration order, calls the subclass method, and
 * writes the result and out values into a reply from the ResponseHandler. A declared user
 * exception is written into an exception reply instead. _this narrows the servant's object
 * reference, and _all_interfaces reports the repository IDs the servant answers to.
 */
package com.quaradex.isa.SessionModule;

import com.quaradex.isa.ServerModule.DestroyFailed;
import com.quaradex.isa.ServerModule.DuplicateServant;
import com.quaradex.isa.ServerModule.InvalidCount;
import com.quaradex.isa.ServerModule.InvalidName;
import com.quaradex.isa.ServerModule.InvalidStateChange;
import com.quaradex.isa.ServerModule.NoGuiProvisioned;
import com.quaradex.isa.ServerModule.OutOfService;
import com.quaradex.isa.ServerModule.ServantCreateFailed;
import com.quaradex.isa.ServerModule.ServantNotFound;
import com.quaradex.isa.ServerModule.Unimplemented;
import com.quaradex.isa.ServerModule.UnspecifiedException;

/**
 * Subclasses extend this and implement every abstract operation. The InvokeHandler role lets the
 * ORB hand raw requests to _invoke without knowing the concrete type.
 */
public abstract class N2BBSessionGatewayPOA extends org.omg.PortableServer.Servant
 implements N2BBSessionGatewayOperations, org.omg.CORBA.portable.InvokeHandler
{
  /**
   * Gets the reference from the Servant base class and narrows it with the generated helper, so
   * callers receive the typed N2BBSessionGateway rather than a plain org.omg.CORBA.Object.
   */
  public N2BBSessionGateway _this()
  {
    return N2BBSessionGatewayHelper.narrow(_this_object());
  }

  /**
   * Same as the no-argument form, but the ORB to use is given explicitly to the base class rather
   * than taken from the servant's current context.
   */
  public N2BBSessionGateway _this(org.omg.CORBA.ORB orb)
  {
    return N2BBSessionGatewayHelper.narrow(_this_object(orb));
  }

  /**
   * Repository IDs with the most derived interface first, followed by the interfaces it inherits.
   * A client that narrows to any of these four types will find this servant matches.
   */
  static final String _ob_ids_[] = {
    "IDL:isa.quaradex.com/SessionModule/N2BBSessionGateway:1.0",
    "IDL:isa.quaradex.com/SessionModule/SessionGateway:1.0",
    "IDL:isa.quaradex.com/ServerModule/ServantFactory:1.0",
    "IDL:isa.quaradex.com/ServerModule/ServantBase:1.0"};

  /**
   * The POA and object id are ignored, so every object served by an instance reports the same
   * list. The static array itself is returned, not a copy.
   */
  public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
  {
    return _ob_ids_;
  }

  /**
   * Attribute accessors arrive under the IDL names "_get_x" and "_set_x"; operations arrive under
   * their plain names. Arrays.binarySearch compares with String.compareTo, so '_' (95) sorts after
   * upper case but before lower case. That is why every "_get_"/"_set_" entry comes before
   * "createServant". Adding an operation means inserting it at its sorted position and renumbering
   * every later case below. Otherwise names would route to the wrong handler.
   */
  public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _in, org.omg.CORBA.portable.ResponseHandler handler)
  {
    // must stay sorted for the binary search below
    String [] opsList = {
      "_get_aContentStore",
      "_get_aSession",
      "_get_aTerminal",
      "_get_name",
      "_get_theServiceGroupList",
      "_set_aContentStore",
      "_set_aSession",
      "_set_aTerminal",
      "_set_theServiceGroupList",
      "createServant",
      "destroy",
      "find",
      "getAdminState",
      "getCreateTime",
      "getLastModifiedTime",
      "getOpState",
      "getRawStats",
      "getSessionResources",
      "getStats",
      "list",
      "listSessionDetails",
      "provisioningGui",
      "removeServant",
      "resetStats",
      "returnServiceGroupList",
      "setAdminState",
      "statusGui"
    };

    // For example "find" is found at index 11 and goes to _OB_op_find, and "_set_aSession" is
    // found at 6. A name not in the table, such as "_set_name", gives a negative insertion point.
    int _opsIndex = java.util.Arrays.binarySearch(opsList, method);

    // Unknown operations are reported to the client as the standard BAD_OPERATION system exception
    // rather than being dispatched.
    if ( _opsIndex < 0 )
    {
      throw new org.omg.CORBA.BAD_OPERATION();
    }
    // Each case number equals the position of its name in opsList, from 0 to 26, so the table and
    // this switch must change together.
    switch(_opsIndex)
    {
      case 0:
        {
          return _OB_att_get_aContentStore(_in, handler);
        }
      case 1:
        {
          return _OB_att_get_aSession(_in, handler);
        }
      case 2:
        {
          return _OB_att_get_aTerminal(_in, handler);
        }
      case 3:
        {
          return _OB_att_get_name(_in, handler);
        }
      case 4:
        {
          return _OB_att_get_theServiceGroupList(_in, handler);
        }
      case 5:
        {
          return _OB_att_set_aContentStore(_in, handler);
        }
      case 6:
        {
          return _OB_att_set_aSession(_in, handler);
        }
      case 7:
        {
          return _OB_att_set_aTerminal(_in, handler);
        }
      case 8:
        {
          return _OB_att_set_theServiceGroupList(_in, handler);
        }
      case 9:
        {
          return _OB_op_createServant(_in, handler);
        }
      case 10:
        {
          return _OB_op_destroy(_in, handler);
        }
      case 11:
        {
          return _OB_op_find(_in, handler);
        }
      case 12:
        {
          return _OB_op_getAdminState(_in, handler);
        }
      case 13:
        {
          return _OB_op_getCreateTime(_in, handler);
        }
      case 14:
        {
          return _OB_op_getLastModifiedTime(_in, handler);
        }
      case 15:
        {
          return _OB_op_getOpState(_in, handler);
        }
      case 16:
        {
          return _OB_op_getRawStats(_in, handler);
        }
      case 17:
        {
          return _OB_op_getSessionResources(_in, handler);
        }
      case 18:
        {
          return _OB_op_getStats(_in, handler);
        }
      case 19:
        {
          return _OB_op_list(_in, handler);
        }
      case 20:
        {
          return _OB_op_listSessionDetails(_in, handler);
        }
      case 21:
        {
          return _OB_op_provisioningGui(_in, handler);
        }
      case 22:
        {
          return _OB_op_removeServant(_in, handler);
        }
      case 23:
        {
          return _OB_op_resetStats(_in, handler);
        }
      case 24:
        {
          return _OB_op_returnServiceGroupList(_in, handler);
        }
      case 25:
        {
          return _OB_op_setAdminState(_in, handler);
        }
      case 26:
        {
          return _OB_op_statusGui(_in, handler);
        }
      // With 27 names and cases 0 through 26 all present, this is reached only if opsList gains an
      // entry without a matching case.
      default:
      throw new org.omg.CORBA.BAD_OPERATION();
    }
  }

  /**
   * Attribute getters take no arguments, so the input stream is not read. The reply is created
   * only after the getter returns, so a runtime exception from the getter leaves this method
   * before any reply exists and goes on to the ORB.
   */
  private org.omg.CORBA.portable.OutputStream _OB_att_get_aContentStore(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
  {
    com.quaradex.isa.ContentModule.ContentStore [] _result = null;
    // The value is written as a sequence through the aContentStore_def helper, which fixes the
    // wire form of the array.
    _result = aContentStore();
    org.omg.CORBA.portable.OutputStream _out = handler.createReply();
    com.quaradex.isa.SessionModule.SessionGatewayPackage.aContentStore_defHelper.write(_out, _result);
    return _out;
  }

  /**
   * Same shape as the content store getter, with the result written through the aSession_def
   * sequence helper.
   */
  private org.omg.CORBA.portable.OutputStream _OB_att_get_aSession(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
  {
    com.quaradex.isa.SessionModule.Session [] _result = null;
    _result = aSession();
    org.omg.CORBA.portable.OutputStream _out = handler.createReply();
    com.quaradex.isa.SessionModule.SessionGatewayPackage.aSession_defHelper.write(_out, _result);
    return _out;
  }

  /**
   * Terminals are written through the aTerminal_def sequence helper, following the same
   * create-reply-then-write order.
   */
  private org.omg.CORBA.portable.OutputStream _OB_att_get_aTerminal(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
  {
    com.quaradex.isa.EquipmentModule.Terminal [] _result = null;
    _result = aTerminal();
    org.omg.CORBA.portable.OutputStream _out = handler.createReply();
    com.quaradex.isa.SessionModule.SessionGatewayPackage.aTerminal_defHelper.write(_out, _result);
    return _out;
  }

  /**
   * There is no "_set_name" entry in the table, so name can be read but never assigned remotely.
   */
  private org.omg.CORBA.portable.OutputStream _OB_att_get_name(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
  {
    java.lang.String _result = null;
    _result = name();
    org.omg.CORBA.portable.OutputStream _out = handler.createReply();
    // The reply carries only the string, written with the stream's own string encoding.
    _out.write_string(_result);
    return _out;
  }

  /**
   * The whole ServiceGroupList value is marshalled by its helper.
   */
  private org.omg.CORBA.portable.OutputStream _OB_att_get_theServiceGroupList(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
  {
    ServiceGroupList _result = null;
    _result = theServiceGroupList();
    org.omg.CORBA.portable.OutputStream _out = handler.createReply();
    ServiceGroupListHelper.write(_out, _result);
    return _out;
  }

  /**
   * Setters read the new value before calling the subclass. The reply is empty because a set
   * returns nothing. Like the getters, they catch no exceptions.
   */
  private org.omg.CORBA.portable.OutputStream _OB_att_set_aContentStore(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
  {
    com.quaradex.isa.ContentModule.ContentStore [] arg0 = null;
    arg0 = com.quaradex.isa.SessionModule.SessionGatewayPackage.aContentStore_defHelper.read(in);
    aContentStore(arg0);
    org.omg.CORBA.portable.OutputStream _out = handler.createReply();
    return _out;
  }

  /**
   * Reads the session array with the same sequence helper the getter writes with, so a value read
   * back matches what was set.
   */
  private org.omg.CORBA.portable.OutputStream _OB_att_set_aSession(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
  {
    com.quaradex.isa.SessionModule.Session [] arg0 = null;
    arg0 = com.quaradex.isa.SessionModule.SessionGatewayPackage.aSession_defHelper.read(in);
    aSession(arg0);
    org.omg.CORBA.portable.OutputStream _out = handler.createReply();
    return _out;
  }

  /**
   * Mirrors _OB_att_get_aTerminal, reading through the aTerminal_def helper.
   */
  private org.omg.CORBA.portable.OutputStream _OB_att_set_aTerminal(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
  {
    com.quaradex.isa.EquipmentModule.Terminal [] arg0 = null;
    arg0 = com.quaradex.isa.SessionModule.SessionGatewayPackage.aTerminal_defHelper.read(in);
    aTerminal(arg0);
    org.omg.CORBA.portable.OutputStream _out = handler.createReply();
    return _out;
  }

  /**
   * The list is read in full through its helper before theServiceGroupList(arg0) is invoked.
   */
  private org.omg.CORBA.portable.OutputStream _OB_att_set_theServiceGroupList(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
  {
    ServiceGroupList arg0 = null;
    arg0 = ServiceGroupListHelper.read(in);
    theServiceGroupList(arg0);
    org.omg.CORBA.portable.OutputStream _out = handler.createReply();
    return _out;
  }

  /**
   * Reads a single name string and returns the created servant as an object reference. Each of the
   * five caught user exceptions becomes an exception reply carrying that exception, written by its
   * own helper. Anything else propagates to the ORB.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_createServant(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
  {
    org.omg.CORBA.portable.OutputStream _out = null;
    com.quaradex.isa.ServerModule.ServantBase _result = null;
    try
    {
      java.lang.String arg0 = null;
      arg0 = in.read_string();
      _result = createServant(arg0);
      _out = handler.createReply();
      com.quaradex.isa.ServerModule.ServantBaseHelper.write(_out, _result);
    }
    catch (DuplicateServant $ex)
    {
      // An exception reply tells the client to unmarshal a user exception instead of a result. It
      // must be used here instead of createReply.
      _out = handler.createExceptionReply();
      com.quaradex.isa.ServerModule.DuplicateServantHelper.write(_out, $ex);
    }
    catch (ServantCreateFailed $ex)
    {
      _out = handler.createExceptionReply();
      com.quaradex.isa.ServerModule.ServantCreateFailedHelper.write(_out, $ex);
    }
    catch (OutOfService $ex)
    {
      _out = handler.createExceptionReply();
      com.quaradex.isa.ServerModule.OutOfServiceHelper.write(_out, $ex);
    }
    catch (UnspecifiedException $ex)
    {
      _out = handler.createExceptionReply();
      com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(_out, $ex);
    }
    catch (InvalidName $ex)
    {
      _out = handler.createExceptionReply();
      com.quaradex.isa.ServerModule.InvalidNameHelper.write(_out, $ex);
    }
    return _out;
   }

  /**
   * No arguments and no return value: success sends an empty normal reply, and the two declared
   * failures each send an exception reply.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_destroy(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
  {
    org.omg.CORBA.portable.OutputStream _out = null;
    try
    {
      destroy();
      _out = handler.createReply();
      // return void type
    }
    catch (UnspecifiedException $ex)
    {
      _out = handler.createExceptionReply();
      com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(_out, $ex);
    }
    catch (DestroyFailed $ex)
    {
      _out = handler.createExceptionReply();
      com.quaradex.isa.ServerModule.DestroyFailedHelper.write(_out, $ex);
    }
    return _out;
   }

  /**
   * Reads a name and returns the matching servant reference. NameNotFound and UnspecifiedException
   * are the only failures turned into replies here.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_find(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
  {
    org.omg.CORBA.portable.OutputStream _out = null;
    com.quaradex.isa.ServerModule.ServantBase _result = null;
    try
    {
      java.lang.String arg0 = null;
      arg0 = in.read_string();
      _result = find(arg0);
      _out = handler.createReply();
      com.quaradex.isa.ServerModule.ServantBaseHelper.write(_out, _result);
    }
    catch (com.quaradex.isa.ServerModule.NameNotFound $ex)
    {
      _out = handler.createExceptionReply();
      com.quaradex.isa.ServerModule.NameNotFoundHelper.write(_out, $ex);
    }
    catch (com.quaradex.isa.ServerModule.UnspecifiedException $ex)
    {
      _out = handler.createExceptionReply();
      com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(_out, $ex);
    }
    return _out;
   }

  /**
   * The AdministrativeState value is written through its helper after the call succeeds.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_getAdminState(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
  {
    org.omg.CORBA.portable.OutputStream _out = null;
    com.quaradex.isa.ServerModule.AdministrativeState _result = null;
    try
    {
      _result = getAdminState();
      _out = handler.createReply();
      com.quaradex.isa.ServerModule.AdministrativeStateHelper.write(_out, _result);
    }
    catch (UnspecifiedException $ex)
    {
      _out = handler.createExceptionReply();
      com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(_out, $ex);
    }
    return _out;
   }

  /**
   * The time comes back through an out parameter, so a fresh LongHolder is passed in and its value
   * is written after the call. The value is sent as an IDL long long, a 64-bit Java long.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_getCreateTime(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
  {
    org.omg.CORBA.portable.OutputStream _out = null;
    try
    {
      org.omg.CORBA.LongHolder arg0 = new org.omg.CORBA.LongHolder();
      getCreateTime(arg0);
      _out = handler.createReply();
      _out.write_longlong(arg0.value);
    }
    catch (UnspecifiedException $ex)
    {
      _out = handler.createExceptionReply();
      com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(_out, $ex);
    }
    catch (Unimplemented $ex)
    {
      _out = handler.createExceptionReply();
      com.quaradex.isa.ServerModule.UnimplementedHelper.write(_out, $ex);
    }
    return _out;
  }

  /**
   * Same holder pattern as getCreateTime, with the same two declared failures,
   * UnspecifiedException and Unimplemented.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_getLastModifiedTime(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
  {
    org.omg.CORBA.portable.OutputStream _out = null;
    try
    {
      org.omg.CORBA.LongHolder arg0 = new org.omg.CORBA.LongHolder();
      getLastModifiedTime(arg0);
      _out = handler.createReply();
      _out.write_longlong(arg0.value);
    }
    catch (UnspecifiedException $ex)
    {
      _out = handler.createExceptionReply();
      com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(_out, $ex);
    }
    catch (Unimplemented $ex)
    {
      _out = handler.createExceptionReply();
      com.quaradex.isa.ServerModule.UnimplementedHelper.write(_out, $ex);
    }
    return _out;
   }

  /**
   * Only UnspecifiedException is declared. The OperationalState result is marshalled by its
   * helper.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_getOpState(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
  {
    org.omg.CORBA.portable.OutputStream _out = null;
    com.quaradex.isa.ServerModule.OperationalState _result = null;
    try
    {
      _result = getOpState();
      _out = handler.createReply();
      com.quaradex.isa.ServerModule.OperationalStateHelper.write(_out, _result);
    }
    catch (UnspecifiedException $ex)
    {
      _out = handler.createExceptionReply();
      com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(_out, $ex);
    }
    return _out;
   }

  /**
   * IDL long maps to Java int, so each read_long yields a 32-bit value. The two reads must stay in
   * this order to match the argument order the client writes.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_getRawStats(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
  {
    org.omg.CORBA.portable.OutputStream _out = null;
    com.quaradex.isa.SessionModule.RawStatData [] _result = null;
    try
    {
      int arg0 = 0;
      int arg1 = 0;
      arg0 = in.read_long();
      arg1 = in.read_long();
      _result = getRawStats(arg0,arg1);
      _out = handler.createReply();
      com.quaradex.isa.SessionModule.RawStatDataListHelper.write(_out, _result);
    }
    catch (UnspecifiedException $ex)
    {
      _out = handler.createExceptionReply();
      com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(_out, $ex);
    }
    return _out;
   }

  /**
   * Reads one string and sends an empty reply. No exception is caught, so any exception from the
   * subclass leaves _invoke unhandled here.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_getSessionResources(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
  {
    org.omg.CORBA.portable.OutputStream _out = null;
    java.lang.String  arg0 = null;
    arg0 = in.read_string();
    getSessionResources(arg0);
    _out = handler.createReply();
    // return void type
    return _out;
  }

  /**
   * Returns a single StatData structure, or an UnspecifiedException reply.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_getStats(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
  {
    org.omg.CORBA.portable.OutputStream _out = null;
    com.quaradex.isa.SessionModule.StatData _result = null;
    try
    {
      _result = getStats();
      _out = handler.createReply();
      com.quaradex.isa.SessionModule.StatDataHelper.write(_out, _result);
    }
    catch (UnspecifiedException $ex)
    {
      _out = handler.createExceptionReply();
      com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(_out, $ex);
    }
    return _out;
   }

  /**
   * The count arrives as an IDL unsigned long but is held in a signed int, so counts above
   * 2147483647 appear negative to list. The two out holders are written in declaration order, the
   * servant list first and then the iterator reference.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_list(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
  {
    org.omg.CORBA.portable.OutputStream _out = null;
    try
    {
      int arg0 = 0;
      arg0 = in.read_ulong();
      com.quaradex.isa.ServerModule.ServantBaseListHolder arg1 = new com.quaradex.isa.ServerModule.ServantBaseListHolder();
      com.quaradex.isa.ServerModule.ServantBaseIteratorHolder arg2 = new com.quaradex.isa.ServerModule.ServantBaseIteratorHolder();
      list(arg0,arg1,arg2);
      _out = handler.createReply();
      // The client reads the out parameters in this same order, so swapping these two writes would
      // break unmarshalling.
      com.quaradex.isa.ServerModule.ServantBaseListHelper.write(_out, arg1.value);
      com.quaradex.isa.ServerModule.ServantBaseIteratorHelper.write(_out, arg2.value);
    }
    catch (UnspecifiedException $ex)
    {
      _out = handler.createExceptionReply();
      com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(_out, $ex);
    }
    catch (InvalidCount $ex)
    {
      _out = handler.createExceptionReply();
      com.quaradex.isa.ServerModule.InvalidCountHelper.write(_out, $ex);
    }
    return _out;
   }

  /**
   * No exceptions are declared, so the session data array is written directly after the call.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_listSessionDetails(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
  {
    org.omg.CORBA.portable.OutputStream _out = null;
    com.quaradex.isa.SessionModule.SessionData [] _result = null;
    _result = listSessionDetails();
    _out = handler.createReply();
    com.quaradex.isa.SessionModule.SessionDataListHelper.write(_out, _result);
    return _out;
  }

  /**
   * The GUI text comes back through a StringHolder out parameter. NoGuiProvisioned is sent back as
   * an exception reply.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_provisioningGui(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
  {
    org.omg.CORBA.portable.OutputStream _out = null;
    try
    {
      org.omg.CORBA.StringHolder arg0 = new org.omg.CORBA.StringHolder();
      provisioningGui(arg0);
      _out = handler.createReply();
      _out.write_string(arg0.value);
    }
    catch (NoGuiProvisioned $ex)
    {
      _out = handler.createExceptionReply();
      com.quaradex.isa.ServerModule.NoGuiProvisionedHelper.write(_out, $ex);
    }
    catch (UnspecifiedException $ex)
    {
      _out = handler.createExceptionReply();
      com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(_out, $ex);
    }
    return _out;
   }

  /**
   * The target servant arrives as an object reference read through ServantBaseHelper. Four
   * declared failures are mapped, including DestroyFailed.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_removeServant(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
  {
    org.omg.CORBA.portable.OutputStream _out = null;
    try
    {
      com.quaradex.isa.ServerModule.ServantBase arg0 = null;
      arg0 = com.quaradex.isa.ServerModule.ServantBaseHelper.read(in);
      removeServant(arg0);
      _out = handler.createReply();
      // return void type
    }
    catch (ServantNotFound $ex)
    {
      _out = handler.createExceptionReply();
      com.quaradex.isa.ServerModule.ServantNotFoundHelper.write(_out, $ex);
    }
    catch (OutOfService $ex)
    {
      _out = handler.createExceptionReply();
      com.quaradex.isa.ServerModule.OutOfServiceHelper.write(_out, $ex);
    }
    catch (UnspecifiedException $ex)
    {
      _out = handler.createExceptionReply();
      com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(_out, $ex);
    }
    catch (DestroyFailed $ex)
    {
      _out = handler.createExceptionReply();
      com.quaradex.isa.ServerModule.DestroyFailedHelper.write(_out, $ex);
    }
    return _out;
   }

  /**
   * Takes no arguments. The reply is empty on success, or carries UnspecifiedException.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_resetStats(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
  {
    org.omg.CORBA.portable.OutputStream _out = null;
    try
    {
      resetStats();
      _out = handler.createReply();
      // return void type
    }
    catch (UnspecifiedException $ex)
    {
      _out = handler.createExceptionReply();
      com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(_out, $ex);
    }
    return _out;
   }

  /**
   * Only ServiceGroupsUnavailable is caught, so an UnspecifiedException-style failure is not
   * mapped here. The list is returned through a holder rather than as a result.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_returnServiceGroupList(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
  {
    org.omg.CORBA.portable.OutputStream _out = null;
    try
    {
      ServiceGroupListHolder arg0 = new ServiceGroupListHolder();
      returnServiceGroupList(arg0);
      _out = handler.createReply();
      ServiceGroupListHelper.write(_out, arg0.value);
    }
    catch (ServiceGroupsUnavailable $ex)
    {
      _out = handler.createExceptionReply();
      ServiceGroupsUnavailableHelper.write(_out, $ex);
    }
    return _out;
   }

  /**
   * The new state is read as an enum through its helper. A refused transition is sent back as
   * InvalidStateChange.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_setAdminState(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
  {
    org.omg.CORBA.portable.OutputStream _out = null;
    try
    {
      com.quaradex.isa.ServerModule.AdministrativeState arg0 = null;
      arg0 = com.quaradex.isa.ServerModule.AdministrativeStateHelper.read(in);
      setAdminState(arg0);
      _out = handler.createReply();
      // return void type
    }
    catch (InvalidStateChange $ex)
    {
      _out = handler.createExceptionReply();
      com.quaradex.isa.ServerModule.InvalidStateChangeHelper.write(_out, $ex);
    }
    catch (UnspecifiedException $ex)
    {
      _out = handler.createExceptionReply();
      com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(_out, $ex);
    }
    return _out;
   }

  /**
   * Same shape as provisioningGui: text returned through a StringHolder, with NoGuiProvisioned and
   * UnspecifiedException mapped to exception replies.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_statusGui(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
  {
    org.omg.CORBA.portable.OutputStream _out = null;
    try
    {
      org.omg.CORBA.StringHolder arg0 = new org.omg.CORBA.StringHolder();
      statusGui(arg0);
      _out = handler.createReply();
      _out.write_string(arg0.value);
    }
    catch (NoGuiProvisioned $ex)
    {
      _out = handler.createExceptionReply();
      com.quaradex.isa.ServerModule.NoGuiProvisionedHelper.write(_out, $ex);
    }
    catch (UnspecifiedException $ex)
    {
      _out = handler.createExceptionReply();
      com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(_out, $ex);
    }
    return _out;
   }

}
