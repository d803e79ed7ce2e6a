/*
 * Client-side proxy for the PlaylistManager interface. Each method either sends a two-way request
 * to a remote object or calls a servant in the same process. Every method runs the same loop. On
 * the remote path it marshals the arguments in a fixed order, invokes, and decodes either the
 * result or a declared user exception. On the local path it borrows the servant through
 * _servant_preinvoke and hands it back in _servant_postinvoke. A RemarshalException or a null
 * servant restarts the loop, so the call is tried again, possibly along the other path, until it
 * returns or throws.
 */
package com.quaradex.isa.PlaylistModule;

import com.quaradex.isa.AssetModule.AssetWithRelations;
import com.quaradex.isa.AssetModule.AssetWithRelationsHelper;
import com.quaradex.isa.PlaylistModule.PlaylistManagerPackage.AssetNotFound;
import com.quaradex.isa.PlaylistModule.PlaylistManagerPackage.AssetNotFoundHelper;
import com.quaradex.isa.PlaylistModule.PlaylistManagerPackage.ConnectToServiceFailed;
import com.quaradex.isa.PlaylistModule.PlaylistManagerPackage.ConnectToServiceFailedHelper;
import com.quaradex.isa.PlaylistModule.PlaylistManagerPackage.InitFailed;
import com.quaradex.isa.PlaylistModule.PlaylistManagerPackage.InitFailedHelper;
import com.quaradex.isa.SessionModule.Session;
import com.quaradex.isa.SessionModule.SessionHelper;

public class _PlaylistManagerStub extends org.omg.CORBA.portable.ObjectImpl implements PlaylistManager
{
  /**
   * The single repository id that _ids reports as the interface this reference supports.
   */
  private static final String[] _ob_ids_ = {
      "IDL:isa.quaradex.com/PlaylistModule/PlaylistManager:1.0"};

  public String[] _ids() { return _ob_ids_; }

  /**
   * Passed to _servant_preinvoke as the type the local servant is expected to have, and used as
   * the cast target for that servant.
   */
  public static final Class _ob_opsClass = PlaylistManagerOperations.class;

  /**
   * Returns the boolean decoded from the reply with read_boolean, or the local servant's value.
   */
  public boolean debug()
  {
    // Loops until a result is returned or an exception escapes; each pass checks again whether the
    // target is local.
    while(true)
    {
      if(!this._is_local())
      {
        org.omg.CORBA.portable.InputStream _in = null;
        try
        {
          // debug is read through the _get_debug operation, the standard CORBA name for an
          // attribute getter; true asks for a reply.
          org.omg.CORBA.portable.OutputStream _out = _request("_get_debug",true);
          // _invoke may throw RemarshalException, which the empty catch below swallows so the loop
          // sends a new request.
          _in = _invoke(_out);
          boolean _result;
          _result = _in.read_boolean();
          return _result;
        }
        catch(org.omg.CORBA.portable.RemarshalException _rm) { }
        catch(org.omg.CORBA.portable.ApplicationException _ax)
        {
          // This attribute declares no user exceptions, so any application exception is reported
          // as UNKNOWN carrying its repository id.
          String _id = _ax.getId();
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
        }
        finally
        {
          // Releases the reply stream whether the call returned or threw; _in is still null if
          // _invoke itself failed.
          _releaseReply(_in);
        }
      }
      else
      {
        // Returns null when no servant of _ob_opsClass is available; continue then starts over
        // from the top, which may take the remote path.
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("debug",_ob_opsClass);
        if(_so == null) continue;

        PlaylistManagerOperations _self = (PlaylistManagerOperations) _so.servant;

        try
        {
          boolean result =_self.debug();
          return result;
        }
        finally
        {
          // Runs after every successful _servant_preinvoke, even when the servant throws.
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Throws InitFailed or ConnectToServiceFailed, decoded from the reply, when the server raises
   * them; there is no result.
   */
  public void init() throws InitFailed, ConnectToServiceFailed
  {
    while(true)
    {
      if(!this._is_local())
      {
        org.omg.CORBA.portable.InputStream _in = null;
        try
        {
          // init sends no arguments, and the reply body is empty on success.
          org.omg.CORBA.portable.OutputStream _out = _request("init",true);
          // _invoke waits for the reply because the request was created with responseExpected set
          // to true.
          _in = _invoke(_out);
          return;
        }
        catch(org.omg.CORBA.portable.RemarshalException _rm) { }
        catch(org.omg.CORBA.portable.ApplicationException _ax)
        {
          String _id = _ax.getId();
          // Reads the exception body from the error reply; assigning it to _in lets the finally
          // block release that stream as well.
          _in = _ax.getInputStream();
          // Repository ids are compared in turn, and the helper that matches decodes the typed
          // exception so it can be rethrown; an id that matches none falls through to UNKNOWN.
          if(_id.equals(InitFailedHelper.id()))
          {
            throw InitFailedHelper.read(_in);
          }
          if(_id.equals(ConnectToServiceFailedHelper.id()))
          {
            throw ConnectToServiceFailedHelper.read(_in);
          }
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
        }
        finally
        {
          _releaseReply(_in);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("init",_ob_opsClass);
        // If no local servant is available, continue retries exactly as in debug.
        if(_so == null) continue;
        PlaylistManagerOperations _self = (PlaylistManagerOperations) _so.servant;
        try
        {
          _self.init();
          return;
        }
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Fetches a Playlist for an asset, a segment id, a duration and a session, using the same retry
   * loop as the other methods, with three possible user exceptions.
   */
  public Playlist getPlaylist(AssetWithRelations item, String segmentUid, long duration, Session session) throws AssetNotFound, ConnectToServiceFailed, OperationFailed
  {
    while(true)
    {
      if(!this._is_local())
      {
        org.omg.CORBA.portable.InputStream _in = null;
        try
        {
          org.omg.CORBA.portable.OutputStream _out = _request("getPlaylist",true);
          // Arguments go out in declaration order: item, segmentUid, duration as a 64-bit
          // longlong, then session. The server reads them back in that same order.
          AssetWithRelationsHelper.write(_out, item);
          _out.write_string(segmentUid);
          _out.write_longlong(duration);
          SessionHelper.write(_out, session);
          _in = _invoke(_out);
          Playlist _result;
          _result = PlaylistHelper.read(_in);
          return _result;
        }
        catch(org.omg.CORBA.portable.RemarshalException _rm) { }
        catch(org.omg.CORBA.portable.ApplicationException _ax)
        {
          String _id = _ax.getId();
          _in = _ax.getInputStream();
          // AssetNotFound, ConnectToServiceFailed and OperationFailed are each recognized by the
          // id from their helper.
          if(_id.equals(AssetNotFoundHelper.id()))
          {
            throw AssetNotFoundHelper.read(_in);
          }
          if(_id.equals(ConnectToServiceFailedHelper.id()))
          {
            throw ConnectToServiceFailedHelper.read(_in);
          }
          if(_id.equals(OperationFailedHelper.id()))
          {
            throw OperationFailedHelper.read(_in);
          }
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
        }
        finally
        {
          _releaseReply(_in);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getPlaylist",_ob_opsClass);
        if(_so == null) continue;
        PlaylistManagerOperations _self = (PlaylistManagerOperations) _so.servant;
        try
        {
          // The local call passes the caller's arguments directly to the servant with no
          // marshaling, and any exception the servant throws propagates as it is.
          Playlist result =_self.getPlaylist(item,segmentUid,duration,session);
          return result;
        }
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  public StaticPlayList[] getStaticPlaylists() throws OperationFailed
  {
    while(true)
    {
      if(!this._is_local())
      {
        org.omg.CORBA.portable.InputStream _in = null;
        try
        {
          org.omg.CORBA.portable.OutputStream _out = _request("getStaticPlaylists",true);
          _in = _invoke(_out);
          StaticPlayList[] _result;
          // The reply holds an unsigned long count followed by that many StaticPlayList structs,
          // all decoded by StaticPlayListsHelper.
          _result = StaticPlayListsHelper.read(_in);
          return _result;
        }
        catch(org.omg.CORBA.portable.RemarshalException _rm) { }
        catch(org.omg.CORBA.portable.ApplicationException _ax)
        {
          String _id = _ax.getId();
          _in = _ax.getInputStream();
          // OperationFailed is the only declared exception; any other id becomes UNKNOWN.
          if(_id.equals(OperationFailedHelper.id()))
          {
            throw OperationFailedHelper.read(_in);
          }
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
        }
        finally
        {
          _releaseReply(_in);
        }
      }
      else
      {
        // On the local path the array is returned as the servant produced it, without passing
        // through StaticPlayListsHelper.
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getStaticPlaylists",_ob_opsClass);
        if(_so == null) continue;
        PlaylistManagerOperations _self = (PlaylistManagerOperations) _so.servant;
        try
        {
          StaticPlayList[] result =_self.getStaticPlaylists();
          return result;
        }
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  public PlaylistRule[] getPlaylistRules() throws OperationFailed
  {
    while(true)
    {
      if(!this._is_local())
      {
        org.omg.CORBA.portable.InputStream _in = null;
        try
        {
          // No arguments are written; the request carries only the operation name.
          org.omg.CORBA.portable.OutputStream _out = _request("getPlaylistRules",true);
          _in = _invoke(_out);
          PlaylistRule[] _result;
          // The rule array is decoded through PlaylistRuleSetHelper rather than a helper named
          // after PlaylistRule.
          _result = PlaylistRuleSetHelper.read(_in);
          return _result;
        }
        catch(org.omg.CORBA.portable.RemarshalException _rm) { }
        catch(org.omg.CORBA.portable.ApplicationException _ax)
        {
          String _id = _ax.getId();
          _in = _ax.getInputStream();
          if(_id.equals(OperationFailedHelper.id()))
          {
            throw OperationFailedHelper.read(_in);
          }
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
        }
        finally
        {
          _releaseReply(_in);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getPlaylistRules",_ob_opsClass);
        if(_so == null) continue;
        PlaylistManagerOperations _self = (PlaylistManagerOperations) _so.servant;
        try
        {
          PlaylistRule[] result =_self.getPlaylistRules();
          return result;
        }
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  public void addRule(PlaylistRule rule) throws OperationFailed
  {
    while(true)
    {
      if(!this._is_local())
      {
        org.omg.CORBA.portable.InputStream _in = null;
        try
        {
          // Each remote pass builds a new request, so after a remarshal retry the rule is written
          // again from the start.
          org.omg.CORBA.portable.OutputStream _out = _request("addRule",true);
          // The whole rule struct is the only argument, written by PlaylistRuleHelper.
          PlaylistRuleHelper.write(_out, rule);
          _in = _invoke(_out);
          return;
        }
        catch(org.omg.CORBA.portable.RemarshalException _rm) { }
        catch(org.omg.CORBA.portable.ApplicationException _ax)
        {
          String _id = _ax.getId();
          _in = _ax.getInputStream();
          if(_id.equals(OperationFailedHelper.id()))
          {
            throw OperationFailedHelper.read(_in);
          }
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
        }
        finally
        {
          _releaseReply(_in);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("addRule",_ob_opsClass);
        if(_so == null) continue;
        PlaylistManagerOperations _self = (PlaylistManagerOperations) _so.servant;
        try
        {
          _self.addRule(rule);
          return;
        }
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  public void removeRule(long ruleId) throws OperationFailed
  {
    while(true)
    {
      if(!this._is_local())
      {
        org.omg.CORBA.portable.InputStream _in = null;
        try
        {
          org.omg.CORBA.portable.OutputStream _out = _request("removeRule",true);
          // The Java long ruleId goes out as a 64-bit CORBA longlong.
          _out.write_longlong(ruleId);
          _in = _invoke(_out);
          return;
        }
        catch(org.omg.CORBA.portable.RemarshalException _rm) { }
        catch(org.omg.CORBA.portable.ApplicationException _ax)
        {
          String _id = _ax.getId();
          _in = _ax.getInputStream();
          if(_id.equals(OperationFailedHelper.id()))
          {
            throw OperationFailedHelper.read(_in);
          }
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
        }
        finally
        {
          _releaseReply(_in);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("removeRule",_ob_opsClass);
        if(_so == null) continue;
        PlaylistManagerOperations _self = (PlaylistManagerOperations) _so.servant;
        try
        {
          _self.removeRule(ruleId);
          return;
        }
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  public void processStaticPlaylistXML(String xml, String group_name) throws OperationFailed
  {
    while(true)
    {
      if(!this._is_local())
      {
        org.omg.CORBA.portable.InputStream _in = null;
        try
        {
          // The XML text is sent as a plain string; the stub does not inspect it.
          org.omg.CORBA.portable.OutputStream _out = _request("processStaticPlaylistXML",true);
          // xml is sent first and group_name second, both as CORBA strings.
          _out.write_string(xml);
          _out.write_string(group_name);
          _in = _invoke(_out);
          return;
        }
        catch(org.omg.CORBA.portable.RemarshalException _rm) { }
        catch(org.omg.CORBA.portable.ApplicationException _ax)
        {
          String _id = _ax.getId();
          _in = _ax.getInputStream();
          if(_id.equals(OperationFailedHelper.id()))
          {
            throw OperationFailedHelper.read(_in);
          }
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
        }
        finally
        {
          _releaseReply(_in);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("processStaticPlaylistXML",_ob_opsClass);
        if(_so == null) continue;
        PlaylistManagerOperations _self = (PlaylistManagerOperations) _so.servant;
        try
        {
          _self.processStaticPlaylistXML(xml,group_name);
          return;
        }
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Returns nothing on success and reports only OperationFailed.
   */
  public void deleteStaticPlaylistGroup(String group_name, String xmlMemo) throws OperationFailed
  {
    while(true)
    {
      if(!this._is_local())
      {
        org.omg.CORBA.portable.InputStream _in = null;
        try
        {
          org.omg.CORBA.portable.OutputStream _out = _request("deleteStaticPlaylistGroup",true);
          // group_name is written before xmlMemo, the same order in which the servant method takes
          // them.
          _out.write_string(group_name);
          _out.write_string(xmlMemo);
          _in = _invoke(_out);
          return;
        }
        catch(org.omg.CORBA.portable.RemarshalException _rm) { }
        catch(org.omg.CORBA.portable.ApplicationException _ax)
        {
          String _id = _ax.getId();
          _in = _ax.getInputStream();
          if(_id.equals(OperationFailedHelper.id()))
          {
            throw OperationFailedHelper.read(_in);
          }
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
        }
        finally
        {
          _releaseReply(_in);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("deleteStaticPlaylistGroup",_ob_opsClass);
        if(_so == null) continue;
        PlaylistManagerOperations _self = (PlaylistManagerOperations) _so.servant;
        try
        {
          _self.deleteStaticPlaylistGroup(group_name,xmlMemo);
          return;
        }
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Same two-way pattern as init, but its declared failures are ConnectToServiceFailed and
   * OperationFailed instead of InitFailed.
   */
  public void initResources() throws ConnectToServiceFailed, OperationFailed
  {
    while(true)
    {
      if(!this._is_local())
      {
        org.omg.CORBA.portable.InputStream _in = null;
        try
        {
          org.omg.CORBA.portable.OutputStream _out = _request("initResources",true);
          _in = _invoke(_out);
          return;
        }
        catch(org.omg.CORBA.portable.RemarshalException _rm) { }
        catch(org.omg.CORBA.portable.ApplicationException _ax)
        {
          String _id = _ax.getId();
          _in = _ax.getInputStream();
          if(_id.equals(ConnectToServiceFailedHelper.id()))
          {
            throw ConnectToServiceFailedHelper.read(_in);
          }
          if(_id.equals(OperationFailedHelper.id()))
          {
            throw OperationFailedHelper.read(_in);
          }
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
        }
        finally
        {
          _releaseReply(_in);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("initResources",_ob_opsClass);
        if(_so == null) continue;
        PlaylistManagerOperations _self = (PlaylistManagerOperations) _so.servant;
        try
        {
          _self.initResources();
          return;
        }
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  public void destroy()
  {
    while(true)
    {
      if(!this._is_local())
      {
        org.omg.CORBA.portable.InputStream _in = null;
        try
        {
          // destroy is still sent as a two-way request, so the caller waits for the server's empty
          // reply.
          org.omg.CORBA.portable.OutputStream _out = _request("destroy",true);
          _in = _invoke(_out);
          return;
        }
        catch(org.omg.CORBA.portable.RemarshalException _rm) { }
        catch(org.omg.CORBA.portable.ApplicationException _ax)
        {
          String _id = _ax.getId();
          // destroy declares no user exceptions; the stream is taken only so the finally block
          // releases it before UNKNOWN is thrown.
          _in = _ax.getInputStream();
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
        }
        finally
        {
          _releaseReply(_in);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("destroy",_ob_opsClass);
        if(_so == null) continue;
        PlaylistManagerOperations _self = (PlaylistManagerOperations) _so.servant;
        try
        {
          // Any runtime exception from the local servant still passes through _servant_postinvoke
          // in the finally block.
          _self.destroy();
          return;
        }
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  public void reload()
  {
    while(true)
    {
      if(!this._is_local())
      {
        org.omg.CORBA.portable.InputStream _in = null;
        try
        {
          org.omg.CORBA.portable.OutputStream _out = _request("reload",true);
          // Same shape as destroy: no arguments, no result and no declared user exceptions.
          _in = _invoke(_out);
          return;
        }
        catch(org.omg.CORBA.portable.RemarshalException _rm) { }
        catch(org.omg.CORBA.portable.ApplicationException _ax)
        {
          String _id = _ax.getId();
          _in = _ax.getInputStream();
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
        }
        finally
        {
          _releaseReply(_in);
        }
      }
      else
      {
        // A local reload runs on the servant inside the same preinvoke and postinvoke pair as
        // every other method.
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("reload",_ob_opsClass);
        if(_so == null) continue;
        PlaylistManagerOperations _self = (PlaylistManagerOperations) _so.servant;
        try
        {
          _self.reload();
          return;
        }
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    }
  }
}
