/*
 * Acts as the client-side proxy for the Service interface. Each call becomes either a CORBA
 * request or a direct call on a servant in the same process. Every method runs the same loop. When
 * the reference is not local, it marshals the arguments, invokes the request and unmarshals the
 * result or out parameter from the reply. Otherwise it obtains the servant through
 * _servant_preinvoke, calls the matching ServiceOperations method and pairs that with
 * _servant_postinvoke. User exceptions in a reply are matched by repository id against the
 * method's declared exceptions and rethrown as typed Java exceptions, while a RemarshalException
 * or a null local servant restarts the loop.
 */
package com.quaradex.isa.ApplicationModule;

import com.quaradex.isa.ApplicationModule.ServicePackage.anOffering_defHelper;
import com.quaradex.isa.CustomerModule.Customer;
import com.quaradex.isa.CustomerModule.CustomerHelper;
import com.quaradex.isa.DSM.DsmException;
import com.quaradex.isa.DSM.DsmExceptionHelper;
import com.quaradex.isa.DSM.PrivateDataUUHelper;
import com.quaradex.isa.ServerModule.AdministrativeState;
import com.quaradex.isa.ServerModule.AdministrativeStateHelper;
import com.quaradex.isa.ServerModule.DestroyFailed;
import com.quaradex.isa.ServerModule.DestroyFailedHelper;
import com.quaradex.isa.ServerModule.InvalidStateChange;
import com.quaradex.isa.ServerModule.InvalidStateChangeHelper;
import com.quaradex.isa.ServerModule.NoGuiProvisioned;
import com.quaradex.isa.ServerModule.NoGuiProvisionedHelper;
import com.quaradex.isa.ServerModule.OperationalState;
import com.quaradex.isa.ServerModule.OperationalStateHelper;
import com.quaradex.isa.ServerModule.OutOfService;
import com.quaradex.isa.ServerModule.OutOfServiceHelper;
import com.quaradex.isa.ServerModule.ServantNotFound;
import com.quaradex.isa.ServerModule.ServantNotFoundHelper;
import com.quaradex.isa.ServerModule.ServantNotProvisioned;
import com.quaradex.isa.ServerModule.ServantNotProvisionedHelper;
import com.quaradex.isa.ServerModule.Unimplemented;
import com.quaradex.isa.ServerModule.UnimplementedHelper;
import com.quaradex.isa.ServerModule.UnspecifiedException;
import com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper;
import com.quaradex.isa.SessionModule.Session;
import com.quaradex.isa.SessionModule.SessionHelper;

import org.omg.CORBA.LongHolder;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Extends ObjectImpl so that the ORB delegate attached to this reference supplies _request,
 * _invoke, _is_local and the servant pre/post hooks each method uses; the class keeps no
 * per-instance fields of its own.
 */
public class _ServiceStub extends ObjectImpl implements Service {
  /**
   * Returns the shared static array itself rather than a copy, so callers must not modify it; the
   * ORB consults these ids when answering type queries such as _is_a on this reference.
   */
  @Override
  public String[] _ids() {
    return _ob_ids_;
  }

  /**
   * Repository ids this reference answers for, with Service first followed by the two other
   * interface ids; order matters because the first entry names the most specific type.
   */
  private static final String _ob_ids_[] = { "IDL:isa.quaradex.com/ApplicationModule/Service:1.0",
      "IDL:isa.quaradex.com/DSM/SessionUU:1.0", "IDL:isa.quaradex.com/ServerModule/ServantBase:1.0" };

  @Override
  public Application theApplication() {
    // $method is used only for the local servant lookup here; the remote request uses the
    // attribute accessor name _get_theApplication, following the CORBA naming convention for
    // reading an attribute.
    final String $method = "theApplication";
    // The loop is left only by a return or a thrown exception, and each pass re-checks _is_local
    // from scratch, so a retry can switch between the remote and collocated paths.
    while (true) {
      if (!_is_local()) {
        InputStream $in = null;
        try {
          // Passing true asks for a response, so this is a two-way request and _invoke waits for
          // the reply that carries the attribute value.
          OutputStream $out = _request("_get_theApplication", true);
          $in = _invoke($out);
          com.quaradex.isa.ApplicationModule.Application $result = ApplicationHelper.read($in);
          return $result;
        } catch (ApplicationException $ex) {
          String _id = $ex.getId();
          throw new UNKNOWN("Unexpected User Exception: " + _id);
        } catch (RemarshalException $rm) {
          continue;
        } finally {
          // Runs on every exit from the try, including returns and throws, so the reply stream
          // obtained from _invoke is handed back to the ORB; $in is still null if the failure
          // happened before a reply arrived.
          _releaseReply($in);
        }
      }
      // Collocated call: invoke the servant directly
      ServantObject $so = _servant_preinvoke($method, _ob_opsClass);
      // A null ServantObject means no usable local servant was obtained, so the loop starts over
      // and re-evaluates _is_local instead of calling through a missing servant.
      if ($so == null) {
        continue;
      }
      // The cast is valid because _ob_opsClass, passed to _servant_preinvoke above, requests a
      // servant implementing ServiceOperations.
      ServiceOperations $self = (ServiceOperations) $so.servant;
      try {
        return $self.theApplication();
      } finally {
        // Pairs with the successful preinvoke and runs even when the servant throws, so the ORB
        // can undo whatever preinvoke set up for this call.
        _servant_postinvoke($so);
      }
    }
  } // theApplication

  @Override
  public void theApplication(Application value) {
    final String $method = "theApplication";
    while (true) {
      if (!_is_local()) {
        InputStream $in = null;
        try {
          // Setting the attribute sends _set_theApplication with the new value as its only
          // argument; the reply has no body, so $in is obtained only so that the finally block can
          // release it.
          OutputStream $out = _request("_set_theApplication", true);
          ApplicationHelper.write($out, value);
          $in = _invoke($out);
          return;
        } catch (ApplicationException $ex) {
          String _id = $ex.getId();
          throw new UNKNOWN("Unexpected User Exception: " + _id);
        } catch (RemarshalException $rm) {
          continue;
        } finally {
          _releaseReply($in);
        }
      }
      ServantObject $so = _servant_preinvoke($method, _ob_opsClass);
      if ($so == null) {
        continue;
      }
      ServiceOperations $self = (ServiceOperations) $so.servant;
      try {
        $self.theApplication(value);
      } finally {
        _servant_postinvoke($so);
      }
      // The local setter returns nothing, so this explicit return is what ends the loop; without
      // it the servant would be called again on the next pass.
      return;
    }
  } // theApplication

  @Override
  public Offering[] anOffering() {
    final String $method = "anOffering";
    while (true) {
      if (!_is_local()) {
        InputStream $in = null;
        try {
          OutputStream $out = _request("_get_anOffering", true);
          $in = _invoke($out);
          // The offering list is decoded with anOffering_defHelper, the helper for the attribute's
          // declared type, while returnOfferings decodes the same Java array type with
          // OfferingsHelper; each helper must match the IDL type the server actually writes.
          com.quaradex.isa.ApplicationModule.Offering[] $result = anOffering_defHelper.read($in);
          return $result;
        } catch (ApplicationException $ex) {
          String _id = $ex.getId();
          throw new UNKNOWN("Unexpected User Exception: " + _id);
        } catch (RemarshalException $rm) {
          continue;
        } finally {
          _releaseReply($in);
        }
      }
      ServantObject $so = _servant_preinvoke($method, _ob_opsClass);
      if ($so == null) {
        continue;
      }
      ServiceOperations $self = (ServiceOperations) $so.servant;
      try {
        return $self.anOffering();
      } finally {
        _servant_postinvoke($so);
      }
    }
  } // anOffering

  @Override
  public void anOffering(Offering[] value) {
    final String $method = "anOffering";
    while (true) {
      if (!_is_local()) {
        InputStream $in = null;
        try {
          OutputStream $out = _request("_set_anOffering", true);
          // Writes the whole array as the single argument of _set_anOffering, using the same
          // helper the getter reads with, so both directions of the attribute share one wire
          // format.
          anOffering_defHelper.write($out, value);
          $in = _invoke($out);
          return;
        } catch (ApplicationException $ex) {
          String _id = $ex.getId();
          throw new UNKNOWN("Unexpected User Exception: " + _id);
        } catch (RemarshalException $rm) {
          continue;
        } finally {
          _releaseReply($in);
        }
      }
      ServantObject $so = _servant_preinvoke($method, _ob_opsClass);
      if ($so == null) {
        continue;
      }
      ServiceOperations $self = (ServiceOperations) $so.servant;
      try {
        $self.anOffering(value);
      } finally {
        _servant_postinvoke($so);
      }
      // As in the other setters, the local path needs this return because the servant call yields
      // no value to return.
      return;
    }
  } // anOffering

  @Override
  public String name() {
    final String $method = "name";
    while (true) {
      if (!_is_local()) {
        InputStream $in = null;
        try {
          OutputStream $out = _request("_get_name", true);
          $in = _invoke($out);
          // The name is a plain IDL string read straight off the reply stream, so no helper class
          // is involved.
          String $result = $in.read_string();
          return $result;
        } catch (ApplicationException $ex) {
          String _id = $ex.getId();
          throw new UNKNOWN("Unexpected User Exception: " + _id);
        } catch (RemarshalException $rm) {
          continue;
        } finally {
          _releaseReply($in);
        }
      }
      ServantObject $so = _servant_preinvoke($method, _ob_opsClass);
      if ($so == null) {
        continue;
      }
      ServiceOperations $self = (ServiceOperations) $so.servant;
      try {
        return $self.name();
      } finally {
        _servant_postinvoke($so);
      }
    }
  } // name

  @Override
  public Offering[] returnOfferings() throws OutOfService, UnspecifiedException,
      ServantNotProvisioned {
    final String $method = "returnOfferings";
    while (true) {
      if (!_is_local()) {
        InputStream $in = null;
        try {
          // Ordinary operations travel under their own name, so unlike the attribute accessors the
          // same $method string serves both the remote request and the local lookup.
          OutputStream $out = _request($method, true);
          $in = _invoke($out);
          com.quaradex.isa.ApplicationModule.Offering[] $result = OfferingsHelper.read($in);
          return $result;
        } catch (ApplicationException $ex) {
          // The exception carries its own reply stream holding the marshalled user exception;
          // assigning it to $in both lets the helper read it and makes the finally block release
          // that stream.
          $in = $ex.getInputStream();
          String _id = $ex.getId();
          // Ids are compared one by one against this operation's declared exceptions; the matching
          // helper unmarshals the members and the stub throws the result as the declared checked
          // Java exception.
          if (_id.equals(OutOfServiceHelper.id())) {
            throw OutOfServiceHelper.read($in);
          }
          if (_id.equals(UnspecifiedExceptionHelper.id())) {
            throw UnspecifiedExceptionHelper.read($in);
          }
          if (_id.equals(ServantNotProvisionedHelper.id())) {
            throw ServantNotProvisionedHelper.read($in);
          }
          // Any other id cannot be mapped to a declared type, so it surfaces as UNKNOWN with the
          // id in its message; for example a server raising Unimplemented from this operation
          // reaches the caller as UNKNOWN, because Unimplemented is not among the three checked
          // ids.
          throw new UNKNOWN("Unexpected User Exception: " + _id);
        } catch (RemarshalException $rm) {
          continue;
        } finally {
          _releaseReply($in);
        }
      }
      ServantObject $so = _servant_preinvoke($method, _ob_opsClass);
      if ($so == null) {
        continue;
      }
      ServiceOperations $self = (ServiceOperations) $so.servant;
      try {
        return $self.returnOfferings();
      } finally {
        _servant_postinvoke($so);
      }
    }
  } // returnOfferings

  @Override
  public void customerStatusGui(Customer customer, StringHolder remark) throws ServantNotFound,
      NoGuiProvisioned, OutOfService, UnspecifiedException {
    final String $method = "customerStatusGui";
    while (true) {
      if (!_is_local()) {
        InputStream $in = null;
        try {
          OutputStream $out = _request($method, true);
          // Only the customer is marshalled because remark is an out parameter: its StringHolder
          // is filled from the reply, not sent.
          CustomerHelper.write($out, customer);
          $in = _invoke($out);
          // The holder is assigned only after a successful reply, so when any exception is thrown
          // the caller's remark keeps whatever value it had before the call.
          remark.value = $in.read_string();
          return;
        } catch (ApplicationException $ex) {
          $in = $ex.getInputStream();
          String _id = $ex.getId();
          if (_id.equals(ServantNotFoundHelper.id())) {
            throw ServantNotFoundHelper.read($in);
          }
          if (_id.equals(NoGuiProvisionedHelper.id())) {
            throw NoGuiProvisionedHelper.read($in);
          }
          if (_id.equals(OutOfServiceHelper.id())) {
            throw OutOfServiceHelper.read($in);
          }
          if (_id.equals(UnspecifiedExceptionHelper.id())) {
            throw UnspecifiedExceptionHelper.read($in);
          }
          throw new UNKNOWN("Unexpected User Exception: " + _id);
        } catch (RemarshalException $rm) {
          continue;
        } finally {
          _releaseReply($in);
        }
      }
      ServantObject $so = _servant_preinvoke($method, _ob_opsClass);
      if ($so == null) {
        continue;
      }
      ServiceOperations $self = (ServiceOperations) $so.servant;
      try {
        // Locally the caller's own holder object is passed to the servant, so whatever the servant
        // stores in remark.value is exactly what the caller sees; the stub neither copies nor
        // checks it.
        $self.customerStatusGui(customer, remark);
      } finally {
        _servant_postinvoke($so);
      }
      return;
    }
  } // customerStatusGui

  @Override
  public Offering findOfferingByName(String name) throws OutOfService, ServantNotFound,
      Unimplemented, UnspecifiedException {
    final String $method = "findOfferingByName";
    while (true) {
      if (!_is_local()) {
        InputStream $in = null;
        try {
          OutputStream $out = _request($method, true);
          // The name is the only in argument and is written as an IDL string into the request
          // before it is invoked.
          $out.write_string(name);
          $in = _invoke($out);
          // OfferingHelper reads a single Offering, whereas the two list-returning methods read
          // sequences with their own helpers.
          com.quaradex.isa.ApplicationModule.Offering $result = OfferingHelper.read($in);
          return $result;
        } catch (ApplicationException $ex) {
          $in = $ex.getInputStream();
          String _id = $ex.getId();
          if (_id.equals(OutOfServiceHelper.id())) {
            throw OutOfServiceHelper.read($in);
          }
          if (_id.equals(ServantNotFoundHelper.id())) {
            throw ServantNotFoundHelper.read($in);
          }
          if (_id.equals(UnimplementedHelper.id())) {
            throw UnimplementedHelper.read($in);
          }
          if (_id.equals(UnspecifiedExceptionHelper.id())) {
            throw UnspecifiedExceptionHelper.read($in);
          }
          // Four ids are checked here; a reply id for, say, DestroyFailed falls through all four
          // comparisons and becomes UNKNOWN, since this operation does not declare it.
          throw new UNKNOWN("Unexpected User Exception: " + _id);
        } catch (RemarshalException $rm) {
          continue;
        } finally {
          _releaseReply($in);
        }
      }
      ServantObject $so = _servant_preinvoke($method, _ob_opsClass);
      if ($so == null) {
        continue;
      }
      ServiceOperations $self = (ServiceOperations) $so.servant;
      try {
        return $self.findOfferingByName(name);
      } finally {
        _servant_postinvoke($so);
      }
    }
  } // findOfferingByName

  @Override
  public void attach(byte[] privateData, Session ses) throws OutOfService, UnspecifiedException,
      DsmException {
    final String $method = "attach";
    while (true) {
      if (!_is_local()) {
        InputStream $in = null;
        try {
          OutputStream $out = _request($method, true);
          // Arguments are written in declaration order, privateData then ses, and must match the
          // order the server reads them; swapping these two lines would make the server decode the
          // wrong data.
          PrivateDataUUHelper.write($out, privateData);
          SessionHelper.write($out, ses);
          $in = _invoke($out);
          return;
        } catch (ApplicationException $ex) {
          $in = $ex.getInputStream();
          String _id = $ex.getId();
          if (_id.equals(OutOfServiceHelper.id())) {
            throw OutOfServiceHelper.read($in);
          }
          if (_id.equals(UnspecifiedExceptionHelper.id())) {
            throw UnspecifiedExceptionHelper.read($in);
          }
          if (_id.equals(DsmExceptionHelper.id())) {
            // DsmException comes from a different module than the server exceptions but is matched
            // the same way, by comparing its helper's repository id.
            throw DsmExceptionHelper.read($in);
          }
          throw new UNKNOWN("Unexpected User Exception: " + _id);
        } catch (RemarshalException $rm) {
          continue;
        } finally {
          _releaseReply($in);
        }
      }
      ServantObject $so = _servant_preinvoke($method, _ob_opsClass);
      if ($so == null) {
        continue;
      }
      ServiceOperations $self = (ServiceOperations) $so.servant;
      try {
        $self.attach(privateData, ses);
      } finally {
        _servant_postinvoke($so);
      }
      return;
    }
  } // attach

  @Override
  public void detach(String idString) throws OutOfService, UnspecifiedException {
    final String $method = "detach";
    while (true) {
      if (!_is_local()) {
        InputStream $in = null;
        try {
          OutputStream $out = _request($method, true);
          // This operation identifies what to detach by a string, while detach_142 takes a
          // Session; they are separate operations with different names on the wire.
          $out.write_string(idString);
          $in = _invoke($out);
          return;
        } catch (ApplicationException $ex) {
          $in = $ex.getInputStream();
          String _id = $ex.getId();
          if (_id.equals(OutOfServiceHelper.id())) {
            throw OutOfServiceHelper.read($in);
          }
          if (_id.equals(UnspecifiedExceptionHelper.id())) {
            throw UnspecifiedExceptionHelper.read($in);
          }
          throw new UNKNOWN("Unexpected User Exception: " + _id);
        } catch (RemarshalException $rm) {
          continue;
        } finally {
          _releaseReply($in);
        }
      }
      ServantObject $so = _servant_preinvoke($method, _ob_opsClass);
      if ($so == null) {
        continue;
      }
      ServiceOperations $self = (ServiceOperations) $so.servant;
      try {
        $self.detach(idString);
      } finally {
        _servant_postinvoke($so);
      }
      return;
    }
  } // detach

  @Override
  public void detach_142(Session ses) throws OutOfService, UnspecifiedException, Unimplemented {
    // The request is sent under the exact name detach_142, so the server must expose an operation
    // with that same name for the call to be dispatched.
    final String $method = "detach_142";
    while (true) {
      if (!_is_local()) {
        InputStream $in = null;
        try {
          OutputStream $out = _request($method, true);
          SessionHelper.write($out, ses);
          $in = _invoke($out);
          return;
        } catch (ApplicationException $ex) {
          $in = $ex.getInputStream();
          String _id = $ex.getId();
          if (_id.equals(OutOfServiceHelper.id())) {
            throw OutOfServiceHelper.read($in);
          }
          if (_id.equals(UnspecifiedExceptionHelper.id())) {
            throw UnspecifiedExceptionHelper.read($in);
          }
          if (_id.equals(UnimplementedHelper.id())) {
            throw UnimplementedHelper.read($in);
          }
          // Unimplemented is checked last here, but the order of these comparisons does not affect
          // the result because each id can match at most one helper.
          throw new UNKNOWN("Unexpected User Exception: " + _id);
        } catch (RemarshalException $rm) {
          continue;
        } finally {
          _releaseReply($in);
        }
      }
      ServantObject $so = _servant_preinvoke($method, _ob_opsClass);
      if ($so == null) {
        continue;
      }
      ServiceOperations $self = (ServiceOperations) $so.servant;
      try {
        $self.detach_142(ses);
      } finally {
        _servant_postinvoke($so);
      }
      return;
    }
  } // detach_142

  @Override
  public void provisioningGui(StringHolder remark) throws NoGuiProvisioned, UnspecifiedException {
    final String $method = "provisioningGui";
    while (true) {
      if (!_is_local()) {
        InputStream $in = null;
        try {
          OutputStream $out = _request($method, true);
          // No in arguments are written, so the request body is empty; the reply carries only the
          // string that fills the remark holder.
          $in = _invoke($out);
          remark.value = $in.read_string();
          return;
        } catch (ApplicationException $ex) {
          $in = $ex.getInputStream();
          String _id = $ex.getId();
          if (_id.equals(NoGuiProvisionedHelper.id())) {
            throw NoGuiProvisionedHelper.read($in);
          }
          if (_id.equals(UnspecifiedExceptionHelper.id())) {
            throw UnspecifiedExceptionHelper.read($in);
          }
          throw new UNKNOWN("Unexpected User Exception: " + _id);
        } catch (RemarshalException $rm) {
          continue;
        } finally {
          _releaseReply($in);
        }
      }
      ServantObject $so = _servant_preinvoke($method, _ob_opsClass);
      if ($so == null) {
        continue;
      }
      ServiceOperations $self = (ServiceOperations) $so.servant;
      try {
        $self.provisioningGui(remark);
      } finally {
        _servant_postinvoke($so);
      }
      return;
    }
  } // provisioningGui

  @Override
  public void statusGui(StringHolder remark) throws NoGuiProvisioned, UnspecifiedException {
    final String $method = "statusGui";
    while (true) {
      if (!_is_local()) {
        InputStream $in = null;
        try {
          OutputStream $out = _request($method, true);
          $in = _invoke($out);
          // As in provisioningGui, the out holder is filled from the reply only on success and is
          // left unchanged if an exception is thrown.
          remark.value = $in.read_string();
          return;
        } catch (ApplicationException $ex) {
          $in = $ex.getInputStream();
          String _id = $ex.getId();
          if (_id.equals(NoGuiProvisionedHelper.id())) {
            throw NoGuiProvisionedHelper.read($in);
          }
          if (_id.equals(UnspecifiedExceptionHelper.id())) {
            throw UnspecifiedExceptionHelper.read($in);
          }
          throw new UNKNOWN("Unexpected User Exception: " + _id);
        } catch (RemarshalException $rm) {
          continue;
        } finally {
          _releaseReply($in);
        }
      }
      ServantObject $so = _servant_preinvoke($method, _ob_opsClass);
      if ($so == null) {
        continue;
      }
      ServiceOperations $self = (ServiceOperations) $so.servant;
      try {
        $self.statusGui(remark);
      } finally {
        _servant_postinvoke($so);
      }
      return;
    }
  } // statusGui

  @Override
  public void setAdminState(AdministrativeState adminState) throws InvalidStateChange,
      UnspecifiedException {
    final String $method = "setAdminState";
    while (true) {
      if (!_is_local()) {
        InputStream $in = null;
        try {
          OutputStream $out = _request($method, true);
          // The enum value is marshalled by AdministrativeStateHelper; the server may reject the
          // transition with InvalidStateChange, which is rethrown below as that checked type.
          AdministrativeStateHelper.write($out, adminState);
          $in = _invoke($out);
          return;
        } catch (ApplicationException $ex) {
          $in = $ex.getInputStream();
          String _id = $ex.getId();
          if (_id.equals(InvalidStateChangeHelper.id())) {
            throw InvalidStateChangeHelper.read($in);
          }
          if (_id.equals(UnspecifiedExceptionHelper.id())) {
            throw UnspecifiedExceptionHelper.read($in);
          }
          throw new UNKNOWN("Unexpected User Exception: " + _id);
        } catch (RemarshalException $rm) {
          continue;
        } finally {
          _releaseReply($in);
        }
      }
      ServantObject $so = _servant_preinvoke($method, _ob_opsClass);
      if ($so == null) {
        continue;
      }
      ServiceOperations $self = (ServiceOperations) $so.servant;
      try {
        $self.setAdminState(adminState);
      } finally {
        _servant_postinvoke($so);
      }
      return;
    }
  } // setAdminState

  @Override
  public AdministrativeState getAdminState() throws UnspecifiedException {
    final String $method = "getAdminState";
    while (true) {
      if (!_is_local()) {
        InputStream $in = null;
        try {
          OutputStream $out = _request($method, true);
          $in = _invoke($out);
          // The state is decoded by AdministrativeStateHelper, the same helper setAdminState
          // writes with, so both directions use one encoding of the enum.
          com.quaradex.isa.ServerModule.AdministrativeState $result = AdministrativeStateHelper.read($in);
          return $result;
        } catch (ApplicationException $ex) {
          $in = $ex.getInputStream();
          String _id = $ex.getId();
          if (_id.equals(UnspecifiedExceptionHelper.id())) {
            throw UnspecifiedExceptionHelper.read($in);
          }
          throw new UNKNOWN("Unexpected User Exception: " + _id);
        } catch (RemarshalException $rm) {
          continue;
        } finally {
          _releaseReply($in);
        }
      }
      ServantObject $so = _servant_preinvoke($method, _ob_opsClass);
      if ($so == null) {
        continue;
      }
      ServiceOperations $self = (ServiceOperations) $so.servant;
      try {
        return $self.getAdminState();
      } finally {
        _servant_postinvoke($so);
      }
    }
  } // getAdminState

  @Override
  public OperationalState getOpState() throws UnspecifiedException {
    final String $method = "getOpState";
    while (true) {
      if (!_is_local()) {
        InputStream $in = null;
        try {
          OutputStream $out = _request($method, true);
          $in = _invoke($out);
          // Only UnspecifiedException is declared for this operation, so the single id check below
          // is the only typed exception the call can raise.
          com.quaradex.isa.ServerModule.OperationalState $result = OperationalStateHelper.read($in);
          return $result;
        } catch (ApplicationException $ex) {
          $in = $ex.getInputStream();
          String _id = $ex.getId();
          if (_id.equals(UnspecifiedExceptionHelper.id())) {
            throw UnspecifiedExceptionHelper.read($in);
          }
          throw new UNKNOWN("Unexpected User Exception: " + _id);
        } catch (RemarshalException $rm) {
          continue;
        } finally {
          _releaseReply($in);
        }
      }
      ServantObject $so = _servant_preinvoke($method, _ob_opsClass);
      if ($so == null) {
        continue;
      }
      ServiceOperations $self = (ServiceOperations) $so.servant;
      try {
        return $self.getOpState();
      } finally {
        _servant_postinvoke($so);
      }
    }
  } // getOpState

  @Override
  public void destroy() throws UnspecifiedException, DestroyFailed {
    final String $method = "destroy";
    while (true) {
      if (!_is_local()) {
        InputStream $in = null;
        try {
          OutputStream $out = _request($method, true);
          // A successful destroy returns an empty reply, so returning without reading $in is
          // enough; failures arrive as UnspecifiedException or DestroyFailed.
          $in = _invoke($out);
          return;
        } catch (ApplicationException $ex) {
          $in = $ex.getInputStream();
          String _id = $ex.getId();
          if (_id.equals(UnspecifiedExceptionHelper.id())) {
            throw UnspecifiedExceptionHelper.read($in);
          }
          if (_id.equals(DestroyFailedHelper.id())) {
            throw DestroyFailedHelper.read($in);
          }
          throw new UNKNOWN("Unexpected User Exception: " + _id);
        } catch (RemarshalException $rm) {
          continue;
        } finally {
          _releaseReply($in);
        }
      }
      ServantObject $so = _servant_preinvoke($method, _ob_opsClass);
      if ($so == null) {
        continue;
      }
      ServiceOperations $self = (ServiceOperations) $so.servant;
      try {
        $self.destroy();
      } finally {
        _servant_postinvoke($so);
      }
      return;
    }
  } // destroy

  @Override
  public void getCreateTime(LongHolder createTime) throws UnspecifiedException, Unimplemented {
    final String $method = "getCreateTime";
    while (true) {
      if (!_is_local()) {
        InputStream $in = null;
        try {
          OutputStream $out = _request($method, true);
          $in = _invoke($out);
          // Reads an IDL long long, a signed 64-bit value, into the holder; the unit and epoch
          // come from the server and are not interpreted here.
          createTime.value = $in.read_longlong();
          return;
        } catch (ApplicationException $ex) {
          $in = $ex.getInputStream();
          String _id = $ex.getId();
          if (_id.equals(UnspecifiedExceptionHelper.id())) {
            throw UnspecifiedExceptionHelper.read($in);
          }
          if (_id.equals(UnimplementedHelper.id())) {
            throw UnimplementedHelper.read($in);
          }
          throw new UNKNOWN("Unexpected User Exception: " + _id);
        } catch (RemarshalException $rm) {
          continue;
        } finally {
          _releaseReply($in);
        }
      }
      ServantObject $so = _servant_preinvoke($method, _ob_opsClass);
      if ($so == null) {
        continue;
      }
      ServiceOperations $self = (ServiceOperations) $so.servant;
      try {
        // Locally the servant receives the caller's LongHolder itself and sets createTime.value
        // directly, so no value is copied back afterwards.
        $self.getCreateTime(createTime);
      } finally {
        _servant_postinvoke($so);
      }
      return;
    }
  } // getCreateTime

  @Override
  public void getLastModifiedTime(LongHolder lastModifiedTime) throws UnspecifiedException,
      Unimplemented {
    final String $method = "getLastModifiedTime";
    while (true) {
      if (!_is_local()) {
        InputStream $in = null;
        try {
          OutputStream $out = _request($method, true);
          $in = _invoke($out);
          // Decoded the same way as getCreateTime, as a 64-bit long long written into the caller's
          // holder only when the reply succeeds.
          lastModifiedTime.value = $in.read_longlong();
          return;
        } catch (ApplicationException $ex) {
          $in = $ex.getInputStream();
          String _id = $ex.getId();
          if (_id.equals(UnspecifiedExceptionHelper.id())) {
            throw UnspecifiedExceptionHelper.read($in);
          }
          if (_id.equals(UnimplementedHelper.id())) {
            throw UnimplementedHelper.read($in);
          }
          throw new UNKNOWN("Unexpected User Exception: " + _id);
        } catch (RemarshalException $rm) {
          continue;
        } finally {
          _releaseReply($in);
        }
      }
      ServantObject $so = _servant_preinvoke($method, _ob_opsClass);
      if ($so == null) {
        continue;
      }
      ServiceOperations $self = (ServiceOperations) $so.servant;
      try {
        // The collocated servant writes into the caller's holder directly, matching the remote
        // path, where the stub fills lastModifiedTime.value from the reply.
        $self.getLastModifiedTime(lastModifiedTime);
      } finally {
        _servant_postinvoke($so);
      }
      return;
    }
  } // getLastModifiedTime

  // Operations interface used for collocated (local servant) calls
  public static final Class _ob_opsClass = ServiceOperations.class;

} // class _ServiceStub
