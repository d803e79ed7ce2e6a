/*
 * Runs as a background thread that periodically purges expired purchases through the oracle
 * persistence backend. Every interval seconds, once PurchaseServer.m_factory has been set, it asks
 * the store for ids older than lifetime seconds. Each of those ids is dropped from the factory's
 * servant table and active object map, and then its stored record is deleted.
 */
package com.quaradex.isa.PurchaseModule;

import com.evtario.LogModule.N2BB_LogClient;

import java.util.Vector;

public class PurchaseReaper extends Thread {
    int lifetime = 0;
    int interval = 0;
    PurchaseOPOra opo;
    private static final String myClass="PurchaseReaper";

    public PurchaseReaper(PurchaseOPOra p, int lt, int iv) {
        lifetime = lt;
        interval = iv;
        opo      = p;
    }

    @Override
    public void run() {
  String myMethod = "run";
        while (true)
        {
            try
      {
    // interval is in seconds; an interrupt is ignored, so the loop simply starts the next pass
    // early.
    sleep(interval*1000);
      } catch ( InterruptedException ex ) {}
            // m_factory is set by PurchaseServer.run, and passes before that do nothing.
            if (PurchaseServer.m_factory != null)
      {
  long time = System.currentTimeMillis();
  // Cutoff in epoch seconds: at time 5,000,000 ms with lifetime 600, killat is 5000 - 600 = 4400.
  long killat = (long) ( (time / 1000) - lifetime);
                N2BB_LogClient.instance().debug(myClass, myMethod,
      "Reaper running at " + time + " Deleting < " + killat + " lifetime : " + lifetime);
  Vector v = opo.expireAged (killat);
  for (int i = 0; i < v.size(); i++) {
      String s = (String) v.get(i);
                  N2BB_LogClient.instance().debug(myClass, myMethod,
                      "Eligible for deletion : " + s);
      try
      {
          PurchaseServer.m_factory.removeServant(s);
          PurchaseServer.m_factory.removeFromAOM(s);
      }
      catch (Exception ex)
      {
                    N2BB_LogClient.instance().logStackTrace(myClass, myMethod, "An exception was thrown in the destroy thread.", ex, 3);
      }
      // Runs even when servant removal threw, so the stored record is deleted either way.
      opo.DeleteObject (s.getBytes());
  }
      }
        }
    }
}
