package com.quaradex.isa.ServerModule;

import com.n2b.util.N2BB_LogMessage;

import java.util.Properties;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.SystemException;
import org.omg.CosEventComm.Disconnected;
import org.omg.CosEventComm.PushConsumerOperations;
import org.omg.CosNaming.NameComponent;
import org.omg.CosNaming.NamingContextExt;
import org.omg.CosNaming.NamingContextExtHelper;
import org.omg.CosNaming.NamingContextPackage.CannotProceed;
import org.omg.CosNaming.NamingContextPackage.NotFound;

/**
 * Base servant holding a name and an administrative state, plus static helpers for the ORB, event
 * push and the naming service.
 */
public class ServantBase_impl
	extends ServantBasePOA
	implements ServantBaseOperations, java.io.Serializable {
	protected String m_strName = null;

	/**
	 * The ORB and POA are static and set only by the first caller that supplies them; later
	 * constructors and orb_main calls never replace them.
	 */
	public static org.omg.PortableServer.POA m_poa = null;
	public static ORB m_orb = null;

	protected AdministrativeState m_AdministrativeState = null;

	public static N2BB_LogMessage Msg_Logger = new N2BB_LogMessage();

	/**
	 * The push consumer is static, so every servant in the process sends through the same event
	 * channel proxy.
	 */
	private static org.omg.CosEventChannelAdmin.ProxyPushConsumer m_PushConsumr = null;

	private static int m_iCnt = 0;

	public boolean dirty = false;

	/*************************************************************************
	* Constructor
	****************************************************************************/
	public ServantBase_impl(ORB orb, org.omg.PortableServer.POA poa, String sName_) {
		// init runs first so that the name and state have defaults even if name generation below
		// fails.
		super();

		//set default values
		init();
		//get the number of times a servant base has been created
		m_iCnt++;
		// The count is static and not synchronized; concurrent construction can repeat or skip
		// numbers. Example: the third servant logs "Servant Base Created : 3 times".
		String strCntr = "Servant Base Created : " + m_iCnt + " times";
		Msg_Logger.sendMessage(strCntr, 6);

		//generate a name for the object
		if (sName_ == null || sName_.trim().equals("")) {
			try {
				m_strName =
					"Object_" + m_iCnt + "_on_" + java.net.InetAddress.getLocalHost().getHostAddress() + "_for_";
			} catch (Exception ex) {
				StringBuffer sBuffer = new StringBuffer();
				sBuffer.append("In ServantBase_impl, unable to get local host information");
				sBuffer.append(ex.getMessage());
				Msg_Logger.sendMessage(sBuffer.toString(), 3);
			}
		} else
			m_strName = sName_;

		if (m_orb == null)
			m_orb = orb;
		if (m_poa == null)
			m_poa = poa;
	}

	/********************************************************************
	* Sets the default administrative state and name
	************************************************************************/
	private void init() {
		this.m_AdministrativeState = AdministrativeState.as_Unprovisioned;
		this.m_strName = "Un_Named_Object";
	}

	public java.lang.String name() {
		return m_strName;
	}

	/**
	 * Accepts any state, including null; no transition check is made here even though
	 * InvalidStateChange is declared.
	 */
	public void setAdminState(com.quaradex.isa.ServerModule.AdministrativeState newState) throws InvalidStateChange, UnspecifiedException {
		this.m_AdministrativeState = newState;
	}

	public AdministrativeState getAdminState() throws UnspecifiedException {
		return this.m_AdministrativeState;
	}

	/* Not implemented in the base class; always throws an UnspecifiedException.
	*/
	public OperationalState getOpState()
		throws UnspecifiedException {
		throw new UnspecifiedException("'getOpState' method is not implented in ServantBase!", CompletionCode.cc_No);
	}

	/* These methods are stubs in the base class which only throw
	* UnspecifiedExceptions; subclasses override them.
	**/
	public void provisioningGui(StringHolder provisioningGui)
		throws NoGuiProvisioned, UnspecifiedException {
		throw new UnspecifiedException("Method not implemented in base class", CompletionCode.cc_No);
	}

	public void destroy()
		throws UnspecifiedException {
		throw new UnspecifiedException("Method not implemented in base class", CompletionCode.cc_No);
	}

	public void statusGui(StringHolder statusGui)
		throws NoGuiProvisioned, UnspecifiedException {
		throw new UnspecifiedException("Method not implemented in base class", CompletionCode.cc_No);
	}

	public void getCreateTime(org.omg.CORBA.LongHolder createTime)
		throws UnspecifiedException, Unimplemented {
		throw new Unimplemented("Method not implemented in base class", CompletionCode.cc_No);
	}

	public void getLastModifiedTime(org.omg.CORBA.LongHolder modifiedTime)
		throws UnspecifiedException, Unimplemented {
		throw new Unimplemented("Method not implemented in base class", CompletionCode.cc_No);
	}

	/**********************************************************************
	* This method sets the push consumer variable
	**********************************************************************/
	public void setPushConsumer(org.omg.CosEventChannelAdmin.ProxyPushConsumer push_c) {
		m_PushConsumr = push_c;
	}

	/**********************************************************************
	* This method returns the push consumer variable
	**********************************************************************/
	public org.omg.CosEventChannelAdmin.ProxyPushConsumer getPushConsumer() {
		return m_PushConsumr;
	}

	/*****************************************************************************
	* This method sends a message using the push consumer
	* Returns 0 on success and 1 if the send fails
	******************************************************************************/
	public synchronized int send(String s) {
		// With no consumer set, nothing is sent yet 0 (success) is returned.
		if (m_PushConsumr == null)
			return 0;

		// Uses the shared static ORB; if none was ever set this throws NullPointerException.
		Any any = m_orb.create_any();
		any.insert_string(s);

		return send(any);
	}

	/*****************************************************************************
	* This method sends a message using the push consumer
	* Returns 0 on success and 1 if the send fails
	******************************************************************************/
	public synchronized int send(Any any) {
		if (m_PushConsumr == null)
			return 0;

		String strExc = "";
		try {
			((PushConsumerOperations) m_PushConsumr).push(any);
			return 0;
		} catch (Disconnected e) {
			strExc = "CosEvent Connection failed";
			Msg_Logger.sendMessage(strExc, 3);
		} catch (SystemException e) {
			strExc = "System Exception";
			Msg_Logger.sendMessage(strExc, 3);
		} catch (Exception e) {
			strExc = "Other exception in send method of SBase_";
			Msg_Logger.sendMessage(strExc, 3);
		}

		// Any failure is logged and reported as 1; the exception itself is not passed to the
		// caller.
		return 1;
	}

	/*****************************************************************************
	* This method returns the naming context object.
	* @param no input parameters required
	* @return org.omg.CosNaming.NamingContextExt, or null if it cannot be obtained
	******************************************************************************/
	public static NamingContextExt getNamingContext() {
		org.omg.CORBA.Object objRef = null;

		NamingContextExt namingISAService = null;
		String strMsg = "";

		try {
			objRef = m_orb.resolve_initial_references("NameService");
		} catch (org.omg.CORBA.ORBPackage.InvalidName ex) {
			strMsg = "Cannot find the naming service.";
			Msg_Logger.sendMessage(strMsg, 3);
		} catch (Exception ex) {
			strMsg = "****Exception in getNamingContext ****";
			Msg_Logger.sendMessage(strMsg, 3);
		}
		if (objRef == null) {
			strMsg = "The Naming Service Object is null";
			Msg_Logger.sendMessage(strMsg, 3);
		}

		else {
			//narrow the CORBA Object
			try {
				namingISAService = NamingContextExtHelper.narrow(objRef);
			} catch (Exception e) {
				strMsg = "*** Naming Service is not ready! ***";
				Msg_Logger.sendMessage(strMsg, 3);
			}
			if (namingISAService == null) {
				strMsg = "The Naming Context Object is null . This object does not implement a NamingContext";
				Msg_Logger.sendMessage(strMsg, 3);
			}

		} //else objref !=null
		return namingISAService;
	}

	/***************************************************************************
	* This method is mainly used to search for a factory object in naming service
	*@param strName_  --- a string array
	*@return a corba object
	****************************************************************************/
	public static org.omg.CORBA.Object getFactoryObject(String strName_[]) throws org.omg.CosNaming.NamingContextPackage.NotFound {

		// Ensures every context on the path except the last element exists; the last element names
		// the factory itself, bound with kind "Factory".
		org.omg.CosNaming.NamingContextOperations namingISAService = ServantBase_impl.createNamingContext(strName_, strName_.length - 1);
		if (namingISAService == null)
			throw new NotFound();

		org.omg.CORBA.Object objRef = null;

		try {
			org.omg.CosNaming.NameComponent name[] = new org.omg.CosNaming.NameComponent[1];

			name[0] = new org.omg.CosNaming.NameComponent(strName_[strName_.length - 1], "Factory");

			objRef = namingISAService.resolve(name);
		} catch (org.omg.CosNaming.NamingContextPackage.NotFound e) {
			String strExc = "";
			strExc = "***Exception: NotFound***" + e.getMessage();
			Msg_Logger.sendMessage(strExc, 3);
			// NotFound is logged and rethrown; InvalidName and CannotProceed are only logged and
			// null is returned.
			throw (e);
		} catch (org.omg.CosNaming.NamingContextPackage.InvalidName e) {
			String strExc = "";
			strExc = "***Exception: InvalidName***" + e.getMessage();
			Msg_Logger.sendMessage(strExc, 3);
		} catch (CannotProceed e) {
			String strExc = "";
			strExc = "***Exception: CannotProceed***" + e.getMessage();
			Msg_Logger.sendMessage(strExc, 3);
		}
		return objRef;
	}

	/***************************************************************************
	* This method is used to bind a factory object in naming context
	*@param strName_  --- a string array
	*@param obj       --- a corba object
	*@return returns void
	****************************************************************************/
	public static void setFactoryObject(String strName_[], org.omg.CORBA.Object obj) {
		String strExc = "";
		// Creates any missing contexts along the path, then binds the object with rebind, so an
		// existing binding under the same name is replaced.
		org.omg.CosNaming.NamingContextOperations namingISAService = ServantBase_impl.createNamingContext(strName_, strName_.length - 1);

		try {
			org.omg.CosNaming.NameComponent name[] = new org.omg.CosNaming.NameComponent[1];
			name[0] = new org.omg.CosNaming.NameComponent(strName_[strName_.length - 1], "Factory");

			//rebind will add this object to the namingContext
			namingISAService.rebind(name, obj);
		} catch (Exception e) {
			strExc = "***Exception: In Set Factory Object***" + e.getMessage();
			Msg_Logger.sendMessage(strExc, 3);
		}
	}

	/*****************************************************************************
	* This method is mainly used to create a tree for naming context 
	*@param strName_  --- a string array each member of the array specifies a node in the tree
	*@param iLevel_   --- specifies the level of the tree one wants to build upto.
	*@return org.omg.CosNaming.NamingContextExt
	******************************************************************************/
	public static NamingContextExt createNamingContext(String strName_[], int iLevel_) {

		// A path of one element names no context: the root naming context is used.
		if (iLevel_ == 0)
			return ServantBase_impl.getNamingContext();

		// The recursion repeats work: each prefix level is recreated for every longer level, but
		// resolve finds the existing ones, so results do not change.
		for (int i = 1; i < iLevel_; i++)
			ServantBase_impl.createNamingContext(strName_, i);

		String strExc = "";

		try {
			org.omg.CosNaming.NamingContextOperations namingISAService = ServantBase_impl.getNamingContext();

			org.omg.CORBA.Object objRef = null;
			try {
				org.omg.CosNaming.NameComponent name[] = new NameComponent[iLevel_];

				for (int i = 0; i < iLevel_; i++)
					name[i] = new org.omg.CosNaming.NameComponent(strName_[i], "Context");

				try {
					objRef = namingISAService.resolve(name);
				} catch (NotFound ne) {
					try {
						// Creation happens only on NotFound; a bind made by another process in
						// between makes bind_new_context throw, which is only logged.
						namingISAService.bind_new_context(name);
						objRef = namingISAService.resolve(name);
					} catch (Exception e) {
						strExc = "***Exception:  In binding new context ***" + ne.getMessage();
						Msg_Logger.sendMessage(strExc, 3);
					}

				} catch (Exception e) {
					strExc = "***Exception:  In resolving name component ***" + e.getMessage();
					Msg_Logger.sendMessage(strExc, 3);
				}
				// If resolve failed, objRef is null and narrow returns null.
				return NamingContextExtHelper.narrow(objRef);
			} catch (Exception e) {
				strExc = "Exception in getNamingContext";
				Msg_Logger.sendMessage(strExc, 3);
			}
		} catch (Exception e) {

			strExc = "*** Naming Service Exception in createNameContext***";
			Msg_Logger.sendMessage(strExc, 3);
		}
		return null;
	}

	/**************************************************************************
	* This method initializes a new ORB and returns it to the clients.
	* The first ORB created is kept as the shared ORB.
	***************************************************************************/
	public static ORB orb_main(String[] args) {
		Properties props = System.getProperties();
		String strExc = "";
		ORB orb = null;
		try {
			// Each call creates a new ORB; only the first successful one becomes the shared m_orb.
			// Null is returned if initialization throws.
			orb = org.omg.CORBA.ORB.init(args, null);
			if (m_orb == null) {
				m_orb = orb;
			}
		} catch (Exception e) {
			strExc = "***Exception:  In Initializing orb ***" + e.getMessage();
			Msg_Logger.sendMessage(strExc, 3);
		}
		return orb;
	}
	/**************************************************************************
	* This method initializes a new ORB with the given properties and returns it.
	* The first ORB created is kept as the shared ORB.
	***************************************************************************/
	public static ORB orb_main(String[] args, Properties props) {
		String strExc = "";
		ORB orb = null;
		try {
			orb = org.omg.CORBA.ORB.init(args, props);
			if (m_orb == null) {
				m_orb = orb;
			}
		} catch (Exception e) {
			strExc = "***Exception:  In Initializing orb ***" + e.getMessage();
			Msg_Logger.sendMessage(strExc, 3);
		}
		return orb;
	}

} // End ServantBase_impl
