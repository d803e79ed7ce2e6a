/*
 * Receives structured events from a notification channel and removes servants reported as
 * destroyed from the factory it was built with. Only events whose type name is
 * "OperationalStateChange" are examined; for these, the filterable properties "servantIOR" and
 * "theOperationalState" are read. If the state equals os_Destroyed, the IOR string is turned into
 * a ServantBase reference and passed to removeServant, and any exception that call declares is
 * ignored. Disconnect and subscription-change notices do nothing.
 */
package com.quaradex.isa.ServerModule;

import org.omg.CORBA.ORB;
import org.omg.CosNotification.EventType;
import org.omg.CosNotification.Property;
import org.omg.CosNotification.StructuredEvent;
import org.omg.CosNotifyComm.StructuredPushConsumerPOA;

/********************************************************************************************
 * This class accepts structured events and removes servants reported as destroyed
 * from the servant factory.
 *
 *********************************************************************************************/

class ServantFactoryStructuredPushConsumer_impl extends StructuredPushConsumerPOA
{
    //------------------------------------------------------------------------------------------
    //    Data Members
    //------------------------------------------------------------------------------------------
    private ORB orb_;
    /**
     * Factory from which servants reported as destroyed are removed.
     */
    private ServantFactory_impl servantFactory_;
    
    
    //------------------------------------------------------------------------------------------
    //    Constructor
    //------------------------------------------------------------------------------------------
    ServantFactoryStructuredPushConsumer_impl(ORB orb, ServantFactory_impl servantFactory)
    {
        orb_ = orb;
        servantFactory_ = servantFactory;
    }
    
    
    //------------------------------------------------------------------------------------------
    //    Public Methods
    //------------------------------------------------------------------------------------------
    public void  push_structured_event(StructuredEvent strEvt)
    {
        // Events of any other type are dropped without inspection.
        String eventName;
        String eventType;
        eventName = strEvt.header.fixed_header.event_name;
        eventType = strEvt.header.fixed_header.event_type.type_name;
        
        //-----------------------------------------------------------
        // Handle operational state change events
        //-----------------------------------------------------------
        if ( eventType.compareTo("OperationalStateChange") == 0 )
        {
            Property fData[] = strEvt.filterable_data;
            int numItems = fData.length;
            
            // These defaults mean an event without a state property leaves newOperState at -1 and
            // removes nothing.
            String servantIOR = "";
            int newOperState = -1;
            
            for (int j=0; j<numItems; j++)
            {
                Property fItem = fData[j];
                // If a property name repeats, the later value replaces the earlier one.
                if ( fItem.name.compareTo("servantIOR") == 0)
                {
                    servantIOR = fItem.value.extract_string();
                }
                else if ( fItem.name.compareTo("theOperationalState") == 0)
                {
                    // extract_long returns a Java int, which is compared with the enum's int value
                    // below.
                    newOperState = fItem.value.extract_long();
                }
            }
                // remove destroyed servants from factory
            if (newOperState == OperationalState.os_Destroyed.value())
            {
                // The IOR string is turned back into an object reference via the ORB and narrowed
                // to ServantBase before removal.
                org.omg.CORBA.Object obj = orb_.string_to_object(servantIOR);
                ServantBase sb = ServantBaseHelper.narrow(obj);
                try
                {
                    // ServantNotFound, OutOfService and UnspecifiedException are all ignored, so a
                    // servant already removed causes no error to the channel.
                    servantFactory_.removeServant(sb);
                }
                catch (ServantNotFound snf) {}
                catch (OutOfService oos) {}
                catch (UnspecifiedException us) {}
            }
        }
    }
    
    //---------------------------------------------------------------------------
    public void  disconnect_structured_push_consumer()
    {
    }
    
    //---------------------------------------------------------------------------
    public void  offer_change(EventType[] added, EventType[] removed)
    {
    }
    
    
}
