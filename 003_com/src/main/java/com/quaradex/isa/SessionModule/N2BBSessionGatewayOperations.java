/*
 * Declares the gateway's remote calls: session resource lookup and session listing, plus
 * statistics retrieval and reset, which can raise UnspecifiedException.
 */
package com.quaradex.isa.SessionModule;

public interface N2BBSessionGatewayOperations
	extends SessionGatewayOperations
{
	void getSessionResources (String mgtNetId)
				;
	SessionData[] listSessionDetails ()
				;
	StatData getStats ()
				throws com.quaradex.isa.ServerModule.UnspecifiedException;
	void resetStats ()
				throws com.quaradex.isa.ServerModule.UnspecifiedException;
	RawStatData[] getRawStats (int startIndex, int minDataToReturn)
				throws com.quaradex.isa.ServerModule.UnspecifiedException;
}
