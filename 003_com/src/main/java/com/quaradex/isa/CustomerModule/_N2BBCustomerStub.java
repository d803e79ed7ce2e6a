/*
 * Routes every N2BBCustomer call either across the ORB or straight to a servant in the same
 * process, depending on what the reference supports at the moment of the call. Each method runs
 * the same retry loop. When _is_local() is false, it marshals the arguments into a two-way request
 * and invokes it. It then unmarshals the reply into the return value or the caller's holders, and
 * maps user-exception replies back to the declared exception types. Otherwise it gets the servant
 * through _servant_preinvoke, calls the matching N2BBCustomerOperations method, and pairs that
 * call with _servant_postinvoke; remotely, attributes travel as "_get_" and "_set_" operations.
 * The only shared state is the static repository-ID table and the operations class used to check
 * local servants.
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
 * Every call here goes through ObjectImpl's delegate (_request, _invoke, _releaseReply,
 * _servant_preinvoke), so an instance works only after the ORB has set a delegate on it.
 */
public class _N2BBCustomerStub extends ObjectImpl 
		  implements N2BBCustomer
{
	/**
	 * Repository IDs of the interfaces this reference claims to support: the most derived one
	 * first, followed by the Customer and ServantBase interfaces it inherits from.
	 */
	private static final String _ob_ids_ [] = {
		"IDL:isa.quaradex.com/CustomerModule/N2BBCustomer:1.0",
		"IDL:isa.quaradex.com/CustomerModule/Customer:1.0",
		"IDL:isa.quaradex.com/ServerModule/ServantBase:1.0"
	};
	
	/**
	 * Answers the ORB's query for supported interfaces from the static table, so all instances
	 * report the same list.
	 */
	public String[] _ids ()
	{
		return _ob_ids_;
	}
	
	public CustomerFactory theCustomerFactory ()
	{
	    // The loop exists only for retries. A RemarshalException, or a null servant from
	    // _servant_preinvoke, restarts the call from the top and re-checks _is_local(), because
	    // the target may have changed between local and remote. Every other path leaves by return
	    // or throw.
	    for (;;)
	    {
		InputStream $in = null;
		// Remote path; the else branch below handles a servant collocated in this process.
		if (!_is_local ())
		try
		{
		    // The argument true makes this a two-way request, so _invoke waits for a reply. On the
		    // wire, attribute reads use the "_get_" prefix on the attribute name.
		    OutputStream $out = _request ("_get_theCustomerFactory", true);
		    // _invoke hands back the reply stream positioned at the result. A user-exception reply
		    // comes instead as ApplicationException, and a request the ORB wants resent comes as
		    // RemarshalException.
		    $in = _invoke ($out);
		    // The factory reference is decoded by its helper from the reply body; nothing else
		    // follows it in the stream.
		    CustomerFactory $result = CustomerFactoryHelper.read ($in);
		    return $result;
		}
		catch (RemarshalException $rm)
		{
		    // The ORB has asked for the request to be sent again, so the loop rebuilds and resends
		    // it from scratch.
		    continue ;
		}
		catch (ApplicationException $ex)
		{
		    // An attribute declares no user exceptions, so any exception ID in the reply is
		    // reported as a CORBA UNKNOWN system exception with that ID in its message.
		    String _id = $ex.getId ();
		    throw new UNKNOWN ("Unexpected User Exception: "+ _id);
		}
		finally
		{
		    // Returns the reply stream to the ORB on every exit, including the return inside try;
		    // $in is still null here if _invoke threw.
		    _releaseReply ($in);
		}
		else
		{
		    // The operation name and _ob_opsClass let the ORB check that the collocated servant
		    // implements N2BBCustomerOperations before handing it over.
		    ServantObject $so = _servant_preinvoke ("theCustomerFactory", _ob_opsClass);
		    // A null result means the local call cannot go ahead now, so the loop starts over and
		    // may take the remote path instead.
		    if ($so == null)
		     continue;
		    // This cast relies on the type check _servant_preinvoke made against _ob_opsClass.
		    N2BBCustomerOperations $self = (N2BBCustomerOperations) $so.servant;
		    try
		    {
			// Local call: the servant's own result or exception reaches the caller directly, with
			// no marshalling and no exception translation.
			return $self.theCustomerFactory ();
		    }
		    finally
		    {
			// Must follow every successful _servant_preinvoke, even when the servant throws, so
			// the ORB can end its bookkeeping for this call.
			_servant_postinvoke ($so);
		    }
		}
	    }
	}
	
	/**
	 * Attribute write: the same loop sends newVal as "_set_theCustomerFactory" and reads nothing
	 * back from the reply.
	 */
	public void theCustomerFactory (CustomerFactory newVal)
	{
	    for (;;)
	    {
		InputStream $in = null;
		if (!_is_local ())
		try
		{
		    OutputStream $out = _request ("_set_theCustomerFactory", true);
		    // Arguments must be written before _invoke, in the order the server unmarshals them.
		    CustomerFactoryHelper.write ($out, newVal);
		    $in = _invoke ($out);
		    return;
		}
		catch (RemarshalException $rm)
		{
		    continue ;
		}
		catch (ApplicationException $ex)
		{
		    String _id = $ex.getId ();
		    throw new UNKNOWN ("Unexpected User Exception: "+ _id);
		}
		finally
		{
		    _releaseReply ($in);
		}
		else
		{
		    ServantObject $so = _servant_preinvoke ("theCustomerFactory", _ob_opsClass);
		    if ($so == null)
		     continue;
		    N2BBCustomerOperations $self = (N2BBCustomerOperations) $so.servant;
		    try
		    {
			$self.theCustomerFactory (newVal);
			return;
		    }
		    finally
		    {
			_servant_postinvoke ($so);
		    }
		}
	    }
	}
	
	/**
	 * Reads the equipment sequence attribute. The whole array is decoded by anEquipment_defHelper
	 * in one step from the reply.
	 */
	public Equipment[] anEquipment ()
	{
	    for (;;)
	    {
		InputStream $in = null;
		if (!_is_local ())
		try
		{
		    OutputStream $out = _request ("_get_anEquipment", true);
		    $in = _invoke ($out);
		    // The sequence helper, not the element helper, is used here because the reply carries
		    // a length-prefixed sequence rather than a single Equipment.
		    Equipment $result[] = anEquipment_defHelper.read ($in);
		    return $result;
		}
		catch (RemarshalException $rm)
		{
		    continue ;
		}
		catch (ApplicationException $ex)
		{
		    String _id = $ex.getId ();
		    throw new UNKNOWN ("Unexpected User Exception: "+ _id);
		}
		finally
		{
		    _releaseReply ($in);
		}
		else
		{
		    ServantObject $so = _servant_preinvoke ("anEquipment", _ob_opsClass);
		    if ($so == null)
		     continue;
		    N2BBCustomerOperations $self = (N2BBCustomerOperations) $so.servant;
		    try
		    {
			return $self.anEquipment ();
		    }
		    finally
		    {
			_servant_postinvoke ($so);
		    }
		}
	    }
	}
	
	/**
	 * Replaces the equipment sequence on the target. Remotely the array is marshalled as a whole;
	 * locally the servant receives this same array reference.
	 */
	public void anEquipment (Equipment[] newVal)
	{
	    for (;;)
	    {
		InputStream $in = null;
		if (!_is_local ())
		try
		{
		    OutputStream $out = _request ("_set_anEquipment", true);
		    anEquipment_defHelper.write ($out, newVal);
		    $in = _invoke ($out);
		    return;
		}
		catch (RemarshalException $rm)
		{
		    continue ;
		}
		catch (ApplicationException $ex)
		{
		    String _id = $ex.getId ();
		    throw new UNKNOWN ("Unexpected User Exception: "+ _id);
		}
		finally
		{
		    _releaseReply ($in);
		}
		else
		{
		    ServantObject $so = _servant_preinvoke ("anEquipment", _ob_opsClass);
		    if ($so == null)
		     continue;
		    N2BBCustomerOperations $self = (N2BBCustomerOperations) $so.servant;
		    try
		    {
			$self.anEquipment (newVal);
			return;
		    }
		    finally
		    {
			_servant_postinvoke ($so);
		    }
		}
	    }
	}
	
	/**
	 * Reads the purchase sequence attribute the same way anEquipment does, decoding it with
	 * aPurchase_defHelper.
	 */
	public Purchase[] aPurchase ()
	{
	    for (;;)
	    {
		InputStream $in = null;
		if (!_is_local ())
		try
		{
		    OutputStream $out = _request ("_get_aPurchase", true);
		    $in = _invoke ($out);
		    Purchase $result[] = aPurchase_defHelper.read ($in);
		    return $result;
		}
		catch (RemarshalException $rm)
		{
		    continue ;
		}
		catch (ApplicationException $ex)
		{
		    String _id = $ex.getId ();
		    throw new UNKNOWN ("Unexpected User Exception: "+ _id);
		}
		finally
		{
		    _releaseReply ($in);
		}
		else
		{
		    ServantObject $so = _servant_preinvoke ("aPurchase", _ob_opsClass);
		    if ($so == null)
		     continue;
		    N2BBCustomerOperations $self = (N2BBCustomerOperations) $so.servant;
		    try
		    {
			return $self.aPurchase ();
		    }
		    finally
		    {
			_servant_postinvoke ($so);
		    }
		}
	    }
	}
	
	/**
	 * Writes the purchase sequence. The local path passes newVal by reference, so later changes
	 * the caller makes to the array are visible to a collocated servant.
	 */
	public void aPurchase (Purchase[] newVal)
	{
	    for (;;)
	    {
		InputStream $in = null;
		if (!_is_local ())
		try
		{
		    OutputStream $out = _request ("_set_aPurchase", true);
		    aPurchase_defHelper.write ($out, newVal);
		    $in = _invoke ($out);
		    return;
		}
		catch (RemarshalException $rm)
		{
		    continue ;
		}
		catch (ApplicationException $ex)
		{
		    String _id = $ex.getId ();
		    throw new UNKNOWN ("Unexpected User Exception: "+ _id);
		}
		finally
		{
		    _releaseReply ($in);
		}
		else
		{
		    ServantObject $so = _servant_preinvoke ("aPurchase", _ob_opsClass);
		    if ($so == null)
		     continue;
		    N2BBCustomerOperations $self = (N2BBCustomerOperations) $so.servant;
		    try
		    {
			$self.aPurchase (newVal);
			return;
		    }
		    finally
		    {
			_servant_postinvoke ($so);
		    }
		}
	    }
	}
	
	/**
	 * Reads the provisioning attribute, decoded by CustomerProvisioningHelper from the reply.
	 */
	public CustomerProvisioning theCustomerProvisioning ()
	{
	    for (;;)
	    {
		InputStream $in = null;
		if (!_is_local ())
		try
		{
		    OutputStream $out = _request ("_get_theCustomerProvisioning", true);
		    $in = _invoke ($out);
		    CustomerProvisioning $result = CustomerProvisioningHelper.read ($in);
		    return $result;
		}
		catch (RemarshalException $rm)
		{
		    continue ;
		}
		catch (ApplicationException $ex)
		{
		    String _id = $ex.getId ();
		    throw new UNKNOWN ("Unexpected User Exception: "+ _id);
		}
		finally
		{
		    _releaseReply ($in);
		}
		else
		{
		    ServantObject $so = _servant_preinvoke ("theCustomerProvisioning", _ob_opsClass);
		    if ($so == null)
		     continue;
		    N2BBCustomerOperations $self = (N2BBCustomerOperations) $so.servant;
		    try
		    {
			return $self.theCustomerProvisioning ();
		    }
		    finally
		    {
			_servant_postinvoke ($so);
		    }
		}
	    }
	}
	
	/**
	 * Writes the provisioning attribute. This setter reports no declared exceptions, unlike
	 * provision below, which sends the same data type.
	 */
	public void theCustomerProvisioning (CustomerProvisioning newVal)
	{
	    for (;;)
	    {
		InputStream $in = null;
		if (!_is_local ())
		try
		{
		    OutputStream $out = _request ("_set_theCustomerProvisioning", true);
		    CustomerProvisioningHelper.write ($out, newVal);
		    $in = _invoke ($out);
		    return;
		}
		catch (RemarshalException $rm)
		{
		    continue ;
		}
		catch (ApplicationException $ex)
		{
		    String _id = $ex.getId ();
		    throw new UNKNOWN ("Unexpected User Exception: "+ _id);
		}
		finally
		{
		    _releaseReply ($in);
		}
		else
		{
		    ServantObject $so = _servant_preinvoke ("theCustomerProvisioning", _ob_opsClass);
		    if ($so == null)
		     continue;
		    N2BBCustomerOperations $self = (N2BBCustomerOperations) $so.servant;
		    try
		    {
			$self.theCustomerProvisioning (newVal);
			return;
		    }
		    finally
		    {
			_servant_postinvoke ($so);
		    }
		}
	    }
	}
	
	/**
	 * name is read-only: there is no setter, and the value is read straight from the reply as an
	 * IDL string.
	 */
	public String name ()
	{
	    for (;;)
	    {
		InputStream $in = null;
		if (!_is_local ())
		try
		{
		    OutputStream $out = _request ("_get_name", true);
		    $in = _invoke ($out);
		    String $result = $in.read_string ();
		    return $result;
		}
		catch (RemarshalException $rm)
		{
		    continue ;
		}
		catch (ApplicationException $ex)
		{
		    String _id = $ex.getId ();
		    throw new UNKNOWN ("Unexpected User Exception: "+ _id);
		}
		finally
		{
		    _releaseReply ($in);
		}
		else
		{
		    ServantObject $so = _servant_preinvoke ("name", _ob_opsClass);
		    if ($so == null)
		     continue;
		    N2BBCustomerOperations $self = (N2BBCustomerOperations) $so.servant;
		    try
		    {
			return $self.name ();
		    }
		    finally
		    {
			_servant_postinvoke ($so);
		    }
		}
	    }
	}
	
	/**
	 * The list comes back through the holder instead of a return value. The caller must pass a
	 * non-null holder, because both paths store the result in it.
	 */
	public void getAuthorizations (authorizationListHolder authorized)
		throws authorizationNotFound
	{
	    for (;;)
	    {
		InputStream $in = null;
		if (!_is_local ())
		try
		{
		    OutputStream $out = _request ("getAuthorizations", true);
		    $in = _invoke ($out);
		    // The holder is assigned only after the reply has decoded successfully, so a failed
		    // remote call leaves authorized.value as it was.
		    authorized.value = authorizationListHelper.read ($in);
		    return;
		}
		catch (RemarshalException $rm)
		{
		    continue ;
		}
		catch (ApplicationException $ex)
		{
		    String _id = $ex.getId ();
		    // For declared exceptions, the exception body is read from the ApplicationException's
		    // stream. Assigning that stream to $in also lets the finally block release it.
		    $in = $ex.getInputStream();
		    // The reply's repository ID is compared with each declared exception's ID, and a match
		    // is unmarshalled and rethrown as that typed exception.
		    if (_id.equals (authorizationNotFoundHelper.id ()))
		    {
			throw authorizationNotFoundHelper.read ($in);
		    }
		    else
		    throw new UNKNOWN ("Unexpected User Exception: "+ _id);
		}
		finally
		{
		    _releaseReply ($in);
		}
		else
		{
		    ServantObject $so = _servant_preinvoke ("getAuthorizations", _ob_opsClass);
		    if ($so == null)
		     continue;
		    N2BBCustomerOperations $self = (N2BBCustomerOperations) $so.servant;
		    try
		    {
			$self.getAuthorizations (authorized);
			return;
		    }
		    finally
		    {
			_servant_postinvoke ($so);
		    }
		}
	    }
	}
	
	/**
	 * Fills three out-parameters from one reply, so all three holders must be non-null.
	 */
	public void getProvisioning (AdministrativeStateHolder admin, OperationalStateHolder oper, CustomerProvisioningHolder prov)
		throws UnspecifiedException, ServantNotProvisioned, BillingDown
	{
	    for (;;)
	    {
		InputStream $in = null;
		if (!_is_local ())
		try
		{
		    OutputStream $out = _request ("getProvisioning", true);
		    $in = _invoke ($out);
		    // The reads must stay in the order admin, oper, prov, which is how the server writes
		    // them. Swapping two reads would decode bytes as the wrong type.
		    admin.value = AdministrativeStateHelper.read ($in);
		    oper.value = OperationalStateHelper.read ($in);
		    prov.value = CustomerProvisioningHelper.read ($in);
		    return;
		}
		catch (RemarshalException $rm)
		{
		    continue ;
		}
		catch (ApplicationException $ex)
		{
		    String _id = $ex.getId ();
		    $in = $ex.getInputStream();
		    // For example, a reply whose ID equals BillingDownHelper.id() is rethrown as
		    // BillingDown. An ID matching none of the three checked here, such as DestroyFailed's,
		    // becomes UNKNOWN with "Unexpected User Exception: " followed by that ID.
		    if (_id.equals (UnspecifiedExceptionHelper.id ()))
		    {
			throw UnspecifiedExceptionHelper.read ($in);
		    }
		    else
		    if (_id.equals (ServantNotProvisionedHelper.id ()))
		    {
			throw ServantNotProvisionedHelper.read ($in);
		    }
		    else
		    if (_id.equals (BillingDownHelper.id ()))
		    {
			throw BillingDownHelper.read ($in);
		    }
		    else
		    throw new UNKNOWN ("Unexpected User Exception: "+ _id);
		}
		finally
		{
		    _releaseReply ($in);
		}
		else
		{
		    ServantObject $so = _servant_preinvoke ("getProvisioning", _ob_opsClass);
		    if ($so == null)
		     continue;
		    N2BBCustomerOperations $self = (N2BBCustomerOperations) $so.servant;
		    try
		    {
			$self.getProvisioning (admin, oper, prov);
			return;
		    }
		    finally
		    {
			_servant_postinvoke ($so);
		    }
		}
	    }
	}
	
	/**
	 * Sends the administrative state, then the provisioning data. A successful reply has no body,
	 * so nothing is read back.
	 */
	public void provision (AdministrativeState admin, CustomerProvisioning data)
		throws UnspecifiedException, ProvisioningFailed, BillingDown
	{
	    for (;;)
	    {
		InputStream $in = null;
		if (!_is_local ())
		try
		{
		    OutputStream $out = _request ("provision", true);
		    // Written first because the server reads its parameters in declaration order.
		    AdministrativeStateHelper.write ($out, admin);
		    CustomerProvisioningHelper.write ($out, data);
		    $in = _invoke ($out);
		    return;
		}
		catch (RemarshalException $rm)
		{
		    continue ;
		}
		catch (ApplicationException $ex)
		{
		    String _id = $ex.getId ();
		    $in = $ex.getInputStream();
		    if (_id.equals (UnspecifiedExceptionHelper.id ()))
		    {
			throw UnspecifiedExceptionHelper.read ($in);
		    }
		    else
		    if (_id.equals (ProvisioningFailedHelper.id ()))
		    {
			throw ProvisioningFailedHelper.read ($in);
		    }
		    else
		    if (_id.equals (BillingDownHelper.id ()))
		    {
			throw BillingDownHelper.read ($in);
		    }
		    else
		    throw new UNKNOWN ("Unexpected User Exception: "+ _id);
		}
		finally
		{
		    _releaseReply ($in);
		}
		else
		{
		    ServantObject $so = _servant_preinvoke ("provision", _ob_opsClass);
		    if ($so == null)
		     continue;
		    N2BBCustomerOperations $self = (N2BBCustomerOperations) $so.servant;
		    try
		    {
			$self.provision (admin, data);
			return;
		    }
		    finally
		    {
			_servant_postinvoke ($so);
		    }
		}
	    }
	}
	
	/**
	 * Sends one purchase and an option code. Four declared exceptions are checked in turn when the
	 * reply is a user exception.
	 */
	public void addPurchase (Purchase purchase, int option)
		throws UnspecifiedException, OutOfService, ServantNotFound, ProvisioningFailed
	{
	    for (;;)
	    {
		InputStream $in = null;
		if (!_is_local ())
		try
		{
		    OutputStream $out = _request ("addPurchase", true);
		    PurchaseHelper.write ($out, purchase);
		    // option crosses the wire as an IDL long, the 32-bit signed value write_long takes,
		    // placed right after the purchase.
		    $out.write_long (option);
		    $in = _invoke ($out);
		    return;
		}
		catch (RemarshalException $rm)
		{
		    continue ;
		}
		catch (ApplicationException $ex)
		{
		    String _id = $ex.getId ();
		    $in = $ex.getInputStream();
		    if (_id.equals (UnspecifiedExceptionHelper.id ()))
		    {
			throw UnspecifiedExceptionHelper.read ($in);
		    }
		    else
		    if (_id.equals (OutOfServiceHelper.id ()))
		    {
			throw OutOfServiceHelper.read ($in);
		    }
		    else
		    if (_id.equals (ServantNotFoundHelper.id ()))
		    {
			throw ServantNotFoundHelper.read ($in);
		    }
		    else
		    if (_id.equals (ProvisioningFailedHelper.id ()))
		    {
			throw ProvisioningFailedHelper.read ($in);
		    }
		    else
		    throw new UNKNOWN ("Unexpected User Exception: "+ _id);
		}
		finally
		{
		    _releaseReply ($in);
		}
		else
		{
		    ServantObject $so = _servant_preinvoke ("addPurchase", _ob_opsClass);
		    if ($so == null)
		     continue;
		    N2BBCustomerOperations $self = (N2BBCustomerOperations) $so.servant;
		    try
		    {
			$self.addPurchase (purchase, option);
			return;
		    }
		    finally
		    {
			_servant_postinvoke ($so);
		    }
		}
	    }
	}
	
	/**
	 * The GUI text comes back through the holder, read as an IDL string. Each of the two declared
	 * exception IDs is matched separately, and anything else becomes UNKNOWN.
	 */
	public void provisioningGui (StringHolder gui)
		throws NoGuiProvisioned, UnspecifiedException
	{
	    for (;;)
	    {
		InputStream $in = null;
		if (!_is_local ())
		try
		{
		    OutputStream $out = _request ("provisioningGui", true);
		    $in = _invoke ($out);
		    // Only a normal reply reaches this line; an exception reply leaves gui.value untouched
		    // on the remote path.
		    gui.value = $in.read_string ();
		    return;
		}
		catch (RemarshalException $rm)
		{
		    continue ;
		}
		catch (ApplicationException $ex)
		{
		    String _id = $ex.getId ();
		    $in = $ex.getInputStream();
		    if (_id.equals (NoGuiProvisionedHelper.id ()))
		    {
			throw NoGuiProvisionedHelper.read ($in);
		    }
		    else
		    if (_id.equals (UnspecifiedExceptionHelper.id ()))
		    {
			throw UnspecifiedExceptionHelper.read ($in);
		    }
		    else
		    throw new UNKNOWN ("Unexpected User Exception: "+ _id);
		}
		finally
		{
		    _releaseReply ($in);
		}
		else
		{
		    ServantObject $so = _servant_preinvoke ("provisioningGui", _ob_opsClass);
		    if ($so == null)
		     continue;
		    N2BBCustomerOperations $self = (N2BBCustomerOperations) $so.servant;
		    try
		    {
			$self.provisioningGui (gui);
			return;
		    }
		    finally
		    {
			_servant_postinvoke ($so);
		    }
		}
	    }
	}
	
	/**
	 * Same marshalling and exception handling as provisioningGui, sent under the operation name
	 * "statusGui".
	 */
	public void statusGui (StringHolder gui)
		throws NoGuiProvisioned, UnspecifiedException
	{
	    for (;;)
	    {
		InputStream $in = null;
		if (!_is_local ())
		try
		{
		    OutputStream $out = _request ("statusGui", true);
		    $in = _invoke ($out);
		    gui.value = $in.read_string ();
		    return;
		}
		catch (RemarshalException $rm)
		{
		    continue ;
		}
		catch (ApplicationException $ex)
		{
		    String _id = $ex.getId ();
		    $in = $ex.getInputStream();
		    if (_id.equals (NoGuiProvisionedHelper.id ()))
		    {
			throw NoGuiProvisionedHelper.read ($in);
		    }
		    else
		    if (_id.equals (UnspecifiedExceptionHelper.id ()))
		    {
			throw UnspecifiedExceptionHelper.read ($in);
		    }
		    else
		    throw new UNKNOWN ("Unexpected User Exception: "+ _id);
		}
		finally
		{
		    _releaseReply ($in);
		}
		else
		{
		    ServantObject $so = _servant_preinvoke ("statusGui", _ob_opsClass);
		    if ($so == null)
		     continue;
		    N2BBCustomerOperations $self = (N2BBCustomerOperations) $so.servant;
		    try
		    {
			$self.statusGui (gui);
			return;
		    }
		    finally
		    {
			_servant_postinvoke ($so);
		    }
		}
	    }
	}
	
	/**
	 * Sends the requested administrative state. A refusal from the target arrives as
	 * InvalidStateChange, read from the exception reply.
	 */
	public void setAdminState (AdministrativeState state)
		throws InvalidStateChange, UnspecifiedException
	{
	    for (;;)
	    {
		InputStream $in = null;
		if (!_is_local ())
		try
		{
		    OutputStream $out = _request ("setAdminState", true);
		    AdministrativeStateHelper.write ($out, state);
		    $in = _invoke ($out);
		    return;
		}
		catch (RemarshalException $rm)
		{
		    continue ;
		}
		catch (ApplicationException $ex)
		{
		    String _id = $ex.getId ();
		    $in = $ex.getInputStream();
		    if (_id.equals (InvalidStateChangeHelper.id ()))
		    {
			throw InvalidStateChangeHelper.read ($in);
		    }
		    else
		    if (_id.equals (UnspecifiedExceptionHelper.id ()))
		    {
			throw UnspecifiedExceptionHelper.read ($in);
		    }
		    else
		    throw new UNKNOWN ("Unexpected User Exception: "+ _id);
		}
		finally
		{
		    _releaseReply ($in);
		}
		else
		{
		    ServantObject $so = _servant_preinvoke ("setAdminState", _ob_opsClass);
		    if ($so == null)
		     continue;
		    N2BBCustomerOperations $self = (N2BBCustomerOperations) $so.servant;
		    try
		    {
			$self.setAdminState (state);
			return;
		    }
		    finally
		    {
			_servant_postinvoke ($so);
		    }
		}
	    }
	}
	
	/**
	 * Returns the administrative state decoded by its helper. Only UnspecifiedException is
	 * declared, so every other exception ID becomes UNKNOWN.
	 */
	public AdministrativeState getAdminState ()
		throws UnspecifiedException
	{
	    for (;;)
	    {
		InputStream $in = null;
		if (!_is_local ())
		try
		{
		    OutputStream $out = _request ("getAdminState", true);
		    $in = _invoke ($out);
		    AdministrativeState $result = AdministrativeStateHelper.read ($in);
		    return $result;
		}
		catch (RemarshalException $rm)
		{
		    continue ;
		}
		catch (ApplicationException $ex)
		{
		    String _id = $ex.getId ();
		    $in = $ex.getInputStream();
		    if (_id.equals (UnspecifiedExceptionHelper.id ()))
		    {
			throw UnspecifiedExceptionHelper.read ($in);
		    }
		    else
		    throw new UNKNOWN ("Unexpected User Exception: "+ _id);
		}
		finally
		{
		    _releaseReply ($in);
		}
		else
		{
		    ServantObject $so = _servant_preinvoke ("getAdminState", _ob_opsClass);
		    if ($so == null)
		     continue;
		    N2BBCustomerOperations $self = (N2BBCustomerOperations) $so.servant;
		    try
		    {
			return $self.getAdminState ();
		    }
		    finally
		    {
			_servant_postinvoke ($so);
		    }
		}
	    }
	}
	
	/**
	 * Returns the operational state. It has the same shape as getAdminState but a different
	 * operation name and helper.
	 */
	public OperationalState getOpState ()
		throws UnspecifiedException
	{
	    for (;;)
	    {
		InputStream $in = null;
		if (!_is_local ())
		try
		{
		    OutputStream $out = _request ("getOpState", true);
		    $in = _invoke ($out);
		    OperationalState $result = OperationalStateHelper.read ($in);
		    return $result;
		}
		catch (RemarshalException $rm)
		{
		    continue ;
		}
		catch (ApplicationException $ex)
		{
		    String _id = $ex.getId ();
		    $in = $ex.getInputStream();
		    if (_id.equals (UnspecifiedExceptionHelper.id ()))
		    {
			throw UnspecifiedExceptionHelper.read ($in);
		    }
		    else
		    throw new UNKNOWN ("Unexpected User Exception: "+ _id);
		}
		finally
		{
		    _releaseReply ($in);
		}
		else
		{
		    ServantObject $so = _servant_preinvoke ("getOpState", _ob_opsClass);
		    if ($so == null)
		     continue;
		    N2BBCustomerOperations $self = (N2BBCustomerOperations) $so.servant;
		    try
		    {
			return $self.getOpState ();
		    }
		    finally
		    {
			_servant_postinvoke ($so);
		    }
		}
	    }
	}
	
	/**
	 * Remotely, success is a reply with no body. This stub is not released or marked unusable
	 * afterward, so later calls still go to the same reference.
	 */
	public void destroy ()
		throws UnspecifiedException, DestroyFailed
	{
	    for (;;)
	    {
		InputStream $in = null;
		if (!_is_local ())
		try
		{
		    OutputStream $out = _request ("destroy", true);
		    // There is no result to read; the finally block still releases the empty reply.
		    $in = _invoke ($out);
		    return;
		}
		catch (RemarshalException $rm)
		{
		    continue ;
		}
		catch (ApplicationException $ex)
		{
		    String _id = $ex.getId ();
		    $in = $ex.getInputStream();
		    if (_id.equals (UnspecifiedExceptionHelper.id ()))
		    {
			throw UnspecifiedExceptionHelper.read ($in);
		    }
		    else
		    if (_id.equals (DestroyFailedHelper.id ()))
		    {
			throw DestroyFailedHelper.read ($in);
		    }
		    else
		    throw new UNKNOWN ("Unexpected User Exception: "+ _id);
		}
		finally
		{
		    _releaseReply ($in);
		}
		else
		{
		    ServantObject $so = _servant_preinvoke ("destroy", _ob_opsClass);
		    if ($so == null)
		     continue;
		    N2BBCustomerOperations $self = (N2BBCustomerOperations) $so.servant;
		    try
		    {
			$self.destroy ();
			return;
		    }
		    finally
		    {
			_servant_postinvoke ($so);
		    }
		}
	    }
	}
	
	/**
	 * Returns the creation time through a LongHolder, which the caller must supply non-null.
	 */
	public void getCreateTime (LongHolder theTime)
		throws UnspecifiedException, Unimplemented
	{
	    for (;;)
	    {
		InputStream $in = null;
		if (!_is_local ())
		try
		{
		    OutputStream $out = _request ("getCreateTime", true);
		    $in = _invoke ($out);
		    // The value is read as an IDL long long, which is 64 bits and matches Java long
		    // exactly, so no narrowing happens.
		    theTime.value = $in.read_longlong ();
		    return;
		}
		catch (RemarshalException $rm)
		{
		    continue ;
		}
		catch (ApplicationException $ex)
		{
		    String _id = $ex.getId ();
		    $in = $ex.getInputStream();
		    if (_id.equals (UnspecifiedExceptionHelper.id ()))
		    {
			throw UnspecifiedExceptionHelper.read ($in);
		    }
		    else
		    if (_id.equals (UnimplementedHelper.id ()))
		    {
			throw UnimplementedHelper.read ($in);
		    }
		    else
		    throw new UNKNOWN ("Unexpected User Exception: "+ _id);
		}
		finally
		{
		    _releaseReply ($in);
		}
		else
		{
		    ServantObject $so = _servant_preinvoke ("getCreateTime", _ob_opsClass);
		    if ($so == null)
		     continue;
		    N2BBCustomerOperations $self = (N2BBCustomerOperations) $so.servant;
		    try
		    {
			$self.getCreateTime (theTime);
			return;
		    }
		    finally
		    {
			_servant_postinvoke ($so);
		    }
		}
	    }
	}
	
	/**
	 * Same pattern as getCreateTime, under the operation name "getLastModifiedTime" and with the
	 * same two declared exceptions.
	 */
	public void getLastModifiedTime (LongHolder theTime)
		throws UnspecifiedException, Unimplemented
	{
	    for (;;)
	    {
		InputStream $in = null;
		if (!_is_local ())
		try
		{
		    OutputStream $out = _request ("getLastModifiedTime", true);
		    $in = _invoke ($out);
		    theTime.value = $in.read_longlong ();
		    return;
		}
		catch (RemarshalException $rm)
		{
		    continue ;
		}
		catch (ApplicationException $ex)
		{
		    String _id = $ex.getId ();
		    $in = $ex.getInputStream();
		    if (_id.equals (UnspecifiedExceptionHelper.id ()))
		    {
			throw UnspecifiedExceptionHelper.read ($in);
		    }
		    else
		    if (_id.equals (UnimplementedHelper.id ()))
		    {
			throw UnimplementedHelper.read ($in);
		    }
		    else
		    throw new UNKNOWN ("Unexpected User Exception: "+ _id);
		}
		finally
		{
		    _releaseReply ($in);
		}
		else
		{
		    ServantObject $so = _servant_preinvoke ("getLastModifiedTime", _ob_opsClass);
		    if ($so == null)
		     continue;
		    N2BBCustomerOperations $self = (N2BBCustomerOperations) $so.servant;
		    try
		    {
			$self.getLastModifiedTime (theTime);
			return;
		    }
		    finally
		    {
			_servant_postinvoke ($so);
		    }
		}
	    }
	}
	
	/**
	 * Passed to every _servant_preinvoke call. Being a static field, it is initialized when the
	 * class loads, so placing it after the methods does not affect its use.
	 */
	public static final Class _ob_opsClass = com.quaradex.isa.CustomerModule.N2BBCustomerOperations.class;
	
}
