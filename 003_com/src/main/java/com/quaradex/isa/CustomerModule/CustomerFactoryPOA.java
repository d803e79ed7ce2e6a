/*
 * Server-side skeleton for the CustomerFactory interface: the ORB hands each incoming request to
 * _invoke, which finds the operation name in a sorted table and calls one private _OB_ method.
 * Each such method reads the arguments from the request stream, calls the abstract operation a
 * subclass supplies, and writes either a normal reply or, for a declared user exception, an
 * exception reply through the ResponseHandler. Out parameters are gathered in holder objects that
 * the operation fills before the reply is written. No request state is kept in fields; each call
 * works only with its own locals.
 */
package com.quaradex.isa.CustomerModule;

import com.quaradex.isa.CustomerModule.CustomerFactoryPackage.theCustomer_defHelper;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class CustomerFactoryPOA extends Servant
	implements InvokeHandler, CustomerFactoryOperations
{

	/**
	 * Repository ids this servant reports through _all_interfaces, most derived first, so it
	 * answers as a CustomerFactory, a ServantFactory and a ServantBase.
	 */
	static final String[] _ob_ids_ =
	{ "IDL:isa.quaradex.com/CustomerModule/CustomerFactory:1.0",
			"IDL:isa.quaradex.com/ServerModule/ServantFactory:1.0",
			"IDL:isa.quaradex.com/ServerModule/ServantBase:1.0" };

	/**
	 * Wraps _this_object in a checked narrow so the caller gets a CustomerFactory reference rather
	 * than a plain CORBA object.
	 */
	public CustomerFactory _this()
	{
		return CustomerFactoryHelper.narrow(_this_object());
	}

	/**
	 * Same as _this(), but passes the given ORB to _this_object so the servant is tied to that
	 * ORB.
	 */
	public CustomerFactory _this(ORB orb)
	{
		return CustomerFactoryHelper.narrow(_this_object(orb));
	}

	/**
	 * Ignores the POA and object id: every object served by this servant reports the same three
	 * ids.
	 */
	public String[] _all_interfaces(POA poa, byte[] objectId)
	{
		return _ob_ids_;
	}

	/**
	 * Returns the reply stream built by the chosen handler; a request whose name is not in the
	 * table reaches the default branch and raises BAD_OPERATION.
	 */
	public OutputStream _invoke(String method, InputStream in,
			ResponseHandler rh)
	{
		// operation names in sorted order, searched by bisection
		final String[] names =
		{ "_get_name", "_get_theCustomer", "_set_theCustomer",
				"createServant", "destroy", "find", "getAdminState",
				"getCreateTime", "getLastModifiedTime", "getOpState",
				"list", "provisioningGui", "removeServant",
				"setAdminState", "statusGui" };

		// The switch cases below rely on these table positions, so adding or reordering a name
		// means renumbering the cases, and the table must stay in String.compareTo order, where
		// the underscore sorts before lowercase letters.
		int low = 0;
		int high = names.length;
		int index = -1;
		// Half-open search over low to high. Example for find: mid 7 is getCreateTime, which sorts
		// after find, so high becomes 7; mid 3 is createServant, before find, so low becomes 4;
		// mid 5 is find, giving index 5.
		while (low < high)
		{
			int mid = (low + high) / 2;
			int cmp = names[mid].compareTo(method);
			if (cmp == 0)
			{
				index = mid;
				break;
			} else if (cmp > 0)
			{
				high = mid;
			} else
			{
				low = mid + 1;
			}
		}

		OutputStream out = null;

		// Cases are matched by table index and are not listed in table order; index is still -1
		// when the name was not found.
		switch (index)
		{

		case 1: // CustomerModule/CustomerFactory/_get_theCustomer

		{
			out = _OB_att_get_theCustomer(in, rh);
			break;
		}

		case 2: // CustomerModule/CustomerFactory/_set_theCustomer

		{
			out = _OB_att_set_theCustomer(in, rh);
			break;
		}

		case 0: // CustomerModule/CustomerFactory/_get_name

		{
			out = _OB_att_get_name(in, rh);
			break;
		}

		case 3: // CustomerModule/CustomerFactory/createServant

		{
			out = _OB_op_createServant(in, rh);
			break;
		}

		case 10: // CustomerModule/CustomerFactory/list

		{
			out = _OB_op_list(in, rh);
			break;
		}

		case 5: // CustomerModule/CustomerFactory/find

		{
			out = _OB_op_find(in, rh);
			break;
		}

		case 12: // CustomerModule/CustomerFactory/removeServant

		{
			out = _OB_op_removeServant(in, rh);
			break;
		}

		case 11: // CustomerModule/CustomerFactory/provisioningGui

		{
			out = _OB_op_provisioningGui(in, rh);
			break;
		}

		case 14: // CustomerModule/CustomerFactory/statusGui

		{
			out = _OB_op_statusGui(in, rh);
			break;
		}

		case 13: // CustomerModule/CustomerFactory/setAdminState

		{
			out = _OB_op_setAdminState(in, rh);
			break;
		}

		case 6: // CustomerModule/CustomerFactory/getAdminState

		{
			out = _OB_op_getAdminState(in, rh);
			break;
		}

		case 9: // CustomerModule/CustomerFactory/getOpState

		{
			out = _OB_op_getOpState(in, rh);
			break;
		}

		case 4: // CustomerModule/CustomerFactory/destroy

		{
			out = _OB_op_destroy(in, rh);
			break;
		}

		case 7: // CustomerModule/CustomerFactory/getCreateTime

		{
			out = _OB_op_getCreateTime(in, rh);
			break;
		}

		case 8: // CustomerModule/CustomerFactory/getLastModifiedTime

		{
			out = _OB_op_getLastModifiedTime(in, rh);
			break;
		}

		default:
			throw new BAD_OPERATION();

		}

		return out;
	}

	/**
	 * Attribute getter: reads nothing from the request stream and writes the customer sequence
	 * with theCustomer_defHelper.
	 */
	private OutputStream _OB_att_get_theCustomer(InputStream in,
			ResponseHandler rh)
	{
		OutputStream out = null;
		com.quaradex.isa.CustomerModule.Customer[] __result = theCustomer();

		out = rh.createReply();
		theCustomer_defHelper.write(out, __result);
		return out;
	} // _OB_att_get_theCustomer

	/**
	 * Attribute setter: the whole sequence is unmarshalled before theCustomer is called, and the
	 * reply carries no body.
	 */
	private OutputStream _OB_att_set_theCustomer(InputStream in,
			ResponseHandler rh)
	{
		OutputStream out = null;
		com.quaradex.isa.CustomerModule.Customer[] customers = theCustomer_defHelper
				.read(in);

		theCustomer(customers);
		out = rh.createReply();
		return out;
	} // _OB_att_set_theCustomer

	/**
	 * Writes the name attribute as a string; with no user exception declared, any exception from
	 * name() propagates out of _invoke.
	 */
	private OutputStream _OB_att_get_name(InputStream in, ResponseHandler rh)
	{
		OutputStream out = null;
		String __result = name();

		out = rh.createReply();
		out.write_string(__result);
		return out;
	} // _OB_att_get_name

	/**
	 * Unmarshals the name before the call; each of the five declared exceptions is marshalled by
	 * its own helper, and any other exception propagates out of _invoke.
	 */
	private OutputStream _OB_op_createServant(InputStream in,
			ResponseHandler rh)
	{
		OutputStream out = null;
		String servantName = in.read_string();
		com.quaradex.isa.ServerModule.ServantBase __result = null;
		try
		{
			__result = createServant(servantName);
			// createReply comes after the call, so when a declared exception is thrown no normal
			// reply has been started and the catch blocks below create an exception reply instead.
			out = rh.createReply();
			com.quaradex.isa.ServerModule.ServantBaseHelper.write(out, __result);
		} catch (com.quaradex.isa.ServerModule.DuplicateServant __ex)
		{
			out = rh.createExceptionReply();
			com.quaradex.isa.ServerModule.DuplicateServantHelper.write(out, __ex);
		} catch (com.quaradex.isa.ServerModule.ServantCreateFailed __ex)
		{
			out = rh.createExceptionReply();
			com.quaradex.isa.ServerModule.ServantCreateFailedHelper.write(out,
					__ex);
		} catch (com.quaradex.isa.ServerModule.OutOfService __ex)
		{
			out = rh.createExceptionReply();
			com.quaradex.isa.ServerModule.OutOfServiceHelper.write(out, __ex);
		} catch (com.quaradex.isa.ServerModule.UnspecifiedException __ex)
		{
			out = rh.createExceptionReply();
			com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(out,
					__ex);
		} catch (com.quaradex.isa.ServerModule.InvalidName __ex)
		{
			out = rh.createExceptionReply();
			com.quaradex.isa.ServerModule.InvalidNameHelper.write(out, __ex);
		}
		return out;
	} // _OB_op_createServant

	/**
	 * Results come back through two holders rather than a return value; both are written in
	 * parameter order, the list first and the iterator second.
	 */
	private OutputStream _OB_op_list(InputStream in, ResponseHandler rh)
	{
		OutputStream out = null;
		// The IDL unsigned long arrives in a signed Java int, so counts above Integer.MAX_VALUE
		// reach list as negative numbers.
		int howMany = in.read_ulong();
		// Empty holders for the out parameters; the values written to the reply are whatever list
		// leaves in them.
		com.quaradex.isa.ServerModule.ServantBaseListHolder servantList = new com.quaradex.isa.ServerModule.ServantBaseListHolder();
		com.quaradex.isa.ServerModule.ServantBaseIteratorHolder servantIterator = new com.quaradex.isa.ServerModule.ServantBaseIteratorHolder();
		try
		{
			list(howMany, servantList, servantIterator);
			out = rh.createReply();
			com.quaradex.isa.ServerModule.ServantBaseListHelper.write(out,
					servantList.value);
			com.quaradex.isa.ServerModule.ServantBaseIteratorHelper.write(out,
					servantIterator.value);
		} catch (com.quaradex.isa.ServerModule.UnspecifiedException __ex)
		{
			out = rh.createExceptionReply();
			com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(out,
					__ex);
		} catch (com.quaradex.isa.ServerModule.InvalidCount __ex)
		{
			out = rh.createExceptionReply();
			com.quaradex.isa.ServerModule.InvalidCountHelper.write(out, __ex);
		}
		return out;
	} // _OB_op_list

	/**
	 * Reads the servant name; a NameNotFound thrown by find goes back as an exception reply.
	 */
	private OutputStream _OB_op_find(InputStream in, ResponseHandler rh)
	{
		OutputStream out = null;
		String servantname = in.read_string();
		com.quaradex.isa.ServerModule.ServantBase __result = null;
		try
		{
			__result = find(servantname);
			out = rh.createReply();
			com.quaradex.isa.ServerModule.ServantBaseHelper.write(out, __result);
		} catch (com.quaradex.isa.ServerModule.NameNotFound __ex)
		{
			out = rh.createExceptionReply();
			com.quaradex.isa.ServerModule.NameNotFoundHelper.write(out, __ex);
		} catch (com.quaradex.isa.ServerModule.UnspecifiedException __ex)
		{
			out = rh.createExceptionReply();
			com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(out,
					__ex);
		}
		return out;
	} // _OB_op_find

	/**
	 * The servant reference is unmarshalled through ServantBaseHelper before the call; a
	 * successful removal replies with an empty body.
	 */
	private OutputStream _OB_op_removeServant(InputStream in,
			ResponseHandler rh)
	{
		OutputStream out = null;
		com.quaradex.isa.ServerModule.ServantBase servant = com.quaradex.isa.ServerModule.ServantBaseHelper
				.read(in);
		try
		{
			removeServant(servant);
			out = rh.createReply();
		} catch (com.quaradex.isa.ServerModule.ServantNotFound __ex)
		{
			out = rh.createExceptionReply();
			com.quaradex.isa.ServerModule.ServantNotFoundHelper.write(out, __ex);
		} catch (com.quaradex.isa.ServerModule.OutOfService __ex)
		{
			out = rh.createExceptionReply();
			com.quaradex.isa.ServerModule.OutOfServiceHelper.write(out, __ex);
		} catch (com.quaradex.isa.ServerModule.UnspecifiedException __ex)
		{
			out = rh.createExceptionReply();
			com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(out,
					__ex);
		} catch (com.quaradex.isa.ServerModule.DestroyFailed __ex)
		{
			out = rh.createExceptionReply();
			com.quaradex.isa.ServerModule.DestroyFailedHelper.write(out, __ex);
		}
		return out;
	} // _OB_op_removeServant

	/**
	 * The GUI string comes back through a StringHolder out parameter and is written only after the
	 * call returns; NoGuiProvisioned takes the exception path.
	 */
	private OutputStream _OB_op_provisioningGui(InputStream in,
			ResponseHandler rh)
	{
		OutputStream out = null;
		org.omg.CORBA.StringHolder gui = new org.omg.CORBA.StringHolder();
		try
		{
			provisioningGui(gui);
			out = rh.createReply();
			out.write_string(gui.value);
		} catch (com.quaradex.isa.ServerModule.NoGuiProvisioned __ex)
		{
			out = rh.createExceptionReply();
			com.quaradex.isa.ServerModule.NoGuiProvisionedHelper.write(out, __ex);
		} catch (com.quaradex.isa.ServerModule.UnspecifiedException __ex)
		{
			out = rh.createExceptionReply();
			com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(out,
					__ex);
		}
		return out;
	} // _OB_op_provisioningGui

	/**
	 * Same shape as provisioningGui, but the holder is filled by statusGui.
	 */
	private OutputStream _OB_op_statusGui(InputStream in, ResponseHandler rh)
	{
		OutputStream out = null;
		org.omg.CORBA.StringHolder gui = new org.omg.CORBA.StringHolder();
		try
		{
			statusGui(gui);
			out = rh.createReply();
			out.write_string(gui.value);
		} catch (com.quaradex.isa.ServerModule.NoGuiProvisioned __ex)
		{
			out = rh.createExceptionReply();
			com.quaradex.isa.ServerModule.NoGuiProvisionedHelper.write(out, __ex);
		} catch (com.quaradex.isa.ServerModule.UnspecifiedException __ex)
		{
			out = rh.createExceptionReply();
			com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(out,
					__ex);
		}
		return out;
	} // _OB_op_statusGui

	/**
	 * Reads the requested AdministrativeState and replies with no body on success; an
	 * InvalidStateChange thrown by setAdminState becomes an exception reply.
	 */
	private OutputStream _OB_op_setAdminState(InputStream in,
			ResponseHandler rh)
	{
		OutputStream out = null;
		com.quaradex.isa.ServerModule.AdministrativeState targetState = com.quaradex.isa.ServerModule.AdministrativeStateHelper
				.read(in);
		try
		{
			setAdminState(targetState);
			out = rh.createReply();
		} catch (com.quaradex.isa.ServerModule.InvalidStateChange __ex)
		{
			out = rh.createExceptionReply();
			com.quaradex.isa.ServerModule.InvalidStateChangeHelper.write(out,
					__ex);
		} catch (com.quaradex.isa.ServerModule.UnspecifiedException __ex)
		{
			out = rh.createExceptionReply();
			com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(out,
					__ex);
		}
		return out;
	} // _OB_op_setAdminState

	/**
	 * Writes the current administrative state with AdministrativeStateHelper.
	 */
	private OutputStream _OB_op_getAdminState(InputStream in,
			ResponseHandler rh)
	{
		OutputStream out = null;
		com.quaradex.isa.ServerModule.AdministrativeState __result = null;
		try
		{
			__result = getAdminState();
			out = rh.createReply();
			com.quaradex.isa.ServerModule.AdministrativeStateHelper.write(out,
					__result);
		} catch (com.quaradex.isa.ServerModule.UnspecifiedException __ex)
		{
			out = rh.createExceptionReply();
			com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(out,
					__ex);
		}
		return out;
	} // _OB_op_getAdminState

	/**
	 * Mirror of getAdminState for the operational state type.
	 */
	private OutputStream _OB_op_getOpState(InputStream in, ResponseHandler rh)
	{
		OutputStream out = null;
		com.quaradex.isa.ServerModule.OperationalState __result = null;
		try
		{
			__result = getOpState();
			out = rh.createReply();
			com.quaradex.isa.ServerModule.OperationalStateHelper.write(out,
					__result);
		} catch (com.quaradex.isa.ServerModule.UnspecifiedException __ex)
		{
			out = rh.createExceptionReply();
			com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(out,
					__ex);
		}
		return out;
	} // _OB_op_getOpState

	/**
	 * Takes no arguments and returns no value; the reply is empty unless destroy throws one of its
	 * two declared exceptions.
	 */
	private OutputStream _OB_op_destroy(InputStream in, ResponseHandler rh)
	{
		OutputStream out = null;
		try
		{
			destroy();
			out = rh.createReply();
		} catch (com.quaradex.isa.ServerModule.UnspecifiedException __ex)
		{
			out = rh.createExceptionReply();
			com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(out,
					__ex);
		} catch (com.quaradex.isa.ServerModule.DestroyFailed __ex)
		{
			out = rh.createExceptionReply();
			com.quaradex.isa.ServerModule.DestroyFailedHelper.write(out, __ex);
		}
		return out;
	} // _OB_op_destroy

	/**
	 * The time comes through a LongHolder and is written as a 64-bit long long; an Unimplemented
	 * thrown by getCreateTime is marshalled like any other declared exception.
	 */
	private OutputStream _OB_op_getCreateTime(InputStream in,
			ResponseHandler rh)
	{
		OutputStream out = null;
		org.omg.CORBA.LongHolder time = new org.omg.CORBA.LongHolder();
		try
		{
			getCreateTime(time);
			out = rh.createReply();
			out.write_longlong(time.value);
		} catch (com.quaradex.isa.ServerModule.UnspecifiedException __ex)
		{
			out = rh.createExceptionReply();
			com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(out,
					__ex);
		} catch (com.quaradex.isa.ServerModule.Unimplemented __ex)
		{
			out = rh.createExceptionReply();
			com.quaradex.isa.ServerModule.UnimplementedHelper.write(out, __ex);
		}
		return out;
	} // _OB_op_getCreateTime

	/**
	 * Same flow as getCreateTime, writing the holder filled by getLastModifiedTime.
	 */
	private OutputStream _OB_op_getLastModifiedTime(InputStream in,
			ResponseHandler rh)
	{
		OutputStream out = null;
		org.omg.CORBA.LongHolder time = new org.omg.CORBA.LongHolder();
		try
		{
			getLastModifiedTime(time);
			out = rh.createReply();
			out.write_longlong(time.value);
		} catch (com.quaradex.isa.ServerModule.UnspecifiedException __ex)
		{
			out = rh.createExceptionReply();
			com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(out,
					__ex);
		} catch (com.quaradex.isa.ServerModule.Unimplemented __ex)
		{
			out = rh.createExceptionReply();
			com.quaradex.isa.ServerModule.UnimplementedHelper.write(out, __ex);
		}
		return out;
	} // _OB_op_getLastModifiedTime
} // class CustomerFactoryPOA
