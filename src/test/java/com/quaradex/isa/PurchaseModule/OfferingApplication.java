package com.quaradex.isa.PurchaseModule;

import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;

import com.quaradex.isa.ApplicationModule.Offering;
import com.quaradex.isa.ApplicationModule.OfferingHelper;
import com.quaradex.isa.CustomerModule.Customer;
import com.quaradex.isa.CustomerModule.CustomerFactoryHelper;
import com.quaradex.isa.CustomerModule.CustomerHelper;
import com.quaradex.isa.EquipmentModule.Equipment;
import com.quaradex.isa.EquipmentModule.TerminalFactoryHelper;
import com.quaradex.isa.EquipmentModule.TerminalHelper;
import com.quaradex.isa.ModApplicationModule.ModOffering_impl;
import com.quaradex.isa.ServerModule.AdministrativeState;
import com.quaradex.isa.ServerModule.ServantBase_impl;
import com.quaradex.isa.ServerModule.UnspecifiedException;

/**
 * Plays the video-on-demand application that makes a purchase, as the purchase server's callers outside this
 * build do: it serves an offering (the build's own ModOffering_impl), finds the customer and the terminal on their
 * factories, creates a purchase and provisions it for them. Args: customer terminal purchase inquiryUnits.
 * Prints "provisioned PURCHASE" or the refusal the purchase server answered.
 */
public class OfferingApplication
{
    public static void main(String[] args) throws Exception
    {
        // Passes no arguments to the ORB, so the four program arguments are never read as ORB
        // options.
        ORB orb = ServantBase_impl.orb_main(new String[0]);
        POA root = POAHelper.narrow(orb.resolve_initial_references("RootPOA"));
        // Activated before the offering is made a reference, so the purchase server's calls on the
        // offering are served while provision runs.
        root.the_POAManager().activate();
        Offering offering = OfferingHelper.narrow(root.servant_to_reference(new ModOffering_impl(orb, root, "MovieOffer")));

        Customer customer = CustomerHelper.narrow(CustomerFactoryHelper.narrow(
            ServantBase_impl.getFactoryObject(new String[] {"Factories", "CustomerFactory"})).find(args[0]));
        Equipment terminal = TerminalHelper.narrow(TerminalFactoryHelper.narrow(
            ServantBase_impl.getFactoryObject(new String[] {"Factories", "TerminalFactory"})).find(args[1]));
        Purchase purchase = PurchaseHelper.narrow(PurchaseFactoryHelper.narrow(
            ServantBase_impl.getFactoryObject(new String[] {"Factories", "PurchaseFactory"})).createServant(args[2]));
        try
        {
            // Long.parseLong runs before the remote call, so a non-numeric inquiryUnits throws
            // here and nothing is provisioned; fewer than four arguments fail earlier on the args
            // lookups.
            purchase.provision(offering, customer, AdministrativeState.as_InService, new Equipment[] {terminal},
                new PurchaseMetadata[0], PurchaseStatus.ps_Active, Long.parseLong(args[3]));
            System.out.println("provisioned " + purchase.name());
        }
        catch (PurchaseRejected e)
        {
            System.out.println("PurchaseRejected: " + e.message);
        }
        catch (UnspecifiedException e)
        {
            System.out.println("UnspecifiedException: " + e.message);
        }
        // shutdown(false) does not wait for pending requests; System.exit ends the remaining ORB
        // threads so the calling test sees the process finish.
        orb.shutdown(false);
        System.exit(0);
    }
}
