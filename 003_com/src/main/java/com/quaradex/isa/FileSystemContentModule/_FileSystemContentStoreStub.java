/*
 * Client-side proxy for a FileSystemContentStore object. Each method either marshals the call into
 * a CORBA request and decodes the reply, or, when the target servant is in the same process, calls
 * that servant directly through its Operations interface. Every method runs inside a while(true)
 * loop: the remote branch retries after a RemarshalException, and the local branch retries when
 * _servant_preinvoke returns no servant, checking _is_local again on each pass. Reply streams go
 * back through _releaseReply in a finally, and each local call sits between _servant_preinvoke and
 * _servant_postinvoke. User exceptions in a reply are matched by repository id and rethrown as
 * typed exceptions; any other id becomes org.omg.CORBA.UNKNOWN.
 */
package com.quaradex.isa.FileSystemContentModule;

import com.quaradex.isa.ContentModule.ContentStoreFactory;
import com.quaradex.isa.ContentModule.ContentStoreFactoryHelper;
import com.quaradex.isa.SessionModule.SessionGateway;

/**
 * The stub holds no fields of its own besides the two static constants. The delegate it inherits
 * from ObjectImpl carries the object reference and decides whether a call is local, so an instance
 * works only once a delegate has been set on it. Its public methods cover the attributes and
 * operations of FileSystemContentStore, including those it inherits from the base interfaces named
 * in _ob_ids_.
 */
public class _FileSystemContentStoreStub extends org.omg.CORBA.portable.ObjectImpl implements com.quaradex.isa.FileSystemContentModule.FileSystemContentStore
{
  /**
   * Repository ids this reference answers to. The most derived interface comes first, followed by
   * the interfaces it inherits. _ids returns this array for type queries on the stub.
   */
  private static final String[] _ob_ids_ = {"IDL:isa.quaradex.com/FileSystemContentModule/FileSystemContentStore:1.0","IDL:isa.quaradex.com/ContentModule/ContentStore:1.0","IDL:isa.quaradex.com/ServerModule/ServantFactory:1.0","IDL:isa.quaradex.com/ServerModule/ServantBase:1.0"};
  /**
   * Expected servant type passed to every _servant_preinvoke call. It lets the ORB check that a
   * co-located servant implements this Operations interface before the stub casts so$.servant to
   * it.
   */
  public static final Class _ob_opsClass = FileSystemContentStoreOperations.class;

  /**
   * Returns the shared static array directly, without copying it.
   */
  public String[] _ids ()
  {
    return _ob_ids_;
  }

  /**
   * Reads the aContent attribute. On the remote path this is the attribute getter request
   * "_get_aContent"; on the local path it is a plain call on the servant.
   */
  public com.quaradex.isa.ContentModule.Content[] aContent ()
  {

    // The loop ends only by a return or a throw. Each continue starts a fresh attempt that chooses
    // again between the remote and local paths.
    while (true)
    {
      // _is_local asks the delegate whether the servant lives in this process. When it does, the
      // marshaling below is skipped entirely.
      if (!this._is_local ())
      {
        // Declared outside the try so the finally can release whatever reply stream was obtained.
        // It stays null if _request or _invoke throws before a reply stream is assigned.
        org.omg.CORBA.portable.InputStream in$ = null;

        try
        {
          // The second argument, true, asks for a response, so _invoke waits for the reply. The
          // operation name has to match the one the server side dispatches on for this attribute
          // getter.
          org.omg.CORBA.portable.OutputStream out$ = _request ("_get_aContent", true);
          // Sends the request and waits for the reply. A user exception in the reply surfaces as
          // ApplicationException, and a request the ORB wants rebuilt surfaces as
          // RemarshalException.
          in$ = _invoke (out$);
          // The reply body holds only the attribute value. It is decoded as a sequence through the
          // aContent_def helper of ContentStorePackage, the interface package that declares the
          // attribute.
          com.quaradex.isa.ContentModule.Content[] result$ = com.quaradex.isa.ContentModule.ContentStorePackage.aContent_defHelper.read (in$);
          return result$;
        }
        catch (org.omg.CORBA.portable.RemarshalException remarshal$)
        {
          // The ORB asks for the request to be built again. Going round the loop re-marshals
          // everything from scratch and may also switch to the local path.
          continue;
        }
        catch (org.omg.CORBA.portable.ApplicationException ex$)
        {
          String id$ = ex$.getId ();

          // The attribute declares no user exceptions, so any id in the reply is unexpected. It is
          // reported inside a system exception whose message carries that id.
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+ id$);
        }
        finally
        {
          // Runs after success and after every exception path, so the delegate can reclaim the
          // reply it handed out.
          _releaseReply (in$);
        }
      }
      else
      {
        // Asks for the co-located servant, naming the operation about to run and the Operations
        // type the servant must implement.
        org.omg.CORBA.portable.ServantObject so$ = _servant_preinvoke ("aContent",_ob_opsClass);
        // Null means the servant can't be used directly at this moment. The loop then retries, and
        // on that pass the remote path may be taken instead.
        if (so$ == null)
          continue;
        // The cast relies on preinvoke having been given _ob_opsClass as the expected type.
        com.quaradex.isa.FileSystemContentModule.FileSystemContentStoreOperations sv$ = (com.quaradex.isa.FileSystemContentModule.FileSystemContentStoreOperations)so$.servant;
        try
        {
          // Nothing is marshaled here. The array object the servant returns reaches the caller
          // unchanged.
          return sv$.aContent ();
        }
        finally
        {
          // Pairs with the successful preinvoke and runs even when the servant throws, so the ORB
          // can undo what preinvoke set up.
          _servant_postinvoke (so$);
        }
      }
    }
  }

  /**
   * Writes the aContent attribute through the "_set_aContent" request. The new value is the only
   * thing in the request body.
   */
  public void aContent (com.quaradex.isa.ContentModule.Content[] newAContent)
  {

    while (true)
    {
      if (!this._is_local ())
      {
        org.omg.CORBA.portable.InputStream in$ = null;

        try
        {
          org.omg.CORBA.portable.OutputStream out$ = _request ("_set_aContent", true);
          // The whole array is encoded before _invoke. After a remarshal retry it is encoded again
          // from the caller's array as that array stands at that moment.
          com.quaradex.isa.ContentModule.ContentStorePackage.aContent_defHelper.write (out$,newAContent);
          // The reply has no body. The stream is kept only so the finally can release it.
          in$ = _invoke (out$);
          
          return;
        }
        catch (org.omg.CORBA.portable.RemarshalException remarshal$)
        {
          // The retry builds a fresh request, so the earlier out$ is simply dropped.
          continue;
        }
        catch (org.omg.CORBA.portable.ApplicationException ex$)
        {
          String id$ = ex$.getId ();

          // The setter also declares no user exceptions, so any reported id is turned into
          // UNKNOWN.
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+ id$);
        }
        finally
        {
          _releaseReply (in$);
        }
      }
      else
      {
        // The local path uses the attribute name, not the "_set_" request name, when it registers
        // the call with preinvoke.
        org.omg.CORBA.portable.ServantObject so$ = _servant_preinvoke ("aContent",_ob_opsClass);
        if (so$ == null)
          continue;
        com.quaradex.isa.FileSystemContentModule.FileSystemContentStoreOperations sv$ = (com.quaradex.isa.FileSystemContentModule.FileSystemContentStoreOperations)so$.servant;
        try
        {
          // The caller's array reference is handed to the servant directly; no copy is made on
          // this path.
          sv$.aContent (newAContent);
          return;
        }
        finally
        {
          _servant_postinvoke (so$);
        }
      }
    }
  }

  /**
   * Reads the theContentStoreFactory attribute, whose value is an object reference rather than
   * data.
   */
  public ContentStoreFactory theContentStoreFactory ()
  {

    while (true)
    {
      if (!this._is_local ())
      {
        org.omg.CORBA.portable.InputStream in$ = null;

        try
        {
          // The getter request carries no arguments, only the operation name.
          org.omg.CORBA.portable.OutputStream out$ = _request ("_get_theContentStoreFactory", true);
          in$ = _invoke (out$);
          // ContentStoreFactoryHelper decodes the object reference in the reply into a
          // ContentStoreFactory.
          ContentStoreFactory result$ = ContentStoreFactoryHelper.read (in$);
          return result$;
        }
        catch (org.omg.CORBA.portable.RemarshalException remarshal$)
        {
          continue;
        }
        catch (org.omg.CORBA.portable.ApplicationException ex$)
        {
          String id$ = ex$.getId ();

          // No user exceptions are declared for this attribute, so every reported id ends here.
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+ id$);
        }
        finally
        {
          _releaseReply (in$);
        }
      }
      else
      {
        // Local access to the same attribute skips reference marshaling, so the caller gets the
        // servant's own ContentStoreFactory object.
        org.omg.CORBA.portable.ServantObject so$ = _servant_preinvoke ("theContentStoreFactory",_ob_opsClass);
        if (so$ == null)
          continue;
        com.quaradex.isa.FileSystemContentModule.FileSystemContentStoreOperations sv$ = (com.quaradex.isa.FileSystemContentModule.FileSystemContentStoreOperations)so$.servant;
        try
        {
          return sv$.theContentStoreFactory ();
        }
        finally
        {
          _servant_postinvoke (so$);
        }
      }
    }
  }

  /**
   * Sets theContentStoreFactory. On the remote path the server receives a reference to the
   * factory, not a copy of its state.
   */
  public void theContentStoreFactory (ContentStoreFactory newTheContentStoreFactory)
  {

    while (true)
    {
      if (!this._is_local ())
      {
        org.omg.CORBA.portable.InputStream in$ = null;

        try
        {
          org.omg.CORBA.portable.OutputStream out$ = _request ("_set_theContentStoreFactory", true);
          // Encodes the reference through the helper before the request is sent. The argument has
          // to be encoded before _invoke, because _invoke sends whatever out$ holds at that point.
          ContentStoreFactoryHelper.write (out$,newTheContentStoreFactory);
          in$ = _invoke (out$);
          
          return;
        }
        catch (org.omg.CORBA.portable.RemarshalException remarshal$)
        {
          continue;
        }
        catch (org.omg.CORBA.portable.ApplicationException ex$)
        {
          String id$ = ex$.getId ();

          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+ id$);
        }
        finally
        {
          _releaseReply (in$);
        }
      }
      else
      {
        // The getter and the setter share the preinvoke operation name "theContentStoreFactory";
        // only the argument list tells them apart.
        org.omg.CORBA.portable.ServantObject so$ = _servant_preinvoke ("theContentStoreFactory",_ob_opsClass);
        if (so$ == null)
          continue;
        com.quaradex.isa.FileSystemContentModule.FileSystemContentStoreOperations sv$ = (com.quaradex.isa.FileSystemContentModule.FileSystemContentStoreOperations)so$.servant;
        try
        {
          // The same reference object the caller passed is given to the servant.
          sv$.theContentStoreFactory (newTheContentStoreFactory);
          return;
        }
        finally
        {
          _servant_postinvoke (so$);
        }
      }
    }
  }

  /**
   * Reads the theSessionGateway attribute, a sequence of SessionGateway references.
   */
  public SessionGateway[] theSessionGateway ()
  {

    while (true)
    {
      if (!this._is_local ())
      {
        org.omg.CORBA.portable.InputStream in$ = null;

        try
        {
          org.omg.CORBA.portable.OutputStream out$ = _request ("_get_theSessionGateway", true);
          in$ = _invoke (out$);
          // Decoded by the theSessionGateway_def helper in ContentStorePackage, the package that
          // defines the sequence type for this attribute.
          SessionGateway[] result$ = com.quaradex.isa.ContentModule.ContentStorePackage.theSessionGateway_defHelper.read (in$);
          return result$;
        }
        catch (org.omg.CORBA.portable.RemarshalException remarshal$)
        {
          continue;
        }
        catch (org.omg.CORBA.portable.ApplicationException ex$)
        {
          String id$ = ex$.getId ();

          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+ id$);
        }
        finally
        {
          _releaseReply (in$);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject so$ = _servant_preinvoke ("theSessionGateway",_ob_opsClass);
        if (so$ == null)
          continue;
        com.quaradex.isa.FileSystemContentModule.FileSystemContentStoreOperations sv$ = (com.quaradex.isa.FileSystemContentModule.FileSystemContentStoreOperations)so$.servant;
        try
        {
          // Locally, the servant's array is returned without being marshaled.
          return sv$.theSessionGateway ();
        }
        finally
        {
          _servant_postinvoke (so$);
        }
      }
    }
  }

  /**
   * Replaces the theSessionGateway sequence. Remotely the whole array is sent as one sequence
   * argument.
   */
  public void theSessionGateway (SessionGateway[] newTheSessionGateway)
  {

    while (true)
    {
      if (!this._is_local ())
      {
        org.omg.CORBA.portable.InputStream in$ = null;

        try
        {
          org.omg.CORBA.portable.OutputStream out$ = _request ("_set_theSessionGateway", true);
          // Each element is encoded as an object reference by the sequence helper, in array order.
          com.quaradex.isa.ContentModule.ContentStorePackage.theSessionGateway_defHelper.write (out$,newTheSessionGateway);
          in$ = _invoke (out$);
          
          return;
        }
        catch (org.omg.CORBA.portable.RemarshalException remarshal$)
        {
          continue;
        }
        catch (org.omg.CORBA.portable.ApplicationException ex$)
        {
          String id$ = ex$.getId ();

          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+ id$);
        }
        finally
        {
          _releaseReply (in$);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject so$ = _servant_preinvoke ("theSessionGateway",_ob_opsClass);
        if (so$ == null)
          continue;
        com.quaradex.isa.FileSystemContentModule.FileSystemContentStoreOperations sv$ = (com.quaradex.isa.FileSystemContentModule.FileSystemContentStoreOperations)so$.servant;
        try
        {
          // Locally the caller's array object goes straight to the servant.
          sv$.theSessionGateway (newTheSessionGateway);
          return;
        }
        finally
        {
          _servant_postinvoke (so$);
        }
      }
    }
  }

  /**
   * Reads the name attribute. This class has a getter for it but no setter.
   */
  public String name ()
  {

    while (true)
    {
      if (!this._is_local ())
      {
        org.omg.CORBA.portable.InputStream in$ = null;

        try
        {
          org.omg.CORBA.portable.OutputStream out$ = _request ("_get_name", true);
          in$ = _invoke (out$);
          // The reply body is a single IDL string.
          String result$ = in$.read_string ();
          return result$;
        }
        catch (org.omg.CORBA.portable.RemarshalException remarshal$)
        {
          continue;
        }
        catch (org.omg.CORBA.portable.ApplicationException ex$)
        {
          String id$ = ex$.getId ();

          // No user exceptions are declared for name, so any reported id becomes UNKNOWN.
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+ id$);
        }
        finally
        {
          _releaseReply (in$);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject so$ = _servant_preinvoke ("name",_ob_opsClass);
        if (so$ == null)
          continue;
        com.quaradex.isa.FileSystemContentModule.FileSystemContentStoreOperations sv$ = (com.quaradex.isa.FileSystemContentModule.FileSystemContentStoreOperations)so$.servant;
        try
        {
          // The local path returns whatever String the servant gives, without going through a
          // stream.
          return sv$.name ();
        }
        finally
        {
          _servant_postinvoke (so$);
        }
      }
    }
  }

  /**
   * Fills the caller's holder with the service group list. The request has no in-arguments, and
   * the result comes back only through the holder.
   */
  public void returnRoutings (com.quaradex.isa.SessionModule.ServiceGroupListHolder serviceGroups)
    throws
      com.quaradex.isa.ServerModule.UnspecifiedException,
      com.quaradex.isa.ServerModule.OutOfService,
      com.quaradex.isa.ContentModule.ServiceGroupNotFound
  {

    while (true)
    {
      if (!this._is_local ())
      {
        org.omg.CORBA.portable.InputStream in$ = null;

        try
        {
          // Only the operation name is sent, because the holder is an out-parameter and its
          // current value is not encoded.
          org.omg.CORBA.portable.OutputStream out$ = _request ("returnRoutings", true);
          in$ = _invoke (out$);
          // The holder must be non-null. On the remote path this assignment happens after the
          // reply arrives and would throw NullPointerException on a null holder.
          serviceGroups.value = com.quaradex.isa.SessionModule.ServiceGroupListHelper.read (in$);
          
          return;
        }
        catch (org.omg.CORBA.portable.RemarshalException remarshal$)
        {
          continue;
        }
        catch (org.omg.CORBA.portable.ApplicationException ex$)
        {
          // The id selects which typed exception to decode from the reply.
          String id$ = ex$.getId ();
          // Reassigning in$ lets the helpers below read the exception body. It also makes the
          // finally release this stream instead of the still-null reply variable.
          in$ = ex$.getInputStream ();
          // Ids are compared in the declared order. Each match decodes the exception's fields
          // through its helper and throws it, and only unlisted ids reach the UNKNOWN below.
          if(id$.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()))
            throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(in$);
          else if(id$.equals(com.quaradex.isa.ServerModule.OutOfServiceHelper.id()))
            throw com.quaradex.isa.ServerModule.OutOfServiceHelper.read(in$);
          else if(id$.equals(com.quaradex.isa.ContentModule.ServiceGroupNotFoundHelper.id()))
            throw com.quaradex.isa.ContentModule.ServiceGroupNotFoundHelper.read(in$);

          // Reached only when the id matches none of the three declared exceptions.
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+ id$);
        }
        finally
        {
          _releaseReply (in$);
        }
      }
      else
      {
        // On the local path the typed exceptions come straight from the servant and pass through
        // unchanged.
        org.omg.CORBA.portable.ServantObject so$ = _servant_preinvoke ("returnRoutings",_ob_opsClass);
        if (so$ == null)
          continue;
        com.quaradex.isa.FileSystemContentModule.FileSystemContentStoreOperations sv$ = (com.quaradex.isa.FileSystemContentModule.FileSystemContentStoreOperations)so$.servant;
        try
        {
          // The servant writes into the caller's holder directly.
          sv$.returnRoutings (serviceGroups);
          return;
        }
        finally
        {
          _servant_postinvoke (so$);
        }
      }
    }
  }

  /**
   * Asks the store to create a servant under the given name and returns a reference to it. Five
   * typed failures can come back in the reply.
   */
  public com.quaradex.isa.ServerModule.ServantBase createServant (String name)
    throws
      com.quaradex.isa.ServerModule.DuplicateServant,
      com.quaradex.isa.ServerModule.ServantCreateFailed,
      com.quaradex.isa.ServerModule.OutOfService,
      com.quaradex.isa.ServerModule.UnspecifiedException,
      com.quaradex.isa.ServerModule.InvalidName
  {

    while (true)
    {
      if (!this._is_local ())
      {
        org.omg.CORBA.portable.InputStream in$ = null;

        try
        {
          org.omg.CORBA.portable.OutputStream out$ = _request ("createServant", true);
          // The name is the only argument and is written as an IDL string before the request is
          // sent.
          out$.write_string (name);
          in$ = _invoke (out$);
          // The result is an object reference decoded by ServantBaseHelper.
          com.quaradex.isa.ServerModule.ServantBase result$ = com.quaradex.isa.ServerModule.ServantBaseHelper.read (in$);
          return result$;
        }
        catch (org.omg.CORBA.portable.RemarshalException remarshal$)
        {
          continue;
        }
        catch (org.omg.CORBA.portable.ApplicationException ex$)
        {
          String id$ = ex$.getId ();
          in$ = ex$.getInputStream ();
          // The chain checks the five declared ids in turn. For example, a reply carrying
          // DuplicateServant's id is decoded by DuplicateServantHelper and thrown as that type.
          if(id$.equals(com.quaradex.isa.ServerModule.DuplicateServantHelper.id()))
            throw com.quaradex.isa.ServerModule.DuplicateServantHelper.read(in$);
          else if(id$.equals(com.quaradex.isa.ServerModule.ServantCreateFailedHelper.id()))
            throw com.quaradex.isa.ServerModule.ServantCreateFailedHelper.read(in$);
          else if(id$.equals(com.quaradex.isa.ServerModule.OutOfServiceHelper.id()))
            throw com.quaradex.isa.ServerModule.OutOfServiceHelper.read(in$);
          else if(id$.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()))
            throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(in$);
          else if(id$.equals(com.quaradex.isa.ServerModule.InvalidNameHelper.id()))
            throw com.quaradex.isa.ServerModule.InvalidNameHelper.read(in$);

          // An id outside those five becomes UNKNOWN carrying the id.
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+ id$);
        }
        finally
        {
          _releaseReply (in$);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject so$ = _servant_preinvoke ("createServant",_ob_opsClass);
        if (so$ == null)
          continue;
        com.quaradex.isa.FileSystemContentModule.FileSystemContentStoreOperations sv$ = (com.quaradex.isa.FileSystemContentModule.FileSystemContentStoreOperations)so$.servant;
        try
        {
          // Locally, the servant's return value and any exception it throws reach the caller
          // unchanged.
          return sv$.createServant (name);
        }
        finally
        {
          _servant_postinvoke (so$);
        }
      }
    }
  }

  /**
   * Lists servants, returning at most howMany of them in servantBaseList and an iterator in the
   * second holder for the rest. Both holders are out-parameters and must be non-null for the
   * assignments after the reply.
   */
  public void list (int howMany, com.quaradex.isa.ServerModule.ServantBaseListHolder servantBaseList, com.quaradex.isa.ServerModule.ServantBaseIteratorHolder iterator)
    throws
      com.quaradex.isa.ServerModule.UnspecifiedException,
      com.quaradex.isa.ServerModule.InvalidCount
  {

    while (true)
    {
      if (!this._is_local ())
      {
        org.omg.CORBA.portable.InputStream in$ = null;

        try
        {
          org.omg.CORBA.portable.OutputStream out$ = _request ("list", true);
          // The Java int is sent as an IDL unsigned long, so only its bit pattern travels. A Java
          // -1, for instance, goes on the wire as 0xFFFFFFFF.
          out$.write_ulong (howMany);
          in$ = _invoke (out$);
          // Out-values are read in declaration order, the list first and then the iterator.
          // Swapping these two reads would misread the reply.
          servantBaseList.value = com.quaradex.isa.ServerModule.ServantBaseListHelper.read (in$);
          iterator.value = com.quaradex.isa.ServerModule.ServantBaseIteratorHelper.read (in$);
          
          return;
        }
        catch (org.omg.CORBA.portable.RemarshalException remarshal$)
        {
          continue;
        }
        catch (org.omg.CORBA.portable.ApplicationException ex$)
        {
          String id$ = ex$.getId ();
          in$ = ex$.getInputStream ();
          // InvalidCount and UnspecifiedException are the only typed failures here; the howMany
          // value is passed along unchecked by this stub.
          if(id$.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()))
            throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(in$);
          else if(id$.equals(com.quaradex.isa.ServerModule.InvalidCountHelper.id()))
            throw com.quaradex.isa.ServerModule.InvalidCountHelper.read(in$);

          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+ id$);
        }
        finally
        {
          _releaseReply (in$);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject so$ = _servant_preinvoke ("list",_ob_opsClass);
        if (so$ == null)
          continue;
        com.quaradex.isa.FileSystemContentModule.FileSystemContentStoreOperations sv$ = (com.quaradex.isa.FileSystemContentModule.FileSystemContentStoreOperations)so$.servant;
        try
        {
          // The servant receives both holders and sets their values itself.
          sv$.list (howMany, servantBaseList, iterator);
          return;
        }
        finally
        {
          _servant_postinvoke (so$);
        }
      }
    }
  }

  /**
   * Looks up a servant by name and returns its reference.
   */
  public com.quaradex.isa.ServerModule.ServantBase find (String name)
    throws
      com.quaradex.isa.ServerModule.NameNotFound,
      com.quaradex.isa.ServerModule.UnspecifiedException
  {

    while (true)
    {
      if (!this._is_local ())
      {
        org.omg.CORBA.portable.InputStream in$ = null;

        try
        {
          org.omg.CORBA.portable.OutputStream out$ = _request ("find", true);
          // The lookup key is the single string argument.
          out$.write_string (name);
          in$ = _invoke (out$);
          com.quaradex.isa.ServerModule.ServantBase result$ = com.quaradex.isa.ServerModule.ServantBaseHelper.read (in$);
          return result$;
        }
        catch (org.omg.CORBA.portable.RemarshalException remarshal$)
        {
          continue;
        }
        catch (org.omg.CORBA.portable.ApplicationException ex$)
        {
          String id$ = ex$.getId ();
          in$ = ex$.getInputStream ();
          // A name with no match comes back as NameNotFound, decoded from the reply and thrown as
          // its typed exception.
          if(id$.equals(com.quaradex.isa.ServerModule.NameNotFoundHelper.id()))
            throw com.quaradex.isa.ServerModule.NameNotFoundHelper.read(in$);
          else if(id$.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()))
            throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(in$);

          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+ id$);
        }
        finally
        {
          _releaseReply (in$);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject so$ = _servant_preinvoke ("find",_ob_opsClass);
        if (so$ == null)
          continue;
        com.quaradex.isa.FileSystemContentModule.FileSystemContentStoreOperations sv$ = (com.quaradex.isa.FileSystemContentModule.FileSystemContentStoreOperations)so$.servant;
        try
        {
          // Locally the servant's lookup result is returned directly.
          return sv$.find (name);
        }
        finally
        {
          _servant_postinvoke (so$);
        }
      }
    }
  }

  /**
   * Removes the given servant. The argument is sent as an object reference, and the reply carries
   * no result.
   */
  public void removeServant (com.quaradex.isa.ServerModule.ServantBase servant)
    throws
      com.quaradex.isa.ServerModule.ServantNotFound,
      com.quaradex.isa.ServerModule.OutOfService,
      com.quaradex.isa.ServerModule.UnspecifiedException,
      com.quaradex.isa.ServerModule.DestroyFailed
  {

    while (true)
    {
      if (!this._is_local ())
      {
        org.omg.CORBA.portable.InputStream in$ = null;

        try
        {
          org.omg.CORBA.portable.OutputStream out$ = _request ("removeServant", true);
          // ServantBaseHelper writes the reference to the servant so the server side can identify
          // which servant to remove.
          com.quaradex.isa.ServerModule.ServantBaseHelper.write (out$,servant);
          in$ = _invoke (out$);
          
          return;
        }
        catch (org.omg.CORBA.portable.RemarshalException remarshal$)
        {
          continue;
        }
        catch (org.omg.CORBA.portable.ApplicationException ex$)
        {
          String id$ = ex$.getId ();
          in$ = ex$.getInputStream ();
          // Four declared failures are checked in order, from ServantNotFound to DestroyFailed.
          if(id$.equals(com.quaradex.isa.ServerModule.ServantNotFoundHelper.id()))
            throw com.quaradex.isa.ServerModule.ServantNotFoundHelper.read(in$);
          else if(id$.equals(com.quaradex.isa.ServerModule.OutOfServiceHelper.id()))
            throw com.quaradex.isa.ServerModule.OutOfServiceHelper.read(in$);
          else if(id$.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()))
            throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(in$);
          else if(id$.equals(com.quaradex.isa.ServerModule.DestroyFailedHelper.id()))
            throw com.quaradex.isa.ServerModule.DestroyFailedHelper.read(in$);

          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+ id$);
        }
        finally
        {
          _releaseReply (in$);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject so$ = _servant_preinvoke ("removeServant",_ob_opsClass);
        if (so$ == null)
          continue;
        com.quaradex.isa.FileSystemContentModule.FileSystemContentStoreOperations sv$ = (com.quaradex.isa.FileSystemContentModule.FileSystemContentStoreOperations)so$.servant;
        try
        {
          // The local call passes the same reference object the caller supplied.
          sv$.removeServant (servant);
          return;
        }
        finally
        {
          _servant_postinvoke (so$);
        }
      }
    }
  }

  /**
   * Returns the provisioning GUI URL through the caller's StringHolder. The holder must be
   * non-null for the assignment after the reply.
   */
  public void provisioningGui (org.omg.CORBA.StringHolder provisionGuiUrl)
    throws
      com.quaradex.isa.ServerModule.NoGuiProvisioned,
      com.quaradex.isa.ServerModule.UnspecifiedException
  {

    while (true)
    {
      if (!this._is_local ())
      {
        org.omg.CORBA.portable.InputStream in$ = null;

        try
        {
          org.omg.CORBA.portable.OutputStream out$ = _request ("provisioningGui", true);
          in$ = _invoke (out$);
          // The reply holds one string, which becomes the holder's value.
          provisionGuiUrl.value = in$.read_string ();
          
          return;
        }
        catch (org.omg.CORBA.portable.RemarshalException remarshal$)
        {
          continue;
        }
        catch (org.omg.CORBA.portable.ApplicationException ex$)
        {
          String id$ = ex$.getId ();
          in$ = ex$.getInputStream ();
          // NoGuiProvisioned signals that the store has no such GUI to report.
          if(id$.equals(com.quaradex.isa.ServerModule.NoGuiProvisionedHelper.id()))
            throw com.quaradex.isa.ServerModule.NoGuiProvisionedHelper.read(in$);
          else if(id$.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()))
            throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(in$);

          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+ id$);
        }
        finally
        {
          _releaseReply (in$);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject so$ = _servant_preinvoke ("provisioningGui",_ob_opsClass);
        if (so$ == null)
          continue;
        com.quaradex.isa.FileSystemContentModule.FileSystemContentStoreOperations sv$ = (com.quaradex.isa.FileSystemContentModule.FileSystemContentStoreOperations)so$.servant;
        try
        {
          sv$.provisioningGui (provisionGuiUrl);
          return;
        }
        finally
        {
          _servant_postinvoke (so$);
        }
      }
    }
  }

  /**
   * Returns the status GUI URL through the caller's StringHolder. It is marshaled exactly like
   * provisioningGui, differing only in the operation name.
   */
  public void statusGui (org.omg.CORBA.StringHolder statusGuiUrl)
    throws
      com.quaradex.isa.ServerModule.NoGuiProvisioned,
      com.quaradex.isa.ServerModule.UnspecifiedException
  {

    while (true)
    {
      if (!this._is_local ())
      {
        org.omg.CORBA.portable.InputStream in$ = null;

        try
        {
          org.omg.CORBA.portable.OutputStream out$ = _request ("statusGui", true);
          in$ = _invoke (out$);
          // The single reply string is stored into the holder.
          statusGuiUrl.value = in$.read_string ();
          
          return;
        }
        catch (org.omg.CORBA.portable.RemarshalException remarshal$)
        {
          continue;
        }
        catch (org.omg.CORBA.portable.ApplicationException ex$)
        {
          String id$ = ex$.getId ();
          in$ = ex$.getInputStream ();
          if(id$.equals(com.quaradex.isa.ServerModule.NoGuiProvisionedHelper.id()))
            throw com.quaradex.isa.ServerModule.NoGuiProvisionedHelper.read(in$);
          else if(id$.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()))
            throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(in$);

          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+ id$);
        }
        finally
        {
          _releaseReply (in$);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject so$ = _servant_preinvoke ("statusGui",_ob_opsClass);
        if (so$ == null)
          continue;
        com.quaradex.isa.FileSystemContentModule.FileSystemContentStoreOperations sv$ = (com.quaradex.isa.FileSystemContentModule.FileSystemContentStoreOperations)so$.servant;
        try
        {
          sv$.statusGui (statusGuiUrl);
          return;
        }
        finally
        {
          _servant_postinvoke (so$);
        }
      }
    }
  }

  /**
   * Requests an administrative state change. The enum value is the only argument.
   */
  public void setAdminState (com.quaradex.isa.ServerModule.AdministrativeState requestedState)
    throws
      com.quaradex.isa.ServerModule.InvalidStateChange,
      com.quaradex.isa.ServerModule.UnspecifiedException
  {

    while (true)
    {
      if (!this._is_local ())
      {
        org.omg.CORBA.portable.InputStream in$ = null;

        try
        {
          org.omg.CORBA.portable.OutputStream out$ = _request ("setAdminState", true);
          // AdministrativeStateHelper encodes the requested enum value.
          com.quaradex.isa.ServerModule.AdministrativeStateHelper.write (out$,requestedState);
          in$ = _invoke (out$);
          
          return;
        }
        catch (org.omg.CORBA.portable.RemarshalException remarshal$)
        {
          continue;
        }
        catch (org.omg.CORBA.portable.ApplicationException ex$)
        {
          String id$ = ex$.getId ();
          in$ = ex$.getInputStream ();
          // A change the server rejects comes back as InvalidStateChange.
          if(id$.equals(com.quaradex.isa.ServerModule.InvalidStateChangeHelper.id()))
            throw com.quaradex.isa.ServerModule.InvalidStateChangeHelper.read(in$);
          else if(id$.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()))
            throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(in$);

          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+ id$);
        }
        finally
        {
          _releaseReply (in$);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject so$ = _servant_preinvoke ("setAdminState",_ob_opsClass);
        if (so$ == null)
          continue;
        com.quaradex.isa.FileSystemContentModule.FileSystemContentStoreOperations sv$ = (com.quaradex.isa.FileSystemContentModule.FileSystemContentStoreOperations)so$.servant;
        try
        {
          sv$.setAdminState (requestedState);
          return;
        }
        finally
        {
          _servant_postinvoke (so$);
        }
      }
    }
  }

  /**
   * Reads the current administrative state from the reply as an enum value.
   */
  public com.quaradex.isa.ServerModule.AdministrativeState getAdminState ()
    throws
      com.quaradex.isa.ServerModule.UnspecifiedException
  {

    while (true)
    {
      if (!this._is_local ())
      {
        org.omg.CORBA.portable.InputStream in$ = null;

        try
        {
          org.omg.CORBA.portable.OutputStream out$ = _request ("getAdminState", true);
          in$ = _invoke (out$);
          // The enum is decoded through its helper from the reply body.
          com.quaradex.isa.ServerModule.AdministrativeState result$ = com.quaradex.isa.ServerModule.AdministrativeStateHelper.read (in$);
          return result$;
        }
        catch (org.omg.CORBA.portable.RemarshalException remarshal$)
        {
          continue;
        }
        catch (org.omg.CORBA.portable.ApplicationException ex$)
        {
          String id$ = ex$.getId ();
          in$ = ex$.getInputStream ();
          if(id$.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()))
            throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(in$);

          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+ id$);
        }
        finally
        {
          _releaseReply (in$);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject so$ = _servant_preinvoke ("getAdminState",_ob_opsClass);
        if (so$ == null)
          continue;
        com.quaradex.isa.FileSystemContentModule.FileSystemContentStoreOperations sv$ = (com.quaradex.isa.FileSystemContentModule.FileSystemContentStoreOperations)so$.servant;
        try
        {
          return sv$.getAdminState ();
        }
        finally
        {
          _servant_postinvoke (so$);
        }
      }
    }
  }

  /**
   * Reads the current operational state, marshaled like getAdminState but with the
   * OperationalState helper.
   */
  public com.quaradex.isa.ServerModule.OperationalState getOpState ()
    throws
      com.quaradex.isa.ServerModule.UnspecifiedException
  {

    while (true)
    {
      if (!this._is_local ())
      {
        org.omg.CORBA.portable.InputStream in$ = null;

        try
        {
          org.omg.CORBA.portable.OutputStream out$ = _request ("getOpState", true);
          in$ = _invoke (out$);
          // The OperationalState enum is decoded from the reply.
          com.quaradex.isa.ServerModule.OperationalState result$ = com.quaradex.isa.ServerModule.OperationalStateHelper.read (in$);
          return result$;
        }
        catch (org.omg.CORBA.portable.RemarshalException remarshal$)
        {
          continue;
        }
        catch (org.omg.CORBA.portable.ApplicationException ex$)
        {
          String id$ = ex$.getId ();
          in$ = ex$.getInputStream ();
          if(id$.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()))
            throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(in$);

          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+ id$);
        }
        finally
        {
          _releaseReply (in$);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject so$ = _servant_preinvoke ("getOpState",_ob_opsClass);
        if (so$ == null)
          continue;
        com.quaradex.isa.FileSystemContentModule.FileSystemContentStoreOperations sv$ = (com.quaradex.isa.FileSystemContentModule.FileSystemContentStoreOperations)so$.servant;
        try
        {
          return sv$.getOpState ();
        }
        finally
        {
          _servant_postinvoke (so$);
        }
      }
    }
  }

  /**
   * Asks the store to destroy itself. There are no arguments, and the reply has no body.
   */
  public void destroy ()
    throws
      com.quaradex.isa.ServerModule.UnspecifiedException,
      com.quaradex.isa.ServerModule.DestroyFailed
  {

    while (true)
    {
      if (!this._is_local ())
      {
        org.omg.CORBA.portable.InputStream in$ = null;

        try
        {
          org.omg.CORBA.portable.OutputStream out$ = _request ("destroy", true);
          // On success the reply has nothing to read.
          in$ = _invoke (out$);
          
          return;
        }
        catch (org.omg.CORBA.portable.RemarshalException remarshal$)
        {
          continue;
        }
        catch (org.omg.CORBA.portable.ApplicationException ex$)
        {
          String id$ = ex$.getId ();
          in$ = ex$.getInputStream ();
          // A failed destruction is reported as DestroyFailed.
          if(id$.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()))
            throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(in$);
          else if(id$.equals(com.quaradex.isa.ServerModule.DestroyFailedHelper.id()))
            throw com.quaradex.isa.ServerModule.DestroyFailedHelper.read(in$);

          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+ id$);
        }
        finally
        {
          _releaseReply (in$);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject so$ = _servant_preinvoke ("destroy",_ob_opsClass);
        if (so$ == null)
          continue;
        com.quaradex.isa.FileSystemContentModule.FileSystemContentStoreOperations sv$ = (com.quaradex.isa.FileSystemContentModule.FileSystemContentStoreOperations)so$.servant;
        try
        {
          // Locally the servant's destroy runs inside the preinvoke/postinvoke pair like any other
          // call.
          sv$.destroy ();
          return;
        }
        finally
        {
          _servant_postinvoke (so$);
        }
      }
    }
  }

  /**
   * Returns the creation time through a LongHolder. The holder must be non-null for the assignment
   * after the reply.
   */
  public void getCreateTime (org.omg.CORBA.LongHolder creationTime)
    throws
      com.quaradex.isa.ServerModule.UnspecifiedException,
      com.quaradex.isa.ServerModule.Unimplemented
  {

    while (true)
    {
      if (!this._is_local ())
      {
        org.omg.CORBA.portable.InputStream in$ = null;

        try
        {
          org.omg.CORBA.portable.OutputStream out$ = _request ("getCreateTime", true);
          in$ = _invoke (out$);
          // The value travels as an IDL long long, a signed 64-bit number that fits a Java long.
          creationTime.value = in$.read_longlong ();
          
          return;
        }
        catch (org.omg.CORBA.portable.RemarshalException remarshal$)
        {
          continue;
        }
        catch (org.omg.CORBA.portable.ApplicationException ex$)
        {
          String id$ = ex$.getId ();
          in$ = ex$.getInputStream ();
          // Unimplemented lets the server report that it does not supply this time.
          if(id$.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()))
            throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(in$);
          else if(id$.equals(com.quaradex.isa.ServerModule.UnimplementedHelper.id()))
            throw com.quaradex.isa.ServerModule.UnimplementedHelper.read(in$);

          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+ id$);
        }
        finally
        {
          _releaseReply (in$);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject so$ = _servant_preinvoke ("getCreateTime",_ob_opsClass);
        if (so$ == null)
          continue;
        com.quaradex.isa.FileSystemContentModule.FileSystemContentStoreOperations sv$ = (com.quaradex.isa.FileSystemContentModule.FileSystemContentStoreOperations)so$.servant;
        try
        {
          sv$.getCreateTime (creationTime);
          return;
        }
        finally
        {
          _servant_postinvoke (so$);
        }
      }
    }
  }

  /**
   * Returns the last-modified time through a LongHolder, marshaled the same way as getCreateTime.
   */
  public void getLastModifiedTime (org.omg.CORBA.LongHolder timeOfLast)
    throws
      com.quaradex.isa.ServerModule.UnspecifiedException,
      com.quaradex.isa.ServerModule.Unimplemented
  {

    while (true)
    {
      if (!this._is_local ())
      {
        org.omg.CORBA.portable.InputStream in$ = null;

        try
        {
          org.omg.CORBA.portable.OutputStream out$ = _request ("getLastModifiedTime", true);
          in$ = _invoke (out$);
          // A signed 64-bit value is read from the reply into the holder.
          timeOfLast.value = in$.read_longlong ();
          
          return;
        }
        catch (org.omg.CORBA.portable.RemarshalException remarshal$)
        {
          continue;
        }
        catch (org.omg.CORBA.portable.ApplicationException ex$)
        {
          String id$ = ex$.getId ();
          in$ = ex$.getInputStream ();
          // The same two typed failures as getCreateTime are recognised here.
          if(id$.equals(com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id()))
            throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read(in$);
          else if(id$.equals(com.quaradex.isa.ServerModule.UnimplementedHelper.id()))
            throw com.quaradex.isa.ServerModule.UnimplementedHelper.read(in$);

          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+ id$);
        }
        finally
        {
          _releaseReply (in$);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject so$ = _servant_preinvoke ("getLastModifiedTime",_ob_opsClass);
        if (so$ == null)
          continue;
        com.quaradex.isa.FileSystemContentModule.FileSystemContentStoreOperations sv$ = (com.quaradex.isa.FileSystemContentModule.FileSystemContentStoreOperations)so$.servant;
        try
        {
          // The servant fills the caller's holder directly.
          sv$.getLastModifiedTime (timeOfLast);
          return;
        }
        finally
        {
          _servant_postinvoke (so$);
        }
      }
    }
  }

} // class _FileSystemContentStoreStub
