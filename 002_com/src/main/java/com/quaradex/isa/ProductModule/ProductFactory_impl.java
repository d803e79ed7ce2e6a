/*
 * Serves as the CORBA factory for Product servants, handing most bookkeeping to a
 * ServantFactory_impl held in m_base (the servant table, admin state, channel connection, listing
 * and event publishing) while keeping its own operational state. The constructor must finish
 * first: it builds m_base, reads the notification channel name from the settings client and
 * connects m_base to that channel. createServant checks the operational state, rejects names that
 * find already resolves, creates a POA reference and a Product_impl, persists it, then registers
 * it with the locator and m_base and publishes a creation event. destroy sets the admin state to
 * out of service, marks the factory destroyed, publishes three events under the IOR given to
 * setMyIOR, and then destroys m_base.
 */
package com.quaradex.isa.ProductModule;

import com.evtario.LogModule.N2BB_LogClient;
import com.evtario.SSModule.NotFound;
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
import com.quaradex.isa.ServerModule.ServantCreateFailed;
import com.quaradex.isa.ServerModule.ServantFactory_impl;
import com.quaradex.isa.ServerModule.ServantNotFound;
import com.quaradex.isa.ServerModule.Unimplemented;
import com.quaradex.isa.ServerModule.UnspecifiedException;
import com.quaradex.isa.util.NotificationEvent;
import com.quaradex.isa.util.PersistUtils;

import org.omg.CORBA.LongHolder;
import org.omg.CORBA.ORB;
import org.omg.CORBA.ORBPackage.InvalidName;
import org.omg.CORBA.StringHolder;
import org.omg.CosNotification.StructuredEvent;
import org.omg.PortableServer.POA;

/**
 * Implements the generated ProductFactoryPOA skeleton; the methods that do not touch
 * m_OperationalState or servant creation forward straight to m_base.
 */
public class ProductFactory_impl extends ProductFactoryPOA
{

	// Declare the public data members
	public ServantFactory_impl m_base = null;

	/**
	 * Receives each new Product_impl through add_to_aom in createServant, keyed by the requested
	 * name.
	 */
	protected ProductLocator            locator_  = null;
	/**
	 * Passed to m_base as well; when it is null createServant skips the write and also skips
	 * adding the servant to the locator and to m_base.
	 */
	protected ProductPersist            persist_  = null;

	/**
	 * The constructor sets os_InService and destroy sets os_Destroyed; createServant and
	 * removeServant refuse work only when this equals os_OutOfService.
	 */
	protected OperationalState    m_OperationalState  =  null;
	private static final String myClass = "ProductFactory_impl";

	public String factoryName = null;

	private POA       m_poa     = null;
  /**
   * Empty until setMyIOR is called; destroy uses whatever value is here as the object reference in
   * all three events it publishes.
   */
  private String m_sMyIOR        = "";

	/**
	 * Static, so every instance shares one settings client and each constructor call replaces it.
	 */
	public static SClient pfsClient = null;

	// Declare N2BB Log client here..
	public N2BB_LogClient logClient = N2BB_LogClient.instance();


	/**
	 * Failures while creating the settings client are only logged, and a missing channel setting
	 * leaves the name null, but any exception thrown later inside the inner try ends construction
	 * with UnspecifiedException.
	 */
	public ProductFactory_impl( ORB   orb_val,
															POA         poa_val,
															String      strName,
															ProductLocator factory_locator_val,
															ProductPersist data_mgr_val ) throws UnspecifiedException
	{

			String myMethod = "ProductFactory_impl";

		  try
		  {
				logClient.LogMethodEntry( myClass, myMethod );


		String errMsg = "";
		locator_   = factory_locator_val;
		persist_   = data_mgr_val;
		m_poa          = poa_val;

		try
		{

		    // m_base is built before anything else so the later connectComponentChannel call and
		    // all forwarding methods have a target.
		    m_base = new ServantFactory_impl( orb_val, poa_val, strName, persist_ );

        // Set the Operational State.
		    m_OperationalState = OperationalState.os_InService;

		    factoryName = strName;

		  	// Log the servant creation..
	    	logClient.LogFactoryCreated( myClass, myMethod, "Product", factoryName );

		    // connect to settings service and find notification channel to which
		    // factory will be connected
		    try
		    {
		        // Instantiate SClient.
		        pfsClient = new SClient("", "product",orb_val );
		    }
		    catch (InvalidName in )
		    {
		        errMsg = "InvalidPackage exeption while instantiating SClient: " + in.getMessage();

		        logClient.logMessage( myClass,
		                              myMethod,
		                              errMsg,
		                              3 );

		    }
		    catch ( Exception ex )
		    {

		        errMsg = "Error instantiating new SClient: " + ex.getMessage();
		        logClient.logMessage( myClass,
		                              myMethod,
		                              errMsg,
		                              3 );

		    }

		    String  sChannelName = null;
		    try
		    {
		        // If the earlier SClient construction failed and no previous instance set
		        // pfsClient, this call throws a NullPointerException, which the outer catch turns
		        // into UnspecifiedException.
		        sChannelName = pfsClient.getString( "n2bb.bms.notifyChannelName" );

		    }
		    catch( NotFound nf )
		    {
		        // Code 1 marks a setting that was not found and code 2 (below) an invalid name; in
		        // both cases sChannelName stays null and construction continues.
		        logClient.LogSettingsServerFailed( myClass,
		        		myMethod,
		        		1,
		        		nf.name );

		    }
		    catch( com.evtario.SSModule.InvalidName in )
		    {
		        logClient.LogSettingsServerFailed( myClass,
		        		myMethod,
		        		2,
		        		in.name );
		    }

		    // connect this factory to the notification channel by name
		    errMsg = "Registered " + factoryName + " with " + sChannelName + " as proxyPushSupplier";

		    logClient.logMessage( myClass,
		                          myMethod,
		                          errMsg,
		                          9 );

		    // Receives null when the settings lookup failed; what happens then is decided inside
		    // m_base.
		    m_base.connectComponentChannel( sChannelName );
		}
		catch( Exception ex )
		{

		    errMsg = "Problem during PurchaseFactory initialization : " + ex.getMessage();

		    logClient.LogFactoryCreateFailed( myClass,
                                            myMethod,
                                            "Product",
                                            factoryName );

		    N2BB_LogClient.instance().logStackTrace(myClass,
		                                        myMethod,
		                                        errMsg,
		                                        ex,
		                                        3 );

		    // Every failure cause is reported to the caller as one UnspecifiedException with
		    // cc_No, and the original stack trace exists only in the log.
		    throw new UnspecifiedException( errMsg, CompletionCode.cc_No );
		}


    }
    finally
    {
			// Runs on both the normal and the throwing path, so entry and exit logs always pair
			// up.
			logClient.LogMethodExit( myClass, myMethod );
    	}
   }


	/**
	 * Copies the current values of m_base's table into a new array; for example three stored
	 * servants give a length-3 array, while an empty table gives a length-1 array holding null
	 * instead of an empty array.
	 */
	public Product [] theProduct()
	{
		int iLen = m_base.getHashTable().size();
		Product  [] products = null;

		if ( iLen == 0 )
		{
			 products = new Product[1];
			 products[ 0 ] = null;
    }
		else
		{
			 products = new Product [iLen];

			 m_base.getHashTable().values().toArray( products );
		}

		return products;
	}

	/**
	 * Accepts and discards the array, so the attribute cannot be changed through this setter.
	 */
	public void theProduct( Product [] _theProduct )
	{
	}

	/**
	 * Synchronized so that the duplicate check and the later registration in m_base cannot
	 * interleave with another createServant or removeServant on this factory.
	 */
	public synchronized ServantBase createServant( String strName )
								throws DuplicateServant,
											 ServantCreateFailed,
											 OutOfService,
												UnspecifiedException
	{
		String    myMethod = "createServant";
		String    errMsg   = "";

    try
    {
        logClient.LogMethodEntry( myClass, myMethod );

        // Check if the factory's op state is Out Of Service
        if ( m_OperationalState == OperationalState.os_OutOfService )
        {
            logClient.LogFactoryOutOfService( myClass,
                                              myMethod,
                                              "Product",
                                              factoryName,
                                              "CreateServant : " + strName );

            // Throw an exception and return if the factory's op state is OutOfService
            errMsg = "Factory's Op state is OutOfService, Cann't create Product : " + strName;

            throw new OutOfService( errMsg, CompletionCode.cc_No );
        }

        try
        {
            // find signals a free name by throwing NameNotFound, which the empty catch below
            // treats as the normal path; a non-null result means the name is taken.
            ServantBase s_base = find( strName );

            if( s_base != null )     // if name in use
            {
                errMsg = "Duplicate servant name, Product <" + strName + "> already exists";

                // Log Duplicate servant message.
                logClient.LogDuplicateServant( myClass, myMethod, "Product", strName );

                throw new DuplicateServant( errMsg,  CompletionCode.cc_No );
            }
        }
        catch ( NameNotFound nnf )
        {
        }


        Product product = null;
        org.omg.CORBA.Object object = null;

        Product_impl product_impl = null;


        try
        {

            // The object id is the name's bytes in the platform default charset, the same key used
            // for the persistence write below, so the reference and the stored record share one
            // id.
            object = m_poa.create_reference_with_id( strName.getBytes(),
                                                     "IDL:isa.quaradex.com/ProductModule/Product:1.0" );

            product = ProductHelper.narrow( object );

            // Uses the static ORB held by ServantFactory_impl, not the orb passed to this
            // factory's constructor.
            product_impl = new Product_impl( ServantFactory_impl.m_orb, m_poa, strName );

            product_impl.setMyFactory( this );
        }
        // catch Unspecified Exception from constructor
        catch( UnspecifiedException ue )
        {
            logClient.LogCreateFailed( myClass,
                                       myMethod,
                                       "Product",
                                       "Caught UnspecifiedException : " + ue.message );

            // Keeps the constructor's own message and completion code while changing the exception
            // type to ServantCreateFailed.
            throw new ServantCreateFailed( ue.message, ue.theCompletionCode );
        }
        catch ( Exception ex )
        {
            errMsg = "Exception caught in createServant for Product " +
                      strName + " : " +  ex.getMessage();

            N2BB_LogClient.instance().logStackTrace( myClass,
                                                 myMethod,
                                                 errMsg,
                                                 ex,
                                                 3 );

            // Log CreateFailed message.
            logClient.LogCreateFailed( myClass, myMethod, "Product", strName );

            throw new ServantCreateFailed( errMsg,  CompletionCode.cc_No );
        }

        // Guards against a narrow that yields null; the servant object already built is then
        // dropped without being persisted.
        if ( product == null )
        {
            errMsg = "After narrow Product is null : " + strName;
            // Log CreateFailed message.
            logClient.LogCreateFailed( myClass, myMethod, "Product", errMsg );
            throw new ServantCreateFailed( errMsg,  CompletionCode.cc_No );
        }


        if( persist_ != null )
        {
            // Writing comes before registration, so a failed write leaves no entry in the locator
            // or in m_base's table.
            if( !persist_.WriteObject( product_impl, strName.getBytes(), true ))
            {
                errMsg = "Failure in writing Object into oracle database" +
                         ", failing createServant()" ;

                N2BB_LogClient.instance().logMessage( myClass,
                                                  myMethod,
                                                  errMsg,
                                                  3 );

                throw new ServantCreateFailed(errMsg, CompletionCode.cc_No );
            }
            else
            {
                locator_.add_to_aom( strName, product_impl );

                // Keyed by product_impl.name() rather than strName, so find later resolves
                // whatever name the servant reports.
                m_base.add( product_impl.name(), product );
            }
        }

        // Log Servant creation message.
        logClient.LogServantCreated( myClass, myMethod, "Product", strName );

        // publishing the event for notification
        String objIOR =  super._orb().object_to_string( product );
        // For a name "shoe" the event is named "shoe_osCreated", and it carries the new
        // reference's IOR as its source.
        String eventName = strName + "_osCreated";

        OperationalState  operState = null;

        // The event reports the servant's own operational state, not the factory's.
        operState = product_impl.getOpState();

        StructuredEvent structEvent =
          NotificationEvent.returnOperEventStruct( super._orb(),
                                                 objIOR,
                                                 eventName,
                                                 operState);

        publish( structEvent );
        logClient.LogOperationalStateChanged( myClass,
                                              myMethod,
                                              eventName,
                                              "createServant" );

        return product;
    }
    finally
    {
			logClient.LogMethodExit( myClass, myMethod );
     	}
	}

	/**
	 * Throws NameNotFound when the name is absent, which createServant relies on to detect a free
	 * name.
	 */
	public ServantBase find( String name )  throws  NameNotFound, UnspecifiedException
	{
		return m_base.find( name );
	}

	/**
	 * Applies the same out-of-service guard as createServant; the actual lookup and removal happen
	 * in m_base.
	 */
	public synchronized void removeServant( ServantBase s )
								throws ServantNotFound, OutOfService, UnspecifiedException
	{
			String myMethod = "removeServant";

      try
      {
				logClient.LogMethodEntry( myClass, myMethod );

				if ( m_OperationalState == OperationalState.os_OutOfService )
				{
					 logClient.LogFactoryOutOfService( myClass,
																						 myMethod,
																						 "Product",
																						 factoryName,
																						 "RemoveServant" );

					 String errMsg = "Factory's Op state is OutOfService, Cann't remove Product";

					 throw new OutOfService( errMsg, CompletionCode.cc_No );
				}

				m_base.removeServant( s );
			}
			finally
			{
				logClient.LogMethodExit( myClass, myMethod );
			}

	}

	public String name()
	{
		return m_base.name();
	}

	/**
	 * Rejects as_Unprovisioned here before m_base sees it; every other value is forwarded
	 * unchanged.
	 */
	public void setAdminState( AdministrativeState value )
									throws InvalidStateChange, UnspecifiedException
	{
		String myMethod = "setAdminState";
    try
    {
				logClient.LogMethodEntry( myClass, myMethod );

				if( value == AdministrativeState.as_Unprovisioned )
				{
					 String errMsg = "Exception InvalidStateChange in setAdminState()";

					 logClient.LogInvalidStateChange( myClass,
						  															myMethod,
																						"ProductFactory",
																						 "as_Unprovisioned",
																						 PersistUtils.AdminStateToStr( value ) );

					 throw new InvalidStateChange( errMsg, CompletionCode.cc_No );
			  }
					m_base.setAdminState( value );
		}
		finally
		{
				logClient.LogMethodExit( myClass, myMethod );
		}
	}

	public AdministrativeState getAdminState() throws UnspecifiedException
	{
		return m_base.getAdminState();
	}

	/**
	 * Returns the local field, so the value reflects only what this class set in the constructor
	 * or destroy.
	 */
	public OperationalState getOpState() throws UnspecifiedException
	{
		return m_OperationalState;
	}

	/**
	 * Always throws NoGuiProvisioned and never fills strHolder.
	 */
	public void provisioningGui( StringHolder strHolder )
							throws NoGuiProvisioned, UnspecifiedException
	{
		String myMethod  = "provisioningGui";
		logClient.LogNotImplemented( myClass, myMethod, "provisioningGui" );

		throw new NoGuiProvisioned( "Unimplemented", CompletionCode.cc_No );
	}

	/**
	 * A failed admin-state change or a failed publish is only logged, so destroy always goes on to
	 * destroy m_base unless those later steps throw.
	 */
	public void destroy() throws UnspecifiedException
	{
		String    myMethod = "destroy";
		String errMsg   = "";

    try
    {
				logClient.LogMethodEntry( myClass, myMethod );

			  try
			  {
				    setAdminState( AdministrativeState.as_OutOfService );
			  }
			  catch ( InvalidStateChange isch )
			  {
				    errMsg = "Exception InvalidStateChange occured while changing " +
									" Admin state of '" + factoryName + "' in destroy()";

				    N2BB_LogClient.instance().logMessage( myClass,
																						 myMethod,
																						 errMsg,
																						 3 );
			   }
			  catch ( UnspecifiedException ue )
			  {
				    errMsg = "Exception UnspecifiedException occured while changing Admin state of '" +
									factoryName + "' in destroy()";

				    N2BB_LogClient.instance().logMessage( myClass,
																						 myMethod,
																						errMsg,
																						3 );
			  }

        // Set before the events are built so that getOpState below reports os_Destroyed in the
        // operational event.
        m_OperationalState =  OperationalState.os_Destroyed;

			  // send events about the administrative, operational and
			  // provisioning state changes
			  try
		    {
			      // For a factory named "Product" the three events are "Product_asOutOfService",
			      // "Product_osDestroyed" and "Product_provision".
			      String adminEventName = factoryName + "_asOutOfService";

			      StructuredEvent adminStructEvent =
			        NotificationEvent.returnAdminEventStruct( super._orb(),
                                                        m_sMyIOR,
                                                        adminEventName,
                                                        AdministrativeState.as_OutOfService);

			      publish( adminStructEvent );

			      logClient.LogAdministrativeStateChanged( myClass,
                                                       myMethod,
                                                       adminEventName,
                                                       "ProductFactory" );

			      String operEventName = factoryName + "_osDestroyed";
			      OperationalState  operState = getOpState();

			      StructuredEvent operStructEvent =
			        NotificationEvent.returnOperEventStruct( super._orb(),
                                                       m_sMyIOR,
                                                       operEventName,
                                                       operState);

			      publish( operStructEvent );

			      logClient.LogOperationalStateChanged( myClass,
                                                    myMethod,
                                                   operEventName,
                                                   "ProductFactory");

			      String provEventName = factoryName + "_provision";

			      StructuredEvent provStructEvent =
			        NotificationEvent.returnProvisionEventStruct(  super._orb(),
                                                             m_sMyIOR,
                                                             provEventName);

		        publish( provStructEvent );

			      logClient.LogProvisioningStateChanged( myClass,
                                                     myMethod,
																										 provEventName,
																										 "ProductFactory");
			  }
			  catch ( UnspecifiedException ue )
			  {
				    // The completion code is logged as its integer value next to the message.
				    N2BB_LogClient.instance().logMessage( myClass,
																						 myMethod,
																						 ue.message +
																						 " Completion Code : " +
																						 ue.theCompletionCode.value(),
																						 3 );
			  }

				// name() reads from m_base, so it has to run before m_base.destroy().
				errMsg = "Destroying factory : " + name();
				N2BB_LogClient.instance().logMessage( myClass,
																					myMethod,
																					errMsg,
																					9 );

			  m_base.destroy();

				// Raises ProductServer's static cleanup flag only after m_base has been destroyed.
				ProductServer.m_bServerCleaned = true;

		}
	   finally
		 {
				logClient.LogMethodExit( myClass, myMethod );
		 }
	}

	public void statusGui( StringHolder strHolder )
									throws NoGuiProvisioned, UnspecifiedException
	{
		String myMethod  = "statusGui";
		logClient.LogNotImplemented( myClass, myMethod, "statusGui" );

		throw new NoGuiProvisioned( "Unimplemented", CompletionCode.cc_No );

	}

    /**
     * Passes the holders straight to m_base, which fills the list and the iterator.
     */
    public void list(int iCount, ServantBaseListHolder sblh,
		     ServantBaseIteratorHolder sbih)
	throws UnspecifiedException
    {
	m_base.list(iCount, sblh, sbih);
    }

	/**
	 * Forwards to m_base; this class keeps no timestamps of its own.
	 */
	public void getCreateTime( LongHolder createTime )
	 								throws UnspecifiedException, Unimplemented
   {
       m_base.getCreateTime( createTime );
   }

	 public void getLastModifiedTime( LongHolder modifiedTime )
	 								throws UnspecifiedException, Unimplemented
	  {
      m_base.getLastModifiedTime(modifiedTime);
	 	}

    /**
     * Returns m_base's integer result; createServant and destroy ignore it.
     */
    public int publish(StructuredEvent newEvt)
    {
	return( m_base.publish(newEvt) );
    }

	 /**
	  * Stores the IOR that destroy later puts into its events; nothing else in this class reads
	  * it.
	  */
	 public void setMyIOR( String sIOR )
	 {
		 m_sMyIOR = sIOR;
	}
}
