package com.quaradex.isa.AdModule;

import com.quaradex.isa.ServerModule.ServantBaseOperations;
import com.quaradex.isa.SessionModule.Session;

/**
*	The AdSelector chooses which ADIs are placed in each avail.
*/
public interface AdSelectorOperations extends ServantBaseOperations {
    /**
    *	For each avail, this function returns a list of ADI asset IDs
    *	to be placed in that avail.
    */
    AvailResponse[] fillAvails(Session session, long attendant_id, AvailRequest[] avail_requests) throws com.quaradex.isa.ServerModule.UnspecifiedException;
}
