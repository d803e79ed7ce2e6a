/*
 * Supplies Terminal_impl servants to a POA on each request by reading them from a TerminalPersist
 * store, keyed by object id. preinvoke loads the servant for the incoming oid and turns a read
 * failure or missing record into OBJECT_NOT_EXIST for the caller. postinvoke only writes debug
 * output, so no servant is kept between requests. findServant performs the same load for an id
 * given as a string, and setFactory records a factory and its POA.
 */
package com.quaradex.isa.EquipmentModule;

import com.evtario.LogModule.N2BB_LogClient;
import com.evtario.SSModule.SClient;
import com.evtario.bms.debug.n2bbDebug;
import com.quaradex.isa.ServerModule.UnspecifiedException;

import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.PortableServer.ForwardRequest;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;
import org.omg.PortableServer.ServantLocatorPOA;
import org.omg.PortableServer.ServantLocatorPackage.CookieHolder;

class TerminalLocator
    extends ServantLocatorPOA
{
    /**
     * Store read on every request, set once by the constructor.
     */
    private TerminalPersist ps_ = null;

    private TerminalFactory_impl terminalFactoryI ;
    private POA factoryPOA;

    private static final String myClass = "TerminalLocator";

    public TerminalLocator(TerminalPersist ps, SClient _sClient)
    throws UnspecifiedException
    {
        if (n2bbDebug.enabled()) {
            n2bbDebug.println("TerminalLocator constructor");
        }
        this.ps_ = ps;
    }
    
    public void setFactory(TerminalFactory_impl terminalFactory_, POA factoryPOA_) {
       terminalFactoryI = terminalFactory_;
       factoryPOA = factoryPOA_;
    }
    
    
    /**
     * Synchronized like postinvoke, so on one locator instance only one of the two runs at a time
     * and store reads from requests are serialized.
     */
    public synchronized Servant  preinvoke(byte[] oid,
                                           POA adapter,
                                           String operation,
                                           CookieHolder the_cookie)
                                           throws ForwardRequest
    {
        final String myMethod = "preinvoke";
        // Decoded with the platform default charset and used only in the debug lines.
        String  oidStr = new String(oid);

        if (n2bbDebug.enabled()) {
            n2bbDebug.println("********************************************************");
            n2bbDebug.println(" ** ServantLocator - preinvoke called");
            n2bbDebug.println("         Operation " + operation);
            n2bbDebug.println("         adapter   " + adapter.the_name());
            n2bbDebug.println("         oid       " + oidStr);
        }

        Terminal_impl terminal = null;
        try
        {
            // The servant is read from the store on every request, and this class keeps no cache.
            terminal = this.ps_.ReadObject(oid);
        }
        catch (Exception ex)
        {
            N2BB_LogClient.instance().logStackTrace(myClass, myMethod, "Caught exception Reading object", ex,
            		3);
            // The cause is logged here, and the client sees only OBJECT_NOT_EXIST.
            throw new OBJECT_NOT_EXIST();
        }

        if (terminal == null)
        {
            throw new OBJECT_NOT_EXIST();
        }
        
        return terminal;
    }

    public synchronized void  postinvoke(byte[] oid,
                                         POA adapter,
                                         String operation,
                                         Object the_cookie,
                                         Servant the_servant)
    {
        // Only traces the call. No servant is saved or released, which matches the per-request
        // load in preinvoke.
        String oidStr = new String(oid);

        if (n2bbDebug.enabled()) {
            n2bbDebug.println(" ** ServantLocator - postinvoke called");
            n2bbDebug.println("         Operation " + operation);
            n2bbDebug.println("         adapter   " + adapter.the_name());
            n2bbDebug.println("         oid       " + oidStr);
        }

    }
    

    //find Servant
    public Terminal_impl findServant(String oidStr) 
    {
      // Encodes the string with the platform default charset before reading. Unlike preinvoke,
      // this method is not synchronized, so it can run while a request is being served.
      final String myMethod = "findServant";
      Terminal_impl terminalimpl = null;
      
      try
      {
          terminalimpl = this.ps_.ReadObject(oidStr.getBytes());
      }
      catch (Exception ex)
      {
          N2BB_LogClient.instance().logStackTrace(myClass, myMethod,
          		"Caught exception Reading object", ex, 3);
          throw new OBJECT_NOT_EXIST();
      }

      if (terminalimpl == null)
      {
          throw new OBJECT_NOT_EXIST();
      }
      
      return terminalimpl;
    
}
}
