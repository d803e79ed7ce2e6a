package com.quaradex.isa.persistence;

import org.omg.CORBA.ORB;

import com.quaradex.isa.ServerModule.ServantBase_impl;
import com.quaradex.isa.ServiceGatewayModule.ServiceGatewayHelper;

/**
 * Plays the session side of the service gateway, as its callers outside this build do: "ior" prints the IOR of the
 * MOD service bound in the naming service, "detach SESSION" detaches a session from the gateway and prints the
 * outcome.
 */
public class ServiceGatewayCalls
{
    public static void main(String[] args) throws Exception
    {
        ORB orb = ServantBase_impl.orb_main(new String[0]);
        // args[0] picks the action; "detach" also needs args[1], the session name.
        if (args[0].equals("ior"))
            System.out.println(orb.object_to_string(ServantBase_impl.getFactoryObject(new String[] {"Services", "MODService"})));
        else
        {
            // A failed detach is printed instead of thrown. The caller checks the output and the
            // gateway log rather than the exit status.
            try
            {
                ServiceGatewayHelper.narrow(ServantBase_impl.getFactoryObject(new String[] {"ServiceGateways", "BMSsvcgateway"}))
                    .detach(args[1]);
                System.out.println("detached " + args[1]);
            }
            catch (Exception e)
            {
                System.out.println("detach " + args[1] + ": " + e);
            }
        }
        // System.exit ends the JVM whatever threads the ORB left.
        orb.shutdown(false);
        System.exit(0);
    }
}
