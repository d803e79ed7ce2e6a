/*
 * Server-side base for ADM servants. The operation name of an incoming request is looked up in a
 * sorted table and its arguments are unmarshalled. The subclass's getAds or handleAvailComplete is
 * then called, and its result or a declared user exception is marshalled into the reply. _this
 * narrows the servant's object reference through ADMHelper, and subclasses supply only the two
 * operations.
 */
package com.quaradex.isa.AdvertisingModule;

import com.quaradex.isa.AdvertisingModule.ADMPackage.AdsNotFound;
import com.quaradex.isa.AdvertisingModule.ADMPackage.AdsNotFoundHelper;
import com.quaradex.isa.PlaylistModule.OperationFailed;
import com.quaradex.isa.PlaylistModule.OperationFailedHelper;
import com.quaradex.isa.PlaylistModule.PlaylistManagerPackage.ConnectToServiceFailed;
import com.quaradex.isa.PlaylistModule.PlaylistManagerPackage.ConnectToServiceFailedHelper;
import com.quaradex.isa.PlaylistModule.Segment;
import com.quaradex.isa.PlaylistModule.SegmentListHelper;

 public abstract class ADMPOA extends org.omg.PortableServer.Servant
        implements org.omg.CORBA.portable.InvokeHandler, ADMOperations
{

    /**
     * Returned by _all_interfaces as the only repository id this servant supports.
     */
    static final String[] _ob_ids_ = {
        "IDL:isa.quaradex.com/AdvertisingModule/ADM:1.0"};

    public ADM _this ()
    {
        return ADMHelper.narrow (super._this_object ());
    }

    public ADM _this (org.omg.CORBA.ORB orb)
    {
        return ADMHelper.narrow (super._this_object (orb));
    }

    @Override
    public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] objectId)
    {
        return _ob_ids_;
    }

    public org.omg.CORBA.portable.OutputStream _invoke (String method, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
    {
        // binary search for the requested operation in the sorted operation table
        String[] method_names = {
            "getAds",
            "handleAvailComplete"
        };
        // The names must stay in ascending String order for the search, and each index must match
        // a case in the switch below; getAds sorts before handleAvailComplete. Tracing "getAds":
        // left is 0 and right is 2, so mid is 1. That name compares greater, so right becomes 1.
        // Mid is then 0, which matches, and the index is 0.
        int _ob_left = 0;
        int _ob_right = method_names.length;
        // Stays -1 when no name matches, which sends the switch to its default case.
        int _ob_index = -1;
        while(_ob_left < _ob_right)
        {
            int _ob_m = (_ob_left + _ob_right) / 2;
            int _ob_res = method_names[_ob_m].compareTo(method);
            if(_ob_res == 0)
            {
                _ob_index = _ob_m;
                break;
            }
            else if(_ob_res > 0)
                _ob_right = _ob_m;
            else
                _ob_left = _ob_m + 1;
        }

        // invoke the operation
        org.omg.CORBA.portable.OutputStream _output = null;
        switch (_ob_index)
        {

            case 0:  // ADM/getAds
            {
                _output = _OB_op_getAds (_input, handler);
                break;
            }

            case 1:  // ADM/handleAvailComplete
            {
                _output = _OB_op_handleAvailComplete (_input, handler);
                break;
            }

            default:
                // An operation name that is not in the table is reported to the caller as
                // BAD_OPERATION.
                throw new org.omg.CORBA.BAD_OPERATION ();
        }
        return _output;
    }

    // helper methods

    private org.omg.CORBA.portable.OutputStream _OB_op_getAds
            (org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
    {
        org.omg.CORBA.portable.OutputStream _output = null;
        try
        {
            AdRequest request = AdRequestHelper.read (_input);
            Segment[] _result = getAds (request);
            // The normal reply is created only after getAds returns, so a thrown user exception
            // leads to an exception reply instead.
            _output = handler.createReply ();
            SegmentListHelper.write (_output, _result);
        }
        catch (AdsNotFound ex)
        {
            // Each declared user exception is written with its own helper into an exception reply.
            // Any other exception is not caught here and leaves the method.
            _output = handler.createExceptionReply ();
            AdsNotFoundHelper.write (_output, ex);
        }
        catch (ConnectToServiceFailed ex)
        {
            _output = handler.createExceptionReply ();
            ConnectToServiceFailedHelper.write (_output, ex);
        }
        catch (OperationFailed ex)
        {
            _output = handler.createExceptionReply ();
            OperationFailedHelper.write (_output, ex);
        }
        return _output;
    }

    private org.omg.CORBA.portable.OutputStream _OB_op_handleAvailComplete
            (org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
    {
        org.omg.CORBA.portable.OutputStream _output = null;
        try
        {
            AvailStatus availStatus = AvailStatusHelper.read (_input);
            handleAvailComplete (availStatus);
            // handleAvailComplete returns nothing, so the reply carries no body.
            _output = handler.createReply ();
        }
        catch (ConnectToServiceFailed ex)
        {
            _output = handler.createExceptionReply ();
            ConnectToServiceFailedHelper.write (_output, ex);
        }
        catch (OperationFailed ex)
        {
            _output = handler.createExceptionReply ();
            OperationFailedHelper.write (_output, ex);
        }
        return _output;
    }

}
