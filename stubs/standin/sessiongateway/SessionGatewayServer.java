/*
 * STAND-IN for the session gateway (the N2BB session resource manager that sets up sessions on the network),
 * which the first commit calls but does not hold. It serves one N2BBSessionGateway that keeps sessions and the
 * resources added to them, as the SessionModule IDL describes, and counts its own setups and teardowns for the
 * statistics calls. It commands no network: resources are recorded and marked assigned as requested.
 * Bound in the naming service as Factories/N2BBSessionGateway (SessionExplorer, SessionDestroy),
 * Factories/SessionGateway (ServiceGatewayClient) and SessionGateways/N2BBSessionGateway (AssetExplorer,
 * checkSessionGatewayStatus). Start: bin/run standin.sessiongateway.SessionGatewayServer
 */
package standin.sessiongateway;

import com.quaradex.isa.ServerModule.ServantBase_impl;

import org.omg.CORBA.ORB;
import org.omg.CORBA.Policy;
import org.omg.PortableServer.IdAssignmentPolicyValue;
import org.omg.PortableServer.LifespanPolicyValue;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;
import org.omg.PortableServer.ServantRetentionPolicyValue;

public class SessionGatewayServer
{
    public static void main(String[] args) throws Exception
    {
        ORB orb = ServantBase_impl.orb_main(args);
        POA root = POAHelper.narrow(orb.resolve_initial_references("RootPOA"));
        Policy[] policies = {
            root.create_id_assignment_policy(IdAssignmentPolicyValue.USER_ID),
            root.create_lifespan_policy(LifespanPolicyValue.PERSISTENT),
            root.create_servant_retention_policy(ServantRetentionPolicyValue.RETAIN) };
        POA gatewayPOA = root.create_POA("SessionGatewayPOA", root.the_POAManager(), policies);
        POA sessionPOA = gatewayPOA.create_POA("SessionPOA", root.the_POAManager(), policies);
        POA resourcePOA = gatewayPOA.create_POA("ResourcePOA", root.the_POAManager(), policies);

        String name = "N2BBSessionGateway";
        GatewayServant gateway = new GatewayServant(orb, name, sessionPOA, resourcePOA);
        gatewayPOA.activate_object_with_id(name.getBytes(), gateway);
        org.omg.CORBA.Object ref = gatewayPOA.servant_to_reference(gateway);
        gateway.setRef(ref);
        root.the_POAManager().activate();

        ServantBase_impl.setFactoryObject(new String[] { "Factories", "N2BBSessionGateway" }, ref);
        ServantBase_impl.setFactoryObject(new String[] { "Factories", "SessionGateway" }, ref);
        ServantBase_impl.setFactoryObject(new String[] { "SessionGateways", "N2BBSessionGateway" }, ref);
        System.out.println("Session gateway stand-in ready: Factories/N2BBSessionGateway, Factories/SessionGateway,"
            + " SessionGateways/N2BBSessionGateway");
        orb.run();
    }
}
