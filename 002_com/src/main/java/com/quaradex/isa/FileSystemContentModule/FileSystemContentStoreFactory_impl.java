package com.quaradex.isa.FileSystemContentModule;

import com.evtario.LogModule.N2BB_LogClient;
import com.evtario.SSModule.NotFound;
import com.evtario.SSModule.SClient;
import com.quaradex.isa.ContentModule.ContentStore;
import com.quaradex.isa.ContentModule.ContentStoreFactoryHelper;
import com.quaradex.isa.ServerModule.AdministrativeState;
import com.quaradex.isa.ServerModule.CompletionCode;
import com.quaradex.isa.ServerModule.DuplicateServant;
import com.quaradex.isa.ServerModule.InvalidStateChange;
import com.quaradex.isa.ServerModule.NameNotFound;
import com.quaradex.isa.ServerModule.NoGuiProvisioned;
import com.quaradex.isa.ServerModule.OperationalState;
import com.quaradex.isa.ServerModule.OutOfService;
import com.quaradex.isa.ServerModule.ServantBase;
import com.quaradex.isa.ServerModule.ServantBaseIteratorHolder;
import com.quaradex.isa.ServerModule.ServantBaseListHolder;
import com.quaradex.isa.ServerModule.ServantBase_impl;
import com.quaradex.isa.ServerModule.ServantCreateFailed;
import com.quaradex.isa.ServerModule.ServantFactory_impl;
import com.quaradex.isa.ServerModule.ServantNotFound;
import com.quaradex.isa.ServerModule.Unimplemented;
import com.quaradex.isa.ServerModule.UnspecifiedException;
import com.quaradex.isa.util.NotificationEvent;

import java.util.Enumeration;

import org.omg.CORBA.LongHolder;
import org.omg.CORBA.ORB;
import org.omg.CORBA.ORBPackage.InvalidName;
import org.omg.CORBA.StringHolder;
import org.omg.CosNotification.StructuredEvent;
import org.omg.PortableServer.POA;

/**
 * FileSystemContentStoreFactory Implementation of functionality of Factory class.
 */

public class FileSystemContentStoreFactory_impl extends FileSystemContentStoreFactoryPOA
{
    public ServantFactory_impl m_base = null;
    protected FileSystemContentStoreLocator locator_ = null;
    protected FileSystemContentStorePersist persist_ = null;
    protected OperationalState m_OperationalState = null;
	private String m_sMyIOR = "";
	public static SClient sClient = null;
    private final static String myClass = "FileSystemContentStoreFactory_impl";

    private long	m_aTime = 0;

    /**
     * Constructor. Creates super servantfactory, gets the notification channel name
     * from the settings server and invokes connectComponentChannel
     * @param orb ORB to use.
     * @param p POA to use.
     * @param strName name of servant factory.
     * @param locator servant locator for the generated servant factory.
     * @param prod_persist generated servant persistance class.
     */

    public FileSystemContentStoreFactory_impl(ORB orb, POA p,
                                              String strName,
                                              FileSystemContentStoreLocator locator,
                                              FileSystemContentStorePersist prod_persist)
        throws UnspecifiedException
    {
        String myMethod = myClass;
        locator_ = locator;
        persist_ = prod_persist;

        try
        {
            m_base  = new ServantFactory_impl(orb, p, strName, persist_);
            m_OperationalState = com.quaradex.isa.ServerModule.OperationalState.os_InService;

           	N2BB_LogClient.instance().logMessage(myClass,myClass,"New FileSystemContentStore Factory created with name <" + strName + ">",9);

			try
			{
				// If SClient construction fails, sClient stays null and the getString call below
				// throws a NullPointerException, which the outer catch logs and rethrows.
				sClient = new SClient("","filesystemcontent", orb);
			}
			catch (InvalidName in)
			{
				N2BB_LogClient.instance().logMessage(myClass,myClass,"InvalidPackage exeption while instantiating new SClient: " + in.getMessage(),3);
			}
			catch (Exception ex)
			{
				N2BB_LogClient.instance().logMessage(myClass,myClass,"Error instantiating new SClient: " + ex.getMessage(),3);
			}

            String sChannelName=null;

            try
            {
                // Only NotFound and InvalidName are handled here; with either, sChannelName stays
                // null and connectComponentChannel is still called with null.
                sChannelName = sClient.getString("n2bb.bms.notifyChannelName");
            }
            catch (NotFound nf)
            {
				N2BB_LogClient.instance().LogSettingsServerFailed(myClass,myClass,1,nf.name);
            }
            catch (com.evtario.SSModule.InvalidName in)
            {
				N2BB_LogClient.instance().LogSettingsServerFailed(myClass,myClass,2,in.name);
            }

            N2BB_LogClient.instance().logMessage(myClass,myClass,"Register factory with FileSystemContentChannel as proxyPushSupplier",9);
            m_base.connectComponentChannel(sChannelName);

        }
        catch (Exception ex)
        {
            N2BB_LogClient.instance().logMessage(myClass,myClass,"Error whiling creating FileSystemContentStoreFactory with name <" + strName +">",3);
            N2BB_LogClient.instance().logMessage(myClass,myClass,ex.getMessage(),3);
            throw new UnspecifiedException("Problem during FileSystemContentStoreFactory initialization : " + ex.getMessage(), CompletionCode.cc_No);
        }

		// getLastAccessedTime starts at the construction time.
		m_aTime = System.currentTimeMillis();

    }


    public ContentStore[] aContentStore()
    {
		int iLen = m_base.getHashTable().size();
		// aContentStore never returns a zero-length array: with no stores it returns a one-element
		// array holding null, so callers must check element 0 for null rather than only the
		// length.
		ContentStore[] contentStores = null;

		if (iLen == 0)
		{
			// an empty factory still returns a one-element array holding null
			contentStores = new ContentStore[1];
			contentStores[0] = null;
		}
		else
		{
			contentStores = new ContentStore[iLen];
			m_base.getHashTable().values().toArray(contentStores);
		}
		return contentStores;
    }

    /**
     * The setter does nothing; the stores are taken only from the base factory's table.
     */
    public void aContentStore(ContentStore[] value)
    {
    }

    /**
     * create an FileSystemContentStore.
     * @param strName name of FileSystemContentStore to create.
     */
    public synchronized ServantBase createServant(String strName)
        throws DuplicateServant,
               ServantCreateFailed,
               OutOfService,
               UnspecifiedException
    {
        String myMethod = "createServant";

        // Only os_OutOfService blocks creation; os_Destroyed, which destroy sets, does not.
        if (m_OperationalState == com.quaradex.isa.ServerModule.OperationalState.os_OutOfService)
        {
            String errMsg = "Factory's Operational state is OutOfService, Cann't createServant()";
            throw new OutOfService(errMsg,com.quaradex.isa.ServerModule.CompletionCode.cc_No);
        }

        // an already existing servant of this name is an error
        try
        {
            // find reports an unknown name by throwing NameNotFound, so a null result is not the
            // normal "absent" case; both outcomes are handled.
            ServantBase s_base = find(strName);
            if (s_base != null)
            {
                String errMsg = "Duplicate name, ContentStore <" + strName + "> already exists";
				N2BB_LogClient.instance().logMessage(myClass,myMethod,errMsg,3);
                throw new DuplicateServant(errMsg,com.quaradex.isa.ServerModule.CompletionCode.cc_No);
            }
        }
        catch (NameNotFound nnf)
        {
			// Not in memory, a new servant is created below
        }

        FileSystemContentStore contentStore = null;
        FileSystemContentStore_impl contentStore_impl = null;

        try
        {
            // Create the object reference
            contentStore = FileSystemContentStoreHelper.narrow(m_base.m_poa.create_reference_with_id(strName.getBytes(),"IDL:isa.quaradex.com/FileSystemContentModule/FileSystemContentStore:1.0"));

            // Create the implementation
            contentStore_impl = new FileSystemContentStore_impl(m_base.m_orb,
                                                    m_base.m_poa,
                                                    strName,
                                                    FileSystemContentServer.contentLocator,
                                                    FileSystemContentServer.contentPersist);

            contentStore_impl.setMyFactory(this);


			// m_sMyIOR stays "" until setMyIOR is called, so createServant must only run after the
			// factory's own IOR has been set; otherwise string_to_object receives an empty string
			// and the create fails as ServantCreateFailed.
			contentStore_impl.theContentStoreFactory(ContentStoreFactoryHelper.narrow(m_base.m_orb.string_to_object(m_sMyIOR)));
        }
        catch (UnspecifiedException ue)
        {
            N2BB_LogClient.instance().logMessage(myClass,myMethod,"Unable to create FileSystemContentStore: "+ ue.message,3);
            throw new ServantCreateFailed(ue.message, ue.theCompletionCode);
        }
        catch (Exception ex)
        {
            N2BB_LogClient.instance().logStackTrace(myClass,myMethod,"Exception in create FileSystemContentStore " + strName, ex,3);
            throw new ServantCreateFailed();
        }

        if (contentStore == null)
        {
            String errMsg = "Exception ServantCreateFailed, while creating new FileSystemContentStore <" + strName + ">";
            N2BB_LogClient.instance().logMessage(myClass,myMethod,errMsg,3);
            throw new ServantCreateFailed(errMsg,com.quaradex.isa.ServerModule.CompletionCode.cc_No);
        }

		// The reference's IOR is computed once and used both as the servant's own IOR and as the
		// source of the creation event.
		String objIOR = super._orb().object_to_string(contentStore);
		contentStore_impl.setMyIOR(objIOR);

        // The order matters: the record is persisted before the servant is added to the locator,
        // the base table or the naming service, so a failed write leaves nothing registered and
        // the name can be created again.
        if(persist_.WriteObject(contentStore_impl,strName.getBytes(),true))
        {
            locator_.add_to_aom(strName, contentStore_impl);

            // register the new store with the base factory
            this.m_base.add(contentStore_impl.name(), contentStore);

			// A naming-service failure is only logged; the store stays created, persisted and
			// listed in the base table, and the reference is still returned.
			try {
					// register with the naming service
					String[] strPath = {FileSystemContentServer.m_factoryNamingContext, strName};
					ServantBase_impl.setFactoryObject(strPath, contentStore);
					} catch (Exception excp) {
					String errorMsg = "Problem registering FileSystemContentStore <" + strName +"> with NamingService : " + excp.toString();
					N2BB_LogClient.instance().logMessage(myClass,myMethod,errorMsg,3);
				}

	 	    FileSystemContentServer.contentPersist.addContentStoreRefs(strName, contentStore, contentStore_impl);

            N2BB_LogClient.instance().logMessage(myClass,myMethod,new String("Create new FileSystemContentStore: " + contentStore_impl.name()),6);

            String eventName = contentStore_impl.name() + "_osCreated";

            OperationalState operState = null;

            operState = contentStore_impl.getOpState();

            StructuredEvent structEvent =
                NotificationEvent.returnOperEventStruct(super._orb(),objIOR, eventName,operState);
		    publish(structEvent);
		    N2BB_LogClient.instance().logMessage(myClass,myMethod,"Publishing OperationalStateChange event - " + eventName,9);

            return contentStore;

        }
        else
        {
            String errorMsg = "Failed to create contentstore <" + strName +">, Failure in writing Object into oracle database";
            N2BB_LogClient.instance().logMessage(myClass,myMethod,errorMsg,3);
            throw new ServantCreateFailed(errorMsg,com.quaradex.isa.ServerModule.CompletionCode.cc_No);
        }
    }

    /**
     * Find contentStore based on strName of object.
     * @param name  string naming contentStore object to find.
     * @returns ServantBase sb found.
     * @exception Throws NamenNotfound if sb not found.
     * @exception Throws UnspecifiedException .
     */
    public ServantBase find(String name) throws NameNotFound, UnspecifiedException
    {
        return(m_base.find(name));
    }


    /**
     * Remove servant SB from servant factory.
     * @param s contentStore object to remove.
     * @exception Throws ServantNotFound if object not found.
     */
    public synchronized void removeServant(ServantBase s) throws
            ServantNotFound, OutOfService, UnspecifiedException
    {
        if (m_OperationalState == com.quaradex.isa.ServerModule.OperationalState.os_OutOfService)
        {
	        String errMsg = "Factory's Operational state is OutOfService, Cann't removeServant";
            throw new OutOfService(errMsg,com.quaradex.isa.ServerModule.CompletionCode.cc_No);
        }

        m_base.removeServant(s);
    }


    /**
     * Remove servant strName from servant factory.
     * @param s contentStore name to remove.
     * @exception Throws ServantNotFound if string name can't be resolved to object.
     */
    public synchronized void removeServant(String s) throws
        ServantNotFound, OutOfService, UnspecifiedException
    {
        if (m_OperationalState == com.quaradex.isa.ServerModule.OperationalState.os_OutOfService)
        {
	        String errMsg = "Factory's Operational state is OutOfService, Cann't removeServant <"+s+">";
            throw new OutOfService(errMsg,com.quaradex.isa.ServerModule.CompletionCode.cc_No);
        }

        m_base.removeServant(s);
    }


    /**
     * call the base factory's name()
     * @returns strName of this factory .
     */
    public String name()
    {
        return(m_base.name());
    }


    /**
     * set AdminState of the ContentStoreFactory
     * @param value AdministrativeState
     */
    public void setAdminState(com.quaradex.isa.ServerModule.AdministrativeState value)
                throws InvalidStateChange, UnspecifiedException
    {
        String myMethod = "setAdminState";

        // Any state other than as_Unprovisioned is passed on to the base factory, which applies
        // its own rules.
        if (value == com.quaradex.isa.ServerModule.AdministrativeState.as_Unprovisioned)
        {
			String errMsg = "Exception InvalidStateChange in setAdminState()";
			N2BB_LogClient.instance().logMessage(myClass,myMethod,errMsg,3);
            throw new InvalidStateChange(errMsg,com.quaradex.isa.ServerModule.CompletionCode.cc_No);
        }
        m_base.setAdminState(value);
    }


    /**
     * return AdminState of the ContentStoreFactory.
     * @return AdministrativeState
     */
    public com.quaradex.isa.ServerModule.AdministrativeState getAdminState() throws UnspecifiedException
    {
        return(m_base.getAdminState());
    }


    /**
     * return current opstate of servant factory
     * @return OperationalState
     */
    public com.quaradex.isa.ServerModule.OperationalState getOpState() throws UnspecifiedException
    {
        return(m_OperationalState);
    }


    /**
     * return ContentStore Factorystate GUI
     * @param strHolder strName of gui class.
     */
    public void provisioningGui(  org.omg.CORBA.StringHolder strHolder
                                )
        throws NoGuiProvisioned, UnspecifiedException
    {
        //  Pass back the name of our Applet processor.
        String strName = this.getClass().getName();
        // The applet name is the class name cut at its last underscore, so
        // "...FileSystemContentStoreFactory_impl" gives
        // "...FileSystemContentStoreFactoryProvisioningApplet". A class name with no underscore
        // makes lastIndexOf return -1, and substring then throws.
        int iIdx=strName.lastIndexOf("_");
        strHolder.value=(strName.substring(0,iIdx))+"ProvisioningApplet";
    }


    /**
     * Destroy  ContentStoreFactoryBean.
     */
    public void destroy() throws UnspecifiedException
    {
        String myMethod = "destroy";

        // take the factory out of service first
        try
        {
            // destroy continues whatever setAdminState does; both failures are only logged, and
            // the operational state is forced to os_Destroyed afterwards.
            setAdminState(com.quaradex.isa.ServerModule.AdministrativeState.as_OutOfService);
        }
        catch (InvalidStateChange isch)
        {
            String errMsg = "Exception InvalidStateChange occured while changing  Admin state of '"
                            + name() + "' in destroy()";
	        N2BB_LogClient.instance().logMessage(myClass,myMethod,errMsg,3);
        }
        catch (UnspecifiedException ue)
        {
            String errMsg = "Exception UnspecifiedException occured while changing Admin state of '"
                           + name() + "' in destroy()";
			N2BB_LogClient.instance().logMessage(myClass,myMethod,errMsg,3);
        }

        m_OperationalState = com.quaradex.isa.ServerModule.OperationalState.os_Destroyed;

        // publish the adminStateChange, operStateChange and provisionStateChange events

		try
        {
			String adminEventName = name() + "_asOutOfService";
			StructuredEvent adminStructEvent =
    	    NotificationEvent.returnAdminEventStruct(super._orb(),m_sMyIOR,adminEventName,com.quaradex.isa.ServerModule.AdministrativeState.as_OutOfService);
		    publish(adminStructEvent);
		    N2BB_LogClient.instance().logMessage(myClass,myMethod,"Publishing AdministrativeStateChange event - " + adminEventName,9);

	        String operEventName = name() + "_osDestroyed";
	        // getOpState is read after m_OperationalState was set to os_Destroyed, so the
	        // published operational event carries os_Destroyed.
	        OperationalState operState = getOpState();
    	    StructuredEvent operStructEvent =
	        NotificationEvent.returnOperEventStruct(super._orb(),m_sMyIOR,operEventName,operState);
		    publish(operStructEvent);
    		N2BB_LogClient.instance().logMessage(myClass,myMethod,"Publishing OperationalStateChange event - " + operEventName,9);

		    String provEventName = name() + "_provision";
        	StructuredEvent provStructEvent =
		        NotificationEvent.returnProvisionEventStruct(super._orb(),m_sMyIOR,provEventName);
		   	publish(provStructEvent);
			N2BB_LogClient.instance().logMessage(myClass,myMethod,"Publishing ProvisionStateChange event - " + provEventName,9);
        }
		catch (UnspecifiedException ue)
		{
            N2BB_LogClient.instance().logMessage(myClass,myMethod,ue.message+" Completion Code : "+ue.theCompletionCode.value(),3);
		}

		String sMsg = "Destroying factory : " + (name());
		N2BB_LogClient.instance().debug(myClass,myMethod,sMsg);

        // call the base factory's destroy
        m_base.destroy();

        // These steps run after the base factory is destroyed: the server is marked cleaned, then
        // the ORB is shut down on a thread of its own once the pending requests, this one's reply
        // included, are done, so this call ends the whole process's ORB, not just this factory.
        FileSystemContentServer.m_bServerCleaned = true;

		sMsg = "Shuttingdown orb!!";
		N2BB_LogClient.instance().debug(myClass,myMethod,sMsg);
        new Thread(() -> ServantBase_impl.m_orb.shutdown(true)).start();
		sMsg = "Done shutting down ORB";
		N2BB_LogClient.instance().debug(myClass,myMethod,sMsg);
    }


    /**
     * return ContentStore Factory Status GUI
     * @param strHolder strName of gui class.
     */
    public void statusGui(  org.omg.CORBA.StringHolder strHolder
                                )
        throws NoGuiProvisioned, UnspecifiedException
    {
        //  Pass back the name of our Applet processor.
        String strName = this.getClass().getName();
        // The same derivation as in provisioningGui, giving
        // "...FileSystemContentStoreFactoryStatusApplet".
        int iIdx=strName.lastIndexOf("_");
        strHolder.value=(strName.substring(0,iIdx))+"StatusApplet";
    }

    /**
     * return ContentStore Factory list of contentStores.
     * @param iCount number of contentStores to list.
     * @param sblh Holder to servantBase list.
     * @param sbih Holder to servantBase iterator.
     */
    public synchronized void list( int iCount,
                                   ServantBaseListHolder  sblh,
                                   ServantBaseIteratorHolder sbih
                                  )
        throws UnspecifiedException
    {
        m_base.list(iCount,sblh,sbih);
    }


    /**
     * return ContentStore Factory creation time
     * @param createTime holds the time stamp.
     */
    public void getCreateTime(  org.omg.CORBA.LongHolder createTime
                                )
        throws UnspecifiedException,
               com.quaradex.isa.ServerModule.Unimplemented
    {
		m_base.getCreateTime(createTime);
    }


    /**
     * return ContentStore Factory last modified time
     * @param modifiedTime holds the time stamp.
     */
    public void getLastModifiedTime(  org.omg.CORBA.LongHolder modifiedTime
                                )
        throws UnspecifiedException,
               com.quaradex.isa.ServerModule.Unimplemented
    {
	    m_base.getLastModifiedTime(modifiedTime);
    }


    /**
     * return ContentStore Factory lastAccessedTime
     * in milliseconds since 1/1/70
     * @return long.
     */
    public long getLastAccessedTime()
    {
		return m_aTime;
    }


    /**
     * Update ContentStore Factory lastAccessedTime to now.
     */
    public void updateLastAccessedTime()
    {
		m_aTime = System.currentTimeMillis();
    }


    /**
     * Publish an event.
     * @param newEvt new event to be published.
     * @returns int result of the base factory's publish.
     */
    public int publish(StructuredEvent newEvt)
    {
        return m_base.publish(newEvt);
    }

	// set this factory IOR
	public void setMyIOR(String sIOR)
	{
		m_sMyIOR = sIOR;
	}

    /**
     * restore the contentstore objects named in the factory object Hashtable from the
     * persist database, add them to the locator and register them with the NamingService.
     */
    public void restore_contentStores()
    {
        String myMethod = "restore_contentStores";
        N2BB_LogClient.instance().LogMethodEntry(myClass,"restore_contentStores");

        // restore_contentStores walks the names already present in the base table and rebuilds a
        // servant for each from its persisted record; a failure on one name is logged and the loop
        // moves on to the next name.
        Enumeration keyIter = m_base.m_sbaseHashTable.keys();
        while (keyIter.hasMoreElements())
        {
			String sN = (String) keyIter.nextElement();
			try
			{
				// persist restore here.. add it to locator
				FileSystemContentStore_impl csImpl = persist_.ReadObject(sN.getBytes());
				locator_.add_to_aom(sN, csImpl);

				FileSystemContentStore cStore =
				               FileSystemContentStoreHelper.narrow((ServantBase) this.m_base.m_sbaseHashTable.get(sN));
				if (cStore != null)
				{
					// register with the naming service
					String[] strPath = {FileSystemContentServer.m_factoryNamingContext, sN};
					ServantBase_impl.setFactoryObject(strPath, cStore);
					FileSystemContentServer.contentPersist.addContentStoreRefs(sN, cStore, csImpl);

					String csIOR = m_base.m_orb.object_to_string(cStore);

					N2BB_LogClient.instance().logMessage(myClass,myMethod,"During restore_contentstores, Setting the m_sMyIOR on the contentStore <"+sN+">", 9 );
					csImpl.setMyIOR(csIOR);
				}
			}
			catch (Exception excp)
			{
				String errorMsg = "In restore_contentStores, Problem either restoring the FileSystemContentStore <" + sN +"> from persist data store or registering it with the NamingService : " + excp.toString();
				N2BB_LogClient.instance().logMessage(myClass,myMethod,errorMsg,3);
			}
		}
        N2BB_LogClient.instance().LogMethodExit(myClass,"restore_contentStores");
    }

}
