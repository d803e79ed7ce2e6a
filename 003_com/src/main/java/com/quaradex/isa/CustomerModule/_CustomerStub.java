/*
 * Client-side proxy for a remote Customer object: each Customer and ServantBase operation either
 * sends a two-way request through the ORB or, when the object is collocated, calls the servant
 * directly. Each operation runs in an endless loop that ends only by returning or throwing. A
 * remarshal request, or a null servant from _servant_preinvoke, sends it round again and rechecks
 * locality. On the remote path, arguments are written in parameter order, replies are read in the
 * order the server wrote them, and the reply stream is released in finally. Declared user
 * exceptions are rebuilt by matching their repository id; any other id becomes a CORBA UNKNOWN
 * system exception.
 */
package com.quaradex.isa.CustomerModule;

import com.quaradex.isa.CustomerModule.CustomerPackage.aPurchase_defHelper;
import com.quaradex.isa.CustomerModule.CustomerPackage.anEquipment_defHelper;
import com.quaradex.isa.EquipmentModule.Equipment;
import com.quaradex.isa.PurchaseModule.Purchase;
import com.quaradex.isa.PurchaseModule.PurchaseHelper;
import com.quaradex.isa.ServerModule.AdministrativeState;
import com.quaradex.isa.ServerModule.AdministrativeStateHelper;
import com.quaradex.isa.ServerModule.AdministrativeStateHolder;
import com.quaradex.isa.ServerModule.BillingDown;
import com.quaradex.isa.ServerModule.BillingDownHelper;
import com.quaradex.isa.ServerModule.DestroyFailed;
import com.quaradex.isa.ServerModule.DestroyFailedHelper;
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

import org.omg.CORBA.LongHolder;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Extends ObjectImpl so that the ORB delegate supplies _request, _invoke, _releaseReply, _is_local
 * and the servant pre/post-invoke calls that every method here builds on. The class holds no
 * per-call state, so all of it lives in each method's local variables.
 */
public class _CustomerStub extends ObjectImpl
	implements Customer
{
        //Get a list of all the CORBA interface type ids this object supports.
	private static final String[] _ob_ids_ = {"IDL:isa.quaradex.com/CustomerModule/Customer:1.0","IDL:isa.quaradex.com/ServerModule/ServantBase:1.0"};

	///
	///ATTRIBUTE public operations system
	///

	public CustomerFactory theCustomerFactory()
	{
		// The loop keeps the method running until a return or a throw. A RemarshalException is
		// caught with an empty handler, and a null ServantObject leads to continue, so both start
		// a fresh attempt instead of failing.
		while(true)
		{
			// Locality is checked on every pass. If the object stops being collocated between
			// attempts, the next pass takes the remote branch.
			if(!_is_local())
			{
				InputStream _is = null;
				try
				{
					// The _get_ prefix is how an IDL attribute read is named on the wire. The true
					// flag asks for a reply, so _invoke blocks until the server answers.
					OutputStream _os = _request("_get_theCustomerFactory",true);
					_is = _invoke(_os);
					// The result is read from the reply before finally releases the stream, so the
					// returned reference does not depend on the released buffer.
					return CustomerFactoryHelper.read(_is);
				}
				catch (RemarshalException _rm) {}
				catch(ApplicationException _ax)
				{
					// This attribute declares no user exceptions. Any ApplicationException is
					// therefore mapped straight to UNKNOWN with its repository id, and its stream
					// is never read.
					String _ax_id = _ax.getId();
					throw new UNKNOWN ("Unexpected User Exception: " + _ax_id);
				}
				finally
				{
					// This runs on success, on remarshal and on throw. When _invoke never
					// returned, _is is still null here.
					_releaseReply(_is);
				}
			}
			else
			{
				// The local path names the operation without the _get_ prefix. _ob_opsClass tells
				// the ORB which operations interface the servant must implement.
				ServantObject _so = _servant_preinvoke("theCustomerFactory",_ob_opsClass);
				// A null result means direct dispatch is not possible right now, so the loop tries
				// again from the locality check.
				if(_so == null) continue;
				// The cast relies on _ob_opsClass being passed to _servant_preinvoke. Without
				// that, a servant of the wrong type could come back and this line would throw
				// ClassCastException.
				CustomerOperations _OB_servant = (CustomerOperations) _so.servant;
				try
				{
					return _OB_servant.theCustomerFactory();
				}
				finally
				{
					// Each successful preinvoke is paired with this postinvoke, even when the
					// servant throws. Exceptions from the servant pass straight to the caller,
					// unmapped.
					_servant_postinvoke(_so);
				}
			}
		}
	}

	public void theCustomerFactory(CustomerFactory val)
	{
		while(true)
		{
			if(!_is_local())
			{
				InputStream _is = null;
				try
				{
					// Setter form of the attribute. The _set_ prefix distinguishes it on the wire
					// from the getter that shares the Java method name.
					OutputStream _os = _request("_set_theCustomerFactory",true);
					CustomerFactoryHelper.write(_os,val);
					// The reply carries no body for an attribute write, but _invoke is still
					// needed to wait for completion and to surface any exception.
					_is = _invoke(_os);
					return;
				}
				catch (RemarshalException _rm) {}
				catch(ApplicationException _ax)
				{
					String _ax_id = _ax.getId();
					throw new UNKNOWN ("Unexpected User Exception: " + _ax_id);
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			else
			{
				ServantObject _so = _servant_preinvoke("theCustomerFactory",_ob_opsClass);
				if(_so == null) continue;
				CustomerOperations _OB_servant = (CustomerOperations) _so.servant;
				try
				{
					// On the collocated path the same object reference is handed to the servant
					// without marshalling.
					_OB_servant.theCustomerFactory(val);
					return;
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
		}
	}

	public Equipment[] anEquipment()
	{
		while(true)
		{
			if(!_is_local())
			{
				InputStream _is = null;
				try
				{
					OutputStream _os = _request("_get_anEquipment",true);
					_is = _invoke(_os);
					// The sequence helper reads the element count and then each Equipment
					// reference, building the array in reply order.
					return anEquipment_defHelper.read(_is);
				}
				catch (RemarshalException _rm) {}
				catch(ApplicationException _ax)
				{
					String _ax_id = _ax.getId();
					throw new UNKNOWN ("Unexpected User Exception: " + _ax_id);
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			else
			{
				ServantObject _so = _servant_preinvoke("anEquipment",_ob_opsClass);
				if(_so == null) continue;
				CustomerOperations _OB_servant = (CustomerOperations) _so.servant;
				try
				{
					return _OB_servant.anEquipment();
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
		}
	}

	public void anEquipment(Equipment[] val)
	{
		while(true)
		{
			if(!_is_local())
			{
				InputStream _is = null;
				try
				{
					OutputStream _os = _request("_set_anEquipment",true);
					// The helper writes the array length followed by each element, so the server
					// reconstructs the same order.
					anEquipment_defHelper.write(_os,val);
					_is = _invoke(_os);
					return;
				}
				catch (RemarshalException _rm) {}
				catch(ApplicationException _ax)
				{
					String _ax_id = _ax.getId();
					throw new UNKNOWN ("Unexpected User Exception: " + _ax_id);
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			else
			{
				ServantObject _so = _servant_preinvoke("anEquipment",_ob_opsClass);
				if(_so == null) continue;
				CustomerOperations _OB_servant = (CustomerOperations) _so.servant;
				try
				{
					// Locally the servant receives the caller's own array instance, not a
					// marshalled copy, so later changes by either side may be visible to the
					// other.
					_OB_servant.anEquipment(val);
					return;
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
		}
	}

	public Purchase[] aPurchase()
	{
		while(true)
		{
			if(!_is_local())
			{
				InputStream _is = null;
				try
				{
					OutputStream _os = _request("_get_aPurchase",true);
					_is = _invoke(_os);
					// Same pattern as anEquipment, but decoded through the Purchase sequence
					// helper.
					return aPurchase_defHelper.read(_is);
				}
				catch (RemarshalException _rm) {}
				catch(ApplicationException _ax)
				{
					String _ax_id = _ax.getId();
					throw new UNKNOWN ("Unexpected User Exception: " + _ax_id);
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			else
			{
				ServantObject _so = _servant_preinvoke("aPurchase",_ob_opsClass);
				if(_so == null) continue;
				CustomerOperations _OB_servant = (CustomerOperations) _so.servant;
				try
				{
					return _OB_servant.aPurchase();
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
		}
	}

	public void aPurchase(Purchase[] val)
	{
		while(true)
		{
			if(!_is_local())
			{
				InputStream _is = null;
				try
				{
					OutputStream _os = _request("_set_aPurchase",true);
					// The Purchase array is written as a length-prefixed sequence through its
					// helper.
					aPurchase_defHelper.write(_os,val);
					_is = _invoke(_os);
					return;
				}
				catch (RemarshalException _rm) {}
				catch(ApplicationException _ax)
				{
					String _ax_id = _ax.getId();
					throw new UNKNOWN ("Unexpected User Exception: " + _ax_id);
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			else
			{
				ServantObject _so = _servant_preinvoke("aPurchase",_ob_opsClass);
				if(_so == null) continue;
				CustomerOperations _OB_servant = (CustomerOperations) _so.servant;
				try
				{
					_OB_servant.aPurchase(val);
					return;
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
		}
	}

	public CustomerProvisioning theCustomerProvisioning()
	{
		while(true)
		{
			if(!_is_local())
			{
				InputStream _is = null;
				try
				{
					OutputStream _os = _request("_get_theCustomerProvisioning",true);
					_is = _invoke(_os);
					// The provisioning data is decoded with CustomerProvisioningHelper, the same
					// helper used by getProvisioning and provision.
					return CustomerProvisioningHelper.read(_is);
				}
				catch (RemarshalException _rm) {}
				catch(ApplicationException _ax)
				{
					String _ax_id = _ax.getId();
					throw new UNKNOWN ("Unexpected User Exception: " + _ax_id);
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			else
			{
				ServantObject _so = _servant_preinvoke("theCustomerProvisioning",_ob_opsClass);
				if(_so == null) continue;
				CustomerOperations _OB_servant = (CustomerOperations) _so.servant;
				try
				{
					return _OB_servant.theCustomerProvisioning();
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
		}
	}

	public void theCustomerProvisioning(CustomerProvisioning val)
	{
		while(true)
		{
			if(!_is_local())
			{
				InputStream _is = null;
				try
				{
					OutputStream _os = _request("_set_theCustomerProvisioning",true);
					// The write helper must match the read helper used on the server side;
					// otherwise the bytes are misread.
					CustomerProvisioningHelper.write(_os,val);
					_is = _invoke(_os);
					return;
				}
				catch (RemarshalException _rm) {}
				catch(ApplicationException _ax)
				{
					String _ax_id = _ax.getId();
					throw new UNKNOWN ("Unexpected User Exception: " + _ax_id);
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			else
			{
				ServantObject _so = _servant_preinvoke("theCustomerProvisioning",_ob_opsClass);
				if(_so == null) continue;
				CustomerOperations _OB_servant = (CustomerOperations) _so.servant;
				try
				{
					_OB_servant.theCustomerProvisioning(val);
					return;
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * A read-only attribute: there is a getter but no name(String) setter.
	 */
	public String name()
	{
		while(true)
		{
			if(!_is_local())
			{
				InputStream _is = null;
				try
				{
					OutputStream _os = _request("_get_name",true);
					_is = _invoke(_os);
					// The string comes straight from the reply. Any user exception on this
					// attribute is still mapped to UNKNOWN below.
					return _is.read_string();
				}
				catch (RemarshalException _rm) {}
				catch(ApplicationException _ax)
				{
					String _ax_id = _ax.getId();
					throw new UNKNOWN ("Unexpected User Exception: " + _ax_id);
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			else
			{
				ServantObject _so = _servant_preinvoke("name",_ob_opsClass);
				if(_so == null) continue;
				CustomerOperations _OB_servant = (CustomerOperations) _so.servant;
				try
				{
					return _OB_servant.name();
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/////
	/////Operations system
	/////

	// Return the associated configuration state and provisioning data.
	public void getProvisioning(AdministrativeStateHolder adminState, OperationalStateHolder opState, CustomerProvisioningHolder provData)
		throws UnspecifiedException, ServantNotProvisioned, BillingDown
	{
		// Results come back through the three holders. Callers must pass non-null holders, because
		// their value fields are assigned on both paths.
		while(true)
		{
			if(!_is_local())
			{
				InputStream _is = null;
				try
				{
					OutputStream _os = _request("getProvisioning",true);
					_is = _invoke(_os);
					// The three reads must follow the order in which the server marshalled them:
					// administrative state, then operational state, then provisioning data.
					// Swapping them would misread the reply.
					adminState.value = AdministrativeStateHelper.read(_is);
					opState.value = OperationalStateHelper.read(_is);
					provData.value = CustomerProvisioningHelper.read(_is);
					return;
				}
				catch (RemarshalException _rm) {}
				catch(ApplicationException _ax)
				{
					String _ax_id = _ax.getId();
					// Taking the exception's stream into _is lets finally release that reply too,
					// not only a normal one. The helper reads the exception body from it after the
					// id has been matched.
					_is = _ax.getInputStream();
					if(_ax_id.equals(UnspecifiedExceptionHelper.id()))
						throw UnspecifiedExceptionHelper.read(_is);
					else if(_ax_id.equals(ServantNotProvisionedHelper.id()))
						throw ServantNotProvisionedHelper.read(_is);
					else if(_ax_id.equals(BillingDownHelper.id()))
						throw BillingDownHelper.read(_is);
					else
						throw new UNKNOWN ("Unexpected User Exception: " + _ax_id);
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			else
			{
				ServantObject _so = _servant_preinvoke("getProvisioning",_ob_opsClass);
				if(_so == null) continue;
				CustomerOperations _OB_servant = (CustomerOperations) _so.servant;
				try
				{
					// The servant fills the caller's holders directly, so no copy back is needed.
					_OB_servant.getProvisioning(adminState,opState,provData);
					return;
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
		}
	}

	//Provision the Customer.
	public void provision(AdministrativeState adminState, CustomerProvisioning provData)
		throws UnspecifiedException, ProvisioningFailed, BillingDown
	{
		while(true)
		{
			if(!_is_local())
			{
				InputStream _is = null;
				try
				{
					// Operation names for plain IDL operations carry no prefix, unlike attribute
					// accessors.
					OutputStream _os = _request("provision",true);
					// The state is written before the provisioning data, matching the parameter
					// order that the server expects.
					AdministrativeStateHelper.write(_os,adminState);
					CustomerProvisioningHelper.write(_os,provData);
					_is = _invoke(_os);
					return;
				}
				catch (RemarshalException _rm) {}
				catch(ApplicationException _ax)
				{
					String _ax_id = _ax.getId();
					_is = _ax.getInputStream();
					// Only the three exceptions declared in the throws clause are rebuilt here.
					// Any other repository id turns into UNKNOWN.
					if(_ax_id.equals(UnspecifiedExceptionHelper.id()))
						throw UnspecifiedExceptionHelper.read(_is);
					else if(_ax_id.equals(ProvisioningFailedHelper.id()))
						throw ProvisioningFailedHelper.read(_is);
					else if(_ax_id.equals(BillingDownHelper.id()))
						throw BillingDownHelper.read(_is);
					else
						throw new UNKNOWN ("Unexpected User Exception: " + _ax_id);
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			else
			{
				ServantObject _so = _servant_preinvoke("provision",_ob_opsClass);
				if(_so == null) continue;
				CustomerOperations _OB_servant = (CustomerOperations) _so.servant;
				try
				{
					_OB_servant.provision(adminState,provData);
					return;
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
		}
	}

	//Add a purchase for this Customer of a Product offering.
	public void addPurchase(Purchase newPurchase, int resourceKey)
		throws UnspecifiedException, OutOfService, ServantNotFound, ProvisioningFailed
	{
		while(true)
		{
			if(!_is_local())
			{
				InputStream _is = null;
				try
				{
					OutputStream _os = _request("addPurchase",true);
					PurchaseHelper.write(_os,newPurchase);
					// The int key is sent as a 32-bit IDL long. For example, 42 goes on the wire
					// as four bytes after the marshalled Purchase.
					_os.write_long(resourceKey);
					_is = _invoke(_os);
					return;
				}
				catch (RemarshalException _rm) {}
				catch(ApplicationException _ax)
				{
					String _ax_id = _ax.getId();
					// Four user exceptions are recognised for this operation. They are tested in
					// sequence and the first matching id wins.
					_is = _ax.getInputStream();
					if(_ax_id.equals(UnspecifiedExceptionHelper.id()))
						throw UnspecifiedExceptionHelper.read(_is);
					else if(_ax_id.equals(OutOfServiceHelper.id()))
						throw OutOfServiceHelper.read(_is);
					else if(_ax_id.equals(ServantNotFoundHelper.id()))
						throw ServantNotFoundHelper.read(_is);
					else if(_ax_id.equals(ProvisioningFailedHelper.id()))
						throw ProvisioningFailedHelper.read(_is);
					else
						throw new UNKNOWN ("Unexpected User Exception: " + _ax_id);
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			else
			{
				ServantObject _so = _servant_preinvoke("addPurchase",_ob_opsClass);
				if(_so == null) continue;
				CustomerOperations _OB_servant = (CustomerOperations) _so.servant;
				try
				{
					// On the collocated path the arguments go to the servant unmarshalled, and its
					// checked exceptions reach the caller unchanged.
					_OB_servant.addPurchase(newPurchase,resourceKey);
					return;
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
		}
	}

	//Return the GUI text for the provisioning interface.
	public void provisioningGui(StringHolder gui)
		throws NoGuiProvisioned, UnspecifiedException
	{
		while(true)
		{
			if(!_is_local())
			{
				InputStream _is = null;
				try
				{
					OutputStream _os = _request("provisioningGui",true);
					_is = _invoke(_os);
					// The GUI text is returned through the holder, not as a return value. Callers
					// must pass a non-null StringHolder.
					gui.value = _is.read_string();
					return;
				}
				catch (RemarshalException _rm) {}
				catch(ApplicationException _ax)
				{
					String _ax_id = _ax.getId();
					_is = _ax.getInputStream();
					// When no GUI has been configured, the server's NoGuiProvisioned exception is
					// decoded here and rethrown.
					if(_ax_id.equals(NoGuiProvisionedHelper.id()))
						throw NoGuiProvisionedHelper.read(_is);
					else if(_ax_id.equals(UnspecifiedExceptionHelper.id()))
						throw UnspecifiedExceptionHelper.read(_is);
					else
						throw new UNKNOWN ("Unexpected User Exception: " + _ax_id);
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			else
			{
				ServantObject _so = _servant_preinvoke("provisioningGui",_ob_opsClass);
				if(_so == null) continue;
				CustomerOperations _OB_servant = (CustomerOperations) _so.servant;
				try
				{
					_OB_servant.provisioningGui(gui);
					return;
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
		}
	}

	//Return the GUI text for the status interface.
	public void statusGui(StringHolder gui)
		throws NoGuiProvisioned, UnspecifiedException
	{
		while(true)
		{
			if(!_is_local())
			{
				InputStream _is = null;
				try
				{
					OutputStream _os = _request("statusGui",true);
					_is = _invoke(_os);
					// Identical wire shape to provisioningGui; only the operation name differs.
					gui.value = _is.read_string();
					return;
				}
				catch (RemarshalException _rm) {}
				catch(ApplicationException _ax)
				{
					String _ax_id = _ax.getId();
					_is = _ax.getInputStream();
					if(_ax_id.equals(NoGuiProvisionedHelper.id()))
						throw NoGuiProvisionedHelper.read(_is);
					else if(_ax_id.equals(UnspecifiedExceptionHelper.id()))
						throw UnspecifiedExceptionHelper.read(_is);
					else
						throw new UNKNOWN ("Unexpected User Exception: " + _ax_id);
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			else
			{
				ServantObject _so = _servant_preinvoke("statusGui",_ob_opsClass);
				if(_so == null) continue;
				CustomerOperations _OB_servant = (CustomerOperations) _so.servant;
				try
				{
					_OB_servant.statusGui(gui);
					return;
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/////
	/////ServantBase Operations System
	/////

	//The following are for admin state control
	public void setAdminState(AdministrativeState state)
		throws InvalidStateChange, UnspecifiedException
	{
		while(true)
		{
			if(!_is_local())
			{
				InputStream _is = null;
				try
				{
					OutputStream _os = _request("setAdminState",true);
					// The new state is sent as the only argument; the server either accepts it or
					// replies with InvalidStateChange.
					AdministrativeStateHelper.write(_os,state);
					_is = _invoke(_os);
					return;
				}
				catch (RemarshalException _rm) {}
				catch(ApplicationException _ax)
				{
					String _ax_id = _ax.getId();
					_is = _ax.getInputStream();
					// An invalid state transition comes back as InvalidStateChange. The id check
					// routes it before the generic fallback.
					if(_ax_id.equals(InvalidStateChangeHelper.id()))
						throw InvalidStateChangeHelper.read(_is);
					else if(_ax_id.equals(UnspecifiedExceptionHelper.id()))
						throw UnspecifiedExceptionHelper.read(_is);
					else
						throw new UNKNOWN ("Unexpected User Exception: " + _ax_id);
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			else
			{
				ServantObject _so = _servant_preinvoke("setAdminState",_ob_opsClass);
				if(_so == null) continue;
				CustomerOperations _OB_servant = (CustomerOperations) _so.servant;
				try
				{
					 _OB_servant.setAdminState(state);
					 return;
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
		}
	}
  
    public AdministrativeState getAdminState()
		throws UnspecifiedException
	{
		while(true)
		{
			if(!_is_local())
			{
				InputStream _is = null;
				try
				{
					OutputStream _os = _request("getAdminState",true);
					_is = _invoke(_os);
					// The returned enum is decoded from the reply; the only declared user
					// exception is UnspecifiedException.
					return AdministrativeStateHelper.read(_is);
				}
				catch (RemarshalException _rm) {}
				catch(ApplicationException _ax)
				{
					String _ax_id = _ax.getId();
					_is = _ax.getInputStream();
					if(_ax_id.equals(UnspecifiedExceptionHelper.id()))
						throw UnspecifiedExceptionHelper.read(_is);
					else
						throw new UNKNOWN ("Unexpected User Exception: " + _ax_id);
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			else
			{
				ServantObject _so = _servant_preinvoke("getAdminState",_ob_opsClass);
				if(_so == null) continue;
				CustomerOperations _OB_servant = (CustomerOperations) _so.servant;
				try
				{
					return _OB_servant.getAdminState();
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
		}
	}

	public OperationalState getOpState()
		throws UnspecifiedException
	{
		while(true)
		{
			if(!_is_local())
			{
				InputStream _is = null;
				try
				{
					OutputStream _os = _request("getOpState",true);
					_is = _invoke(_os);
					// Same shape as getAdminState, but reads an OperationalState.
					return OperationalStateHelper.read(_is);
				}
				catch (RemarshalException _rm) {}
				catch(ApplicationException _ax)
				{
					String _ax_id = _ax.getId();
					_is = _ax.getInputStream();
					if(_ax_id.equals(UnspecifiedExceptionHelper.id()))
						throw UnspecifiedExceptionHelper.read(_is);
					else
						throw new UNKNOWN ("Unexpected User Exception: " + _ax_id);
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			else
			{
				ServantObject _so = _servant_preinvoke("getOpState",_ob_opsClass);
				if(_so == null) continue;
				CustomerOperations _OB_servant = (CustomerOperations) _so.servant;
				try
				{
					return _OB_servant.getOpState();
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
		}
	}

	//Cause the ServantBase to remove itself from the ORB.
    public void destroy()
		throws UnspecifiedException, DestroyFailed
	{
		while(true)
		{
			if(!_is_local())
			{
				InputStream _is = null;
				try
				{
					// The request has no arguments and the reply no body. Returning here only
					// means the server finished without raising an exception.
					OutputStream _os = _request("destroy",true);
					_is = _invoke(_os);
					return;
				}
				catch (RemarshalException _rm) {}
				catch(ApplicationException _ax)
				{
					String _ax_id = _ax.getId();
					_is = _ax.getInputStream();
					// DestroyFailed is checked after UnspecifiedException; since the ids differ,
					// the order of these tests does not change the result.
					if(_ax_id.equals(UnspecifiedExceptionHelper.id()))
						throw UnspecifiedExceptionHelper.read(_is);
					else if(_ax_id.equals(DestroyFailedHelper.id()))
						throw DestroyFailedHelper.read(_is);
					else
						throw new UNKNOWN("Unexpected User Exception: " + _ax_id);
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			else
			{
				ServantObject _so = _servant_preinvoke("destroy",_ob_opsClass);
				if(_so == null) continue;
				CustomerOperations _OB_servant = (CustomerOperations) _so.servant;
				try
				{
					 // Locally, destroy is invoked on the servant inside the preinvoke/postinvoke
					 // pair like every other operation.
					 _OB_servant.destroy();
					 return;
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/////
	/////LifeCycle Operations system
	/////

    public void getCreateTime(LongHolder creationTime)
		throws UnspecifiedException, Unimplemented
	{
		// The time value comes back through the holder, so the caller reads creationTime.value
		// after the call returns.
		while(true)
		{
			if(!_is_local())
			{
				InputStream _is = null;
				try
				{
					OutputStream _os = _request("getCreateTime",true);
					_is = _invoke(_os);
					// The time is marshalled as a 64-bit IDL long long, which fits the Java long
					// held by LongHolder.
					creationTime.value = _is.read_longlong();
					return;
				}
				catch (RemarshalException _rm) {}
				catch(ApplicationException _ax)
				{
					String _ax_id = _ax.getId();
					_is = _ax.getInputStream();
					if(_ax_id.equals(UnspecifiedExceptionHelper.id()))
						throw UnspecifiedExceptionHelper.read(_is);
					else if(_ax_id.equals(UnimplementedHelper.id()))
						throw UnimplementedHelper.read(_is);
					else
						throw new UNKNOWN ("Unexpected User Exception: " + _ax_id);
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			else
			{
				ServantObject _so = _servant_preinvoke("getCreateTime",_ob_opsClass);
				if(_so == null) continue;
				CustomerOperations _OB_servant = (CustomerOperations) _so.servant;
				try
				{
					// The collocated servant writes into the caller's holder itself.
					_OB_servant.getCreateTime(creationTime);
					return;
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
		}
	}

	public void getLastModifiedTime(LongHolder modTime)
		throws UnspecifiedException, Unimplemented
	{
		while(true)
		{
			if(!_is_local())
			{
				InputStream _is = null;
				try
				{
					OutputStream _os = _request("getLastModifiedTime",true);
					_is = _invoke(_os);
					// The same 64-bit read as getCreateTime, filling the modification-time holder.
					modTime.value = _is.read_longlong();
					return;
				}
				catch (RemarshalException _rm) {}
				catch(ApplicationException _ax)
				{
					String _ax_id = _ax.getId();
					_is = _ax.getInputStream();
					if(_ax_id.equals(UnspecifiedExceptionHelper.id()))
						throw UnspecifiedExceptionHelper.read(_is);
					else if(_ax_id.equals(UnimplementedHelper.id()))
						throw UnimplementedHelper.read(_is);
					else
						throw new UNKNOWN ("Unexpected User Exception: " + _ax_id);
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			else
			{
				ServantObject _so = _servant_preinvoke("getLastModifiedTime",_ob_opsClass);
				if(_so == null) continue;
				CustomerOperations _OB_servant = (CustomerOperations) _so.servant;
				try
				{
					_OB_servant.getLastModifiedTime(modTime);
					return;
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Supplies the repository ids to ObjectImpl's type queries.
	 */
	public String[] _ids()
	{
		// The static array itself is returned, so every stub instance hands out the same
		// reference.
		return _ob_ids_;
	}

	/**
	 * Passed to _servant_preinvoke in every operation, so a collocated servant is dispatched only
	 * if it implements CustomerOperations.
	 */
	public static final Class _ob_opsClass = CustomerOperations.class;
}
