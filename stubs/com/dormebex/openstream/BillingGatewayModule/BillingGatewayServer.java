/*
 * STAND-IN for the billing gateway server (com.dormebex.openstream.BillingGatewayModule), which can't be had.
 * A plain CORBA server that binds a BillingGateway where the settings say (billinggateway/n2bb.bms.factoryNamingContext
 * and billinggateway/n2bb.bms.factoryName). It holds no customer or equipment records: every lookup answers
 * cbi_RecordNotFound and every purchase cbi_PurchaseDenied (not paid). Only a test's own call to addCustomer,
 * addEquipment or allowPurchases, on a gateway of its own making that it hands to serve, changes that.
 */
package com.dormebex.openstream.BillingGatewayModule;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StringHolder;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;

import com.evtario.SSModule.SClient;
import com.quaradex.isa.ServerModule.ServantBase_impl;

public class BillingGatewayServer extends BillingGatewayPOA
{
    private final Map<String, CBICustomerVO> customers = new HashMap<>();
    private final Map<String, CBIEquipmentVO> equipment = new HashMap<>();
    private final Set<String> purchases = new HashSet<>();
    private boolean purchasesAllowed = false;

    public synchronized void addCustomer(String customerName, CBICustomerVO customer)
    {
        customers.put(customerName, customer);
    }

    public synchronized void addEquipment(String equipmentName, CBIEquipmentVO eq)
    {
        equipment.put(equipmentName, eq);
    }

    public synchronized void allowPurchases(boolean allowed)
    {
        purchasesAllowed = allowed;
    }

    private static CBICustomerVO emptyCustomer()
    {
        CBICustomerVO vo = new CBICustomerVO();
        vo.equipmentIds = new String[0];
        vo.authorizations = new String[0];
        return vo;
    }

    public synchronized void getCustomerTrans(String customerName, CBICustomerVOHolder customer, CBIStatusHolder status,
        StringHolder reason)
    {
        CBICustomerVO vo = customers.get(customerName);
        customer.value = vo != null ? vo : emptyCustomer();
        status.value = vo != null ? CBIStatus.cbi_Success : CBIStatus.cbi_RecordNotFound;
        reason.value = vo != null ? "" : "customer " + customerName + " not found in billing";
    }

    public synchronized void getEquipmentTrans(String equipmentName, CBIEquipmentVOHolder eq, CBIStatusHolder status,
        StringHolder reason)
    {
        CBIEquipmentVO vo = equipment.get(equipmentName);
        eq.value = vo != null ? vo : new CBIEquipmentVO();
        status.value = vo != null ? CBIStatus.cbi_Success : CBIStatus.cbi_RecordNotFound;
        reason.value = vo != null ? "" : "equipment " + equipmentName + " not found in billing";
    }

    public synchronized void getAuthorizationsForCustomer(String customerName, AuthorizationListHolder auths,
        CBIStatusHolder status, StringHolder reason)
    {
        CBICustomerVO vo = customers.get(customerName);
        auths.value = vo != null ? vo.authorizations : new String[0];
        status.value = vo != null ? CBIStatus.cbi_Success : CBIStatus.cbi_RecordNotFound;
        reason.value = vo != null ? "" : "customer " + customerName + " not found in billing";
    }

    public synchronized void getAuthorizationsForTerminal(String terminalName, AuthorizationListHolder auths,
        CBIStatusHolder status, StringHolder reason)
    {
        CBIEquipmentVO eq = equipment.get(terminalName);
        CBICustomerVO vo = eq != null ? customers.get(eq.customerId) : null;
        auths.value = vo != null ? vo.authorizations : new String[0];
        status.value = vo != null ? CBIStatus.cbi_Success : CBIStatus.cbi_RecordNotFound;
        reason.value = vo != null ? "" : "terminal " + terminalName + " has no customer in billing";
    }

    public synchronized void createPurchaseTrans(CBIPurchaseVO purchase, CBIStatusHolder status, StringHolder reason)
    {
        if (!purchasesAllowed)
        {
            status.value = CBIStatus.cbi_PurchaseDenied;
            reason.value = "purchase " + purchase.purchaseName + " not paid";
        }
        else if (!purchases.add(purchase.purchaseName))
        {
            status.value = CBIStatus.cbi_RecordExists;
            reason.value = "purchase " + purchase.purchaseName + " already recorded";
        }
        else
        {
            status.value = CBIStatus.cbi_Success;
            reason.value = "";
        }
    }

    public static void main(String[] args) throws Exception
    {
        serve(new BillingGatewayServer(), args);
    }

    /** Binds the given gateway where the settings say and serves it until the ORB stops. */
    public static void serve(BillingGatewayServer gateway, String[] args) throws Exception
    {
        ORB orb = ServantBase_impl.orb_main(args);
        SClient settings = new SClient("", "billinggateway", orb);
        String context = settings.getString("n2bb.bms.factoryNamingContext");
        String name = settings.getString("n2bb.bms.factoryName");

        POA rootPOA = POAHelper.narrow(orb.resolve_initial_references("RootPOA"));
        rootPOA.the_POAManager().activate();
        org.omg.CORBA.Object ref = rootPOA.servant_to_reference(gateway);
        ServantBase_impl.setFactoryObject(new String[] {context, name}, ref);
        System.out.println("BillingGateway stand-in bound as " + context + "/" + name);
        orb.run();
    }
}
