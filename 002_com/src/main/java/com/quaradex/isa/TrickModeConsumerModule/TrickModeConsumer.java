/*
 * Runs as a standalone notification consumer. `main` gets the ORB and looks up "StreamChannel". It
 * filters the channel's default consumer admin down to two ISA event types, connects a servant of
 * this class as a structured push consumer, and then blocks in `orb.run`. The channel then calls
 * `push_structured_event` for each event. That method logs a message chosen by event type and,
 * based on the event name's ending, reads the servantIOR, trickModeChangeEvent and timeStamp
 * properties. The static `orb` is shared between `main` and the callback and is set before the
 * consumer is connected.
 */
package com.quaradex.isa.TrickModeConsumerModule;

import com.evtario.LogModule.N2BB_LogClient;
import com.quaradex.isa.ServerModule.ServantBase;
import com.quaradex.isa.ServerModule.ServantBaseHelper;
import com.quaradex.isa.ServerModule.ServantBase_impl;
import com.quaradex.isa.ServerModule.ServantFactory_impl;

import java.sql.Timestamp;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.ORB;
import org.omg.CORBA.ORBPackage.InvalidName;
import org.omg.CosNaming.NamingContext;
import org.omg.CosNaming.NamingContextHelper;
import org.omg.CosNotification.EventType;
import org.omg.CosNotification.Property;
import org.omg.CosNotification.StructuredEvent;
import org.omg.CosNotifyChannelAdmin.AdminLimitExceeded;
import org.omg.CosNotifyChannelAdmin.ClientType;
import org.omg.CosNotifyChannelAdmin.ConsumerAdmin;
import org.omg.CosNotifyChannelAdmin.EventChannel;
import org.omg.CosNotifyChannelAdmin.InterFilterGroupOperator;
import org.omg.CosNotifyChannelAdmin.ProxySupplier;
import org.omg.CosNotifyChannelAdmin.StructuredProxyPushSupplier;
import org.omg.CosNotifyChannelAdmin.StructuredProxyPushSupplierHelper;
import org.omg.CosNotifyComm.StructuredPushConsumer;
import org.omg.CosNotifyComm.StructuredPushConsumerPOA;
import org.omg.CosNotifyFilter.ConstraintExp;
import org.omg.CosNotifyFilter.Filter;
import org.omg.CosNotifyFilter.FilterFactory;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;

public class TrickModeConsumer extends StructuredPushConsumerPOA
{

    /**
     * Assigned in `main` before the push consumer is connected. The callback uses it to turn a
     * servant IOR back into a reference.
     */
    private static ORB orb;

    private static final String myClass = "TrickModeConsumer";
    private static final String componentName = "TrickMode";

    /**
     * main
     * @param args String[]
     */        
    public static void main(String[] args)
    {
        String myMethod="main";
        String sMsg = null;
    	
    	try
    	{
                
            N2BB_LogClient.instance( "TRICKMODE" );
                    
            N2BB_LogClient.instance().logMessage(myClass, myMethod, "Initialize orb", 9);
            orb = ServantBase_impl.orb_main(args);

            org.omg.CORBA.Object Naming_obj = null, obj = null;
            try
            {
                // Without a naming service `main` logs and returns before running the ORB.
                Naming_obj = orb.resolve_initial_references( "NameService" );
            }
            catch( InvalidName ex )
            {
                sMsg = "Cannot find the naming service." + ex.getMessage();
                N2BB_LogClient.instance().logMessage(myClass, myMethod, sMsg, 3 );
                return;
            }

            NamingContext rootContext = NamingContextHelper.narrow( Naming_obj );
       
        //set up stuff for notification service
                    
            //
            //  Look up the event channel
            //
            EventChannel channel = null;
            String channelName = "StreamChannel";
            try
            {
                // A failed lookup ends the process with exit status 1.
                channel = ServantFactory_impl.getNotifyChannel(channelName);
            }
            catch (Exception ex)
            {
                N2BB_LogClient.instance().logMessage(myClass, myMethod, "can\'t resolve `" + channelName + "\'", 9);
                System.exit(1);
            }
    
            InterFilterGroupOperator ifgop = InterFilterGroupOperator.AND_OP;
    
            IntHolder listID =  new IntHolder(0);
            // A filter added to the default admin applies to every proxy supplier obtained from
            // it, including the one created below.
            ConsumerAdmin consumerAdmin = channel.default_consumer_admin();

    
            //
            // filter only ProvisioningStateChange and trickModeChangeEvent
            // events from the ISA domain
            //
            FilterFactory ff = channel.default_filter_factory();
    
            // One constraint per event type. Under the Notification spec an event passes a filter
            // when any one constraint matches, and an empty `constraint_expr` counts as true. So
            // matching rests on domain "ISA" and type name alone.
            int numCons = 2;
            ConstraintExp[] cons = new ConstraintExp[numCons];
    
            for (int i=0; i < numCons; i++)
            {
                EventType evtType = new EventType();
                evtType.domain_name = "ISA";
    
                // Index 0 gets "ProvisioningStateChange" and index 1 gets "trickModeChangeEvent".
                if (i==0)
                    evtType.type_name = "ProvisioningStateChange";
                else
                    evtType.type_name = "trickModeChangeEvent";             
    
                EventType[] evtTypes = new EventType[1];
                evtTypes[0] = evtType;
                ConstraintExp conExp = new ConstraintExp();
                conExp.event_types = evtTypes;
                conExp.constraint_expr = "";
                
                cons[i] = conExp;               
            }
    
            N2BB_LogClient.instance().logMessage(myClass, myMethod, "Adding Filter", 3);     
            try
            {
                // If creating or attaching the filter fails, the error is only logged and the
                // consumer stays connected with no filter on the admin.
                Filter filter = ff.create_filter("EXTENDED_TCL");
                filter.add_constraints(cons);
                consumerAdmin.add_filter(filter);
            }
            catch(Exception e2)
            {
                String errMsg = "Caught Exception while adding filter to consumerAdmin: " + e2.toString();
                N2BB_LogClient.instance().logMessage(myClass, myMethod, errMsg, 3);        
            }
    
            POA poa = POAHelper.narrow(orb.resolve_initial_references("RootPOA"));
    
            // `_this(orb)` implicitly activates the servant on the root POA, whose default
            // policies allow implicit activation.
            StructuredPushConsumer structuredPushConsumer =  new TrickModeConsumer()._this(orb);
    
            ClientType clientType = ClientType.STRUCTURED_EVENT;
            IntHolder proxyId = new IntHolder(0);
            ProxySupplier proxySupplier = null;
            try
            {
                // On `AdminLimitExceeded` the error is logged and `proxySupplier` stays null.
                proxySupplier = consumerAdmin.obtain_notification_push_supplier(clientType, proxyId);
            }
            catch (AdminLimitExceeded e)
            {
                N2BB_LogClient.instance().logStackTrace(myClass, myMethod, e.toString(), e, 3);        
            }
    
            StructuredProxyPushSupplier proxyPushSupplier = StructuredProxyPushSupplierHelper.narrow(proxySupplier);
            // From here the channel may push events. Calls wait in the root POA manager until it
            // is activated on the next line.
            proxyPushSupplier.connect_structured_push_consumer(structuredPushConsumer);
    
            poa.the_POAManager().activate();
               
            N2BB_LogClient.instance().logMessage(myClass, myMethod, "Run the orb", 9);
            // Blocks for the rest of the process's life, serving channel callbacks.
            orb.run();
        }
        catch(Exception e)
        {
            // Any failure in setup is logged and `main` returns.
            N2BB_LogClient.instance().logMessage(myClass, myMethod, e.toString(), 3);
        }

    }//main

    /**
     * disconnect_structured_push_consumer
     *
     */
    public void disconnect_structured_push_consumer()
    {
        // Only logs; the consumer keeps no connection state to tear down.
        String myMethod="connect_structured_push_consumer";
        N2BB_LogClient.instance().logMessage(myClass, myMethod, "disconnect_structured_push_consumer invoked", 9);
    }


    /**
     * offer_change
     *
     * @param added EventType[]
     * @param removed EventType[]
     */

    public void offer_change(EventType[] added, EventType[] removed)
    {
        // Only logs; the filter set up in `main` is not changed.
        String myMethod="offer_change";
        N2BB_LogClient.instance().logMessage(myClass, myMethod, "offer_change invoked", 9);
    }


    /**
     * Logs each received event and reads its filterable data
     *
     * @param strEvt StructuredEvent
     */

    public void push_structured_event(StructuredEvent strEvt)
    {
        // The type name picks only the log text, while the name's suffix picks the processing. For
        // example, a "trickModeChangeEvent" named "x_destroy" takes the destroy branch.
        String myMethod="push_structured_event";


        try
        {
            String eventName = strEvt.header.fixed_header.event_name;
            String eventType = strEvt.header.fixed_header.event_type.type_name;
            String msg = "";
            if(eventType.compareTo("AdministrativeStateChange")==0)
                msg="Received the Administrative State Change Notification event - " + eventName;
            else if(eventType.compareTo("OperationalStateChange")==0)
                msg="Received the Operational State Change Notification event - " + eventName;
            else if(eventType.compareTo("ProvisioningStateChange")==0)
                msg="Received the Provisioning State Change Notification event - " + eventName;
            else if(eventType.compareTo("trickModeChangeEvent")==0)
                msg="Received the Trick Mode Change Notification event - " + eventName;
            else
                msg="Received the Notification event - " + eventName;

            N2BB_LogClient.instance().logMessage(myClass, myMethod,msg,9);

            // Suffix matching is case-sensitive. If several servantIOR properties appear, the last
            // one wins.
            if(eventName.endsWith("_destroy"))
            {
                N2BB_LogClient.instance().logMessage(myClass, myMethod,"destroyed detected", 9);
                //Process the "destroy" event
                Property[] fData = strEvt.filterable_data;
                int numItems = fData.length;
                String servantIOR = "";
                for(int j = 0;j < numItems;j++)
                {
                    Property fItem = fData[j];
                    if(fItem.name.compareTo("servantIOR") == 0)
                    {
                        servantIOR = fItem.value.extract_string();
                    }
                }//for 
            }
            else if(eventName.endsWith("Mode"))
            {
                // Taken for names ending in "Mode" that do not end in "_destroy".
                N2BB_LogClient.instance().logMessage(myClass, myMethod,"Trick Mode Event detected", 9);
                Property[] fData = strEvt.filterable_data;
                int numItems = fData.length;
                String servantIOR = "";
                String trickMode = "";
                long timeStamp = 0;
                String trickModeEvent = "";
                // Every property is checked against all three names, and the last match of each
                // wins. Missing properties leave "" or 0. `extract_string` and `extract_longlong`
                // raise a CORBA exception if the value holds another type.
                for(int j = 0;j < numItems;j++)
                {
                    Property fItem = fData[j];
                    if(fItem.name.compareTo("servantIOR") == 0)
                        servantIOR = fItem.value.extract_string();

                    if(fItem.name.compareTo("trickModeChangeEvent") == 0)
                        trickMode = fItem.value.extract_string();

                    if(fItem.name.compareTo("timeStamp") == 0)
                        timeStamp = fItem.value.extract_longlong();
                }

                // An empty `servantIOR` makes `string_to_object` fail, which lands in the catch at
                // the end.
                org.omg.CORBA.Object obj  = orb.string_to_object(servantIOR);
                ServantBase sb = ServantBaseHelper.narrow( obj );
                // A remote call to the servant. Its failure is also caught below.
                String sName = sb.name();

                N2BB_LogClient.instance().debug(myClass, myMethod, "Servant name is: " + sName + "\nTrickMode is: " + trickMode + "\ntimeStamp is: " + timeStamp);

                // Treats `timeStamp` as milliseconds since the epoch.
                Timestamp time = new Timestamp(timeStamp);
                
                N2BB_LogClient.instance().logMessage(myClass, myMethod,"Loading Driver", 9);
                N2BB_LogClient.instance().logMessage(myClass, myMethod,"Going Out of Scope", 9);
            }
            else
            {
                // Any name matching neither suffix comes here, and only its servantIOR is read.
                N2BB_LogClient.instance().logMessage(myClass, myMethod,"Unknown event", 9);
                Property[] fData = strEvt.filterable_data;
                    int numItems = fData.length;
                    String servantIOR = "";
                    for(int j = 0;j < numItems;j++)
                    {
                        Property fItem = fData[j];
                        if(fItem.name.compareTo("servantIOR") == 0)
                        {
                            servantIOR = fItem.value.extract_string();
                        }
                    }//for    
            }   // unknown event

    
        }catch(Exception e)
        {
            // Exceptions are logged and never returned to the channel, so one bad event does not
            // disconnect the consumer.
            N2BB_LogClient.instance().logStackTrace(myClass, myMethod, e.toString(), e, 9);
        }
        

    }//push_structured_event



}//class
