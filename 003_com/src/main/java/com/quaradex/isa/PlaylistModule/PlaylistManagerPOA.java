/*
 * Receives remote requests for the playlist manager and dispatches them to the abstract operations
 * a subclass implements. _invoke looks up the operation name in a static table and decodes the
 * arguments from the input stream in declaration order. It then calls the matching method and
 * encodes either the result or a declared user exception into a reply created by the response
 * handler. Unknown names raise BAD_OPERATION, and runtime exceptions from an operation are not
 * caught here, so they leave _invoke. _this obtains the servant's object reference and narrows it
 * to the typed interface.
 */
package com.quaradex.isa.PlaylistModule;

public abstract class PlaylistManagerPOA extends org.omg.PortableServer.Servant
 implements com.quaradex.isa.PlaylistModule.PlaylistManagerOperations, org.omg.CORBA.portable.InvokeHandler
{

  /**
   * Maps each operation name on the wire to a case index in _invoke; the integers must stay in
   * step with the switch labels, and a name missing here is rejected before any argument is read.
   */
  private static java.util.Hashtable _methods = new java.util.Hashtable ();
  static
  {
    // Attribute reads arrive under the _get_ prefixed name, so a request named plain debug would
    // be refused.
    _methods.put ("_get_debug", new java.lang.Integer (0));
    _methods.put ("init", new java.lang.Integer (1));
    _methods.put ("getPlaylist", new java.lang.Integer (2));
    _methods.put ("getStaticPlaylists", new java.lang.Integer (3));
    _methods.put ("getPlaylistRules", new java.lang.Integer (4));
    _methods.put ("addRule", new java.lang.Integer (5));
    _methods.put ("removeRule", new java.lang.Integer (6));
    _methods.put ("processStaticPlaylistXML", new java.lang.Integer (7));
    _methods.put ("deleteStaticPlaylistGroup", new java.lang.Integer (8));
    _methods.put ("initResources", new java.lang.Integer (9));
    _methods.put ("destroy", new java.lang.Integer (10));
    _methods.put ("reload", new java.lang.Integer (11));
  }

  /**
   * The single repository id this servant reports, whatever POA or object id it is asked about.
   */
  static final String[] _ob_ids_ = {"IDL:isa.quaradex.com/PlaylistModule/PlaylistManager:1.0"};

  /**
   * Every path that returns sets out, to either a normal reply or an exception reply carrying the
   * marshalled user exception; the other paths throw BAD_OPERATION.
   */
  public org.omg.CORBA.portable.OutputStream _invoke (String $method,
                                org.omg.CORBA.portable.InputStream in,
                                org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    // Example: the name "removeRule" maps to 6, which selects the case that reads one 64-bit rule
    // id and calls removeRule.
    java.lang.Integer __method = (java.lang.Integer)_methods.get ($method);
    if (__method == null)
      throw new org.omg.CORBA.BAD_OPERATION ();

    switch (__method.intValue ())
    {
       case 0:  // PlaylistModule/PlaylistManager/debug
       {
         boolean $result = debug ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 1:  // PlaylistModule/PlaylistManager/init
       {
         try {
           init ();
         } catch (com.quaradex.isa.PlaylistModule.PlaylistManagerPackage.InitFailed $ex) {
           out = $rh.createExceptionReply ();
           com.quaradex.isa.PlaylistModule.PlaylistManagerPackage.InitFailedHelper.write (out, $ex);
           break;
         } catch (com.quaradex.isa.PlaylistModule.PlaylistManagerPackage.ConnectToServiceFailed $ex) {
           out = $rh.createExceptionReply ();
           com.quaradex.isa.PlaylistModule.PlaylistManagerPackage.ConnectToServiceFailedHelper.write (out, $ex);
           break;
         }
         // Reached only when init returned normally; the reply has no body because init returns
         // nothing.
         out = $rh.createReply();
         break;
       }

       case 2:  // PlaylistModule/PlaylistManager/getPlaylist
       {
         try {
           // Arguments must be read in the order the caller marshalled them: asset, device class
           // string, 64-bit duration, then session; reordering these reads would misparse the
           // stream.
           com.quaradex.isa.AssetModule.AssetWithRelations asset = com.quaradex.isa.AssetModule.AssetWithRelationsHelper.read (in);
           String playerDeviceClass = in.read_string ();
           long duration = in.read_longlong ();
           com.quaradex.isa.SessionModule.Session aSession = com.quaradex.isa.SessionModule.SessionHelper.read (in);
           com.quaradex.isa.PlaylistModule.Playlist $result = null;
           $result = getPlaylist (asset, playerDeviceClass, duration, aSession);
           out = $rh.createReply();
           com.quaradex.isa.PlaylistModule.PlaylistHelper.write (out, $result);
         } catch (com.quaradex.isa.PlaylistModule.PlaylistManagerPackage.AssetNotFound $ex) {
           out = $rh.createExceptionReply ();
           com.quaradex.isa.PlaylistModule.PlaylistManagerPackage.AssetNotFoundHelper.write (out, $ex);
         } catch (com.quaradex.isa.PlaylistModule.PlaylistManagerPackage.ConnectToServiceFailed $ex) {
           out = $rh.createExceptionReply ();
           com.quaradex.isa.PlaylistModule.PlaylistManagerPackage.ConnectToServiceFailedHelper.write (out, $ex);
         } catch (com.quaradex.isa.PlaylistModule.OperationFailed $ex) {
           out = $rh.createExceptionReply ();
           com.quaradex.isa.PlaylistModule.OperationFailedHelper.write (out, $ex);
         }
         // These catches have no break of their own: each sets out and then reaches this single
         // break.
         break;
       }

       case 3:  // PlaylistModule/PlaylistManager/getStaticPlaylists
       {
         try {
           com.quaradex.isa.PlaylistModule.StaticPlayList $result[] = null;
           $result = getStaticPlaylists ();
           out = $rh.createReply();
           com.quaradex.isa.PlaylistModule.StaticPlayListsHelper.write (out, $result);
         } catch (com.quaradex.isa.PlaylistModule.OperationFailed $ex) {
           out = $rh.createExceptionReply ();
           com.quaradex.isa.PlaylistModule.OperationFailedHelper.write (out, $ex);
         }
         break;
       }

       case 4:  // PlaylistModule/PlaylistManager/getPlaylistRules
       {
         try {
           com.quaradex.isa.PlaylistModule.PlaylistRule $result[] = null;
           $result = getPlaylistRules ();
           out = $rh.createReply();
           com.quaradex.isa.PlaylistModule.PlaylistRuleSetHelper.write (out, $result);
         } catch (com.quaradex.isa.PlaylistModule.OperationFailed $ex) {
           out = $rh.createExceptionReply ();
           com.quaradex.isa.PlaylistModule.OperationFailedHelper.write (out, $ex);
         }
         break;
       }

       case 5:  // PlaylistModule/PlaylistManager/addRule
       {
         try {
           // The rule is decoded inside the try, but only OperationFailed is caught, so any
           // exception raised while decoding leaves _invoke instead of becoming an exception
           // reply.
           com.quaradex.isa.PlaylistModule.PlaylistRule aRule = com.quaradex.isa.PlaylistModule.PlaylistRuleHelper.read (in);
           addRule (aRule);
         } catch (com.quaradex.isa.PlaylistModule.OperationFailed $ex) {
           out = $rh.createExceptionReply ();
           com.quaradex.isa.PlaylistModule.OperationFailedHelper.write (out, $ex);
           break;
         }
         out = $rh.createReply();
         break;
       }

       case 6:  // PlaylistModule/PlaylistManager/removeRule
       {
         try {
           long aRuleID = in.read_longlong ();
           removeRule (aRuleID);
         } catch (com.quaradex.isa.PlaylistModule.OperationFailed $ex) {
           out = $rh.createExceptionReply ();
           com.quaradex.isa.PlaylistModule.OperationFailedHelper.write (out, $ex);
           break;
         }
         out = $rh.createReply();
         break;
       }

       case 7:  // PlaylistModule/PlaylistManager/processStaticPlaylistXML
       {
         try {
           String xmlString = in.read_string ();
           String groupName = in.read_string ();
           processStaticPlaylistXML (xmlString, groupName);
         } catch (com.quaradex.isa.PlaylistModule.OperationFailed $ex) {
           out = $rh.createExceptionReply ();
           com.quaradex.isa.PlaylistModule.OperationFailedHelper.write (out, $ex);
           break;
         }
         out = $rh.createReply();
         break;
       }

       case 8:  // PlaylistModule/PlaylistManager/deleteStaticPlaylistGroup
       {
         try {
           String groupName = in.read_string ();
           String operator = in.read_string ();
           deleteStaticPlaylistGroup (groupName, operator);
         } catch (com.quaradex.isa.PlaylistModule.OperationFailed $ex) {
           out = $rh.createExceptionReply ();
           com.quaradex.isa.PlaylistModule.OperationFailedHelper.write (out, $ex);
           break;
         }
         out = $rh.createReply();
         break;
       }

       case 9:  // PlaylistModule/PlaylistManager/initResources
       {
         try {
           // Each of the two failures is written with its own helper, so the caller receives the
           // specific exception type.
           initResources ();
         } catch (com.quaradex.isa.PlaylistModule.PlaylistManagerPackage.ConnectToServiceFailed $ex) {
           out = $rh.createExceptionReply ();
           com.quaradex.isa.PlaylistModule.PlaylistManagerPackage.ConnectToServiceFailedHelper.write (out, $ex);
           break;
         } catch (com.quaradex.isa.PlaylistModule.OperationFailed $ex) {
           out = $rh.createExceptionReply ();
           com.quaradex.isa.PlaylistModule.OperationFailedHelper.write (out, $ex);
           break;
         }
         out = $rh.createReply();
         break;
       }

       case 10:  // PlaylistModule/PlaylistManager/destroy
       {
         // destroy declares no user exception, so it always answers with an empty normal reply
         // unless a runtime exception escapes.
         destroy ();
         out = $rh.createReply();
         break;
       }

       case 11:  // PlaylistModule/PlaylistManager/reload
       {
         reload ();
         out = $rh.createReply();
         break;
       }

       default:
         // Reached only if the table holds an index with no matching case.
         throw new org.omg.CORBA.BAD_OPERATION ();
    }

    return out;
  } // _invoke

  /**
   * Gets this servant's object reference from the base class, which activates it implicitly if
   * needed, and narrows it to the typed interface.
   */
  public PlaylistManager _this() 
  {
    return PlaylistManagerHelper.narrow(
    super._this_object());
  }

  /**
   * Same as above, but first associates the servant with the given ORB.
   */
  public PlaylistManager _this(org.omg.CORBA.ORB orb) 
  {
    return PlaylistManagerHelper.narrow(
    super._this_object(orb));
  }

  /**
   * Ignores both arguments and returns the shared static array itself, so changing the returned
   * array would change what every later call reports.
   */
  public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] objectId)
  {
    return _ob_ids_;
  }

} // class PlaylistManagerPOA
