/*
 * PortableServer servant locator that supplies Customer servants per request: preinvoke reads the
 * Customer_impl for the request's object id from the CustomerPersist store given to the
 * constructor, and postinvoke only writes debug output. findServant performs the same lookup by
 * string id, and both paths turn a read error or a missing record into OBJECT_NOT_EXIST.
 */
package com.quaradex.isa.CustomerModule;

import com.evtario.LogModule.N2BB_LogClient;
import com.evtario.bms.debug.n2bbDebug;

import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.PortableServer.ForwardRequest;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;
import org.omg.PortableServer.ServantLocatorPOA;
import org.omg.PortableServer.ServantLocatorPackage.CookieHolder;

class CustomerLocator extends ServantLocatorPOA {

	private CustomerPersist ps_ = null;
	private CustomerFactory_impl customerFactoryI;
	private POA factoryPOA;
	private static final String myClass = "CustomerLocator";

	public CustomerLocator(CustomerPersist ps) {

		if (n2bbDebug.enabled()) {
			n2bbDebug.println("CustomerLocator constructor");
		}

		ps_ = ps;

	}

	/**
	 * Records the factory servant and the POA it is served from.
	 */
	public void setFactory(CustomerFactory_impl customerFactory_,
			POA factoryPOA_) {
		customerFactoryI = customerFactory_;
		factoryPOA = factoryPOA_;
	}

	/**
	 * Each call reads the object again from the store instead of reusing an earlier servant;
	 * synchronized keeps preinvoke and postinvoke calls on this locator from running at the same
	 * time.
	 */
	public synchronized Servant preinvoke(byte[] oid, POA adapter,
			String operation, CookieHolder the_cookie) throws ForwardRequest {

		String myMethod = "preinvoke";
		// The oid bytes are decoded with the platform default charset; the string is used only for
		// debug output.
		String oidStr = new String(oid);

		if (n2bbDebug.enabled()) {
			n2bbDebug.println(
					"********************************************************");
			n2bbDebug.println(" ** ServantLocator - preinvoke called");
			n2bbDebug.println("         Operation " + operation);
			n2bbDebug.println("         adapter   " + adapter.the_name());
			n2bbDebug.println("         oid       " + oidStr);
		}

		Customer_impl customerI = null;

		try {
			customerI = ps_.ReadObject(oid);
		} catch (Exception ex) {
			N2BB_LogClient.instance().logStackTrace(myClass, myMethod,
					"Caught exception Reading object", ex, 3);
			// Any read failure is reported to the caller as OBJECT_NOT_EXIST.
			throw new OBJECT_NOT_EXIST();
		}
		if (customerI == null) {
			throw new OBJECT_NOT_EXIST();
		}
		// The cookie holder is left untouched, so postinvoke receives whatever value it already
		// held.
		return customerI;
	}

	public synchronized void postinvoke(byte[] oid, POA adapter,
			String operation, Object the_cookie, Servant the_servant) {

		String oidStr = new String(oid);

		if (n2bbDebug.enabled()) {
			n2bbDebug.println(" ** ServantLocator - postinvoke called");
			n2bbDebug.println("         Operation " + operation);
			n2bbDebug.println("         adapter   " + adapter.the_name());
			n2bbDebug.println("         oid       " + oidStr);
		}

	}

	/**
	 * Not synchronized, unlike preinvoke, so it can run concurrently with request dispatch.
	 */
	public Customer_impl findServant(String oidStr) {

		String myMethod = "findServant";
		Customer_impl customerI = null;

		try {
			// getBytes uses the default charset, the counterpart of the new String(oid) decoding
			// applied when the store binds the id.
			customerI = ps_.ReadObject(oidStr.getBytes());

		} catch (Exception ex) {
			N2BB_LogClient.instance().logStackTrace(myClass, myMethod,
					"Caught exception Reading object", ex, 3);
			throw new OBJECT_NOT_EXIST();
		}

		if (customerI == null) {
			throw new OBJECT_NOT_EXIST();
		}
		return customerI;
	}

}
