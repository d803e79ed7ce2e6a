package com.quaradex.isa.CustomerModule;

import com.dormebex.openstream.BillingGatewayModule.BillingGatewayServer;
import com.dormebex.openstream.BillingGatewayModule.CBICustomerVO;
import com.dormebex.openstream.BillingGatewayModule.CBIEquipmentVO;

/** The billing stand-in, served with one customer c1 who has terminal t1 and an authorization for MovieOffer. */
public class BillingWithACustomer
{
    public static void main(String[] args) throws Exception
    {
        BillingGatewayServer billing = new BillingGatewayServer();
        billing.addCustomer("c1", new CBICustomerVO("Doe", "Jane", "Q", "1 Main St", "", "Town", "ST", "12345", "555-0100",
            "", 0, 100L, 500L, 1, 0, "", "", "", "R", "Y", new String[] {"t1"}, new String[] {"MovieOffer"}));
        billing.addEquipment("t1", new CBIEquipmentVO("Acme", "M1", "S1", "O1", "t1", "c1"));
        BillingGatewayServer.serve(billing, args);
    }
}
