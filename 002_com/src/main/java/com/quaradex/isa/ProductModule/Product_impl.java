/*
 * Implements a CORBA Product servant that keeps its administrative state in a ServantBase_impl
 * helper and its operational state in its own field. It also holds lists of Provider, Package and
 * Application object references. The first constructor builds a new servant and, once per process,
 * resolves the shared ProductFactory reference from settings and the naming service; the second
 * rebuilds a servant from stored values for the factory. SaveRefs turns the live references and
 * states into strings and numbers before persistence, and RestoreRefs turns them back afterwards;
 * application references that cannot be resolved yet are retried later through
 * m_bRetryAppIORrestore. provision and destroy change state and publish administrative,
 * operational and provisioning events through the owning ProductFactory_impl. Mutators mark m_base
 * dirty so the change is saved.
 */
package com.quaradex.isa.ProductModule;

import com.evtario.LogModule.N2BB_LogClient;
import com.evtario.SSModule.InvalidName;
import com.evtario.SSModule.NotFound;
import com.quaradex.isa.ApplicationModule.Application;
import com.quaradex.isa.ApplicationModule.ApplicationHelper;
import com.quaradex.isa.PackageModule.PackageHelper;
import com.quaradex.isa.ProviderModule.Provider;
import com.quaradex.isa.ProviderModule.ProviderFactory;
import com.quaradex.isa.ProviderModule.ProviderFactoryHelper;
import com.quaradex.isa.ProviderModule.ProviderHelper;
import com.quaradex.isa.ServerModule.AdministrativeState;
import com.quaradex.isa.ServerModule.AdministrativeStateHolder;
import com.quaradex.isa.ServerModule.CompletionCode;
import com.quaradex.isa.ServerModule.InvalidStateChange;
import com.quaradex.isa.ServerModule.NoGuiProvisioned;
import com.quaradex.isa.ServerModule.OperationalState;
import com.quaradex.isa.ServerModule.OperationalStateHolder;
import com.quaradex.isa.ServerModule.OutOfService;
import com.quaradex.isa.ServerModule.ProvisioningFailed;
import com.quaradex.isa.ServerModule.ServantBase_impl;
import com.quaradex.isa.ServerModule.ServantNotFound;
import com.quaradex.isa.ServerModule.ServantNotProvisioned;
import com.quaradex.isa.ServerModule.Unimplemented;
import com.quaradex.isa.ServerModule.UnspecifiedException;
import com.quaradex.isa.util.IORUtility;
import com.quaradex.isa.util.NotificationEvent;
import com.quaradex.isa.util.PersistUtils;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StringHolder;
import org.omg.CosNotification.StructuredEvent;
import org.omg.PortableServer.POA;

/**
 * Java serialization writes only the fields that are neither transient nor static: m_base, the
 * three *_str vectors, the two state numbers, m_ProductProvisioning, m_bRetryAppIORrestore and
 * m_aTime. Live object references are transient and must be rebuilt by RestoreRefs.
 */
public class Product_impl extends ProductPOA implements Serializable
{
    public ServantBase_impl m_base = null;
    /**
     * This field is static, so every Product in the process shares it. The first successful
     * constructor resolves it, and RestoreRefs or theProductFactory(value) can replace it for all
     * instances.
     */
    private static transient ProductFactory m_ProductFactory = null;
    /**
     * This is the owning factory servant used for publish. It is null until setMyFactory or
     * RestoreRefs runs. While it is null, the publish steps in provision and destroy throw, and
     * the generic catch turns that into UnspecifiedException.
     */
    private transient ProductFactory_impl m_myFactory = null;
    /**
     * This reference is shared by all instances. It is resolved lazily in RestoreRefs and is used
     * only to find providers by object id during restore.
     */
    private static transient ProviderFactory m_ProviderFactory = null;
    /**
     * These are the live references; each is rebuilt from the matching *_str vector on restore.
     */
    private transient Vector m_Providers = null;
    private transient Vector m_Packages = null;
    private transient Vector m_Applications = null;
    /**
     * The operational state lives here rather than in m_base. After the restore constructor it
     * stays null until RestoreRefs converts m_OperationalState_num.
     */
    private transient OperationalState m_OperationalState = null;
    /**
     * This flag is set only when restoreAppIORs hits CORBA TRANSIENT. Every application accessor
     * checks it and retries the restore before reading m_Applications.
     */
    private boolean m_bRetryAppIORrestore = false;
    /**
     * Holds milliseconds since the epoch, set at construction and by updateLastAccessedTime. The
     * restore constructor leaves it at 0.
     */
    private long m_aTime = 0;

    private ProductProvisioning m_ProductProvisioning= null;
    /**
     * This is true only after destroy has published all three events. Each destroy call resets it
     * first.
     */
    private transient boolean m_bDestroySuccess = false;

    /**
     * SaveRefs writes these numeric forms of the states through PersistUtils, and RestoreRefs
     * reads them back; the restore constructor fills them directly.
     */
    public int m_OperationalState_num = 0;
    public int m_AdministrativeState_num = 0;

    /**
     * Each entry is the IOR string that orb.object_to_string produces for the live reference at
     * the same index.
     */
    public Vector   m_Providers_str  = null;
    public Vector   m_Packages_str  = null;
    public Vector   m_Applications_str  = null;
    /**
     * This POA is shared by all instances and the first non-null one wins. destroy and provision
     * use it to build this servant's reference from its name.
     */
    private static POA m_poa = null;

    private static final transient String myClass = "Product_impl" ;
    private transient String productName = null;
    public transient N2BB_LogClient logClient = null;

    /**
     * Requires a non-blank name. On the first construction in the process, this reads the factory
     * naming context and factory name from the settings client, looks the factory up, and narrows
     * it. Any failure throws UnspecifiedException and leaves m_ProductFactory null, so the next
     * construction tries the lookup again. The new servant starts in os_Created.
     */
    public Product_impl(ORB orb,POA poa, String strName) throws UnspecifiedException
    {
        String myMethod = "Product_impl";
        String                      sErr       = null;

        //---Get LogCleint instance.
        logClient = N2BB_LogClient.instance();
        try {
            logClient.LogMethodEntry(myClass,myMethod);

            // A name of only spaces trims to empty and is rejected the same way as null.
            if(strName == null || strName.trim().equals(""))
            {
throw new UnspecifiedException("Servant name required",CompletionCode.cc_No);
            }
            
        	productName = strName ;
        	
        	// Only the first POA passed in is kept for the static field. Later POAs still reach
        	// this servant's ServantBase_impl.
        	if(m_poa == null)
        	{
        		m_poa = poa;
        	}

            m_base = new ServantBase_impl(orb,poa,strName);
            m_OperationalState = OperationalState.os_Created;
            
            logClient.LogServantCreated(myClass,myMethod,"Product",productName);

            /*Get the ProductFactory ior. */
            if (m_ProductFactory == null)
            {
            	String parameter = null;
                String factoryNamingContext = null;
                String factoryName = null;

                //---Get settings from settings server
                try {
                    // The two keys are read in order. NotFound or InvalidName on either key aborts
                    // construction, and the failing name comes from the exception.
                    parameter = "n2bb.bms.factoryNamingContext";
                    factoryNamingContext = ProductFactory_impl.pfsClient.getString(parameter);
                    parameter = "n2bb.bms.factoryName";
                    factoryName = ProductFactory_impl.pfsClient.getString(parameter);
                }
                catch (NotFound nf) {
                    logClient.LogSettingsServerFailed(myClass,myMethod,1,nf.name);
                    throw new UnspecifiedException(sErr,CompletionCode.cc_No);
                }
                catch (InvalidName in) {
                    logClient.LogSettingsServerFailed(myClass,myMethod,2,in.name);
                    throw new UnspecifiedException(sErr,CompletionCode.cc_No);
                }
                catch (Exception ex) {
                    sErr = "In "+myClass+" ctor, general exception while reading factoryContext and factory name : "+ex.getMessage();
                    logClient.LogSettingsServerFailed(myClass,myMethod,0,""); 
                    throw new UnspecifiedException(sErr,CompletionCode.cc_No);
                }
                
                // The naming path has two components, context first and then the object name, and
                // resolves to the ProductFactory.
                String[] strFullPath = new String[]
                                    {factoryNamingContext, factoryName};

                // Get the ProductFactory object reference
                try
                {
                	// A checked narrow to the wrong type raises a CORBA SystemException such as
                	// BAD_PARAM. The second catch turns that into UnspecifiedException.
                	org.omg.CORBA.Object factoryObj = ServantBase_impl.getFactoryObject(strFullPath);
                	m_ProductFactory = ProductFactoryHelper.narrow(factoryObj);
                }
				catch (org.omg.CosNaming.NamingContextPackage.NotFound nfExp)
				{
					sErr = "In "+myClass+" ctor,  NotFound exception while trying to get ProductFactory : "+nfExp.getMessage();
					logClient.LogNotFound(myClass,myMethod,"CosNaming.NamingContextPackage: "+nfExp.getMessage());
                    throw new UnspecifiedException(sErr,CompletionCode.cc_No);
				}
				catch (org.omg.CORBA.SystemException se)
				{
					sErr = "In "+myClass+" ctor, system exception while trying to get ProductFactory : "+se.getMessage();
					logClient.LogNarrowFailed(myClass,myMethod,"ProductFactory",se.getMessage()); 
                    throw new UnspecifiedException(sErr,CompletionCode.cc_No);
				}
				catch (Exception ex)
				{
					sErr = "In "+myClass+" ctor, general exception while trying to get ProductFactory : "+ex.getMessage();
					logClient.LogNarrowFailed(myClass,myMethod,"ProductFactory",ex.getMessage());
                    throw new UnspecifiedException(sErr,CompletionCode.cc_No);                	
				}
            }
            // A freshly built servant starts clean; only later mutations mark it for saving.
            m_base.setDirty(false);
            m_aTime = System.currentTimeMillis();
        }
        finally {
            logClient.LogMethodExit(myClass,myMethod);
        }

    } // end Product ctor

    /**
     * Used by the factory when restoring. It does no logging, POA setup or factory lookup, and it
     * leaves logClient null. Call RestoreRefs before any method that logs or reads the operational
     * state.
     */
    public Product_impl(ORB _orb,String strName, long ctime, long mtime, int as_num, int os_num, int prov_flg, int prov_id, String prov_descr)
    {
// Return a Product servant to the FactoryServant for restore
      m_base = new ServantBase_impl(_orb,strName,ctime,mtime);
      m_OperationalState_num = os_num;
      m_AdministrativeState_num = as_num;
      // A positive prov_flg means a provisioning record was stored; for example, 1 builds one from
      // prov_id and prov_descr. Zero or a negative value leaves provisioning null.
      if(prov_flg > 0)
      {
        m_ProductProvisioning = new ProductProvisioning(prov_id,prov_descr);
      }
        productName = strName;
    } //End Product constructor with args. 

    public String	name()
    {
        return m_base.name();
    }

	/**
	 * Reads the current state and then lets m_base perform and validate the change. The
	 * operational state follows only when the previous state was not as_Unprovisioned. For
	 * example, going from Unprovisioned to InService leaves os_Created, while going from InService
	 * to OutOfService sets os_OutOfService. Exceptions are logged and rethrown with cc_No.
	 */
	public void		setAdminState(AdministrativeState value) throws InvalidStateChange, UnspecifiedException
	{
		String   myMethod = "setAdminState";
		try {
		       logClient.LogMethodEntry(myClass,myMethod);

		       AdministrativeState currAdminState = null;

       try
       {
           currAdminState = m_base.getAdminState();
           m_base.setAdminState(value);
           if(currAdminState != AdministrativeState.as_Unprovisioned)
           {   // if its in provisioning we hold off on changing the op state as provisioning has more steps remaining
               if(value == AdministrativeState.as_InService)
                 m_OperationalState = OperationalState.os_InService;
               else if(value == AdministrativeState.as_OutOfService)
                 m_OperationalState = OperationalState.os_OutOfService;
           }

       }
       catch(InvalidStateChange isc)
       {
           logClient.LogInvalidStateChange(myClass,myMethod,"Product", PersistUtils.AdminStateToStr(currAdminState), PersistUtils.AdminStateToStr(value));
           throw new InvalidStateChange(isc.message,CompletionCode.cc_No);
       }
       catch(UnspecifiedException ue)
       {
           logClient.LogUnspecifiedException(myClass, myMethod, "Trying to change admin state from " + PersistUtils.AdminStateToStr(currAdminState) + " to " , PersistUtils.AdminStateToStr(value));
           throw new UnspecifiedException(ue.message,CompletionCode.cc_No);
       }

       // This line is reached only when m_base accepted the change, so a rejected change leaves
       // the dirty flag untouched.
       m_base.setDirty(true);
		}
		finally {
			logClient.LogMethodExit(myClass,myMethod);
		}
	}

	public AdministrativeState	getAdminState() throws UnspecifiedException
	{
		return m_base.getAdminState();
	}
	/**
	 * Returns the local field, not m_base, so after the restore constructor this is null until
	 * RestoreRefs runs.
	 */
	public OperationalState	getOpState() throws UnspecifiedException
	{
		return m_OperationalState;
	}
	/**
	 * Always throws NoGuiProvisioned and never writes to strHolder.
	 */
	public void		provisioningGui(org.omg.CORBA.StringHolder strHolder) throws NoGuiProvisioned, UnspecifiedException
	{
        String       myMethod  = "provisioningGui";   
        logClient.LogNotImplemented(myClass,myMethod, "provisioningGui");
        throw new NoGuiProvisioned("Unimplemented",CompletionCode.cc_No);
	}

    /**
     * Builds this servant's reference from its name and tries to move it to OutOfService, ignoring
     * state errors. It then marks the operational state os_Destroyed and removes the reference
     * from the ProductFactory. Finally it publishes the admin, operational and provisioning events
     * through the owning factory. Any failure in the removal or publish steps throws
     * UnspecifiedException and leaves wasDestroySuccessful false. It needs m_poa, m_ProductFactory
     * and m_myFactory set.
     */
    public void destroy() throws UnspecifiedException
    {
        String myMethod = "destroy";
        // if the servant is destroyed for some reason we have to remove
        // the servant from the persistence store as well
        try {
            logClient.LogMethodEntry(myClass,myMethod);
            // The flag is reset here so that a repeated call which fails reports false rather than
            // an earlier success.
            m_bDestroySuccess = false;

            Product product_ior = null;
            try {
                // The object id is the name's bytes in the platform default charset, the same id
                // provision uses. Both methods therefore derive the same reference for the same
                // name.
                product_ior = ProductHelper.narrow(m_poa.create_reference_with_id(name().getBytes(),"IDL:isa.quaradex.com/ProductModule/Product:1.0"));
            }
            catch(Exception excp) {
                logClient.logMessage(myClass,myMethod, excp.getMessage(), 3);
                throw new UnspecifiedException(excp.getMessage(),CompletionCode.cc_No);
            }

            try {
                // A null reference is only logged here; destroy carries on.
                if(product_ior == null) {
                	logClient.logMessage(myClass,myMethod,"Product_ior is null",3);
                }
            }
            catch (Exception ue)
            {
                String errMsg = "Exception: "+ ue.getMessage();
                logClient.logMessage(myClass,myMethod, errMsg, 3);
                throw new UnspecifiedException(errMsg,CompletionCode.cc_No);
            }
            //Set adminstrative state to OutOfService befor destroy.
            //since the notification is done using product_ior
            try {
                // Going through setAdminState also sets os_OutOfService when the previous state
                // was not Unprovisioned, but the next step overrides it. State errors are only
                // logged so destruction continues.
                setAdminState(AdministrativeState.as_OutOfService);
            }
            catch(InvalidStateChange isch)
            {
                String errMsg = "Exception InvalidStateChange occured while changing  Admin state of '"+ productName +"' in destroy()";               
                logClient.logMessage(myClass,myMethod, errMsg, 3);                       
            }
            catch(UnspecifiedException ue)
            {
                String errMsg = "Exception UnspecifiedException occured while changing Admin state of '"+ productName +"' in destroy()";               
                logClient.logMessage(myClass,myMethod, errMsg, 3);                                               
            }

            //set operational state to destroyed
            m_OperationalState = OperationalState.os_Destroyed;

            try {
                StructuredEvent adminStructEvent = null;
                String          adminEventName = null;
                AdministrativeState adminState = null;

                StructuredEvent operStructEvent = null;
                String          operEventName = null;
                OperationalState operState = null;

                StructuredEvent provStructEvent = null;
                String          provEventName = null;

                // The stringified reference identifies this Product in all three event payloads.
                String objIOR = ServantBase_impl.m_orb.object_to_string(product_ior);

                // remove this object from the factory before the os_Destroyed event is published:
                // the factory's own event consumer removes destroyed servants too
                this.m_ProductFactory.removeServant(product_ior);

                // publish the administrative state change
                adminEventName = productName + "_asOutOfService";
                // The state is read back from m_base, so the event carries OutOfService if the
                // change succeeded, otherwise the unchanged previous state.
                adminState = getAdminState();

                adminStructEvent = NotificationEvent.returnAdminEventStruct(super._orb(),objIOR, adminEventName, adminState);
                getMyFactory().publish(adminStructEvent);

                logClient.LogAdministrativeStateChanged(myClass,myClass,adminEventName,"destroy");

                // publish the operational state change
                operEventName = productName + "_osDestroyed";
                // This is os_Destroyed, set just before the publish block.
                operState = getOpState();
                operStructEvent = NotificationEvent.returnOperEventStruct(super._orb(),objIOR, operEventName, operState);
                getMyFactory().publish(operStructEvent);

                logClient.LogOperationalStateChanged(myClass,myClass,operEventName,"destroy");

                // publish the provisioning
                provEventName = productName + "_provision";
                provStructEvent = NotificationEvent.returnProvisionEventStruct(super._orb(),objIOR,provEventName);
                getMyFactory().publish(provStructEvent);

                logClient.LogProvisioningStateChanged(myClass,myClass,provEventName,"destroy");

                // Reached only when removal and all three publishes completed without an
                // exception.
                m_bDestroySuccess = true;
            }
            catch (Exception ex)
            {
                logClient.logMessage(myClass,myMethod,"Destroy failed "+ex.getMessage(),3);
                throw new UnspecifiedException(ex.getMessage(),CompletionCode.cc_No);
            }

        } //try
        finally {
            logClient.LogMethodExit(myClass,myMethod);
        }

    }
	public void		statusGui(org.omg.CORBA.StringHolder strHolder) throws NoGuiProvisioned, UnspecifiedException
	{
        String       myMethod  = "statusGui";   
        logClient.LogNotImplemented(myClass,myMethod, "statusGui");
        throw new NoGuiProvisioned("Unimplemented",CompletionCode.cc_No);
    }
	/**
	 * Both timestamps are kept by m_base; these methods only delegate.
	 */
	public void		getCreateTime(org.omg.CORBA.LongHolder createTime) throws UnspecifiedException, Unimplemented
    {   
        m_base.getCreateTime(createTime);
    }
	public void		getLastModifiedTime(org.omg.CORBA.LongHolder modifiedTime) throws UnspecifiedException, Unimplemented
    { 
        m_base.getLastModifiedTime(modifiedTime);
    }

	/**
	 * Returns the value from construction or from the last updateLastAccessedTime call, in
	 * milliseconds.
	 */
	public long		getLastAccessedTime()
	{
        return m_aTime;
    }

	public void		updateLastAccessedTime()
    {
       m_aTime = System.currentTimeMillis();
    }


	public ProductFactory	theProductFactory()
	{
		// The field is static, so every Product returns the same factory.
		return m_ProductFactory;
	}

    /**
     * Replaces the factory shared by all instances but marks only this servant dirty.
     */
    public void	theProductFactory(ProductFactory value)
    {
        m_ProductFactory = value;
        m_base.setDirty(true);
    }

    /**
     * Never returns a zero-length array. With no packages, whether the list is null or empty, the
     * result is a one-element array holding null. Otherwise it holds the packages in list order.
     */
    public synchronized com.quaradex.isa.PackageModule.Package[]	aPackage()
	{
		int iLen = 0;
		if (m_Packages != null)
		{
			iLen = m_Packages.size();
		}

		com.quaradex.isa.PackageModule.Package[] packages = null;
		if (iLen == 0)
		{
			packages = new com.quaradex.isa.PackageModule.Package[1];
			packages[0] = null;
		}
		else
		{
			packages = new com.quaradex.isa.PackageModule.Package[iLen];
			m_Packages.toArray(packages);
		}

		return packages;
	}

    /**
     * Sets the package list to the packages given, each once (compared with equals). A null array
     * throws before the dirty flag is set.
     */
    public synchronized void aPackage(com.quaradex.isa.PackageModule.Package[] value)
    {
        int iLen = value.length;
        int iCnt;
        // The list is replaced wholesale, unlike anApplication(value), which appends to the
        // existing list. Duplicates are detected with equals, so [P, P, Q] is stored as [P, Q].
        m_Packages = new Vector();

        for(iCnt = 0; iCnt < iLen; iCnt++)
        {
            // add the package only if it does not exist already
            if(!m_Packages.contains(value[iCnt]))
                m_Packages.add(value[iCnt]);
        }

        m_base.setDirty(true);
    }

    /**
     * Retries a pending application restore first, then follows the same rule as aPackage: an
     * empty or null list yields a one-element array holding null.
     */
    public synchronized Application[]	anApplication()
	{
		if (m_bRetryAppIORrestore)
		{
			/*==========================================================
			 * Sometimes the server startup order might in such a way
			 * that this objects startup can be complete before the
			 * Application processes complete their startup, in this
			 * case this object might not be able to restore the
			 * Application IORs. In the following case, we retry this
			 * operation to ensure that we are not leaving out the
			 * Application IORs from being restored if possible.
			 ===========================================================*/
			restoreAppIORs();
		}

		int iLen = 0;
		if (m_Applications != null)
		{
			iLen = m_Applications.size();
		}

		Application[] applications = null;
		if (iLen == 0)
		{
			applications = new Application[1];
			applications[0] = null;
		}
		else
		{
			applications = new Application[iLen];
			m_Applications.toArray(applications);
		}

		return applications;
	}

    /**
     * Appends to the existing list instead of replacing it, skipping entries already present by
     * equals. For example, an existing [A] with value [A, B] becomes [A, B]. A null array throws
     * after any retry but before the dirty flag is set.
     */
    public synchronized void anApplication(Application[] value) {
        if (m_bRetryAppIORrestore)
        {
            /*==========================================================
             * Sometimes the server startup order might in such a way
             * that this objects startup can be complete before the
             * Application processes complete their startup, in this
             * case this object might not be able to restore the
             * Application IORs. In the following case, we retry this
             * operation to ensure that we are not leaving out the
             * Application IORs from being restored if possible.
             ===========================================================*/
            restoreAppIORs();
        }

        int iLen = value.length;
        int iCnt;
        if (m_Applications == null) {
            m_Applications = new Vector();
        }

        for(iCnt = 0; iCnt < iLen; iCnt++)
        {
            // add the application only if it does not exist already
            if( !m_Applications.contains(value[iCnt])) {
                m_Applications.add(value[iCnt]);
            }
        }

        m_base.setDirty(true);
    }

	public void 	theProductProvisioning(ProductProvisioning value)
	{
	  m_ProductProvisioning = value;
      m_base.setDirty(true);
	}

	public ProductProvisioning	theProductProvisioning()
	{
	  return m_ProductProvisioning;
	}


	/**
	 * Stores the provisioning record and applies the requested admin state. It then sets the
	 * operational state unconditionally, which finishes the step setAdminState defers when the
	 * previous state was as_Unprovisioned. Finally it marks the servant dirty and publishes the
	 * admin, operational and provisioning events.
	 */
	public void provision(ProductProvisioning ProductProvisioning, AdministrativeState theAdministrativeState) throws UnspecifiedException, ProvisioningFailed
	{
		String   	 myMethod = "provision";

		try{
			logClient.LogMethodEntry(myClass,myMethod);

			// The record is stored before the state change, so it stays set even if that change
			// fails.
			m_ProductProvisioning = ProductProvisioning;

			try
			{
				setAdminState(theAdministrativeState);
				// Unlike setAdminState, this ignores the previous state. Unprovisioned to
				// InService therefore ends in os_InService here.
				if(theAdministrativeState == AdministrativeState.as_InService)
					m_OperationalState = OperationalState.os_InService;
				else if(theAdministrativeState == AdministrativeState.as_OutOfService)
					m_OperationalState = OperationalState.os_OutOfService;

			}
			catch (InvalidStateChange isc)
			{
				// InvalidStateChange is not declared by provision, so it is rethrown as
				// UnspecifiedException. An UnspecifiedException from setAdminState passes through
				// unchanged.
				logClient.LogInvalidStateChange(myClass,myMethod, "Product", "Administrative", theAdministrativeState.toString());
				throw new UnspecifiedException(isc.message, CompletionCode.cc_No);
			}

			this.m_base.setDirty(true);
			// publish administrative state change
			try {
				StructuredEvent adminStructEvent = null;
				String          adminEventName = null;

				StructuredEvent operStructEvent = null;
				String          operEventName = null;

				StructuredEvent provStructEvent = null;
				String          provEventName = null;

				// Derives the same reference from the name bytes as destroy does.
				Product product_ior = ProductHelper.narrow(m_poa.create_reference_with_id(name().getBytes(),"IDL:isa.quaradex.com/ProductModule/Product:1.0"));

				String objIOR = ServantBase_impl.m_orb.object_to_string(product_ior);

				// publish the administrative state change
				adminEventName = productName + "_asInService";
				adminStructEvent = NotificationEvent.returnAdminEventStruct(super._orb(),objIOR, adminEventName, theAdministrativeState);
				getMyFactory().publish(adminStructEvent);
				logClient.LogAdministrativeStateChanged(myClass,myClass,adminEventName,"Product");

				// publish the operational state change
				operEventName = productName + "_osInService";
				OperationalState operState = getOpState();
				operStructEvent = NotificationEvent.returnOperEventStruct(super._orb(),objIOR, operEventName, operState);
				getMyFactory().publish(operStructEvent);
				logClient.LogOperationalStateChanged(myClass,myClass,operEventName,"Product");

				// publish the provisioning
				provEventName = productName + "_provision";
				provStructEvent = NotificationEvent.returnProvisionEventStruct(super._orb(),objIOR,provEventName);
				getMyFactory().publish(provStructEvent);
				logClient.LogProvisioningStateChanged(myClass,myClass,provEventName,"Product");
			}
			catch (Exception ex)
			{
				// By this point the state change and dirty flag are already applied; a publish
				// failure does not undo them.
				logClient.logMessage(myClass,myMethod,"Exception publishing administrative state change: "+ex.getMessage(), 9);
				throw new UnspecifiedException(ex.getMessage(),CompletionCode.cc_No);
			}

		}
		finally {
			logClient.LogMethodExit(myClass,myMethod);
		}

	}
	/**
	 * Refuses only the untouched combination of as_Unprovisioned with os_Created. For example,
	 * as_Unprovisioned with os_OutOfService is still reported. Otherwise it fills all four holders
	 * from current values.
	 */
	public void getProvisioning(StringHolder name,ProductProvisioningHolder theProductProvisioning, OperationalStateHolder theOperationalState, AdministrativeStateHolder theAdministrativeState) throws UnspecifiedException, ServantNotProvisioned
	{
		String   	 myMethod = "getProvisioning";
		try{
			logClient.LogMethodEntry(myClass,myMethod);

			if(getAdminState() == AdministrativeState.as_Unprovisioned &&
				getOpState() == OperationalState.os_Created)
			{
				logClient.LogNotProvisioned(myClass,myMethod,"Product : " + productName,myMethod);
				String errorMsg = "Product : " + productName + " is not provisioned";
				throw new ServantNotProvisioned(errorMsg,CompletionCode.cc_No);
			}

			name.value = m_base.name();
			theProductProvisioning.value = theProductProvisioning();
			theOperationalState.value = m_OperationalState;
			theAdministrativeState.value = getAdminState();
		}
		finally {
			logClient.LogMethodExit(myClass,myMethod);
		}
	}



    //Returns the application which is installed(existing) on this Product.
    public synchronized Application	getApplication() throws ApplicationNotInstalled, OutOfService, UnspecifiedException
	{
		// Returns only the first application in the list. It throws ApplicationNotInstalled when
		// the list is null or empty, including after a retried restore that failed.
		String   myMethod = "getApplication";

		try
		{
            logClient.LogMethodEntry(myClass,myMethod);

			String errMsg = null;
			Application	m_appl = null;
			
			if(m_bRetryAppIORrestore) {
				restoreAppIORs();
			}
			
			if(m_Applications != null && !m_Applications.isEmpty()) {
				m_appl = (Application)m_Applications.firstElement();
			}

			if (m_appl == null)
			{
				errMsg = "No Application associated with Product : " + productName;

				logClient.logMessage(myClass,myMethod,errMsg, 3);
				throw new ApplicationNotInstalled(errMsg,CompletionCode.cc_No);
			}

			// The name is fetched remotely only for logging. If that fails, the message uses
			// UNKNOWN and the application is still returned.
			String appName = "UNKNOWN";
			try
			{
				appName = m_appl.name();
			}
			catch (Exception excp)
			{
				errMsg = "Caught exception while trying to get the name of the application associated with the product <" + productName +"> : " + excp.toString();
				logClient.logMessage(myClass,myMethod,errMsg, 3);
			}

			String sInfo = "For Product <" + productName +"> returning associated Application <" + appName +">";
			logClient.logMessage(myClass,myMethod,sInfo, 9);

			return m_appl;
		}
		finally
		{
			logClient.LogMethodExit(myClass,myMethod);
		}
	}

    //adds an application to this Product. If the product already has an
    //application, the first one is replaced.
    public synchronized void	addApplication(Application anApplication) throws ServantNotFound, OutOfService, UnspecifiedException
	{
		// Keeps a single application slot. For example, a list [A, B] becomes [C, B] when C is
		// added, and an empty list becomes [C]. Duplicates are not checked. The application must
		// not report itself non-existent. Only os_OutOfService blocks the call; os_Created and
		// os_Destroyed do not.
		String   myMethod = "addApplication";


		try
		{
            logClient.LogMethodEntry(myClass,myMethod);

			String errMsg = null;

			if (m_OperationalState == OperationalState.os_OutOfService) {
                errMsg = "Product : " + productName + "'s Op state is OutOfService, "
                        + "Cann't addApplication() : " + anApplication.name();
                logClient.logMessage(myClass,myMethod, errMsg, 3);
                throw new OutOfService(errMsg, CompletionCode.cc_No);
			}
			
			// check if the anApplication is non existent.
			if (anApplication._non_existent())
			{
				// _non_existent is a remote check, so an unreachable application surfaces here as
				// a CORBA exception rather than ServantNotFound.
				errMsg = "Application is non existent, cann't addApplication to Product : " + productName;
				logClient.logMessage(myClass,myMethod,errMsg, 3);
				throw new ServantNotFound(errMsg,CompletionCode.cc_No);
			}

			if(m_bRetryAppIORrestore)
			{
				/*==========================================================
				 * Sometimes the server startup order might in such a way
				 * that this objects startup can be complete before the
				 * Application processes complete their startup, in this
				 * case this object might not be able to restore the
				 * Application IORs. In the following case, we retry this
				 * operation to ensure that we are not leaving out the
				 * Application IORs from being restored if possible.
				 ===========================================================*/
				restoreAppIORs();
			}

			try
			{
				if (m_Applications == null) {
					m_Applications = new Vector();
				}
				
				// Index 0 is overwritten, so any entries after the first are kept as they are.
				if (m_Applications.size() > 0) {
                // replace the existing application with the application being added.
                m_Applications.set(0, anApplication);
                errMsg = "In Product : " + productName + ", Replaced the existing (same) " +
                                "Application with new <" + anApplication.name() + ">" ;
                logClient.logMessage(myClass,myMethod, errMsg, 9);
				}
				else {
					// add application at first location
	                m_Applications.add(0, anApplication);
	                errMsg = "In Product : " + productName + ", Added an Application with name <"+ anApplication.name() + ">";
	                logClient.logMessage(myClass,myMethod,errMsg, 9);     
				}
			}
			catch (Exception ex)
			{
				errMsg = "Exception while adding Application : " + anApplication.name() +
						 "to Product : " + productName + " -> " + ex.getMessage();
				logClient.logMessage(myClass,myMethod,errMsg, 3);
				throw new UnspecifiedException(errMsg,CompletionCode.cc_No);
			}
			// The dirty flag is set only after the slot was written without an exception.
			m_base.setDirty(true);
		}
		finally
		{
            logClient.LogMethodExit(myClass,myMethod);
		}
	}


    //Removes the specified Application from the existing list of Applications.
	public synchronized void	removeApplication(Application anApplication) throws ApplicationNotInstalled, OutOfService, UnspecifiedException
	{
		String   myMethod = "addApplication";


		// Applies the same OutOfService guard and retry as addApplication, then removes the first
		// entry equivalent to anApplication. Both a null list and no match end in
		// ApplicationNotInstalled.
		try
		{
            logClient.LogMethodEntry(myClass,myMethod);

			String errMsg = null;

			if (m_OperationalState == OperationalState.os_OutOfService) {
                errMsg = "Product : " + productName + "'s Op state is OutOfService, "
                        + "Cann't removeApplication() : " + anApplication.name();
                logClient.logMessage(myClass,myMethod, errMsg, 3);
                throw new OutOfService(errMsg, CompletionCode.cc_No);
			}

			if(m_bRetryAppIORrestore)
			{
				/*==========================================================
				 * Sometimes the server startup order might in such a way
				 * that this objects startup can be complete before the
				 * Application processes complete their startup, in this
				 * case this object might not be able to restore the
				 * Application IORs. In the following case, we retry this
				 * operation to ensure that we are not leaving out the
				 * Application IORs from being restored if possible.
				 ===========================================================*/
				restoreAppIORs();
			}

            // An empty but non-null list passes this check, finds no match in the loop, and ends
            // in the same exception below.
            if(m_Applications == null) {
                errMsg = "Application not installed with name >"
                                          + anApplication.name() + "< in Product >" + productName + "<";
                logClient.logMessage(myClass,myMethod, errMsg, 3);
                throw new ApplicationNotInstalled(errMsg, CompletionCode.cc_No);
            }

            //==========================================================
            // find the anApplication in the internal list of Application
            // if anApplication is not found then throw ApplicationNotInstalled exception.
            //==========================================================    
            Application appInList = null;
			Enumeration appElem = m_Applications.elements();
			logClient.logMessage(myClass,myMethod, "No.of elements in m_Applications---"+m_Applications.size(), 9);
	
			boolean appFound = false;
			while(appElem.hasMoreElements())
			{	
				appInList = (Application) appElem.nextElement();
				// _is_equivalent compares object references, which may involve the ORB, rather
				// than Java equals.
				if(anApplication._is_equivalent(appInList))
				{
					appFound = true; 
					break;
				}
			}
			if(appFound)
			{
				m_Applications.remove(appInList);
				logClient.logMessage(myClass,myMethod, "Removed Application with name >" 
										+ anApplication.name() + "< from Product >" + productName + "<", 9);
				m_base.setDirty(true);
				return;
			}
			
            errMsg = "Application not installed with name >"
                                      + anApplication.name() + "< in Product >" + productName + "<";
            logClient.logMessage(myClass,myMethod, errMsg, 3);
            throw new ApplicationNotInstalled(errMsg, CompletionCode.cc_No);
	
		}
		finally
		{
            logClient.LogMethodExit(myClass,myMethod);
		}
	}
		

	/**
	 * Adds the provider unless an equivalent reference is already listed. An existing provider is
	 * a silent no-op and does not mark the servant dirty. No operational-state guard applies here.
	 */
	public void		setProvider(Provider provider) throws ServantNotFound, UnspecifiedException
	{
		String   myMethod = "setProvider";

		try
		{
		            logClient.LogMethodEntry(myClass,myMethod);
		
					String errMsg = null;
					// check if the provider is non existent.
					if (provider._non_existent())
					{
						// The remote _non_existent check runs before the list is touched, so a
						// missing provider leaves the list unchanged.
						errMsg = "Provider is non existent, cann't setProvider for Product : " + productName;
						logClient.logMessage(myClass,myMethod,errMsg, 3);
						throw new ServantNotFound(errMsg,CompletionCode.cc_No);
					}

					   
			        if(m_Providers == null) { 
			            m_Providers = new Vector();
			        }

					//==========================================================
					// find the provider in the internal list of providers
					// if provider is not found then add it to the list.
					//==========================================================	

			        Provider provInList = null;
					Enumeration provElem = m_Providers.elements();
					boolean provFound = false;
					while(provElem.hasMoreElements())
					{	
						provInList = (Provider) provElem.nextElement();
						if(provider._is_equivalent(provInList))
						{
							provFound = true; 
							break;
						}
					}
					if(!provFound)
					{
						m_Providers.add(provider);
						m_base.setDirty(true);
						errMsg = "Provider : " + provider.name() + " is set on Product : " + productName;
						logClient.logMessage(myClass,myMethod, errMsg, 3);
					}        


		}
		finally
		{
            logClient.LogMethodExit(myClass,myMethod);
		}

	}


	/**
	 * Besides setting the publishing factory, this marks the servant dirty.
	 */
	public void		setMyFactory(ProductFactory_impl myfactory)
	{
		m_myFactory = myfactory;
		m_base.setDirty(true);
	}

	public ProductFactory_impl	getMyFactory()
	{
		return m_myFactory;
	}
    /**
     * Must run before the servant is serialized, because the live references are transient. A null
     * list leaves its earlier *_str vector as it was. For example, after a restore whose
     * application lookup failed, m_Applications is null, and the stored application IORs survive
     * for a later retry.
     */
    public synchronized void SaveRefs()
    {
        String   myMethod = "SaveRefs";
        N2BB_LogClient.instance().LogMethodEntry(myClass,myMethod);

        if(m_Providers != null)
        {
            m_Providers_str = new Vector(m_Providers.size());
            for (int i = 0; i < m_Providers.size(); i++)
            {
                m_Providers_str.add( m_base.m_orb.object_to_string( (Provider)m_Providers.get(i)));
            }
        }
        if(m_Packages != null)
        {
            m_Packages_str = new Vector(m_Packages.size());
            for (int i = 0; i < m_Packages.size(); i++)
              {
                m_Packages_str.add( m_base.m_orb.object_to_string( (com.quaradex.isa.PackageModule.Package)m_Packages.get(i)));
              }
        }
        if(m_Applications != null)
        {
            m_Applications_str = new Vector(m_Applications.size());
            for (int i = 0; i < m_Applications.size(); i++)
              {
                m_Applications_str.add( m_base.m_orb.object_to_string( (Application)m_Applications.get(i)));
              }
        }

        // The operational state is converted from the local field, since m_base does not hold it.
        m_OperationalState_num = PersistUtils.OperStateToNum(m_OperationalState);

        AdministrativeState as = null;

        // If the admin state cannot be read, the error is logged and null is passed to
        // AdminStateToNum.
        try
        {
            as = m_base.getAdminState();
        }
        catch(Exception ex)
        {
            N2BB_LogClient.instance().logStackTrace(myClass,myMethod,
                                                    "in m_base.getAdminState()",ex,
                                                    3);
        }
        m_AdministrativeState_num = PersistUtils.AdminStateToNum(as);
        N2BB_LogClient.instance().LogMethodExit(myClass,myMethod);
    }

    /**
     * Reattaches a deserialized servant. It sets the factory references, keeps the first POA, and
     * reacquires logClient before anything below logs through it. Providers are found by object id
     * through the ProviderFactory, falling back to the stored IOR. Packages and applications are
     * rebuilt from their IOR strings, and the two states come from their numbers.
     */
    public void RestoreRefs(ProductFactory_impl productFactImpl,
                            ProductFactory productFactRef,
                            POA productPOA)
    {
        String   myMethod = "RestoreRefs";
        N2BB_LogClient.instance().LogMethodEntry(myClass,myMethod,name());

        m_myFactory = productFactImpl;
        m_ProductFactory = productFactRef;

        if(m_poa == null)
        {
          m_poa = productPOA;
        }
        logClient = N2BB_LogClient.instance();

        // This lookup runs once per process. A failure is logged and leaves the factory null, so
        // every provider uses the IOR fallback until a later RestoreRefs succeeds.
        if(m_ProviderFactory == null)
        {//Get the ProviderFactory ior.
          String[] strPath = {"Factories", "ProviderFactory"};
          try
           {
            // Get the ProviderFactory object reference
              m_ProviderFactory = ProviderFactoryHelper.unchecked_narrow(ServantBase_impl.getFactoryObject(strPath));
           }
            catch (Exception ex)
            {
              N2BB_LogClient.instance().error(myClass,myMethod, "Problem trying to get the ProviderFactory : "+ex.toString());
            }
        }
        if(m_Providers_str != null)
        {
          m_Providers = new Vector();
          for (int i = 0; i < m_Providers_str.size(); i++)
          {
              boolean bFound = false;
              if (m_ProviderFactory != null)
              {
                  try
                  {
                      // The object id extracted from the stored IOR string is the name looked up
                      // in the ProviderFactory.
                      String provName = IORUtility.getObjectID((String)m_Providers_str.get(i));
                      N2BB_LogClient.instance().debug(myClass, myMethod, "Finding provider <" +provName+"> in product " + name());
                      // unchecked_narrow does no remote type check, so a found object is accepted
                      // as a Provider as-is.
                      Provider prov = ProviderHelper.unchecked_narrow(m_ProviderFactory.find(provName));
                      bFound = true;
                      m_Providers.add(prov);
                      N2BB_LogClient.instance().debug(myClass, myMethod, "Associated provider <" +provName+"> with product " + name());
                  }
                  catch(Exception pe)
                  {
                      // We get here if we could not locate the provider using
                      // the factory instance, so we fall back to the heavy
                      // weight IOR method
                  }
              }

              // Providers that could not be found by name are rebuilt directly from their stored
              // IOR string.
              if (!bFound)
              {
                  org.omg.CORBA.Object obj = m_base.m_orb.string_to_object((String)m_Providers_str.get(i));
                  m_Providers.add(ProviderHelper.unchecked_narrow(obj));
              }
           }
        }
        if(m_Packages_str != null)
        {
          m_Packages = new Vector();
          for (int i = 0; i < m_Packages_str.size(); i++)
           {
            org.omg.CORBA.Object obj = m_base.m_orb.string_to_object((String)m_Packages_str.get(i));
            // This checked narrow is not wrapped in a catch. An exception here ends RestoreRefs
            // before applications and states are restored.
            m_Packages.add(PackageHelper.narrow(obj));
           }
        }

          // Applications may not be reachable yet; restoreAppIORs arms the retry flag in that
          // case.
          restoreAppIORs();

        // The operational state is rebuilt only from the number here; the restore constructor does
        // not set it.
        m_OperationalState = PersistUtils.NumToOperState(m_OperationalState_num);
        AdministrativeState as = PersistUtils.NumToAdminState(m_AdministrativeState_num);

        try
        {
            // A rejected admin state is logged and m_base keeps whatever state it had.
            m_base.setAdminState(as);
        }
        catch(Exception ex)
        {
            N2BB_LogClient.instance().logStackTrace(myClass,myMethod,"in m_base.getAdminState()",ex,3);
        }
        N2BB_LogClient.instance().LogMethodExit(myClass,myMethod);
    }

  	/**
  	 * Reports only the outcome of the most recent destroy call.
  	 */
  	public boolean	wasDestroySuccessful()
	{
  		return m_bDestroySuccess;
	}

  /**
   * Rebuilds m_Applications from the stored IOR strings, all or nothing. A null or empty string
   * list leaves m_Applications untouched. On TRANSIENT the list is set to null and the retry flag
   * is armed. Any other exception also sets the list to null but leaves the flag off.
   */
  private void restoreAppIORs()
  {
    // The flag is cleared first, so only a new TRANSIENT failure below arms it again.
    m_bRetryAppIORrestore = false;
    org.omg.CORBA.Object obj = null;

    String myMethod = "restoreAppIORs";
    
    logClient.LogMethodEntry(myClass,myMethod);
    
    if(m_Applications_str != null && m_Applications_str.size() > 0)
    {
      // Building into a fresh vector means a partly resolved list is never exposed. For example,
      // with three IORs where the second fails, the result is null, not a single-entry list.
      m_Applications = new Vector(m_Applications_str.size());

      int i = 0;
      try
      {
		for(i = 0; i < m_Applications_str.size(); i++)
        {
          obj = m_base.m_orb.string_to_object((String)m_Applications_str.get(i));
          m_Applications.add(ApplicationHelper.narrow(obj));
        }
      }
                //We get here when the host of this application cannot be
                //reached yet; the IOR restore is retried later.
		catch(org.omg.CORBA.TRANSIENT ctr)
        {
			String sErr = "In Product <"+name()+">, caught TRANSIENT exception while trying to restore Application IOR, retry later : " + ctr.getMessage();
			N2BB_LogClient.instance().logMessage(myClass,myMethod, sErr, 3);
			//---Set the flag to retry resolving the IOR at a later stage.
			m_bRetryAppIORrestore = true;
			m_Applications = null;
		}
		catch(Exception excp)
		{
			String sErr =  "In Product <"+name()+">, caught exception while trying to restore Application IOR, retry later : "+excp.getMessage();
			N2BB_LogClient.instance().logMessage(myClass,myMethod, sErr, 3);
			// Without the retry flag, the application accessors do not retry, so the list stays
			// null until RestoreRefs runs again.
			m_Applications = null;			
		}
    }

    // Exit is logged on every path, because both catches handle their exceptions instead of
    // rethrowing.
    logClient.LogMethodExit(myClass,myMethod);

  }

}
