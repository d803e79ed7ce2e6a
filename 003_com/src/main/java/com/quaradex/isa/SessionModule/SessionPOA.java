/*
 * Serves remote calls on a Session object. The ORB hands _invoke an operation name, an argument
 * stream and a reply handler. _invoke finds the name by binary search in a sorted table and jumps
 * to the matching private handler. Each handler reads its arguments from the stream in wire order,
 * calls the abstract operation that a concrete subclass supplies through SessionOperations, and
 * marshals either the normal results or a declared user exception into a reply obtained from the
 * handler. No per-request state is kept; the only shared data is the static list of repository
 * ids.
 */
package com.quaradex.isa.SessionModule;

import com.quaradex.isa.EquipmentModule.Terminal;
import com.quaradex.isa.EquipmentModule.TerminalHelper;
import com.quaradex.isa.ServerModule.AdministrativeState;
import com.quaradex.isa.ServerModule.AdministrativeStateHelper;
import com.quaradex.isa.ServerModule.AdministrativeStateHolder;
import com.quaradex.isa.ServerModule.DestroyFailed;
import com.quaradex.isa.ServerModule.DestroyFailedHelper;
import com.quaradex.isa.ServerModule.DuplicateServant;
import com.quaradex.isa.ServerModule.DuplicateServantHelper;
import com.quaradex.isa.ServerModule.InvalidStateChange;
import com.quaradex.isa.ServerModule.InvalidStateChangeHelper;
import com.quaradex.isa.ServerModule.NoGuiProvisioned;
import com.quaradex.isa.ServerModule.NoGuiProvisionedHelper;
import com.quaradex.isa.ServerModule.OperationalState;
import com.quaradex.isa.ServerModule.OperationalStateHelper;
import com.quaradex.isa.ServerModule.OperationalStateHolder;
import com.quaradex.isa.ServerModule.OutOfService;
import com.quaradex.isa.ServerModule.OutOfServiceHelper;
import com.quaradex.isa.ServerModule.ProvisioningFailed;
import com.quaradex.isa.ServerModule.ProvisioningFailedHelper;
import com.quaradex.isa.ServerModule.ServantNotFound;
import com.quaradex.isa.ServerModule.ServantNotFoundHelper;
import com.quaradex.isa.ServerModule.ServantNotProvisioned;
import com.quaradex.isa.ServerModule.ServantNotProvisionedHelper;
import com.quaradex.isa.ServerModule.Unimplemented;
import com.quaradex.isa.ServerModule.UnimplementedHelper;
import com.quaradex.isa.ServerModule.UnspecifiedException;
import com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper;
import com.quaradex.isa.SessionModule.SessionPackage.aResource_defHelper;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.LongHolder;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

/**
 * Abstract super-class for the ISA session servant.
 */
public abstract class SessionPOA extends Servant
	implements InvokeHandler, SessionOperations
{
	// Basic Operations
	public Session _this() {
		// Narrows the reference that the base Servant produces for this servant to the typed
		// Session interface, so callers get a Session reference rather than a plain object
		// reference.
		return SessionHelper.narrow(super._this_object());
	}

	public Session _this(ORB orb) {
		// Same as the no-argument form, but passes the ORB explicitly, which the base class uses
		// when the servant has to be implicitly activated outside a request.
		return SessionHelper.narrow(super._this_object(orb));
	}

	/**
	 * Repository ids this servant supports, most-derived interface first and its ServantBase
	 * parent second; the ORB uses them to answer type checks such as is_a on the object reference.
	 */
	static final String[] _ob_ids_ = { "IDL:isa.quaradex.com/SessionModule/Session:1.0", "IDL:isa.quaradex.com/ServerModule/ServantBase:1.0"
	};

	public String[] _all_interfaces(POA poa, byte[] obj_id) {
		// Ignores both the POA and the object id, so every object incarnated by this servant
		// reports the same two ids; the static array itself is returned, not a copy.
		return _ob_ids_;
	}

	// Request Dispatcher
	public OutputStream _invoke(String opName, InputStream in, ResponseHandler rh) {
		// Sorted operation names, searched by binary search
		String[] _Operationtable_ = { "_get_aResource", "_get_name", "_get_theSessionGateway", "_get_theSessionProvisioning",
				"_get_theSessionProvisioning_142", "_get_theSessionState", "_get_theTerminal", "_set_aResource",
				"_set_theSessionGateway", "_set_theSessionProvisioning", "_set_theSessionProvisioning_142",
				"_set_theTerminal", "addPrivateData", "addResource", "addResources", "addResourcesWithCallback",
				"destroy", "destroyWithReason", "getAdminState", "getCreateTime", "getLastModifiedTime", "getOpState",
				"getProvisioning", "getProvisioning_142", "getResources", "negotiateResources", "provision",
				"provision_142", "provisioningGui", "removeResource", "setAdminState", "statusGui" };
		// The operation table above is rebuilt on each call and must stay sorted by
		// String.compareTo, with each switch case number equal to that name's position; a name
		// added out of order, or without renumbering the later cases, sends requests to the wrong
		// handler or to BAD_OPERATION. Because '_' sorts after capitals but before lowercase
		// letters, every "_get_" and "_set_" name comes first, and "provision_142" sits before
		// "provisioningGui".
		OutputStream out = null;
		int a = 0, b = (_Operationtable_.length - 1);
		int index = -1;

		// Binary search over the 32 names; index stays -1 if the name is absent. Example for
		// "destroy": a=0,b=31 gives c=15 "addResourcesWithCallback" (smaller, a=16); c=23
		// "getProvisioning_142" (larger, b=22); c=19 "getCreateTime" (larger, b=18); c=17
		// "destroyWithReason" (larger because "destroy" is its prefix, b=16); c=16 matches, so
		// index is 16.
		while (a <= b) {
			int c = (a + b) / 2;
			int d = _Operationtable_[c].compareTo(opName);

			if (d == 0) {
				index = c;
				break;
			} else if (d > 0) {
				b = c - 1;
			} else {
				a = c + 1;
			}
		}

		// Each case delegates to one handler whose returned stream goes back to the ORB as the
		// reply; attribute accessors use the _OB_att_ handlers and IDL operations use the _OB_op_
		// handlers.
		switch (index) {
			case 0: // "_get_aResource"
				out = _OB_att_get_aResource(in, rh);
				break;

			case 1: // "_get_name"
				out = _OB_att_get_name(in, rh);
				break;

			case 2: // "_get_theSessionGateway"
				out = _OB_att_get_theSessionGateway(in, rh);
				break;

			case 3: // "_get_theSessionProvisioning"
				out = _OB_att_get_theSessionProvisioning(in, rh);
				break;

			case 4: // "_get_theSessionProvisioning_142"
				out = _OB_att_get_theSessionProvisioning_142(in, rh);
				break;

			case 5: // "_get_theSessionState"
				out = _OB_att_get_theSessionState(in, rh);
				break;

			case 6: // "_get_theTerminal"
				out = _OB_att_get_theTerminal(in, rh);
				break;

			case 7: // "_set_aResource"
				out = _OB_att_set_aResource(in, rh);
				break;

			case 8: // "_set_theSessionGateway"
				out = _OB_att_set_theSessionGateway(in, rh);
				break;

			case 9: // "_set_theSessionProvisioning"
				out = _OB_att_set_theSessionProvisioning(in, rh);
				break;

			case 10: // "_set_theSessionProvisioning_142"
				out = _OB_att_set_theSessionProvisioning_142(in, rh);
				break;

			case 11: // "_set_theTerminal"
				out = _OB_att_set_theTerminal(in, rh);
				break;
				
			case 12: // "addPrivateData"
				out = _OB_op_addPrivateData(in, rh);
				break;
				
			case 13: // "addResource"
				out = _OB_op_addResource(in, rh);
				break;
				
			case 14: // "addResources"
				out = _OB_op_addResources(in, rh);
				break;
				
			case 15: // "addResourcesWithCallback"
				out = _OB_op_addResourcesWithCallback(in, rh);
				break;
				
			case 16: // "destroy"
				out = _OB_op_destroy(in, rh);
				break;
				
			case 17: // "destroyWithReason"
				out = _OB_op_destroyWithReason(in, rh);
				break;
				
			case 18: // "getAdminState"
				out = _OB_op_getAdminState(in, rh);
				break;
					
			case 19: // "getCreateTime"
				out = _OB_op_getCreateTime(in, rh);
				break;
			
			case 20: // "getLastModifiedTime"
				out = _OB_op_getLastModifiedTime(in, rh);
				break;
			
			case 21: // "getOpState"
				out = _OB_op_getOpState(in, rh);
				break;
			
			case 22: // "getProvisioning"
				out = _OB_op_getProvisioning(in, rh);
				break;
			
			case 23: // "getProvisioning_142"
				out = _OB_op_getProvisioning_142(in, rh);
				break;
				
			case 24: // "getResources"
				out = _OB_op_getResources(in, rh);
				break;
				
			case 25: // "negotiateResources"
				out = _OB_op_negotiateResources(in, rh);
				break;
				
			case 26: // "provision"
				out = _OB_op_provision(in, rh);
				break;
				
			case 27: // "provision_142"
				out = _OB_op_provision_142(in, rh);
				break;
				
			case 28: // "provisioningGui"
				out = _OB_op_provisioningGui(in, rh);
				break;
				
			case 29: // "removeResource"
				out = _OB_op_removeResource(in, rh);
				break;
				
			case 30: // "setAdminState"
				out = _OB_op_setAdminState(in, rh);
				break;
					
			case 31: // "statusGui"
				out = _OB_op_statusGui(in, rh);
				break;
				
			default:
				// An unknown operation name leaves index at -1 and raises the CORBA system
				// exception BAD_OPERATION, which the ORB reports to the client in place of a
				// normal reply.
				throw new BAD_OPERATION();
		}

		return out;
	}

	// Get attribute aResource
	private OutputStream _OB_att_get_aResource(InputStream in, ResponseHandler rh) {
		// Attribute reads carry no arguments, so the input stream is not touched; the reply is
		// created only after the servant call returns, so an exception from the call leaves
		// _invoke before any reply is started.
		Resource[] result = null;
		OutputStream out = null;
		result = aResource();
		out = rh.createReply();
		aResource_defHelper.write(out, result);
		return out;
	}

	// Get attribute name
	private OutputStream _OB_att_get_name(InputStream in, ResponseHandler rh) {
		String result = null;
		OutputStream out = null;
		result = name();
		out = rh.createReply();
		// The returned name is marshalled as an IDL string in the normal reply.
		out.write_string(result);
		return out;
	}

	// Get attribute theSessionGateway
	private OutputStream _OB_att_get_theSessionGateway(InputStream in, ResponseHandler rh) {
		SessionGateway result = null;
		OutputStream out = null;
		result = theSessionGateway();
		out = rh.createReply();
		// The gateway object reference is marshalled through its helper so the client receives a
		// usable reference.
		SessionGatewayHelper.write(out, result);
		return out;
	}

	// Get attribute theSessionProvisioning
	private OutputStream _OB_att_get_theSessionProvisioning(InputStream in, ResponseHandler rh) {
		SessionProvisioning result = null;
		OutputStream out = null;
		result = theSessionProvisioning();
		out = rh.createReply();
		SessionProvisioningHelper.write(out, result);
		return out;
	}

	// Get attribute theSessionProvisioning_142
	private OutputStream _OB_att_get_theSessionProvisioning_142(InputStream in, ResponseHandler rh) {
		SessionProvisioning_142 result = null;
		OutputStream out = null;
		result = theSessionProvisioning_142();
		out = rh.createReply();
		SessionProvisioning_142Helper.write(out, result);
		return out;
	}

	// Get attribute theSessionState
	private OutputStream _OB_att_get_theSessionState(InputStream in, ResponseHandler rh) {
		SessionState result = null;
		OutputStream out = null;
		result = theSessionState();
		out = rh.createReply();
		SessionStateHelper.write(out, result);
		return out;
	}

	// Get attribute theTerminal
	private OutputStream _OB_att_get_theTerminal(InputStream in, ResponseHandler rh) {
		Terminal result = null;
		OutputStream out = null;
		result = theTerminal();
		out = rh.createReply();
		TerminalHelper.write(out, result);
		return out;
	}

	// Set attribute aResource
	private OutputStream _OB_att_set_aResource(InputStream in, ResponseHandler rh) {
		OutputStream out = null;
		// Setter handlers read the new value from the request before calling the servant and
		// answer with an empty normal reply, since an attribute write returns nothing.
		Resource[] attr = aResource_defHelper.read(in);
		aResource(attr);
		out = rh.createReply();
		return out;
	}

	// Set attribute theSessionGateway
	private OutputStream _OB_att_set_theSessionGateway(InputStream in, ResponseHandler rh) {
		OutputStream out = null;
		SessionGateway attr = SessionGatewayHelper.read(in);
		theSessionGateway(attr);
		out = rh.createReply();
		return out;
	}

	// Set attribute theSessionProvisioning
	private OutputStream _OB_att_set_theSessionProvisioning(InputStream in, ResponseHandler rh) {
		OutputStream out = null;
		SessionProvisioning attr = SessionProvisioningHelper.read(in);
		theSessionProvisioning(attr);
		out = rh.createReply();
		return out;
	}

	// Set attribute theSessionProvisioning_142
	private OutputStream _OB_att_set_theSessionProvisioning_142(InputStream in, ResponseHandler rh) {
		OutputStream out = null;
		SessionProvisioning_142 attr = SessionProvisioning_142Helper.read(in);
		theSessionProvisioning_142(attr);
		out = rh.createReply();
		return out;
	}

	// Set attribute theTerminal
	private OutputStream _OB_att_set_theTerminal(InputStream in, ResponseHandler rh) {
		OutputStream out = null;
		Terminal attr = TerminalHelper.read(in);
		theTerminal(attr);
		out = rh.createReply();
		return out;
	}

	// method addPrivateData
	private OutputStream _OB_op_addPrivateData(InputStream in, ResponseHandler rh) {
		OutputStream out = null;
		byte[] aPrivateData = null;
		
		// Arguments are unmarshalled before the try block, so a malformed request fails outside
		// the user-exception mapping. Only the four exceptions caught below become exception
		// replies, each written with its helper so the client can rebuild the same type; any
		// runtime exception propagates out of _invoke.
		aPrivateData = PrivateDataHelper.read(in);
		
		try {
		    addPrivateData(aPrivateData);
			out = rh.createReply();
		}
		catch (UnspecifiedException r) {
			out = rh.createExceptionReply();
			UnspecifiedExceptionHelper.write(out, r);
		}
		catch (OutOfService r) {
			out = rh.createExceptionReply();
			OutOfServiceHelper.write(out, r);
		}
		catch (ServantNotFound r) {
			out = rh.createExceptionReply();
			ServantNotFoundHelper.write(out, r);
		}
		catch (ProvisioningFailed r) {
			out = rh.createExceptionReply();
			ProvisioningFailedHelper.write(out, r);
		}
		return out;
	}

	// method addResource
	private OutputStream _OB_op_addResource (InputStream in, ResponseHandler rh) {
		
		OutputStream out = null;
		int index = 0;
		
		ResourceAllocator ra = null;
		ResourceAttribute resourceAttribute = null;
		ResourceData resourceData = null;
		
		// The read order must match the client's marshalling order: the index as an IDL long (32
		// bits into an int), then the allocator reference, the attribute, and the data. Reordering
		// these reads would misparse every later argument.
		index = in.read_long();
		ra = ResourceAllocatorHelper.read(in);
		resourceAttribute = ResourceAttributeHelper.read(in);
		resourceData = ResourceDataHelper.read(in);
		
		try {
		    int result = addResource(index, ra, resourceAttribute, resourceData);
			out = rh.createReply();
			// The int result of addResource is written as an IDL long after the reply is created,
			// so nothing is written on the exception paths.
			out.write_long(result);
		}
		catch (UnspecifiedException r) {
			out = rh.createExceptionReply();
			UnspecifiedExceptionHelper.write(out, r);
		}
		catch (OutOfService r) {
			out = rh.createExceptionReply();
			OutOfServiceHelper.write(out, r);
		}
		catch (ProvisioningFailed r) {
			out = rh.createExceptionReply();
			ProvisioningFailedHelper.write(out, r);
		}
		catch (InvalidResource r) {
			out = rh.createExceptionReply();
			InvalidResourceHelper.write(out, r);
		}
		catch (ResourcePreviouslyDefined r) {
			out = rh.createExceptionReply();
			ResourcePreviouslyDefinedHelper.write(out, r);
		}
		catch (NoSuchResource r) {
			out = rh.createExceptionReply();
			NoSuchResourceHelper.write(out, r);
		}
		return out;
	}

	// method addResources
	private OutputStream _OB_op_addResources(InputStream in, ResponseHandler rh) {
		OutputStream out = null;
		ResourceAllocationStructure[] aResourceAllocationStructure = null;
		// The whole sequence of allocation structures is read in one helper call; this handler and
		// addResourcesWithCallback map the same seven exceptions.
		aResourceAllocationStructure = ResourceAllocationStructuresHelper.read(in);
		try {
			addResources(aResourceAllocationStructure);
			out = rh.createReply();
		}
		catch (DuplicateServant r) {
			out = rh.createExceptionReply();
			DuplicateServantHelper.write(out, r);
		}
		catch (ProvisioningFailed r) {
			out = rh.createExceptionReply();
			ProvisioningFailedHelper.write(out, r);
		}
		catch (Unimplemented r) {
			out = rh.createExceptionReply();
			UnimplementedHelper.write(out, r);
		}
		catch (UnspecifiedException r) {
			out = rh.createExceptionReply();
			UnspecifiedExceptionHelper.write(out, r);
		}
		catch (InvalidResource r) {
			out = rh.createExceptionReply();
			InvalidResourceHelper.write(out, r);
		}
		catch (NoSuchResource r) {
			out = rh.createExceptionReply();
			NoSuchResourceHelper.write(out, r);
		}
		catch (ResourcePreviouslyDefined r) {
			out = rh.createExceptionReply();
			ResourcePreviouslyDefinedHelper.write(out, r);
		}
		return out;
	}

	// method addResourcesWithCallback
	private OutputStream _OB_op_addResourcesWithCallback(InputStream in, ResponseHandler rh) {
		OutputStream out = null;
		ResourceAllocationStructure[] aResourceAllocationStructure = null;
		SessionNegotiationCallback negotiationCallback = null;
		String aResourceDescriptorName = null;
		// Reads the sequence, then the callback object reference, then the descriptor name string,
		// in the same order they are passed to addResourcesWithCallback.
		aResourceAllocationStructure = ResourceAllocationStructuresHelper.read(in);
		negotiationCallback = SessionNegotiationCallbackHelper.read(in);
		aResourceDescriptorName = in.read_string();
		try {
			addResourcesWithCallback(aResourceAllocationStructure, negotiationCallback, aResourceDescriptorName);
			out = rh.createReply();
		}
		catch (DuplicateServant r) {
			out = rh.createExceptionReply();
			DuplicateServantHelper.write(out, r);
		}
		catch (ProvisioningFailed r) {
			out = rh.createExceptionReply();
			ProvisioningFailedHelper.write(out, r);
		}
		catch (Unimplemented r) {
			out = rh.createExceptionReply();
			UnimplementedHelper.write(out, r);
		}
		catch (UnspecifiedException r) {
			out = rh.createExceptionReply();
			UnspecifiedExceptionHelper.write(out, r);
		}
		catch (InvalidResource r) {
			out = rh.createExceptionReply();
			InvalidResourceHelper.write(out, r);
		}
		catch (NoSuchResource r) {
			out = rh.createExceptionReply();
			NoSuchResourceHelper.write(out, r);
		}
		catch (ResourcePreviouslyDefined r) {
			out = rh.createExceptionReply();
			ResourcePreviouslyDefinedHelper.write(out, r);
		}
		return out;
	}

	// method destroy
	private OutputStream _OB_op_destroy(InputStream in, ResponseHandler rh) {
		OutputStream out = null;
		   try { 
		       // destroy takes no arguments, so nothing is read; a successful call answers with an
		       // empty reply.
		       destroy();
			   out = rh.createReply();
			  }catch (UnspecifiedException r) {
				out = rh.createExceptionReply();
				UnspecifiedExceptionHelper.write(out, r);
			}
			catch (DestroyFailed r) {
				out = rh.createExceptionReply();
				DestroyFailedHelper.write(out, r);
			}
		return out;
	}

	// method destroyWithReason
	private OutputStream _OB_op_destroyWithReason(InputStream in, ResponseHandler rh) {
		OutputStream out = null;
		int inReason = 0;
		String aString = null;
		
		// The reason code and text are read in signature order. Only UnspecifiedException is
		// mapped here, so any runtime exception from destroyWithReason propagates out of _invoke.
		inReason = in.read_long();
		aString = in.read_string();
		
		try {
			destroyWithReason(inReason, aString);
			out = rh.createReply();
		}
		catch (UnspecifiedException r) {
			out = rh.createExceptionReply();
			UnspecifiedExceptionHelper.write(out, r);
		}
		return out;
	}

	// method getAdminState
	private OutputStream _OB_op_getAdminState(InputStream in, ResponseHandler rh) {
		OutputStream out = null;
		   try { 
		       // The enum result is marshalled only after the reply is created; on
		       // UnspecifiedException it is never written.
		       AdministrativeState r = getAdminState();
			   out = rh.createReply();
			   AdministrativeStateHelper.write(out,r);
			  } catch (UnspecifiedException r) {
				out = rh.createExceptionReply();
				UnspecifiedExceptionHelper.write(out, r);
			}
		
		return out;
	}

	// method getCreateTime
	private OutputStream _OB_op_getCreateTime(InputStream in, ResponseHandler rh) {
		OutputStream out = null;
		   try { 
		       // The creation time comes back through an out parameter. The holder is passed to
		       // the implementation, which sets holder.value, and that 64-bit value is written as
		       // an IDL long long. If the implementation never sets it, the holder's default of 0
		       // is sent.
		       LongHolder creatTimeHolder = new LongHolder();
			   getCreateTime(creatTimeHolder);
			   out = rh.createReply();
			   out.write_longlong(creatTimeHolder.value);
			  } catch (UnspecifiedException r) {
				out = rh.createExceptionReply();
				UnspecifiedExceptionHelper.write(out, r);
			}catch (Unimplemented r) {
				out = rh.createExceptionReply();
				UnimplementedHelper.write(out, r);
			}
		
		return out;
	}

	// method getLastModifiedTime
	private OutputStream _OB_op_getLastModifiedTime(InputStream in, ResponseHandler rh) {
		OutputStream out = null;
		   try { 
		       // Same out-parameter pattern as getCreateTime, used for the last modification time.
		       LongHolder aLongHolder = new LongHolder();
			   getLastModifiedTime(aLongHolder);
			   out = rh.createReply();
			   out.write_longlong(aLongHolder.value);
			  } catch (UnspecifiedException r) {
				out = rh.createExceptionReply();
				UnspecifiedExceptionHelper.write(out, r);
			}catch (Unimplemented r) {
				out = rh.createExceptionReply();
				UnimplementedHelper.write(out, r);
			}
		
		return out;
	}

	// method getOpState
	private OutputStream _OB_op_getOpState(InputStream in, ResponseHandler rh) {
		OutputStream out = null;
		   try { 
		       OperationalState r = getOpState();
			   out = rh.createReply();
			   OperationalStateHelper.write(out,r);
			  } catch (UnspecifiedException r) {
				out = rh.createExceptionReply();
				UnspecifiedExceptionHelper.write(out, r);
			}
		
		return out;
	}

	// method getProvisioning
	private OutputStream _OB_op_getProvisioning(InputStream in, ResponseHandler rh) {
		 OutputStream out = null;
		 try{
		
				// The five out parameters are passed in fresh holders. After the call their values
				// are written in signature order, string first and session state last, which is
				// the order the client reads them from the reply.
				StringHolder aString = new StringHolder();
				SessionProvisioningHolder aSessionProvisioningHolder = new SessionProvisioningHolder(); 
				AdministrativeStateHolder administrativeState = new AdministrativeStateHolder(); 
				OperationalStateHolder operationalState = new OperationalStateHolder(); 
				SessionStateHolder plantState = new SessionStateHolder(); 

			    getProvisioning(aString, aSessionProvisioningHolder, administrativeState, operationalState, plantState);

				out = rh.createReply();			
				out.write_string(aString.value);				
				SessionProvisioningHelper.write(out, aSessionProvisioningHolder.value);				
				AdministrativeStateHelper.write(out, administrativeState.value);				
				OperationalStateHelper.write(out, operationalState.value);				
				SessionStateHelper.write(out, plantState.value);

		 }
		 catch(UnspecifiedException aUnspecifiedException) {
				out = rh.createExceptionReply();
				UnspecifiedExceptionHelper.write(out, aUnspecifiedException);
		 }
		 catch(ServantNotProvisioned aServantNotProvisioned) {
				out = rh.createExceptionReply();
				ServantNotProvisionedHelper.write(out, aServantNotProvisioned);
		 }
		  
		return out;
	}

	// method getProvisioning_142
	private OutputStream _OB_op_getProvisioning_142(InputStream in, ResponseHandler rh) {
		OutputStream out = null;
		 try{
		
				// Mirrors getProvisioning but uses the _142 provisioning type and also maps
				// Unimplemented.
				StringHolder aString = new StringHolder();
				SessionProvisioning_142Holder aSessionProvisioning_142Holder = new SessionProvisioning_142Holder(); 
				AdministrativeStateHolder administrativeState = new AdministrativeStateHolder(); 
				OperationalStateHolder operationalState = new OperationalStateHolder(); 
				SessionStateHolder plantState = new SessionStateHolder(); 

			    getProvisioning_142(aString, aSessionProvisioning_142Holder, administrativeState, operationalState, plantState);

				out = rh.createReply();			
				out.write_string(aString.value);				
				SessionProvisioning_142Helper.write(out, aSessionProvisioning_142Holder.value);				
				AdministrativeStateHelper.write(out, administrativeState.value);				
				OperationalStateHelper.write(out, operationalState.value);				
				SessionStateHelper.write(out, plantState.value);

		 }
		 catch(UnspecifiedException aUnspecifiedException) {
				out = rh.createExceptionReply();
				UnspecifiedExceptionHelper.write(out, aUnspecifiedException);
		 }
		 catch(Unimplemented aUnimplemented) {
				out = rh.createExceptionReply();
				UnimplementedHelper.write(out, aUnimplemented);
		 }
		 catch(ServantNotProvisioned aServantNotProvisioned) {
				out = rh.createExceptionReply();
				ServantNotProvisionedHelper.write(out, aServantNotProvisioned);
		 }
		  
		return out;
	}

	// method getResources
	private OutputStream _OB_op_getResources(InputStream in, ResponseHandler rh) {
		 OutputStream out = null;
		 try {
		     // The returned resource array is written with ResourcesHelper, whereas the aResource
		     // getter writes its array with aResource_defHelper.
		     Resource [] aResourceArray = getResources();
		           out = rh.createReply();
			       ResourcesHelper.write(out, aResourceArray);
			  } catch (UnspecifiedException aUnspecifiedException) {
				out = rh.createExceptionReply();
				UnspecifiedExceptionHelper.write(out, aUnspecifiedException);
			}catch (ServantNotProvisioned aServantNotProvisioned) {
					out = rh.createExceptionReply();
					ServantNotProvisionedHelper.write(out, aServantNotProvisioned);
			}
		return out;
	}

	// method negotiateResources
	private OutputStream _OB_op_negotiateResources(InputStream in, ResponseHandler rh) {
		OutputStream out = null;
		AdministrativeState requestedState = null;
		
		// The requested administrative state is the only argument and is read before the call.
		requestedState = AdministrativeStateHelper.read(in);
		
			try {
			    negotiateResources(requestedState);
				out = rh.createReply();
			}
			catch (UnspecifiedException r) {
				out = rh.createExceptionReply();
				UnspecifiedExceptionHelper.write(out, r);
			}
			catch (OutOfService r) {
				out = rh.createExceptionReply();
				OutOfServiceHelper.write(out, r);
			}
					
		return out;
	}

	// method provision
	private OutputStream _OB_op_provision(InputStream in, ResponseHandler rh) {
		OutputStream out = null;
		int aInt = 0;
		AdministrativeState administrativeState = null;
		Terminal aTerminal = null;
		int profile = 0;
		
		// The four arguments are read in order: an int, the administrative state enum, the
		// terminal reference, and the profile int. The reply is empty on success.
		aInt = in.read_long();
		administrativeState = AdministrativeStateHelper.read(in);
		aTerminal = TerminalHelper.read(in);
		profile = in.read_long();
		
		   try {
		       provision(aInt, administrativeState, aTerminal, profile);
			   out = rh.createReply();
			  }catch (UnspecifiedException r) {
				out = rh.createExceptionReply();
				UnspecifiedExceptionHelper.write(out, r);
			}
			catch (InvalidStateChange r) {
				out = rh.createExceptionReply();
				InvalidStateChangeHelper.write(out, r);
			} 
			catch (ServantNotFound r) {
				out = rh.createExceptionReply();
				ServantNotFoundHelper.write(out, r);
			} 			
			catch (ProvisioningFailed r) {
				out = rh.createExceptionReply();
				ProvisioningFailedHelper.write(out, r);
			} 			
		
		return out;
	}

	// method provision_142
	private OutputStream _OB_op_provision_142(InputStream in, ResponseHandler rh) {
		OutputStream out = null;
		int aInt = 0;
		AdministrativeState administrativeState = null;
		String aResourceDescriptorName = null;
		ServiceGroup aServiceGroup = null;		
		
		// Reads the same leading int and state as provision, then a descriptor name string and a
		// service group in place of the terminal and profile; Unimplemented is added to the mapped
		// exceptions.
		aInt = in.read_long();
		administrativeState = AdministrativeStateHelper.read(in);
		aResourceDescriptorName = in.read_string();
		aServiceGroup = ServiceGroupHelper.read(in);		
		
		   try {
		       provision_142(aInt, administrativeState, aResourceDescriptorName, aServiceGroup);
			   out = rh.createReply();
			  }catch (UnspecifiedException r) {
				out = rh.createExceptionReply();
				UnspecifiedExceptionHelper.write(out, r);
			}
			catch (InvalidStateChange r) {
				out = rh.createExceptionReply();
				InvalidStateChangeHelper.write(out, r);
			} 
			catch (ServantNotFound r) {
				out = rh.createExceptionReply();
				ServantNotFoundHelper.write(out, r);
			} 
			catch (ProvisioningFailed r) {
				out = rh.createExceptionReply();
				ProvisioningFailedHelper.write(out, r);
			} 
			catch (Unimplemented r) {
				out = rh.createExceptionReply();
				UnimplementedHelper.write(out, r);
			} 					
		
		return out;
	}

	// method provisioningGui
	private OutputStream _OB_op_provisioningGui(InputStream in, ResponseHandler rh) {
		OutputStream out = null;
		
        try {     
			    // provisioningGui returns its string through a StringHolder out parameter, which
			    // is copied into the reply after the call; NoGuiProvisioned gets its own exception
			    // reply.
			    StringHolder aString = new StringHolder(); 
			    
			    provisioningGui(aString);

			    out = rh.createReply(); 
			    out.write_string(aString.value);
			}
			catch (NoGuiProvisioned r) {
				out = rh.createExceptionReply();
				NoGuiProvisionedHelper.write(out, r);
			}
			catch (UnspecifiedException r) {
				out = rh.createExceptionReply();
				UnspecifiedExceptionHelper.write(out, r);
			}
	
		return out;
	}

	// method removeResource
	private OutputStream _OB_op_removeResource(InputStream in, ResponseHandler rh) {
		OutputStream out = null;
		int resourceIndex = 0;		
		// The resource index is read as an IDL long before the call; four exceptions are mapped to
		// exception replies.
		resourceIndex = in.read_long();
		
		   try {
		       removeResource(resourceIndex);
			   out = rh.createReply();
			  }catch (NoSuchResource r) {
				out = rh.createExceptionReply();
				NoSuchResourceHelper.write(out, r);
			} catch (UnspecifiedException r) {
				out = rh.createExceptionReply();
				UnspecifiedExceptionHelper.write(out, r);
			}
			catch (OutOfService r) {
				out = rh.createExceptionReply();
				OutOfServiceHelper.write(out, r);
			} 	
			catch (ProvisioningFailed r) {
				out = rh.createExceptionReply();
				ProvisioningFailedHelper.write(out, r);
			} 
		
		return out;
	}

	// method setAdminState
	private OutputStream _OB_op_setAdminState(InputStream in, ResponseHandler rh) {
		OutputStream out = null;
		AdministrativeState administrativeState = null;
		// The new state is read first; an InvalidStateChange from setAdminState reaches the client
		// as that same exception type.
		administrativeState = AdministrativeStateHelper.read(in);
		
		   try {
		       setAdminState(administrativeState);
			   out = rh.createReply();
			  } catch (InvalidStateChange r) {
				out = rh.createExceptionReply();
				InvalidStateChangeHelper.write(out, r);
			}catch (UnspecifiedException r) {
				out = rh.createExceptionReply();
				UnspecifiedExceptionHelper.write(out, r);
			}				
		
		return out;
	}

	// method statusGui
	private OutputStream _OB_op_statusGui(InputStream in, ResponseHandler rh) {
		 OutputStream out = null;		
        try {		    
			    // Same StringHolder out-parameter pattern as provisioningGui.
			    StringHolder aString = new StringHolder(); 			    
			    statusGui(aString);			    
			    out = rh.createReply(); 
			    out.write_string(aString.value);
			}
			catch (NoGuiProvisioned r) {
				out = rh.createExceptionReply();
				NoGuiProvisionedHelper.write(out, r);
			}
			catch (UnspecifiedException r) {
				out = rh.createExceptionReply();
				UnspecifiedExceptionHelper.write(out, r);
			}
	
		return out;
	}
}
