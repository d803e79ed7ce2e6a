/*
 * Client-side proxy for a Resource object, whether it is remote or co-located. Every attribute
 * accessor, destroy and getDsmcc run the same retry loop. When the object is not local, the call
 * is marshalled into a request, sent with _invoke, and the reply is decoded with the matching
 * Helper. When it is local, the call goes straight to the servant from _servant_preinvoke and is
 * released with _servant_postinvoke. A RemarshalException or a null ServantObject sends control
 * round the loop again. User exceptions become typed exceptions only where an operation declares
 * them; the rest surface as UNKNOWN.
 */
package com.quaradex.isa.SessionModule;

public class _ResourceStub extends org.omg.CORBA.portable.ObjectImpl implements com.quaradex.isa.SessionModule.Resource
{

  /**
   * Operations interface of Resource; every local path passes this same class to
   * _servant_preinvoke and casts the returned servant to it.
   */
  public static final Class _ob_opsClass = com.quaradex.isa.SessionModule.ResourceOperations.class;

  // Constructor
  public _ResourceStub ()
  {
    super ();
  }

  /**
   * Reads the theResourceStatus attribute. The loop ends only by returning a value or throwing,
   * because both retry routes fall through to the next iteration.
   */
  public com.quaradex.isa.SessionModule.ResourceStatus theResourceStatus ()
    {
        while(true) {
            // Locality is checked again on each pass, so a retry can move a call from the
            // co-located path to the remote one or back.
            if (!this._is_local()) {
                org.omg.CORBA.portable.Delegate $delegate = null;
                org.omg.CORBA.portable.InputStream $in = null;
                try {
                    // The _get_ prefix names the attribute read on the wire. Passing true asks for
                    // a reply, which _invoke returns as $in for ResourceStatusHelper to decode.
                    org.omg.CORBA.portable.OutputStream $out = this._request("_get_theResourceStatus",true);
                    $in = this._invoke($out);
                    com.quaradex.isa.SessionModule.ResourceStatus $result = com.quaradex.isa.SessionModule.ResourceStatusHelper.read ($in);
                    return $result;
                } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    // This attribute declares no user exceptions, so any ApplicationException is
                    // reported as UNKNOWN with the received repository id in its message.
                    String $id = $ex.getId();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + $id);
                } finally {
                    // Runs on every exit from the try, including the empty RemarshalException
                    // catch that leads to a retry. $in is still null if _invoke never returned.
                    this._releaseReply($in);
                }
            } else {
                // The local path names the bare attribute, without the _get_ prefix used in the
                // remote request.
                org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("theResourceStatus",com.quaradex.isa.SessionModule.ResourceOperations.class);
                // A null ServantObject means the servant cannot be called directly on this pass;
                // continue restarts the loop and rechecks locality.
                if ($so==null) continue;
                com.quaradex.isa.SessionModule.ResourceOperations $servant = (com.quaradex.isa.SessionModule.ResourceOperations)$so.servant;
                try {
                    return $servant.theResourceStatus();
                } finally  {
                    // Pairs with the successful preinvoke above and runs even if the servant
                    // throws, so every preinvoke is matched by exactly one postinvoke.
                    _servant_postinvoke($so);
                }
            }
        }
    }

  /**
   * Sets theResourceStatus. The new value is written with ResourceStatusHelper after the request
   * header, and the reply carries no body, so it is only released.
   */
  public void theResourceStatus (com.quaradex.isa.SessionModule.ResourceStatus that)
    {
        while(true) {
            if (!this._is_local()) {
                org.omg.CORBA.portable.Delegate $delegate = null;
                org.omg.CORBA.portable.InputStream $in = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out = this._request("_set_theResourceStatus",true);
                    com.quaradex.isa.SessionModule.ResourceStatusHelper.write ($out,that);
                    $in = this._invoke($out);
                    return;
                } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    String $id = $ex.getId();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + $id);
                } finally {
                    this._releaseReply($in);
                }
            } else {
                // Uses the same operation name as the getter; the one-argument servant call below
                // selects the setter.
                org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("theResourceStatus",com.quaradex.isa.SessionModule.ResourceOperations.class);
                if ($so==null) continue;
                com.quaradex.isa.SessionModule.ResourceOperations $servant = (com.quaradex.isa.SessionModule.ResourceOperations)$so.servant;
                try {
                    $servant.theResourceStatus(that);
                    return;
                } finally  {
                    _servant_postinvoke($so);
                }
            }
        }
    }

  /**
   * Returns associationTag, decoded with read_long as a signed 32-bit CORBA long that maps
   * directly onto Java int.
   */
  public int associationTag ()
    {
        while(true) {
            if (!this._is_local()) {
                org.omg.CORBA.portable.Delegate $delegate = null;
                org.omg.CORBA.portable.InputStream $in = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out = this._request("_get_associationTag",true);
                    $in = this._invoke($out);
                    int $result = $in.read_long ();
                    return $result;
                } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    String $id = $ex.getId();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + $id);
                } finally {
                    this._releaseReply($in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("associationTag",com.quaradex.isa.SessionModule.ResourceOperations.class);
                if ($so==null) continue;
                com.quaradex.isa.SessionModule.ResourceOperations $servant = (com.quaradex.isa.SessionModule.ResourceOperations)$so.servant;
                try {
                    return $servant.associationTag();
                } finally  {
                    _servant_postinvoke($so);
                }
            }
        }
    }

  /**
   * Sends the new tag as one 32-bit long after the _set_associationTag header; the local path
   * passes the int to the servant unchanged.
   */
  public void associationTag (int that)
    {
        while(true) {
            if (!this._is_local()) {
                org.omg.CORBA.portable.Delegate $delegate = null;
                org.omg.CORBA.portable.InputStream $in = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out = this._request("_set_associationTag",true);
                    $out.write_long (that);
                    $in = this._invoke($out);
                    return;
                } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    String $id = $ex.getId();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + $id);
                } finally {
                    this._releaseReply($in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("associationTag",com.quaradex.isa.SessionModule.ResourceOperations.class);
                if ($so==null) continue;
                com.quaradex.isa.SessionModule.ResourceOperations $servant = (com.quaradex.isa.SessionModule.ResourceOperations)$so.servant;
                try {
                    $servant.associationTag(that);
                    return;
                } finally  {
                    _servant_postinvoke($so);
                }
            }
        }
    }

  /**
   * Reads theResourceAttribute, decoding the reply body with ResourceAttributeHelper. The local
   * path returns whatever object the servant gives back, with no marshalling step.
   */
  public com.quaradex.isa.SessionModule.ResourceAttribute theResourceAttribute ()
    {
        while(true) {
            if (!this._is_local()) {
                org.omg.CORBA.portable.Delegate $delegate = null;
                org.omg.CORBA.portable.InputStream $in = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out = this._request("_get_theResourceAttribute",true);
                    $in = this._invoke($out);
                    com.quaradex.isa.SessionModule.ResourceAttribute $result = com.quaradex.isa.SessionModule.ResourceAttributeHelper.read ($in);
                    return $result;
                } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    String $id = $ex.getId();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + $id);
                } finally {
                    this._releaseReply($in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("theResourceAttribute",com.quaradex.isa.SessionModule.ResourceOperations.class);
                if ($so==null) continue;
                com.quaradex.isa.SessionModule.ResourceOperations $servant = (com.quaradex.isa.SessionModule.ResourceOperations)$so.servant;
                try {
                    return $servant.theResourceAttribute();
                } finally  {
                    _servant_postinvoke($so);
                }
            }
        }
    }

  /**
   * Writes theResourceAttribute through ResourceAttributeHelper. The remote and local branches
   * both return immediately once the call completes without an exception.
   */
  public void theResourceAttribute (com.quaradex.isa.SessionModule.ResourceAttribute that)
    {
        while(true) {
            if (!this._is_local()) {
                org.omg.CORBA.portable.Delegate $delegate = null;
                org.omg.CORBA.portable.InputStream $in = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out = this._request("_set_theResourceAttribute",true);
                    com.quaradex.isa.SessionModule.ResourceAttributeHelper.write ($out,that);
                    $in = this._invoke($out);
                    return;
                } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    String $id = $ex.getId();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + $id);
                } finally {
                    this._releaseReply($in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("theResourceAttribute",com.quaradex.isa.SessionModule.ResourceOperations.class);
                if ($so==null) continue;
                com.quaradex.isa.SessionModule.ResourceOperations $servant = (com.quaradex.isa.SessionModule.ResourceOperations)$so.servant;
                try {
                    $servant.theResourceAttribute(that);
                    return;
                } finally  {
                    _servant_postinvoke($so);
                }
            }
        }
    }

  /**
   * Returns resourceNum in the same way as associationTag: the reply body is one 32-bit long.
   */
  public int resourceNum ()
    {
        while(true) {
            if (!this._is_local()) {
                org.omg.CORBA.portable.Delegate $delegate = null;
                org.omg.CORBA.portable.InputStream $in = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out = this._request("_get_resourceNum",true);
                    $in = this._invoke($out);
                    int $result = $in.read_long ();
                    return $result;
                } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    String $id = $ex.getId();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + $id);
                } finally {
                    this._releaseReply($in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("resourceNum",com.quaradex.isa.SessionModule.ResourceOperations.class);
                if ($so==null) continue;
                com.quaradex.isa.SessionModule.ResourceOperations $servant = (com.quaradex.isa.SessionModule.ResourceOperations)$so.servant;
                try {
                    return $servant.resourceNum();
                } finally  {
                    _servant_postinvoke($so);
                }
            }
        }
    }

  /**
   * Sets resourceNum by writing a single 32-bit long after the _set_resourceNum header.
   */
  public void resourceNum (int that)
    {
        while(true) {
            if (!this._is_local()) {
                org.omg.CORBA.portable.Delegate $delegate = null;
                org.omg.CORBA.portable.InputStream $in = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out = this._request("_set_resourceNum",true);
                    $out.write_long (that);
                    $in = this._invoke($out);
                    return;
                } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    String $id = $ex.getId();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + $id);
                } finally {
                    this._releaseReply($in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("resourceNum",com.quaradex.isa.SessionModule.ResourceOperations.class);
                if ($so==null) continue;
                com.quaradex.isa.SessionModule.ResourceOperations $servant = (com.quaradex.isa.SessionModule.ResourceOperations)$so.servant;
                try {
                    $servant.resourceNum(that);
                    return;
                } finally  {
                    _servant_postinvoke($so);
                }
            }
        }
    }

  /**
   * Returns the allocator attribute as an object reference, which ResourceAllocatorHelper.read
   * reconstructs from the reply.
   */
  public com.quaradex.isa.SessionModule.ResourceAllocator theResourceAllocator ()
    {
        while(true) {
            if (!this._is_local()) {
                org.omg.CORBA.portable.Delegate $delegate = null;
                org.omg.CORBA.portable.InputStream $in = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out = this._request("_get_theResourceAllocator",true);
                    $in = this._invoke($out);
                    com.quaradex.isa.SessionModule.ResourceAllocator $result = com.quaradex.isa.SessionModule.ResourceAllocatorHelper.read ($in);
                    return $result;
                } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    String $id = $ex.getId();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + $id);
                } finally {
                    this._releaseReply($in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("theResourceAllocator",com.quaradex.isa.SessionModule.ResourceOperations.class);
                if ($so==null) continue;
                com.quaradex.isa.SessionModule.ResourceOperations $servant = (com.quaradex.isa.SessionModule.ResourceOperations)$so.servant;
                try {
                    return $servant.theResourceAllocator();
                } finally  {
                    _servant_postinvoke($so);
                }
            }
        }
    }

  /**
   * ResourceAllocatorHelper.write marshals the reference for the remote call. The local path hands
   * the reference object itself to the servant.
   */
  public void theResourceAllocator (com.quaradex.isa.SessionModule.ResourceAllocator that)
    {
        while(true) {
            if (!this._is_local()) {
                org.omg.CORBA.portable.Delegate $delegate = null;
                org.omg.CORBA.portable.InputStream $in = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out = this._request("_set_theResourceAllocator",true);
                    com.quaradex.isa.SessionModule.ResourceAllocatorHelper.write ($out,that);
                    $in = this._invoke($out);
                    return;
                } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    String $id = $ex.getId();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + $id);
                } finally {
                    this._releaseReply($in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("theResourceAllocator",com.quaradex.isa.SessionModule.ResourceOperations.class);
                if ($so==null) continue;
                com.quaradex.isa.SessionModule.ResourceOperations $servant = (com.quaradex.isa.SessionModule.ResourceOperations)$so.servant;
                try {
                    $servant.theResourceAllocator(that);
                    return;
                } finally  {
                    _servant_postinvoke($so);
                }
            }
        }
    }

  /**
   * Reads theResourceData, decoding the reply with ResourceDataHelper. Like every accessor here,
   * it maps any user exception to UNKNOWN.
   */
  public com.quaradex.isa.SessionModule.ResourceData theResourceData ()
    {
        while(true) {
            if (!this._is_local()) {
                org.omg.CORBA.portable.Delegate $delegate = null;
                org.omg.CORBA.portable.InputStream $in = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out = this._request("_get_theResourceData",true);
                    $in = this._invoke($out);
                    com.quaradex.isa.SessionModule.ResourceData $result = com.quaradex.isa.SessionModule.ResourceDataHelper.read ($in);
                    return $result;
                } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    String $id = $ex.getId();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + $id);
                } finally {
                    this._releaseReply($in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("theResourceData",com.quaradex.isa.SessionModule.ResourceOperations.class);
                if ($so==null) continue;
                com.quaradex.isa.SessionModule.ResourceOperations $servant = (com.quaradex.isa.SessionModule.ResourceOperations)$so.servant;
                try {
                    return $servant.theResourceData();
                } finally  {
                    _servant_postinvoke($so);
                }
            }
        }
    }

  /**
   * Writes theResourceData; the value is marshalled with ResourceDataHelper before _invoke sends
   * the request.
   */
  public void theResourceData (com.quaradex.isa.SessionModule.ResourceData that)
    {
        while(true) {
            if (!this._is_local()) {
                org.omg.CORBA.portable.Delegate $delegate = null;
                org.omg.CORBA.portable.InputStream $in = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out = this._request("_set_theResourceData",true);
                    com.quaradex.isa.SessionModule.ResourceDataHelper.write ($out,that);
                    $in = this._invoke($out);
                    return;
                } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    String $id = $ex.getId();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + $id);
                } finally {
                    this._releaseReply($in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("theResourceData",com.quaradex.isa.SessionModule.ResourceOperations.class);
                if ($so==null) continue;
                com.quaradex.isa.SessionModule.ResourceOperations $servant = (com.quaradex.isa.SessionModule.ResourceOperations)$so.servant;
                try {
                    $servant.theResourceData(that);
                    return;
                } finally  {
                    _servant_postinvoke($so);
                }
            }
        }
    }

  /**
   * Asks the Resource to destroy itself. Unlike the accessors, it declares UnspecifiedException,
   * which is rebuilt from the reply instead of becoming UNKNOWN.
   */
  public void destroy () throws com.quaradex.isa.ServerModule.UnspecifiedException
    {
        while(true) {
            if (!this._is_local()) {
                org.omg.CORBA.portable.Delegate $delegate = null;
                org.omg.CORBA.portable.InputStream $in = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out = this._request("destroy",true);
                    $in = this._invoke($out);
                    return;
                } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    String $id = $ex.getId();
                    // Switching $in to the exception's stream lets the finally block release that
                    // stream, and lets the helper below read the exception body from it.
                    $in = $ex.getInputStream ();
                    // The repository id selects the exception type. For example, an id equal to
                    // UnspecifiedExceptionHelper.id() is decoded and thrown as that checked
                    // exception, while any other id becomes UNKNOWN.
                    if ($id.equals (com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id ()))
                        throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read ($in);
                    else
                        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + $id);
                } finally {
                    this._releaseReply($in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("destroy",com.quaradex.isa.SessionModule.ResourceOperations.class);
                if ($so==null) continue;
                com.quaradex.isa.SessionModule.ResourceOperations $servant = (com.quaradex.isa.SessionModule.ResourceOperations)$so.servant;
                try {
                    $servant.destroy();
                    return;
                } finally  {
                    _servant_postinvoke($so);
                }
            }
        }
    }

  /**
   * Fetches the DSMCC type through an out parameter. No request body is written, and on success
   * the holder's value field is overwritten with the decoded result, so the caller must pass a
   * non-null holder.
   */
  public void getDsmcc (com.quaradex.isa.SessionModule.DsmccTypeHolder _theDsmccType) throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.OutOfService
    {
        while(true) {
            if (!this._is_local()) {
                org.omg.CORBA.portable.Delegate $delegate = null;
                org.omg.CORBA.portable.InputStream $in = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out = this._request("getDsmcc",true);
                    $in = this._invoke($out);
                    _theDsmccType.value = com.quaradex.isa.SessionModule.DsmccTypeHelper.read ($in);
                    return;
                } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    String $id = $ex.getId();
                    $in = $ex.getInputStream ();
                    // Ids are tested in order, UnspecifiedException first and then OutOfService;
                    // anything else is wrapped in UNKNOWN with its id.
                    if ($id.equals (com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.id ()))
                        throw com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.read ($in);
                    else if ($id.equals (com.quaradex.isa.ServerModule.OutOfServiceHelper.id ()))
                        throw com.quaradex.isa.ServerModule.OutOfServiceHelper.read ($in);
                    else
                        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + $id);
                } finally {
                    this._releaseReply($in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("getDsmcc",com.quaradex.isa.SessionModule.ResourceOperations.class);
                if ($so==null) continue;
                com.quaradex.isa.SessionModule.ResourceOperations $servant = (com.quaradex.isa.SessionModule.ResourceOperations)$so.servant;
                try {
                    // On the local path the servant receives the caller's holder itself and is
                    // responsible for setting its value.
                    $servant.getDsmcc(_theDsmccType);
                    return;
                } finally  {
                    _servant_postinvoke($so);
                }
            }
        }
    }

  // Type-specific CORBA::Object operations
  private static final String[] __ids = {
    "IDL:isa.quaradex.com/SessionModule/Resource:1.0"};

  /**
   * Returns the single Resource repository id as this proxy's type identity.
   */
  public String[] _ids ()
  {
    return __ids;
  }
} // class _ResourceStub
