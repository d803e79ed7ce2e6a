/*
 * Wraps one structured event as a `Task`. `dispatch` extracts a `StreamTrickModeEvent` from the
 * body and prints a shared running count. It times the span from a "STREAM_FIRST" stream to a
 * "STREAM_LAST" stream, then sleeps 300 ms. The counter and the start time are static, so every
 * task adds to the same numbers.
 */
package com.quaradex.isa.TrickModeConsumerModule;

import com.dormebex.openstream.PropagationModule.Task;
import com.quaradex.isa.StreamModule.StreamTrickModeEvent;
import com.quaradex.isa.StreamModule.StreamTrickModeEventHelper;

import java.util.Date;

import org.omg.CosNotification.EventHeader;
import org.omg.CosNotification.FixedEventHeader;
import org.omg.CosNotification.StructuredEvent;

public class EventTask extends Task{

	private static final String myClass = "EventTask";
	
	StructuredEvent m_event = null;

	static int m_eventCount = 0;

	/**
	 * Set at class load and reset whenever a "STREAM_FIRST" event is dispatched, so the printed
	 * total runs from the latest first marker.
	 */
	static long m_evtBegin = System.currentTimeMillis();
	
	public EventTask(StructuredEvent se){
		m_event = se;
	}
	
	public void dispatch() {
		
		EventHeader evtHdr = m_event.header;
		FixedEventHeader fHdr = evtHdr.fixed_header;
		
		StreamTrickModeEvent stm =  StreamTrickModeEventHelper.extract(m_event.remainder_of_body);
		String streamId = stm.streamName;
	
		printInfo(getTaskID(), fHdr.event_type.type_name, streamId, getEventCount());
	
		// The match ignores case. Any other stream name only prints and sleeps.
		if(streamId.equalsIgnoreCase("STREAM_FIRST")){
			m_evtBegin = System.currentTimeMillis();
		}else if(streamId.equalsIgnoreCase("STREAM_LAST")){
			long evtLast = System.currentTimeMillis();
			System.out.println("Total time taken for all the events : " + (evtLast - m_evtBegin) + " milliseconds");
		}

		// slows down processing of each event
		try
		{
			// An interrupt during the sleep is swallowed and `dispatch` simply returns.
			Thread.sleep(300);
		}
		catch(Exception e)
		{
				
		}
		
	}
	
	/**
	 * Synchronized on the class, as the counter is shared by all tasks.
	 */
	static synchronized int getEventCount(){
		m_eventCount++;
		return m_eventCount;
	}
	
	void printInfo(long id, String evtType, String sName, int n){
		Date d = new Date(System.currentTimeMillis());
		System.out.println("In EventTask : " + id + ", processing event no. " + n + " of type : " + evtType  + " for stream : " + sName + " : at " + d.toString());
	}
}
