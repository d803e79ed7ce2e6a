/*
 * Client-side proxy for a remote product factory object: each method forwards one named operation
 * either over the ORB or straight to a servant in the same process. On the remote path a method
 * builds a request, writes its arguments, invokes, and reads the result or out parameters from the
 * reply. On the local path it borrows the servant from the ORB and calls the same method on it
 * directly. Both paths run inside a retry loop that restarts when the ORB asks for the call to be
 * resent. The loop also restarts when the local servant cannot be obtained. Declared user
 * exceptions are rebuilt from the reply by repository id, and any other id becomes a CORBA
 * UNKNOWN.
 */
package com.quaradex.isa.ProductModule;

import com.quaradex.isa.ProductModule.ProductFactoryPackage.theProduct_defHelper;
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
 * Holds no state of its own beyond what ObjectImpl keeps. Every operation repeats one pattern, and
 * _is_local() is re-checked on each pass of the loop, so a single call can move from the remote
 * path to the local one.
 */
public class _ProductFactoryStub
		extends ObjectImpl
		implements ProductFactory
{

	/**
	 * Repository ids this reference claims to support, most derived interface first.
	 * ObjectImpl-based stubs report these ids through _ids() for type checks, so the list must
	 * include every interface that ProductFactory inherits.
	 */
	private static final String[] _ob_ids_ =
			{
					"IDL:isa.quaradex.com/ProductModule/ProductFactory:1.0",
					"IDL:isa.quaradex.com/ServerModule/ServantFactory:1.0",
					"IDL:isa.quaradex.com/ServerModule/ServantBase:1.0"
			};

	/**
	 * Returns the shared static array itself, not a copy, so callers must not modify it.
	 */
	public String[] _ids()
	{
		return _ob_ids_;
	}

	/**
	 * Passed to _servant_preinvoke as the type the local servant is expected to implement. Each
	 * local path casts the servant to this interface.
	 */
	public static final Class _ob_opsClass = ProductFactoryOperations.class;

	// Operations
	public Product[] theProduct()
	{
		// The loop exits only through a return or a throw. A continue from either branch starts
		// the whole call again from the locality check.
		while (true)
		{
			// Remote path: marshal a request and send it through the ORB. Otherwise the servant
			// lives in this process and is called without marshalling.
			if (!_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					// A read-only attribute access is sent under the operation name "_get_" plus
					// the attribute name. The true flag asks for a reply, which makes this a
					// two-way call.
					OutputStream _output_stream = _request("_get_theProduct", true);
					_is = _invoke(_output_stream);
					// The sequence is read with the same helper the setter uses to write it, so
					// both ends agree on the wire layout.
					return theProduct_defHelper.read(_is);

				} catch (RemarshalException e)
				{
					// The ORB signals that the request must be sent again. The loop discards this
					// attempt and builds a fresh request.
					continue;
				} catch (ApplicationException e)
				{
					// No user exceptions are declared for this attribute, so every id falls
					// through to UNKNOWN. The exception's reply stream is not taken, which leaves
					// _is null here.
					String id = e.getId();
					throw new UNKNOWN("Unexpected User Exception: " + id);
				} finally
				{
					// Runs on return, retry and throw alike, so the reply stream from this attempt
					// is handed back to the ORB before the next pass or exit.
					_releaseReply(_is);
				}
			} else
			{
				// The ORB may return null when the servant cannot be used locally right now. The
				// loop then re-evaluates _is_local() and may fall back to a remote request.
				ServantObject _so = _servant_preinvoke("theProduct", _ob_opsClass);
				if (_so == null)
					continue;
				// The cast relies on the servant implementing the type passed as _ob_opsClass.
				ProductFactoryOperations _self = (ProductFactoryOperations) _so.servant;
				try
				{
					return _self.theProduct();

				} finally
				{
					// In a finally block so the servant is released even when the call throws.
					_servant_postinvoke(_so);
				}

			}
		}
	}

	public void theProduct(Product[] newProduct)
	{
		while (true)
		{
			if (!_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					// An attribute write is sent as "_set_" plus the attribute name. The new value
					// is the only argument.
					OutputStream _output_stream = _request("_set_theProduct", true);
					// Arguments must be written after _request and before _invoke. Their order
					// must match what the server reads.
					theProduct_defHelper.write(_output_stream, newProduct);
					_is = _invoke(_output_stream);
					return;

				} catch (RemarshalException e)
				{
					continue;
				} catch (ApplicationException e)
				{
					String id = e.getId();
					throw new UNKNOWN("Unexpected User Exception: " + id);
				} finally
				{
					_releaseReply(_is);
				}
			} else
			{
				// The local path uses the plain attribute name for both the getter and the setter.
				ServantObject _so = _servant_preinvoke("theProduct", _ob_opsClass);
				if (_so == null)
					continue;
				ProductFactoryOperations _self = (ProductFactoryOperations) _so.servant;
				try
				{
					_self.theProduct(newProduct);
					return;

				} finally
				{
					_servant_postinvoke(_so);
				}

			}
		}
	}

	public String name()
	{
		while (true)
		{
			if (!_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					// The name attribute is read-only here, so only a "_get_" request is sent.
					OutputStream _output_stream = _request("_get_name", true);
					_is = _invoke(_output_stream);
					String _result = _is.read_string();
					return _result;

				} catch (RemarshalException e)
				{
					continue;
				} catch (ApplicationException e)
				{
					String id = e.getId();
					throw new UNKNOWN("Unexpected User Exception: " + id);
				} finally
				{
					_releaseReply(_is);
				}
			} else
			{
				ServantObject _so = _servant_preinvoke("name", _ob_opsClass);
				if (_so == null)
					continue;
				ProductFactoryOperations _self = (ProductFactoryOperations) _so.servant;
				try
				{
					return _self.name();

				} finally
				{
					_servant_postinvoke(_so);
				}

			}
		}
	}

	/**
	 * Asks the factory to create a servant under the given name and returns its reference. Any of
	 * the five declared failures is rethrown as its own Java type.
	 */
	public ServantBase createServant(String name) throws DuplicateServant, ServantCreateFailed, OutOfService,
			UnspecifiedException, InvalidName
	{
		while (true)
		{
			if (!_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					OutputStream _output_stream = _request("createServant", true);
					// The name is the only argument, written as a CORBA string.
					_output_stream.write_string(name);
					_is = _invoke(_output_stream);
					ServantBase _result = ServantBaseHelper.read(_is);
					return _result;

				} catch (RemarshalException e)
				{
					continue;
				} catch (ApplicationException e)
				{
					// The exception carries the reply body. Assigning it to _is lets the helpers
					// below read it and lets the finally block release it.
					_is = e.getInputStream();
					String id = e.getId();
					// Each declared exception id is compared in turn. Because the ids are
					// distinct, the order of the checks does not change which exception is thrown.
					if (id.equals(DuplicateServantHelper.id()))
						throw DuplicateServantHelper.read(_is);
					if (id.equals(ServantCreateFailedHelper.id()))
						throw ServantCreateFailedHelper.read(_is);
					if (id.equals(OutOfServiceHelper.id()))
						throw OutOfServiceHelper.read(_is);
					if (id.equals(UnspecifiedExceptionHelper.id()))
						throw UnspecifiedExceptionHelper.read(_is);
					if (id.equals(InvalidNameHelper.id()))
						throw InvalidNameHelper.read(_is);
					// An id that matches none of the declared exceptions cannot be rebuilt, so it
					// surfaces as the UNKNOWN system exception with the id in its message.
					throw new UNKNOWN("Unexpected User Exception: " + id);
				} finally
				{
					_releaseReply(_is);
				}
			} else
			{
				ServantObject _so = _servant_preinvoke("createServant", _ob_opsClass);
				if (_so == null)
					continue;
				ProductFactoryOperations _self = (ProductFactoryOperations) _so.servant;
				try
				{
					// On the local path, exceptions thrown by the servant propagate unchanged and
					// are never converted to UNKNOWN.
					return _self.createServant(name);

				} finally
				{
					_servant_postinvoke(_so);
				}

			}
		}
	}

	/**
	 * Results come back through the two holders instead of a return value, and both holders must
	 * be non-null. The servants holder receives up to max entries and the iterator holder receives
	 * a reference for the rest.
	 */
	public void list(int max, ServantBaseListHolder servants, ServantBaseIteratorHolder iterator)
			throws UnspecifiedException, InvalidCount
	{
		while (true)
		{
			if (!_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					OutputStream _output_stream = _request("list", true);
					// An IDL unsigned long travels in a Java int, so the bits are sent unchanged.
					// For example, max = -1 reaches the server as 4294967295.
					_output_stream.write_ulong(max);
					_is = _invoke(_output_stream);
					// The reply carries the list first and the iterator second. Reading in any
					// other order would misparse the stream.
					servants.value = ServantBaseListHelper.read(_is);
					iterator.value = ServantBaseIteratorHelper.read(_is);
					return;

				} catch (RemarshalException e)
				{
					continue;
				} catch (ApplicationException e)
				{
					_is = e.getInputStream();
					String id = e.getId();
					if (id.equals(UnspecifiedExceptionHelper.id()))
						throw UnspecifiedExceptionHelper.read(_is);
					if (id.equals(InvalidCountHelper.id()))
						throw InvalidCountHelper.read(_is);
					throw new UNKNOWN("Unexpected User Exception: " + id);
				} finally
				{
					_releaseReply(_is);
				}
			} else
			{
				ServantObject _so = _servant_preinvoke("list", _ob_opsClass);
				if (_so == null)
					continue;
				ProductFactoryOperations _self = (ProductFactoryOperations) _so.servant;
				try
				{
					_self.list(max, servants, iterator);
					return;

				} finally
				{
					_servant_postinvoke(_so);
				}

			}
		}
	}

	/**
	 * Looks up a servant by name, with NameNotFound as the declared failure for an unknown name.
	 */
	public ServantBase find(String name) throws NameNotFound, UnspecifiedException
	{
		while (true)
		{
			if (!_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					OutputStream _output_stream = _request("find", true);
					_output_stream.write_string(name);
					_is = _invoke(_output_stream);
					ServantBase _result = ServantBaseHelper.read(_is);
					return _result;

				} catch (RemarshalException e)
				{
					continue;
				} catch (ApplicationException e)
				{
					_is = e.getInputStream();
					String id = e.getId();
					if (id.equals(NameNotFoundHelper.id()))
						throw NameNotFoundHelper.read(_is);
					if (id.equals(UnspecifiedExceptionHelper.id()))
						throw UnspecifiedExceptionHelper.read(_is);
					throw new UNKNOWN("Unexpected User Exception: " + id);
				} finally
				{
					_releaseReply(_is);
				}
			} else
			{
				ServantObject _so = _servant_preinvoke("find", _ob_opsClass);
				if (_so == null)
					continue;
				ProductFactoryOperations _self = (ProductFactoryOperations) _so.servant;
				try
				{
					return _self.find(name);

				} finally
				{
					_servant_postinvoke(_so);
				}

			}
		}
	}

	public void removeServant(ServantBase servant) throws ServantNotFound, OutOfService, UnspecifiedException,
			DestroyFailed
	{
		while (true)
		{
			if (!_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					OutputStream _output_stream = _request("removeServant", true);
					// The servant is sent as an object reference, not by value.
					ServantBaseHelper.write(_output_stream, servant);
					_is = _invoke(_output_stream);
					return;

				} catch (RemarshalException e)
				{
					continue;
				} catch (ApplicationException e)
				{
					_is = e.getInputStream();
					String id = e.getId();
					if (id.equals(ServantNotFoundHelper.id()))
						throw ServantNotFoundHelper.read(_is);
					if (id.equals(OutOfServiceHelper.id()))
						throw OutOfServiceHelper.read(_is);
					if (id.equals(UnspecifiedExceptionHelper.id()))
						throw UnspecifiedExceptionHelper.read(_is);
					if (id.equals(DestroyFailedHelper.id()))
						throw DestroyFailedHelper.read(_is);
					throw new UNKNOWN("Unexpected User Exception: " + id);
				} finally
				{
					_releaseReply(_is);
				}
			} else
			{
				ServantObject _so = _servant_preinvoke("removeServant", _ob_opsClass);
				if (_so == null)
					continue;
				ProductFactoryOperations _self = (ProductFactoryOperations) _so.servant;
				try
				{
					_self.removeServant(servant);
					return;

				} finally
				{
					_servant_postinvoke(_so);
				}

			}
		}
	}

	/**
	 * The GUI string is an out parameter, so gui must be non-null or the assignment throws
	 * NullPointerException after the reply has already been received. When no GUI exists,
	 * NoGuiProvisioned is thrown instead.
	 */
	public void provisioningGui(StringHolder gui) throws NoGuiProvisioned, UnspecifiedException
	{
		while (true)
		{
			if (!_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					OutputStream _output_stream = _request("provisioningGui", true);
					_is = _invoke(_output_stream);
					// Only a string is read from the reply, since there is no return value.
					gui.value = _is.read_string();
					return;

				} catch (RemarshalException e)
				{
					continue;
				} catch (ApplicationException e)
				{
					_is = e.getInputStream();
					String id = e.getId();
					if (id.equals(NoGuiProvisionedHelper.id()))
						throw NoGuiProvisionedHelper.read(_is);
					if (id.equals(UnspecifiedExceptionHelper.id()))
						throw UnspecifiedExceptionHelper.read(_is);
					throw new UNKNOWN("Unexpected User Exception: " + id);
				} finally
				{
					_releaseReply(_is);
				}
			} else
			{
				ServantObject _so = _servant_preinvoke("provisioningGui", _ob_opsClass);
				if (_so == null)
					continue;
				ProductFactoryOperations _self = (ProductFactoryOperations) _so.servant;
				try
				{
					_self.provisioningGui(gui);
					return;

				} finally
				{
					_servant_postinvoke(_so);
				}

			}
		}
	}

	/**
	 * Works like provisioningGui but sends the "statusGui" operation. It fills the holder the same
	 * way and has the same two declared exceptions.
	 */
	public void statusGui(StringHolder gui) throws NoGuiProvisioned, UnspecifiedException
	{
		while (true)
		{
			if (!_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					OutputStream _output_stream = _request("statusGui", true);
					_is = _invoke(_output_stream);
					gui.value = _is.read_string();
					return;

				} catch (RemarshalException e)
				{
					continue;
				} catch (ApplicationException e)
				{
					_is = e.getInputStream();
					String id = e.getId();
					if (id.equals(NoGuiProvisionedHelper.id()))
						throw NoGuiProvisionedHelper.read(_is);
					if (id.equals(UnspecifiedExceptionHelper.id()))
						throw UnspecifiedExceptionHelper.read(_is);
					throw new UNKNOWN("Unexpected User Exception: " + id);
				} finally
				{
					_releaseReply(_is);
				}
			} else
			{
				ServantObject _so = _servant_preinvoke("statusGui", _ob_opsClass);
				if (_so == null)
					continue;
				ProductFactoryOperations _self = (ProductFactoryOperations) _so.servant;
				try
				{
					_self.statusGui(gui);
					return;

				} finally
				{
					_servant_postinvoke(_so);
				}

			}
		}
	}

	/**
	 * Sends the requested administrative state. The server may reject the transition with
	 * InvalidStateChange.
	 */
	public void setAdminState(AdministrativeState newState) throws InvalidStateChange, UnspecifiedException
	{
		while (true)
		{
			if (!_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					OutputStream _output_stream = _request("setAdminState", true);
					// The enum is marshalled by its helper, so the value must be one that
					// AdministrativeStateHelper can write.
					AdministrativeStateHelper.write(_output_stream, newState);
					_is = _invoke(_output_stream);
					return;

				} catch (RemarshalException e)
				{
					continue;
				} catch (ApplicationException e)
				{
					_is = e.getInputStream();
					String id = e.getId();
					if (id.equals(InvalidStateChangeHelper.id()))
						throw InvalidStateChangeHelper.read(_is);
					if (id.equals(UnspecifiedExceptionHelper.id()))
						throw UnspecifiedExceptionHelper.read(_is);
					throw new UNKNOWN("Unexpected User Exception: " + id);
				} finally
				{
					_releaseReply(_is);
				}
			} else
			{
				ServantObject _so = _servant_preinvoke("setAdminState", _ob_opsClass);
				if (_so == null)
					continue;
				ProductFactoryOperations _self = (ProductFactoryOperations) _so.servant;
				try
				{
					_self.setAdminState(newState);
					return;

				} finally
				{
					_servant_postinvoke(_so);
				}

			}
		}
	}

	/**
	 * Reads the administrative state back with the same helper used by setAdminState.
	 */
	public AdministrativeState getAdminState() throws UnspecifiedException
	{
		while (true)
		{
			if (!_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					OutputStream _output_stream = _request("getAdminState", true);
					_is = _invoke(_output_stream);
					AdministrativeState _result = AdministrativeStateHelper.read(_is);
					return _result;

				} catch (RemarshalException e)
				{
					continue;
				} catch (ApplicationException e)
				{
					_is = e.getInputStream();
					String id = e.getId();
					if (id.equals(UnspecifiedExceptionHelper.id()))
						throw UnspecifiedExceptionHelper.read(_is);
					throw new UNKNOWN("Unexpected User Exception: " + id);
				} finally
				{
					_releaseReply(_is);
				}
			} else
			{
				ServantObject _so = _servant_preinvoke("getAdminState", _ob_opsClass);
				if (_so == null)
					continue;
				ProductFactoryOperations _self = (ProductFactoryOperations) _so.servant;
				try
				{
					return _self.getAdminState();

				} finally
				{
					_servant_postinvoke(_so);
				}

			}
		}
	}

	/**
	 * Returns the operational state. The stub sends no matching setter, so this is read-only from
	 * the client side.
	 */
	public OperationalState getOpState() throws UnspecifiedException
	{
		while (true)
		{
			if (!_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					OutputStream _output_stream = _request("getOpState", true);
					_is = _invoke(_output_stream);
					OperationalState _result = OperationalStateHelper.read(_is);
					return _result;

				} catch (RemarshalException e)
				{
					continue;
				} catch (ApplicationException e)
				{
					_is = e.getInputStream();
					String id = e.getId();
					if (id.equals(UnspecifiedExceptionHelper.id()))
						throw UnspecifiedExceptionHelper.read(_is);
					throw new UNKNOWN("Unexpected User Exception: " + id);
				} finally
				{
					_releaseReply(_is);
				}
			} else
			{
				ServantObject _so = _servant_preinvoke("getOpState", _ob_opsClass);
				if (_so == null)
					continue;
				ProductFactoryOperations _self = (ProductFactoryOperations) _so.servant;
				try
				{
					return _self.getOpState();

				} finally
				{
					_servant_postinvoke(_so);
				}

			}
		}
	}

	/**
	 * Has no arguments and no result. A normal reply means the remote call completed, and failures
	 * arrive as DestroyFailed or UnspecifiedException.
	 */
	public void destroy() throws UnspecifiedException, DestroyFailed
	{
		while (true)
		{
			if (!_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					OutputStream _output_stream = _request("destroy", true);
					_is = _invoke(_output_stream);
					return;

				} catch (RemarshalException e)
				{
					continue;
				} catch (ApplicationException e)
				{
					_is = e.getInputStream();
					String id = e.getId();
					if (id.equals(UnspecifiedExceptionHelper.id()))
						throw UnspecifiedExceptionHelper.read(_is);
					if (id.equals(DestroyFailedHelper.id()))
						throw DestroyFailedHelper.read(_is);
					throw new UNKNOWN("Unexpected User Exception: " + id);
				} finally
				{
					_releaseReply(_is);
				}
			} else
			{
				ServantObject _so = _servant_preinvoke("destroy", _ob_opsClass);
				if (_so == null)
					continue;
				ProductFactoryOperations _self = (ProductFactoryOperations) _so.servant;
				try
				{
					_self.destroy();
					return;

				} finally
				{
					_servant_postinvoke(_so);
				}

			}
		}
	}

	/**
	 * The time comes back as a 64-bit IDL long long stored in the holder's long value. An
	 * Unimplemented exception from the server is rebuilt and rethrown instead.
	 */
	public void getCreateTime(org.omg.CORBA.LongHolder c) throws UnspecifiedException, Unimplemented
	{
		while (true)
		{
			if (!_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					OutputStream _output_stream = _request("getCreateTime", true);
					_is = _invoke(_output_stream);
					// The holder is written only after a successful reply, so on any exception c
					// keeps its previous value.
					c.value = _is.read_longlong();
					return;

				} catch (RemarshalException e)
				{
					continue;
				} catch (ApplicationException e)
				{
					_is = e.getInputStream();
					String id = e.getId();
					if (id.equals(UnspecifiedExceptionHelper.id()))
						throw UnspecifiedExceptionHelper.read(_is);
					if (id.equals(UnimplementedHelper.id()))
						throw UnimplementedHelper.read(_is);
					throw new UNKNOWN("Unexpected User Exception: " + id);
				} finally
				{
					_releaseReply(_is);
				}
			} else
			{
				ServantObject _so = _servant_preinvoke("getCreateTime", _ob_opsClass);
				if (_so == null)
					continue;
				ProductFactoryOperations _self = (ProductFactoryOperations) _so.servant;
				try
				{
					_self.getCreateTime(c);
					return;

				} finally
				{
					_servant_postinvoke(_so);
				}

			}
		}
	}

	/**
	 * Same wire pattern as getCreateTime under the operation name "getLastModifiedTime", also
	 * returning a 64-bit value through the holder.
	 */
	public void getLastModifiedTime(org.omg.CORBA.LongHolder c) throws UnspecifiedException, Unimplemented
	{
		while (true)
		{
			if (!_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					OutputStream _output_stream = _request("getLastModifiedTime", true);
					_is = _invoke(_output_stream);
					c.value = _is.read_longlong();
					return;

				} catch (RemarshalException e)
				{
					continue;
				} catch (ApplicationException e)
				{
					_is = e.getInputStream();
					String id = e.getId();
					if (id.equals(UnspecifiedExceptionHelper.id()))
						throw UnspecifiedExceptionHelper.read(_is);
					if (id.equals(UnimplementedHelper.id()))
						throw UnimplementedHelper.read(_is);
					throw new UNKNOWN("Unexpected User Exception: " + id);
				} finally
				{
					_releaseReply(_is);
				}
			} else
			{
				ServantObject _so = _servant_preinvoke("getLastModifiedTime", _ob_opsClass);
				if (_so == null)
					continue;
				ProductFactoryOperations _self = (ProductFactoryOperations) _so.servant;
				try
				{
					_self.getLastModifiedTime(c);
					return;

				} finally
				{
					_servant_postinvoke(_so);
				}

			}
		}
	}

}
