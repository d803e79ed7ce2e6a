/*
 * ADAPTER standing in for org.omg.PortableServer.ServantLocatorPOA, which the code's servant locators extend
 * and which JacORB's API does not hold: a local ServantLocator whose _this(ORB) hands the calls on to the
 * subclass's preinvoke and postinvoke. A system exception thrown by preinvoke (OBJECT_NOT_EXIST for a name the
 * locator can't find), or OBJECT_NOT_EXIST for a null servant it returns, goes back to the caller through a
 * servant that raises it: JacORB 3.9 would otherwise call set_delegate(null) after preinvoke and drop the
 * request, leaving the caller waiting.
 */
package org.omg.PortableServer;

import org.omg.PortableServer.ServantLocatorPackage.CookieHolder;

public abstract class ServantLocatorPOA extends org.omg.CORBA.LocalObject implements ServantLocator
{
    /**
     * The orb argument is ignored and each call gives a new local adapter, unlike the JDK class,
     * which gives the reference from _this_object(orb).
     */
    public ServantLocator _this(org.omg.CORBA.ORB orb)
    {
        return new Adapter(this);
    }

    private static final class Adapter extends org.omg.CORBA.LocalObject implements ServantLocator
    {
        private final ServantLocatorPOA locator;

        Adapter(ServantLocatorPOA locator)
        {
            this.locator = locator;
        }

        public Servant preinvoke(byte[] oid, POA adapter, String operation, CookieHolder cookie) throws ForwardRequest
        {
            try
            {
                Servant servant = locator.preinvoke(oid, adapter, operation, cookie);
                return servant != null ? servant : new Raiser(new org.omg.CORBA.OBJECT_NOT_EXIST());
            }
            catch (org.omg.CORBA.SystemException e)
            {
                return new Raiser(e);
            }
        }

        public void postinvoke(byte[] oid, POA adapter, String operation, java.lang.Object cookie, Servant servant)
            throws ForwardRequest
        {
            if (!(servant instanceof Raiser))
                locator.postinvoke(oid, adapter, operation, cookie, servant);
        }
    }

    private static final class Raiser extends Servant implements org.omg.CORBA.portable.InvokeHandler
    {
        private final org.omg.CORBA.SystemException e;

        Raiser(org.omg.CORBA.SystemException e)
        {
            this.e = e;
        }

        public String[] _all_interfaces(POA poa, byte[] oid)
        {
            return new String[0];
        }

        public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream in,
            org.omg.CORBA.portable.ResponseHandler handler)
        {
            throw e;
        }
    }
}
