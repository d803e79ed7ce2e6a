/*
 * Client-side proxy for ServantBaseIterator using the same remote-or-local loop as the other
 * stubs. Remote calls build a request, write any index and count arguments, then read a boolean
 * result followed by a ServantBase or a list as the out value. Local calls go straight to the
 * servant's ServantBaseIteratorOperations methods. No operation here declares a user exception, so
 * any ApplicationException becomes UNKNOWN. A RemarshalException or a null servant from
 * _servant_preinvoke restarts the call.
 */
package com.quaradex.isa.ServerModule;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

public class _ServantBaseIteratorStub extends ObjectImpl implements ServantBaseIterator {
    /**
     * A single id, since this interface lists no base interface.
     */
    private static final String[] _ob_ids_ = {
        "IDL:isa.quaradex.com/ServerModule/ServantBaseIterator:1.0"};

    @Override
    public String[] _ids()
    {
        return _ob_ids_;
    }

    /**
     * Expected servant type passed to _servant_preinvoke, matching the cast to
     * ServantBaseIteratorOperations on the local path.
     */
    public static final Class _ob_opsClass = com.quaradex.isa.ServerModule.ServantBaseIteratorOperations.class;

    /**
     * The reply holds the boolean first and then the servant stored in serv.value; reads must
     * follow that order, and serv must be non-null.
     */
    public boolean next_one(ServantBaseHolder serv) {
        while (true) {
            if (!(this._is_local()))
                try {
                    InputStream $in = null;
                    try {
                        OutputStream $out = _request("next_one", true);

                        $in = _invoke($out);
                        boolean $result = $in.read_boolean();
                        // Decoded whatever the boolean was, so the reply must carry a ServantBase
                        // in either case.
                        serv.value = ServantBaseHelper.read($in);
                        return $result;
                    } catch (ApplicationException $ex) {
                        $in = $ex.getInputStream();
                        String _id = $ex.getId();
                        // With no declared exceptions, the id is only reported inside UNKNOWN.
                        throw new UNKNOWN("Unexpected User Exception: "+_id);
                    } finally {
                        this._releaseReply($in);
                    }
                } catch (RemarshalException $ex) { 
                    continue;
                }

            ServantObject _so = _servant_preinvoke("next_one", _ob_opsClass);
            if (_so == null) { continue; }
            ServantBaseIteratorOperations _self = (ServantBaseIteratorOperations) _so.servant;
            try {
                return _self.next_one(serv);
            } finally {
                _servant_postinvoke(_so);}
        }
    }

    /**
     * Asks for up to how_many entries; the boolean result and then the list placed in serv.value
     * come back in that order.
     */
    public boolean next_n(int how_many, ServantBaseListHolder serv) {
        while (true) {
            if (!(this._is_local()))
                try {
                    InputStream $in = null;
                    try {
                        OutputStream $out = _request("next_n", true);

                        // Sent as an unsigned 32-bit value, so a negative Java int reaches the
                        // server as a large count; for example -1 arrives as 4294967295.
                        $out.write_ulong(how_many);
                        $in = _invoke($out);
                        boolean $result = $in.read_boolean();
                        serv.value = ServantBaseListHelper.read($in);
                        return $result;
                    } catch (ApplicationException $ex) {
                        $in = $ex.getInputStream();
                        String _id = $ex.getId();
                        throw new UNKNOWN("Unexpected User Exception: "+_id);
                    } finally {
                        this._releaseReply($in);
                    }
                } catch (RemarshalException $ex) { 
                    continue;
                }

            ServantObject _so = _servant_preinvoke("next_n", _ob_opsClass);
            if (_so == null) { continue; }
            ServantBaseIteratorOperations _self = (ServantBaseIteratorOperations) _so.servant;
            try {
                return _self.next_n(how_many, serv);
            } finally {
                _servant_postinvoke(_so);}
        }
    }

    /**
     * Sends what_index and then how_many, both as unsigned 32-bit values, and reads the boolean
     * followed by the list into serv.value.
     */
    public boolean get_n(int what_index, int how_many, ServantBaseListHolder serv) {
        while (true) {
            if (!(this._is_local()))
                try {
                    InputStream $in = null;
                    try {
                        OutputStream $out = _request("get_n", true);

                        // Argument order must match what the server reads: index first, then
                        // count.
                        $out.write_ulong(what_index);
                        $out.write_ulong(how_many);
                        $in = _invoke($out);
                        boolean $result = $in.read_boolean();
                        serv.value = ServantBaseListHelper.read($in);
                        return $result;
                    } catch (ApplicationException $ex) {
                        $in = $ex.getInputStream();
                        String _id = $ex.getId();
                        throw new UNKNOWN("Unexpected User Exception: "+_id);
                    } finally {
                        this._releaseReply($in);
                    }
                } catch (RemarshalException $ex) { 
                    continue;
                }

            ServantObject _so = _servant_preinvoke("get_n", _ob_opsClass);
            if (_so == null) { continue; }
            ServantBaseIteratorOperations _self = (ServantBaseIteratorOperations) _so.servant;
            try {
                return _self.get_n(what_index, how_many, serv);
            } finally {
                _servant_postinvoke(_so);}
        }
    }

    /**
     * No arguments and no result; a normal reply is the only sign of success.
     */
    public void destroy() {
        while (true) {
            if (!(this._is_local()))
                try {
                    InputStream $in = null;
                    try {
                        OutputStream $out = _request("destroy", true);

                        $in = _invoke($out);
                        return;
                    } catch (ApplicationException $ex) {
                        $in = $ex.getInputStream();
                        String _id = $ex.getId();
                        throw new UNKNOWN("Unexpected User Exception: "+_id);
                    } finally {
                        this._releaseReply($in);
                    }
                } catch (RemarshalException $ex) { 
                    continue;
                }

            ServantObject _so = _servant_preinvoke("destroy", _ob_opsClass);
            // A null servant restarts the loop, which re-checks _is_local before trying again.
            if (_so == null) { continue; }
            ServantBaseIteratorOperations _self = (ServantBaseIteratorOperations) _so.servant;
            try {
                _self.destroy();
                return;
            } finally {
                _servant_postinvoke(_so);}
        }
    }
}
