/*
 * Public-field struct for one trick-mode entry: the mode, its scale, a normal play time, an event
 * time as a long and a segment id as an int. TrickModeDataHelper marshals these fields in
 * declaration order.
 */
package com.quaradex.isa.StreamModule;

final public class TrickModeData
implements org.omg.CORBA.portable.IDLEntity {
  private static final String _ob_id = "IDL:isa.quaradex.com/StreamModule/TrickModeData:1.0";

  public com.quaradex.isa.StreamModule.TrickMode mode;
  public com.quaradex.isa.StreamModule.Scale modeScale;
  public com.quaradex.isa.StreamModule.NormalPlayTime Npt;
  public long eventTime;
  public int segmentId;

  public TrickModeData() {}

  public TrickModeData(com.quaradex.isa.StreamModule.TrickMode mode, com.quaradex.isa.StreamModule.Scale modeScale, com.quaradex.isa.StreamModule.NormalPlayTime Npt, long eventTime, int segmentId){
    this.mode = mode;
    this.modeScale = modeScale;
    this.Npt = Npt;
    this.eventTime = eventTime;
    this.segmentId = segmentId;
  }
}
