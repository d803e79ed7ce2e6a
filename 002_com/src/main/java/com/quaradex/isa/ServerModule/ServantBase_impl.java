/*
 * Provides a common base for CORBA servants. Each instance holds a name, an administrative state,
 * a dirty flag and create and modify times in seconds. The ORB, POA, root naming context and event
 * push consumer are static, so every instance shares them. Static helpers build naming paths:
 * createNamingContext makes sure each prefix of a path exists as a "Context" binding, and
 * getFactoryObject and setFactoryObject resolve or rebind the path's last element as a "Factory"
 * binding inside it. m_orb must be set by a constructor or orb_main before send(String) is called
 * or the naming context is first resolved.
 */
package com.quaradex.isa.ServerModule;

import com.evtario.LogModule.N2BB_LogClient;

import java.io.Serializable;
import java.util.Properties;

import org.omg.CORBA.Any;
import org.omg.CORBA.LongHolder;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.SystemException;
import org.omg.CosEventChannelAdmin.ProxyPushConsumer;
import org.omg.CosEventComm.Disconnected;
import org.omg.CosNaming.NameComponent;
import org.omg.CosNaming.NamingContext;
import org.omg.CosNaming.NamingContextHelper;
import org.omg.CosNaming.NamingContextPackage.CannotProceed;
import org.omg.CosNaming.NamingContextPackage.NotFound;
import org.omg.PortableServer.POA;

public class ServantBase_impl extends ServantBasePOA implements ServantBaseOperations, Serializable
{
    /**
     * Starts as "Un_Named_Object" via init in the first constructor and is replaced only by a
     * non-blank name.
     */
    protected String m_strName = null;

    /**
     * These three are static, so the first value set is seen by every servant in the process.
     */
    static public POA  m_poa = null;
    static public ORB  m_orb = null;
    static public NamingContext m_NamCtx = null;

    protected AdministrativeState m_AdministrativeState = null;

    /**
     * Static, so calling setPushConsumer on any instance changes the target of send for all
     * instances.
     */
    private static ProxyPushConsumer m_PushConsumr = null;
    

    /**
     * Counts calls to the first constructor across all instances; the four-argument constructor
     * does not increment it.
     */
    private static int m_iCnt = 0;

    /**
     * Set to true by setDirty(true), which also stamps m_lastModifiedTime; setDirty(false) clears
     * the flag but keeps the time.
     */
    private boolean dirty =false;
    
   /**
    * Both times are whole seconds since the epoch, from currentTimeMillis()/1000.
    */
   private long m_createTime = 0;
   private long m_lastModifiedTime = 0;
    

   private final static String  myClass  = "ServantBase_impl";

    /**************************
    * Constructor
    **************************/
    public ServantBase_impl(ORB orb, POA poa, String strName)
    {
        final  String myMethod   = "ServantBase_impl";
        
           String sMsg = "";

        // init runs first so a null or blank name still leaves the default name and the
        // as_Unprovisioned state.
        init();
        m_iCnt++;

        

        sMsg = "Servant Base Created : " + m_iCnt + " times";
        
        N2BB_LogClient.instance().logMessage(myClass, myMethod, sMsg, 9);

        // A name such as "   " trims to "" and is ignored, so the object keeps "Un_Named_Object".
        if(strName != null && strName.trim().equals("") == false)
        {
            m_strName = strName;
        }

        // The first constructed servant wins: later ORB or POA arguments are ignored once the
        // statics are set.
        if ( m_orb == null )
        {
            m_orb = orb;
        }

        if ( m_poa == null )
        {
            m_poa = poa;
        }
        
        // Integer division drops milliseconds, e.g. 1500 ms becomes 1 s; create and modify times
        // start equal.
        m_createTime = System.currentTimeMillis()/1000;
        m_lastModifiedTime = m_createTime;

   }

    /**
     * Initialize data members
     */
    private void init()
    {
        m_AdministrativeState = AdministrativeState.as_Unprovisioned;
        m_strName = "Un_Named_Object";
   }

    /**************************
    * Constructor
    **************************/
    public ServantBase_impl(ORB _orb, String _strName, long _ctime, long _mtime)
    {
        // Does not call init, so m_AdministrativeState stays null and the instance count is
        // unchanged; unlike the first constructor, it always overwrites the static m_orb.
        m_strName = _strName;
        m_createTime = _ctime;
        m_lastModifiedTime = _mtime;
        m_orb = _orb;
   }
  
    /**
     * Gets the instance's name of this object.
     *
     * @return java.lang.String
     */        
    public java.lang.String name()
    {
        return m_strName;
   }


  /**
    * Set Administrative State of the servant.
    * Throws InvalidStateChange if the servant is as_InService or as_OutOfService
    * and as_Unprovisioned is passed as parameter.
    *
    * @param value
    * @exception InvalidStateChange
    * @exception UnspecifiedException
    */
    public void setAdminState (AdministrativeState value) throws InvalidStateChange, UnspecifiedException
    {
        //representing admin state
        AdministrativeState currValue = getAdminState();        

        /*
        ** A servant that is in service or out of service may not be set back
        ** to as_Unprovisioned.
        */

        if( (currValue == AdministrativeState.as_InService ||
             currValue == AdministrativeState.as_OutOfService) &&
             value == AdministrativeState.as_Unprovisioned )
         {
                // Only the moves from as_InService or as_OutOfService to as_Unprovisioned are
                // refused; any other change, including as_Unprovisioned to as_InService or a
                // repeat of the current state, is stored.
                String sMsg = "InvalidStateChange Exception: Cannot set AdminState as_Unprovisioned";
                
                throw new InvalidStateChange(sMsg, CompletionCode.cc_No);
         }
         else
         {
            //set the new admin state.
            this.m_AdministrativeState = value ;
         }
    }

    /**
     * To Get the AdminState of the servant
     */
    public AdministrativeState getAdminState () throws UnspecifiedException
    {
        return this.m_AdministrativeState ;
    }

    /**
     * The base version always throws UnspecifiedException with cc_No.
     */
    public OperationalState getOpState () throws UnspecifiedException
    {
        String sMsg = "'getOpState' method is not implented in ServantBase!";
        throw new UnspecifiedException(sMsg, CompletionCode.cc_No);
    }
    
    /**
     * Always throws UnspecifiedException in this class and leaves the holder untouched.
     */
    public void provisioningGui(StringHolder strHolder)
      throws NoGuiProvisioned, UnspecifiedException
    {
          throw new UnspecifiedException("Method not implemented in base class", CompletionCode.cc_No);
    }   
        
        /**
         * Always throws UnspecifiedException in this class.
         */
        public void destroy()
      throws UnspecifiedException
    {
          throw new UnspecifiedException("Method not implemented in base class", CompletionCode.cc_No);
    }        
    
    /**
     * Always throws UnspecifiedException in this class and leaves the holder untouched.
     */
    public void statusGui (StringHolder statusGui)
      throws NoGuiProvisioned, UnspecifiedException
    {
          throw new UnspecifiedException("Method not implemented in base class", CompletionCode.cc_No);
    }
     /**
      * Returns the value through the CORBA out-parameter holder the caller supplies.
      */
     public void getCreateTime (LongHolder createTime)
			throws UnspecifiedException, Unimplemented
     {
	     createTime.value = m_createTime;
     }

     public void getLastModifiedTime (LongHolder modifiedTime)
			throws UnspecifiedException, Unimplemented
     {
	     modifiedTime.value = m_lastModifiedTime;
     }

     /**
      * Restores the create and modify times that persistence read back for this servant.
      */
     public void setTimes(long createTime, long modifiedTime)
     {
	     m_createTime = createTime;
	     m_lastModifiedTime = modifiedTime;
     }

    /**
     * Only a true argument updates the modify time, so clearing the flag after persisting does not
     * make the object look newer.
     */
    public void setDirty(boolean bDirty)
    {
        dirty = bDirty;
        if(bDirty)
            m_lastModifiedTime = System.currentTimeMillis()/1000;
   }

    public boolean getDirty()
    {
        return dirty;
   }
    
    public void setPushConsumer( ProxyPushConsumer pc )
    {
        m_PushConsumr = pc;
    }
    public ProxyPushConsumer getPushConsumer()
    {
        return m_PushConsumr;
    }
    
    /**
     * Wraps the event name as a string in an Any and delegates to send(Any); returns 0 without
     * building the Any when no consumer is set.
     */
    public synchronized int send(String strEventName)
    {
        if ( m_PushConsumr == null )    return 0;
    
        // Needs m_orb to be non-null to create the Any.
        Any any = m_orb.create_any();
        any.insert_string( strEventName );
    
        return send(any);
    }
    
    /**
     * Returns 0 when the push succeeds or no consumer is set, and 1 when any exception is caught
     * and logged at level 3.
     */
    public synchronized  int send(Any any)
    {
        final  String myMethod  = "send";
        if ( m_PushConsumr == null )  return 0;
    
            String errMsg = "";
    
        try 
        {
            // Disconnected and CORBA SystemException are caught before the general Exception so
            // each is logged with its own message.
            m_PushConsumr.push( any );
        }
        catch( Disconnected ex)
        {
            errMsg = "CosEvent Connection failed";
            
            N2BB_LogClient.instance().logMessage(myClass, myMethod, errMsg, 3);
            
            return 1;
        }
        catch( SystemException ex)
        {
            errMsg = "System Exception";
            
            N2BB_LogClient.instance().logMessage(myClass, myMethod, errMsg, 3);
            
            return 1;
        }
        catch( java.lang.Exception ex)
        {
            errMsg = "Other exception in send method of SBase_";
            
            N2BB_LogClient.instance().logMessage(myClass, myMethod, errMsg, 3);

            return 1;
        }
    
        return 0;
    }
    

    /**
     * Resolves "NameService" from the ORB once and caches the narrowed context in the static
     * m_NamCtx; later calls return the cache. Each failure is logged and turned into
     * UnspecifiedException with cc_No.
     */
    public static NamingContext getNamingContext() throws UnspecifiedException
    {
        final String myMethod = "getNamingContext";

        if(m_NamCtx == null)
        {
            org.omg.CORBA.Object Naming_obj = null ;
            String sMsg = "";

            try
            {
                Naming_obj = m_orb.resolve_initial_references("NameService");
            }
            catch(org.omg.CORBA.ORBPackage.InvalidName ex)
            {
                sMsg = "Cannot find the naming service.";
                sMsg += ex.getMessage();

                N2BB_LogClient.instance().logMessage(myClass, myMethod, sMsg, 3);

                throw new UnspecifiedException(sMsg, CompletionCode.cc_No);
            }
            catch(Exception ex)
            {
                sMsg = "Exception in getNamingContext while trying to resolve NameService";
                sMsg += ex.getMessage();

                N2BB_LogClient.instance().logMessage(myClass, myMethod, sMsg, 3);

                throw new UnspecifiedException(sMsg, CompletionCode.cc_No);
            }

            // Treats a null reference from the ORB as a failure, not as an empty context.
            if(Naming_obj == null)
            {
                sMsg = "The Naming Service Object is null";

                N2BB_LogClient.instance().LogIsNull(myClass, myMethod, "NamingService Object", "getting NameService");
                
                throw new UnspecifiedException(sMsg, CompletionCode.cc_No);
            }

            try
            {
                m_NamCtx = NamingContextHelper.narrow(Naming_obj);
            }
            catch(Exception exp)
            {
                sMsg = "In ServantBase getNamingContext, exception while trying to narrow NamingContext : " + exp.getMessage();

                N2BB_LogClient.instance().logMessage(myClass, myMethod, sMsg, 3);

                throw new UnspecifiedException(sMsg, CompletionCode.cc_No);
            }

            // A null result after narrowing means the reference is not a NamingContext.
            if(m_NamCtx == null)
            {
                sMsg = "The Naming Context Object is null . This object does not implement a NamingContext";

                N2BB_LogClient.instance().logMessage(myClass, myMethod, sMsg, 3);

                throw new UnspecifiedException(sMsg, CompletionCode.cc_No);
            }
        }
        return m_NamCtx;
    }


    /**
     * For {"A","B","Pkg"}, contexts A and A/B are created if missing, then "Pkg" with kind
     * "Factory" is resolved inside A/B. NotFound is logged and rethrown unchanged so callers can
     * tell a missing factory apart. Every other failure becomes UnspecifiedException, including an
     * empty array.
     */
    public static org.omg.CORBA.Object getFactoryObject(String[] strFullPath)
    throws NotFound, UnspecifiedException
    {
        final String myMethod = "getFactoryObject";

        NamingContext ctx = null;
        org.omg.CORBA.Object obj = null;
        
        try 
        {

            // When the path has one element, iLen is 0 and the root naming context is used.
            ctx = createNamingContext(strFullPath, strFullPath.length - 1);

            NameComponent PackageFactory_NameComp[] = new NameComponent[1];

            PackageFactory_NameComp[0] = new NameComponent(strFullPath[strFullPath.length - 1], "Factory");

            if(ctx == null)
                throw new UnspecifiedException("NamingContext is Null", CompletionCode.cc_No);

            // The name is resolved relative to the context for the path prefix, not the root.
            obj = ctx.resolve( PackageFactory_NameComp);
            
        }
        catch(NotFound nfExp) 
        {
            String errMsg = "In ServantBase getFactoryObject, ***Exception: NotFound***" + nfExp.getMessage();

            N2BB_LogClient.instance().logMessage(myClass, myMethod, errMsg, 3);

            throw nfExp;
        }
        catch(org.omg.CosNaming.NamingContextPackage.InvalidName ex)
        {
            String errMsg = "In ServantBase getFactoryObject, ***Exception: InvalidName***" + ex.getMessage();
                
            N2BB_LogClient.instance().logMessage(myClass, myMethod, errMsg, 3);

            throw new UnspecifiedException(errMsg, CompletionCode.cc_No);
        }
        catch(CannotProceed ex)
        {
            String errMsg = "In ServantBase getFactoryObject, ***Exception: CannotProceed***" + ex.getMessage();

            N2BB_LogClient.instance().logMessage(myClass, myMethod, errMsg, 3);

            throw new UnspecifiedException(errMsg, CompletionCode.cc_No);
        }
        catch(Exception ex) 
        {
            String errMsg = "In ServantBase getFactoryObject, ***Caught general exception***" + ex.getMessage();

            N2BB_LogClient.instance().logMessage(myClass, myMethod, errMsg, 3);

            throw new UnspecifiedException(errMsg, CompletionCode.cc_No);
        }

        return obj;
    }

    /**
     * Uses the same path layout as getFactoryObject, but rebind replaces any existing "Factory"
     * binding instead of failing. Every exception is logged and wrapped in UnspecifiedException.
     */
    public static void setFactoryObject(String[] strFullPath, org.omg.CORBA.Object obj)
    throws UnspecifiedException
    {
        final String myMethod = "setFactoryObject";

        NamingContext ctx = null;
        
        try
        {
            ctx = createNamingContext(strFullPath, strFullPath.length - 1);

            NameComponent PackageFactory_NameComp[] = new NameComponent[1];

            PackageFactory_NameComp[0] = new NameComponent(strFullPath[strFullPath.length - 1], "Factory");

            ctx.rebind(PackageFactory_NameComp, obj);
        }
        catch(Exception ex)
        {
    		String sErr = "Error during setFactoryObject : " + ex.toString();
			N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 3);
			
			throw new UnspecifiedException(sErr, CompletionCode.cc_No);
        }
    }

    /**
     * Makes sure the first iLen path elements exist as nested "Context" bindings and returns the
     * deepest one; iLen 0 returns the root context. The first iLen entries of the array are read,
     * so iLen must not exceed its length.
     */
    public static NamingContext createNamingContext(String[] strContextFullPath, int iLen) throws UnspecifiedException
    {
        final String myMethod = "createNamingContext";

        if(iLen == 0)
            return getNamingContext();

        org.omg.CORBA.Object Naming_ctx = null;

        int iCnt = 1;

        // Shorter prefixes are handled first because bind_new_context on a compound name needs its
        // parent contexts. For iLen 3 this processes {A} and {A,B} (the recursion revisits {A};
        // later passes only resolve) before {A,B,C}.
        for(iCnt = 1; iCnt < iLen; iCnt++)
        {
            createNamingContext(strContextFullPath, iCnt);
        }

        NamingContext ctx = null;

        try
        {
            ctx = getNamingContext();

            try 
            {
                // Builds a compound name from the root, e.g. iLen 2 gives A.Context/B.Context.
                NameComponent[] NameComp = new NameComponent[iLen];

                for(iCnt = 0; iCnt < iLen; iCnt++)
                {
                    NameComp[iCnt] = new NameComponent(strContextFullPath[iCnt], "Context");
                }

                try
                {
                    // A NotFound binds a new context at that name and resolves it again. Any other
                    // error is wrapped, and the enclosing catches wrap it again before it leaves.
                    Naming_ctx = ctx.resolve(NameComp);
                }
                catch(NotFound ex)
                {
                    //if NotFound exception is thrown then create new naming
                    //context.
                    
                    try
                    {
                        ctx.bind_new_context( NameComp );

                        Naming_ctx = ctx.resolve(NameComp);
                    }
                    catch(Exception exp)
                    {
                    	String sErr = "Error binding new context:" + exp.getMessage();
			            N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 3);
			
			            throw new UnspecifiedException(sErr, CompletionCode.cc_No);
                    }
                }
                catch(Exception ex)
                {
                    String sErr = "General Exception while trying to resolve NamingContext : " + ex.getMessage();

                    N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 3);

                    throw new UnspecifiedException(sErr, CompletionCode.cc_No);   
                }
            }
            catch(Exception ex)
            {
                String errMsg = "Exception in getNamingContext : " + ex.getMessage();

                N2BB_LogClient.instance().logMessage(myClass, myMethod, errMsg, 3);

                throw new UnspecifiedException(errMsg, CompletionCode.cc_No);
            }
        }
        catch(Exception exp)
        {
    		String errMsg = "*** Naming Service Exception in createNameContext***" + exp.getMessage();

            N2BB_LogClient.instance().logMessage(myClass, myMethod, errMsg, 3);

            throw new UnspecifiedException(errMsg, CompletionCode.cc_No);
        }

        // The resolved object is narrowed to a NamingContext for the caller.
        return NamingContextHelper.narrow(Naming_ctx);
    }

    //The Helper Method that can be used to get an Orb object from the 
    //derived factories.
    public static ORB orb_main(String[] args)
    {
        // Writes the JacORB class names into the JVM-wide system properties, so later ORB.init
        // calls in the process also see them.
        Properties props = System.getProperties();

        props.put("org.omg.CORBA.ORBClass", "org.jacorb.orb.ORB");
        props.put("org.omg.CORBA.ORBSingletonClass", "org.jacorb.orb.ORBSingleton");

        ORB orb = null;

        try
        {
            // Any exception from ORB.init is swallowed and null is returned; m_orb is filled only
            // if no servant has set it yet.
            orb = ORB.init(args, props);

	        // m_orb is static member of this class.
            if ( m_orb == null )
            {
                m_orb = orb;
            }
        }
        catch(Exception ex) {;}

        return orb;
    }
 }
