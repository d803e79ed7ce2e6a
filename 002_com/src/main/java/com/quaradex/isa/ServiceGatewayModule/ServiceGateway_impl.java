/*
 * Routes session attach and detach requests to services looked up by name, and remembers which
 * service each session went to so a later detach reaches that same service. attach reads a 16-byte
 * service name at byte offset 4 of the private data and resolves it under "Services" through
 * namecache. It then records the session name and service in the in-memory sessionlist and in the
 * SerGWPersist store, and forwards the bytes from offset 20 onward to the service. detach and
 * detach_142 look the session up, remove its entry from both places while holding the sessionlist
 * lock, and forward the call to that service. The map is loaded from the store at construction,
 * and again on a detach when the list is empty and the last load failed.
 */
package com.quaradex.isa.ServiceGatewayModule;

import com.evtario.LogModule.N2BB_LogClient;
import com.evtario.bms.debug.n2bbDebug;
import com.quaradex.isa.ApplicationModule.Service;
import com.quaradex.isa.ApplicationModule.ServiceHelper;
import com.quaradex.isa.DSM.SessionUUOperations;
import com.quaradex.isa.ServerModule.CompletionCode;
import com.quaradex.isa.ServerModule.OutOfService;
import com.quaradex.isa.ServerModule.ServantBase_impl;
import com.quaradex.isa.ServerModule.UnspecifiedException;
import com.quaradex.isa.SessionModule.Session;
import com.quaradex.isa.util.IORUtility;
import com.quaradex.isa.util.namecache;

import java.util.Enumeration;
import java.util.Hashtable;

import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;

/**
 * Servant for the gateway interface that also implements SessionUUOperations; its detach(String)
 * and detach_142(Session) are served from the same sessionlist that attach fills.
 */
public final class ServiceGateway_impl
    extends ServiceGatewayPOA implements SessionUUOperations
{
    // utiltity variables
    private static final String myClass = "ServiceGateway_impl";
    /**
     * The private data starts with four bytes this class does not read, so the service name begins
     * at byte 4.
     */
    private static final int SVCPOSITION = 4;    // offset of the service name
    /**
     * The name field is a fixed 16 bytes wide, and getServiceName trims padding such as spaces or
     * NUL bytes from it.
     */
    private static final int SVCNAMELENGTH = 16; // 16 bytes service name
    /**
     * The service payload starts at 4 + 16 = 20, so for a 28-byte private data array the service
     * receives bytes 20 to 27 as an 8-byte array.
     */
    private static final int NEWDATAPOSITION = SVCPOSITION+SVCNAMELENGTH;
    /**
     * Destination offset for the array copies, so each extracted array begins at index 0.
     */
    private static final int STARTPOSITION = 0; // starting index

    // member variables
    private ServantBase_impl m_base = null;
    /**
     * Maps each session name (String) to the Service it was attached to; attach and
     * readSessionEntries fill it and the detach methods drain it, and each compound
     * get-then-remove step locks on this table.
     */
    private Hashtable sessionlist = null;
    /**
     * Resolves naming paths such as {"Services", name} to object references in attach.
     */
    private namecache m_namecache = null;
    /**
     * Persistent copy of the session-to-service map; it holds each service as a stringified IOR so
     * sessionlist can be rebuilt from it.
     */
    private SerGWPersist serGWPersist = null;
    /**
     * Set when the last readSessionEntries got no map or failed; a detach that finds sessionlist
     * empty retries the load only while this is true.
     */
    private boolean bRetrySessionMapRead = false;


     /**
      * Class name passed to every log call in this class.
      */
     private static final String msgclass = "ServiceGateway_impl";

     /**
      * Method names passed as the method argument of log calls.
      */
     private static final String attach_method = "attach";
     private static final String detach_method = "detach";
     private static final String detach_142_method = "detach_142";



    // constructor
    public ServiceGateway_impl(ORB orb, POA poa,
                               String name)
    {
        // Constructor method name used in the log messages
        String myMethod = myClass;

         // initialize member variables
        sessionlist = new Hashtable();
        m_namecache = new namecache();

          // create the base object and take care of registration
        try {
            // If ServantBase_impl construction throws, the error is only logged and construction
            // goes on, so the persistence setup and map load below still run.
            m_base = new ServantBase_impl(orb, poa, name);

            String msg = "Create new BMSsvcgateway: " + name;
            N2BB_LogClient.instance().logMessage(
                msgclass,
                myMethod,
                msg,
                9);

        }
        catch (Exception ex)
        {
            String msg = "Error to create BMSsvcgateway: " + name;
            N2BB_LogClient.instance().logMessage(msgclass,
                                                 myMethod, msg,
                                                 3);

        }

         // Read Session to service map from Persist store
        serGWPersist = new SerGWPersist(orb, ServiceGatewayServer.sClient);
        // Loading here lets this instance detach sessions that earlier attach calls recorded in
        // the store; if the store returns nothing, bRetrySessionMapRead stays set so a later
        // detach can retry.
        readSessionEntries();

    } // end Constructor

    /**
     * attach
     *
     * When attach is called on the BMSsvcgateway, the private data holds the
     * 16 byte service name at offset 4, followed by the data for the service
     *
     * @param privateData byte[]
     * @param session Session
     * @exception OutOfService
     * @exception UnspecifiedException
     */
    public final void attach(byte[] privateData, Session session)
        throws OutOfService,
        UnspecifiedException
    {
        // The session name is the key in sessionlist and in the store, so it is derived first and
        // every log message and the entry use the same value.
        String sessionName = "";
        try
        {
            // The preferred key is the object ID that IORUtility extracts from the session's
            // stringified IOR; detach_142 derives its key the same way, so the two methods agree.
            String sessIOR = ServantBase_impl.m_orb.object_to_string(session);
            sessionName = IORUtility.getObjectID(sessIOR);
        }
        catch (Exception exe)
        {
            String sErr = "Exception while trying to get Object ID from the session IOR : " + exe.toString();
            N2BB_LogClient.instance().logMessage(msgclass, attach_method, sErr, 3);
            try
            {
                // Fallback when the IOR route throws is the name the session reports; if that also
                // throws, attach ends with UnspecifiedException before any lookup.
                sessionName = session.name();
            }
            catch (Exception e)
            {
                String sError = "Caught exception trying to get sessionID from session : " + e.toString();
                N2BB_LogClient.instance().logMessage(msgclass, attach_method, sError, 3);
                throw new UnspecifiedException(sErr, CompletionCode.cc_No);
            }
        }

        // Prefix shared by the log messages and error texts below.
        String sMthdMsg = "For session - " + sessionName;



        // The finally block logs method exit on every path, including each thrown exception.
        try
        {
            // Log entry
            N2BB_LogClient.instance().LogMethodEntry(msgclass, attach_method, sMthdMsg);
            if ( n2bbDebug.enabled())
            {
                String sMsg = "Entering ServiceGateway attach for session < " + sessionName  + " > at time " + System.currentTimeMillis();
                N2BB_LogClient.instance().logMessage(msgclass, attach_method, sMsg, 9);
            }
            // declare the local variables
            Service Svc = null;
            // Declared outside the try so the catch can name the service in its message; it is
            // still null there if getServiceName failed.
            String strSvcName = null;

           // Begin timing
           long serviceLookupBeginTime = System.currentTimeMillis();
           long serviceLookupEndTime;
            try
            {

               // get put the service name
                strSvcName = getServiceName(privateData);
                // getServiceName returns null only for null or empty private data; a non-empty
                // array shorter than 20 bytes instead makes its arraycopy throw, and the catch
                // below turns that into UnspecifiedException.
                if (strSvcName == null)
                {
                    String errorMsg = sMthdMsg + ", PrivateData is null";
                    N2BB_LogClient.instance().logMessage(msgclass,
                        attach_method, errorMsg, 3);
                    throw new UnspecifiedException(errorMsg, CompletionCode.cc_No);
                }

                // should ensure that the we do a lookup only if the service is registered
                N2BB_LogClient.instance().logMessage(msgclass,
                        attach_method, sMthdMsg + ", Service Name to lookup: " + strSvcName, 9);
                // The service is looked up as Services/<name>, for example Services/SvcA for a
                // name field holding "SvcA" plus padding.
                String[] strFullPath = {"Services", strSvcName};


                serviceLookupBeginTime = System.currentTimeMillis();
                // The timer covers this lookup alone and its result is logged as elapsed
                // milliseconds.
                org.omg.CORBA.Object factoryObj = m_namecache.getIOR(strFullPath);
                serviceLookupEndTime = System.currentTimeMillis();
                N2BB_LogClient.instance().LogElapsedTime(msgclass, attach_method,
                                                      "find service <" + strSvcName  + "> " + sMthdMsg, ""+
                                                      (serviceLookupEndTime - serviceLookupBeginTime));

                // narrow turns the generic reference into a Service; any exception from the lookup
                // or the narrow is reported as a failure to retrieve the service.
                Svc = ServiceHelper.narrow(factoryObj);

            }
            catch (Exception ex)
            {
                String errMsg = sMthdMsg + ", problem retrieving Obj reference of Service: " + strSvcName + " : " + ex.getMessage();
                N2BB_LogClient.instance().logMessage(msgclass, attach_method, errMsg, 3);

                serviceLookupEndTime = System.currentTimeMillis();
                N2BB_LogClient.instance().LogElapsedTime(msgclass, attach_method,
                                                      "FAILED attempt to find service <" + strSvcName  + "> " + sMthdMsg, ""+
                                                      (serviceLookupEndTime - serviceLookupBeginTime));

                throw new UnspecifiedException(errMsg, CompletionCode.cc_No);
            }

            // A null reference can reach here without an exception, and it is rejected before
            // anything is recorded.
            if (Svc == null)
            {
                String errMsg = "In ServiceGateway attach for session - " + sessionName + ", couldn't retrieve Service <" + strSvcName + ">, got null reference";
                N2BB_LogClient.instance().logMessage(msgclass, attach_method, errMsg, 3);
                throw new UnspecifiedException(errMsg, CompletionCode.cc_No);
            }

            // Get put the new data
            int pdataLen = 0;

            // Guards the payload copy: exactly 20 bytes gives pdataLen 0 and an empty array for
            // the service, while fewer bytes would give a negative length.
            if (privateData.length - NEWDATAPOSITION < 0)
            {
                String errorMsg = sMthdMsg + ",PrivateData's length is < " + NEWDATAPOSITION + ": No information for Service";
                N2BB_LogClient.instance().logMessage(msgclass,
                    attach_method, errorMsg, 3);
                throw new UnspecifiedException(errorMsg, CompletionCode.cc_No);
            }

            // The payload length is everything after the name field, so 52 bytes in gives 32 bytes
            // out.
            pdataLen = privateData.length - NEWDATAPOSITION;
            byte[] newPrivateData = new byte[pdataLen];

           // Copy the new private data
            System.arraycopy(privateData, NEWDATAPOSITION, newPrivateData, STARTPOSITION, pdataLen);

            // Debug desc
            String sPrivMsg = "PrivateData: " + newPrivateData.toString() + "; SessionName: " + sessionName + "; ServiceName: " + strSvcName;
            N2BB_LogClient.instance().logMessage(msgclass, attach_method, sPrivMsg, 9);

            // Put the session name and ior in the maintained list
            addSessionEntry(sessionName, Svc);
            // The mapping was recorded just above, before the forward, so it remains in
            // sessionlist and in the store even when Svc.attach throws below.
            N2BB_LogClient.instance().logMessage(msgclass, attach_method, sMthdMsg + ", Call attach method of Service <" + strSvcName + ">", 9);

            // Times the forwarded attach; each failure branch logs its own elapsed time before
            // rethrowing.
            long modAttachBegin = System.currentTimeMillis();
            long modAttachEnd;
            try
            {
                // The service receives only the payload after the name field, not the four leading
                // bytes or the name.
                Svc.attach(newPrivateData, session);
            }
            catch (UnspecifiedException ex)
            {
                String sErr = "Caught UnspecifiedException from Svc.attach() on service <" + strSvcName +
                                    "> for session - " + sessionName + " : " + ex.message;
                N2BB_LogClient.instance().logMessage(msgclass, attach_method, sErr, 3);

                modAttachEnd = System.currentTimeMillis();
               N2BB_LogClient.instance().LogElapsedTime(msgclass,attach_method,
                                                      "FAILED attempt to attach to service <" + strSvcName  + "> " + sMthdMsg,
                                                      ""+ (modAttachEnd - modAttachBegin));
                // The exception is rewrapped with the service's own completion code, so the caller
                // sees the code the service reported.
                throw new UnspecifiedException(sErr, ex.theCompletionCode);
            }
            catch (OutOfService ex)
            {
                String sErr = "Caught OutOfService Exception from Svc.attach() on service <" + strSvcName +
                                    "> for session - " + sessionName + " : " + ex.message;
                N2BB_LogClient.instance().logMessage(msgclass, attach_method, sErr, 3);

                modAttachEnd = System.currentTimeMillis();
               N2BB_LogClient.instance().LogElapsedTime(msgclass,attach_method,
                                                      "FAILED attempt to attach to service <" + strSvcName  + "> " + sMthdMsg,
                                                      ""+ (modAttachEnd - modAttachBegin));

                // OutOfService is handled the same way: the exception type and completion code
                // from the service pass through with a new message.
                throw new OutOfService(sErr, ex.theCompletionCode);
            }
            catch(Exception ex)
            {
                String sErr = "In ServiceGateway attach for session - " + sessionName + ", caught : " + ex.toString() + ", while calling attach on Service <" + strSvcName + ">";
                N2BB_LogClient.instance().logMessage(msgclass, attach_method, sErr, 3);
                modAttachEnd = System.currentTimeMillis();
               N2BB_LogClient.instance().LogElapsedTime(msgclass,attach_method,
                                                      "FAILED attempt to attach to service <" + strSvcName  + "> " + sMthdMsg,
                                                      ""+ (modAttachEnd - modAttachBegin));
                // Any other exception, such as a CORBA system exception from the remote call,
                // becomes UnspecifiedException with cc_No.
                throw new UnspecifiedException(sErr, CompletionCode.cc_No);

            }
            long modAttachEnd1 = System.currentTimeMillis();
           N2BB_LogClient.instance().LogElapsedTime(msgclass,attach_method,
                                                    "attach to service <" + strSvcName  + "> " + sMthdMsg,
                                                    ""+ (modAttachEnd1 - modAttachBegin));

            if ( n2bbDebug.enabled() )
            {
                String sMsg = "Leaving ServiceGateway attach for session < " + sessionName  + " > at time " + System.currentTimeMillis();
                N2BB_LogClient.instance().logMessage(msgclass, attach_method, sMsg, 9);

            }
        }//end of try
        finally
        {
            // Log exit
              N2BB_LogClient.instance().LogMethodExit(msgclass, attach_method, sMthdMsg);
        }
    } // end attach

    /**
     * detach
     *
     * When the client detaches from the session, this method comes into play to discover
     * the server and the call can then be forwareded to teh corresponding server
     * @param String sessionName
     * @exception OutOfService
     * @exception UnspecifiedException
     */
    public final void detach(String sessionName)
        throws OutOfService,
        UnspecifiedException
    {
        // Unlike attach and detach_142, this method keys on the name the caller passes, so that
        // name must match the key attach stored.
        String sMthdMsg = "For session - " + sessionName;

        try
        {
            N2BB_LogClient.instance().LogMethodEntry(msgclass,detach_method, sMthdMsg);

            if ( n2bbDebug.enabled())
            {
                String sMsg = "Entering ServiceGateway detach for session < " + sessionName  + " > at time " + System.currentTimeMillis();
                N2BB_LogClient.instance().logMessage(msgclass, detach_method, sMsg, 9);
            }

             // Check if Session Map needs to be reloaded from Persist store
            int nSess = sessionlist.size();
            // A non-empty list is never reloaded here, and a successful load clears the flag, so
            // an empty list after that is taken as truly empty.
            if (nSess == 0 && bRetrySessionMapRead )
            {
                readSessionEntries();
            }

            // Declare local variables
            Service Svc = null;
            String sMsg = "";

            // Find the session
            synchronized (sessionlist)
            {
                // Lookup and removal share one lock, so of two concurrent detaches for the same
                // name only one gets a non-null Svc and forwards; the entry leaves memory and the
                // store before the service is called.
                Svc = (Service)sessionlist.get(sessionName);
                if (Svc != null)
                {
                    sMsg = "REMOVING session '" + sessionName + "' from sessionlist";
                    removeSessionEntry(sessionName);
                }
            }

            // The forward runs outside the lock, so sessionlist is not held while waiting on the
            // service.
            if (Svc != null)
            {
                N2BB_LogClient.instance().logMessage(msgclass,
                    detach_method,
                    "Found sessionName '" + sessionName + "' in sessionlist", 9);

                N2BB_LogClient.instance().logMessage(msgclass,
                    detach_method,
                    "Calling Svc.detach for '" + sessionName + "'", 9);
                long modDetachBegin = System.currentTimeMillis();
                long modDetachEnd;
                try
                {
                    // The entry is already gone, so if this call throws, a repeated detach for the
                    // same name finds nothing and gets the not-found UnspecifiedException.
                    Svc.detach(sessionName);
                    modDetachEnd = System.currentTimeMillis();
                    N2BB_LogClient.instance().LogElapsedTime(msgclass,detach_method,
                                                      "call detach on service " + sMthdMsg,
                                                      "" + (modDetachEnd - modDetachBegin));
                }
                catch (OutOfService oe)
                {
                    String sErr = "In ServiceGateway detach, caught OutOfService exception while calling detach on Service for session <" + sessionName + "> : " + oe.message;
                    N2BB_LogClient.instance().logMessage(msgclass, detach_method, sErr, 3);

                    modDetachEnd = System.currentTimeMillis();
                    N2BB_LogClient.instance().LogElapsedTime(msgclass,detach_method,
                                                      "FAILED attempt to call detach on service " + sMthdMsg,
                                                      ""+(modDetachEnd - modDetachBegin));

                    // OutOfService is rethrown as the same object, unchanged.
                    throw oe;
                }
                catch (UnspecifiedException ue)
                {
                    String sErr = "In ServiceGateway detach, caught UnspecifiedException while calling detach on Service for session <" + sessionName + "> : " + ue.message;
                    N2BB_LogClient.instance().logMessage(msgclass, detach_method, sErr, 3);

                    modDetachEnd= System.currentTimeMillis();
                    N2BB_LogClient.instance().LogElapsedTime(msgclass,detach_method,
                                                      "FAILED attempt to call detach on service " + sMthdMsg,
                                                      ""+(modDetachEnd - modDetachBegin));

                    // Unlike attach, this path drops the service's completion code and uses cc_No.
                    throw new UnspecifiedException(sErr, CompletionCode.cc_No);
                }
                catch (Exception e)
                {
                    String sErr = "In ServiceGateway detach, caught : " + e.toString() + ", while calling detach on Service for session-" + sessionName;
                    N2BB_LogClient.instance().logMessage(msgclass, detach_method, sErr, 3);

                    modDetachEnd = System.currentTimeMillis();
                    N2BB_LogClient.instance().LogElapsedTime(msgclass,detach_method,
                                                      "FAILED attempt to call detach on service " + sMthdMsg,
                                                      ""+(modDetachEnd - modDetachBegin));

                    throw new UnspecifiedException(sErr, CompletionCode.cc_No);

                }

            }
            else
            {
                // An unknown name, including one already detached, reaches the caller as
                // UnspecifiedException with cc_No.
                String errMsg = "In ServiceGateway detach, Warning: '" + sessionName + "'not found in sessionlist";
                N2BB_LogClient.instance().logMessage(msgclass, detach_method, errMsg, 3);
                throw new UnspecifiedException(errMsg, CompletionCode.cc_No);
            }

            if ( n2bbDebug.enabled())
            {
                sMsg = "Leaving ServiceGateway detach for session < " + sessionName  + " > at time " + System.currentTimeMillis();
                N2BB_LogClient.instance().logMessage(msgclass, detach_method, sMsg, 9);
            }
        }
        finally
        {
            // Log exit
              N2BB_LogClient.instance().LogMethodExit(msgclass, detach_method, sMthdMsg);
        }
    } // end detach method


    /**
     * detach_142
     *
     * Variant of detach that takes the session reference instead of its name,
     * which is used to determine which server object this session directs to.
     *
     * Differences to detach: 1.) Forwards the call to service's detach_142 instead of detach
     *                        2.) Gets the session name from the Object ID in the session's IOR,
     *                            falling back to the name reported by the session.
     * @param session Session
     */
    public final void detach_142(Session session)
        throws OutOfService,
        UnspecifiedException
    {
        // The total time from entry, including the session-name derivation and any reload, is
        // logged once at the end, on success only.
        long entryTime = System.currentTimeMillis();


        // retrieve the session name from the session
        String sessionName = "";
        // Uses the same two-step derivation as attach: the IOR object ID first, then
        // session.name() if that throws.
        try
        {
            String sessIOR = ServantBase_impl.m_orb.object_to_string(session);
            sessionName = IORUtility.getObjectID(sessIOR);
        }
        catch (Exception exe)
        {
            String sErr = "Exception while trying to get Object ID from the session IOR : " + exe.toString();
            N2BB_LogClient.instance().logMessage(msgclass, detach_142_method, sErr, 3);
            try
            {
                sessionName = session.name();
            }
            catch (Exception e)
            {
                String sError = "Caught exception trying to get sessionID from session : " + e.toString();
                N2BB_LogClient.instance().logMessage(msgclass, detach_142_method, sError, 3);
                throw new UnspecifiedException(sErr, CompletionCode.cc_No);
            }
        }

        String sMthdMsg = "For session - " + sessionName;

        try
        {
            N2BB_LogClient.instance().LogMethodEntry(msgclass, detach_142_method, sMthdMsg);

            // Check if Session Map needs to be reloaded from Persist store
            int nSess = 0;
            // The size is read under the lock here; the reload itself starts outside it and takes
            // the lock inside readSessionEntries.
            synchronized (sessionlist)
            {
                nSess = sessionlist.size();
            }

            if (nSess == 0 && bRetrySessionMapRead )
            {
                readSessionEntries();
            }

            // Declare local variables
            Service Svc = null;
            String sMsg = "";

             // Find the session
            synchronized (sessionlist)
            {
                // Does the same atomic find-and-remove as detach, so the persisted entry is
                // removed before the service is called.
                Svc = (Service)sessionlist.get(sessionName);
                if (Svc != null)
                {
                    sMsg = "REMOVING session '" + sessionName + "' from sessionlist";
                    N2BB_LogClient.instance().logMessage(msgclass, detach_142_method, sMsg, 9);
                    removeSessionEntry(sessionName);
                }
            }

            if (Svc != null)
            {
                N2BB_LogClient.instance().logMessage(msgclass,
                    detach_142_method,
                    "Found sessionName '" + sessionName + "' in sessionlist", 9);

                N2BB_LogClient.instance().logMessage(msgclass,
                    detach_142_method,
                    "Calling Svc.detach for '" + sessionName + "'", 9);
                try
                {
                    // The service gets the Session reference itself, not the name.
                    Svc.detach_142(session);
                }
                catch (OutOfService oe)
                {
                    String sErr = "In ServiceGateway detach_142, caught OutOfService exception while calling detach_142 on Service for session <" + sessionName + "> : " + oe.message;
                    N2BB_LogClient.instance().logMessage(msgclass, detach_142_method, sErr, 3);
                    // OutOfService passes through unchanged, while the other exception kinds
                    // become UnspecifiedException with cc_No.
                    throw oe;
                }
                catch (UnspecifiedException ue)
                {
                    String sErr = "In ServiceGateway detach_142, caught UnspecifiedException while calling detach_142 on Service for session <" + sessionName + "> : " + ue.message;
                    N2BB_LogClient.instance().logMessage(msgclass, detach_142_method, sErr, 3);
                    throw new UnspecifiedException(sErr, CompletionCode.cc_No);
                }
                catch (Exception e)
                {
                    String sErr = "In ServiceGateway detach_142, caught : " + e.toString() + ", while calling detach_142 on Service for session-" + sessionName;
                    N2BB_LogClient.instance().logMessage(msgclass, detach_142_method, sErr, 3);

                    throw new UnspecifiedException(sErr, CompletionCode.cc_No);
                }
            }
            else
            {
                String errMsg = "In ServiceGateway detach_142, Warning: '" + sessionName + "'not found in sessionlist";
                N2BB_LogClient.instance().logMessage(msgclass, detach_method, errMsg, 3);
                throw new UnspecifiedException(errMsg, CompletionCode.cc_No);
            }


          // Reached only when the forward succeeds; the failure paths of this method log no
          // elapsed time.
          long timeInDetach142 = System.currentTimeMillis() - entryTime;
           N2BB_LogClient.instance().LogElapsedTime(msgclass,detach_142_method,
                                                    "detach service in " + detach_142_method + " ",
                                                    ""+ timeInDetach142);

        }
        finally
        {
            // Log exit
              N2BB_LogClient.instance().LogMethodExit(msgclass, detach_142_method, sMthdMsg);
        }
    } // end detach_142 method


   /**
    * addSessionEntry method:
    * Adds a session to service entry to the maintained session list and persists it
    * @param sName String
    * @param svc Service
    */
    private void addSessionEntry(String sName, Service svc)
    {
        // Passed as the method name in log calls.
        String myMethod = "addSessionEntry";
        // Put the session name and Service in the maintained list
        sessionlist.put(sName, svc);
        // The put above replaces any earlier entry for the same name, so attaching a session again
        // points it at the newest service.
        String sInfo = "Added session <" + sName  + "> to the sessionlist, current sessionlist size --" + sessionlist.size();
        N2BB_LogClient.instance().logMessage(msgclass, myMethod, sInfo, 9);


        // Persist the session to Service map into the persist data store
        try
        {
            // The store keeps the service as a stringified IOR, which readSessionEntries turns
            // back into a Service with string_to_object and narrow.
            String svcIOR = ServantBase_impl.m_orb.object_to_string(svc);
            // A persist failure, whether a false result or an exception, is only logged; the
            // in-memory entry stays and attach continues.
            if (!serGWPersist.addSessionMapEntry(sName, svcIOR))
            {
                N2BB_LogClient.instance().logMessage(msgclass,
                                                     myMethod,
                                                     "In ServiceGateway, Error while persisting the session to service mapping", 9);
            }
            else
            {
                N2BB_LogClient.instance().logMessage(msgclass,
                                                     myMethod,
                                                     "In ServiceGateway, added session to service mapping", 9);
            }
        }
        catch (Exception excp)
        {
             N2BB_LogClient.instance().logMessage(msgclass,
                                                  myMethod,
                                                  "In ServiceGateway, Error getting stringified IOR of the service : " + excp.getMessage(), 3);
        }


    } // end addSessionEntry method

   /**
    * removeSessionEntry method:
    * Removes a session entry from the maintained session list and the persist store
    * @param sName String
    */
    private void removeSessionEntry(String sName)
    {
        String myMethod = "removeSessionEntry";
        // The detach methods call this while holding the sessionlist lock, so the store update
        // below also runs under that lock.
        sessionlist.remove(sName);
        String sInfo = "Removed session <" + sName  + "> from the sessionlist, current sessionlist size --" + sessionlist.size();
        N2BB_LogClient.instance().logMessage(msgclass, myMethod, sInfo, 9);

        // Remove the session to Service map entry from the persist data store
        if (!serGWPersist.removeSessionMapEntry(sName))
        {
            // A false result from the store is only logged; the in-memory entry is gone either
            // way.
            N2BB_LogClient.instance().logMessage(msgclass,
                                                 myMethod,
                                                 "In ServiceGateway, Error while removing persisted session-service mapping", 9);
        }
        else
        {
            N2BB_LogClient.instance().logMessage(msgclass,
                                                 myMethod,
                                                 "In ServiceGateway, Successfully removed session-service mapping", 9);
        }


    } // end removeSessionEntry method

   /**
    * getService method:
    * always returns null
    * @param sName String
    */
    private Service getService(String sName)
    {
        Service svc = null;
        return svc;
    }

    /**
     * readSessionEntries:
      * Read the session to Service mapping from Persist store
      *
      * Makes a call to the SerGWPersist class to read the persisted session to
      * service mapping info.
     */
    void readSessionEntries()
    {
        String myMethod = "readSessionEntries";

        // Cleared first, so only a failed load below sets it again.
        bRetrySessionMapRead = false;

        // A null from the store means nothing could be read, and it is treated as a failed load to
        // retry on a later detach.
        Hashtable sessMap = serGWPersist.readSessMap();

        if (sessMap == null)
        {
            bRetrySessionMapRead = true;
            return; // return without adding any sessiom map entries
        }

        // Read each entry and update the local sessionlist cache

        Enumeration sessIter = sessMap.keys();
        String sName = "";
        String svcIOR = "";
        Service svc = null;

        try
        {
            // The whole restore holds the lock, so a detach cannot look up a half-filled table.
            synchronized (sessionlist)
            {
                while (sessIter.hasMoreElements())
                {
                    // Entries are merged into the existing table rather than replacing it, so a
                    // persisted name equal to one already in memory overwrites that entry.
                    sName = (String) sessIter.nextElement();
                    svcIOR = (String)sessMap.get(sName);

                    // A string_to_object or narrow failure on one entry is logged and that entry
                    // is skipped, so the remaining entries are still restored.
                    try
                    {
                        svc = ServiceHelper.narrow(ServantBase_impl.m_orb.string_to_object(svcIOR));
                    }
                    catch (Exception entryExcp)
                    {
                        N2BB_LogClient.instance().logMessage(msgclass,
                                                             myMethod,
                                                             "In ServiceGateway, Error while restoring session-service mapping for session <" + sName + "> : " + entryExcp.getMessage(), 3 );
                        continue;
                    }
                    // A null narrow result is skipped without a log message.
                    if (svc != null)
                    {
                        sessionlist.put(sName, svc);
                    }
                }

                // The count is the size of the whole table after the merge, not the number of
                // entries just read.
                String sInfo = "Read " + sessionlist.size() + " no. of session to service map entries from persist data store into the sessionlist in ServiceGateway_impl";
                N2BB_LogClient.instance().logMessage(msgclass, myMethod, sInfo, 9);
            }   // synchronized sessionlist

        }
        catch(Exception excp)
        {
            N2BB_LogClient.instance().logMessage(msgclass,
                                                 myMethod,
                                                 "In ServiceGateway, Error while restoring session-service mappings : " + excp.getMessage(), 3 );

            // An exception outside the per-entry handling leaves the entries added so far in place
            // and marks the load for retry.
            bRetrySessionMapRead = true;

        }

    } // end readSessionEntries() method



    /**
     * getServiceName
     *
     * Method to obtain the service name from the private data
     *
     * @param privateData byte[]
     * @return String
     */
    public final String getServiceName(byte[] privateData)
    {
        String myMethod = "getServiceName";
        // check for corner cases first
        if (privateData == null)
        {
            // A null return, rather than an exception, tells attach the private data was missing.
            return null;
        }
        if (privateData.length == 0)
        {
            return null;
        }

        // get put the service name
        byte[] tempServiceName = new byte[SVCNAMELENGTH];
        // Requires at least 20 bytes, since a shorter non-empty array makes arraycopy throw
        // IndexOutOfBoundsException to the caller.
        System.arraycopy(privateData, SVCPOSITION, tempServiceName,
                         STARTPOSITION, SVCNAMELENGTH);
        // Decodes the name bytes with the platform default charset.
        String serviceName = new String(tempServiceName);
        // trim drops leading and trailing characters up to and including space, which covers space
        // and NUL padding, so a 16-byte field holding "SvcA" plus twelve NUL bytes yields "SvcA".
        serviceName = serviceName.trim();

        N2BB_LogClient.instance().logMessage(msgclass, myMethod, "Return ServiceName: " + serviceName, 9);
        return serviceName;
    } // end getServiceName method
} // end ServiceGateway_impl class
