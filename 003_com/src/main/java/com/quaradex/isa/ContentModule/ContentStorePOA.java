/*
 * Server-side skeleton that turns incoming CORBA requests for the ContentStore interface into
 * calls on the abstract ContentStoreOperations methods that a subclass or tie supplies. _invoke
 * finds the operation name in a sorted table by binary search and switches on the found index to
 * one private handler per operation or attribute accessor. Each handler reads its arguments from
 * the request stream in order and calls the implementation. It then asks the ResponseHandler for
 * either a normal reply carrying the result and out values, or an exception reply carrying one of
 * the operation's declared user exceptions written by that exception's Helper. Holder objects
 * carry out parameters from the implementation back into the reply.
 */
package com.quaradex.isa.ContentModule;

import com.quaradex.isa.ContentModule.ContentStorePackage.aContent_defHelper;
import com.quaradex.isa.ContentModule.ContentStorePackage.theSessionGateway_defHelper;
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
import com.quaradex.isa.SessionModule.ServiceGroupListHelper;
import com.quaradex.isa.SessionModule.ServiceGroupListHolder;
import com.quaradex.isa.SessionModule.SessionGateway;

import org.omg.CORBA.portable.InvokeHandler;
import org.omg.PortableServer.Servant;

/**
 * Interface definition: ContentStore
 */
public abstract class ContentStorePOA extends Servant
        implements InvokeHandler, ContentStoreOperations {
    /**
     * Repository IDs this servant answers to, most derived first: ContentStore, then the
     * ServantFactory and ServantBase interfaces it inherits. _all_interfaces returns them, so
     * checks against the servant's type see all three.
     */
    static final String[] _ob_ids_ = { "IDL:isa.quaradex.com/ContentModule/ContentStore:1.0",
            "IDL:isa.quaradex.com/ServerModule/ServantFactory:1.0",
            "IDL:isa.quaradex.com/ServerModule/ServantBase:1.0" };

    // Sorted operation names, searched by binary search in _invoke
    private static String[] __ids = { "_get_aContent", "_get_name", "_get_theContentStoreFactory",
            "_get_theSessionGateway", "_set_aContent", "_set_theContentStoreFactory",
            "_set_theSessionGateway", "createServant", "destroy", "find", "getAdminState",
            "getCreateTime", "getLastModifiedTime", "getOpState", "list", "provisioningGui",
            "removeServant", "returnRoutings", "setAdminState", "statusGui" };

    /**
     * Returns this servant's object reference typed as ContentStore by narrowing the generic
     * reference that _this_object yields.
     */
    public ContentStore _this() {
        return ContentStoreHelper.narrow(super._this_object());
    }

    /**
     * Same as _this(), but passes the ORB so that _this_object produces the reference through that
     * ORB.
     */
    public ContentStore _this(org.omg.CORBA.ORB orb) {
        return ContentStoreHelper.narrow(super._this_object(orb));
    }

    /**
     * Ignores both arguments, so every object this servant incarnates reports the same three
     * repository IDs.
     */
    public java.lang.String[] _all_interfaces(org.omg.PortableServer.POA poa,
            byte[] objectId) {
        // Returns the shared static array itself rather than a copy, so a caller that writes into
        // it changes the IDs seen by every later call.
        return _ob_ids_;
    }

    public org.omg.CORBA.portable.OutputStream _invoke(java.lang.String opName,
            org.omg.CORBA.portable.InputStream input,
            org.omg.CORBA.portable.ResponseHandler output) {
        // Binary search over __ids with a half-open range [_ob_left, _ob_right), and _ob_index
        // stays -1 when the name is absent. For "find" among the 20 names: mid 10 is
        // "getAdminState", which sorts after it, so right=10. Mid 5 is
        // "_set_theContentStoreFactory", which sorts before it because '_' is below lowercase
        // letters, so left=6. Mid 8 is "destroy", so left=9. Mid 9 matches and the index is 9.
        int _ob_left = 0;
        int _ob_right = __ids.length;
        int _ob_index = -1;
        while (_ob_left < _ob_right) {
            int _ob_m = (_ob_left + _ob_right) / 2;
            // compareTo is case-sensitive and compares character codes, so __ids must be sorted in
            // exactly that order; an entry out of place can make a valid name unreachable.
            int _ob_res = __ids[_ob_m].compareTo(opName);
            if (_ob_res == 0) {
                _ob_index = _ob_m;
                break;
            }
            // A positive result means the middle entry sorts after opName, so the upper half is
            // dropped; otherwise the lower half including the middle is dropped.
            if (_ob_res > 0)
                _ob_right = _ob_m;
            else
                _ob_left = _ob_m + 1;
        }
        // Case labels are positions in __ids, so adding or reordering a name there requires
        // renumbering these cases to match.
        switch (_ob_index) {
        case 0:
            return _OB_att_get_aContent(input, output);
        case 1:
            return _OB_att_get_name(input, output);
        case 2:
            return _OB_att_get_theContentStoreFactory(input, output);
        case 3:
            return _OB_att_get_theSessionGateway(input, output);
        case 4:
            return _OB_att_set_aContent(input, output);
        case 5:
            return _OB_att_set_theContentStoreFactory(input, output);
        case 6:
            return _OB_att_set_theSessionGateway(input, output);
        case 7:
            return _OB_op_createServant(input, output);
        case 8:
            return _OB_op_destroy(input, output);
        case 9:
            return _OB_op_find(input, output);
        case 10:
            return _OB_op_getAdminState(input, output);
        case 11:
            return _OB_op_getCreateTime(input, output);
        case 12:
            return _OB_op_getLastModifiedTime(input, output);
        case 13:
            return _OB_op_getOpState(input, output);
        case 14:
            return _OB_op_list(input, output);
        case 15:
            return _OB_op_provisioningGui(input, output);
        case 16:
            return _OB_op_removeServant(input, output);
        case 17:
            return _OB_op_returnRoutings(input, output);
        case 18:
            return _OB_op_setAdminState(input, output);
        case 19:
            return _OB_op_statusGui(input, output);
        }
        // Reached when the search left the index at -1, i.e. an operation name this interface does
        // not have, and the ORB turns this system exception into the reply.
        throw new org.omg.CORBA.BAD_OPERATION();
    }

    /**
     * Attribute getters read no arguments and catch nothing, so any exception from the
     * implementation leaves _invoke instead of becoming a typed exception reply.
     */
    private org.omg.CORBA.portable.OutputStream _OB_att_get_aContent(
            org.omg.CORBA.portable.InputStream input,
            org.omg.CORBA.portable.ResponseHandler output) {
        Content _result[] = null;
        org.omg.CORBA.portable.OutputStream _output;
        _result = aContent();

        _output = output.createReply();
        aContent_defHelper.write(_output, _result);
        return _output;
    }

    private org.omg.CORBA.portable.OutputStream _OB_att_get_name(
            org.omg.CORBA.portable.InputStream input,
            org.omg.CORBA.portable.ResponseHandler output) {
        java.lang.String _result = null;
        org.omg.CORBA.portable.OutputStream _output;
        _result = name();

        _output = output.createReply();
        _output.write_string(_result);
        return _output;
    }

    private org.omg.CORBA.portable.OutputStream _OB_att_get_theContentStoreFactory(
            org.omg.CORBA.portable.InputStream input,
            org.omg.CORBA.portable.ResponseHandler output) {
        ContentStoreFactory _result = null;
        org.omg.CORBA.portable.OutputStream _output;
        _result = theContentStoreFactory();

        _output = output.createReply();
        ContentStoreFactoryHelper.write(_output, _result);
        return _output;
    }

    private org.omg.CORBA.portable.OutputStream _OB_att_get_theSessionGateway(
            org.omg.CORBA.portable.InputStream input,
            org.omg.CORBA.portable.ResponseHandler output) {
        SessionGateway _result[] = null;
        org.omg.CORBA.portable.OutputStream _output;
        _result = theSessionGateway();

        _output = output.createReply();
        theSessionGateway_defHelper.write(_output, _result);
        return _output;
    }

    /**
     * Attribute setters read the new value, pass it to the implementation and send a normal reply
     * with an empty body, since there is no result to write.
     */
    private org.omg.CORBA.portable.OutputStream _OB_att_set_aContent(
            org.omg.CORBA.portable.InputStream input,
            org.omg.CORBA.portable.ResponseHandler output) {
        Content _value[] = null;
        _value = aContent_defHelper.read(input);
        aContent(_value);

        return output.createReply();
    }

    private org.omg.CORBA.portable.OutputStream _OB_att_set_theContentStoreFactory(
            org.omg.CORBA.portable.InputStream input,
            org.omg.CORBA.portable.ResponseHandler output) {
        ContentStoreFactory _value = null;
        _value = ContentStoreFactoryHelper.read(input);
        theContentStoreFactory(_value);

        return output.createReply();
    }

    private org.omg.CORBA.portable.OutputStream _OB_att_set_theSessionGateway(
            org.omg.CORBA.portable.InputStream input,
            org.omg.CORBA.portable.ResponseHandler output) {
        SessionGateway _value[] = null;
        _value = theSessionGateway_defHelper.read(input);
        theSessionGateway(_value);

        return output.createReply();
    }

    private org.omg.CORBA.portable.OutputStream _OB_op_createServant(
            org.omg.CORBA.portable.InputStream input,
            org.omg.CORBA.portable.ResponseHandler output) {
        // Initialised to null only to satisfy definite assignment; the value read inside the try
        // replaces it.
        java.lang.String name = (java.lang.String) null;
        org.omg.CORBA.portable.OutputStream _output;
        try {
            // Reading happens inside the try, but only the five declared user exceptions are
            // caught, so a failure while reading raises a system exception that leaves this
            // method.
            name = input.read_string();
            ServantBase _result = createServant(name);
            // The reply stream is created only after createServant returns, so a thrown user
            // exception leaves no partial normal reply, and the catch blocks start a fresh
            // exception reply.
            _output = output.createReply();
            ServantBaseHelper.write(_output, _result);
        } catch (DuplicateServant ex) {
            // Each caught exception is written by its own Helper into an exception reply, which
            // lets the client rebuild the same exception type; which catch runs decides the type
            // the client sees.
            _output = output.createExceptionReply();
            DuplicateServantHelper.write(_output, ex);
        } catch (ServantCreateFailed ex) {
            _output = output.createExceptionReply();
            ServantCreateFailedHelper.write(_output, ex);
        } catch (OutOfService ex) {
            _output = output.createExceptionReply();
            OutOfServiceHelper.write(_output, ex);
        } catch (UnspecifiedException ex) {
            _output = output.createExceptionReply();
            UnspecifiedExceptionHelper.write(_output, ex);
        } catch (InvalidName ex) {
            _output = output.createExceptionReply();
            InvalidNameHelper.write(_output, ex);
        }
        return _output;
    }

    private org.omg.CORBA.portable.OutputStream _OB_op_destroy(
            org.omg.CORBA.portable.InputStream input,
            org.omg.CORBA.portable.ResponseHandler output) {
        org.omg.CORBA.portable.OutputStream _output;
        try {
            // destroy takes no arguments, so nothing is read from input, and a normal reply has an
            // empty body.
            destroy();
            _output = output.createReply();
        } catch (UnspecifiedException ex) {
            _output = output.createExceptionReply();
            UnspecifiedExceptionHelper.write(_output, ex);
        } catch (DestroyFailed ex) {
            _output = output.createExceptionReply();
            DestroyFailedHelper.write(_output, ex);
        }
        return _output;
    }

    private org.omg.CORBA.portable.OutputStream _OB_op_find(
            org.omg.CORBA.portable.InputStream input,
            org.omg.CORBA.portable.ResponseHandler output) {
        java.lang.String name = (java.lang.String) null;
        org.omg.CORBA.portable.OutputStream _output;
        try {
            name = input.read_string();
            // Only NameNotFound and UnspecifiedException become typed exception replies here; any
            // other exception from find leaves _invoke.
            ServantBase _result = find(name);
            _output = output.createReply();
            ServantBaseHelper.write(_output, _result);
        } catch (NameNotFound ex) {
            _output = output.createExceptionReply();
            NameNotFoundHelper.write(_output, ex);
        } catch (UnspecifiedException ex) {
            _output = output.createExceptionReply();
            UnspecifiedExceptionHelper.write(_output, ex);
        }
        return _output;
    }

    private org.omg.CORBA.portable.OutputStream _OB_op_getAdminState(
            org.omg.CORBA.portable.InputStream input,
            org.omg.CORBA.portable.ResponseHandler output) {
        org.omg.CORBA.portable.OutputStream _output;
        try {
            // Operations without in arguments skip reading input, and UnspecifiedException is the
            // only exception turned into a typed reply.
            AdministrativeState _result = getAdminState();
            _output = output.createReply();
            AdministrativeStateHelper.write(_output, _result);
        } catch (UnspecifiedException ex) {
            _output = output.createExceptionReply();
            UnspecifiedExceptionHelper.write(_output, ex);
        }
        return _output;
    }

    private org.omg.CORBA.portable.OutputStream _OB_op_getCreateTime(
            org.omg.CORBA.portable.InputStream input,
            org.omg.CORBA.portable.ResponseHandler output) {
        org.omg.CORBA.portable.OutputStream _output;
        try {
            // time is set to 0 only for definite assignment; the value sent is whatever the
            // implementation left in the LongHolder, which stays 0 if getCreateTime never assigns
            // it.
            long time = (long) 0;
            org.omg.CORBA.LongHolder timeholder = new org.omg.CORBA.LongHolder();
            getCreateTime(timeholder);

            time = timeholder.value;

            _output = output.createReply();
            // write_longlong sends all 64 bits of the Java long.
            _output.write_longlong(time);
        } catch (UnspecifiedException ex) {
            _output = output.createExceptionReply();
            UnspecifiedExceptionHelper.write(_output, ex);
        } catch (Unimplemented ex) {
            _output = output.createExceptionReply();
            UnimplementedHelper.write(_output, ex);
        }
        return _output;
    }

    private org.omg.CORBA.portable.OutputStream _OB_op_getLastModifiedTime(
            org.omg.CORBA.portable.InputStream input,
            org.omg.CORBA.portable.ResponseHandler output) {
        org.omg.CORBA.portable.OutputStream _output;
        try {
            long time = (long) 0;
            org.omg.CORBA.LongHolder timeholder = new org.omg.CORBA.LongHolder();
            // Same out-parameter flow as getCreateTime: the implementation fills the holder, and
            // its value is copied into the reply as a 64-bit integer.
            getLastModifiedTime(timeholder);

            time = timeholder.value;

            _output = output.createReply();
            _output.write_longlong(time);
        } catch (UnspecifiedException ex) {
            _output = output.createExceptionReply();
            UnspecifiedExceptionHelper.write(_output, ex);
        } catch (Unimplemented ex) {
            _output = output.createExceptionReply();
            UnimplementedHelper.write(_output, ex);
        }
        return _output;
    }

    private org.omg.CORBA.portable.OutputStream _OB_op_getOpState(
            org.omg.CORBA.portable.InputStream input,
            org.omg.CORBA.portable.ResponseHandler output) {
        org.omg.CORBA.portable.OutputStream _output;
        try {
            OperationalState _result = getOpState();
            _output = output.createReply();
            OperationalStateHelper.write(_output, _result);
        } catch (UnspecifiedException ex) {
            _output = output.createExceptionReply();
            UnspecifiedExceptionHelper.write(_output, ex);
        }
        return _output;
    }

    private org.omg.CORBA.portable.OutputStream _OB_op_list(
            org.omg.CORBA.portable.InputStream input,
            org.omg.CORBA.portable.ResponseHandler output) {
        int max = (int) 0;
        org.omg.CORBA.portable.OutputStream _output;
        try {
            // read_ulong returns a Java int, so an unsigned count above 2147483647 arrives here as
            // a negative number and is passed to list unchanged.
            max = input.read_ulong();
            // list hands back its two out values through these fresh holders, and whatever they
            // hold on return is written to the reply.
            ServantBaseListHolder listHolder = new ServantBaseListHolder();
            ServantBaseIteratorHolder iteratorHolder = new ServantBaseIteratorHolder();
            list(max, listHolder, iteratorHolder);
            _output = output.createReply();
            // The list is written before the iterator, matching the order of the two out
            // parameters, so a reader must take them in the same order.
            ServantBaseListHelper.write(_output, listHolder.value);
            ServantBaseIteratorHelper.write(_output, iteratorHolder.value);
        } catch (UnspecifiedException ex) {
            _output = output.createExceptionReply();
            UnspecifiedExceptionHelper.write(_output, ex);
        } catch (InvalidCount ex) {
            _output = output.createExceptionReply();
            InvalidCountHelper.write(_output, ex);
        }
        return _output;
    }

    private org.omg.CORBA.portable.OutputStream _OB_op_provisioningGui(
            org.omg.CORBA.portable.InputStream input,
            org.omg.CORBA.portable.ResponseHandler output) {
        org.omg.CORBA.portable.OutputStream _output;
        try {
            java.lang.String xml = (java.lang.String) null;
            org.omg.CORBA.StringHolder xmlholder = new org.omg.CORBA.StringHolder();
            // provisioningGui returns its XML through the StringHolder out parameter, which is
            // copied to xml and written as the single reply value.
            provisioningGui(xmlholder);

            xml = xmlholder.value;
            _output = output.createReply();
            _output.write_string(xml);
        } catch (NoGuiProvisioned ex) {
            _output = output.createExceptionReply();
            NoGuiProvisionedHelper.write(_output, ex);
        } catch (UnspecifiedException ex) {
            _output = output.createExceptionReply();
            UnspecifiedExceptionHelper.write(_output, ex);
        }
        return _output;
    }

    private org.omg.CORBA.portable.OutputStream _OB_op_removeServant(
            org.omg.CORBA.portable.InputStream input,
            org.omg.CORBA.portable.ResponseHandler output) {
        ServantBase sv = (ServantBase) null;
        org.omg.CORBA.portable.OutputStream _output;
        try {
            // The argument is an object reference read by ServantBaseHelper before removeServant
            // is called.
            sv = ServantBaseHelper.read(input);
            removeServant(sv);
            _output = output.createReply();
        } catch (ServantNotFound ex) {
            _output = output.createExceptionReply();
            ServantNotFoundHelper.write(_output, ex);
        } catch (OutOfService ex) {
            _output = output.createExceptionReply();
            OutOfServiceHelper.write(_output, ex);
        } catch (UnspecifiedException ex) {
            _output = output.createExceptionReply();
            UnspecifiedExceptionHelper.write(_output, ex);
        } catch (DestroyFailed ex) {
            _output = output.createExceptionReply();
            DestroyFailedHelper.write(_output, ex);
        }
        return _output;
    }

    private org.omg.CORBA.portable.OutputStream _OB_op_returnRoutings(
            org.omg.CORBA.portable.InputStream input,
            org.omg.CORBA.portable.ResponseHandler output) {
        org.omg.CORBA.portable.OutputStream _output;
        try {
            // returnRoutings has no in arguments; its service group list comes back only through
            // this holder and is written as the reply body.
            ServiceGroupListHolder serviceGroups = new ServiceGroupListHolder();
            returnRoutings(serviceGroups);
            _output = output.createReply();
            ServiceGroupListHelper.write(_output, serviceGroups.value);
        } catch (UnspecifiedException ex) {
            _output = output.createExceptionReply();
            UnspecifiedExceptionHelper.write(_output, ex);
        } catch (OutOfService ex) {
            _output = output.createExceptionReply();
            OutOfServiceHelper.write(_output, ex);
        } catch (ServiceGroupNotFound ex) {
            _output = output.createExceptionReply();
            ServiceGroupNotFoundHelper.write(_output, ex);
        }
        return _output;
    }

    private org.omg.CORBA.portable.OutputStream _OB_op_setAdminState(
            org.omg.CORBA.portable.InputStream input,
            org.omg.CORBA.portable.ResponseHandler output) {
        AdministrativeState adminState = (AdministrativeState) null;
        org.omg.CORBA.portable.OutputStream _output;
        try {
            // The new administrative state is read as its enum value, and an InvalidStateChange
            // from the implementation is sent back as a typed exception reply instead of a normal
            // one.
            adminState = AdministrativeStateHelper.read(input);
            setAdminState(adminState);
            _output = output.createReply();
        } catch (InvalidStateChange ex) {
            _output = output.createExceptionReply();
            InvalidStateChangeHelper.write(_output, ex);
        } catch (UnspecifiedException ex) {
            _output = output.createExceptionReply();
            UnspecifiedExceptionHelper.write(_output, ex);
        }
        return _output;
    }

    private org.omg.CORBA.portable.OutputStream _OB_op_statusGui(
            org.omg.CORBA.portable.InputStream input,
            org.omg.CORBA.portable.ResponseHandler output) {
        org.omg.CORBA.portable.OutputStream _output;
        try {
            org.omg.CORBA.StringHolder xml = new org.omg.CORBA.StringHolder();
            // Same out-parameter flow as provisioningGui, but the holder's value is written
            // directly without a local copy.
            statusGui(xml);
            _output = output.createReply();
            _output.write_string(xml.value);
        } catch (NoGuiProvisioned ex) {
            _output = output.createExceptionReply();
            NoGuiProvisionedHelper.write(_output, ex);
        } catch (UnspecifiedException ex) {
            _output = output.createExceptionReply();
            UnspecifiedExceptionHelper.write(_output, ex);
        }
        return _output;
    }

}
