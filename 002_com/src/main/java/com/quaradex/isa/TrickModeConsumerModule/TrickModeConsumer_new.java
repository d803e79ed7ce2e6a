/*
 * Implements the structured push consumer servant that receives trick mode events from the
 * channel's proxy supplier. It wraps each pushed event in an EventTask and adds it to a TaskQueue
 * built when the servant is created.
 */
package com.quaradex.isa.TrickModeConsumerModule;

import com.dormebex.openstream.PropagationModule.TaskQueue;

import org.omg.CORBA.ORB;
import org.omg.CosNotification.EventType;
import org.omg.CosNotification.StructuredEvent;
import org.omg.CosNotifyComm.StructuredPushConsumerPOA;

public class TrickModeConsumer_new extends StructuredPushConsumerPOA {

	private static ORB orb;
	private static final String myClass="TrickModeConsumer";
	private static final String componentName="TrickMode";

	TaskQueue m_eventQ = null;

	public TrickModeConsumer_new(){
		// The queue is built in the constructor, before main activates and connects the servant,
		// so it exists when the first event is pushed.
		m_eventQ = new TaskQueue(20);
		m_eventQ.initializeTaskHandlers();
	}

	//Notification callback methods: invoked by the supplier as implemented by this class
	public void push_structured_event(StructuredEvent strEvt)
			{
							m_eventQ.addTask(new com.quaradex.isa.TrickModeConsumerModule.EventTask(strEvt));
		    }

    public void disconnect_structured_push_consumer()
			{

			}

	public void offer_change( EventType[] added, EventType[] removed )
			{

			}


}
