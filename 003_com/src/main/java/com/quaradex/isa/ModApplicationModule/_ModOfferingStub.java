/*
 * Client-side proxy for a ModOffering object: each interface operation is either sent through the
 * ORB as a GIOP request or, when the servant is in the same process, made as a direct Java call on
 * that servant. Every method runs the same loop. It asks _is_local, then either marshals arguments
 * with the generated helpers and decodes the reply, or brackets a direct call with
 * _servant_preinvoke and _servant_postinvoke. A user exception in a reply is matched against the
 * ids of the exceptions the method declares and rethrown as that typed exception; any other id
 * becomes CORBA UNKNOWN. The only state is the static id list and the operations class, both
 * shared by all instances.
 */
package com.quaradex.isa.ModApplicationModule;

import com.quaradex.isa.ApplicationModule.Offering;
import com.quaradex.isa.ApplicationModule.OfferingCycle;
import com.quaradex.isa.ApplicationModule.OfferingCycleHelper;
import com.quaradex.isa.ApplicationModule.OfferingPackage.aPurchase_defHelper;
import com.quaradex.isa.ApplicationModule.OfferingProvisioning;
import com.quaradex.isa.ApplicationModule.OfferingProvisioningHelper;
import com.quaradex.isa.ApplicationModule.OfferingProvisioningHolder;
import com.quaradex.isa.ApplicationModule.OfferingsHelper;
import com.quaradex.isa.ApplicationModule.OfferingsHolder;
import com.quaradex.isa.ApplicationModule.PurchaseDenied;
import com.quaradex.isa.ApplicationModule.PurchaseDeniedHelper;
import com.quaradex.isa.ApplicationModule.Service;
import com.quaradex.isa.ApplicationModule.ServiceHelper;
import com.quaradex.isa.ApplicationModule.Serviceability;
import com.quaradex.isa.ApplicationModule.ServiceabilityHelper;
import com.quaradex.isa.CustomerModule.Customer;
import com.quaradex.isa.CustomerModule.CustomerHelper;
import com.quaradex.isa.EquipmentModule.Equipment;
import com.quaradex.isa.EquipmentModule.EquipmentListHelper;
import com.quaradex.isa.EquipmentModule.Terminal;
import com.quaradex.isa.EquipmentModule.TerminalHelper;
import com.quaradex.isa.PurchaseModule.Purchase;
import com.quaradex.isa.PurchaseModule.PurchaseHelper;
import com.quaradex.isa.PurchaseModule.PurchaseMetadata;
import com.quaradex.isa.PurchaseModule.PurchaseMetadataListHelper;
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

import org.omg.CORBA.LongHolder;
import org.omg.CORBA.StringHolder;

/**
 * Request building, invocation, reply release and local servant lookup all come from ObjectImpl
 * and the delegate it holds; this class adds the argument order and exception mapping for each
 * operation.
 */
public class _ModOfferingStub extends org.omg.CORBA.portable.ObjectImpl implements ModOffering  
{
	/**
	 * Repository ids reported by _ids, most derived first: ModOffering, then Offering, then
	 * ServantBase. They are compared as exact strings, so any change to spelling or to the version
	 * suffix makes a different id.
	 */
	private static final String[] _ob_ids_ = 
    {
		"IDL:isa.quaradex.com/ModApplicationModule/ModOffering:1.0", 
		"IDL:isa.quaradex.com/ApplicationModule/Offering:1.0", 
		"IDL:isa.quaradex.com/ServerModule/ServantBase:1.0"
    };

	/**
	 * Expected servant type passed to every _servant_preinvoke call; each local branch casts
	 * _so.servant to ModOfferingOperations on that basis.
	 */
	public static final Class _ob_opsClass = ModOfferingOperations.class;


	public String[] _ids ()
    { 
		// Returns the static array itself rather than a copy, so a caller that writes into it
		// changes the ids reported by every instance of this stub.
		return _ob_ids_;
    } 


	/**
	 * Reads the aPurchase attribute. Remotely it sends the GIOP accessor name _get_aPurchase with
	 * an empty body, and aPurchase_defHelper decodes the whole sequence from the reply.
	 */
	public Purchase[] aPurchase ()
    {
		// Repeats until the call returns or an exception escapes. A remarshal request or a refused
		// local dispatch sends control back to the top, and _is_local is asked again on each pass,
		// so a retry may take the other path.
		while(true) 
		{
			// Remote path, taken whenever the delegate reports that the object is not local.
			if(!(this._is_local ()))
			{
				// Declared outside the try so the finally block can release whatever reply stream
				// was obtained; it stays null if the request fails before any reply arrives.
				org.omg.CORBA.portable.InputStream _is = null;
				try 
				{    
					// The true flag makes this a two-way request, so _invoke blocks until the
					// reply comes and returns its stream.
					org.omg.CORBA.portable.OutputStream _os = _request ("_get_aPurchase", true);
					_is = _invoke (_os);
					return (Purchase[])aPurchase_defHelper.read (_is);
				}	
				catch (org.omg.CORBA.portable.RemarshalException _rx) 
				{

				}
				catch (org.omg.CORBA.portable.ApplicationException _ax)
				{
					// An attribute accessor declares no user exceptions, so any user exception id
					// in the reply is reported as a CORBA UNKNOWN whose message carries that id.
					String _id = _ax.getId ();  
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
				} 
				finally 
				{
					// Runs on every exit from the try, including the return and the throw, and
					// hands the reply stream back to the ORB.
					this._releaseReply (_is);
				} 
				// Reached only after a RemarshalException, since every other path returns or
				// throws. The ORB has asked for the request to be built again, for example after a
				// location forward, so the loop resends it.
				continue;
			}
			// Local path: asks the delegate for the colocated servant, naming the operation and
			// the operations class the servant must implement.
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("aPurchase", _ob_opsClass);
			if(_so == null)
			{
				// A null ServantObject means the call cannot be dispatched locally right now; the
				// loop starts over instead of failing.
				continue;
			}
			// The cast depends on the servant implementing _ob_opsClass, which was handed to
			// _servant_preinvoke above.
			com.quaradex.isa.ModApplicationModule.ModOfferingOperations _self = (com.quaradex.isa.ModApplicationModule.ModOfferingOperations)_so.servant;
			try
			{
				// Direct Java call with no marshalling, so the array the servant returns reaches
				// the caller as the same object.
				return _self.aPurchase ();
			}
			finally
			{
				// Pairs with the successful _servant_preinvoke and runs even when the servant
				// throws, so every local dispatch is closed.
				_servant_postinvoke (_so);
			}
		}  
    }


	/**
	 * Sets the aPurchase attribute through _set_aPurchase. The array is the only request argument,
	 * and the reply has no body to read.
	 */
	public void aPurchase (Purchase[] p) 
    {
		while(true)
		{
			if(!(this._is_local ()))
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try 
				{    
					org.omg.CORBA.portable.OutputStream _os = _request ("_set_aPurchase", true);
					// Arguments must be written between _request and _invoke, because _invoke
					// sends the stream as it stands.
					aPurchase_defHelper.write (_os,p);
					// _is is kept only so the finally block releases the reply; nothing is read
					// from it.
					_is = _invoke (_os);
					return;
				}	
				catch (org.omg.CORBA.portable.RemarshalException _rx)
				{

				}
				catch (org.omg.CORBA.portable.ApplicationException _ax) 
				{
					String _id = _ax.getId ();  
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
				} 
				finally 
				{
					this._releaseReply (_is);
				}
				continue;
			}
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("aPurchase", _ob_opsClass);
			if(_so == null)
			{
				continue;
			}
			com.quaradex.isa.ModApplicationModule.ModOfferingOperations _self = (com.quaradex.isa.ModApplicationModule.ModOfferingOperations)_so.servant;
			try 
			{
				// The servant receives the caller's own array object, so later changes by either
				// side are visible to the other. On the remote path the server gets a decoded copy
				// instead.
				_self.aPurchase (p);
				return;
			}
			finally 
			{
				_servant_postinvoke (_so);
			}
		}  
    }


	/**
	 * Reads theOfferingProvisioning through _get_theOfferingProvisioning.
	 * OfferingProvisioningHelper decodes the reply body into the return value.
	 */
	public OfferingProvisioning theOfferingProvisioning ()
    {
		while(true) 
		{
			if(!(this._is_local ()))
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try 
				{    
					org.omg.CORBA.portable.OutputStream _os = _request ("_get_theOfferingProvisioning", true);
					_is = _invoke (_os);
					return OfferingProvisioningHelper.read (_is);
				}
				catch (org.omg.CORBA.portable.RemarshalException _rx)
				{

				}
				catch (org.omg.CORBA.portable.ApplicationException _ax)
				{
					String _id = _ax.getId ();  
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
				} 
				finally 
				{
					this._releaseReply (_is);
				} 
				continue;
			}
			// Uses the attribute name, not the GIOP accessor name, as the operation label for
			// local dispatch.
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("theOfferingProvisioning", _ob_opsClass);
			if(_so == null) 
			{
				continue;
			}
			com.quaradex.isa.ModApplicationModule.ModOfferingOperations _self = (com.quaradex.isa.ModApplicationModule.ModOfferingOperations)_so.servant;
			try
			{
				return _self.theOfferingProvisioning ();
			}
			finally
			{
				_servant_postinvoke (_so);
			}
		}  
    }


	/**
	 * Sets theOfferingProvisioning through _set_theOfferingProvisioning, with
	 * OfferingProvisioningHelper marshalling the single argument.
	 */
	public void theOfferingProvisioning (OfferingProvisioning p) 
    {
		while(true)
		{
			if(!(this._is_local ()))
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try 
				{    
					org.omg.CORBA.portable.OutputStream _os = _request ("_set_theOfferingProvisioning", true);
					OfferingProvisioningHelper.write (_os,p);
					_is = _invoke (_os);
					return;
				}	
				catch (org.omg.CORBA.portable.RemarshalException _rx)
				{

				}
				catch (org.omg.CORBA.portable.ApplicationException _ax)
				{
					String _id = _ax.getId ();  
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
				} 
				finally 
				{
					this._releaseReply (_is);
				} 
				continue;
			}
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("theOfferingProvisioning", _ob_opsClass);
			if(_so == null)
			{
				continue;
			}
			com.quaradex.isa.ModApplicationModule.ModOfferingOperations _self = (com.quaradex.isa.ModApplicationModule.ModOfferingOperations)_so.servant;
			try 
			{
				// The local servant gets the caller's object reference directly; no copy is made
				// on this path.
				_self.theOfferingProvisioning (p);
				return;
			}
			finally
			{
				_servant_postinvoke (_so);
			}
		}  
    }


	/**
	 * Reads theService through _get_theService. ServiceHelper decodes the reply into the returned
	 * Service.
	 */
	public Service theService ()
    {
		while(true) 
		{
			if(!(this._is_local ()))
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try 
				{    
					org.omg.CORBA.portable.OutputStream _os = _request ("_get_theService", true);
					_is = _invoke (_os);
					return (Service)ServiceHelper.read (_is);
				}
				catch (org.omg.CORBA.portable.RemarshalException _rx)
				{

				}
				catch (org.omg.CORBA.portable.ApplicationException _ax)
				{
					String _id = _ax.getId ();  
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
				} 
				finally 
				{
					this._releaseReply (_is);
				} 
				continue;
			}
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("theService", _ob_opsClass);
			if(_so == null)
			{
				continue;
			}
			com.quaradex.isa.ModApplicationModule.ModOfferingOperations _self = (com.quaradex.isa.ModApplicationModule.ModOfferingOperations)_so.servant;
			try 
			{
				return _self.theService ();
			}
			finally
			{
				_servant_postinvoke (_so);
			}
		}  
    }


	/**
	 * Sets theService through _set_theService. The request body holds only the value written by
	 * ServiceHelper.
	 */
	public void theService (Service s) 
    {
		while(true)
		{
			if(!(this._is_local ()))
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{    
					org.omg.CORBA.portable.OutputStream _os = _request ("_set_theService", true);
					ServiceHelper.write (_os,s);
					// No result is read; a normal reply with no exception is the success signal.
					_is = _invoke (_os);              
					return;
				}	
				catch (org.omg.CORBA.portable.RemarshalException _rx)
				{

				}
				catch (org.omg.CORBA.portable.ApplicationException _ax)
				{
					String _id = _ax.getId ();  
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
				} 
				finally
				{
					this._releaseReply (_is);
				}
				continue;
			}
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("theService", _ob_opsClass);
			if(_so == null)
			{
				continue;
			}
			com.quaradex.isa.ModApplicationModule.ModOfferingOperations _self = (com.quaradex.isa.ModApplicationModule.ModOfferingOperations)_so.servant;
			try
			{
				_self.theService (s);
				return;
			}
			finally
			{
				_servant_postinvoke (_so);
			}
		}  
    }


	/**
	 * Reads the name attribute, whose reply body is a single IDL string.
	 */
	public String name ()
    {
		while(true) 
		{
			if(!(this._is_local ()))
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try 
				{    
					org.omg.CORBA.portable.OutputStream _os = _request ("_get_name", true);
					_is = _invoke (_os);
					// read_string already yields a String, so the cast has no effect.
					return (String)_is.read_string ();
				}	
				catch (org.omg.CORBA.portable.RemarshalException _rx)
				{

				}
                catch (org.omg.CORBA.portable.ApplicationException _ax) 
                {
                	String _id = _ax.getId ();  
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
                }	
                finally 
                {
                	this._releaseReply (_is);
                }
				continue;
			}
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("name", _ob_opsClass);
	        if(_so == null) 
	        {
	        	continue;
	        }
			com.quaradex.isa.ModApplicationModule.ModOfferingOperations _self = (com.quaradex.isa.ModApplicationModule.ModOfferingOperations)_so.servant;
			try
			{
				return _self.name ();
			}
			finally
			{
				_servant_postinvoke (_so);
			}
		}  
    }


	/**
	 * Sends three in arguments in declaration order: administrative state, purchase metadata
	 * sequence, then offering provisioning. The server must read them in that order.
	 * InvalidStateChange, UnspecifiedException and ProvisioningFailed are the declared user
	 * exceptions.
	 */
	public void provision (AdministrativeState adminState, PurchaseMetadata[] pmd, OfferingProvisioning op)
    throws InvalidStateChange, UnspecifiedException, ProvisioningFailed
    {
		while(true) 
		{
			if(!(this._is_local ()))
			{
				org.omg.CORBA.portable.InputStream _is = null; 
				try
				{   
					org.omg.CORBA.portable.OutputStream _os = _request ("provision", true); 
					// The order of these writes is the wire layout; reordering them breaks
					// decoding on the server.
					AdministrativeStateHelper.write (_os,adminState);
					PurchaseMetadataListHelper.write (_os,pmd);
					OfferingProvisioningHelper.write (_os,op);
					_is = _invoke (_os);
					return;
				}
				catch (org.omg.CORBA.portable.RemarshalException _rx)
				{

				}
				catch (org.omg.CORBA.portable.ApplicationException _ax)
				{
					// Each declared exception's helper id is compared with the id reported by the
					// ORB.
					String _id = _ax.getId ();
					// The exception body is in the ApplicationException's own stream. Assigning it
					// to _is makes the finally block release that stream instead of a null.
					_is = _ax.getInputStream ();

					if (_id.equals (InvalidStateChangeHelper.id ()))
					{
						// The helper reads the exception's fields from the stream and the typed
						// exception is thrown from the stub, as if raised locally.
						throw InvalidStateChangeHelper.read (_is);
					}

					else if (_id.equals (UnspecifiedExceptionHelper.id ()))
					{
						throw UnspecifiedExceptionHelper.read (_is);
					}

					else if (_id.equals (ProvisioningFailedHelper.id ()))
					{
						throw ProvisioningFailedHelper.read (_is);
					}
					else
					{
						// Any id other than the three declared ones becomes UNKNOWN, and its body
						// is never read.
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
					}
				}	
				finally
				{
					this._releaseReply (_is);
				}
				continue;
			}
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("provision", _ob_opsClass);
			if(_so == null) 
			{
				continue;
			}
			com.quaradex.isa.ModApplicationModule.ModOfferingOperations _self = (com.quaradex.isa.ModApplicationModule.ModOfferingOperations)_so.servant;
			try
			{
				// On the local path the servant's declared exceptions propagate directly, with no
				// id matching.
				_self.provision (adminState,pmd,op);
				return;
			}
			finally
			{
				_servant_postinvoke (_so);
			}
		}  
    }


	/**
	 * Takes no arguments and returns the result of calculateUnitMsrp as a string read from the
	 * reply. OutOfService and UnspecifiedException are the declared user exceptions.
	 */
	public String calculateUnitMsrp ()
    throws OutOfService, UnspecifiedException
    {
		while(true) 
		{
			if(!(this._is_local ())) 
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{    
					org.omg.CORBA.portable.OutputStream _os = _request ("calculateUnitMsrp", true);
					_is = _invoke (_os);
					// The return value is the only thing in the reply body.
					return (String)_is.read_string ();
				}	
				catch (org.omg.CORBA.portable.RemarshalException _rx)
				{

				}
				catch (org.omg.CORBA.portable.ApplicationException _ax)
				{
					String _id = _ax.getId ();
					_is = _ax.getInputStream ();

					// OutOfService is tested first, then UnspecifiedException. The ids differ, so
					// the order of the tests does not change which exception is thrown.
					if (_id.equals (OutOfServiceHelper.id ()))
					{
						throw OutOfServiceHelper.read (_is);
					}

					else if (_id.equals (UnspecifiedExceptionHelper.id ()))
					{
						throw UnspecifiedExceptionHelper.read (_is);
					}
					else
					{
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
					}
				}	
				finally
				{
					this._releaseReply (_is);
				} 
				continue;
			}
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("calculateUnitMsrp", _ob_opsClass);
			if(_so == null)
			{
				continue;
			}
			com.quaradex.isa.ModApplicationModule.ModOfferingOperations _self = (com.quaradex.isa.ModApplicationModule.ModOfferingOperations)_so.servant;
			try
			{
				// A servant exception passes through the finally block, which still runs
				// _servant_postinvoke.
				return _self.calculateUnitMsrp ();
			}
			finally
			{
				_servant_postinvoke (_so);
			}
		}  
    }


	/**
	 * Sends the customer and returns two values through holders: the price as a 64-bit IDL long
	 * long and the currency code as a string, read from the reply in that order.
	 */
	public void calculateUnitPriceForCustomer (Customer customer, LongHolder price, StringHolder unitCurrencyCode)
    throws OutOfService, ServantNotFound, UnspecifiedException

{ 
		while(true)
		{
			if(!(this._is_local ()))
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try {    
					org.omg.CORBA.portable.OutputStream _os = _request ("calculateUnitPriceForCustomer", true);
					// Only the customer is marshalled. The holders are out parameters, so whatever
					// they hold on entry is never sent.
					CustomerHelper.write (_os,customer);
					_is = _invoke (_os);
					// price.value is set before the currency string is read, so if decoding that
					// string fails, the price holder has already changed while unitCurrencyCode
					// keeps its old value.
					price.value = (long)_is.read_longlong ();
					unitCurrencyCode.value = (String)_is.read_string ();
					return;
				}
				catch (org.omg.CORBA.portable.RemarshalException _rx)
				{

				}
				catch (org.omg.CORBA.portable.ApplicationException _ax)
				{
					String _id = _ax.getId ();
					_is = _ax.getInputStream ();

					if (_id.equals (OutOfServiceHelper.id ())) 
					{
						throw OutOfServiceHelper.read (_is);
					}

					else if (_id.equals (ServantNotFoundHelper.id ()))
					{
						// ServantNotFound is the one declared exception here that
						// calculateUnitMsrp does not declare.
						throw ServantNotFoundHelper.read (_is);
					}

					else if (_id.equals (UnspecifiedExceptionHelper.id ()))
					{
						throw UnspecifiedExceptionHelper.read (_is);
					}
					else 
					{
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
					}
				}	
				finally
				{
					this._releaseReply (_is);
				}
				continue;
			}
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("calculateUnitPriceForCustomer", _ob_opsClass);
			if(_so == null) 
			{
				continue;
			}
			com.quaradex.isa.ModApplicationModule.ModOfferingOperations _self = (com.quaradex.isa.ModApplicationModule.ModOfferingOperations)_so.servant;
			try
			{
				// Locally the servant fills the caller's holders itself, so their contents after
				// an exception depend on how far the servant got.
				_self.calculateUnitPriceForCustomer (customer,price,unitCurrencyCode);
				return;
			}
			finally
			{
				_servant_postinvoke (_so);
			}
		}  
    }


	/**
	 * Sends one Purchase and returns a string through stromerContractIssueID and an
	 * OfferingProvisioning through hp. Five user exceptions are declared and all five are mapped
	 * in the catch below.
	 */
	public void addPurchase (Purchase p, StringHolder stromerContractIssueID, OfferingProvisioningHolder hp)
    throws ServantNotFound, PurchaseDenied, UnspecifiedException, OutOfService, OfferingCycle
    {
		while(true)
		{
			if(!(this._is_local ()))
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try 
				{	
					org.omg.CORBA.portable.OutputStream _os = _request ("addPurchase", true);	
					PurchaseHelper.write (_os,p);
					_is = _invoke (_os);
					// Out values are decoded in the server's write order: the string first, then
					// the provisioning structure. Swapping these reads would misparse the reply.
					stromerContractIssueID.value = (String)_is.read_string ();
					// hp is assigned only after the string has been decoded, so a failure on the
					// first read leaves both holders unchanged.
					hp.value = (OfferingProvisioning)OfferingProvisioningHelper.read (_is);
					return;
				}	
				catch (org.omg.CORBA.portable.RemarshalException _rx)
				{

				}
				catch (org.omg.CORBA.portable.ApplicationException _ax) 
				{
					String _id = _ax.getId ();
					_is = _ax.getInputStream ();

					// Each declared exception needs its own branch. An exception added to the
					// interface without a branch here would surface to callers as UNKNOWN.
					if (_id.equals (ServantNotFoundHelper.id ())) 
					{
						throw ServantNotFoundHelper.read (_is);
					}

					else if (_id.equals (PurchaseDeniedHelper.id ())) 
					{
						throw PurchaseDeniedHelper.read (_is);
					}

					else if (_id.equals (UnspecifiedExceptionHelper.id ()))
					{
						throw UnspecifiedExceptionHelper.read (_is);
					}
						
					else if (_id.equals (OutOfServiceHelper.id ()))
					{
						throw OutOfServiceHelper.read (_is);
					}

					else if (_id.equals (OfferingCycleHelper.id ()))
					{
						// OfferingCycle is also declared by setOfferings and is decoded the same
						// way there.
						throw OfferingCycleHelper.read (_is);
					}
					else
					{
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
					}
				}	
				finally
				{
					this._releaseReply (_is);
				}
				continue;
			}
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("addPurchase", _ob_opsClass);
			if(_so == null) 
			{
				continue;
			}
			com.quaradex.isa.ModApplicationModule.ModOfferingOperations _self = (com.quaradex.isa.ModApplicationModule.ModOfferingOperations)_so.servant;
			try
			{
				// The servant receives the caller's holder objects, so it sets their values
				// directly.
				_self.addPurchase (p,stromerContractIssueID, hp);
				return;
			}
			finally
			{
				_servant_postinvoke (_so);
			}
		}  
	}


	/**
	 * Sends no arguments and fills four holders from the reply: serverStepName, the offering
	 * provisioning, the administrative state and the operational state.
	 */
	public void returnProvisioning (StringHolder serverStepName, OfferingProvisioningHolder hp,
			AdministrativeStateHolder hadminState, OperationalStateHolder operationalState)
    throws UnspecifiedException, ServantNotProvisioned
    {
		while(true)
		{
			if(!(this._is_local ()))
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{    
					org.omg.CORBA.portable.OutputStream _os = _request ("returnProvisioning", true);
					_is = _invoke (_os);
					// The four reads follow the server's write order. A failure partway leaves the
					// earlier holders updated and the later ones untouched.
					serverStepName.value = (String)_is.read_string ();
					hp.value = (OfferingProvisioning)OfferingProvisioningHelper.read (_is);
					hadminState.value = (AdministrativeState)AdministrativeStateHelper.read (_is);
					// The operational state is the last field, so a reply that ends early fails
					// here after the first three holders have been set.
					operationalState.value = (OperationalState)OperationalStateHelper.read (_is);
					return;
				}	
				catch (org.omg.CORBA.portable.RemarshalException _rx)
				{

				}
				catch (org.omg.CORBA.portable.ApplicationException _ax) 
				{
					String _id = _ax.getId ();
					_is = _ax.getInputStream ();

					if (_id.equals (UnspecifiedExceptionHelper.id ()))
					{
						throw UnspecifiedExceptionHelper.read (_is);
					}

					else if (_id.equals (ServantNotProvisionedHelper.id ()))
					{
						// ServantNotProvisioned is decoded here and by getOfferings, the two
						// operations that declare it.
						throw ServantNotProvisionedHelper.read (_is);
					}
					else
					{
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
					}
				}	
				finally
				{
					this._releaseReply (_is);
				}
				continue;
			}
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("returnProvisioning", _ob_opsClass);
			if(_so == null)
			{	
				continue;
			}
			com.quaradex.isa.ModApplicationModule.ModOfferingOperations _self = (com.quaradex.isa.ModApplicationModule.ModOfferingOperations)_so.servant;
			try 
			{
				// All four holders go to the servant unchanged, and it is responsible for setting
				// each value.
				_self.returnProvisioning (serverStepName, hp, hadminState, operationalState);
				return;
			}
			finally
			{
				_servant_postinvoke (_so);
			}
		}  
    }


	/**
	 * Sends the customer and the array of existing equipment, then decodes a Serviceability value
	 * as the result.
	 */
	public Serviceability isCustomerServiceable (Customer customer, Equipment[] existingEquipment)
    throws ServantNotFound, OutOfService, UnspecifiedException
    {
		while(true) 
		{
			if(!(this._is_local ()))
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try 
				{    
					org.omg.CORBA.portable.OutputStream _os = _request ("isCustomerServiceable", true);
					CustomerHelper.write (_os,customer);
					// The equipment list follows the customer on the wire. EquipmentListHelper
					// writes the whole array as a sequence, so an empty array is sent as a
					// zero-length sequence.
					EquipmentListHelper.write (_os,existingEquipment);
					_is = _invoke (_os);
				
					// The result is returned only after the whole reply has been decoded. The
					// finally block still releases the stream after this return expression is
					// evaluated.
					return (Serviceability)ServiceabilityHelper.read (_is);
				}

				catch (org.omg.CORBA.portable.RemarshalException _rx) 
				{

				}
				catch (org.omg.CORBA.portable.ApplicationException _ax)
				{
					String _id = _ax.getId ();
					_is = _ax.getInputStream ();

					if (_id.equals (ServantNotFoundHelper.id()))
					{
						throw ServantNotFoundHelper.read (_is);
					}

					else if (_id.equals (OutOfServiceHelper.id ()))
					{
						throw OutOfServiceHelper.read (_is);
					}

					else if (_id.equals (UnspecifiedExceptionHelper.id()))
					{
						throw UnspecifiedExceptionHelper.read (_is);
					}

					else 
					{
					// Any id other than ServantNotFound, OutOfService or UnspecifiedException is
					// reported as UNKNOWN.
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
					}
				}	
				finally 
				{	
					this._releaseReply (_is);
				}
				continue;
			}
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("isCustomerServiceable", _ob_opsClass);
			if(_so == null) 
			{
				continue;
			}
			com.quaradex.isa.ModApplicationModule.ModOfferingOperations _self = (com.quaradex.isa.ModApplicationModule.ModOfferingOperations)_so.servant;
			try 
			{
				// The local servant receives the same customer and array objects the caller
				// passed.
				return _self.isCustomerServiceable (customer,existingEquipment);
			}	
			finally 
			{
				_servant_postinvoke (_so);
			}
		}  
    }


	/**
	 * Sends the whole offering array in one request. UnspecifiedException, ServantNotFound,
	 * DuplicateServant and OfferingCycle are the declared failures.
	 */
	public void setOfferings (Offering[] offeringList)
    throws UnspecifiedException, ServantNotFound, DuplicateServant, OfferingCycle
    {
		while(true)
		{
			if(!(this._is_local ()))
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try 
				{    
					org.omg.CORBA.portable.OutputStream _os = _request ("setOfferings", true);
					// OfferingsHelper writes every element of the list. There is no partial send,
					// so the server sees the array as one argument.
					OfferingsHelper.write (_os,offeringList);
					_is = _invoke (_os);
					return;
				}	
				catch (org.omg.CORBA.portable.RemarshalException _rx) 
				{

				}
				catch (org.omg.CORBA.portable.ApplicationException _ax)
				{
					String _id = _ax.getId ();
					_is = _ax.getInputStream ();
				
					if (_id.equals (UnspecifiedExceptionHelper.id ()))
					{
						throw UnspecifiedExceptionHelper.read (_is);
					}

					else if (_id.equals (ServantNotFoundHelper.id()))
					{
						throw ServantNotFoundHelper.read (_is);
					}

					else if (_id.equals (DuplicateServantHelper.id()))
					{
						// DuplicateServant is matched by its helper id, as in fulfill.
						throw DuplicateServantHelper.read (_is);
					}

					else if (_id.equals (OfferingCycleHelper.id()))
					{
						throw OfferingCycleHelper.read (_is);
					}

					else 
					{
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
					}
				}	
				finally 
				{
					this._releaseReply (_is);
				}
				continue;
			}
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("setOfferings", _ob_opsClass);
			if(_so == null)
			{
				continue;
			}
			com.quaradex.isa.ModApplicationModule.ModOfferingOperations _self = (com.quaradex.isa.ModApplicationModule.ModOfferingOperations)_so.servant;
			try 
			{
				// Unlike the remote path, the servant works on the caller's own array and may see
				// later changes the caller makes to it.
				_self.setOfferings (offeringList);
				return;
			}
			finally
			{
				_servant_postinvoke (_so);
			}
		}  
    }


	/**
	 * Sends no arguments and stores the offering array decoded from the reply in hofferingList.
	 */
	public void getOfferings (OfferingsHolder hofferingList)
    throws UnspecifiedException, ServantNotProvisioned
    {
		while(true) 
		{
			if(!(this._is_local ()))
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try 
				{    
					org.omg.CORBA.portable.OutputStream _os = _request ("getOfferings", true);
					_is = _invoke (_os);
					// The holder is written only when decoding succeeds; on any exception it keeps
					// its previous value.
					hofferingList.value = (Offering[])OfferingsHelper.read (_is);
					return;
				}	
				catch (org.omg.CORBA.portable.RemarshalException _rx)
				{

				}
				catch (org.omg.CORBA.portable.ApplicationException _ax) 
				{
					String _id = _ax.getId ();
					_is = _ax.getInputStream ();

					if (_id.equals (UnspecifiedExceptionHelper.id ()))
					{
						throw UnspecifiedExceptionHelper.read (_is);
					}

					else if (_id.equals (ServantNotProvisionedHelper.id()))
					{
						throw ServantNotProvisionedHelper.read (_is);
					}
					else
					{
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
					}
				}	
				finally
				{
					this._releaseReply (_is);
				}
				continue;
			}
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("getOfferings", _ob_opsClass);
			if(_so == null) 
			{
				continue;
			}
			com.quaradex.isa.ModApplicationModule.ModOfferingOperations _self = (com.quaradex.isa.ModApplicationModule.ModOfferingOperations)_so.servant;
			try
			{
				// The servant sets hofferingList.value itself, possibly to an array it also keeps.
				_self.getOfferings (hofferingList);
				return;
			}
			finally
			{
				_servant_postinvoke (_so);
			}
		}  
    }


	/**
	 * Sends a customer followed by a terminal and expects a reply with no body.
	 */
	public void fulfill (Customer customer, Terminal device)
    throws UnspecifiedException, OutOfService, ServantNotFound, DuplicateServant
    {
		while(true) 
		{
			if(!(this._is_local ()))
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try 
				{    
					org.omg.CORBA.portable.OutputStream _os = _request ("fulfill", true);
					CustomerHelper.write (_os,customer);
					// The terminal is written second; the server reads the arguments in this same
					// order.
					TerminalHelper.write (_os,device);
					_is = _invoke (_os);
					return;
				}	
				catch (org.omg.CORBA.portable.RemarshalException _rx)
				{

				}
				catch (org.omg.CORBA.portable.ApplicationException _ax)
				{
					String _id = _ax.getId ();
					_is = _ax.getInputStream ();

					if (_id.equals (UnspecifiedExceptionHelper.id ())) 
					{
						throw UnspecifiedExceptionHelper.read (_is);
					}

					else if (_id.equals (OutOfServiceHelper.id())) 
					{
						throw OutOfServiceHelper.read (_is);
					}

					else if (_id.equals (ServantNotFoundHelper.id()))
					{
						throw ServantNotFoundHelper.read (_is);
					}

					else if (_id.equals (DuplicateServantHelper.id()))
					{
						// DuplicateServant is the last declared exception tested; unmatched ids
						// fall through to UNKNOWN.
						throw DuplicateServantHelper.read (_is);
					}
					else
					{
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
					}
				}
				finally
				{
					this._releaseReply (_is);
				}	
				continue;
			}
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("fulfill", _ob_opsClass);
			if(_so == null)
			{
				continue;
			}
			com.quaradex.isa.ModApplicationModule.ModOfferingOperations _self = (com.quaradex.isa.ModApplicationModule.ModOfferingOperations)_so.servant;
			try 
			{
				// Both arguments reach the servant as the caller's own objects.
				_self.fulfill (customer,device);
				return;
			}
			finally
			{
				_servant_postinvoke (_so);
			}
		}  
    }


	/**
	 * Sends no arguments and returns one string through ptfChangeControl. NoGuiProvisioned and
	 * UnspecifiedException are the declared exceptions.
	 */
	public void provisioningGui (StringHolder ptfChangeControl) 
    throws NoGuiProvisioned, UnspecifiedException
    {
		while(true)
		{
			if(!(this._is_local ())) 
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try 
				{    
					org.omg.CORBA.portable.OutputStream _os = _request ("provisioningGui", true);
					_is = _invoke (_os);
					// The out string is the whole reply body; it is stored only after read_string
					// succeeds.
					ptfChangeControl.value = (String)_is.read_string ();
					return;
				}	
				catch (org.omg.CORBA.portable.RemarshalException _rx)
				{

				}
				catch (org.omg.CORBA.portable.ApplicationException _ax)
				{
					String _id = _ax.getId ();
					_is = _ax.getInputStream ();

					if (_id.equals (NoGuiProvisionedHelper.id ()))
					{
						throw NoGuiProvisionedHelper.read (_is);
					}

					else if (_id.equals (UnspecifiedExceptionHelper.id ()))
					{
						throw UnspecifiedExceptionHelper.read (_is);
					}
					else 
					{
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
					}
				}	
				finally
				{
					this._releaseReply (_is);
				}
				continue;
			}
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("provisioningGui", _ob_opsClass);
			if(_so == null)
			{	
				continue;
			}
			com.quaradex.isa.ModApplicationModule.ModOfferingOperations _self = (com.quaradex.isa.ModApplicationModule.ModOfferingOperations)_so.servant;
			try
			{
				// The servant fills ptfChangeControl directly on this path.
				_self.provisioningGui (ptfChangeControl);
				return;
			}
			finally
			{
				_servant_postinvoke (_so);
			}
		}  
    }


	/**
	 * Same wire shape as provisioningGui, with no arguments and one string out. Only the operation
	 * name statusGui selects a different method on the server.
	 */
	public void statusGui (StringHolder ptfChangeControl) 
    throws NoGuiProvisioned, UnspecifiedException
    {
		while(true)
		{
			if(!(this._is_local ()))
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{    
					org.omg.CORBA.portable.OutputStream _os = _request ("statusGui", true);
					_is = _invoke (_os);
					// If decoding fails, the holder keeps whatever value it had before the call.
					ptfChangeControl.value = (String)_is.read_string ();
					return;
				}	
				catch (org.omg.CORBA.portable.RemarshalException _rx)
				{

				}
				catch (org.omg.CORBA.portable.ApplicationException _ax)
				{
					String _id = _ax.getId ();
					_is = _ax.getInputStream ();

					if (_id.equals (NoGuiProvisionedHelper.id ()))
					{
						throw NoGuiProvisionedHelper.read (_is);
					}

					else if (_id.equals (UnspecifiedExceptionHelper.id ()))
					{
						throw UnspecifiedExceptionHelper.read (_is);
					}
					else
					{
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
					}
				}
				finally
				{
					this._releaseReply (_is);
				}	
				continue;
			}
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("statusGui", _ob_opsClass);
			if(_so == null)
			{
				continue;
			}
			com.quaradex.isa.ModApplicationModule.ModOfferingOperations _self = (com.quaradex.isa.ModApplicationModule.ModOfferingOperations)_so.servant;
			try 
			{
				_self.statusGui (ptfChangeControl);
				return;
			}
			finally 
			{
				_servant_postinvoke (_so);
			}
		}  
    }


	/**
	 * Sends one AdministrativeState. InvalidStateChange and UnspecifiedException are the declared
	 * user exceptions.
	 */
	public void setAdminState (AdministrativeState as)
    throws InvalidStateChange, UnspecifiedException
    {
		while(true)
		{
			if(!(this._is_local ())) 
			{
				 org.omg.CORBA.portable.InputStream _is = null;
				try 
				{    
					 org.omg.CORBA.portable.OutputStream _os = _request ("setAdminState", true);
					// The state value is the only argument written.
					AdministrativeStateHelper.write (_os,as);
					_is = _invoke (_os);
					return;
				}	
				catch (org.omg.CORBA.portable.RemarshalException _rx)
				{

				}
				catch (org.omg.CORBA.portable.ApplicationException _ax)
				{
					String _id = _ax.getId ();
					_is = _ax.getInputStream ();

					if (_id.equals (InvalidStateChangeHelper.id ())) 
					{
						// InvalidStateChange is decoded here and in provision, the two operations
						// that accept an administrative state.
						throw InvalidStateChangeHelper.read (_is);
					}

					else if (_id.equals (UnspecifiedExceptionHelper.id ()))
					{
						throw UnspecifiedExceptionHelper.read (_is);
					}
					else
					{
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
					}
				}	
				finally
				{
					this._releaseReply (_is);
				}
				continue;
			}
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("setAdminState", _ob_opsClass);
			if(_so == null)
			{
				continue;
			}
			com.quaradex.isa.ModApplicationModule.ModOfferingOperations _self = (com.quaradex.isa.ModApplicationModule.ModOfferingOperations)_so.servant;
			try
			{
				// A local call passes the state value straight to the servant.
				_self.setAdminState (as);
				return;
			}
			finally
			{
				_servant_postinvoke (_so);
			}
		}  
    }


	/**
	 * An ordinary operation, not an attribute accessor: the request name is getAdminState. The
	 * reply body is a single AdministrativeState.
	 */
	public AdministrativeState getAdminState ()
    throws UnspecifiedException
    {
		while(true) 
		{
			if(!(this._is_local ()))
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try 
				{    
					 org.omg.CORBA.portable.OutputStream _os = _request ("getAdminState", true);
					_is = _invoke (_os);
					return (AdministrativeState)AdministrativeStateHelper.read (_is);
				}	
				catch (org.omg.CORBA.portable.RemarshalException _rx)
				{

				}
				catch (org.omg.CORBA.portable.ApplicationException _ax)
				{
					String _id = _ax.getId ();
					_is = _ax.getInputStream ();

					if (_id.equals (UnspecifiedExceptionHelper.id ())) 
					{
						throw UnspecifiedExceptionHelper.read (_is);
					}
					else 
					{
						// UnspecifiedException is the only declared exception, so any other id
						// becomes UNKNOWN.
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
					}
				}	
				finally
				{
					this._releaseReply (_is);
				}
				continue;
			}
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("getAdminState", _ob_opsClass);
			if(_so == null) 
			{
				continue;
			} 
			com.quaradex.isa.ModApplicationModule.ModOfferingOperations _self = (com.quaradex.isa.ModApplicationModule.ModOfferingOperations)_so.servant;
			try
			{
				return _self.getAdminState ();
			}
			finally
			{
				 _servant_postinvoke (_so);
			}
		}  
    }


	/**
	 * Returns the operational state decoded by OperationalStateHelper from an otherwise empty
	 * reply.
	 */
	public OperationalState getOpState ()
    throws UnspecifiedException
    {
		while(true)
		{
			if(!(this._is_local ()))
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try 
				{    
					org.omg.CORBA.portable.OutputStream _os = _request ("getOpState", true);
					_is = _invoke (_os);
					return (OperationalState)OperationalStateHelper.read (_is);
				}	
				catch (org.omg.CORBA.portable.RemarshalException _rx) 
				{

				}
				catch (org.omg.CORBA.portable.ApplicationException _ax)
				{
					String _id = _ax.getId ();
					_is = _ax.getInputStream ();

					if (_id.equals (UnspecifiedExceptionHelper.id ())) 
					{
						throw UnspecifiedExceptionHelper.read (_is);
					}
					else 
					{
						// Any id other than UnspecifiedException is reported as UNKNOWN.
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
					}
				}	
				finally
				{
					this._releaseReply (_is);
				}
				continue;
			}
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("getOpState", _ob_opsClass);
			if(_so == null)
			{	
				continue;
			} 
			com.quaradex.isa.ModApplicationModule.ModOfferingOperations _self = (com.quaradex.isa.ModApplicationModule.ModOfferingOperations)_so.servant;
			try 
			{
				return _self.getOpState ();
			}
			finally
			{ 
				_servant_postinvoke (_so);
			}
		}  
    }


	/**
	 * Sends a two-way request with no body. A reply without an exception means success, and
	 * nothing is read from it.
	 */
	public void destroy ()
    throws UnspecifiedException, DestroyFailed
    {
		while(true)
		{
			if(!(this._is_local ()))
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try 
				{    
					org.omg.CORBA.portable.OutputStream _os = _request ("destroy", true);
					_is = _invoke (_os);
					return;
				}
				catch (org.omg.CORBA.portable.RemarshalException _rx)
				{

				}
				catch (org.omg.CORBA.portable.ApplicationException _ax) 
				{
					String _id = _ax.getId ();
					_is = _ax.getInputStream ();

					if (_id.equals (UnspecifiedExceptionHelper.id ()))
					{
						throw UnspecifiedExceptionHelper.read (_is);
					}

					else if (_id.equals (DestroyFailedHelper.id())) 
					{
						// DestroyFailed is decoded by its own helper, so callers can tell it apart
						// from UnspecifiedException.
						throw DestroyFailedHelper.read (_is);
					}
					else
					{
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
					}
				}	
				finally
				{
					this._releaseReply (_is);
				} 
				continue;
			}
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("destroy", _ob_opsClass);
			if(_so == null)
			{
				continue;
			} 
			com.quaradex.isa.ModApplicationModule.ModOfferingOperations _self = (com.quaradex.isa.ModApplicationModule.ModOfferingOperations)_so.servant;
			try
			{
				// Locally this calls the servant's destroy directly; postinvoke still runs
				// afterwards.
				_self.destroy ();
				return;
			}
			finally
			{
				_servant_postinvoke (_so);
			}
		}  
    }


	/**
	 * Stores the 64-bit value from the reply in the holder. The stub only copies the number,
	 * without interpreting it as a time.
	 */
	public void getCreateTime (LongHolder number_of_elapsed_milliseconds)
    throws UnspecifiedException, Unimplemented
    {
		while(true)
		{
			if(!(this._is_local ()))
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try 
				{    
					org.omg.CORBA.portable.OutputStream _os = _request ("getCreateTime", true);
					_is = _invoke (_os);
					// read_longlong already returns a long, so the cast has no effect.
					number_of_elapsed_milliseconds.value = (long)_is.read_longlong ();
					return;
				}	
				catch (org.omg.CORBA.portable.RemarshalException _rx)
				{

				}
				catch (org.omg.CORBA.portable.ApplicationException _ax) 
				{
					String _id = _ax.getId ();
					_is = _ax.getInputStream ();

					if (_id.equals (UnspecifiedExceptionHelper.id ()))
					{
						throw UnspecifiedExceptionHelper.read (_is);
					}

					else if (_id.equals (UnimplementedHelper.id()))
					{
						// Unimplemented is declared by both time getters and decoded here by its
						// helper.
						throw UnimplementedHelper.read (_is);
					}
					else
					{
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
					}
				}	
				finally 
				{
					this._releaseReply (_is);
				}
				continue;
			}
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("getCreateTime", _ob_opsClass);
			if(_so == null)
			{
				continue;
			} 
			com.quaradex.isa.ModApplicationModule.ModOfferingOperations _self = (com.quaradex.isa.ModApplicationModule.ModOfferingOperations)_so.servant;
			try 
			{
				// The servant sets the holder's value itself on the local path.
				_self.getCreateTime (number_of_elapsed_milliseconds);
				return;
			}
			finally 
			{
				_servant_postinvoke (_so);
			}
		}  
    }


	/**
	 * Same wire shape as getCreateTime, with no arguments and one long long out, sent under the
	 * operation name getLastModifiedTime.
	 */
	public void getLastModifiedTime (LongHolder number_of_elapsed_milliseconds)
	throws UnspecifiedException, Unimplemented
	{
		while(true)
		{
			if(!(this._is_local ()))
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try 
				{    
					org.omg.CORBA.portable.OutputStream _os = _request ("getLastModifiedTime", true);
					_is = _invoke (_os);
					// The holder changes only when the value has been read in full.
					number_of_elapsed_milliseconds.value = (long)_is.read_longlong ();
					return;
				}
				catch (org.omg.CORBA.portable.RemarshalException _rx) 
				{

				}
				catch (org.omg.CORBA.portable.ApplicationException _ax)
				{
					String _id = _ax.getId ();
					_is = _ax.getInputStream ();

					if (_id.equals (UnspecifiedExceptionHelper.id ())) 
					{
						throw UnspecifiedExceptionHelper.read (_is);
					}

					else if (_id.equals (UnimplementedHelper.id()))
					{
						// As in getCreateTime, Unimplemented is matched by its helper id; any
						// other id becomes UNKNOWN.
						throw UnimplementedHelper.read (_is);
					}
					else
					{
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
					}
				}	
				finally
				{
					this._releaseReply (_is);
				}
				continue;
			}
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("getLastModifiedTime", _ob_opsClass);
			if(_so == null)
			{	
				continue;
			} 
			com.quaradex.isa.ModApplicationModule.ModOfferingOperations _self = (com.quaradex.isa.ModApplicationModule.ModOfferingOperations)_so.servant;
			try 
			{
				// A direct call on the colocated servant. The holder is the caller's own object,
				// and postinvoke runs afterwards.
				_self.getLastModifiedTime (number_of_elapsed_milliseconds);
				return;
			}
			finally
			{
				_servant_postinvoke (_so);
			}
		}  
	}
}
