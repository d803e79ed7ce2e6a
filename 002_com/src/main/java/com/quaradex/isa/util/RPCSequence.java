/*
 * Hands out process-wide sequence numbers from a synchronized static counter.
 */
package com.quaradex.isa.util;

public class RPCSequence 
{
	
	private static int sequenceNumber = 0;
	public static synchronized int returnSequenceNumber()
	{
		
		// Resetting before the increment means Integer.MAX_VALUE is never returned: after
		// MAX_VALUE-1 comes 0.
		if(sequenceNumber == Integer.MAX_VALUE)
			sequenceNumber = 0;
		return(sequenceNumber++);
		
	}
	
}
