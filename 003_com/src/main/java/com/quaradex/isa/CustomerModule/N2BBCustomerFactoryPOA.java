/*
 * Server-side dispatch skeleton for the customer-factory interface. An incoming request names an
 * operation, and _invoke maps that name to one private handler. The handler reads the arguments
 * from the request stream, calls the matching abstract operation that a subclass supplies, and
 * writes either the result or a declared user exception into the reply. Values go to and from wire
 * form only through the imported helper classes, and out parameters are passed through holder
 * objects. No state is kept between requests; the one shared field is the static table of
 * repository IDs returned for type queries.
 */
package com.quaradex.isa.CustomerModule;

import com.quaradex.isa.CustomerModule.CustomerFactoryPackage.theCustomer_defHelper;
import com.quaradex.isa.ServerModule.AdministrativeState;
import com.quaradex.isa.ServerModule.AdministrativeStateHelper;
import com.quaradex.isa.ServerModule.DestroyFailed;
import com.quaradex.isa.ServerModule.DestroyFailedHelper;
import com.quaradex.isa.ServerModule.DuplicateServant;
import com.quaradex.isa.ServerModule.DuplicateServantHelper;
import com.quaradex.isa.ServerModule.InvalidCount;
import com.quaradex.isa.ServerModule.InvalidCountHelper;
import com.quaradex.isa.ServerModule.InvalidName;
import com.quaradex.isa.ServerModule.InvalidNameHelper;
import com.quaradex.isa.ServerModule.InvalidStateChange;
import com.quaradex.isa.ServerModule.InvalidStateChangeHelper;
import com.quaradex.isa.ServerModule.NameNotFound;
import com.quaradex.isa.ServerModule.NameNotFoundHelper;
import com.quaradex.isa.ServerModule.NoGuiProvisioned;
import com.quaradex.isa.ServerModule.NoGuiProvisionedHelper;
import com.quaradex.isa.ServerModule.OperationalState;
import com.quaradex.isa.ServerModule.OperationalStateHelper;
import com.quaradex.isa.ServerModule.OutOfService;
import com.quaradex.isa.ServerModule.OutOfServiceHelper;
import com.quaradex.isa.ServerModule.ServantBase;
import com.quaradex.isa.ServerModule.ServantBaseHelper;
import com.quaradex.isa.ServerModule.ServantBaseIteratorHelper;
import com.quaradex.isa.ServerModule.ServantBaseIteratorHolder;
import com.quaradex.isa.ServerModule.ServantBaseListHelper;
import com.quaradex.isa.ServerModule.ServantBaseListHolder;
import com.quaradex.isa.ServerModule.ServantCreateFailed;
import com.quaradex.isa.ServerModule.ServantCreateFailedHelper;
import com.quaradex.isa.ServerModule.ServantNotFound;
import com.quaradex.isa.ServerModule.ServantNotFoundHelper;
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
 * Abstract: a subclass, such as the tie class that forwards to a delegate, provides every
 * operation, and this class adds only the request-to-call glue.
 */
public abstract class N2BBCustomerFactoryPOA extends Servant
	implements N2BBCustomerFactoryOperations, InvokeHandler
{
	/**
	 * Gets the object reference for this servant from the servant base and narrows it through the
	 * factory helper to the typed interface.
	 */
	public N2BBCustomerFactory _this()
	{
		return N2BBCustomerFactoryHelper.narrow(_this_object());
	}
	/**
	 * Same as above, but the ORB is passed in explicitly.
	 */
	public N2BBCustomerFactory _this(ORB orb)
	{
		return N2BBCustomerFactoryHelper.narrow(_this_object(orb));
	}
	/**
	 * Repository IDs of this interface followed by the interfaces it builds on, most derived
	 * first; the same array instance is handed out on every call.
	 */
	static final String[] _ob_ids_ = {
		"IDL:isa.quaradex.com/CustomerModule/N2BBCustomerFactory:1.0",
		"IDL:isa.quaradex.com/CustomerModule/CustomerFactory:1.0",
		"IDL:isa.quaradex.com/ServerModule/ServantFactory:1.0",
		"IDL:isa.quaradex.com/ServerModule/ServantBase:1.0"};
	/**
	 * Both arguments are ignored, so every object served by this servant reports the same
	 * interface list.
	 */
	public String[] _all_interfaces(POA poa, byte[] objectId)
	{
		return _ob_ids_;
	}
	/**
	 * Entry point for every request on this servant. Method is the operation name, or _get_ or
	 * _set_ followed by the attribute name for attribute access.
	 */
	public OutputStream _invoke(String method, InputStream _input,
		ResponseHandler handler)
	{
		// Must stay sorted in String.compareTo order, because the lookup below is a binary search
		// and the switch cases are positions in this array. The character '_' sorts before
		// lowercase letters, so the attribute accessors come first. Adding a name means inserting
		// it in order and renumbering every case after it.
		String __method__[] = {
			"_get_name",
			"_get_theCustomer",
			"_set_theCustomer",
			"createServant",
			"destroy",
			"find",
			"getAdminState",
			"getAuthorizationsForCustomer",
			"getAuthorizationsForTerminal",
			"getCreateTime",
			"getLastModifiedTime",
			"getOpState",
			"list",
			"provisioningGui",
			"removeServant",
			"setAdminState",
			"statusGui"
		};
		// A value of -1 means not found yet; the loop narrows the half-open range from lower up
		// to, but not including, upper.
		int __method_select__ = -1;
		int __method_lower__ = 0;
		int __method_upper__ = __method__.length;
		while(__method_select__ == -1 && __method_lower__ < __method_upper__)
		{
			// Example for method find: lower 0 and upper 17 give index 8
			// (getAuthorizationsForTerminal, greater), so upper becomes 8. Index 4 (destroy, less)
			// sets lower to 5, and index 6 (getAdminState, greater) sets upper to 6. Index 5 then
			// matches, so select becomes 5.
			int __method_index__ = 
				(__method_lower__ + __method_upper__)/2;
			int __method_compare__ = 
				__method__[__method_index__].compareTo(method);
			if(__method_compare__ == 0)
				__method_select__ = __method_index__;
			else if(__method_compare__ > 0)
				__method_upper__ = __method_index__;
			else
				__method_lower__ = __method_index__ + 1;
		}
		// Case numbers equal positions in the sorted table, so the two must be edited together.
		switch(__method_select__)
		{
			case 0:
			return _OB_att_get_name(_input, handler);
			case 1:
			return _OB_att_get_theCustomer(_input, handler);
			case 2:
			return _OB_att_set_theCustomer(_input, handler);
			case 3:
			return _OB_op_createServant(_input, handler);
			case 4:
			return _OB_op_destroy(_input, handler);
			case 5:
			return _OB_op_find(_input, handler);
			case 6:
			return _OB_op_getAdminState(_input, handler);
			case 7:
			return _OB_op_getAuthorizationsForCustomer(_input, handler);
			case 8:
			return _OB_op_getAuthorizationsForTerminal(_input, handler);
			case 9:
			return _OB_op_getCreateTime(_input, handler);
			case 10:
			return _OB_op_getLastModifiedTime(_input, handler);
			case 11:
			return _OB_op_getOpState(_input, handler);
			case 12:
			return _OB_op_list(_input, handler);
			case 13:
			return _OB_op_provisioningGui(_input, handler);
			case 14:
			return _OB_op_removeServant(_input, handler);
			case 15:
			return _OB_op_setAdminState(_input, handler);
			case 16:
			return _OB_op_statusGui(_input, handler);
			// An unknown name leaves select at -1 and is answered with the system exception
			// BAD_OPERATION.
			default:
			throw new BAD_OPERATION();
		}
	}
	/**
	 * Attribute reads take no arguments and declare no user exceptions, so the value goes straight
	 * into a normal reply.
	 */
	private OutputStream _OB_att_get_name(InputStream in,
		ResponseHandler handler)
	{
		String __r__ = name();
		OutputStream out = handler.createReply();
		out.write_string(__r__);
		return out;
	}
	private OutputStream _OB_att_get_theCustomer(InputStream in,
		ResponseHandler handler)
	{
		Customer[] __r__ = theCustomer();
		OutputStream out = handler.createReply();
		theCustomer_defHelper.write(out, __r__);
		return out;
	}
	/**
	 * The new value is read from the request before the setter runs; the reply carries no body and
	 * only signals success.
	 */
	private OutputStream _OB_att_set_theCustomer(InputStream in,
		ResponseHandler handler)
	{
		Customer[] theCustomer = theCustomer_defHelper.read(in);
		theCustomer(theCustomer);
		OutputStream out = handler.createReply();
		return out;
	}
	private OutputStream _OB_op_createServant(InputStream in,
		ResponseHandler handler)
	{
		// Stays null until a branch assigns it. An exception not caught below, such as a runtime
		// exception, propagates out of _invoke instead of producing a reply here.
		OutputStream out = null;
		try
		{
			String customerName = in.read_string();
			ServantBase __r__ = createServant(customerName);
			// The reply is created only after the operation returns, so a user exception thrown by
			// the call still leads to an exception reply rather than a half-written normal one.
			out = handler.createReply();
			ServantBaseHelper.write(out, __r__);
		}
		catch(DuplicateServant ex)
		{
			// Each declared user exception is written with its own helper into an exception reply,
			// so the caller receives the same exception type.
			out = handler.createExceptionReply();
			DuplicateServantHelper.write(out, ex);
		}
		catch(ServantCreateFailed ex)
		{
			out = handler.createExceptionReply();
			ServantCreateFailedHelper.write(out, ex);
		}
		catch(OutOfService ex)
		{
			out = handler.createExceptionReply();
			OutOfServiceHelper.write(out, ex);
		}
		catch(UnspecifiedException ex)
		{
			out = handler.createExceptionReply();
			UnspecifiedExceptionHelper.write(out, ex);
		}
		catch(InvalidName ex)
		{
			out = handler.createExceptionReply();
			InvalidNameHelper.write(out, ex);
		}
		return out;
	}
	private OutputStream _OB_op_destroy(InputStream in,
		ResponseHandler handler)
	{
		OutputStream out = null;
		try
		{
			// No arguments and no result, so success is signalled by an empty normal reply.
			destroy();
			out = handler.createReply();
		}
		catch(UnspecifiedException ex)
		{
			out = handler.createExceptionReply();
			UnspecifiedExceptionHelper.write(out, ex);
		}
		catch(DestroyFailed ex)
		{
			out = handler.createExceptionReply();
			DestroyFailedHelper.write(out, ex);
		}
		return out;
	}
	private OutputStream _OB_op_find(InputStream in,
		ResponseHandler handler)
	{
		OutputStream out = null;
		try
		{
			String name = in.read_string();
			ServantBase __r__ = find(name);
			out = handler.createReply();
			ServantBaseHelper.write(out, __r__);
		}
		catch(NameNotFound ex)
		{
			out = handler.createExceptionReply();
			NameNotFoundHelper.write(out, ex);
		}
		catch(UnspecifiedException ex)
		{
			out = handler.createExceptionReply();
			UnspecifiedExceptionHelper.write(out, ex);
		}
		return out;
	}
	private OutputStream _OB_op_getAdminState(InputStream in,
		ResponseHandler handler)
	{
		OutputStream out = null;
		try
		{
			AdministrativeState __r__ = getAdminState();
			out = handler.createReply();
			AdministrativeStateHelper.write(out, __r__);
		}
		catch(UnspecifiedException ex)
		{
			out = handler.createExceptionReply();
			UnspecifiedExceptionHelper.write(out, ex);
		}
		return out;
	}
	private OutputStream _OB_op_getAuthorizationsForCustomer(InputStream in,
		ResponseHandler handler)
	{
		OutputStream out = null;
		try
		{
			String id = in.read_string();
			// The operation hands back its list through this holder as an out parameter.
			// authorizationNotFound is the only user exception this operation declares, so it is
			// the only one caught.
			authorizationListHolder auths = new authorizationListHolder();
			getAuthorizationsForCustomer(id, auths);
			out = handler.createReply();
			authorizationListHelper.write(out, auths.value);
		}
		catch(authorizationNotFound ex)
		{
			out = handler.createExceptionReply();
			authorizationNotFoundHelper.write(out, ex);
		}
		return out;
	}
	private OutputStream _OB_op_getAuthorizationsForTerminal(InputStream in,
		ResponseHandler handler)
	{
		OutputStream out = null;
		try
		{
			String terminalName = in.read_string();
			authorizationListHolder auths = new authorizationListHolder();
			getAuthorizationsForTerminal(terminalName, auths);
			out = handler.createReply();
			authorizationListHelper.write(out, auths.value);
		}
		catch(authorizationNotFound ex)
		{
			out = handler.createExceptionReply();
			authorizationNotFoundHelper.write(out, ex);
		}
		return out;
	}
	private OutputStream _OB_op_getCreateTime(InputStream in,
		ResponseHandler handler)
	{
		OutputStream out = null;
		try
		{
			// Out parameter of IDL type long long: the implementation fills time.value, which is
			// written to the reply as a 64-bit value.
			LongHolder time = new LongHolder();
			getCreateTime(time);
			out = handler.createReply();
			out.write_longlong(time.value);
		}
		catch(UnspecifiedException ex)
		{
			out = handler.createExceptionReply();
			UnspecifiedExceptionHelper.write(out, ex);
		}
		catch(Unimplemented ex)
		{
			out = handler.createExceptionReply();
			UnimplementedHelper.write(out, ex);
		}
		return out;
	}
	private OutputStream _OB_op_getLastModifiedTime(InputStream in,
		ResponseHandler handler)
	{
		OutputStream out = null;
		try
		{
			LongHolder time = new LongHolder();
			getLastModifiedTime(time);
			out = handler.createReply();
			out.write_longlong(time.value);
		}
		catch(UnspecifiedException ex)
		{
			out = handler.createExceptionReply();
			UnspecifiedExceptionHelper.write(out, ex);
		}
		catch(Unimplemented ex)
		{
			out = handler.createExceptionReply();
			UnimplementedHelper.write(out, ex);
		}
		return out;
	}
	private OutputStream _OB_op_getOpState(InputStream in,
		ResponseHandler handler)
	{
		OutputStream out = null;
		try
		{
			OperationalState __r__ = getOpState();
			out = handler.createReply();
			OperationalStateHelper.write(out, __r__);
		}
		catch(UnspecifiedException ex)
		{
			out = handler.createExceptionReply();
			UnspecifiedExceptionHelper.write(out, ex);
		}
		return out;
	}
	private OutputStream _OB_op_list(InputStream in,
		ResponseHandler handler)
	{
		OutputStream out = null;
		try
		{
			// An IDL unsigned long arrives in a Java int, so counts above 2147483647 show up
			// negative; for example, 4294967295 reads as -1. Range checking is left to list, which
			// may throw InvalidCount.
			int howMany = in.read_ulong();
			ServantBaseListHolder retVal = new ServantBaseListHolder();
			ServantBaseIteratorHolder retIt = new ServantBaseIteratorHolder();
			list(howMany, retVal, retIt);
			out = handler.createReply();
			// The two out values are written in parameter order, the list first and then the
			// iterator.
			ServantBaseListHelper.write(out, retVal.value);
			ServantBaseIteratorHelper.write(out, retIt.value);
		}
		catch(UnspecifiedException ex)
		{
			out = handler.createExceptionReply();
			UnspecifiedExceptionHelper.write(out, ex);
		}
		catch(InvalidCount ex)
		{
			out = handler.createExceptionReply();
			InvalidCountHelper.write(out, ex);
		}
		return out;
	}
	private OutputStream _OB_op_provisioningGui(InputStream in,
		ResponseHandler handler)
	{
		OutputStream out = null;
		try
		{
			// The implementation fills htmlCode.value, and that string becomes the whole reply
			// body.
			StringHolder htmlCode = new StringHolder();
			provisioningGui(htmlCode);
			out = handler.createReply();
			out.write_string(htmlCode.value);
		}
		catch(NoGuiProvisioned ex)
		{
			out = handler.createExceptionReply();
			NoGuiProvisionedHelper.write(out, ex);
		}
		catch(UnspecifiedException ex)
		{
			out = handler.createExceptionReply();
			UnspecifiedExceptionHelper.write(out, ex);
		}
		return out;
	}
	private OutputStream _OB_op_removeServant(InputStream in,
		ResponseHandler handler)
	{
		OutputStream out = null;
		try
		{
			// The servant to remove arrives as an object reference and is read through its helper
			// before the call.
			ServantBase servant = ServantBaseHelper.read(in);
			removeServant(servant);
			out = handler.createReply();
		}
		catch(ServantNotFound ex)
		{
			out = handler.createExceptionReply();
			ServantNotFoundHelper.write(out, ex);
		}
		catch(OutOfService ex)
		{
			out = handler.createExceptionReply();
			OutOfServiceHelper.write(out, ex);
		}
		catch(UnspecifiedException ex)
		{
			out = handler.createExceptionReply();
			UnspecifiedExceptionHelper.write(out, ex);
		}
		catch(DestroyFailed ex)
		{
			out = handler.createExceptionReply();
			DestroyFailedHelper.write(out, ex);
		}
		return out;
	}
	private OutputStream _OB_op_setAdminState(InputStream in,
		ResponseHandler handler)
	{
		OutputStream out = null;
		try
		{
			// The state value is read and passed on unchanged; a refused change comes back as
			// InvalidStateChange.
			AdministrativeState desiredState = AdministrativeStateHelper.read(in);
			setAdminState(desiredState);
			out = handler.createReply();
		}
		catch(InvalidStateChange ex)
		{
			out = handler.createExceptionReply();
			InvalidStateChangeHelper.write(out, ex);
		}
		catch(UnspecifiedException ex)
		{
			out = handler.createExceptionReply();
			UnspecifiedExceptionHelper.write(out, ex);
		}
		return out;
	}
	private OutputStream _OB_op_statusGui(InputStream in,
		ResponseHandler handler)
	{
		OutputStream out = null;
		try
		{
			StringHolder htmlCode = new StringHolder();
			statusGui(htmlCode);
			out = handler.createReply();
			out.write_string(htmlCode.value);
		}
		catch(NoGuiProvisioned ex)
		{
			out = handler.createExceptionReply();
			NoGuiProvisionedHelper.write(out, ex);
		}
		catch(UnspecifiedException ex)
		{
			out = handler.createExceptionReply();
			UnspecifiedExceptionHelper.write(out, ex);
		}
		return out;
	}
}
