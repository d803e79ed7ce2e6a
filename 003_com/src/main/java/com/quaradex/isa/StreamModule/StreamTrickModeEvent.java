/*
 * Plain data struct that pairs a stream name with a list of TrickModeData entries;
 * StreamTrickModeEventHelper marshals its two public fields in declaration order.
 */
package com.quaradex.isa.StreamModule;

final public class StreamTrickModeEvent
implements org.omg.CORBA.portable.IDLEntity {
  private static final String _ob_id = "IDL:isa.quaradex.com/StreamModule/StreamTrickModeEvent:1.0";
  
  public String streamName;
  public com.quaradex.isa.StreamModule.TrickModeData[] trickModeList;

  public StreamTrickModeEvent() {}

  public StreamTrickModeEvent(String streamName, com.quaradex.isa.StreamModule.TrickModeData[] trickModeList){
    this.streamName = streamName;
    this.trickModeList = trickModeList;
  }
}
