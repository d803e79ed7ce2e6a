/*
 * Builds CORBA Notification Service structured events that report a servant's state changes. Each
 * static method follows the same recipe using the caller's ORB. The event type has domain "ISA"
 * and a per-method type name, the caller's eventName becomes the fixed header's event name, and
 * the variable header is empty. Filterable data always begins with timeStamp and servantIOR,
 * followed by any method-specific properties. The methods share no state, so calls may come in any
 * order.
 */
package com.quaradex.isa.util;

import com.quaradex.isa.ServerModule.AdministrativeState;
import com.quaradex.isa.ServerModule.OperationalState;

import java.util.ArrayList;
import java.util.Iterator;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CosNotification.EventHeader;
import org.omg.CosNotification.EventType;
import org.omg.CosNotification.FixedEventHeader;
import org.omg.CosNotification.Property;
import org.omg.CosNotification.StructuredEvent;



public class  NotificationEvent 
{

	
	// This method will populate an ANY with the
	//servantIOR and also formulate the operationalStateChange
	//event specifier to be entered into the returned structured event
		
	public static StructuredEvent returnOperEventStruct(ORB orb,String strRef,String eventName,OperationalState operState)
	{
		
		// The timestamp is wall-clock milliseconds stored as an IDL long long, so consumers must
		// read it with extract_longlong.
		Any tAny = orb.create_any();
		tAny.insert_longlong(System.currentTimeMillis());
		Any sAny = orb.create_any();
		sAny.insert_string(strRef);
		Any stateAny = orb.create_any();
		// The state travels as the enum's integer value(), not its name, so sender and receiver
		// must share the same IDL enum ordering.
		stateAny.insert_long(operState.value());
		
		StructuredEvent newEvt = new StructuredEvent();
		EventType evtType = new EventType("ISA","OperationalStateChange");
		FixedEventHeader fixed = new FixedEventHeader(evtType,eventName);
		// No optional header properties are sent; only the fixed header identifies the event.
		Property[] varHeader = new Property[0];
		newEvt.header = new EventHeader(fixed,varHeader);
		
		Property[] fData = new Property[3];
		fData[0] = new Property("timeStamp",tAny);
		fData[1] = new Property("servantIOR",sAny);
		fData[2] = new Property("theOperationalState",stateAny);
		
		newEvt.filterable_data = fData;
		// The body is an empty Any; every value sits in filterable_data, which notification
		// filters can evaluate.
		newEvt.remainder_of_body = orb.create_any();
		return(newEvt);
	}
	
	/**
	 * Same layout as the operational event, with type AdministrativeStateChange and the state
	 * stored under theAdministrativeState.
	 */
	public static StructuredEvent returnAdminEventStruct(ORB orb,String strRef,String eventName,AdministrativeState adminState)
	{
		
		Any tAny = orb.create_any();
		tAny.insert_longlong(System.currentTimeMillis());
		Any sAny = orb.create_any();
		sAny.insert_string(strRef);
		Any stateAny = orb.create_any();
		stateAny.insert_long(adminState.value());
		
		StructuredEvent newEvt = new StructuredEvent();
		EventType evtType = new EventType("ISA","AdministrativeStateChange");
		FixedEventHeader fixed = new FixedEventHeader(evtType,eventName);
		Property[] varHeader = new Property[0];
		newEvt.header = new EventHeader(fixed,varHeader);
		
		Property[] fData = new Property[3];
		fData[0] = new Property("timeStamp",tAny);
		fData[1] = new Property("servantIOR",sAny);
		fData[2] = new Property("theAdministrativeState",stateAny);
		
		newEvt.filterable_data = fData;
		newEvt.remainder_of_body = orb.create_any();
		return(newEvt);
	}
	
	
	/**
	 * Provisioning events carry only the two common properties; no state value is added.
	 */
	public static StructuredEvent returnProvisionEventStruct(ORB orb,String strRef,String eventName)
	{
		
		Any tAny = orb.create_any();
		tAny.insert_longlong(System.currentTimeMillis());
		Any sAny = orb.create_any();
		sAny.insert_string(strRef);
		
		StructuredEvent newEvt = new StructuredEvent();
		EventType evtType = new EventType("ISA","ProvisioningStateChange");
		FixedEventHeader fixed = new FixedEventHeader(evtType,eventName);
		Property[] varHeader = new Property[0];
		newEvt.header = new EventHeader(fixed,varHeader);
		
		Property[] fData = new Property[2];
		fData[0] = new Property("timeStamp",tAny);
		fData[1] = new Property("servantIOR",sAny);
		newEvt.filterable_data = fData;
		newEvt.remainder_of_body = orb.create_any();
		return(newEvt);
	}
	
	/**
	 * Shares the ProvisioningStateChange type with returnProvisionEventStruct, but appends
	 * caller-supplied properties after the two common ones.
	 */
	public static StructuredEvent returnPackageProvisionEventStruct(ORB orb,String strRef,String eventName,ArrayList<Property> propList)
	{
		
		Any tAny = orb.create_any();
		tAny.insert_longlong(System.currentTimeMillis());
		Any sAny = orb.create_any();
		sAny.insert_string(strRef);
		
		StructuredEvent newEvt = new StructuredEvent();
		EventType evtType = new EventType("ISA","ProvisioningStateChange");
		FixedEventHeader fixed = new FixedEventHeader(evtType,eventName);
		Property[] varHeader = new Property[0];
		newEvt.header = new EventHeader(fixed,varHeader);
		
		int propLen = 0;
		if (propList != null) {
			propLen = propList.size();
		}
		
		// Example: a list of three properties gives an array of five, with the list's entries at
		// indices 2 to 4 in iteration order; a null list gives just the two common entries.
		Property[] fData = new Property[2 + propLen];
		fData[0] = new Property("timeStamp",tAny);
		fData[1] = new Property("servantIOR",sAny);
		
		int i=2;
		if (propList != null) 
		{
			Iterator<Property> iter = propList.iterator();
			while(iter.hasNext()) 
			{
				// The Property objects are placed in the array by reference, so the event and the
				// caller's list hold the same instances.
				fData[i++] = iter.next();
			}
		}
		newEvt.filterable_data = fData;
		newEvt.remainder_of_body = orb.create_any();
		return(newEvt);
	}
	
	public static StructuredEvent returnTrickModeEventStruct(ORB orb,String strRef,String eventName,String trickMode)
	{
		
		Any tAny = orb.create_any();
		tAny.insert_longlong(System.currentTimeMillis());
		Any sAny = orb.create_any();
		sAny.insert_string(strRef);
		
		Any modeAny = orb.create_any();
		modeAny.insert_string(trickMode);
		
		StructuredEvent newEvt = new StructuredEvent();
		EventType evtType = new EventType("ISA","trickModeChangeEvent");
		FixedEventHeader fixed = new FixedEventHeader(evtType,eventName);
		Property[] varHeader = new Property[0];
		newEvt.header = new EventHeader(fixed,varHeader);
		
		Property[] fData = new Property[3];
		fData[0] = new Property("timeStamp",tAny);
		fData[1] = new Property("servantIOR",sAny);
		// The mode string is stored under a property named after the event type itself.
		fData[2] = new Property("trickModeChangeEvent",modeAny);
		
		newEvt.filterable_data = fData;
		newEvt.remainder_of_body = orb.create_any();
		return(newEvt);
	}
	
}
