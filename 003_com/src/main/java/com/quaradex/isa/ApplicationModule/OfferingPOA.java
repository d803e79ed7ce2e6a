/*
 * Receives remote calls for the Offering interface by operation name and routes each one to the
 * matching abstract method, which a concrete subclass implements. `_invoke` binary-searches a
 * sorted table of 24 operation and attribute-accessor names. The index it finds selects a private
 * handler in the switch. Each handler reads the in-parameters from the request stream in declared
 * order, calls the implementation with fresh holders for out-parameters, and writes the return
 * value and out-values into a normal reply in declared order. If the implementation raises a
 * declared user exception, the handler writes that exception into an exception reply instead.
 */
package com.quaradex.isa.ApplicationModule;

import com.quaradex.isa.ApplicationModule.OfferingPackage.aPurchase_defHelper;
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
 * Skeleton base class for <i>Offering</i> servants. Incoming requests are
 * unmarshalled, dispatched to the {@link OfferingOperations} methods and the
 * results or raised user exceptions are marshalled into the reply.
 */
public abstract class OfferingPOA extends Servant
	implements OfferingOperations, InvokeHandler
{

	/**
	 * Repository ids this servant reports from `_all_interfaces`, one for the Offering interface
	 * and one for ServantBase; the same array object is handed out on every call, so callers must
	 * not modify it.
	 */
	static final String _ob_ids_[] = {
		"IDL:isa.quaradex.com/ApplicationModule/Offering:1.0",
		"IDL:isa.quaradex.com/ServerModule/ServantBase:1.0",
	};

	public Offering _this()
	{
		// `_this_object` yields an untyped object reference for this servant; narrowing turns it
		// into an `Offering` stub that clients of this interface can use.
		return OfferingHelper.narrow(super._this_object());
	}

	public Offering _this(ORB orb)
	{
		// Same as the no-argument form, but the reference is obtained through the given ORB.
		return OfferingHelper.narrow(super._this_object(orb));
	}

	@Override
	public String[] _all_interfaces(POA poa, byte[] objectId)
	{
		// The result does not depend on the POA or object id passed in; every object served by a
		// subclass reports the same two interfaces.
		return _ob_ids_;
	}

	/**
	 * Receives the wire operation name and returns the reply stream produced by the chosen
	 * handler. An unknown name raises `BAD_OPERATION` rather than returning a reply. Adding an
	 * operation means inserting its name in sorted position and renumbering every case that
	 * follows.
	 */
	public OutputStream _invoke(String method, InputStream _input,
			ResponseHandler handler)
	{
		// operation names, sorted for the binary search below
		String names[] = {
			"_get_aPurchase",
			"_get_name",
			"_get_theOfferingProvisioning",
			"_get_theService",
			"_set_aPurchase",
			"_set_theOfferingProvisioning",
			"_set_theService",
			"addPurchase",
			"calculateUnitMsrp",
			"calculateUnitPriceForCustomer",
			"destroy",
			"fulfill",
			"getAdminState",
			"getCreateTime",
			"getLastModifiedTime",
			"getOfferings",
			"getOpState",
			"isCustomerServiceable",
			"provision",
			"provisioningGui",
			"returnProvisioning",
			"setAdminState",
			"setOfferings",
			"statusGui",
		};

		// Binary search over the half-open range `[left, right)`. Example for "destroy": m=12
		// "getAdminState" is greater, so right=12. Then m=6 "_set_theService" is smaller ('_'
		// sorts before 'd'), so left=7. Then m=9 "calculateUnitPriceForCustomer" is smaller, so
		// left=10. Then m=11 "fulfill" is greater, so right=11. Finally m=10 matches.
		int _ob_left = 0;
		int _ob_right = names.length;
		int _ob_m = (_ob_left + _ob_right) / 2;
		int _ob_res;
		while (_ob_left < _ob_right)
		{
			// Ordering is `String.compareTo`, which compares UTF-16 code units. The table must be
			// sorted by that rule, not alphabetically ignoring case or underscores, or lookups
			// will miss entries.
			_ob_res = names[_ob_m].compareTo(method);
			if (_ob_res == 0)
			{
				break;
			}
			else if (_ob_res > 0)
			{
				_ob_right = _ob_m;
			}
			else
			{
				_ob_left = _ob_m + 1;
			}
			_ob_m = (_ob_left + _ob_right) / 2;
		}
		// The loop ends with `left < right` only through the `break` on an exact match, so an
		// empty range here means the name is not in the table.
		if (_ob_left >= _ob_right)
		{
			throw new BAD_OPERATION();
		}

		// The case labels are positions in the names array, so the array order and the case
		// numbers must stay in step.
		switch (_ob_m)
		{
		case 0: // _get_aPurchase
		{
			return _OB_att_get_aPurchase(_input, handler);
		}

		case 1: // _get_name
		{
			return _OB_att_get_name(_input, handler);
		}

		case 2: // _get_theOfferingProvisioning
		{
			return _OB_att_get_theOfferingProvisioning(_input, handler);
		}

		case 3: // _get_theService
		{
			return _OB_att_get_theService(_input, handler);
		}

		case 4: // _set_aPurchase
		{
			return _OB_att_set_aPurchase(_input, handler);
		}

		case 5: // _set_theOfferingProvisioning
		{
			return _OB_att_set_theOfferingProvisioning(_input, handler);
		}

		case 6: // _set_theService
		{
			return _OB_att_set_theService(_input, handler);
		}

		case 7: // addPurchase
		{
			return _OB_op_addPurchase(_input, handler);
		}

		case 8: // calculateUnitMsrp
		{
			return _OB_op_calculateUnitMsrp(_input, handler);
		}

		case 9: // calculateUnitPriceForCustomer
		{
			return _OB_op_calculateUnitPriceForCustomer(_input, handler);
		}

		case 10: // destroy
		{
			return _OB_op_destroy(_input, handler);
		}

		case 11: // fulfill
		{
			return _OB_op_fulfill(_input, handler);
		}

		case 12: // getAdminState
		{
			return _OB_op_getAdminState(_input, handler);
		}

		case 13: // getCreateTime
		{
			return _OB_op_getCreateTime(_input, handler);
		}

		case 14: // getLastModifiedTime
		{
			return _OB_op_getLastModifiedTime(_input, handler);
		}

		case 15: // getOfferings
		{
			return _OB_op_getOfferings(_input, handler);
		}

		case 16: // getOpState
		{
			return _OB_op_getOpState(_input, handler);
		}

		case 17: // isCustomerServiceable
		{
			return _OB_op_isCustomerServiceable(_input, handler);
		}

		case 18: // provision
		{
			return _OB_op_provision(_input, handler);
		}

		case 19: // provisioningGui
		{
			return _OB_op_provisioningGui(_input, handler);
		}

		case 20: // returnProvisioning
		{
			return _OB_op_returnProvisioning(_input, handler);
		}

		case 21: // setAdminState
		{
			return _OB_op_setAdminState(_input, handler);
		}

		case 22: // setOfferings
		{
			return _OB_op_setOfferings(_input, handler);
		}

		case 23: // statusGui
		{
			return _OB_op_statusGui(_input, handler);
		}

		}
		// Reached only if the found index has no case above, which happens if the names array
		// grows without a matching case.
		throw new BAD_OPERATION();
	}

	// ///////////////////////// Attributes handlers

	private OutputStream _OB_att_get_aPurchase(InputStream _input,
			ResponseHandler handler)
	{
		// Attribute getters take no arguments, so the request stream is left unread and only the
		// reply is written.
		Purchase[] _result;
		_result = this.aPurchase();
		OutputStream _output = handler.createReply();
		aPurchase_defHelper.write(_output, _result);
		return _output;
	}

	private OutputStream _OB_att_get_name(InputStream _input,
			ResponseHandler handler)
	{
		String _result;
		// `name` has a getter entry but no `_set_name` entry in the table, so remote callers can
		// only read it.
		_result = this.name();
		OutputStream _output = handler.createReply();
		_output.write_string(_result);
		return _output;
	}

	private OutputStream _OB_att_get_theOfferingProvisioning(InputStream _input,
			ResponseHandler handler)
	{
		OfferingProvisioning _result;
		_result = this.theOfferingProvisioning();
		OutputStream _output = handler.createReply();
		OfferingProvisioningHelper.write(_output, _result);
		return _output;
	}

	private OutputStream _OB_att_get_theService(InputStream _input,
			ResponseHandler handler)
	{
		Service _result;
		_result = this.theService();
		OutputStream _output = handler.createReply();
		ServiceHelper.write(_output, _result);
		return _output;
	}

	private OutputStream _OB_att_set_aPurchase(InputStream _input,
			ResponseHandler handler)
	{
		Purchase[] _value;
		// Attribute setters read the new value, pass it to the implementation and send an empty
		// reply; no user exceptions are caught, so any exception from the setter leaves this
		// method uncaught.
		_value = aPurchase_defHelper.read(_input);
		this.aPurchase(_value);
		return handler.createReply();
	}

	private OutputStream _OB_att_set_theOfferingProvisioning(InputStream _input,
			ResponseHandler handler)
	{
		OfferingProvisioning _value;
		_value = OfferingProvisioningHelper.read(_input);
		this.theOfferingProvisioning(_value);
		return handler.createReply();
	}

	private OutputStream _OB_att_set_theService(InputStream _input,
			ResponseHandler handler)
	{
		Service _value;
		_value = ServiceHelper.read(_input);
		this.theService(_value);
		return handler.createReply();
	}

	// ///////////////////////// Operations handlers

	/**
	 * Adds a purchase into the system
	 */
	private OutputStream _OB_op_addPurchase(InputStream _input,
			ResponseHandler handler)
	{
		// Variables start as null outside the try so every catch branch can assign `_output`, and
		// the method returns whichever reply stream was built.
		Purchase thePurchase = null;
		org.omg.CORBA.StringHolder aPurchaseToken = null;
		OfferingProvisioningHolder aProvisioning = null;
		OutputStream _output = null;
		try
		{
			thePurchase = PurchaseHelper.read(_input);
			// Holders are created empty; the implementation is expected to fill `aPurchaseToken`
			// and `aProvisioning` before returning normally.
			aPurchaseToken = new org.omg.CORBA.StringHolder();
			aProvisioning = new OfferingProvisioningHolder();
			this.addPurchase(thePurchase, aPurchaseToken, aProvisioning);
			// The normal reply is created only after the call succeeds, so a thrown user exception
			// leads to an exception reply with no partially written results.
			_output = handler.createReply();
			// Out-values go in the declared order: purchase token string first, then the
			// provisioning, matching what the client stub reads back.
			_output.write_string(aPurchaseToken.value);
			OfferingProvisioningHelper.write(_output, aProvisioning.value);
		}
		catch (ServantNotFound _ex)
		{
			// Each declared user exception gets an exception reply with its own helper. Exceptions
			// not listed in these catches propagate out of this handler to the caller of
			// `_invoke`.
			_output = handler.createExceptionReply();
			ServantNotFoundHelper.write(_output, _ex);
		}
		catch (PurchaseDenied _ex)
		{
			_output = handler.createExceptionReply();
			PurchaseDeniedHelper.write(_output, _ex);
		}
		catch (UnspecifiedException _ex)
		{
			_output = handler.createExceptionReply();
			UnspecifiedExceptionHelper.write(_output, _ex);
		}
		catch (OutOfService _ex)
		{
			_output = handler.createExceptionReply();
			OutOfServiceHelper.write(_output, _ex);
		}
		catch (OfferingCycle _ex)
		{
			_output = handler.createExceptionReply();
			OfferingCycleHelper.write(_output, _ex);
		}
		return _output;
	}

	private OutputStream _OB_op_calculateUnitMsrp(InputStream _input,
			ResponseHandler handler)
	{
		String effectiveAmountDue = null;
		OutputStream _output = null;
		try
		{
			// Unlike `calculateUnitPriceForCustomer`, this operation returns its amount as a
			// string return value rather than as a 64-bit out-parameter.
			effectiveAmountDue = this.calculateUnitMsrp();
			_output = handler.createReply();
			_output.write_string(effectiveAmountDue);
		}
		catch (OutOfService _ex)
		{
			_output = handler.createExceptionReply();
			OutOfServiceHelper.write(_output, _ex);
		}
		catch (UnspecifiedException _ex)
		{
			_output = handler.createExceptionReply();
			UnspecifiedExceptionHelper.write(_output, _ex);
		}
		return _output;
	}

	private OutputStream _OB_op_calculateUnitPriceForCustomer(InputStream _input,
			ResponseHandler handler)
	{
		Customer aCustomer = null;
		org.omg.CORBA.LongHolder effectiveAmountDue = null;
		org.omg.CORBA.StringHolder currency = null;
		OutputStream _output = null;
		try
		{
			// The customer is the only in-parameter; the amount and currency travel back through
			// holders.
			aCustomer = CustomerHelper.read(_input);
			effectiveAmountDue = new org.omg.CORBA.LongHolder();
			currency = new org.omg.CORBA.StringHolder();
			this.calculateUnitPriceForCustomer(aCustomer, effectiveAmountDue, currency);
			_output = handler.createReply();
			// The amount is written as an IDL long long (64 bits), matching the Java `long` in
			// `LongHolder`, followed by the currency string.
			_output.write_longlong(effectiveAmountDue.value);
			_output.write_string(currency.value);
		}
		catch (OutOfService _ex)
		{
			_output = handler.createExceptionReply();
			OutOfServiceHelper.write(_output, _ex);
		}
		catch (ServantNotFound _ex)
		{
			_output = handler.createExceptionReply();
			ServantNotFoundHelper.write(_output, _ex);
		}
		catch (UnspecifiedException _ex)
		{
			_output = handler.createExceptionReply();
			UnspecifiedExceptionHelper.write(_output, _ex);
		}
		return _output;
	}

	private OutputStream _OB_op_destroy(InputStream _input, ResponseHandler handler)
	{
		OutputStream _output = null;
		try
		{
			// `destroy` has no parameters and no result, so a successful call yields an empty
			// normal reply.
			this.destroy();
			_output = handler.createReply();
		}
		catch (UnspecifiedException _ex)
		{
			_output = handler.createExceptionReply();
			UnspecifiedExceptionHelper.write(_output, _ex);
		}
		catch (DestroyFailed _ex)
		{
			_output = handler.createExceptionReply();
			DestroyFailedHelper.write(_output, _ex);
		}
		return _output;
	}

	private OutputStream _OB_op_fulfill(InputStream _input, ResponseHandler handler)
	{
		Customer aCustomer = null;
		Terminal aTerminal = null;
		OutputStream _output = null;
		try
		{
			// In-parameters must be read in declared order, customer then terminal, because the
			// stream holds them back to back.
			aCustomer = CustomerHelper.read(_input);
			aTerminal = TerminalHelper.read(_input);
			this.fulfill(aCustomer, aTerminal);
			_output = handler.createReply();
		}
		catch (UnspecifiedException _ex)
		{
			_output = handler.createExceptionReply();
			UnspecifiedExceptionHelper.write(_output, _ex);
		}
		catch (OutOfService _ex)
		{
			_output = handler.createExceptionReply();
			OutOfServiceHelper.write(_output, _ex);
		}
		catch (ServantNotFound _ex)
		{
			_output = handler.createExceptionReply();
			ServantNotFoundHelper.write(_output, _ex);
		}
		catch (DuplicateServant _ex)
		{
			_output = handler.createExceptionReply();
			DuplicateServantHelper.write(_output, _ex);
		}
		return _output;
	}

	private OutputStream _OB_op_getAdminState(InputStream _input,
			ResponseHandler handler)
	{
		AdministrativeState ret = null;
		OutputStream _output = null;
		try
		{
			// The state enum is the return value, written as the only item of the reply body.
			ret = this.getAdminState();
			_output = handler.createReply();
			AdministrativeStateHelper.write(_output, ret);
		}
		catch (UnspecifiedException _ex)
		{
			_output = handler.createExceptionReply();
			UnspecifiedExceptionHelper.write(_output, _ex);
		}
		return _output;
	}

	private OutputStream _OB_op_getCreateTime(InputStream _input,
			ResponseHandler handler)
	{
		org.omg.CORBA.LongHolder createTime = null;
		OutputStream _output = null;
		try
		{
			// The creation time comes back through an out-holder as a 64-bit value. An
			// `Unimplemented` exception from the implementation becomes an exception reply
			// instead.
			createTime = new org.omg.CORBA.LongHolder();
			this.getCreateTime(createTime);
			_output = handler.createReply();
			_output.write_longlong(createTime.value);
		}
		catch (UnspecifiedException _ex)
		{
			_output = handler.createExceptionReply();
			UnspecifiedExceptionHelper.write(_output, _ex);
		}
		catch (Unimplemented _ex)
		{
			_output = handler.createExceptionReply();
			UnimplementedHelper.write(_output, _ex);
		}
		return _output;
	}

	private OutputStream _OB_op_getLastModifiedTime(InputStream _input,
			ResponseHandler handler)
	{
		org.omg.CORBA.LongHolder modTime = null;
		OutputStream _output = null;
		try
		{
			// Same pattern as `getCreateTime`, reporting the last modification time through the
			// holder.
			modTime = new org.omg.CORBA.LongHolder();
			this.getLastModifiedTime(modTime);
			_output = handler.createReply();
			_output.write_longlong(modTime.value);
		}
		catch (UnspecifiedException _ex)
		{
			_output = handler.createExceptionReply();
			UnspecifiedExceptionHelper.write(_output, _ex);
		}
		catch (Unimplemented _ex)
		{
			_output = handler.createExceptionReply();
			UnimplementedHelper.write(_output, _ex);
		}
		return _output;
	}

	private OutputStream _OB_op_getOfferings(InputStream _input,
			ResponseHandler handler)
	{
		OfferingsHolder anOfferingNode = null;
		OutputStream _output = null;
		try
		{
			// The holder receives a whole array of Offering references, which is written as one
			// sequence; `ServantNotProvisioned` becomes an exception reply instead.
			anOfferingNode = new OfferingsHolder();
			this.getOfferings(anOfferingNode);
			_output = handler.createReply();
			OfferingsHelper.write(_output, anOfferingNode.value);
		}
		catch (UnspecifiedException _ex)
		{
			_output = handler.createExceptionReply();
			UnspecifiedExceptionHelper.write(_output, _ex);
		}
		catch (ServantNotProvisioned _ex)
		{
			_output = handler.createExceptionReply();
			ServantNotProvisionedHelper.write(_output, _ex);
		}
		return _output;
	}

	private OutputStream _OB_op_getOpState(InputStream _input,
			ResponseHandler handler)
	{
		OperationalState ret = null;
		OutputStream _output = null;
		try
		{
			// The operational state is returned directly, with only `UnspecifiedException` turned
			// into an exception reply.
			ret = this.getOpState();
			_output = handler.createReply();
			OperationalStateHelper.write(_output, ret);
		}
		catch (UnspecifiedException _ex)
		{
			_output = handler.createExceptionReply();
			UnspecifiedExceptionHelper.write(_output, _ex);
		}
		return _output;
	}

	private OutputStream _OB_op_isCustomerServiceable(InputStream _input,
			ResponseHandler handler)
	{
		Customer aCustomer = null;
		Equipment[] anEquipmentList = null;
		Serviceability ret = null;
		OutputStream _output = null;
		try
		{
			// Reads the customer and then the equipment sequence, in that order, before asking for
			// a `Serviceability` result.
			aCustomer = CustomerHelper.read(_input);
			anEquipmentList = EquipmentListHelper.read(_input);
			ret = this.isCustomerServiceable(aCustomer, anEquipmentList);
			_output = handler.createReply();
			ServiceabilityHelper.write(_output, ret);
		}
		catch (ServantNotFound _ex)
		{
			_output = handler.createExceptionReply();
			ServantNotFoundHelper.write(_output, _ex);
		}
		catch (OutOfService _ex)
		{
			_output = handler.createExceptionReply();
			OutOfServiceHelper.write(_output, _ex);
		}
		catch (UnspecifiedException _ex)
		{
			_output = handler.createExceptionReply();
			UnspecifiedExceptionHelper.write(_output, _ex);
		}
		return _output;
	}

	private OutputStream _OB_op_provision(InputStream _input, ResponseHandler handler)
	{
		AdministrativeState anAdministrativeState = null;
		PurchaseMetadata[] aHistoryRef = null;
		OfferingProvisioning aProvisioning = null;
		OutputStream _output = null;
		try
		{
			// Three in-parameters are read in declared order: administrative state, purchase
			// metadata sequence, then provisioning. Reading them in any other order would misparse
			// the request.
			anAdministrativeState = AdministrativeStateHelper.read(_input);
			aHistoryRef = PurchaseMetadataListHelper.read(_input);
			aProvisioning = OfferingProvisioningHelper.read(_input);
			this.provision(anAdministrativeState, aHistoryRef, aProvisioning);
			_output = handler.createReply();
		}
		catch (InvalidStateChange _ex)
		{
			_output = handler.createExceptionReply();
			InvalidStateChangeHelper.write(_output, _ex);
		}
		catch (UnspecifiedException _ex)
		{
			_output = handler.createExceptionReply();
			UnspecifiedExceptionHelper.write(_output, _ex);
		}
		catch (ProvisioningFailed _ex)
		{
			_output = handler.createExceptionReply();
			ProvisioningFailedHelper.write(_output, _ex);
		}
		return _output;
	}

	private OutputStream _OB_op_provisioningGui(InputStream _input,
			ResponseHandler handler)
	{
		org.omg.CORBA.StringHolder aPanel = null;
		OutputStream _output = null;
		try
		{
			// The GUI panel text is returned through a string out-holder. `NoGuiProvisioned`
			// becomes an exception reply when the implementation throws it.
			aPanel = new org.omg.CORBA.StringHolder();
			this.provisioningGui(aPanel);
			_output = handler.createReply();
			_output.write_string(aPanel.value);
		}
		catch (NoGuiProvisioned _ex)
		{
			_output = handler.createExceptionReply();
			NoGuiProvisionedHelper.write(_output, _ex);
		}
		catch (UnspecifiedException _ex)
		{
			_output = handler.createExceptionReply();
			UnspecifiedExceptionHelper.write(_output, _ex);
		}
		return _output;
	}

	private OutputStream _OB_op_returnProvisioning(InputStream _input,
			ResponseHandler handler)
	{
		org.omg.CORBA.StringHolder nestedStatus = null;
		OfferingProvisioningHolder aProvisioning = null;
		AdministrativeStateHolder anAdminState = null;
		OperationalStateHolder anOpState = null;
		OutputStream _output = null;
		try
		{
			// All four out-holders are created before the call so the implementation can fill each
			// one.
			nestedStatus = new org.omg.CORBA.StringHolder();
			aProvisioning = new OfferingProvisioningHolder();
			anAdminState = new AdministrativeStateHolder();
			anOpState = new OperationalStateHolder();
			this.returnProvisioning(nestedStatus, aProvisioning, anAdminState, anOpState);
			_output = handler.createReply();
			// Reply order is fixed as status string, provisioning, administrative state,
			// operational state, mirroring the declared out-parameters.
			_output.write_string(nestedStatus.value);
			OfferingProvisioningHelper.write(_output, aProvisioning.value);
			AdministrativeStateHelper.write(_output, anAdminState.value);
			OperationalStateHelper.write(_output, anOpState.value);
		}
		catch (UnspecifiedException _ex)
		{
			_output = handler.createExceptionReply();
			UnspecifiedExceptionHelper.write(_output, _ex);
		}
		catch (ServantNotProvisioned _ex)
		{
			_output = handler.createExceptionReply();
			ServantNotProvisionedHelper.write(_output, _ex);
		}
		return _output;
	}

	private OutputStream _OB_op_setAdminState(InputStream _input,
			ResponseHandler handler)
	{
		AdministrativeState anAdministrativeState = null;
		OutputStream _output = null;
		try
		{
			// The requested state is read and passed on; an `InvalidStateChange` thrown by the
			// implementation becomes an exception reply instead of an empty normal reply.
			anAdministrativeState = AdministrativeStateHelper.read(_input);
			this.setAdminState(anAdministrativeState);
			_output = handler.createReply();
		}
		catch (InvalidStateChange _ex)
		{
			_output = handler.createExceptionReply();
			InvalidStateChangeHelper.write(_output, _ex);
		}
		catch (UnspecifiedException _ex)
		{
			_output = handler.createExceptionReply();
			UnspecifiedExceptionHelper.write(_output, _ex);
		}
		return _output;
	}

	private OutputStream _OB_op_setOfferings(InputStream _input,
			ResponseHandler handler)
	{
		Offering[] newOfferingRoot = null;
		OutputStream _output = null;
		try
		{
			// The new offerings arrive as one sequence of Offering references. Duplicates, unknown
			// servants or cycles are reported by the implementation through the exceptions caught
			// below.
			newOfferingRoot = OfferingsHelper.read(_input);
			this.setOfferings(newOfferingRoot);
			_output = handler.createReply();
		}
		catch (UnspecifiedException _ex)
		{
			_output = handler.createExceptionReply();
			UnspecifiedExceptionHelper.write(_output, _ex);
		}
		catch (ServantNotFound _ex)
		{
			_output = handler.createExceptionReply();
			ServantNotFoundHelper.write(_output, _ex);
		}
		catch (DuplicateServant _ex)
		{
			_output = handler.createExceptionReply();
			DuplicateServantHelper.write(_output, _ex);
		}
		catch (OfferingCycle _ex)
		{
			_output = handler.createExceptionReply();
			OfferingCycleHelper.write(_output, _ex);
		}
		return _output;
	}

	private OutputStream _OB_op_statusGui(InputStream _input,
			ResponseHandler handler)
	{
		org.omg.CORBA.StringHolder aPanel = null;
		OutputStream _output = null;
		try
		{
			// Same handling as `provisioningGui`, returning status panel text through the string
			// holder.
			aPanel = new org.omg.CORBA.StringHolder();
			this.statusGui(aPanel);
			_output = handler.createReply();
			_output.write_string(aPanel.value);
		}
		catch (NoGuiProvisioned _ex)
		{
			_output = handler.createExceptionReply();
			NoGuiProvisionedHelper.write(_output, _ex);
		}
		catch (UnspecifiedException _ex)
		{
			_output = handler.createExceptionReply();
			UnspecifiedExceptionHelper.write(_output, _ex);
		}
		return _output;
	}

}
