/*
 * Runs a standalone consumer that subscribes to ISA/TrickModeEvent structured events on the
 * notification channel named StreamChannel. main starts the ORB, looks up the channel, adds a type
 * filter to the channel's default consumer admin, obtains a structured push proxy supplier and
 * connects a TrickModeConsumer_new servant to it. It then activates the root POA manager and
 * blocks in orb.run so pushed events can be delivered. A failed channel lookup or proxy request
 * ends the process with exit code 1.
 */
package com.quaradex.isa.TrickModeConsumerModule;

import com.evtario.LogModule.N2BB_LogClient;
import com.quaradex.isa.ServerModule.ServantBase_impl;
import com.quaradex.isa.ServerModule.ServantFactory_impl;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.ORB;
import org.omg.CosNotification.EventType;
import org.omg.CosNotifyChannelAdmin.AdminLimitExceeded;
import org.omg.CosNotifyChannelAdmin.ClientType;
import org.omg.CosNotifyChannelAdmin.ConsumerAdmin;
import org.omg.CosNotifyChannelAdmin.EventChannel;
import org.omg.CosNotifyChannelAdmin.InterFilterGroupOperator;
import org.omg.CosNotifyChannelAdmin.ProxySupplier;
import org.omg.CosNotifyChannelAdmin.StructuredProxyPushSupplier;
import org.omg.CosNotifyChannelAdmin.StructuredProxyPushSupplierHelper;
import org.omg.CosNotifyComm.StructuredPushConsumer;
import org.omg.CosNotifyFilter.ConstraintExp;
import org.omg.CosNotifyFilter.Filter;
import org.omg.CosNotifyFilter.FilterFactory;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;

/**
 * Consumes the trick mode events published by other server modules on the
 * notification service's "StreamChannel" event channel.
 */
public class TrickModeConsumerServer {
	/**
	 * Set once in main and used by the finally block to shut the ORB down after orb.run returns.
	 */
	private static ORB orb;
	private static final String myClass="TrickModeConsumer";
	private static final String componentName="TrickMode";


	public static void main(String[] args)
		{
			String myMethod="main";
			String sMsg=null;

			try {
				    // The log client is named "TRICKMODE" here, ahead of every later logging call
				    // in main.
				    N2BB_LogClient.instance("TRICKMODE");

					//---------------- INSTANTIATE ORB and POA-----------------------------------
					N2BB_LogClient.instance().logMessage(myClass,myMethod,"Initializing orb",9);
					orb = ServantBase_impl.orb_main(args);

					//----------------------------------------------------------------------//
					//  Get a reference to the robust notification service's named channel  //
					//----------------------------------------------------------------------//
					org.omg.CORBA.Object obj = null;
					EventChannel channel = null;
					String channelName = "StreamChannel";

					try {
						// Nothing else can proceed without the channel, so any lookup failure is
						// logged and the process exits with status 1.
						channel =	ServantFactory_impl.getNotifyChannel(channelName);
					} catch (Exception ex) {
							N2BB_LogClient.instance().error(myClass,myMethod,
								"can't resolve `" + channelName + "'");
							System.exit(1);
					}

					//--------------------------------------------------------------
					// Set consumer admin params
					//--------------------------------------------------------------
					InterFilterGroupOperator ifgop =InterFilterGroupOperator.AND_OP ;

					IntHolder proxyIdHolder = new IntHolder(0);
					ConsumerAdmin consumerAdmin = channel.default_consumer_admin();
					System.out.println("Got <"+channelName+"> reference from NotificationService and got the ConsumerAdmin on the channel!!!" );
					//--------------------------------------------------------------
					// Add filter for ISA/TrickModeEvent events
					//--------------------------------------------------------------
					FilterFactory ff = channel.default_filter_factory();
					ConstraintExp[] cons = new ConstraintExp[1];

					EventType evtType = new EventType();
						evtType.domain_name = "ISA" ;
						evtType.type_name = "TrickModeEvent" ;
					EventType[] evtTypes = new EventType[1] ;
					evtTypes[0] = evtType ;
					ConstraintExp conExp = new ConstraintExp();
					conExp.event_types = evtTypes;
					// With an empty constraint expression the constraint matches on the event type
					// alone, so only events of domain ISA and type TrickModeEvent pass the admin's
					// filter.
					conExp.constraint_expr = "";
					cons[0] = conExp;

						N2BB_LogClient.instance().debug(myClass,myMethod,"Adding Filter");
						try {
								Filter filter = ff.create_filter("EXTENDED_TCL");
								filter.add_constraints(cons);
								consumerAdmin.add_filter(filter);
						}catch (Exception ex) {
							// A failure here is logged but is not fatal: the consumer is still
							// connected, only without this filter on the admin.
							String errMsg = "Caught Exception while adding filter to consumerAdmin: " + ex.toString();
							N2BB_LogClient.instance().error(myClass, myMethod, errMsg);
						}

					POA poa = POAHelper.narrow(orb.resolve_initial_references("RootPOA"));
					// _this(orb) activates the servant on the ORB's root POA and returns the
					// object reference that the proxy supplier will push to.
					StructuredPushConsumer structuredPushConsumer = new TrickModeConsumer_new()._this(orb);
					ClientType clientType = ClientType.STRUCTURED_EVENT;
					IntHolder proxyId = new IntHolder();

					// Get the notification's proxy supplier
					ProxySupplier proxySupplier = null;
					try {
						// The STRUCTURED_EVENT client type asks for a proxy that pushes
						// StructuredEvent values, and proxyId receives that proxy's id within the
						// admin.
						proxySupplier = consumerAdmin.obtain_notification_push_supplier(clientType,proxyId);
					}catch(AdminLimitExceeded e) {
						N2BB_LogClient.instance().logStackTrace(myClass,myMethod,e.toString(),e,3);
						System.exit(1);
					}

					// narrow to the structured supplier and then connect the consumer:
					StructuredProxyPushSupplier proxyPushSupplier = StructuredProxyPushSupplierHelper.narrow(proxySupplier);
					proxyPushSupplier.connect_structured_push_consumer(structuredPushConsumer);


					System.out.println(
						"Got the proxy supplier and connected the consumer...now activating the POAManager......");
					// Requests are held until the POA manager is active, so activation comes after
					// connecting and before orb.run, which blocks the main thread while the ORB
					// serves incoming pushes.
					poa.the_POAManager().activate();
					N2BB_LogClient.instance().logMessage(myClass,myMethod,"Run the orb",9);
					orb.run();

			}catch (Exception e)
				{
					N2BB_LogClient.instance().logMessage(myClass,myMethod,e.toString(),3);
					System.exit(1);
				}

			finally {
					// Reached when orb.run returns; on the error paths System.exit ends the JVM
					// before this block can run.
					if (orb != null) {
							orb.shutdown(false);
							orb.destroy();
					}
			}
		} //main
}//class
