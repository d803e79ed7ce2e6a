/*
 * Hands out sequence numbers from 0 upward, wrapping back to 0.
 */
package com.n2b.util;

public class IsaConfig {

   private static int sequenceNumber=0;

   public static synchronized int returnSequenceNumber()
   {
      // Resetting first means MAX_VALUE itself is never returned.
      if (sequenceNumber==Integer.MAX_VALUE) {
         sequenceNumber=0;
      }
      return sequenceNumber++;
   }
}
