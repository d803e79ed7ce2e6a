/*
 * Receives structured events from a CORBA notification channel and acts only on provisioning state
 * changes. For a ProvisioningStateChange whose event name does not end in "_destroy", it finds the
 * servantIOR property in the filterable data and turns it into a ServantBase reference. If that
 * servant is in service, it asks the owning ModService_impl to create an offering named after the
 * servant. Administrative and operational state events are only logged, and any other event type
 * is ignored.
 */
package com.quaradex.isa.ModApplicationModule;

import com.evtario.LogModule.N2BB_LogClient;
import com.quaradex.isa.ServerModule.OperationalState;
import com.quaradex.isa.ServerModule.ServantBase;
import com.quaradex.isa.ServerModule.ServantBaseHelper;

import org.omg.CORBA.ORB;
import org.omg.CosNotification.EventType;
import org.omg.CosNotification.Property;
import org.omg.CosNotification.StructuredEvent;
import org.omg.CosNotifyComm.StructuredPushConsumerPOA;

class ModStructuredPushConsumer_impl extends StructuredPushConsumerPOA {


  /**
   * orb_ converts IOR strings carried in events into object references, and service_ receives the
   * createOffering calls.
   */
  private ORB orb_;
  private ModService_impl service_;

    private static final String myClass = "ModStructuredPushConsumer_impl";


  ModStructuredPushConsumer_impl(ORB orb,  ModService_impl service){
    orb_ = orb;
    service_ = service;
  }
  
  /**
   * Disconnect requests from the channel are accepted with no local cleanup.
   */
  public void disconnect_structured_push_consumer(){
    byte[] oid = null;

  }

  /**
   * Subscription changes are ignored, so the consumer's handling never depends on offered types.
   */
  public void offer_change(EventType[] added,
			 EventType[] removed){
  }

  public void push_structured_event(StructuredEvent strEvt) {

    String myMethod = "push_structured_event";

    String eventName = strEvt.header.fixed_header.event_name;
    N2BB_LogClient.instance().debug(myClass, myMethod, "Received the notification event - "+eventName+" !!!!!");
    String eventType = strEvt.header.fixed_header.event_type.type_name;

    // compareTo == 0 is an exact, case-sensitive match on the event type name.
    if(eventType.compareTo("AdministrativeStateChange") == 0){

    	N2BB_LogClient.instance().debug(myClass, myMethod, 
    			"Received the Administrative State Change Notification event - "+eventName);
    }
    else if(eventType.compareTo("OperationalStateChange") == 0){
    	N2BB_LogClient.instance().debug(myClass, myMethod, 
			"Received the Operational State Change Notification event - "+eventName);
    }
    else if(eventType.compareTo("ProvisioningStateChange") == 0){
    	N2BB_LogClient.instance().debug(myClass, myMethod, 
			"Received the Provisioning State Change Notification event - "+eventName);

      // Events whose name ends in "_destroy" are skipped, so offerings are only created for
      // servants that still exist.
      if((!eventName.endsWith("_destroy"))){
        int j;
        Property[] fData =  strEvt.filterable_data;
        int numItems = fData.length;
        Property fItem;
        String servantIOR = "";
        // Every property is scanned; if several are named servantIOR the last one wins, and if
        // none is, servantIOR stays an empty string.
        for(j=0; j<numItems; j++){
          fItem = fData[j];
          if(fItem.name.compareTo("servantIOR")==0){
            servantIOR = fItem.value.extract_string();
          }
        } //end for loop
        org.omg.CORBA.Object obj = orb_.string_to_object(servantIOR);

      try
      	{
      // narrow, getOpState and name are all remote calls, and any exception from them or from
      // createOffering is logged with no offering created.
      ServantBase sb = ServantBaseHelper.narrow(obj);
        if(sb.getOpState() == OperationalState.os_InService)
          {
	N2BB_LogClient.instance().debug(myClass, myMethod, 
				  sb.name()+"'s OperationalState = InService");
        // The offering is keyed by the servant's own reported name.
        String assetName = sb.name();

              //create an offering on the asset with the given name
              service_.createOffering(assetName);
          }// end of if(opstate == InService
          else
          {
	N2BB_LogClient.instance().debug(myClass, myMethod, 
				  sb.name()+"'s OperationalState is NOT InService");
            

          }
      	}catch(Exception e)
      	{
		N2BB_LogClient.instance().error(myClass, myMethod,eventName+"'s Exeption caught: " + e.getMessage());
      	} //end try catch
      } //end of if(!endswith(_destroy)
    } //end of if eventType
  }//end of push_structured_event
} // end of ModStructuredPushConsumer_impl class
