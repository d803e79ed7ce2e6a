/*
 * Client-side proxy for a remote customer factory, written against the portable CORBA stub API:
 * every interface call is turned either into a GIOP request or into a direct call on a servant
 * living in the same ORB. Each method runs the same loop: when the target is remote it marshals
 * the arguments into a request, invokes it, unmarshals the reply or rebuilds a declared user
 * exception from its repository id; when the target is colocated it asks the ORB for the servant,
 * calls it through the operations interface, and hands it back. A RemarshalException or a null
 * servant lookup sends control round the loop again, so both paths may run several times per call.
 * The only state the stub adds is the static repository id list and the operations class used for
 * the colocated check.
 */
package com.quaradex.isa.CustomerModule;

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
import com.quaradex.isa.ServerModule.OutOfService;
import com.quaradex.isa.ServerModule.OutOfServiceHelper;
import com.quaradex.isa.ServerModule.ServantCreateFailed;
import com.quaradex.isa.ServerModule.ServantCreateFailedHelper;
import com.quaradex.isa.ServerModule.ServantNotFound;
import com.quaradex.isa.ServerModule.ServantNotFoundHelper;
import com.quaradex.isa.ServerModule.Unimplemented;
import com.quaradex.isa.ServerModule.UnimplementedHelper;
import com.quaradex.isa.ServerModule.UnspecifiedException;
import com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper;

/**
 * Inherits delegate handling, request creation and invocation from ObjectImpl; every method below
 * depends on a delegate having been set on this stub by the ORB before it is called.
 */
public class _CustomerFactoryStub extends org.omg.CORBA.portable.ObjectImpl implements com.quaradex.isa.CustomerModule.CustomerFactory
{

  /**
   * Reads the theCustomer attribute; the reply body holds only the sequence, decoded by the
   * typedef helper, and no user exceptions are declared for it.
   */
  public com.quaradex.isa.CustomerModule.Customer[] theCustomer ()
  {
    // The loop has no counter: it exits only by returning or throwing, and repeats after a
    // RemarshalException or a failed local servant lookup.
    while (true)
      {
        // The delegate decides per call whether the target is colocated, so the same stub can take
        // the remote path on one pass and the local path on the next.
        if (!_is_local ())
          {
            // Declared outside the try and kept null until a reply arrives, so the finally block
            // can release whatever stream was obtained, including none.
            org.omg.CORBA.portable.InputStream _in = null;
            try
              {
                // Attribute reads use the operation name prefixed with _get_; the true flag asks
                // for a reply, so this is not a oneway call.
                org.omg.CORBA.portable.OutputStream _out = _request ("_get_theCustomer", true);
                // Blocks until the reply arrives; a user exception reply surfaces as
                // ApplicationException and a forward or retry condition as RemarshalException,
                // both caught below.
                _in = _invoke (_out);
                // The reply must be read in exactly the order the server wrote it; here the whole
                // body is the one sequence value.
                com.quaradex.isa.CustomerModule.Customer _result[] = com.quaradex.isa.CustomerModule.CustomerFactoryPackage.theCustomer_defHelper.read (_in);
                return _result;
              }
            catch (org.omg.CORBA.portable.RemarshalException _rx)
              {
              }
            catch (org.omg.CORBA.portable.ApplicationException _ax)
              {
                // The attribute declares no user exceptions, so any user exception id in the reply
                // is reported as the system exception UNKNOWN carrying that id in its message.
                String _id = _ax.getId ();
                throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
              }
            finally
              {
                // Runs on every exit from the try, including the RemarshalException retry, so each
                // pass returns its reply stream to the ORB before looping or leaving.
                _releaseReply (_in);
              }
          }
        else
          {
            // Local fast path: the ORB returns the servant for this operation if it implements
            // _ob_opsClass, or null if the call must go through the remote path instead.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("theCustomer", _ob_opsClass);
            // A null result means colocation no longer applies, so the loop restarts and re-tests
            // _is_local rather than failing.
            if (_so == null)
              continue;
            // The cast is valid because _servant_preinvoke was given the operations class and
            // checks the servant against it.
            com.quaradex.isa.CustomerModule.CustomerFactoryOperations _self = (com.quaradex.isa.CustomerModule.CustomerFactoryOperations) _so.servant;
            try
              {
                return _self.theCustomer ();
              }
            finally
              {
                // Pairs with _servant_preinvoke on every exit, including exceptions thrown by the
                // servant, so the ORB can end the local call.
                _servant_postinvoke (_so);
              }

          }
      }
  }

  /**
   * Writes the theCustomer attribute; the sequence is marshalled with the same typedef helper the
   * getter uses to read it, so both sides agree on the encoding.
   */
  public void theCustomer (com.quaradex.isa.CustomerModule.Customer[] arg)
  {
    while (true)
      {
        if (!_is_local ())
          {
            org.omg.CORBA.portable.InputStream _in = null;
            try
              {
                // Attribute writes use the _set_ prefix; the argument must be written into the
                // request stream before _invoke sends it.
                org.omg.CORBA.portable.OutputStream _out = _request ("_set_theCustomer", true);
                com.quaradex.isa.CustomerModule.CustomerFactoryPackage.theCustomer_defHelper.write (_out, arg);
                _in = _invoke (_out);
                // A successful write returns no body, so the reply stream is not read here, only
                // released by the finally block.
                return;
              }
            catch (org.omg.CORBA.portable.RemarshalException _rx)
              {
              }
            catch (org.omg.CORBA.portable.ApplicationException _ax)
              {
                String _id = _ax.getId ();
                throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
              }
            finally
              {
                _releaseReply (_in);
              }
          }
        else
          {
            // The local path uses the plain attribute name for both the getter and the setter;
            // Java overloading on the servant picks the right one.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("theCustomer", _ob_opsClass);
            if (_so == null)
              continue;
            com.quaradex.isa.CustomerModule.CustomerFactoryOperations _self = (com.quaradex.isa.CustomerModule.CustomerFactoryOperations) _so.servant;
            try
              {
                _self.theCustomer (arg);
                return;
              }
            finally
              {
                _servant_postinvoke (_so);
              }

          }
      }
  }

  // IDL operations
  public String name ()
  {
    // Reads the name attribute with the same retry loop as the other accessors; the reply body is
    // a single IDL string.
    while (true)
      {
        if (!_is_local ())
          {
            org.omg.CORBA.portable.InputStream _in = null;
            try
              {
                org.omg.CORBA.portable.OutputStream _out = _request ("_get_name", true);
                _in = _invoke (_out);
                // read_string decodes the marshalled string from the reply into a Java String.
                String _result = _in.read_string ();
                return _result;
              }
            catch (org.omg.CORBA.portable.RemarshalException _rx)
              {
              }
            catch (org.omg.CORBA.portable.ApplicationException _ax)
              {
                String _id = _ax.getId ();
                throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
              }
            finally
              {
                _releaseReply (_in);
              }
          }
        else
          {
            // Colocated read of name goes straight to the servant's name(), bypassing any
            // marshalling.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("name", _ob_opsClass);
            if (_so == null)
              continue;
            com.quaradex.isa.CustomerModule.CustomerFactoryOperations _self = (com.quaradex.isa.CustomerModule.CustomerFactoryOperations) _so.servant;
            try
              {
                return _self.name ();
              }
            finally
              {
                _servant_postinvoke (_so);
              }

          }
      }
  }

  /**
   * Asks the factory to create a servant under the given id and returns the new object reference;
   * five user exceptions are declared, and each one is rebuilt on the client side from the reply.
   */
  public com.quaradex.isa.ServerModule.ServantBase createServant (String servantID) throws DuplicateServant,
      ServantCreateFailed, OutOfService, UnspecifiedException, InvalidName
  {
    // Same retry loop as every method: a remarshal or a null local servant repeats the whole
    // request, including writing servantID again.
    while (true)
      {
        if (!_is_local ())
          {
            org.omg.CORBA.portable.InputStream _in = null;
            try
              {
                org.omg.CORBA.portable.OutputStream _out = _request ("createServant", true);
                // The id is the only argument and goes into the request body as an IDL string.
                _out.write_string (servantID);
                _in = _invoke (_out);
                // The helper reads an object reference for the new servant from the reply body.
                com.quaradex.isa.ServerModule.ServantBase _result = com.quaradex.isa.ServerModule.ServantBaseHelper.read (_in);
                return _result;
              }
            catch (org.omg.CORBA.portable.RemarshalException _rx)
              {
              }
            catch (org.omg.CORBA.portable.ApplicationException _ax)
              {
                // The repository id identifies which declared user exception the server raised.
                String _id = _ax.getId ();
                // Reassigning _in to the exception's stream lets the helper read the exception
                // body and makes the finally block release this stream instead of the null one.
                _in = _ax.getInputStream ();
                // Checks run in declaration order and each matched branch throws, so at most one
                // helper reads the stream; an id matching none of the five ends at the UNKNOWN
                // branch.
                if (_id.equals (DuplicateServantHelper.id ()))
                  throw DuplicateServantHelper.read (_in);
                if (_id.equals (ServantCreateFailedHelper.id ()))
                  throw ServantCreateFailedHelper.read (_in);
                if (_id.equals (OutOfServiceHelper.id ()))
                  throw OutOfServiceHelper.read (_in);
                if (_id.equals (UnspecifiedExceptionHelper.id ()))
                  throw UnspecifiedExceptionHelper.read (_in);
                // This else belongs only to the last if, but because every earlier branch throws,
                // reaching it still means no declared id matched.
                if (_id.equals (InvalidNameHelper.id ()))
                  throw InvalidNameHelper.read (_in);
                else
                  throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
              }
            finally
              {
                _releaseReply (_in);
              }
          }
        else
          {
            // Colocated creation: the servant method is called directly, so its user exceptions
            // propagate as thrown rather than being rebuilt from a stream.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("createServant", _ob_opsClass);
            if (_so == null)
              continue;
            com.quaradex.isa.CustomerModule.CustomerFactoryOperations _self = (com.quaradex.isa.CustomerModule.CustomerFactoryOperations) _so.servant;
            try
              {
                // The servant's declared exceptions pass through unchanged; the finally still ends
                // the local call.
                return _self.createServant (servantID);
              }
            finally
              {
                _servant_postinvoke (_so);
              }

          }
      }
  }

  /**
   * Requests up to numberOfItems entries: the first batch comes back in the servants holder and
   * the rest is reachable through the iterator placed in servantIterator; both holders must be
   * non-null because their value fields are assigned.
   */
  public void list (int numberOfItems,
                    com.quaradex.isa.ServerModule.ServantBaseListHolder servants,
                    com.quaradex.isa.ServerModule.ServantBaseIteratorHolder servantIterator) throws UnspecifiedException,
      InvalidCount
  {
    while (true)
      {
        if (!_is_local ())
          {
            org.omg.CORBA.portable.InputStream _in = null;
            try
              {
                org.omg.CORBA.portable.OutputStream _out = _request ("list", true);
                // The count goes on the wire as an IDL unsigned long, using the 32 bits of the int
                // as they are; for example, -1 is sent as 0xFFFFFFFF.
                _out.write_ulong (numberOfItems);
                _in = _invoke (_out);
                // The list is read before the iterator reference because the reply writes them in
                // that order; swapping these reads would decode the wrong bytes.
                servants.value = com.quaradex.isa.ServerModule.ServantBaseListHelper.read (_in);
                servantIterator.value = com.quaradex.isa.ServerModule.ServantBaseIteratorHelper.read (_in);
                return;
              }
            catch (org.omg.CORBA.portable.RemarshalException _rx)
              {
              }
            catch (org.omg.CORBA.portable.ApplicationException _ax)
              {
                String _id = _ax.getId ();
                _in = _ax.getInputStream ();
                // Only UnspecifiedException and InvalidCount are declared here; any other user
                // exception id is mapped to UNKNOWN.
                if (_id.equals (UnspecifiedExceptionHelper.id ()))
                  throw UnspecifiedExceptionHelper.read (_in);
                if (_id.equals (InvalidCountHelper.id ()))
                  throw InvalidCountHelper.read (_in);
                else
                  throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
              }
            finally
              {
                _releaseReply (_in);
              }
          }
        else
          {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("list", _ob_opsClass);
            if (_so == null)
              continue;
            com.quaradex.isa.CustomerModule.CustomerFactoryOperations _self = (com.quaradex.isa.CustomerModule.CustomerFactoryOperations) _so.servant;
            try
              {
                // Locally the servant fills the caller's holders itself, so no copy is made
                // through the helpers on this path.
                _self.list (numberOfItems, servants, servantIterator);
                return;
              }
            finally
              {
                _servant_postinvoke (_so);
              }

          }
      }
  }

  /**
   * Looks up a servant by id and returns its reference, or raises NameNotFound or
   * UnspecifiedException rebuilt from the reply.
   */
  public com.quaradex.isa.ServerModule.ServantBase find (String serverID) throws NameNotFound, UnspecifiedException
  {
    while (true)
      {
        if (!_is_local ())
          {
            org.omg.CORBA.portable.InputStream _in = null;
            try
              {
                org.omg.CORBA.portable.OutputStream _out = _request ("find", true);
                // The lookup key is the only argument, marshalled as an IDL string.
                _out.write_string (serverID);
                _in = _invoke (_out);
                com.quaradex.isa.ServerModule.ServantBase _result = com.quaradex.isa.ServerModule.ServantBaseHelper.read (_in);
                return _result;
              }
            catch (org.omg.CORBA.portable.RemarshalException _rx)
              {
              }
            catch (org.omg.CORBA.portable.ApplicationException _ax)
              {
                String _id = _ax.getId ();
                _in = _ax.getInputStream ();
                // NameNotFound is tested first, then UnspecifiedException; both read their fields
                // from the stream taken from the exception.
                if (_id.equals (NameNotFoundHelper.id ()))
                  throw NameNotFoundHelper.read (_in);
                if (_id.equals (UnspecifiedExceptionHelper.id ()))
                  throw UnspecifiedExceptionHelper.read (_in);
                else
                  throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
              }
            finally
              {
                _releaseReply (_in);
              }
          }
        else
          {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("find", _ob_opsClass);
            if (_so == null)
              continue;
            com.quaradex.isa.CustomerModule.CustomerFactoryOperations _self = (com.quaradex.isa.CustomerModule.CustomerFactoryOperations) _so.servant;
            try
              {
                // Colocated lookup hands back whatever reference the servant returns, with no
                // unmarshalling step.
                return _self.find (serverID);
              }
            finally
              {
                _servant_postinvoke (_so);
              }

          }
      }
  }

  /**
   * Asks the factory to remove the given servant; the call has no result, so success is signalled
   * only by returning without an exception.
   */
  public void removeServant (com.quaradex.isa.ServerModule.ServantBase servant) throws ServantNotFound, OutOfService,
      UnspecifiedException, DestroyFailed
  {
    while (true)
      {
        if (!_is_local ())
          {
            org.omg.CORBA.portable.InputStream _in = null;
            try
              {
                org.omg.CORBA.portable.OutputStream _out = _request ("removeServant", true);
                // The servant argument is marshalled as an object reference through its helper,
                // which is the whole request body.
                com.quaradex.isa.ServerModule.ServantBaseHelper.write (_out, servant);
                _in = _invoke (_out);
                return;
              }
            catch (org.omg.CORBA.portable.RemarshalException _rx)
              {
              }
            catch (org.omg.CORBA.portable.ApplicationException _ax)
              {
                String _id = _ax.getId ();
                _in = _ax.getInputStream ();
                // Four declared exceptions are recognised here: ServantNotFound, OutOfService,
                // UnspecifiedException and DestroyFailed; the order of the tests does not matter
                // because repository ids are distinct.
                if (_id.equals (ServantNotFoundHelper.id ()))
                  throw ServantNotFoundHelper.read (_in);
                if (_id.equals (OutOfServiceHelper.id ()))
                  throw OutOfServiceHelper.read (_in);
                if (_id.equals (UnspecifiedExceptionHelper.id ()))
                  throw UnspecifiedExceptionHelper.read (_in);
                if (_id.equals (DestroyFailedHelper.id ()))
                  throw DestroyFailedHelper.read (_in);
                else
                  throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
              }
            finally
              {
                _releaseReply (_in);
              }
          }
        else
          {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("removeServant", _ob_opsClass);
            if (_so == null)
              continue;
            com.quaradex.isa.CustomerModule.CustomerFactoryOperations _self = (com.quaradex.isa.CustomerModule.CustomerFactoryOperations) _so.servant;
            try
              {
                // Locally the servant receives the same reference object the caller passed in.
                _self.removeServant (servant);
                return;
              }
            finally
              {
                _servant_postinvoke (_so);
              }

          }
      }
  }

  /**
   * Fetches the location of the provisioning GUI file as an out parameter; the caller supplies the
   * StringHolder and receives the value in its value field.
   */
  public void provisioningGui (org.omg.CORBA.StringHolder provisioningGuiFileLocation) throws NoGuiProvisioned,
      UnspecifiedException
  {
    while (true)
      {
        if (!_is_local ())
          {
            org.omg.CORBA.portable.InputStream _in = null;
            try
              {
                org.omg.CORBA.portable.OutputStream _out = _request ("provisioningGui", true);
                _in = _invoke (_out);
                // The reply body is just the string, copied into the holder; on a user exception
                // the holder is not assigned by this path.
                provisioningGuiFileLocation.value = _in.read_string ();
                return;
              }
            catch (org.omg.CORBA.portable.RemarshalException _rx)
              {
              }
            catch (org.omg.CORBA.portable.ApplicationException _ax)
              {
                String _id = _ax.getId ();
                _in = _ax.getInputStream ();
                // NoGuiProvisioned is one of the two declared exceptions; an id matching neither
                // test becomes UNKNOWN.
                if (_id.equals (NoGuiProvisionedHelper.id ()))
                  throw NoGuiProvisionedHelper.read (_in);
                if (_id.equals (UnspecifiedExceptionHelper.id ()))
                  throw UnspecifiedExceptionHelper.read (_in);
                else
                  throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
              }
            finally
              {
                _releaseReply (_in);
              }
          }
        else
          {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("provisioningGui", _ob_opsClass);
            if (_so == null)
              continue;
            com.quaradex.isa.CustomerModule.CustomerFactoryOperations _self = (com.quaradex.isa.CustomerModule.CustomerFactoryOperations) _so.servant;
            try
              {
                _self.provisioningGui (provisioningGuiFileLocation);
                return;
              }
            finally
              {
                _servant_postinvoke (_so);
              }

          }
      }
  }

  /**
   * Same shape as provisioningGui but for the status GUI file location, using the same exception
   * set.
   */
  public void statusGui (org.omg.CORBA.StringHolder statusGuiFileLocation) throws NoGuiProvisioned, UnspecifiedException
  {
    while (true)
      {
        if (!_is_local ())
          {
            org.omg.CORBA.portable.InputStream _in = null;
            try
              {
                org.omg.CORBA.portable.OutputStream _out = _request ("statusGui", true);
                _in = _invoke (_out);
                // The holder value is assigned only once a normal reply has been decoded.
                statusGuiFileLocation.value = _in.read_string ();
                return;
              }
            catch (org.omg.CORBA.portable.RemarshalException _rx)
              {
              }
            catch (org.omg.CORBA.portable.ApplicationException _ax)
              {
                String _id = _ax.getId ();
                _in = _ax.getInputStream ();
                if (_id.equals (NoGuiProvisionedHelper.id ()))
                  throw NoGuiProvisionedHelper.read (_in);
                if (_id.equals (UnspecifiedExceptionHelper.id ()))
                  throw UnspecifiedExceptionHelper.read (_in);
                else
                  throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
              }
            finally
              {
                _releaseReply (_in);
              }
          }
        else
          {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("statusGui", _ob_opsClass);
            if (_so == null)
              continue;
            com.quaradex.isa.CustomerModule.CustomerFactoryOperations _self = (com.quaradex.isa.CustomerModule.CustomerFactoryOperations) _so.servant;
            try
              {
                _self.statusGui (statusGuiFileLocation);
                return;
              }
            finally
              {
                _servant_postinvoke (_so);
              }

          }
      }
  }

  /**
   * Sends a new administrative state; the enum is marshalled by its helper and the server may
   * reject the transition with InvalidStateChange.
   */
  public void setAdminState (com.quaradex.isa.ServerModule.AdministrativeState adminState) throws InvalidStateChange,
      UnspecifiedException
  {
    while (true)
      {
        if (!_is_local ())
          {
            org.omg.CORBA.portable.InputStream _in = null;
            try
              {
                org.omg.CORBA.portable.OutputStream _out = _request ("setAdminState", true);
                // The state value must be written before _invoke, since the request is sent as
                // soon as it is invoked.
                com.quaradex.isa.ServerModule.AdministrativeStateHelper.write (_out, adminState);
                _in = _invoke (_out);
                return;
              }
            catch (org.omg.CORBA.portable.RemarshalException _rx)
              {
              }
            catch (org.omg.CORBA.portable.ApplicationException _ax)
              {
                String _id = _ax.getId ();
                _in = _ax.getInputStream ();
                // InvalidStateChange is the only state-specific error; UnspecifiedException is
                // checked next.
                if (_id.equals (InvalidStateChangeHelper.id ()))
                  throw InvalidStateChangeHelper.read (_in);
                if (_id.equals (UnspecifiedExceptionHelper.id ()))
                  throw UnspecifiedExceptionHelper.read (_in);
                else
                  throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
              }
            finally
              {
                _releaseReply (_in);
              }
          }
        else
          {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("setAdminState", _ob_opsClass);
            if (_so == null)
              continue;
            com.quaradex.isa.CustomerModule.CustomerFactoryOperations _self = (com.quaradex.isa.CustomerModule.CustomerFactoryOperations) _so.servant;
            try
              {
                _self.setAdminState (adminState);
                return;
              }
            finally
              {
                _servant_postinvoke (_so);
              }

          }
      }
  }

  /**
   * Returns the current administrative state, decoded from the reply by its enum helper.
   */
  public com.quaradex.isa.ServerModule.AdministrativeState getAdminState () throws UnspecifiedException
  {
    while (true)
      {
        if (!_is_local ())
          {
            org.omg.CORBA.portable.InputStream _in = null;
            try
              {
                org.omg.CORBA.portable.OutputStream _out = _request ("getAdminState", true);
                _in = _invoke (_out);
                // The helper turns the marshalled value back into the enum instance.
                com.quaradex.isa.ServerModule.AdministrativeState _result = com.quaradex.isa.ServerModule.AdministrativeStateHelper.read (_in);
                return _result;
              }
            catch (org.omg.CORBA.portable.RemarshalException _rx)
              {
              }
            catch (org.omg.CORBA.portable.ApplicationException _ax)
              {
                String _id = _ax.getId ();
                _in = _ax.getInputStream ();
                if (_id.equals (UnspecifiedExceptionHelper.id ()))
                  throw UnspecifiedExceptionHelper.read (_in);
                else
                  throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
              }
            finally
              {
                _releaseReply (_in);
              }
          }
        else
          {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("getAdminState", _ob_opsClass);
            if (_so == null)
              continue;
            com.quaradex.isa.CustomerModule.CustomerFactoryOperations _self = (com.quaradex.isa.CustomerModule.CustomerFactoryOperations) _so.servant;
            try
              {
                return _self.getAdminState ();
              }
            finally
              {
                _servant_postinvoke (_so);
              }

          }
      }
  }

  /**
   * Returns the operational state, kept separate from the administrative state and decoded by its
   * own helper.
   */
  public com.quaradex.isa.ServerModule.OperationalState getOpState () throws UnspecifiedException
  {
    while (true)
      {
        if (!_is_local ())
          {
            org.omg.CORBA.portable.InputStream _in = null;
            try
              {
                org.omg.CORBA.portable.OutputStream _out = _request ("getOpState", true);
                _in = _invoke (_out);
                // Same pattern as getAdminState, only with the OperationalState helper and type.
                com.quaradex.isa.ServerModule.OperationalState _result = com.quaradex.isa.ServerModule.OperationalStateHelper.read (_in);
                return _result;
              }
            catch (org.omg.CORBA.portable.RemarshalException _rx)
              {
              }
            catch (org.omg.CORBA.portable.ApplicationException _ax)
              {
                String _id = _ax.getId ();
                _in = _ax.getInputStream ();
                if (_id.equals (UnspecifiedExceptionHelper.id ()))
                  throw UnspecifiedExceptionHelper.read (_in);
                else
                  throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
              }
            finally
              {
                _releaseReply (_in);
              }
          }
        else
          {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("getOpState", _ob_opsClass);
            if (_so == null)
              continue;
            com.quaradex.isa.CustomerModule.CustomerFactoryOperations _self = (com.quaradex.isa.CustomerModule.CustomerFactoryOperations) _so.servant;
            try
              {
                return _self.getOpState ();
              }
            finally
              {
                _servant_postinvoke (_so);
              }

          }
      }
  }

  /**
   * Asks the factory object itself to be destroyed; it takes no arguments, returns nothing, and
   * may fail with DestroyFailed.
   */
  public void destroy () throws UnspecifiedException, DestroyFailed
  {
    while (true)
      {
        if (!_is_local ())
          {
            org.omg.CORBA.portable.InputStream _in = null;
            try
              {
                org.omg.CORBA.portable.OutputStream _out = _request ("destroy", true);
                _in = _invoke (_out);
                // No reply body is expected; reaching this return means the server completed
                // without raising a user exception.
                return;
              }
            catch (org.omg.CORBA.portable.RemarshalException _rx)
              {
              }
            catch (org.omg.CORBA.portable.ApplicationException _ax)
              {
                String _id = _ax.getId ();
                _in = _ax.getInputStream ();
                // UnspecifiedException is tested before DestroyFailed here; since ids are distinct
                // the order has no effect on which exception is thrown.
                if (_id.equals (UnspecifiedExceptionHelper.id ()))
                  throw UnspecifiedExceptionHelper.read (_in);
                if (_id.equals (DestroyFailedHelper.id ()))
                  throw DestroyFailedHelper.read (_in);
                else
                  throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
              }
            finally
              {
                _releaseReply (_in);
              }
          }
        else
          {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("destroy", _ob_opsClass);
            if (_so == null)
              continue;
            com.quaradex.isa.CustomerModule.CustomerFactoryOperations _self = (com.quaradex.isa.CustomerModule.CustomerFactoryOperations) _so.servant;
            try
              {
                _self.destroy ();
                return;
              }
            finally
              {
                _servant_postinvoke (_so);
              }

          }
      }
  }

  /**
   * Returns the creation time through a LongHolder; the parameter name gives the unit as seconds
   * since the epoch.
   */
  public void getCreateTime (org.omg.CORBA.LongHolder secondsSinceEpoch) throws UnspecifiedException, Unimplemented
  {
    while (true)
      {
        if (!_is_local ())
          {
            org.omg.CORBA.portable.InputStream _in = null;
            try
              {
                org.omg.CORBA.portable.OutputStream _out = _request ("getCreateTime", true);
                _in = _invoke (_out);
                // read_longlong decodes a 64-bit IDL long long, which fits the Java long in the
                // holder without truncation.
                secondsSinceEpoch.value = _in.read_longlong ();
                return;
              }
            catch (org.omg.CORBA.portable.RemarshalException _rx)
              {
              }
            catch (org.omg.CORBA.portable.ApplicationException _ax)
              {
                String _id = _ax.getId ();
                _in = _ax.getInputStream ();
                if (_id.equals (UnspecifiedExceptionHelper.id ()))
                  throw UnspecifiedExceptionHelper.read (_in);
                // Unimplemented lets the server say it does not support this query, distinct from
                // a general failure.
                if (_id.equals (UnimplementedHelper.id ()))
                  throw UnimplementedHelper.read (_in);
                else
                  throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
              }
            finally
              {
                _releaseReply (_in);
              }
          }
        else
          {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("getCreateTime", _ob_opsClass);
            if (_so == null)
              continue;
            com.quaradex.isa.CustomerModule.CustomerFactoryOperations _self = (com.quaradex.isa.CustomerModule.CustomerFactoryOperations) _so.servant;
            try
              {
                _self.getCreateTime (secondsSinceEpoch);
                return;
              }
            finally
              {
                _servant_postinvoke (_so);
              }

          }
      }
  }

  /**
   * Same contract as getCreateTime but for the last modification time, with the same two declared
   * exceptions.
   */
  public void getLastModifiedTime (org.omg.CORBA.LongHolder secondsSinceEpoch) throws UnspecifiedException,
      Unimplemented
  {
    while (true)
      {
        if (!_is_local ())
          {
            org.omg.CORBA.portable.InputStream _in = null;
            try
              {
                org.omg.CORBA.portable.OutputStream _out = _request ("getLastModifiedTime", true);
                _in = _invoke (_out);
                // The 64-bit value is written into the caller's holder; on any exception the
                // holder keeps its previous value as far as this path goes.
                secondsSinceEpoch.value = _in.read_longlong ();
                return;
              }
            catch (org.omg.CORBA.portable.RemarshalException _rx)
              {
              }
            catch (org.omg.CORBA.portable.ApplicationException _ax)
              {
                String _id = _ax.getId ();
                _in = _ax.getInputStream ();
                if (_id.equals (UnspecifiedExceptionHelper.id ()))
                  throw UnspecifiedExceptionHelper.read (_in);
                if (_id.equals (UnimplementedHelper.id ()))
                  throw UnimplementedHelper.read (_in);
                else
                  throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
              }
            finally
              {
                _releaseReply (_in);
              }
          }
        else
          {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("getLastModifiedTime", _ob_opsClass);
            if (_so == null)
              continue;
            com.quaradex.isa.CustomerModule.CustomerFactoryOperations _self = (com.quaradex.isa.CustomerModule.CustomerFactoryOperations) _so.servant;
            try
              {
                _self.getLastModifiedTime (secondsSinceEpoch);
                return;
              }
            finally
              {
                _servant_postinvoke (_so);
              }

          }
      }
  }

  // Type-specific CORBA::Object operations
  private static final String[] __ids = { "IDL:isa.quaradex.com/CustomerModule/CustomerFactory:1.0",
      "IDL:isa.quaradex.com/ServerModule/ServantFactory:1.0", "IDL:isa.quaradex.com/ServerModule/ServantBase:1.0" };

  /**
   * Passed to every _servant_preinvoke call so the ORB only hands back a colocated servant that
   * implements the operations interface the casts expect.
   */
  public static final Class _ob_opsClass = com.quaradex.isa.CustomerModule.CustomerFactoryOperations.class;

  /**
   * Repository ids the ORB uses for type checks and narrowing: the most derived CustomerFactory id
   * first, then the two inherited interface ids.
   */
  public String[] _ids ()
  {
    // Returns the static array itself rather than a copy, so every caller shares the same
    // instance.
    return __ids;
  }
} // class _CustomerFactoryStub
