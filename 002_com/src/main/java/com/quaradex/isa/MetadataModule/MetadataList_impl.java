/*
 * Implements a CORBA servant that holds a named list of Metadata name/value items, along with
 * administrative and operational state and persistence hooks. An instance is built one of two
 * ways. The first constructor creates a live servant and resolves the factory through naming. The
 * second rebuilds an instance from stored times and numeric states, after which RestoreRefs must
 * reattach the factory, POA and enum states. provision and destroy build an object reference from
 * the servant name, change state, and publish admin, operational and provisioning events through
 * the factory set by setMyFactory or RestoreRefs. SaveRefs copies the transient enum states into
 * public int fields so they persist.
 */
package com.quaradex.isa.MetadataModule;

import com.evtario.LogModule.N2BB_LogClient;
import com.quaradex.isa.ServerModule.AdministrativeState;
import com.quaradex.isa.ServerModule.CompletionCode;
import com.quaradex.isa.ServerModule.InvalidStateChange;
import com.quaradex.isa.ServerModule.NameNotFound;
import com.quaradex.isa.ServerModule.NoGuiProvisioned;
import com.quaradex.isa.ServerModule.OperationalState;
import com.quaradex.isa.ServerModule.OutOfService;
import com.quaradex.isa.ServerModule.ProvisioningFailed;
import com.quaradex.isa.ServerModule.ServantBase_impl;
import com.quaradex.isa.ServerModule.ServantNotFound;
import com.quaradex.isa.ServerModule.ServantNotProvisioned;
import com.quaradex.isa.ServerModule.Unimplemented;
import com.quaradex.isa.ServerModule.UnspecifiedException;
import com.quaradex.isa.util.NotificationEvent;
import com.quaradex.isa.util.PersistUtils;

import java.io.Serializable;

import org.omg.CORBA.LongHolder;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.SystemException;
import org.omg.CosNaming.NamingContextPackage.NotFound;
import org.omg.CosNotification.StructuredEvent;
import org.omg.PortableServer.POA;

public class MetadataList_impl extends MetadataListPOA implements Serializable
{
	/**
	 * Holds the name, ORB, POA, admin state, times and dirty flag; most methods delegate to it, so
	 * it must exist before any other call.
	 */
	public ServantBase_impl m_base=null;
	/**
	 * Searched by getValue; null until aMetadata or setMetadataSet stores an array, which is kept
	 * by reference as passed.
	 */
	private Metadata[] m_Metadatas = null;
	/**
	 * Per-instance copy of the last number drawn in getNextCounter.
	 */
	private int m_iCnt=0;
	/**
	 * Class-wide counter shared by every instance and guarded by the class lock in getNextCounter.
	 */
	private static int s_iCnt;

	/**
	 * Transient, so it is lost on serialization and reattached by RestoreRefs; provision and
	 * destroy publish all their events through it.
	 */
	private transient MetadataListFactory_impl m_myFactory = null;
	/**
	 * Operational state lives here rather than in m_base, and getOpState returns this field.
	 */
	protected transient OperationalState m_OperationalState = null;
	private transient MetadataListFactory m_MetadataListFactory=null;
	/**
	 * Persisted numeric form of m_OperationalState, written by SaveRefs and read back by
	 * RestoreRefs or given to the second constructor.
	 */
	public int   m_OperationalState_num  = 0;
    /**
     * Persisted numeric form of the base's admin state, filled and read the same way as
     * m_OperationalState_num.
     */
    public int   m_AdministrativeState_num = 0;
	/**
	 * Becomes true only when destroy reaches the end of removeServant without throwing.
	 */
	private transient boolean m_bDestroySuccess = false;

	// logging class name
	private static final String myClass = "MetadataList";
	/**
	 * Milliseconds; the first constructor sets it at its end, while the second constructor leaves
	 * it at 0.
	 */
	private long m_aTime=0;   // access time


	// constructor
	public MetadataList_impl(ORB orb,
			                  POA thePOA, String strName) throws UnspecifiedException
	{
        String myMethod     = "MetadataList_impl";
		String errMsg;
		String subClassName = "MetadataListFactory";

		// check for null or empty string of instance name
		if ( (strName == null) || strName.trim().equals("")) {
			// If instane name is null then generate name based on System time
			strName ="MetadataList_" + System.currentTimeMillis()+"_"+ getNextCounter();
		}

		String nameContext=null;
		String factoryName=null;
		String factoryPOA=null;
		String parameter=null;

		try
		{
			// On failure the error is logged and rethrown as UnspecifiedException with cc_No, so
			// os_Created is set only after the base exists.
			m_base = new ServantBase_impl( orb, thePOA, strName);
			N2BB_LogClient.instance().LogServantCreated( this.myClass,
														 myMethod, this.myClass, strName);

			m_OperationalState = OperationalState.os_Created;
		}
		catch (Exception ex)
		{
			// We need to log the creation failure exception
			N2BB_LogClient.instance().LogCreateFailed( this.myClass,
													   myMethod, myMethod,
													   ex.getMessage());
			throw new UnspecifiedException ("Unable to create <"+strName+">: "
										  + ex.getMessage(), CompletionCode.cc_No );
		}

		// get a pointer to the factory
		try
		{
			// All three settings are read before any naming lookup, and a failure in any one
			// aborts construction with a level 3 log entry.
			nameContext = MetadataListServer.returnNameContext();
			factoryName = MetadataListServer.returnFactoryName();
			factoryPOA = MetadataListServer.returnFactoryPOA();

		} catch (Exception excp)
		{
			errMsg = "Exception while getting settings value from MetadataListServer: " + excp.getMessage();
			N2BB_LogClient.instance().logMessage( this.myClass,
												  myMethod, errMsg, 3);
			throw new UnspecifiedException ( errMsg, CompletionCode.cc_No );
		}

		// In this constructor the field is still at its initial null, so the naming lookup always
		// runs.
		if (m_MetadataListFactory == null)
		{
			try
		        {
				String[] strFullPath = { nameContext, factoryName};

				// The path is context then name, e.g. {nameContext, factoryName}. NotFound and
				// SystemException are caught before the general catch so each gets its own log
				// call.
				org.omg.CORBA.Object fObj = ServantBase_impl.getFactoryObject
					( strFullPath);

				m_MetadataListFactory = MetadataListFactoryHelper.
					narrow(fObj);
			}
			catch(NotFound nfExp)
			{
				errMsg = "In MetadataList ctor,  NotFound exception while trying to get MetadataListFactory : "+
					nfExp.getMessage();

				N2BB_LogClient.instance().LogNotFound
					( myClass, myMethod,
					  "CosNaming.NamingContextPackage: " + nfExp.getMessage());

				throw  new UnspecifiedException (errMsg, CompletionCode.cc_No );
			}
			catch(SystemException se)
			{
				errMsg = "In MetadataList ctor, system exception while trying to get MetadataListFactory : "+
					se.getMessage();

				N2BB_LogClient.instance().LogNarrowFailed
					( myClass, myMethod,
					  subClassName, se.getMessage());

				throw  new UnspecifiedException (errMsg, CompletionCode.cc_No );
			}
			catch(Exception ex)
			{
				errMsg = "In MetadataList ctor, general exception while trying to get MetadataListFactory : "+
					ex.getMessage();

				N2BB_LogClient.instance().LogNarrowFailed
					( myClass, myMethod,
					  subClassName, ex.getMessage());

				throw  new UnspecifiedException (errMsg, CompletionCode.cc_No );
			}
		}
		// A freshly built servant starts clean rather than dirty, with its access time set to now.
		m_base.setDirty(false);
		m_aTime = System.currentTimeMillis();
	}

	// constructor
	public MetadataList_impl(ORB orb,
							 String strName , long cTime, long mTime, int as_num,
							 int os_num)
	{
		// No naming lookup happens here, and m_OperationalState, both factory fields and the POA
		// stay unset until RestoreRefs runs.
		this.m_base = new ServantBase_impl( orb, strName , cTime,mTime);
		m_OperationalState_num  = os_num;
		m_AdministrativeState_num = as_num;
	}

	/**
	 * Returns the stored array itself, or null if none was ever set.
	 */
	public Metadata[] aMetadata()
	{
		return m_Metadatas;
	}

	public synchronized void aMetadata(Metadata[] value)
	{
		String myMethod = "set aMetadata";

		N2BB_LogClient.instance().LogMethodEntry(this.myClass, myMethod);

		// Replaces the whole array and marks the base dirty so the change is picked up for
		// persistence.
		m_Metadatas = value;
		m_base.setDirty(true);

		N2BB_LogClient.instance().LogMethodExit(this.myClass, myMethod);

	}

	public synchronized String getValue(String name)
		throws OutOfService, NameNotFound, UnspecifiedException
	{
		boolean      found = false;
		String value=null;
		String metaName = this.name();
		String myMethod = "getValue";

		// Either state alone being out of service is enough to reject the lookup before any
		// search.
		if( getAdminState() == AdministrativeState.as_OutOfService ||
			getOpState()    == OperationalState.os_OutOfService )
		{
			String errorMsg = metaName+" is out of service";

			N2BB_LogClient.instance().LogOutOfService( this.myClass,
													   myMethod, metaName);

			throw new OutOfService( errorMsg, CompletionCode.cc_No );
		}

		// An unassigned item array matches nothing. Names are matched ignoring case, and the first
		// match in array order wins.
		for (int i=0; m_Metadatas != null && i<m_Metadatas.length; i++)
		{
			// Item names and the argument must be non-null or compareToIgnoreCase throws; e.g. a
			// stored "Title" matches a request for "title".
			if (m_Metadatas[i].name.compareToIgnoreCase(name) == 0)
			{
			  return (m_Metadatas[i].value);
			}
		}

		// Reached only when no item matched, so an absent name always ends in a logged
		// NameNotFound.
		if (!found)
		{
			String errorMsg = name+
				" of metadata item not found to return value of it";

			N2BB_LogClient.instance().LogNotFound( this.myClass,
												   myMethod, name);

                        throw new NameNotFound( errorMsg, CompletionCode.cc_No );
		}

		return value;
	}

	public void unstreamMetadataList( )
		throws OutOfService, UnspecifiedException
	{
		String myMethod = "unstreamMetadataList";

		// Only logs that the operation is not implemented; it changes no state and throws nothing.
		N2BB_LogClient.instance().LogNotImplemented( this.myClass,
													 myMethod, "unstreamMetadataList");
	};

	// Provisioning operations:

	public void getProvisioning()
	   throws UnspecifiedException, ServantNotProvisioned
	{
		String servantName = this.name();
	        String myMethod = "getProvisioning";

		// Throws only when the servant is both unprovisioned and still os_Created; every other
		// combination returns without effect.
		if( (getAdminState() == AdministrativeState.as_Unprovisioned )
			&& ( getOpState() == OperationalState.os_Created))
		{
			String errorMsg = servantName+" is not provisioned";

			N2BB_LogClient.instance().LogNotProvisioned( this.myClass,
														 myMethod, servantName, "getting provisioning");

			throw new ServantNotProvisioned( errorMsg, CompletionCode.cc_No );
		}
	}

	public void provision()
	   throws UnspecifiedException, InvalidStateChange, ProvisioningFailed
	{
        String strIOR;
		StructuredEvent newEvt;
		String servantName = this.name();
		String eventName;
		String myMethod = "provision";

        try
        {
			N2BB_LogClient.instance().LogMethodEntry(this.myClass,
													 myMethod);

            // The servant name's bytes serve as the object id, paired with the MetadataList
            // repository id, so the same name always maps to the same id in this POA.
            MetadataList metadatalist_ior =
				MetadataListHelper.narrow(
					m_base.m_poa.create_reference_with_id(name().getBytes(),
														  "IDL:isa.quaradex.com/MetadataModule/MetadataList:1.0"));

			strIOR = m_base.m_orb.object_to_string(metadatalist_ior);
            eventName = servantName + "_asInService";
            // The admin state changes before the event is built, so the published admin event
            // carries as_InService.
            this.m_base.setAdminState(AdministrativeState.as_InService);

            newEvt = new StructuredEvent();
            newEvt = NotificationEvent.returnAdminEventStruct( m_base.m_orb,
															   strIOR, eventName, getAdminState());
			// m_myFactory must already be set through setMyFactory or RestoreRefs before provision
			// is called.
			m_myFactory.publish(newEvt);

			N2BB_LogClient.instance().LogAdministrativeStateChanged( this.myClass,
																	 myMethod, eventName, "Provision");

			// The operational event name is the servant name joined directly to the state's string
			// form; provision publishes the current operational state without changing it.
			eventName = servantName+getOpState();
            newEvt =
				NotificationEvent.returnOperEventStruct( m_base.m_orb,
														 strIOR,eventName, getOpState());
			m_myFactory.publish(newEvt);

			N2BB_LogClient.instance().LogOperationalStateChanged( this.myClass,
																  myMethod, eventName, "Provision");

			eventName = servantName +"_provision";
			newEvt =
				NotificationEvent.returnProvisionEventStruct( m_base.m_orb,
															  strIOR,eventName);
			m_myFactory.publish(newEvt);

			N2BB_LogClient.instance().LogProvisioningStateChanged( this.myClass,
																   myMethod, eventName, "Provision");

			m_base.setDirty(true);
        }
		catch (org.omg.PortableServer.POAPackage.WrongPolicy wp)
		{
			throw new UnspecifiedException("Can't make the reference of " + servantName + " : " + wp, CompletionCode.cc_No);
		}
		finally
		{
			// Exit is logged on every path, including when an exception is thrown.
			N2BB_LogClient.instance().LogMethodExit(this.myClass,
													myMethod);
		}
	}

	/**
	 * Hands out the stored array reference, possibly null, without checking any state.
	 */
	public void getMetadataSet(MetadataSetHolder theMetadataSet)
	   throws ServantNotProvisioned, Unimplemented, UnspecifiedException
	{
		String myMethod = "getMetadataSet";
		N2BB_LogClient.instance().LogMethodEntry(this.myClass, myMethod);

		//
		//	WARNING : need something here to check that current provisioning info is correct
		//

		theMetadataSet.value = this.m_Metadatas;

		N2BB_LogClient.instance().LogMethodExit(this.myClass, myMethod);
	}

	/**
	 * Does the same thing as the aMetadata setter, but logs under the literal class name.
	 */
	public synchronized void setMetadataSet(Metadata[] theMetadataSet)
		throws ProvisioningFailed, Unimplemented, UnspecifiedException
	{
		String myMethod = "setMetadataSet";
		N2BB_LogClient.instance().LogMethodEntry("MetadataList",
												 myMethod);

		this.m_Metadatas = theMetadataSet;
		m_base.setDirty(true);

		N2BB_LogClient.instance().LogMethodExit("MetadataList",
												myMethod);
	}

	public String name(){ return m_base.name(); }

	// state manipulation

	public void setAdminState(AdministrativeState value)
		throws InvalidStateChange, UnspecifiedException
	{
		// The base checks the transition first, so the dirty flag is set only if no exception was
		// thrown.
		this.m_base.setAdminState(value);
		m_base.setDirty(true);
	};

	public AdministrativeState getAdminState()
	   throws UnspecifiedException
	{
		return this.m_base.getAdminState();
	};

	public OperationalState getOpState()
	   throws UnspecifiedException
	{
		// Null on an instance made by the second constructor until RestoreRefs converts the stored
		// number.
		return this.m_OperationalState;
	}

	// provisioning and status GUI operations

	public void provisioningGui(StringHolder strHolder)
	   throws NoGuiProvisioned, UnspecifiedException
	{
		String myMethod = "provisioningGui";

		N2BB_LogClient.instance().LogNotImplemented( this.myClass,
													 myMethod, "provisioningGui");

		// Derives the applet name from the class name by cutting at the last underscore, e.g.
		// com.quaradex.isa.MetadataModule.MetadataList_impl gives
		// com.quaradex.isa.MetadataModule.MetadataListProvisioningApplet.
		String strName = this.getClass().getName();
		// A class name without an underscore gives -1 here, and the substring call then throws
		// StringIndexOutOfBoundsException.
		int iIdx = strName.lastIndexOf("_");
		strHolder.value = strName.substring(0,iIdx)+"ProvisioningApplet";
	}

	public void statusGui(StringHolder strHolder)
	   throws NoGuiProvisioned, UnspecifiedException
	{
		String myMethod = "statusGui";

		N2BB_LogClient.instance().LogNotImplemented( this.myClass,
													 myMethod, "statusGui");

		String strName = this.getClass().getName();
		int iIdx = strName.lastIndexOf("_");
		// Uses the same cut as provisioningGui, e.g. giving
		// com.quaradex.isa.MetadataModule.MetadataListStatusApplet.
		strHolder.value = strName.substring(0,iIdx)+"StatusApplet";
	}

	public void destroy()
	   throws UnspecifiedException
	{
		String myMethod = "destroy";

		// Cleared first so that a destroy which throws reports false.
		m_bDestroySuccess = false;
		String servantName=this.name();
                String sMthdMsg="For MetadataList <"+servantName+">";

                try
                {
                    N2BB_LogClient.instance().LogMethodEntry( this.myClass,
															  myMethod, sMthdMsg);

                    try
                    {
			// Both states change before any event is built, so the published events carry
			// as_OutOfService and os_Destroyed.
			this.setAdminState(AdministrativeState.as_OutOfService);
			m_OperationalState = OperationalState.os_Destroyed;

			MetadataList metadatalist_ior=MetadataListHelper.narrow
                            (this.m_base.m_poa.create_reference_with_id
                            (name().getBytes(),
                        "IDL:isa.quaradex.com/MetadataModule/MetadataList:1.0"));

			String strIOR = this.m_base.m_orb.object_to_string
                            (metadatalist_ior);

                        StructuredEvent newEvt = null;
                        String sSvntNm=servantName+"_asOutOfService";

                        try
                        {
                          // These events use the ORB from super._orb(), not m_base.m_orb; any
                          // publishing failure is logged at level 3 and swallowed so removal still
                          // runs.
                          newEvt =
			    NotificationEvent.returnAdminEventStruct
							(super._orb(),
			     strIOR, sSvntNm,getAdminState());
			  m_myFactory.publish(newEvt);
			  N2BB_LogClient.instance().LogAdministrativeStateChanged
				  (this.myClass, myMethod, sSvntNm, myMethod);
			  sSvntNm=servantName+"_osDestroyed";

                          newEvt =
			    NotificationEvent.returnOperEventStruct
							(super._orb(),
			     strIOR,sSvntNm,getOpState());
			  m_myFactory.publish(newEvt);
			  N2BB_LogClient.instance().LogOperationalStateChanged
				  (this.myClass, myMethod, sSvntNm, myMethod);
			  sSvntNm=servantName +"_provision";
                          newEvt = NotificationEvent.returnProvisionEventStruct
							(super._orb(),
			     strIOR,sSvntNm);
			  m_myFactory.publish(newEvt);
			  N2BB_LogClient.instance().LogProvisioningStateChanged
				  (this.myClass, myMethod, sSvntNm, myMethod);
                        }
                        catch(Exception excp)
                        {
                        	String sErr="Error while publishing destroy notifications for MetadataList <"
                        		+servantName+"> : "+excp.toString();
	                        N2BB_LogClient.instance().logMessage
	                        	(this.myClass, myMethod, sErr, 3);
                        }

			// Removal is the last step; if it throws ServantNotFound, the success flag stays false
			// but the state changes already made are kept.
			m_myFactory.removeServant( servantName );
			m_bDestroySuccess = true;
                    }
                    catch (InvalidStateChange ex)
                    {
                        // Each known exception gets its own log call and is rethrown as
                        // UnspecifiedException with cc_No; the general catch wraps anything else.
                        N2BB_LogClient.instance().LogInvalidStateChange
				(this.myClass, myMethod, myMethod, "Administrative", "as_OutOfService");
                        throw new UnspecifiedException(ex.message, CompletionCode.cc_No );
                    }

                    catch (ServantNotFound ex)
                    {
                        N2BB_LogClient.instance().LogNotFound
					(this.myClass, myMethod, servantName );
                        throw new UnspecifiedException(ex.message, CompletionCode.cc_No );
                    }

                    catch (OutOfService ex)
                    {
			N2BB_LogClient.instance().LogOutOfService
				      ( this.myClass, myMethod, servantName );
			throw new UnspecifiedException(ex.message, CompletionCode.cc_No );
                    }

                    catch (Exception ex)
                    {
                    	String sErr="Exception while destroying MetadataList <"
                    		+servantName+"> : "+ex.toString();
                        N2BB_LogClient.instance().logMessage
                        	(this.myClass, myMethod, sErr, 3);
                        throw new UnspecifiedException(sErr, CompletionCode.cc_No );
                    }
                }
                finally
                {
                    N2BB_LogClient.instance().LogMethodExit
                    	(this.myClass, myMethod, sMthdMsg);
                }
	}

	public void getCreateTime(LongHolder createTime)
	   throws UnspecifiedException, Unimplemented
	{
		// Delegates to the base, which owns the creation and modification times.
		m_base.getCreateTime(createTime);
	}

	public void getLastModifiedTime(LongHolder lastModifiedTime)
		throws UnspecifiedException, Unimplemented
	{
		m_base.getLastModifiedTime(lastModifiedTime);
	}

	// MISC
	public long getLastAccessedTime() { return m_aTime; }
	public void updateLastAccessedTime() { m_aTime = System.currentTimeMillis();  }
	public void setMyFactory(MetadataListFactory_impl myfactory)
	{
	    m_myFactory = myfactory;
	    // Marks the base dirty, so reattaching a factory counts as a change.
	    m_base.setDirty(true);
	}

	public MetadataListFactory_impl getMyFactory() { return m_myFactory; }

	public synchronized void SaveRefs()
	{
		String myMethod = "SaveRefs";

		OperationalState op=m_OperationalState;
		// The enum states are transient, so this must run before serialization to keep them as
		// ints.
		this.m_OperationalState_num =
			PersistUtils.OperStateToNum(m_OperationalState);

		AdministrativeState as=null;
		try {
			as = this.m_base.getAdminState();
			this.m_AdministrativeState_num =
				PersistUtils.AdminStateToNum(as);
		}
		catch(Exception ex) {
			String errorMsg="In SaveRefs(), error to getAdminState or calling " +
				"PersistUtils.AdminStateToNum() method" + ex.getMessage();
			N2BB_LogClient.	instance().logStackTrace(this.myClass, myMethod,
													 errorMsg, ex, 3);
		}
	}

	public void RestoreRefs
		(MetadataListFactory_impl metadatalistFactImpl,
		 MetadataListFactory metadatalistFactRef, POA mdlPOA)
	{
		String myMethod = "RestoreRefs";

		// Must run after deserialization or the second constructor, and before provision or
		// destroy use the factory, POA or states.
		this.m_myFactory= metadatalistFactImpl;
		this.m_MetadataListFactory = metadatalistFactRef;
		this.m_base.m_poa = mdlPOA;

		// Does the reverse of SaveRefs using the numbers that were saved or passed in.
		this.m_OperationalState =
			PersistUtils.NumToOperState(m_OperationalState_num);
		try{
			// Goes through the base's setAdminState, so a rejected transition is only logged and
			// the base keeps its current admin state.
			this.m_base.setAdminState
				(PersistUtils.NumToAdminState(m_AdministrativeState_num));
		}
		catch(Exception ex) {
			String errorMsg="In RestoreRefs(), error while setting AdminState" +
				" using PersistUtils.NumToAdminState() method: " + ex.getMessage();
			N2BB_LogClient.	instance().logStackTrace(this.myClass, myMethod,
													 errorMsg, ex, 3);
		}
	}

	/**
	 * The class lock makes the number unique across all instances; the first call in a JVM returns
	 * 1.
	 */
	private synchronized long getNextCounter()
	{
		synchronized (MetadataList_impl.class)
		{
			m_iCnt = ++s_iCnt;
			return m_iCnt;
		}
    }


	/**
	 * True only after a destroy that completed removeServant; it is cleared at the start of every
	 * destroy.
	 */
	public boolean wasDestroySuccessful()
	{
		return m_bDestroySuccess;
	}
}
