/*
 * Provides an interactive test publisher that sends ISA/TrickModeEvent events to a notification
 * channel at a chosen rate for a chosen time. main reads the channel name, event kind, rate and
 * duration from standard input and obtains the channel. It then connects a structured or Any proxy
 * push consumer from the channel's default supplier admin and schedules a timer task. Each run of
 * that task queues one second's worth of prebuilt events into an EventQueue, where 20 handler
 * threads take them and push them to the channel. The first event sent and the last event of the
 * final run are renamed STREAM_FIRST and STREAM_LAST.
 */
package com.quaradex.isa.TrickModeConsumerModule;

import com.evtario.common.util.Queue;
import com.quaradex.isa.ServerModule.ServantBase_impl;
import com.quaradex.isa.ServerModule.ServantFactory_impl;
import com.quaradex.isa.StreamModule.NormalPlayTime;
import com.quaradex.isa.StreamModule.Scale;
import com.quaradex.isa.StreamModule.StreamTrickModeEvent;
import com.quaradex.isa.StreamModule.StreamTrickModeEventHelper;
import com.quaradex.isa.StreamModule.TrickMode;
import com.quaradex.isa.StreamModule.TrickModeData;
import com.quaradex.isa.util.PersistUtils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;

import org.omg.CORBA.Any;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.ORB;
import org.omg.CosNotification.EventHeader;
import org.omg.CosNotification.EventType;
import org.omg.CosNotification.FixedEventHeader;
import org.omg.CosNotification.Property;
import org.omg.CosNotification.StructuredEvent;
import org.omg.CosNotifyChannelAdmin.ClientType;
import org.omg.CosNotifyChannelAdmin.EventChannel;
import org.omg.CosNotifyChannelAdmin.ProxyPushConsumer;
import org.omg.CosNotifyChannelAdmin.ProxyPushConsumerHelper;
import org.omg.CosNotifyChannelAdmin.StructuredProxyPushConsumer;
import org.omg.CosNotifyChannelAdmin.StructuredProxyPushConsumerHelper;
import org.omg.CosNotifyChannelAdmin.SupplierAdmin;

public class TrickModePublisherServer extends TimerTask {

	private static ORB orb;
	private static final String myClass="TrickModePublisherServer";
	private static final String componentName="TrickMode";

	EventQueue m_eventQ = null;
	static int m_eventCount = 0;
	static String m_eventType = "StructuredEvent";
	static ClientType m_cType = ClientType.STRUCTURED_EVENT;
	/**
	 * This field is static and is set by the constructor. run reads it as the number of events per
	 * timer tick, and it also fixes the size of m_evtVec, so get(i) in run stays in range.
	 */
	static int m_eventRate = 50;
	static long m_howLong= 5 * 60 * 1000;
	/**
	 * Start of the publishing window. run resets it at the first tick, so the constructor's value
	 * is replaced before it is ever compared.
	 */
	static long m_taskBegin ;

	static StructuredProxyPushConsumer m_structuredProxyPushConsumer = null;
	static ProxyPushConsumer m_anyProxyPushConsumer = null;

	Vector m_evtVec = new Vector();
	long m_evtCount = 0;

	public static void main(String[] args)
	{
			String myMethod="main";
			String sMsg=null;

			try {

					orb = ServantBase_impl.orb_main(args);

					//----------------------------------------------------------------------//
					//  Get a reference to the robust notification service's named channel  //
					//----------------------------------------------------------------------//
					org.omg.CORBA.Object obj = null;
					EventChannel channel = null;
					String channelName = get_input("Name of the channel to publish the events to : ");
					if (PersistUtils.isNullString(channelName)) {
						System.out.println("Invalid entry.....using the default channel name ....'StreamChannel'");
						channelName = "StreamChannel";
					}

					try {
						channel =	ServantFactory_impl.createNotifyChannel(channelName);
					} catch (Exception ex) {
							ex.printStackTrace();
							System.out.println("\n Can't resolve `" + channelName + "'...exiting");
							System.exit(1);
					}

					//--------------------------------------------------------------
					// Set Publisher Params
					//--------------------------------------------------------------
					String et = get_input("Select the type of the events to be published - (StructuredEvent/Any) 'S' or 'A' : ");
					// Any other answer, including "Invalid" from a failed read, keeps the
					// StructuredEvent default.
					if (et.equalsIgnoreCase("S")) {
							m_eventType = "StructuredEvent";
							m_cType = ClientType.STRUCTURED_EVENT;
						}
					else if (et.equalsIgnoreCase("A")){
							m_eventType = "Any";
							m_cType = ClientType.ANY_EVENT;
					}else
						System.out.println("Invalid option...going with default StructuredEvent type") ;

					String sNR = get_input("Enter the no. of events per sec you want to be published : ");
					String sHL = get_input("Enter how long you want the events be published (in milliseconds): ");
					long how_long = 300000; //5 mins
					int nr = 50;

					// A non-numeric entry makes parseInt or parseLong throw; the outer catch
					// prints the problem and main returns without scheduling anything.
					if (!PersistUtils.isNullString(sNR))
						nr = Integer.parseInt(sNR);
					if (!PersistUtils.isNullString(sHL))
						how_long = Long.parseLong(sHL);  //milliseconds

						SupplierAdmin sa = channel.default_supplier_admin();
						IntHolder proxyIdHolder = new IntHolder();

						// The proxy kind follows m_eventType, and the handler threads use the same
						// test to choose between push and push_structured_event, so only the
						// matching static proxy gets set.
						if(m_eventType.equalsIgnoreCase("Any")){
								m_anyProxyPushConsumer = org.omg.CosNotifyChannelAdmin.ProxyPushConsumerHelper.narrow(sa.obtain_notification_push_consumer(m_cType,proxyIdHolder));
								m_anyProxyPushConsumer.connect_any_push_supplier(null);
						}
						else{
								m_structuredProxyPushConsumer = StructuredProxyPushConsumerHelper.narrow(sa.obtain_notification_push_consumer(m_cType,proxyIdHolder));
								m_structuredProxyPushConsumer.connect_structured_push_supplier(null);
						}

					// schedule the task such that publishing of the events begin after 30 secs

					TimerTask tt = new TrickModePublisherServer(nr, how_long);
					// Publishing starts after a 30000 ms delay and then runs with a fixed delay of
					// 1000 ms; each run queues m_eventRate events, so 50 per second by default.
					new Timer().schedule(tt, 30000, 1000);
					System.out.println("Scheduled the Publisher task with the opted event rate");

			}catch (Exception e)
				{
					System.out.println("Problem in the main : " + e.toString());
					e.printStackTrace();
				}
	} //main

	public TrickModePublisherServer(int nPerSec, long how_long) {
		m_eventRate = nPerSec;
		m_howLong = how_long;
		//just to make sure!!!
		m_taskBegin = System.currentTimeMillis() - 30000;
		m_eventQ = new EventQueue();
		// One prebuilt event per slot is reused on every tick, so run mostly just hands the same
		// objects to the queue.
		for (int i=0;i<m_eventRate;i++)
			m_evtVec.add(getStructuredTrickModeEvent(i));
	}

	public void run() {
		boolean bLastRun = false;
			// m_evtCount is 0 only before the first tick, so the clock starts at the first actual
			// run. For example, with how_long 300000 the tick about 300 seconds later sees at
			// least 300000 ms elapsed and becomes the last run: about 301 runs of 50 events,
			// roughly 15050 events in all.
			if (m_evtCount == 0)
				m_taskBegin  = System.currentTimeMillis();
			if (System.currentTimeMillis() - m_taskBegin >= m_howLong){
				bLastRun = true;
				System.out.println("This is the last task run!!!");
			}
			for (int i=0;i<m_eventRate;i++) {
					StructuredEvent se = (StructuredEvent)m_evtVec.get(i);
				// Only two events are ever marked: slot 0 of the first run and the last slot of
				// the final run. Each is a freshly built event for the same slot carrying the
				// renamed body; the entry in m_evtVec is not given the new body.
				if ((m_evtCount == 0 && i == 0) || (bLastRun && (i == m_eventRate-1))  ) {
					// mark the first or last event
					StreamTrickModeEvent stm = StreamTrickModeEventHelper.extract(se.remainder_of_body);
					if ((m_evtCount == 0 && i == 0)) // first msg
						stm.streamName = "STREAM_FIRST";
					if (bLastRun && (i == m_eventRate-1)) //last msg
						stm.streamName = "STREAM_LAST";

						Any evtAny = orb.create_any();
						StreamTrickModeEventHelper.insert(evtAny,stm);
						StructuredEvent se_New = getStructuredTrickModeEvent(i);
						se_New.remainder_of_body = evtAny;
					m_eventQ.add(se_New);
				}
				else
					m_eventQ.add(se);
			}
			// This counts events queued, not events the handlers have already pushed.
			m_evtCount += m_eventRate;
			System.out.println("******  Total no. of events published till now : " + m_evtCount + "  **********");
			if (bLastRun) {
				System.out.println("**********************");
				System.out.println("Done with event publishing....exiting!!!");
				// cancel stops further runs of this task, while the handler threads keep draining
				// whatever is still queued.
				cancel();
			}
	} // run


	StructuredEvent getStructuredTrickModeEvent(int i) {
		TrickModeData td = new TrickModeData();
			td.mode = TrickMode.TM_PLAY;
			int l_n = 1, l_d=1;
			Scale ts = new Scale(l_n,l_d);
			td.modeScale = ts;
			td.Npt = new NormalPlayTime(0L);
			td.eventTime = System.currentTimeMillis();

		// All ten slots hold the same TrickModeData object, so each one reads segmentId 9, the
		// last value set.
		TrickModeData tdList[] = new TrickModeData[10];
		for (int j=0;j<10;j++) {
			td.segmentId = j;
			tdList[j] = td;
		}

		StreamTrickModeEvent stm = new StreamTrickModeEvent();
			stm.streamName = "test.mpg_" + i;
			stm.trickModeList = tdList;

		StructuredEvent se = new StructuredEvent();
			String eventName = stm.streamName + "_PLAYLIST";
			// Domain ISA and type TrickModeEvent match the filter that the consumer server
			// installs.
			EventType evtType = new EventType("ISA","TrickModeEvent");

			FixedEventHeader fixed = new FixedEventHeader(evtType,eventName);
			Property[] emptyProp = new Property[0];
			se.header = new EventHeader(fixed,emptyProp);
			se.filterable_data = emptyProp;

			Any evtAny = orb.create_any();
			StreamTrickModeEventHelper.insert(evtAny,stm);
			se.remainder_of_body = evtAny;
		return se;
	} //getStructuredTrickModeEvent


	class EventQueue {
			Queue itemQueue = new Queue(4000); // number of events that can be queued up!!!
			Vector eventHandlerList = new Vector();

			public EventQueue() {
				// Twenty handler threads start here and block in get until events arrive.
				for (int i=0;i<20;i++){
							EventHandler eh = new EventHandler(i,this);
							eh.start();
							eventHandlerList.add(eh);
				}
			}

			public synchronized void add(StructuredEvent strEvt) {
				// A null event is dropped without waking anyone; otherwise notify wakes one
				// handler waiting in get.
				if ( strEvt != null) {
						itemQueue.add(strEvt);
						notify();
					}
			}

			public synchronized StructuredEvent get() {
				StructuredEvent strEvt=null;
				try{
					// The loop rechecks the queue after each wake-up, because another handler may
					// have taken the item first.
					while (itemQueue.isEmpty())
						wait();
				} catch(InterruptedException ie) {
				}
					strEvt = (StructuredEvent)itemQueue.remove();
				return strEvt;
			}
		}

	class EventHandler extends Thread {
			EventQueue m_eq;
			int m_id = 0;

			public EventHandler(int id,EventQueue eq) {
				m_id = id;
				m_eq = eq;
			}

			public void run() {
				for (;;) {
					// The loop never ends: an exception from a push is printed and the handler
					// moves on to the next event.
					StructuredEvent se = m_eq.get();
					EventHeader evtHdr = se.header;
  					FixedEventHeader fHdr = evtHdr.fixed_header;
					// The number is taken before the push, so it counts attempts, including any
					// that fail.
					printInfo(m_id,fHdr.event_type.type_name,getEventCount());
					try{
					 if (m_eventType.equalsIgnoreCase("Any"))
						m_anyProxyPushConsumer.push(se.remainder_of_body);
					else
						m_structuredProxyPushConsumer.push_structured_event(se);
					}catch (Exception ex) {
						System.out.println("Problem publishing event in handler id : " + m_id);
						ex.printStackTrace();
					}

				}
			}

			int getEventCount() {
				// the counter is shared by all handler threads
				synchronized (TrickModePublisherServer.class) {
					m_eventCount += 1;
					return m_eventCount;
				}
			}

			void printInfo(int id,String evtType,int n){
				Date d  = new Date(System.currentTimeMillis());
				System.out.println("In TrickModeEventPublisher's EventHandler : " +id + ", Publishing event no. " + n + " of type : " + evtType + " : at " + d.toString());
			}
		}

	static BufferedReader br = null;

	static String get_input(String prompt){

		System.out.print(prompt);

        try {

        	 // One reader wraps System.in for every prompt, so input it has read ahead is kept
        	 // for the next prompt.
        	 if (br == null)
        	 	br = new BufferedReader(new InputStreamReader(System.in));
        	 String s;

			// At end of input no answer can come, so the publisher exits.
			if ((s = br.readLine()) == null) { System.exit(0); }
        	 return s;

        } catch (Exception ex) {
			System.out.println("Caught exception in get_input");
        	// Callers get "Invalid" when the read throws; for the event-type prompt this falls
        	// through to the structured default.
        	return "Invalid";
        }
	}

}
