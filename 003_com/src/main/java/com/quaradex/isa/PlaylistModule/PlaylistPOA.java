/*
 * Dispatches remote requests on a single playlist object to the abstract operations a subclass
 * supplies. Five read-only attributes are served under _get_ prefixed names and take no arguments.
 * getPlaySegments and finalizePlaylist can report OperationFailed as an exception reply, while
 * remove and destroy declare no user exceptions. An unknown name raises BAD_OPERATION, and the
 * reply stream is created only after the operation returns or fails.
 */
package com.quaradex.isa.PlaylistModule;

public abstract class PlaylistPOA extends org.omg.PortableServer.Servant
 implements com.quaradex.isa.PlaylistModule.PlaylistOperations, org.omg.CORBA.portable.InvokeHandler
{

  /**
   * Indexes 0 to 4 are attribute getters and 5 to 8 are operations; each must match a case label
   * in _invoke.
   */
  private static java.util.Hashtable _methods = new java.util.Hashtable ();
  static
  {
    _methods.put ("_get_createTime", new java.lang.Integer (0));
    _methods.put ("_get_modifiedTime", new java.lang.Integer (1));
    _methods.put ("_get_className", new java.lang.Integer (2));
    _methods.put ("_get_sourceAssetWithRelations", new java.lang.Integer (3));
    _methods.put ("_get_segments", new java.lang.Integer (4));
    _methods.put ("getPlaySegments", new java.lang.Integer (5));
    _methods.put ("finalizePlaylist", new java.lang.Integer (6));
    _methods.put ("remove", new java.lang.Integer (7));
    _methods.put ("destroy", new java.lang.Integer (8));
  }

  /**
   * Repository id reported by _all_interfaces for every POA and object id.
   */
  static final String[] _ob_ids_ = {"IDL:isa.quaradex.com/PlaylistModule/Playlist:1.0"};

  public org.omg.CORBA.portable.OutputStream _invoke (String $method,
                                org.omg.CORBA.portable.InputStream in,
                                org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    java.lang.Integer __method = (java.lang.Integer)_methods.get ($method);
    if (__method == null)
      throw new org.omg.CORBA.BAD_OPERATION ();

    switch (__method.intValue ())
    {
       case 0:  // PlaylistModule/Playlist/createTime
       {
         // Both times travel as IDL long long, a signed 64-bit value matching the Java long.
         long $result = createTime ();
         out = $rh.createReply();
         out.write_longlong ($result);
         break;
       }

       case 1:  // PlaylistModule/Playlist/modifiedTime
       {
         long $result = modifiedTime ();
         out = $rh.createReply();
         out.write_longlong ($result);
         break;
       }

       case 2:  // PlaylistModule/Playlist/className
       {
         String $result = className ();
         out = $rh.createReply();
         out.write_string ($result);
         break;
       }

       case 3:  // PlaylistModule/Playlist/sourceAssetWithRelations
       {
         com.quaradex.isa.AssetModule.AssetWithRelations $result = sourceAssetWithRelations ();
         out = $rh.createReply();
         com.quaradex.isa.AssetModule.AssetWithRelationsHelper.write (out, $result);
         break;
       }

       case 4:  // PlaylistModule/Playlist/segments
       {
         com.quaradex.isa.PlaylistModule.Segment $result[] = segments ();
         out = $rh.createReply();
         com.quaradex.isa.PlaylistModule.SegmentListHelper.write (out, $result);
         break;
       }

       case 5:  // PlaylistModule/Playlist/getPlaySegments
       {
         try {
           com.quaradex.isa.PlaylistModule.PlaySegmentList $result = null;
           $result = getPlaySegments ();
           out = $rh.createReply();
           com.quaradex.isa.PlaylistModule.PlaySegmentListHelper.write (out, $result);
         } catch (com.quaradex.isa.PlaylistModule.OperationFailed $ex) {
           out = $rh.createExceptionReply ();
           com.quaradex.isa.PlaylistModule.OperationFailedHelper.write (out, $ex);
         }
         break;
       }

       case 6:  // PlaylistModule/Playlist/finalizePlaylist
       {
         try {
           // The played-segments argument is decoded inside the try, but only OperationFailed from
           // finalizePlaylist becomes an exception reply.
           com.quaradex.isa.PlaylistModule.PlayedSegmentsInfo playedSegments = com.quaradex.isa.PlaylistModule.PlayedSegmentsInfoHelper.read (in);
           finalizePlaylist (playedSegments);
         } catch (com.quaradex.isa.PlaylistModule.OperationFailed $ex) {
           out = $rh.createExceptionReply ();
           com.quaradex.isa.PlaylistModule.OperationFailedHelper.write (out, $ex);
           // This break keeps the empty normal reply below from overwriting the exception reply.
           break;
         }
         out = $rh.createReply();
         break;
       }

       case 7:  // PlaylistModule/Playlist/remove
       {
         // remove takes one device class string and returns nothing, so its reply is always empty
         // when it returns normally.
         String playerDeviceClass = in.read_string ();
         remove (playerDeviceClass);
         out = $rh.createReply();
         break;
       }

       case 8:  // PlaylistModule/Playlist/destroy
       {
         destroy ();
         out = $rh.createReply();
         break;
       }

       default:
         throw new org.omg.CORBA.BAD_OPERATION ();
    }

    return out;
  } // _invoke

  /**
   * Narrows this servant's object reference to the typed playlist interface, activating it
   * implicitly if needed.
   */
  public Playlist _this() 
  {
    return PlaylistHelper.narrow(
    super._this_object());
  }

  public Playlist _this(org.omg.CORBA.ORB orb) 
  {
    return PlaylistHelper.narrow(
    super._this_object(orb));
  }

  /**
   * Returns the shared static id array for any POA and object id.
   */
  public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] objectId)
  {
    return _ob_ids_;
  }

} // class PlaylistPOA
