/*
 * Client-side CORBA proxy for an AccessCriteriaGenerator object: each interface method either
 * sends a two-way request over the ORB or, when the target is in the same process, calls the
 * servant directly. On the remote path a method marshals its arguments, invokes, and reads the
 * result or out value. It turns a user-exception reply whose repository id it knows into the typed
 * exception, and any other into a RuntimeException. Each method loops and re-sends only when the
 * ORB raises RemarshalException. It releases the reply stream after every attempt. On the local
 * path, `_servant_preinvoke` and `_servant_postinvoke` always come as a pair around the servant
 * call.
 */
package com.quaradex.isa.ConditionalAccessSystemModule;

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
import com.quaradex.isa.ServerModule.Unimplemented;
import com.quaradex.isa.ServerModule.UnimplementedHelper;
import com.quaradex.isa.ServerModule.UnspecifiedException;
import com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper;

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
 * Inherits the delegate-based request, invoke and locality machinery from ObjectImpl, so every
 * method here is only the marshalling and exception mapping for one operation.
 */
public class _AccessCriteriaGeneratorStub
  extends ObjectImpl
  implements AccessCriteriaGenerator
{
  /**
   * Repository ids this reference answers to: the most derived interface first, then the two
   * ServerModule interfaces it inherits from, so the object can be narrowed to any of the three.
   */
  private String[] ids = { "IDL:isa.quaradex.com/ConditionalAccessSystemModule/AccessCriteriaGenerator:1.0", "IDL:isa.quaradex.com/ServerModule/Manager:1.0", "IDL:isa.quaradex.com/ServerModule/ServantBase:1.0" };
  
  /**
   * Returns the field itself rather than a copy, so an array change made by a caller would show in
   * later calls.
   */
  public String[] _ids()
  {
    return this.ids;
  }
  
  /**
   * Out-parameter operation: the string result is stored in `holder.value` instead of being
   * returned. Remote user exceptions are limited to UnspecifiedException and NoGuiProvisioned.
   */
  public void statusGui(StringHolder holder)
    throws UnspecifiedException, NoGuiProvisioned
  {
    // The loop runs again only when RemarshalException is caught below; every other remote or
    // local outcome returns or throws. `_is_local()` is checked again on each pass, so a retry may
    // take the local path.
    for (;;)
    {
      if (!_is_local())
      {
        InputStream in = null;
        try
        {
          // The true flag marks a two-way call, so `_invoke` waits for and returns the reply
          // stream. This operation has no in arguments to write.
          OutputStream out = _request("statusGui", true);
          in = _invoke(out);
          
          // The reply body is a single IDL string, read straight into the caller's holder.
          holder.value = in.read_string();
          
          return;
        }
        catch (ApplicationException e)
        {
          // A user exception reply carries its repository id, which is matched against the
          // declared exceptions. Each Helper then reads the exception's fields from the reply
          // stream so it can be thrown typed.
          String id = e.getId();
          if (id.equals("IDL:isa.quaradex.com/ServerModule/UnspecifiedException:1.0")) {
            throw UnspecifiedExceptionHelper.read(e.getInputStream());
          }
          if (id.equals("IDL:isa.quaradex.com/ServerModule/NoGuiProvisioned:1.0")) {
            throw NoGuiProvisionedHelper.read(e.getInputStream());
          }
          // Any id not declared for this operation cannot be thrown as a checked exception here,
          // so it is wrapped unchecked with the id kept in the message.
          throw new RuntimeException("Unexpected exception " + id);
        }
        catch (RemarshalException e) {}finally
        {
          // Runs after success, user exception and remarshal alike, giving the reply back to the
          // ORB before the method returns or the loop retries. `in` is still null if `_invoke`
          // never returned a stream.
          _releaseReply(in);
        }
      }
      else
      {
        // Asks the ORB for the colocated servant, passing the operations interface as the type it
        // must implement. A null result means this reference cannot be served in-process, and the
        // call fails with UNKNOWN.
        ServantObject servantObject = _servant_preinvoke("statusGui", _opsClass);
        if (servantObject == null) {
          throw new UNKNOWN("local invocations not supported!");
        }
        // The cast relies on `_opsClass`, which was passed to preinvoke, so the servant reached
        // here implements AccessCriteriaGeneratorOperations.
        AccessCriteriaGeneratorOperations servant = (AccessCriteriaGeneratorOperations)servantObject.servant;
        try
        {
          servant.statusGui(holder);
          return;
        }
        finally
        {
          // Must follow every successful preinvoke, even when the servant throws, so the ORB can
          // end the local call it started.
          _servant_postinvoke(servantObject);
        }
      }
    }
  }
  
  /**
   * Same shape as statusGui, but the out value is a 64-bit integer. Unimplemented replaces
   * NoGuiProvisioned among the declared exceptions.
   */
  public void getLastModifiedTime(LongHolder holder)
    throws UnspecifiedException, Unimplemented
  {
    for (;;)
    {
      if (!_is_local())
      {
        InputStream in = null;
        try
        {
          OutputStream out = _request("getLastModifiedTime", true);
          in = _invoke(out);
          
          // `read_longlong` reads an IDL long long, which fits a Java long, so `LongHolder` takes
          // it without narrowing.
          holder.value = in.read_longlong();
          
          return;
        }
        catch (ApplicationException e)
        {
          String id = e.getId();
          if (id.equals("IDL:isa.quaradex.com/ServerModule/UnspecifiedException:1.0")) {
            throw UnspecifiedExceptionHelper.read(e.getInputStream());
          }
          if (id.equals("IDL:isa.quaradex.com/ServerModule/Unimplemented:1.0")) {
            throw UnimplementedHelper.read(e.getInputStream());
          }
          throw new RuntimeException("Unexpected exception " + id);
        }
        catch (RemarshalException e) {}finally
        {
          _releaseReply(in);
        }
      }
      else
      {
        ServantObject servantObject = _servant_preinvoke("getLastModifiedTime", _opsClass);
        if (servantObject == null) {
          throw new UNKNOWN("local invocations not supported!");
        }
        AccessCriteriaGeneratorOperations servant = (AccessCriteriaGeneratorOperations)servantObject.servant;
        try
        {
          servant.getLastModifiedTime(holder);
          return;
        }
        finally
        {
          _servant_postinvoke(servantObject);
        }
      }
    }
  }
  
  /**
   * Reads an IDL attribute rather than calling an operation, so the result is returned directly
   * and no user exceptions are declared.
   */
  public String name()
  {
    for (;;)
    {
      if (!_is_local())
      {
        InputStream in = null;
        try
        {
          // Attribute reads travel under the operation name `_get_` plus the attribute name. The
          // local path passes the same name to preinvoke.
          OutputStream out = _request("_get_name", true);
          in = _invoke(out);
          
          String result = in.read_string();
          return result;
        }
        catch (ApplicationException e)
        {
          String id = e.getId();
          // No user exceptions are declared for this call, so every ApplicationException, whatever
          // its id, ends up wrapped here.
          throw new RuntimeException("Unexpected exception " + id);
        }
        catch (RemarshalException e) {}finally
        {
          _releaseReply(in);
        }
      }
      else
      {
        ServantObject servantObject = _servant_preinvoke("_get_name", _opsClass);
        if (servantObject == null) {
          throw new UNKNOWN("local invocations not supported!");
        }
        AccessCriteriaGeneratorOperations servant = (AccessCriteriaGeneratorOperations)servantObject.servant;
        try
        {
          return servant.name();
        }
        finally
        {
          _servant_postinvoke(servantObject);
        }
      }
    }
  }
  
  /**
   * Takes one in argument and fills an AccessCriteriaType out parameter. Like name(), it declares
   * no user exceptions.
   */
  public void getAccessCriteria(String value, AccessCriteriaTypeHolder holder)
  {
    for (;;)
    {
      if (!_is_local())
      {
        InputStream in = null;
        try
        {
          OutputStream out = _request("getAccessCriteria", true);
          // Arguments must be written after `_request` opens the stream and before `_invoke` sends
          // it. Here the single string is the only thing in the request body.
          out.write_string(value);
          in = _invoke(out);
          
          // `AccessCriteriaTypeHelper` decodes the structured result from the reply, in the order
          // its own code writes the fields.
          holder.value = AccessCriteriaTypeHelper.read(in);
          
          return;
        }
        catch (ApplicationException e)
        {
          String id = e.getId();
          throw new RuntimeException("Unexpected exception " + id);
        }
        catch (RemarshalException e) {}finally
        {
          _releaseReply(in);
        }
      }
      else
      {
        ServantObject servantObject = _servant_preinvoke("getAccessCriteria", _opsClass);
        if (servantObject == null) {
          throw new UNKNOWN("local invocations not supported!");
        }
        AccessCriteriaGeneratorOperations servant = (AccessCriteriaGeneratorOperations)servantObject.servant;
        try
        {
          // In-process, the servant fills the same holder object the caller passed, so no decoding
          // takes place.
          servant.getAccessCriteria(value, holder);
          return;
        }
        finally
        {
          _servant_postinvoke(servantObject);
        }
      }
    }
  }
  
  /**
   * Returns the server's operational state as the reply value instead of through a holder.
   * UnspecifiedException is its only declared user exception.
   */
  public OperationalState getOpState()
    throws UnspecifiedException
  {
    for (;;)
    {
      if (!_is_local())
      {
        InputStream in = null;
        try
        {
          OutputStream out = _request("getOpState", true);
          in = _invoke(out);
          
          // `OperationalStateHelper` decodes the value from the reply before the finally block
          // releases the stream.
          OperationalState state = OperationalStateHelper.read(in);
          return state;
        }
        catch (ApplicationException e)
        {
          String id = e.getId();
          if (id.equals("IDL:isa.quaradex.com/ServerModule/UnspecifiedException:1.0")) {
            throw UnspecifiedExceptionHelper.read(e.getInputStream());
          }
          throw new RuntimeException("Unexpected exception " + id);
        }
        catch (RemarshalException e) {}finally
        {
          _releaseReply(in);
        }
      }
      else
      {
        ServantObject servantObject = _servant_preinvoke("getOpState", _opsClass);
        if (servantObject == null) {
          throw new UNKNOWN("local invocations not supported!");
        }
        AccessCriteriaGeneratorOperations servant = (AccessCriteriaGeneratorOperations)servantObject.servant;
        try
        {
          return servant.getOpState();
        }
        finally
        {
          _servant_postinvoke(servantObject);
        }
      }
    }
  }
  
  /**
   * Sends a request with no arguments and no result. A normal reply means the servant side
   * finished without raising UnspecifiedException or DestroyFailed.
   */
  public void destroy()
    throws UnspecifiedException, DestroyFailed
  {
    for (;;)
    {
      if (!_is_local())
      {
        InputStream in = null;
        try
        {
          OutputStream out = _request("destroy", true);
          in = _invoke(out);
          
          // The reply carries no body to read. The stream was obtained only so the finally block
          // can release it.
          return;
        }
        catch (ApplicationException e)
        {
          String id = e.getId();
          if (id.equals("IDL:isa.quaradex.com/ServerModule/UnspecifiedException:1.0")) {
            throw UnspecifiedExceptionHelper.read(e.getInputStream());
          }
          if (id.equals("IDL:isa.quaradex.com/ServerModule/DestroyFailed:1.0")) {
            throw DestroyFailedHelper.read(e.getInputStream());
          }
          throw new RuntimeException("Unexpected exception " + id);
        }
        catch (RemarshalException e) {}finally
        {
          _releaseReply(in);
        }
      }
      else
      {
        ServantObject servantObject = _servant_preinvoke("destroy", _opsClass);
        if (servantObject == null) {
          throw new UNKNOWN("local invocations not supported!");
        }
        AccessCriteriaGeneratorOperations servant = (AccessCriteriaGeneratorOperations)servantObject.servant;
        try
        {
          servant.destroy();
          return;
        }
        finally
        {
          _servant_postinvoke(servantObject);
        }
      }
    }
  }
  
  /**
   * The only state setter here. The new state is the sole in argument, and InvalidStateChange
   * covers a change the server refuses.
   */
  public void setAdminState(AdministrativeState state)
    throws InvalidStateChange, UnspecifiedException
  {
    for (;;)
    {
      if (!_is_local())
      {
        InputStream in = null;
        try
        {
          OutputStream out = _request("setAdminState", true);
          // `AdministrativeStateHelper` encodes the state into the request body. This has to
          // happen before `_invoke`, or the server would get an empty argument list.
          AdministrativeStateHelper.write(out, state);
          in = _invoke(out);
          
          return;
        }
        catch (ApplicationException e)
        {
          String id = e.getId();
          // The two ids cannot both match, so the order of these checks does not change which
          // exception is thrown.
          if (id.equals("IDL:isa.quaradex.com/ServerModule/InvalidStateChange:1.0")) {
            throw InvalidStateChangeHelper.read(e.getInputStream());
          }
          if (id.equals("IDL:isa.quaradex.com/ServerModule/UnspecifiedException:1.0")) {
            throw UnspecifiedExceptionHelper.read(e.getInputStream());
          }
          throw new RuntimeException("Unexpected exception " + id);
        }
        catch (RemarshalException e) {}finally
        {
          _releaseReply(in);
        }
      }
      else
      {
        ServantObject servantObject = _servant_preinvoke("setAdminState", _opsClass);
        if (servantObject == null) {
          throw new UNKNOWN("local invocations not supported!");
        }
        AccessCriteriaGeneratorOperations servant = (AccessCriteriaGeneratorOperations)servantObject.servant;
        try
        {
          servant.setAdminState(state);
          return;
        }
        finally
        {
          _servant_postinvoke(servantObject);
        }
      }
    }
  }
  
  /**
   * Mirrors statusGui on the wire, with the same string out value and declared exceptions, but
   * under the operation name provisioningGui.
   */
  public void provisioningGui(StringHolder holder)
    throws UnspecifiedException, NoGuiProvisioned
  {
    for (;;)
    {
      if (!_is_local())
      {
        InputStream in = null;
        try
        {
          OutputStream out = _request("provisioningGui", true);
          in = _invoke(out);
          
          holder.value = in.read_string();
          
          return;
        }
        catch (ApplicationException e)
        {
          String id = e.getId();
          if (id.equals("IDL:isa.quaradex.com/ServerModule/UnspecifiedException:1.0")) {
            throw UnspecifiedExceptionHelper.read(e.getInputStream());
          }
          if (id.equals("IDL:isa.quaradex.com/ServerModule/NoGuiProvisioned:1.0")) {
            throw NoGuiProvisionedHelper.read(e.getInputStream());
          }
          throw new RuntimeException("Unexpected exception " + id);
        }
        catch (RemarshalException e) {}finally
        {
          _releaseReply(in);
        }
      }
      else
      {
        ServantObject servantObject = _servant_preinvoke("provisioningGui", _opsClass);
        if (servantObject == null) {
          throw new UNKNOWN("local invocations not supported!");
        }
        AccessCriteriaGeneratorOperations servant = (AccessCriteriaGeneratorOperations)servantObject.servant;
        try
        {
          servant.provisioningGui(holder);
          return;
        }
        finally
        {
          _servant_postinvoke(servantObject);
        }
      }
    }
  }
  
  /**
   * Reads back the administrative state set by setAdminState, returning it directly, with
   * UnspecifiedException as its only declared user exception.
   */
  public AdministrativeState getAdminState()
    throws UnspecifiedException
  {
    for (;;)
    {
      if (!_is_local())
      {
        InputStream in = null;
        try
        {
          OutputStream out = _request("getAdminState", true);
          in = _invoke(out);
          
          // `AdministrativeStateHelper` decodes with the same helper type that setAdminState uses
          // to encode.
          AdministrativeState state = AdministrativeStateHelper.read(in);
          return state;
        }
        catch (ApplicationException e)
        {
          String id = e.getId();
          if (id.equals("IDL:isa.quaradex.com/ServerModule/UnspecifiedException:1.0")) {
            throw UnspecifiedExceptionHelper.read(e.getInputStream());
          }
          throw new RuntimeException("Unexpected exception " + id);
        }
        catch (RemarshalException e) {}finally
        {
          _releaseReply(in);
        }
      }
      else
      {
        ServantObject servantObject = _servant_preinvoke("getAdminState", _opsClass);
        if (servantObject == null) {
          throw new UNKNOWN("local invocations not supported!");
        }
        AccessCriteriaGeneratorOperations servant = (AccessCriteriaGeneratorOperations)servantObject.servant;
        try
        {
          return servant.getAdminState();
        }
        finally
        {
          _servant_postinvoke(servantObject);
        }
      }
    }
  }
  
  /**
   * Same marshalling and exception mapping as getLastModifiedTime: a 64-bit out value with
   * UnspecifiedException or Unimplemented on failure.
   */
  public void getCreateTime(LongHolder holder)
    throws UnspecifiedException, Unimplemented
  {
    for (;;)
    {
      if (!_is_local())
      {
        InputStream in = null;
        try
        {
          OutputStream out = _request("getCreateTime", true);
          in = _invoke(out);
          
          holder.value = in.read_longlong();
          
          return;
        }
        catch (ApplicationException e)
        {
          String id = e.getId();
          if (id.equals("IDL:isa.quaradex.com/ServerModule/UnspecifiedException:1.0")) {
            throw UnspecifiedExceptionHelper.read(e.getInputStream());
          }
          if (id.equals("IDL:isa.quaradex.com/ServerModule/Unimplemented:1.0")) {
            throw UnimplementedHelper.read(e.getInputStream());
          }
          throw new RuntimeException("Unexpected exception " + id);
        }
        catch (RemarshalException e) {}finally
        {
          _releaseReply(in);
        }
      }
      else
      {
        ServantObject servantObject = _servant_preinvoke("getCreateTime", _opsClass);
        if (servantObject == null) {
          throw new UNKNOWN("local invocations not supported!");
        }
        AccessCriteriaGeneratorOperations servant = (AccessCriteriaGeneratorOperations)servantObject.servant;
        try
        {
          servant.getCreateTime(holder);
          return;
        }
        finally
        {
          _servant_postinvoke(servantObject);
        }
      }
    }
  }
  
  /**
   * Class object handed to every `_servant_preinvoke` call so the ORB can check that a colocated
   * servant implements the operations interface before each cast above.
   */
  public static final Class _opsClass = AccessCriteriaGeneratorOperations.class;
}
