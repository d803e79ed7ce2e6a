package com.quaradex.isa.persistence;

import org.omg.CORBA.ORB;

import com.quaradex.isa.PurchaseModule.Purchase;
import com.quaradex.isa.PurchaseModule.PurchaseFactoryHelper;
import com.quaradex.isa.PurchaseModule.PurchaseHelper;
import com.quaradex.isa.ServerModule.ServantBase_impl;

/**
 * Finds a purchase on the purchase factory and prints what it holds, or destroys it (second arg "destroy"), as the
 * purchase server's callers outside this build do. Args: purchase [destroy].
 */
public class PurchaseLookup
{
    public static void main(String[] args) throws Exception
    {
        // No ORB arguments: naming references and settings come from the system properties that
        // Programs passes.
        ORB orb = ServantBase_impl.orb_main(new String[0]);
        // args[0], the purchase name, is required.
        Purchase purchase = PurchaseHelper.narrow(PurchaseFactoryHelper.narrow(
            ServantBase_impl.getFactoryObject(new String[] {"Factories", "PurchaseFactory"})).find(args[0]));
        if (args.length > 1 && args[1].equals("destroy"))
        {
            purchase.destroy();
            System.out.println("destroyed " + args[0]);
        }
        else
        {
            System.out.println(purchase.name() + ": admin state " + purchase.getAdminState().value() + ", customer "
                + purchase.theCustomer().name());
        }
        // System.exit ends the JVM whatever threads the ORB left. Programs.run would otherwise
        // wait up to 90 seconds.
        orb.shutdown(false);
        System.exit(0);
    }
}
