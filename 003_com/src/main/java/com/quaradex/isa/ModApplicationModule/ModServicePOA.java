/*
 * Server-side skeleton that turns incoming CORBA requests for the ModService interface into calls
 * on the abstract ModServiceOperations methods that a subclass supplies. The ORB hands each
 * request to _invoke, which binary-searches the operation name in a sorted table and switches on
 * the index it finds to a private handler. Each handler reads its in-arguments from the request
 * stream in declared order and calls the operation. It then asks the ResponseHandler for either a
 * normal reply carrying the result and out-values, or an exception reply carrying a declared user
 * exception. The only state is the fixed list of repository IDs.
 */
package com.quaradex.isa.ModApplicationModule;

import com.quaradex.isa.ApplicationModule.Application;
import com.quaradex.isa.ApplicationModule.ApplicationHelper;
import com.quaradex.isa.ApplicationModule.Offering;
import com.quaradex.isa.ApplicationModule.OfferingHelper;
import com.quaradex.isa.ApplicationModule.OfferingsHelper;
import com.quaradex.isa.ApplicationModule.ServicePackage.anOffering_defHelper;
import com.quaradex.isa.CustomerModule.CustomerHelper;
import com.quaradex.isa.DSM.DsmException;
import com.quaradex.isa.DSM.DsmExceptionHelper;
import com.quaradex.isa.DSM.PrivateDataUUHelper;
import com.quaradex.isa.ServerModule.AdministrativeState;
import com.quaradex.isa.ServerModule.AdministrativeStateHelper;
import com.quaradex.isa.ServerModule.DestroyFailed;
import com.quaradex.isa.ServerModule.DestroyFailedHelper;
import com.quaradex.isa.ServerModule.InvalidStateChange;
import com.quaradex.isa.ServerModule.InvalidStateChangeHelper;
import com.quaradex.isa.ServerModule.NoGuiProvisioned;
import com.quaradex.isa.ServerModule.NoGuiProvisionedHelper;
import com.quaradex.isa.ServerModule.OperationalStateHelper;
import com.quaradex.isa.ServerModule.OutOfService;
import com.quaradex.isa.ServerModule.OutOfServiceHelper;
import com.quaradex.isa.ServerModule.ServantNotFound;
import com.quaradex.isa.ServerModule.ServantNotFoundHelper;
import com.quaradex.isa.ServerModule.ServantNotProvisioned;
import com.quaradex.isa.ServerModule.ServantNotProvisionedHelper;
import com.quaradex.isa.ServerModule.Unimplemented;
import com.quaradex.isa.ServerModule.UnimplementedHelper;
import com.quaradex.isa.ServerModule.UnspecifiedException;
import com.quaradex.isa.ServerModule.UnspecifiedExceptionHelper;
import com.quaradex.isa.SessionModule.Session;
import com.quaradex.isa.SessionModule.SessionHelper;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

/**
 * Subclasses such as ModServicePOATie implement the ModServiceOperations methods, and this class
 * supplies only identity and dispatch. Adding an operation therefore means adding its name to the
 * table, a matching switch case and a handler, all kept in step.
 */
public abstract class ModServicePOA extends org.omg.PortableServer.Servant
        implements org.omg.CORBA.portable.InvokeHandler, ModServiceOperations
{

        /**
         * Narrows the generic reference from _this_object through ModServiceHelper so callers get
         * the typed ModService interface rather than a plain org.omg.CORBA.Object.
         */
        public ModService _this()
        {
                return ModServiceHelper.narrow(_this_object());
        }

        /**
         * Same conversion as the no-argument form, but the underlying reference is obtained
         * through the supplied ORB.
         */
        public ModService _this(org.omg.CORBA.ORB orb)
        {
                return ModServiceHelper.narrow(_this_object(orb));
        }

        /**
         * Repository IDs of the interfaces this servant supports: ModService first, then the
         * interfaces it inherits from. CORBA treats the first entry as the most-derived type, so
         * ModService must stay at index 0.
         */
        static final String _ob_ids_[] = {
                "IDL:isa.quaradex.com/ModApplicationModule/ModService:1.0",
                "IDL:isa.quaradex.com/ApplicationModule/Service:1.0",
                "IDL:isa.quaradex.com/DSM/SessionUU:1.0",
                "IDL:isa.quaradex.com/ServerModule/ServantBase:1.0"
        };

        /**
         * Returns the same shared static array whatever POA or object ID is passed, since every
         * object served by this class has the same interface set. Callers get the array itself,
         * not a copy, so altering its contents would alter the answer for every object.
         */
        @Override
        public String[] _all_interfaces(org.omg.PortableServer.POA poa,
                                        byte objectId[])
        {
                return _ob_ids_;
        }

        /**
         * Entry point the ORB calls for every request on this servant. Attribute reads and writes
         * arrive as _get_ and _set_ names alongside the plain operation names. The chosen handler
         * builds the reply stream and it is returned as is. Exceptions a handler does not catch
         * leave this method for the ORB to deal with.
         */
        public org.omg.CORBA.portable.OutputStream _invoke(String  opName,
                                                           org.omg.CORBA.portable.InputStream _is,
                                                           org.omg.CORBA.portable.ResponseHandler _rh)
        {
                // Names are kept in ascending String.compareTo order, which the binary search
                // depends on. An underscore sorts before lowercase letters, so the _get_ and _set_
                // names come first, and detach precedes detach_142 because it is a prefix of it.
                // Each name's position is also its switch case number, so inserting a name shifts
                // every later case.
                final String[] _ob_names = {
                        "_get_anOffering",
                        "_get_name",
                        "_get_theApplication",
                        "_set_anOffering",
                        "_set_theApplication",
                        "attach",
                        "customerStatusGui",
                        "destroy",
                        "detach",
                        "detach_142",
                        "findOfferingByName",
                        "getAdminState",
                        "getCreateTime",
                        "getLastModifiedTime",
                        "getOpState",
                        "provisioningGui",
                        "returnOfferings",
                        "setAdminState",
                        "statusGui"
                };

                // binary search over the sorted operation names
                int _ob_left = 0;
                // Exclusive upper bound, equal to the table length of 19. If a name is added
                // without raising it, the last entry can never be probed.
                int _ob_right = 19;
                // Stays -1 when no entry matches, which selects the default case.
                int _ob_index = -1;
                // Example for "destroy": m=9 is detach_142, which sorts after it ('t' follows
                // 's'), so right=9. Then m=4 is _set_theApplication, which sorts before it, so
                // left=5. Then m=7 matches, giving index 7 and _OB_op_destroy. At most five probes
                // cover all nineteen names.
                while (_ob_left < _ob_right) {
                        int _ob_m = (_ob_left + _ob_right) / 2;
                        // A positive result means the table entry sorts after opName, so the
                        // search narrows to the left half. The comparison is case-sensitive, so
                        // "Destroy" finds nothing.
                        int _ob_res = _ob_names[_ob_m].compareTo(opName);
                        if (_ob_res == 0) {
                                _ob_index = _ob_m;
                                break;
                        } else if (_ob_res > 0)
                                _ob_right = _ob_m;
                        else
                                _ob_left = _ob_m + 1;
                }
                // Each case returns its handler's stream directly, and every case number must
                // equal that name's position in _ob_names.
                switch(_ob_index)
                {
                case 0:
                        return _OB_att_get_anOffering(_is, _rh);
                case 1:
                        return _OB_att_get_name(_is, _rh);
                case 2:
                        return _OB_att_get_theApplication(_is, _rh);
                case 3:
                        return _OB_att_set_anOffering(_is, _rh);
                case 4:
                        return _OB_att_set_theApplication(_is, _rh);
                case 5:
                        return _OB_op_attach(_is, _rh);
                case 6:
                        return _OB_op_customerStatusGui(_is, _rh);
                case 7:
                        return _OB_op_destroy(_is, _rh);
                case 8:
                        return _OB_op_detach(_is, _rh);
                case 9:
                        return _OB_op_detach_142(_is, _rh);
                case 10:
                        return _OB_op_findOfferingByName(_is, _rh);
                case 11:
                        return _OB_op_getAdminState(_is, _rh);
                case 12:
                        return _OB_op_getCreateTime(_is, _rh);
                case 13:
                        return _OB_op_getLastModifiedTime(_is, _rh);
                case 14:
                        return _OB_op_getOpState(_is, _rh);
                case 15:
                        return _OB_op_provisioningGui(_is, _rh);
                case 16:
                        return _OB_op_returnOfferings(_is, _rh);
                case 17:
                        return _OB_op_setAdminState(_is, _rh);
                case 18:
                        return _OB_op_statusGui(_is, _rh);
                default:
                        // Reached only with index -1, meaning the name was not in the table. The
                        // ORB reports the resulting system exception to the client.
                        throw new org.omg.CORBA.BAD_OPERATION();
                }
        }

/**
 * Attribute getters read no arguments and have no exception handling, so anything the accessor
 * throws propagates out of _invoke. This sequence is written with anOffering_defHelper, a
 * different helper from the OfferingsHelper used by returnOfferings, and the client must read it
 * with the matching one.
 */
private OutputStream _OB_att_get_anOffering(InputStream _is, ResponseHandler _rh) {
                Offering[] _ob_r = this.anOffering();
                // The reply is created only after the accessor returns, so a failing accessor
                // never leaves a half-built normal reply.
                OutputStream _os = _rh.createReply();
                anOffering_defHelper.write(_os, _ob_r);
                return _os;

}

/**
 * CORBA strings cannot be null, so name() has to return a non-null value for write_string to
 * marshal it.
 */
private OutputStream _OB_att_get_name(InputStream _is, ResponseHandler _rh) {
                String _ob_r = this.name();
                OutputStream _os = _rh.createReply();
                _os.write_string(_ob_r);
                return _os;

}

/**
 * Same getter pattern, marshalling the Application reference through ApplicationHelper.
 */
private OutputStream _OB_att_get_theApplication(InputStream _is, ResponseHandler _rh) {
                Application _ob_r = this.theApplication();
                OutputStream _os = _rh.createReply();
                ApplicationHelper.write(_os, _ob_r);
                return _os;

}

/**
 * Reads the new sequence from the request, hands it to the subclass and answers with an empty
 * reply, since setting an attribute returns nothing.
 */
private OutputStream _OB_att_set_anOffering(InputStream _is, ResponseHandler _rh) {
                Offering[] _ob_ia = anOffering_defHelper.read(_is);
                this.anOffering(_ob_ia);
                return _rh.createReply();

}

/**
 * Same setter pattern for the Application reference; anything the setter throws is not turned into
 * a reply here.
 */
private OutputStream _OB_att_set_theApplication(InputStream _is, ResponseHandler _rh) {
                com.quaradex.isa.ApplicationModule.Application _ob_ia = ApplicationHelper.read(_is);
                this.theApplication(_ob_ia);
                return _rh.createReply();

}

/**
 * Arguments are read in the order the client wrote them: private data first, then the session.
 * Swapping the two reads would misparse the stream.
 */
private OutputStream _OB_op_attach(InputStream _is, ResponseHandler _rh) {
                byte[] _ob_a0 = PrivateDataUUHelper.read(_is);
                Session _ob_a1 = SessionHelper.read(_is);
                // Assigned on every path that reaches the return: the normal reply after attach
                // succeeds, or an exception reply for one of the three declared exceptions.
                OutputStream _os = null;
                try {
                        this.attach(_ob_a0, _ob_a1);
                        _os = _rh.createReply();
                } catch (OutOfService _ob_ex) {
                        // createExceptionReply must come before the helper writes the exception,
                        // so the reply header marks it as a user exception that the client
                        // rebuilds as the same type.
                        _os = _rh.createExceptionReply();
                        OutOfServiceHelper.write(_os, _ob_ex);
                } catch (UnspecifiedException _ob_ex) {
                        _os = _rh.createExceptionReply();
                        UnspecifiedExceptionHelper.write(_os, _ob_ex);
                } catch (DsmException _ob_ex) {
                        _os = _rh.createExceptionReply();
                        DsmExceptionHelper.write(_os, _ob_ex);
                }
                return _os;

}

private OutputStream _OB_op_customerStatusGui(InputStream _is, ResponseHandler _rh) {
                // The customer is unmarshalled before the try, so a malformed argument fails
                // before the operation is ever called.
                com.quaradex.isa.CustomerModule.Customer _ob_a0 = CustomerHelper.read(_is);
                OutputStream _os = null;
                try {
                        // Out parameter: the holder starts empty, the operation fills its value,
                        // and that value is written after the normal reply header. A holder left
                        // at null would fail to marshal as a string.
                        org.omg.CORBA.StringHolder _ob_a1 = new org.omg.CORBA.StringHolder();
                        this.customerStatusGui(_ob_a0, _ob_a1);
                        _os = _rh.createReply();
                        _os.write_string(_ob_a1.value);
                } catch (ServantNotFound _ob_ex) {
                        _os = _rh.createExceptionReply();
                        ServantNotFoundHelper.write(_os, _ob_ex);
                } catch (NoGuiProvisioned _ob_ex) {
                        _os = _rh.createExceptionReply();
                        NoGuiProvisionedHelper.write(_os, _ob_ex);
                } catch (OutOfService _ob_ex) {
                        _os = _rh.createExceptionReply();
                        OutOfServiceHelper.write(_os, _ob_ex);
                } catch (UnspecifiedException _ob_ex) {
                        _os = _rh.createExceptionReply();
                        UnspecifiedExceptionHelper.write(_os, _ob_ex);
                }
                return _os;

}

/**
 * No arguments are read. The two declared exceptions become exception replies, and any other
 * exception leaves _invoke.
 */
private OutputStream _OB_op_destroy(InputStream _is, ResponseHandler _rh) {
                OutputStream _os = null;
                try {
                        this.destroy();
                        _os = _rh.createReply();
                } catch (UnspecifiedException _ob_ex) {
                        _os = _rh.createExceptionReply();
                        UnspecifiedExceptionHelper.write(_os, _ob_ex);
                } catch (DestroyFailed _ob_ex) {
                        _os = _rh.createExceptionReply();
                        DestroyFailedHelper.write(_os, _ob_ex);
                }
                return _os;

}

private OutputStream _OB_op_detach(InputStream _is, ResponseHandler _rh) {
                // Detaches by a session identifier string, whereas detach_142 receives a Session
                // reference.
                String _ob_a0 = _is.read_string();
                OutputStream _os = null;
                try {
                        this.detach(_ob_a0);
                        _os = _rh.createReply();
                } catch (OutOfService _ob_ex) {
                        _os = _rh.createExceptionReply();
                        OutOfServiceHelper.write(_os, _ob_ex);
                } catch (UnspecifiedException _ob_ex) {
                        _os = _rh.createExceptionReply();
                        UnspecifiedExceptionHelper.write(_os, _ob_ex);
                }
                return _os;

}

/**
 * Same shape as detach but with a Session argument and one more declared exception, Unimplemented.
 */
private OutputStream _OB_op_detach_142(InputStream _is, ResponseHandler _rh) {
                Session _ob_a0 = SessionHelper.read(_is);
                OutputStream _os = null;
                try {
                        this.detach_142(_ob_a0);
                        _os = _rh.createReply();
                } catch (OutOfService _ob_ex) {
                        _os = _rh.createExceptionReply();
                        OutOfServiceHelper.write(_os, _ob_ex);
                } catch (UnspecifiedException _ob_ex) {
                        _os = _rh.createExceptionReply();
                        UnspecifiedExceptionHelper.write(_os, _ob_ex);
                } catch (Unimplemented _ob_ex) {
                        _os = _rh.createExceptionReply();
                        UnimplementedHelper.write(_os, _ob_ex);
                }
                return _os;

}

private OutputStream _OB_op_findOfferingByName(InputStream _is, ResponseHandler _rh) {
                // The result is marshalled with OfferingHelper only on success. Each of the four
                // declared exceptions gets its own exception reply.
                String _ob_a0 = _is.read_string();
                OutputStream _os = null;
                try {
                        Offering _ob_r = this.findOfferingByName(_ob_a0);
                        _os = _rh.createReply();
                        OfferingHelper.write(_os, _ob_r);
                } catch (OutOfService _ob_ex) {
                        _os = _rh.createExceptionReply();
                        OutOfServiceHelper.write(_os, _ob_ex);
                } catch (ServantNotFound _ob_ex) {
                        _os = _rh.createExceptionReply();
                        ServantNotFoundHelper.write(_os, _ob_ex);
                } catch (Unimplemented _ob_ex) {
                        _os = _rh.createExceptionReply();
                        UnimplementedHelper.write(_os, _ob_ex);
                } catch (UnspecifiedException _ob_ex) {
                        _os = _rh.createExceptionReply();
                        UnspecifiedExceptionHelper.write(_os, _ob_ex);
                }
                return _os;

}

private OutputStream _OB_op_getAdminState(InputStream _is, ResponseHandler _rh) {
                OutputStream _os = null;
                try {
                        // Only UnspecifiedException is declared, so the enum is written on success
                        // and that single exception is mapped on failure.
                        com.quaradex.isa.ServerModule.AdministrativeState _ob_r = this.getAdminState();
                        _os = _rh.createReply();
                        AdministrativeStateHelper.write(_os, _ob_r);
                } catch (UnspecifiedException _ob_ex) {
                        _os = _rh.createExceptionReply();
                        UnspecifiedExceptionHelper.write(_os, _ob_ex);
                }
                return _os;

}

private OutputStream _OB_op_getCreateTime(InputStream _is, ResponseHandler _rh) {
                OutputStream _os = null;
                try {
                        // The creation time comes back through a LongHolder and goes on the wire
                        // as a 64-bit longlong, in whatever unit the operation stores.
                        org.omg.CORBA.LongHolder _ob_a0 = new org.omg.CORBA.LongHolder();
                        this.getCreateTime(_ob_a0);
                        _os = _rh.createReply();
                        _os.write_longlong(_ob_a0.value);
                } catch (UnspecifiedException _ob_ex) {
                        _os = _rh.createExceptionReply();
                        UnspecifiedExceptionHelper.write(_os, _ob_ex);
                } catch (Unimplemented _ob_ex) {
                        _os = _rh.createExceptionReply();
                        UnimplementedHelper.write(_os, _ob_ex);
                }
                return _os;

}

private OutputStream _OB_op_getLastModifiedTime(InputStream _is, ResponseHandler _rh) {
                OutputStream _os = null;
                try {
                        // Same holder pattern as getCreateTime, applied to the last-modified time.
                        org.omg.CORBA.LongHolder _ob_a0 = new org.omg.CORBA.LongHolder();
                        this.getLastModifiedTime(_ob_a0);
                        _os = _rh.createReply();
                        _os.write_longlong(_ob_a0.value);
                } catch (UnspecifiedException _ob_ex) {
                        _os = _rh.createExceptionReply();
                        UnspecifiedExceptionHelper.write(_os, _ob_ex);
                } catch (Unimplemented _ob_ex) {
                        _os = _rh.createExceptionReply();
                        UnimplementedHelper.write(_os, _ob_ex);
                }
                return _os;

}

private OutputStream _OB_op_getOpState(InputStream _is, ResponseHandler _rh) {
                OutputStream _os = null;
                try {
                        // Operational state, marshalled by OperationalStateHelper; it is a
                        // separate value from the administrative state that setAdminState changes.
                        com.quaradex.isa.ServerModule.OperationalState _ob_r = this.getOpState();
                        _os = _rh.createReply();
                        OperationalStateHelper.write(_os, _ob_r);
                } catch (UnspecifiedException _ob_ex) {
                        _os = _rh.createExceptionReply();
                        UnspecifiedExceptionHelper.write(_os, _ob_ex);
                }
                return _os;

}

private OutputStream _OB_op_provisioningGui(InputStream _is, ResponseHandler _rh) {
                OutputStream _os = null;
                try {
                        // The GUI string is returned through a StringHolder; NoGuiProvisioned from
                        // the operation becomes a user-exception reply instead.
                        org.omg.CORBA.StringHolder _ob_a0 = new org.omg.CORBA.StringHolder();
                        this.provisioningGui(_ob_a0);
                        _os = _rh.createReply();
                        _os.write_string(_ob_a0.value);
                } catch (NoGuiProvisioned _ob_ex) {
                        _os = _rh.createExceptionReply();
                        NoGuiProvisionedHelper.write(_os, _ob_ex);
                } catch (UnspecifiedException _ob_ex) {
                        _os = _rh.createExceptionReply();
                        UnspecifiedExceptionHelper.write(_os, _ob_ex);
                }
                return _os;

}

private OutputStream _OB_op_returnOfferings(InputStream _is, ResponseHandler _rh) {
                OutputStream _os = null;
                try {
                        // ServantNotProvisioned is declared only for this operation in the
                        // interface. Success writes the whole sequence through OfferingsHelper.
                        Offering[] _ob_r = this.returnOfferings();
                        _os = _rh.createReply();
                        OfferingsHelper.write(_os, _ob_r);
                } catch (OutOfService _ob_ex) {
                        _os = _rh.createExceptionReply();
                        OutOfServiceHelper.write(_os, _ob_ex);
                } catch (UnspecifiedException _ob_ex) {
                        _os = _rh.createExceptionReply();
                        UnspecifiedExceptionHelper.write(_os, _ob_ex);
                } catch (ServantNotProvisioned _ob_ex) {
                        _os = _rh.createExceptionReply();
                        ServantNotProvisionedHelper.write(_os, _ob_ex);
                }
                return _os;

}

private OutputStream _OB_op_setAdminState(InputStream _is, ResponseHandler _rh) {
                // The requested state is read before the call. On success the reply carries no
                // value, and an InvalidStateChange is returned to the client as its own exception
                // reply.
                AdministrativeState _ob_a0 = AdministrativeStateHelper.read(_is);
                OutputStream _os = null;
                try {
                        this.setAdminState(_ob_a0);
                        _os = _rh.createReply();
                } catch (InvalidStateChange _ob_ex) {
                        _os = _rh.createExceptionReply();
                        InvalidStateChangeHelper.write(_os, _ob_ex);
                } catch (UnspecifiedException _ob_ex) {
                        _os = _rh.createExceptionReply();
                        UnspecifiedExceptionHelper.write(_os, _ob_ex);
                }
                return _os;

}

private OutputStream _OB_op_statusGui(InputStream _is, ResponseHandler _rh) {
                OutputStream _os = null;
                try {
                        // Same out-string pattern as provisioningGui; unlike customerStatusGui it
                        // takes no customer argument.
                        org.omg.CORBA.StringHolder _ob_a0 = new org.omg.CORBA.StringHolder();
                        this.statusGui(_ob_a0);
                        _os = _rh.createReply();
                        _os.write_string(_ob_a0.value);
                } catch (NoGuiProvisioned _ob_ex) {
                        _os = _rh.createExceptionReply();
                        NoGuiProvisionedHelper.write(_os, _ob_ex);
                } catch (UnspecifiedException _ob_ex) {
                        _os = _rh.createExceptionReply();
                        UnspecifiedExceptionHelper.write(_os, _ob_ex);
                }
                return _os;

}

}
