/*
 * ADAPTER standing in for org.omg.PortableServer.ServantLocatorPOA, which the code's servant locators extend
 * and which JacORB's API does not hold: a local ServantLocator whose _this(ORB) is the locator itself, so
 * POA.set_servant_manager hands the calls on to the subclass's preinvoke and postinvoke.
 */
package org.omg.PortableServer;

public abstract class ServantLocatorPOA extends org.omg.CORBA.LocalObject implements ServantLocator
{
    public ServantLocator _this(org.omg.CORBA.ORB orb)
    {
        return this;
    }
}
