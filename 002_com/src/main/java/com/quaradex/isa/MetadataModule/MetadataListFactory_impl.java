/*
 * Implements a CORBA factory for MetadataList servants, with most state and bookkeeping handed to
 * the ServantFactory_impl held in m_base. This class adds out-of-service checks, logging and
 * notification events around that delegate. createServant builds the implementation object and
 * rejects names that m_base.find already knows. It then makes a POA reference whose object id is
 * the name's bytes and writes the object through persist_; only after a successful write does it
 * register the servant with locator_ and m_base and publish an os_Created event. destroy marks the
 * factory destroyed, publishes an event, tears down m_base and shuts the ORB down from a separate
 * thread.
 */
package com.quaradex.isa.MetadataModule;

import com.evtario.LogModule.N2BB_LogClient;
import com.evtario.SSModule.SClient;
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

import org.omg.CORBA.LongHolder;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StringHolder;
import org.omg.CosNotification.StructuredEvent;
import org.omg.PortableServer.POA;

public class MetadataListFactory_impl extends MetadataListFactoryPOA
{
	/**
	 * Delegate holding the servant registry, administrative state, ORB and POA; it stays null if
	 * the ServantFactory_impl constructor throws.
	 */
	protected     ServantFactory_impl   m_base 				= null;
	/**
	 * Reported by getOpState; only the constructor (os_Created) and destroy (os_Destroyed) assign
	 * it in this class.
	 */
	protected      OperationalState      m_OperationalState      = null;
	protected      String                factoryName             = null;
	/**
	 * IOR string put into the destroy event; it stays empty until setMyIOR is called.
	 */
	private        String                m_sMyIOR                = "";
	/**
	 * add_to_aom is called on this locator for each servant that createServant persists
	 * successfully.
	 */
	public MetadataListLocator locator_ = null;
	/**
	 * The boolean result of WriteObject decides whether createServant registers the servant or
	 * throws ServantCreateFailed.
	 */
	public MetadataListPersist persist_ = null;
	/**
	 * Static and shared by all instances: each construction replaces it, and it stays null if the
	 * SClient constructor throws, because that failure is only logged.
	 */
	public  static   SClient sClient  = null;
	private static final String myClass       = "MetadataListFactory";
	private static final String componentName = "MetadataList";

	/**
	 * Errors while building m_base or connecting the channel are logged and rethrown as
	 * UnspecifiedException with cc_No. Errors while reading the channel or factory name are only
	 * logged, which can leave channelName null when it reaches connectComponentChannel.
	 */
	public MetadataListFactory_impl( ORB orb, POA poa, MetadataListLocator locator, MetadataListPersist mdlPersist ) throws UnspecifiedException
	{
		locator_ = locator;
		persist_ = mdlPersist;
		String proxyPushSupplier = "proxyPushSupplier";
		String myMethod = "MetadataListFactory_impl";
		String channelName = null;
		String factoryName = null;
		String parameter = null;
		try
		{
			// A throw here skips the remaining steps and goes straight to the outer catch, which
			// logs a create failure.
			m_base = new ServantFactory_impl( orb, poa, MetadataListServer.returnFactoryName(), persist_ );
			m_OperationalState = OperationalState.os_Created;
			try
			{
				sClient = new SClient( "" , "metadata" , orb );
			}
			catch ( Exception exc )
			{
				N2BB_LogClient.instance().LogSettingsServerFailed( myClass , myMethod , 0 , "" );
			}
			try
			{
				channelName = MetadataListServer.returnChannelName();
				factoryName = MetadataListServer.returnFactoryName();
			}
			catch ( Exception excp )
			{
				String errMsg = "Exception while getting settings value from MetadataListServer: "
					+ excp.getMessage();
				N2BB_LogClient.instance().logMessage( myClass , myMethod, errMsg , 3 );
			}
			N2BB_LogClient.instance().LogFactoryCreated( myClass , myMethod , componentName , factoryName );
			// This runs after the factory-created log, so that entry is written even when the
			// connection then fails and the outer catch logs a create failure.
			m_base.connectComponentChannel ( channelName );
			N2BB_LogClient.instance().LogChannelNameRegistered( myClass , myMethod , channelName , proxyPushSupplier);
		}
		catch ( Exception ex )
		{
			N2BB_LogClient.instance().LogFactoryCreateFailed( myClass , myMethod , componentName , factoryName );
			throw new UnspecifiedException( "Problem during MetadataListFactory initialization : " + ex.getMessage() , CompletionCode.cc_No );
		}
		// This runs only when construction succeeded.
		RebuildServantIORs();
	}

	/**
	 * The anMetadataList attribute is not supported: the getter logs and returns null, and the
	 * setter logs and discards the value.
	 */
	public MetadataList[] anMetadataList()
	{
		String myMethod = "Get anMetadataList";
		N2BB_LogClient.instance().LogNotImplemented( myClass , myMethod , myMethod );
		return null;
	}

	public void anMetadataList( MetadataList[] value )
	{
		String myMethod = "Set anMetadataList";
		N2BB_LogClient.instance().LogNotImplemented( myClass , myMethod , myMethod );
	}

	/**
	 * Synchronized, like both removeServant overloads, so the duplicate check and registration for
	 * one name cannot interleave with another create or remove on this factory.
	 */
	public synchronized ServantBase createServant( String strName )
		throws DuplicateServant, ServantCreateFailed, OutOfService, UnspecifiedException
		{
		MetadataList_impl     metadata_list_impl   = null;
		MetadataList          metadata_list_       = null;
		String                myMethod                    = "createServant";
		String serName = strName;
		// This check runs before anything is built, so an out-of-service factory creates no
		// implementation object; the error message names the factory, not the requested servant.
		if ( 	getAdminState()  == AdministrativeState.as_OutOfService        ||
				getOpState()     == OperationalState.os_OutOfService       )
		{
				serName             = name();
				String errorMsg =  serName + " is OutOfService";
				N2BB_LogClient.instance().LogFactoryOutOfService( myClass , myMethod , componentName , serName , myMethod );
				throw new OutOfService( errorMsg , CompletionCode.cc_No );
		}
		try
		{
			// From here on, the name returned by metadata_list_impl.name() is used for the
			// duplicate check, object id, persistence and registration, not strName.
			metadata_list_impl = new MetadataList_impl( m_base.m_orb , m_base.m_poa , strName );
			try
			{
					serName = metadata_list_impl.name();
					// find reports an unknown name by throwing NameNotFound, so a non-null result
					// means the name is already taken.
					ServantBase sb = find( serName );
					if ( sb != null )
					{
						String sMsg = "In createServant, duplicate servant found, <"+serName+"> metadata already exists!";
								N2BB_LogClient.instance().logMessage( myClass , myMethod , sMsg , 3);
						throw new DuplicateServant( sMsg,CompletionCode.cc_No );
					}
			}
			catch ( NameNotFound nf )
			{
					// Found no servant by name of 'serName', this exception is expected!
			}
			catch ( UnspecifiedException ue )
			{
					String sMsg = "In createServant, UnspecifiedException when finding <"+serName+">: "+ue.message;
					N2BB_LogClient.instance().logMessage( myClass , myMethod , sMsg , 3);
					throw new UnspecifiedException( sMsg , CompletionCode.cc_No );
			}
			// The object id is the name's bytes in the platform default charset, the same bytes
			// later given to WriteObject.
			metadata_list_ = MetadataListHelper.narrow( m_base.m_poa.create_reference_with_id (serName.getBytes(), "IDL:isa.quaradex.com/MetadataModule/MetadataList:1.0" ));
			metadata_list_impl.setMyFactory( this );
		}
		catch( DuplicateServant dup )
		{
			throw dup;
		}
		catch( UnspecifiedException ue )
		{
			String errorMsg = "Error to create " + serName + " ;Reason: " + ue.message;
			N2BB_LogClient.instance().LogCreateFailed(myClass,myMethod,componentName,serName);
			throw new ServantCreateFailed ( errorMsg , CompletionCode.cc_No );
		}
		catch ( Exception ex )
		{
			String errorMsg = "Error to create " + serName + " ;Reason: " + ex.getMessage();
			N2BB_LogClient.instance().LogCreateFailed(myClass,myMethod,componentName,serName);
			throw new ServantCreateFailed ( errorMsg , CompletionCode.cc_No );
		}
		if ( null == metadata_list_ )
		{
			String errorMsg = "MetadataList Servant is null";
			N2BB_LogClient.instance().LogIsNull( myClass , myMethod , "metadata_list_" , "createServant" );
			throw new ServantCreateFailed ( errorMsg,CompletionCode.cc_No );
		}
		// When WriteObject returns false, nothing is added to the locator or to m_base and no
		// event is published.
		if( persist_.WriteObject( metadata_list_impl, serName.getBytes(),true) )
		{
			locator_.add_to_aom( serName , metadata_list_impl );
			m_base.add( serName , metadata_list_ );
			String strIOR = super._orb().object_to_string( metadata_list_ );
			// For example, a servant named abc yields the event name abc_osCreated.
			String eventName = serName + "_osCreated";
			StructuredEvent newEvt = new StructuredEvent();
			newEvt = NotificationEvent.returnOperEventStruct( super._orb(), strIOR, eventName , OperationalState.os_Created );
			publish( newEvt );
			N2BB_LogClient.instance().LogOperationalStateChanged(myClass , myMethod , eventName , "createServant" );
		}
		else
		{
			String errorMsg = "Failed to create servant: Failure in writing Object into oracle database";
			N2BB_LogClient.instance().logMessage( myClass , myMethod , errorMsg , 3 );
			throw new ServantCreateFailed ( errorMsg,CompletionCode.cc_No );
		}
		return metadata_list_;
	}

	/**
	 * Passes straight through to m_base, so an unknown name surfaces as NameNotFound rather than
	 * null.
	 */
	public ServantBase find( String name ) throws NameNotFound, UnspecifiedException
	{
		return m_base.find( name );
	}

	/**
	 * The exit log sits in finally, so it is written even when OutOfService or a removal error is
	 * thrown.
	 */
	public synchronized void removeServant( ServantBase s)
		    throws ServantNotFound, OutOfService, UnspecifiedException {
		String myMethod = "removeServant";
		try{
			N2BB_LogClient.instance().LogMethodEntry( myClass , myMethod );
			if (getAdminState() == AdministrativeState.as_OutOfService
                           || getOpState() == OperationalState.os_OutOfService) {
				String serName = name();
						String errorMsg = serName + " is OutOfService";
						N2BB_LogClient.instance().LogFactoryOutOfService(myClass, myMethod,
						                                                 componentName, serName, myMethod);
						throw new OutOfService(errorMsg, CompletionCode.cc_No);
					}
					m_base.removeServant(s);
		}finally{
			N2BB_LogClient.instance().LogMethodExit( myClass , myMethod );
		}

	}

	public synchronized void removeServant(String serName)
			throws ServantNotFound, OutOfService, UnspecifiedException {
				String myMethod = "removeServant";
				// Built before the try, so the name() call runs ahead of the entry log, and the
				// same text is reused for the exit log.
				String sMthdMsg = "On Factory <"+name()+"> for MetadataList <"+serName+">";
				try {
					N2BB_LogClient.instance().LogMethodEntry(myClass,myMethod,sMthdMsg);
					if (getAdminState() == AdministrativeState.as_OutOfService
                           || getOpState() == OperationalState.os_OutOfService) {
						String serviceName = name();
						String errorMsg = serviceName + " is OutOfService";
						N2BB_LogClient.instance().LogFactoryOutOfService(myClass, myMethod,
                                                        componentName, serviceName, myMethod);
						throw new OutOfService(errorMsg, CompletionCode.cc_No);
					}
        			m_base.removeServant(serName);
				}finally {
					N2BB_LogClient.instance().LogMethodExit(myClass,myMethod,sMthdMsg);
				}
			}

			/**
			 * m_base fills both holders; how iCount splits results between them is decided there.
			 */
			public synchronized void list(  int iCount
				        ,final         ServantBaseListHolder      sblh
			        ,final         ServantBaseIteratorHolder  sbih )
				throws UnspecifiedException
			{
				m_base.list( iCount , sblh , sbih );
			}

			public String name() {
				return m_base.name();
			}

			public  void  setAdminState( AdministrativeState value)
					        throws      InvalidStateChange, UnspecifiedException
					{
				m_base.setAdminState( value );
			}

			public AdministrativeState getAdminState() throws UnspecifiedException
			{
				return m_base.getAdminState();
			}

				/**
				 * Returns this class's own field, not state kept by m_base, so administrative
				 * changes through setAdminState do not alter it.
				 */
				public OperationalState  getOpState() throws UnspecifiedException
				{
							return  m_OperationalState;
			}

				public void provisioningGui(StringHolder strHolder ) throws NoGuiProvisioned, UnspecifiedException
				{
					String myMethod = "provisioningGui";
					N2BB_LogClient.instance().LogNotImplemented( myClass , myMethod , myMethod );
					String strName = getClass().getName();
					// The class name is cut at its last underscore. For example,
					// "com.quaradex.isa.MetadataModule.MetadataListFactory_impl" gives
					// "com.quaradex.isa.MetadataModule.MetadataListFactoryProvisioningApplet". A name
					// with no underscore would make substring throw
					// StringIndexOutOfBoundsException.
					int iIdx = strName.lastIndexOf( "_" );
					strHolder.value = strName.substring( 0 , iIdx ) + "ProvisioningApplet";
				}

				public void statusGui(StringHolder strHolder ) throws NoGuiProvisioned, UnspecifiedException
				{
					String myMethod = "statusGui";
					N2BB_LogClient.instance().LogNotImplemented( myClass , myMethod , myMethod );
					String strName = getClass().getName();
					// Uses the same last-underscore cut as provisioningGui, yielding the
					// package-qualified name ending in StatusApplet.
					int iIdx = strName.lastIndexOf( "_" );
					strHolder.value = strName.substring( 0 , iIdx ) + "StatusApplet";
				}

				public void destroy() throws UnspecifiedException
				{
					// Assigned first so that getOpState, read for the event below, reports
					// os_Destroyed.
					m_OperationalState = OperationalState.os_Destroyed;
					String factName = name();
					String myMethod = "destroy";
					String sMsg = "Destroying factory : " + factName;
					N2BB_LogClient.instance().LogFactoryDestroyed( myClass , myMethod , componentName , factName );
					String eventName = factName + "_osDestroyed";
					StructuredEvent newEvt = new StructuredEvent();
					// Uses the static ORB on ServantBase_impl and m_sMyIOR, which is empty unless
					// setMyIOR was called earlier.
					newEvt = NotificationEvent.returnOperEventStruct( ServantBase_impl.m_orb, m_sMyIOR, eventName , getOpState() );
					publish( newEvt );
					N2BB_LogClient.instance().LogOperationalStateChanged( myClass , myMethod , eventName , "destroy" );
					// m_base is torn down only after the event has gone out, because publish is
					// sent through m_base.
					m_base.destroy();
					// This static flag on MetadataListServer is set after m_base teardown and
					// before ORB shutdown begins.
					MetadataListServer.m_bServerCleaned = true;
					sMsg = "Shuttingdown orb!!";
					N2BB_LogClient.instance().logMessage( myClass , myMethod , sMsg , 9 );
					// The shutdown runs on a thread of its own and waits for the requests in
					// progress, this one's reply included.
					new Thread(() -> ServantBase_impl.m_orb.shutdown(true)).start();
					// Logged as soon as the thread starts, so this line can appear before the
					// shutdown has actually finished.
					sMsg = "Done shutting down ORB";
					N2BB_LogClient.instance().logMessage( myClass , myMethod , sMsg , 9 );
				}

				public void getCreateTime(LongHolder createTime)
					throws UnspecifiedException,Unimplemented
				{
					m_base.getCreateTime(createTime);
				}

				public void getLastModifiedTime(LongHolder lastModifiedTime)
					throws UnspecifiedException,Unimplemented
				{
					m_base.getLastModifiedTime(lastModifiedTime);
				}

				/**
				 * Returns whatever status m_base.publish gives; createServant and destroy ignore
				 * it.
				 */
				public int publish( StructuredEvent newEvt )
				{
					int iSt = m_base.publish( newEvt );
					return iSt;
				}

				/**
				 * The value is read only by destroy, as the IOR carried in the os_Destroyed event.
				 */
				public void setMyIOR( String sIOR ) { m_sMyIOR = sIOR; }

				// Intentionally does nothing.
				private void RebuildServantIORs()
				{
				}
}
