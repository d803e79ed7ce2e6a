/*
 * Dispatches remote requests for the N2BBStreamService interface to a servant implementation. The
 * ORB calls _invoke with an operation name, which is found by binary search in a sorted table and
 * mapped by its index to one private handler. Each handler unmarshals the in-arguments from the
 * request stream in declaration order and calls the matching abstract method of
 * N2BBStreamServiceOperations, which a concrete subclass supplies. It then builds either a normal
 * reply carrying the return and out-values, or an exception reply carrying one of the declared
 * user exceptions. The repository IDs in _ob_ids_ tell the POA and ORB which interfaces this
 * servant supports, and _this narrows the servant's object reference to the typed interface.
 */
package com.quaradex.isa.StreamModule;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

/**
 * <br><br>A N2BBStreamService is a ServantFactory which creates Stream
 * Servants.  Each Service can make offerings for use by requesting
 * applications.
 * Inherits From: StreamService, ApplicationModule::Service
 */
public abstract class N2BBStreamServicePOA extends Servant
	implements InvokeHandler, N2BBStreamServiceOperations
{

	// Type-specific CORBA::Object operations
	static final String[] _ob_ids_ = {
		"IDL:isa.quaradex.com/StreamModule/N2BBStreamService:1.0", 
		"IDL:isa.quaradex.com/StreamModule/StreamService:1.0", 
		"IDL:isa.quaradex.com/ApplicationModule/Service:1.0", 
		"IDL:isa.quaradex.com/DSM/SessionUU:1.0", 
		"IDL:isa.quaradex.com/ServerModule/ServantBase:1.0", 
		"IDL:isa.quaradex.com/ServerModule/ServantFactory:1.0"
	};

	/**
	 * Returns a typed reference to the object this servant incarnates. It asks the base Servant
	 * for its object reference and narrows that through N2BBStreamServiceHelper. Under standard
	 * POA rules this works during a request on this servant, or otherwise by implicit activation
	 * when the servant's POA allows it. In any other case the base call throws a CORBA system
	 * exception rather than returning a reference.
	 */
	public N2BBStreamService _this()
	{
		return N2BBStreamServiceHelper.narrow(super._this_object());
	}

	/**
	 * Same narrowing as _this(), but passes an explicit ORB to the base class. The base class can
	 * then associate the servant with that ORB before it obtains the reference.
	 */
	public N2BBStreamService _this(org.omg.CORBA.ORB orb)
	{
		return N2BBStreamServiceHelper.narrow(super._this_object(orb));
	}

	/**
	 * Ignores both the POA and the object id and returns the one shared array of repository IDs.
	 * The most specific interface comes first, followed by every inherited interface, so every
	 * object this servant incarnates reports the same six interfaces. The default Servant _is_a
	 * check consults this list, so an ID left out here would make remote narrowing to that
	 * interface fail.
	 */
	public String[] _all_interfaces(POA poa, byte[] objectId)
	{
		return _ob_ids_;
	}

	/**
	 * Entry point the ORB calls for each incoming request on this servant. It returns the reply
	 * stream a handler built, whether normal or exception. Operation names not in the table raise
	 * BAD_OPERATION. Any exception other than the declared user exceptions a handler catches
	 * propagates out of here to the ORB.
	 */
	public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
		// quick lookup of operation (names are sorted for the binary search)
		String $method_names[] = {
			"_get_aStream", "_get_anOffering", "_get_name", "_get_theApplication", "_set_aStream", 
			"_set_anOffering", "_set_theApplication", "attach", "createServant", "createStream", 
			"createStreamMultiple", "createStreamMultipleRanged", "customerStatusGui", "destroy", "detach", 
			"detach_142", "find", "findOfferingByName", "getAdminState", "getCreateTime", 
			"getLastModifiedTime", "getOpState", "getSelectionCriteria", "getTrickModeEvents", "list", 
			"provisioningGui", "removeServant", "returnOfferings", "setAdminState", "statusGui"};
		// found records whether the name matched, and start ends up holding the matching index
		// that the switch below relies on. Because of that, the table order and the case numbers
		// must change together. Names compare with String.compareTo, which orders by character
		// code: the underscore-prefixed attribute accessors sort before all lower-case operation
		// names, and "detach" sorts before its longer extension "detach_142".
		boolean found = false;
		boolean doContinue = true;
		int start =-1;
		int lower = 0;
		// The search window is the inclusive range lower..upper, which starts as the whole table
		// of 30 names.
		int upper = $method_names.length-1;
		while(doContinue) {
			// Probes the midpoint of the window. Worked example for "find": window 0..29 probes 14
			// ("detach", less than "find"), so lower becomes 15. Window 15..29 probes 22
			// ("getSelectionCriteria", greater), so upper becomes 21. Window 15..21 probes 18
			// ("getAdminState", greater), so upper becomes 17. Window 15..17 probes 16, an exact
			// match, and case 16 dispatches to _OB_op_find.
			start = (lower + upper) /2;
			int difference = $method_names[start].compareTo( method);
			// A positive difference means the probed name sorts after the requested one, so the
			// search continues in the lower half. A negative one moves the search to the upper
			// half.
			if (difference == 0) {
				found = true;
				doContinue = false;
			}
			else if (difference > 0) {
				upper = start -1;
			} else {
				lower = start +1;
			};
			// Once the window is empty the name is absent. found stays false, the loop stops, and
			// the switch is skipped.
			if (lower > upper) {
				doContinue = false;
			};
		}
		// The case numbers are the positions in $method_names, so inserting or removing a name
		// means renumbering every case after it. Names beginning with _get_ and _set_ are
		// attribute accessors; the rest are operations.
		if (found) {
			switch (start) {
				case 0 : return _OB_att_get_aStream(_input,handler);
				case 1 : return _OB_att_get_anOffering(_input,handler);
				case 2 : return _OB_att_get_name(_input,handler);
				case 3 : return _OB_att_get_theApplication(_input,handler);
				case 4 : return _OB_att_set_aStream(_input,handler);
				case 5 : return _OB_att_set_anOffering(_input,handler);
				case 6 : return _OB_att_set_theApplication(_input,handler);
				case 7 : return _OB_op_attach(_input,handler);
				case 8 : return _OB_op_createServant(_input,handler);
				case 9 : return _OB_op_createStream(_input,handler);
				case 10 : return _OB_op_createStreamMultiple(_input,handler);
				case 11 : return _OB_op_createStreamMultipleRanged(_input,handler);
				case 12 : return _OB_op_customerStatusGui(_input,handler);
				case 13 : return _OB_op_destroy(_input,handler);
				case 14 : return _OB_op_detach(_input,handler);
				case 15 : return _OB_op_detach_142(_input,handler);
				case 16 : return _OB_op_find(_input,handler);
				case 17 : return _OB_op_findOfferingByName(_input,handler);
				case 18 : return _OB_op_getAdminState(_input,handler);
				case 19 : return _OB_op_getCreateTime(_input,handler);
				case 20 : return _OB_op_getLastModifiedTime(_input,handler);
				case 21 : return _OB_op_getOpState(_input,handler);
				case 22 : return _OB_op_getSelectionCriteria(_input,handler);
				case 23 : return _OB_op_getTrickModeEvents(_input,handler);
				case 24 : return _OB_op_list(_input,handler);
				case 25 : return _OB_op_provisioningGui(_input,handler);
				case 26 : return _OB_op_removeServant(_input,handler);
				case 27 : return _OB_op_returnOfferings(_input,handler);
				case 28 : return _OB_op_setAdminState(_input,handler);
				case 29 : return _OB_op_statusGui(_input,handler);
			}
		};
		// Reached whenever the name was not found in the table, which tells the client the servant
		// does not support the requested operation.
		throw new BAD_OPERATION();
	}



	/**
	 * Reply for reading the aStream attribute. No arguments are read. The servant's current array
	 * is fetched first, and only then is the normal reply stream created and the sequence
	 * marshalled with aStream_defHelper. Since the servant is called before createReply, a failure
	 * in aStream() propagates to _invoke before any reply exists.
	 */
	private OutputStream _OB_att_get_aStream(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
		com.quaradex.isa.StreamModule.Stream[] returnValue = this.aStream();
		OutputStream _output = handler.createReply();
		com.quaradex.isa.StreamModule.StreamServicePackage.aStream_defHelper.write(_output, returnValue);
		return _output;
	}

	/**
	 * Reply for reading the anOffering attribute, in the same order as the aStream getter: fetch
	 * the array from the servant, open the reply, then marshal it with anOffering_defHelper. The
	 * getter declares no user exceptions, so nothing here turns a failure into an exception reply.
	 */
	private OutputStream _OB_att_get_anOffering(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
		com.quaradex.isa.ApplicationModule.Offering[] returnValue = this.anOffering();
		OutputStream _output = handler.createReply();
		com.quaradex.isa.ApplicationModule.ServicePackage.anOffering_defHelper.write(_output, returnValue);
		return _output;
	}

	/**
	 * Reply for reading the name attribute. The servant's value is marshalled directly with
	 * write_string, because a plain string needs no helper class.
	 */
	private OutputStream _OB_att_get_name(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
		java.lang.String returnValue = this.name();
		OutputStream _output = handler.createReply();
		_output.write_string(returnValue);
		return _output;
	}

	/**
	 * Reply for reading theApplication attribute. The servant returns an Application reference,
	 * which ApplicationHelper writes into the reply as an object reference.
	 */
	private OutputStream _OB_att_get_theApplication(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
		com.quaradex.isa.ApplicationModule.Application returnValue = this.theApplication();
		OutputStream _output = handler.createReply();
		com.quaradex.isa.ApplicationModule.ApplicationHelper.write(_output, returnValue);
		return _output;
	}

	/**
	 * Handles a write to the aStream attribute. The new array is unmarshalled first, handed to the
	 * servant's setter, and acknowledged with an empty normal reply. The reply has no body, so the
	 * client only learns that the call completed.
	 */
	private OutputStream _OB_att_set_aStream(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
		com.quaradex.isa.StreamModule.Stream[] a = com.quaradex.isa.StreamModule.StreamServicePackage.aStream_defHelper.read(_input);
		this.aStream(a);
		OutputStream _output = handler.createReply();
		return _output;
	}

	/**
	 * Write to the anOffering attribute, following the same read, set, acknowledge order as the
	 * aStream setter. The sequence format comes from anOffering_defHelper, which must match what
	 * clients marshal.
	 */
	private OutputStream _OB_att_set_anOffering(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
		com.quaradex.isa.ApplicationModule.Offering[] a = com.quaradex.isa.ApplicationModule.ServicePackage.anOffering_defHelper.read(_input);
		this.anOffering(a);
		OutputStream _output = handler.createReply();
		return _output;
	}

	/**
	 * Write to theApplication attribute. The reference is read with ApplicationHelper and passed
	 * to the servant before the empty reply is created.
	 */
	private OutputStream _OB_att_set_theApplication(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
		com.quaradex.isa.ApplicationModule.Application a = com.quaradex.isa.ApplicationModule.ApplicationHelper.read(_input);
		this.theApplication(a);
		OutputStream _output = handler.createReply();
		return _output;
	}

	/**
	 * Dispatches attach. The in-arguments must be read in the order the client wrote them: a
	 * PrivateDataUU byte array, then a Session reference. Swapping the reads would misinterpret
	 * the stream. attach returns nothing, so a successful call produces an empty reply.
	 */
	private OutputStream _OB_op_attach(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
		// Starts as null and is assigned on every path that returns normally: either the normal
		// reply after the servant call, or an exception reply in one of the catch blocks. An
		// exception of any type not listed here, including a failure while reading inputs, leaves
		// this method without a reply and is handled by the ORB.
		OutputStream _output = null;
		// read happens in the try catch finally block
		try {
			// read inputs
			byte[] sessUU = com.quaradex.isa.DSM.PrivateDataUUHelper.read(_input);

			// The Session reference is read only after the byte array, because it follows the
			// array in the request stream.
			com.quaradex.isa.SessionModule.Session sess = com.quaradex.isa.SessionModule.SessionHelper.read(_input);

			// The servant call comes before createReply. If it throws one of the declared
			// exceptions, an exception reply is created instead and no normal reply ever exists.
			this.attach(sessUU,sess);
			// write outputs
			_output = handler.createReply();
		} // Dsm::OutOfService
		catch (com.quaradex.isa.ServerModule.OutOfService parm1) {
			// Each declared user exception maps to its own exception reply. createExceptionReply
			// opens the reply stream, and the matching helper marshals the exception together with
			// its repository ID, so the client can rethrow the same type.
			_output = handler.createExceptionReply();
			com.quaradex.isa.ServerModule.OutOfServiceHelper.write(_output,parm1);
		} // Dsm::UnspecifiedException
		catch (com.quaradex.isa.ServerModule.UnspecifiedException parm2) {
			_output = handler.createExceptionReply();
			com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(_output,parm2);
		} // Dsm::DsmException
		catch (com.quaradex.isa.DSM.DsmException parm3) {
			_output = handler.createExceptionReply();
			com.quaradex.isa.DSM.DsmExceptionHelper.write(_output,parm3);
		} finally {
		};
		return _output;
	}

	/**
	 * Dispatches createServant. It reads the requested name, asks the servant to create a servant
	 * under that name, and returns the new ServantBase reference. Five declared failures
	 * (DuplicateServant, ServantCreateFailed, OutOfService, UnspecifiedException and InvalidName)
	 * each become an exception reply.
	 */
	private OutputStream _OB_op_createServant(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
		OutputStream _output = null;
		// read happens in the try catch finally block
		try {
			// read inputs
			java.lang.String theName = _input.read_string();

			// prepare the reply
			com.quaradex.isa.ServerModule.ServantBase _rs_returnValue = this.createServant(theName
			);

			// The reply is opened only after createServant returns. The ServantBase reference is
			// then marshalled as the sole result.
			_output = handler.createReply();
			com.quaradex.isa.ServerModule.ServantBaseHelper.write(_output, _rs_returnValue);
		} // DSM::DuplicateServant
		catch(com.quaradex.isa.ServerModule.DuplicateServant parm1) {
			_output = handler.createExceptionReply();
			com.quaradex.isa.ServerModule.DuplicateServantHelper.write(_output,parm1);
		} // Dsm::ServantCreateFailed
		catch (com.quaradex.isa.ServerModule.ServantCreateFailed parm2) {
			_output = handler.createExceptionReply();
			com.quaradex.isa.ServerModule.ServantCreateFailedHelper.write(_output,parm2);
		} // Dsm::OutOfService
		catch (com.quaradex.isa.ServerModule.OutOfService parm3) {
			_output = handler.createExceptionReply();
			com.quaradex.isa.ServerModule.OutOfServiceHelper.write(_output,parm3);
		} // Dsm::UnspecifiedException
		catch (com.quaradex.isa.ServerModule.UnspecifiedException parm4) {
			_output = handler.createExceptionReply();
			com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(_output,parm4);
		} // Dsm::InvalidName
		catch (com.quaradex.isa.ServerModule.InvalidName parm5) {
			_output = handler.createExceptionReply();
			com.quaradex.isa.ServerModule.InvalidNameHelper.write(_output,parm5);
		} finally {
		};
		return _output;
	}

	/**
	 * Dispatches createStream. Its five in-arguments are unmarshalled in request order: name,
	 * parent Session, Content, initial AdministrativeState and StreamState. They are passed
	 * unchanged to the servant, whose ServantBase result becomes the reply body.
	 */
	private OutputStream _OB_op_createStream(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
		OutputStream _output = null;
		// read happens in the try catch finally block
		try {
			// read inputs
			java.lang.String theName = _input.read_string();

			com.quaradex.isa.SessionModule.Session parentSession = com.quaradex.isa.SessionModule.SessionHelper.read(_input);

			com.quaradex.isa.ContentModule.Content theContent = com.quaradex.isa.ContentModule.ContentHelper.read(_input);

			// The two state values are decoded by their own helpers, and each read consumes its
			// part of the stream before the next starts, so the order here must match the order of
			// the parameters.
			com.quaradex.isa.ServerModule.AdministrativeState initialAdminState = com.quaradex.isa.ServerModule.AdministrativeStateHelper.read(_input);

			com.quaradex.isa.StreamModule.StreamState streamState = com.quaradex.isa.StreamModule.StreamStateHelper.read(_input);

			// prepare the reply
			com.quaradex.isa.ServerModule.ServantBase _rs_returnValue = this.createStream(theName,
				parentSession,theContent,initialAdminState,streamState
			);

			// Seven user exceptions are declared for stream creation. Each catch below converts
			// one of them into an exception reply, and anything else escapes to the ORB.
			_output = handler.createReply();
			com.quaradex.isa.ServerModule.ServantBaseHelper.write(_output, _rs_returnValue);
		} // Dsm::Unimplemented
		catch (com.quaradex.isa.ServerModule.Unimplemented parm1) {
			_output = handler.createExceptionReply();
			com.quaradex.isa.ServerModule.UnimplementedHelper.write(_output,parm1);
		} // Dsm::UnspecifiedException
		catch (com.quaradex.isa.ServerModule.UnspecifiedException parm2) {
			_output = handler.createExceptionReply();
			com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(_output,parm2);
		} // Dsm::OutOfService
		catch (com.quaradex.isa.ServerModule.OutOfService parm3) {
			_output = handler.createExceptionReply();
			com.quaradex.isa.ServerModule.OutOfServiceHelper.write(_output,parm3);
		} // Dsm::ProvisioningFailed
		catch(com.quaradex.isa.ServerModule.ProvisioningFailed parm4) {
			_output = handler.createExceptionReply();
			com.quaradex.isa.ServerModule.ProvisioningFailedHelper.write(_output,parm4);
		} // Dsm::DuplicateServant
		catch (com.quaradex.isa.ServerModule.DuplicateServant parm5) {
			_output = handler.createExceptionReply();
			com.quaradex.isa.ServerModule.DuplicateServantHelper.write(_output,parm5);
		} // Dsm::ServantCreateFailed
		catch (com.quaradex.isa.ServerModule.ServantCreateFailed parm6) {
			_output = handler.createExceptionReply();
			com.quaradex.isa.ServerModule.ServantCreateFailedHelper.write(_output,parm6);
		} // Dsm::InvalidStateChange
		catch (com.quaradex.isa.ServerModule.InvalidStateChange parm7) {
			_output = handler.createExceptionReply();
			com.quaradex.isa.ServerModule.InvalidStateChangeHelper.write(_output,parm7);
		} finally {
		};
		return _output;
	}

	/**
	 * Dispatches createStreamMultiple, which differs from createStream only in its third argument:
	 * a ContentList sequence rather than a single Content. The three create handlers share their
	 * first, second, fourth and fifth arguments, their reply shape and the same seven exception
	 * mappings, so a change to the shared arguments touches all three.
	 */
	private OutputStream _OB_op_createStreamMultiple(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
		OutputStream _output = null;
		// read happens in the try catch finally block
		try {
			// read inputs
			java.lang.String theName = _input.read_string();

			com.quaradex.isa.SessionModule.Session parentSession = com.quaradex.isa.SessionModule.SessionHelper.read(_input);

			// An empty ContentList arrives as a zero-length array and is passed to the servant as
			// is. This handler does no checking of its own.
			com.quaradex.isa.ContentModule.Content[] theContent = com.quaradex.isa.ContentModule.ContentListHelper.read(_input);

			com.quaradex.isa.ServerModule.AdministrativeState initialAdminState = com.quaradex.isa.ServerModule.AdministrativeStateHelper.read(_input);

			com.quaradex.isa.StreamModule.StreamState streamState = com.quaradex.isa.StreamModule.StreamStateHelper.read(_input);

			// prepare the reply
			com.quaradex.isa.ServerModule.ServantBase _rs_returnValue = this.createStreamMultiple(theName,
				parentSession,theContent,initialAdminState,streamState
			);

			_output = handler.createReply();
			com.quaradex.isa.ServerModule.ServantBaseHelper.write(_output, _rs_returnValue);
		} // Dsm::Unimplemented
		catch (com.quaradex.isa.ServerModule.Unimplemented parm1) {
			_output = handler.createExceptionReply();
			com.quaradex.isa.ServerModule.UnimplementedHelper.write(_output,parm1);
		} // Dsm::UnspecifiedException
		catch (com.quaradex.isa.ServerModule.UnspecifiedException parm2) {
			_output = handler.createExceptionReply();
			com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(_output,parm2);
		} // Dsm::OutOfService
		catch (com.quaradex.isa.ServerModule.OutOfService parm3) {
			_output = handler.createExceptionReply();
			com.quaradex.isa.ServerModule.OutOfServiceHelper.write(_output,parm3);
		} // Dsm::ProvisioningFailed
		catch(com.quaradex.isa.ServerModule.ProvisioningFailed parm4) {
			_output = handler.createExceptionReply();
			com.quaradex.isa.ServerModule.ProvisioningFailedHelper.write(_output,parm4);
		} // Dsm::DuplicateServant
		catch (com.quaradex.isa.ServerModule.DuplicateServant parm5) {
			_output = handler.createExceptionReply();
			com.quaradex.isa.ServerModule.DuplicateServantHelper.write(_output,parm5);
		} // Dsm::ServantCreateFailed
		catch (com.quaradex.isa.ServerModule.ServantCreateFailed parm6) {
			_output = handler.createExceptionReply();
			com.quaradex.isa.ServerModule.ServantCreateFailedHelper.write(_output,parm6);
		} // Dsm::InvalidStateChange
		catch (com.quaradex.isa.ServerModule.InvalidStateChange parm7) {
			_output = handler.createExceptionReply();
			com.quaradex.isa.ServerModule.InvalidStateChangeHelper.write(_output,parm7);
		} finally {
		};
		return _output;
	}

	/**
	 * Dispatches createStreamMultipleRanged, whose third argument is a PlaylistItems sequence
	 * instead of content. Otherwise the read order, reply and exception mappings match the other
	 * create handlers.
	 */
	private OutputStream _OB_op_createStreamMultipleRanged(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
		OutputStream _output = null;
		// read happens in the try catch finally block
		try {
			// read inputs
			java.lang.String theName = _input.read_string();

			com.quaradex.isa.SessionModule.Session parentSession = com.quaradex.isa.SessionModule.SessionHelper.read(_input);

			// The playlist items are decoded in full by PlaylistItemsHelper before the servant
			// sees them. Nothing here checks their count or contents.
			com.quaradex.isa.StreamModule.PlaylistItem[] theItems = com.quaradex.isa.StreamModule.PlaylistItemsHelper.read(_input);

			com.quaradex.isa.ServerModule.AdministrativeState initialAdminState = com.quaradex.isa.ServerModule.AdministrativeStateHelper.read(_input);

			com.quaradex.isa.StreamModule.StreamState streamState = com.quaradex.isa.StreamModule.StreamStateHelper.read(_input);

			// prepare the reply
			com.quaradex.isa.ServerModule.ServantBase _rs_returnValue = this.createStreamMultipleRanged(theName,
				parentSession,theItems,initialAdminState,streamState
			);

			_output = handler.createReply();
			com.quaradex.isa.ServerModule.ServantBaseHelper.write(_output, _rs_returnValue);
		} // Dsm::Unimplemented
		catch (com.quaradex.isa.ServerModule.Unimplemented parm1) {
			_output = handler.createExceptionReply();
			com.quaradex.isa.ServerModule.UnimplementedHelper.write(_output,parm1);
		} // Dsm::UnspecifiedException
		catch (com.quaradex.isa.ServerModule.UnspecifiedException parm2) {
			_output = handler.createExceptionReply();
			com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(_output,parm2);
		} // Dsm::OutOfService
		catch (com.quaradex.isa.ServerModule.OutOfService parm3) {
			_output = handler.createExceptionReply();
			com.quaradex.isa.ServerModule.OutOfServiceHelper.write(_output,parm3);
		} // Dsm::ProvisioningFailed
		catch(com.quaradex.isa.ServerModule.ProvisioningFailed parm4) {
			_output = handler.createExceptionReply();
			com.quaradex.isa.ServerModule.ProvisioningFailedHelper.write(_output,parm4);
		} // Dsm::DuplicateServant
		catch (com.quaradex.isa.ServerModule.DuplicateServant parm5) {
			_output = handler.createExceptionReply();
			com.quaradex.isa.ServerModule.DuplicateServantHelper.write(_output,parm5);
		} // Dsm::ServantCreateFailed
		catch (com.quaradex.isa.ServerModule.ServantCreateFailed parm6) {
			_output = handler.createExceptionReply();
			com.quaradex.isa.ServerModule.ServantCreateFailedHelper.write(_output,parm6);
		} // Dsm::InvalidStateChange
		catch (com.quaradex.isa.ServerModule.InvalidStateChange parm7) {
			_output = handler.createExceptionReply();
			com.quaradex.isa.ServerModule.InvalidStateChangeHelper.write(_output,parm7);
		} finally {
		};
		return _output;
	}

	/**
	 * Dispatches customerStatusGui. It reads a Customer reference, lets the servant fill a
	 * StringHolder out-parameter, and writes the holder's string as the reply body. The holder is
	 * created here because Java has no out-parameters, so the servant reports the value by setting
	 * aGuiHolder.value.
	 */
	private OutputStream _OB_op_customerStatusGui(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
		OutputStream _output = null;
		// read happens in the try catch finally block
		try {
			// read inputs
			com.quaradex.isa.CustomerModule.Customer aCust = com.quaradex.isa.CustomerModule.CustomerHelper.read(_input);

			// prepare the reply
			org.omg.CORBA.StringHolder aGuiHolder = new org.omg.CORBA.StringHolder();
			this.customerStatusGui(aCust, aGuiHolder);

			_output = handler.createReply();
			// The out-value is read from the holder only after the servant returns, so the reply
			// carries whatever the servant last set.
			_output.write_string(aGuiHolder.value);
		} // Dsm::ServantNotFound
		catch(com.quaradex.isa.ServerModule.ServantNotFound parm1) {
			_output = handler.createExceptionReply();
			com.quaradex.isa.ServerModule.ServantNotFoundHelper.write(_output,parm1);
		} // Dsm::NoGuiProvisioned
		catch (com.quaradex.isa.ServerModule.NoGuiProvisioned parm2) {
			_output = handler.createExceptionReply();
			com.quaradex.isa.ServerModule.NoGuiProvisionedHelper.write(_output,parm2);
		} // Dsm::OutOfService
		catch (com.quaradex.isa.ServerModule.OutOfService parm3) {
			_output = handler.createExceptionReply();
			com.quaradex.isa.ServerModule.OutOfServiceHelper.write(_output,parm3);
		} // Dsm::UnspecifiedException
		catch (com.quaradex.isa.ServerModule.UnspecifiedException parm4) {
			_output = handler.createExceptionReply();
			com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(_output,parm4);
		} finally {
		};
		return _output;
	}

	/**
	 * Dispatches destroy. It takes no arguments, so nothing is read from the request. A normal
	 * return produces an empty reply, while UnspecifiedException and DestroyFailed become
	 * exception replies.
	 */
	private OutputStream _OB_op_destroy(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
		OutputStream _output = null;
		try {
			// prepare the reply
			this.destroy();

			_output = handler.createReply();
		} // Dsm::UnspecifiedException
		catch (com.quaradex.isa.ServerModule.UnspecifiedException parm1) {
			_output = handler.createExceptionReply();
			com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(_output,parm1);
		} // DSM::DestroyFailed
		catch(com.quaradex.isa.ServerModule.DestroyFailed parm2) {
			_output = handler.createExceptionReply();
			com.quaradex.isa.ServerModule.DestroyFailedHelper.write(_output,parm2);
		} finally {
		};
		return _output;
	}

	/**
	 * Dispatches detach using a session id string. This is the entry named "detach" in the table.
	 * The Session-reference variant is a separate operation, detach_142, with its own table entry
	 * and handler.
	 */
	private OutputStream _OB_op_detach(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
		OutputStream _output = null;
		// read happens in the try catch finally block
		try {
			// read inputs
			java.lang.String sessionId = _input.read_string();

			// prepare the reply
			this.detach(sessionId);

			_output = handler.createReply();
		} // Dsm::OutOfService
		catch (com.quaradex.isa.ServerModule.OutOfService parm1) {
			_output = handler.createExceptionReply();
			com.quaradex.isa.ServerModule.OutOfServiceHelper.write(_output,parm1);
		} // Dsm::UnspecifiedException
		catch (com.quaradex.isa.ServerModule.UnspecifiedException parm2) {
			_output = handler.createExceptionReply();
			com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(_output,parm2);
		} finally {
		};
		return _output;
	}

	/**
	 * Dispatches detach_142, which takes a Session reference instead of an id string. Unlike
	 * detach, it also passes Unimplemented back to the client.
	 */
	private OutputStream _OB_op_detach_142(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
		OutputStream _output = null;
		// read happens in the try catch finally block
		try {
			// read inputs
			com.quaradex.isa.SessionModule.Session sess = com.quaradex.isa.SessionModule.SessionHelper.read(_input);

			// prepare the reply
			this.detach_142(sess);

			_output = handler.createReply();
		} // Dsm::OutOfService
		catch (com.quaradex.isa.ServerModule.OutOfService parm1) {
			_output = handler.createExceptionReply();
			com.quaradex.isa.ServerModule.OutOfServiceHelper.write(_output,parm1);
		} // Dsm::UnspecifiedException
		catch (com.quaradex.isa.ServerModule.UnspecifiedException parm2) {
			_output = handler.createExceptionReply();
			com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(_output,parm2);
		} // Dsm::Unimplemented
		catch (com.quaradex.isa.ServerModule.Unimplemented parm3) {
			_output = handler.createExceptionReply();
			com.quaradex.isa.ServerModule.UnimplementedHelper.write(_output,parm3);
		} finally {
		};
		return _output;
	}

	/**
	 * Dispatches find. It reads a name and returns the ServantBase the servant resolves it to.
	 * When the servant throws NameNotFound, the client receives that exception instead of a
	 * reference.
	 */
	private OutputStream _OB_op_find(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
		OutputStream _output = null;
		// read happens in the try catch finally block
		try {
			// read inputs
			java.lang.String name = _input.read_string();

			// prepare the reply
			com.quaradex.isa.ServerModule.ServantBase _rs_returnValue = this.find(name
			);

			_output = handler.createReply();
			com.quaradex.isa.ServerModule.ServantBaseHelper.write(_output, _rs_returnValue);
		} // Dsm::NameNotFound
		catch(com.quaradex.isa.ServerModule.NameNotFound parm1) {
			_output = handler.createExceptionReply();
			com.quaradex.isa.ServerModule.NameNotFoundHelper.write(_output,parm1);
		} // Dsm::UnspecifiedException
		catch (com.quaradex.isa.ServerModule.UnspecifiedException parm2) {
			_output = handler.createExceptionReply();
			com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(_output,parm2);
		} finally {
		};
		return _output;
	}

	/**
	 * Dispatches findOfferingByName. The offering name is read, the servant looks it up, and the
	 * returned Offering value is marshalled with OfferingHelper. Four user exceptions are mapped
	 * to exception replies.
	 */
	private OutputStream _OB_op_findOfferingByName(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
		OutputStream _output = null;
		// read happens in the try catch finally block
		try {
			// read inputs
			java.lang.String theOfferingName = _input.read_string();

			// prepare the reply
			com.quaradex.isa.ApplicationModule.Offering _rs_returnValue = this.findOfferingByName(theOfferingName
			);

			_output = handler.createReply();
			com.quaradex.isa.ApplicationModule.OfferingHelper.write(_output, _rs_returnValue);
		} // Dsm::OutOfService
		catch (com.quaradex.isa.ServerModule.OutOfService parm1) {
			_output = handler.createExceptionReply();
			com.quaradex.isa.ServerModule.OutOfServiceHelper.write(_output,parm1);
		} // Dsm::ServantNotFound
		catch(com.quaradex.isa.ServerModule.ServantNotFound parm2) {
			_output = handler.createExceptionReply();
			com.quaradex.isa.ServerModule.ServantNotFoundHelper.write(_output,parm2);
		} // Dsm::Unimplemented
		catch (com.quaradex.isa.ServerModule.Unimplemented parm3) {
			_output = handler.createExceptionReply();
			com.quaradex.isa.ServerModule.UnimplementedHelper.write(_output,parm3);
		} // Dsm::UnspecifiedException
		catch (com.quaradex.isa.ServerModule.UnspecifiedException parm4) {
			_output = handler.createExceptionReply();
			com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(_output,parm4);
		} finally {
		};
		return _output;
	}

	/**
	 * Dispatches getAdminState, which has no in-arguments. The returned AdministrativeState is
	 * marshalled by its helper, and only UnspecifiedException is mapped to an exception reply.
	 */
	private OutputStream _OB_op_getAdminState(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
		OutputStream _output = null;
		try {
			// prepare the reply
			com.quaradex.isa.ServerModule.AdministrativeState _rs_returnValue = this.getAdminState(
			);

			_output = handler.createReply();
			com.quaradex.isa.ServerModule.AdministrativeStateHelper.write(_output, _rs_returnValue);
		} // Dsm::UnspecifiedException
		catch (com.quaradex.isa.ServerModule.UnspecifiedException parm1) {
			_output = handler.createExceptionReply();
			com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(_output,parm1);
		} finally {
		};
		return _output;
	}

	/**
	 * Dispatches getCreateTime. The time is an out-parameter, so a LongHolder is created for the
	 * servant to fill. Its value is then written as a CORBA long long, the 64-bit type that
	 * matches Java long.
	 */
	private OutputStream _OB_op_getCreateTime(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
		OutputStream _output = null;
		try {
			// prepare the reply
			org.omg.CORBA.LongHolder theTimeHolder = new org.omg.CORBA.LongHolder();
			this.getCreateTime(theTimeHolder);

			_output = handler.createReply();
			_output.write_longlong(theTimeHolder.value);
		} // Dsm::UnspecifiedException
		catch (com.quaradex.isa.ServerModule.UnspecifiedException parm1) {
			_output = handler.createExceptionReply();
			com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(_output,parm1);
		} // Dsm::Unimplemented
		catch (com.quaradex.isa.ServerModule.Unimplemented parm2) {
			_output = handler.createExceptionReply();
			com.quaradex.isa.ServerModule.UnimplementedHelper.write(_output,parm2);
		} finally {
		};
		return _output;
	}

	/**
	 * Same pattern as getCreateTime, for the last-modified time: a LongHolder out-parameter
	 * written with write_longlong, with UnspecifiedException and Unimplemented mapped.
	 */
	private OutputStream _OB_op_getLastModifiedTime(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
		OutputStream _output = null;
		try {
			// prepare the reply
			org.omg.CORBA.LongHolder theTimeHolder = new org.omg.CORBA.LongHolder();
			this.getLastModifiedTime(theTimeHolder);

			_output = handler.createReply();
			_output.write_longlong(theTimeHolder.value);
		} // Dsm::UnspecifiedException
		catch (com.quaradex.isa.ServerModule.UnspecifiedException parm1) {
			_output = handler.createExceptionReply();
			com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(_output,parm1);
		} // Dsm::Unimplemented
		catch (com.quaradex.isa.ServerModule.Unimplemented parm2) {
			_output = handler.createExceptionReply();
			com.quaradex.isa.ServerModule.UnimplementedHelper.write(_output,parm2);
		} finally {
		};
		return _output;
	}

	/**
	 * Dispatches getOpState, returning an OperationalState marshalled by its helper. Like
	 * getAdminState, it reads nothing and maps only UnspecifiedException.
	 */
	private OutputStream _OB_op_getOpState(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
		OutputStream _output = null;
		try {
			// prepare the reply
			com.quaradex.isa.ServerModule.OperationalState _rs_returnValue = this.getOpState(
			);

			_output = handler.createReply();
			com.quaradex.isa.ServerModule.OperationalStateHelper.write(_output, _rs_returnValue);
		} // Dsm::UnspecifiedException
		catch (com.quaradex.isa.ServerModule.UnspecifiedException parm1) {
			_output = handler.createExceptionReply();
			com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(_output,parm1);
		} finally {
		};
		return _output;
	}

	/**
	 * Dispatches getSelectionCriteria, which has two out-parameters and no return value. One
	 * servant call fills both holders. The reply then carries the ServiceGroupList first and the
	 * protocol second, the order in which clients read them.
	 */
	private OutputStream _OB_op_getSelectionCriteria(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
		OutputStream _output = null;
		try {
			// prepare the reply
			com.quaradex.isa.SessionModule.ServiceGroupListHolder servicesHolder = new com.quaradex.isa.SessionModule.ServiceGroupListHolder();
			org.omg.CORBA.ShortHolder protocolHolder = new org.omg.CORBA.ShortHolder();
			this.getSelectionCriteria(servicesHolder,protocolHolder);

			_output = handler.createReply();
			com.quaradex.isa.SessionModule.ServiceGroupListHelper.write(_output, servicesHolder.value);
			// The protocol travels as an IDL unsigned short held in a Java short, so values above
			// 32767 appear negative in Java while their 16 bits are sent unchanged. For example,
			// 40000 is held as -25536 and still goes out as 40000.
			_output.write_ushort(protocolHolder.value);
		} // Dsm::ServantNotProvisioned
		catch (com.quaradex.isa.ServerModule.ServantNotProvisioned parm1) {
			_output = handler.createExceptionReply();
			com.quaradex.isa.ServerModule.ServantNotProvisionedHelper.write(_output,parm1);
		} // Dsm::Unimplemented
		catch (com.quaradex.isa.ServerModule.Unimplemented parm2) {
			_output = handler.createExceptionReply();
			com.quaradex.isa.ServerModule.UnimplementedHelper.write(_output,parm2);
		} // Dsm::UnspecifiedException
		catch (com.quaradex.isa.ServerModule.UnspecifiedException parm3) {
			_output = handler.createExceptionReply();
			com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(_output,parm3);
		} finally {
		};
		return _output;
	}

	/**
	 * Dispatches getTrickModeEvents. The streamList argument is read inline as the servant call's
	 * argument, so the read still happens inside the try. The returned event array is written with
	 * StreamTrickModeEventListHelper, and only UnspecifiedException is mapped.
	 */
	private OutputStream _OB_op_getTrickModeEvents(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
		OutputStream _output = null;
		// read happens in the try catch finally block
		try {
			// read inputs and prepare the reply
			com.quaradex.isa.StreamModule.StreamTrickModeEvent[] _rs_returnValue = this.getTrickModeEvents(
				com.quaradex.isa.StreamModule.N2BBStreamServicePackage.streamListHelper.read(_input)
			);

			_output = handler.createReply();
			com.quaradex.isa.StreamModule.StreamTrickModeEventListHelper.write(_output, _rs_returnValue);
		} // Dsm::UnspecifiedException
		catch (com.quaradex.isa.ServerModule.UnspecifiedException parm1) {
			_output = handler.createExceptionReply();
			com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(_output,parm1);
		} finally {
		};
		return _output;
	}

	/**
	 * Dispatches list using a count-plus-iterator pair. The client asks for howMany entries, and
	 * the servant fills a ServantBaseList holder and a ServantBaseIterator holder. Both are
	 * written into the reply in that order.
	 */
	private OutputStream _OB_op_list(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
		OutputStream _output = null;
		// read happens in the try catch finally block
		try {
			// read inputs
			int howMany = _input.read_ulong();

			// prepare the reply
			com.quaradex.isa.ServerModule.ServantBaseListHolder serviceList = new com.quaradex.isa.ServerModule.ServantBaseListHolder();
			com.quaradex.isa.ServerModule.ServantBaseIteratorHolder serviceIterator = new com.quaradex.isa.ServerModule.ServantBaseIteratorHolder();
			this.list(howMany,serviceList,serviceIterator);

			_output = handler.createReply();
			com.quaradex.isa.ServerModule.ServantBaseListHelper.write(_output, serviceList.value);
			// The iterator reference is written after the list, which matches the parameter order
			// clients unmarshal.
			com.quaradex.isa.ServerModule.ServantBaseIteratorHelper.write(_output, serviceIterator.value);
		} // Dsm::UnspecifiedException
		catch (com.quaradex.isa.ServerModule.UnspecifiedException parm1) {
			_output = handler.createExceptionReply();
			com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(_output,parm1);
		} // Dsm::InvalidCount
		catch(com.quaradex.isa.ServerModule.InvalidCount parm2) {
			_output = handler.createExceptionReply();
			com.quaradex.isa.ServerModule.InvalidCountHelper.write(_output,parm2);
		} finally {
		};
		return _output;
	}

	/**
	 * Dispatches provisioningGui. There are no inputs. The servant fills a StringHolder
	 * out-parameter, whose value is written as the reply string, and NoGuiProvisioned and
	 * UnspecifiedException are mapped.
	 */
	private OutputStream _OB_op_provisioningGui(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
		OutputStream _output = null;
		try {
			// prepare the reply
			org.omg.CORBA.StringHolder aGuiHolder = new org.omg.CORBA.StringHolder();
			this.provisioningGui(aGuiHolder);

			_output = handler.createReply();
			_output.write_string(aGuiHolder.value);
		} // Dsm::NoGuiProvisioned
		catch (com.quaradex.isa.ServerModule.NoGuiProvisioned parm1) {
			_output = handler.createExceptionReply();
			com.quaradex.isa.ServerModule.NoGuiProvisionedHelper.write(_output,parm1);
		} // Dsm::UnspecifiedException
		catch (com.quaradex.isa.ServerModule.UnspecifiedException parm2) {
			_output = handler.createExceptionReply();
			com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(_output,parm2);
		} finally {
		};
		return _output;
	}

	/**
	 * Dispatches removeServant. The reference of the servant to remove is read from the request
	 * and handed to the servant, and success gives an empty reply. DestroyFailed is mapped
	 * alongside ServantNotFound, OutOfService and UnspecifiedException.
	 */
	private OutputStream _OB_op_removeServant(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
		OutputStream _output = null;
		// read happens in the try catch finally block
		try {
			// read inputs
			com.quaradex.isa.ServerModule.ServantBase aServant = com.quaradex.isa.ServerModule.ServantBaseHelper.read(_input);

			// prepare the reply
			this.removeServant(aServant);

			_output = handler.createReply();
		} // Dsm::ServantNotFound
		catch(com.quaradex.isa.ServerModule.ServantNotFound parm1) {
			_output = handler.createExceptionReply();
			com.quaradex.isa.ServerModule.ServantNotFoundHelper.write(_output,parm1);
		} // Dsm::OutOfService
		catch (com.quaradex.isa.ServerModule.OutOfService parm2) {
			_output = handler.createExceptionReply();
			com.quaradex.isa.ServerModule.OutOfServiceHelper.write(_output,parm2);
		} // Dsm::UnspecifiedException
		catch (com.quaradex.isa.ServerModule.UnspecifiedException parm3) {
			_output = handler.createExceptionReply();
			com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(_output,parm3);
		} // DSM::DestroyFailed
		catch(com.quaradex.isa.ServerModule.DestroyFailed parm4) {
			_output = handler.createExceptionReply();
			com.quaradex.isa.ServerModule.DestroyFailedHelper.write(_output,parm4);
		} finally {
		};
		return _output;
	}

	/**
	 * Dispatches returnOfferings. It reads no inputs and writes the returned Offering array with
	 * OfferingsHelper. This differs from the anOffering getter, which uses anOffering_defHelper;
	 * each helper must match the type the client expects for that call.
	 */
	private OutputStream _OB_op_returnOfferings(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
		OutputStream _output = null;
		try {
			// prepare the reply
			com.quaradex.isa.ApplicationModule.Offering[] _rs_returnValue = this.returnOfferings(
			);

			_output = handler.createReply();
			com.quaradex.isa.ApplicationModule.OfferingsHelper.write(_output, _rs_returnValue);
		} // Dsm::OutOfService
		catch (com.quaradex.isa.ServerModule.OutOfService parm1) {
			_output = handler.createExceptionReply();
			com.quaradex.isa.ServerModule.OutOfServiceHelper.write(_output,parm1);
		} // Dsm::UnspecifiedException
		catch (com.quaradex.isa.ServerModule.UnspecifiedException parm2) {
			_output = handler.createExceptionReply();
			com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(_output,parm2);
		} // Dsm::ServantNotProvisioned
		catch (com.quaradex.isa.ServerModule.ServantNotProvisioned parm3) {
			_output = handler.createExceptionReply();
			com.quaradex.isa.ServerModule.ServantNotProvisionedHelper.write(_output,parm3);
		} finally {
		};
		return _output;
	}

	/**
	 * Dispatches setAdminState. The requested AdministrativeState is read, passed to the servant
	 * and acknowledged with an empty reply. An InvalidStateChange thrown by the servant reaches
	 * the client as an exception reply.
	 */
	private OutputStream _OB_op_setAdminState(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
		OutputStream _output = null;
		// read happens in the try catch finally block
		try {
			// read inputs
			com.quaradex.isa.ServerModule.AdministrativeState adminState = com.quaradex.isa.ServerModule.AdministrativeStateHelper.read(_input);

			// prepare the reply
			this.setAdminState(adminState);

			_output = handler.createReply();
		} // Dsm::InvalidStateChange
		catch (com.quaradex.isa.ServerModule.InvalidStateChange parm1) {
			_output = handler.createExceptionReply();
			com.quaradex.isa.ServerModule.InvalidStateChangeHelper.write(_output,parm1);
		} // Dsm::UnspecifiedException
		catch (com.quaradex.isa.ServerModule.UnspecifiedException parm2) {
			_output = handler.createExceptionReply();
			com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(_output,parm2);
		} finally {
		};
		return _output;
	}

	/**
	 * Dispatches statusGui, which has the same shape as provisioningGui: fill a StringHolder,
	 * write its value as the reply string, and map NoGuiProvisioned and UnspecifiedException.
	 */
	private OutputStream _OB_op_statusGui(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
		OutputStream _output = null;
		try {
			// prepare the reply
			org.omg.CORBA.StringHolder aGuiHolder = new org.omg.CORBA.StringHolder();
			this.statusGui(aGuiHolder);

			_output = handler.createReply();
			_output.write_string(aGuiHolder.value);
		} // Dsm::NoGuiProvisioned
		catch (com.quaradex.isa.ServerModule.NoGuiProvisioned parm1) {
			_output = handler.createExceptionReply();
			com.quaradex.isa.ServerModule.NoGuiProvisionedHelper.write(_output,parm1);
		} // Dsm::UnspecifiedException
		catch (com.quaradex.isa.ServerModule.UnspecifiedException parm2) {
			_output = handler.createExceptionReply();
			com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper.write(_output,parm2);
		} finally {
		};
		return _output;
	}

}
