/*
 * Plain data record that pairs a 64-bit bandwidth figure with a tsid descriptor. The no-argument
 * constructor leaves bandwidth at 0 and tsid null until a reader fills them.
 */
package com.quaradex.isa.SessionModule;

public final class TsDownstreamBandwidth implements org.omg.CORBA.portable.IDLEntity
{
  public long bandwidth = (long)0;
  public com.quaradex.isa.SessionModule.LongResourceDescriptorValue tsid = null;
  private static final String _ob_id = "IDL:isa.quaradex.com/SessionModule/TsDownstreamBandwidth:1.0";

  public TsDownstreamBandwidth ()
  {
  } // ctor

  public TsDownstreamBandwidth (long _bandwidth, com.quaradex.isa.SessionModule.LongResourceDescriptorValue _tsid)
  {
    bandwidth = _bandwidth;
    tsid = _tsid;
  } // ctor

} // class TsDownstreamBandwidth
