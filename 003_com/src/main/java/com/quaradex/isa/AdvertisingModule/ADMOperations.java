package com.quaradex.isa.AdvertisingModule;

import com.quaradex.isa.AdvertisingModule.ADMPackage.AdsNotFound;
import com.quaradex.isa.PlaylistModule.OperationFailed;
import com.quaradex.isa.PlaylistModule.PlaylistManagerPackage.ConnectToServiceFailed;
import com.quaradex.isa.PlaylistModule.Segment;

/**
 * Operations of the advertising module, shared by the servant skeleton, the tie and the client
 * stub.
 */
public interface ADMOperations
{

    /**
     * Error codes. These values must stay equal to those in ADM.
     */
    public final static int CONTENT_DOES_NOT_EXIST = 1;

    /** This constant is returned if processing of the request has failed.
     */
    public final static int PROVISIONING_FAILURE = 2;

    /** This constant is returned for any other error types.
     */
    public final static int UNKNOWN = 3;

    /** Fetches the list of ad segments for an ad request.
     @param request The AdRequest structure.
     @return SegmentList.  The list of ad segments.
     @throws AdsNotFound Indicates no ads were found for the request.
     @throws ConnectToServiceFailed Indicates that communication to the source system was not possible.
     @throws OperationFailed Indicates that the operation failed for some other reason.
    */

    public Segment[] getAds(AdRequest request)
          throws AdsNotFound, ConnectToServiceFailed, OperationFailed;
    /** Reports the outcome of an avail block: the segments that failed to stream and
              *     any trick-mode event that occurred.
              *
              * \param [in] availStatus the status of avails in this avail block
              */
             public void handleAvailComplete(AvailStatus availStatus)
                throws ConnectToServiceFailed, OperationFailed;
}
