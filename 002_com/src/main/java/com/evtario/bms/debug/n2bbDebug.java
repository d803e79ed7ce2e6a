/*
 * Gates log output on the "debug" system property; print and println both pass the string, with
 * two empty leading arguments, to N2BB_LogClient.
 */
package com.evtario.bms.debug;

import com.evtario.LogModule.N2BB_LogClient;

public final class n2bbDebug {
   
   /**
    * Read once at class load; Boolean.getBoolean is true only when the property equals "true",
    * ignoring case.
    */
   private static final boolean _debugEnabled=Boolean.getBoolean("debug");
   
   public final static boolean enabled () {
      return _debugEnabled;
   }
   
   public final static void println(String str) {
      if (enabled()) {
         N2BB_LogClient.instance().logMessage("","",str);
      }
   }
   
   public final static void print(String str) {
      if (enabled()) {
         N2BB_LogClient.instance().logMessage("","",str);
      }
   }
   
   
}
