/*
 * Server-side base class for SessionUU servants. The ORB hands each incoming request to _invoke,
 * which finds the operation by name, reads its arguments from the request stream, calls the
 * subclass's implementation and builds either a normal reply or an exception reply. Subclasses
 * supply attach, detach and detach_142, and SessionUUPOATie does so by forwarding to a separate
 * object. The argument order read here must match what _SessionUUStub writes for the same
 * operation.
 */
package com.quaradex.isa.DSM;

abstract public class SessionUUPOA extends org.omg.PortableServer.Servant
  implements org.omg.CORBA.portable.InvokeHandler, com.quaradex.isa.DSM.SessionUUOperations
{

  /**
   * Maps each operation name to its switch case. It is filled once in the static block and only
   * read afterwards, so the names must match those the stub sends.
   */
  private static java.util.Hashtable _methods = new java.util.Hashtable ();
  static
  {
    _methods.put ("attach", new java.lang.Integer (0));
    _methods.put ("detach", new java.lang.Integer (1));
    _methods.put ("detach_142", new java.lang.Integer (2));
  }

  public org.omg.CORBA.portable.OutputStream _invoke (String $method,
                                org.omg.CORBA.portable.InputStream in,
                                org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    java.lang.Integer __method = (java.lang.Integer)_methods.get ($method);
    // An operation name outside the three entries, such as a misspelled one, gets BAD_OPERATION
    // before any argument is read.
    if (__method == null)
      throw new org.omg.CORBA.BAD_OPERATION ();

    switch (__method.intValue ())
    {


       case 0: // com/quaradex/isa/DSM/SessionUU/attach
       {
         try
         {
           // Arguments are read in the order the stub writes them: the byte sequence first, then
           // the Session reference.
           byte[] _data = com.quaradex.isa.DSM.PrivateDataUUHelper.read (in);
           com.quaradex.isa.SessionModule.Session client = com.quaradex.isa.SessionModule.SessionHelper.read (in);
           attach (_data, client);
           // The reply is created only after attach returns normally, and since attach is void it
           // carries no body.
           out = $rh.createReply();
         }
         catch (com.quaradex.isa.ServerModule.OutOfService ex)
         {
           // Each declared user exception becomes an exception reply whose body the matching
           // helper writes, and the stub maps it back by repository ID. Any other exception
           // escapes _invoke to the ORB.
           out = $rh.createExceptionReply ();
           com.quaradex.isa.ServerModule.OutOfServiceHelper.write (out,ex);
         }
         catch (com.quaradex.isa.ServerModule.UnspecifiedException ex)
         {
           out = $rh.createExceptionReply ();
           com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write (out,ex);
         }
         catch (com.quaradex.isa.DSM.DsmException ex)
         {
           out = $rh.createExceptionReply ();
           com.quaradex.isa.DSM.DsmExceptionHelper.write (out,ex);
         }
         break;
       }


       case 1: // com/quaradex/isa/DSM/SessionUU/detach
       {
         try
         {
           String _id = in.read_string ();
           // detach declares only OutOfService and UnspecifiedException, so only those two become
           // exception replies here.
           detach (_id);
           out = $rh.createReply();
         }
         catch (com.quaradex.isa.ServerModule.OutOfService ex)
         {
           out = $rh.createExceptionReply ();
           com.quaradex.isa.ServerModule.OutOfServiceHelper.write (out,ex);
         }
         catch (com.quaradex.isa.ServerModule.UnspecifiedException ex)
         {
           out = $rh.createExceptionReply ();
           com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write (out,ex);
         }
         break;
       }


       case 2: // com/quaradex/isa/DSM/SessionUU/detach_142
       {
         try
         {
           com.quaradex.isa.SessionModule.Session _client = com.quaradex.isa.SessionModule.SessionHelper.read (in);
           // detach_142 additionally catches Unimplemented, matching its declared exceptions.
           detach_142 (_client);
           out = $rh.createReply();
         }
         catch (com.quaradex.isa.ServerModule.OutOfService ex)
         {
           out = $rh.createExceptionReply ();
           com.quaradex.isa.ServerModule.OutOfServiceHelper.write (out,ex);
         }
         catch (com.quaradex.isa.ServerModule.UnspecifiedException ex)
         {
           out = $rh.createExceptionReply ();
           com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write (out,ex);
         }
         catch (com.quaradex.isa.ServerModule.Unimplemented ex)
         {
           out = $rh.createExceptionReply ();
           com.quaradex.isa.ServerModule.UnimplementedHelper.write (out,ex);
         }
         break;
       }

       default:
         // Reached only if _methods holds an index that has no case.
         throw new org.omg.CORBA.BAD_OPERATION ();
    }

    return out;
  } // _invoke

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:isa.quaradex.com/DSM/SessionUU:1.0"};

  public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] objectId)
  {
    // Every servant of this type reports the single SessionUU repository ID, whatever POA and
    // object ID are passed.
    return __ids;
  }

  public SessionUU _this ()
  {
    // _this_object returns a reference for this servant, which narrow turns into a typed
    // SessionUU.
    return SessionUUHelper.narrow (super._this_object ());
  }

  public SessionUU _this (org.omg.CORBA.ORB orb)
  {
    // Same as above, but it uses the given ORB to obtain the reference.
    return SessionUUHelper.narrow (super._this_object (orb));
  }

} // class SessionUUPOA
