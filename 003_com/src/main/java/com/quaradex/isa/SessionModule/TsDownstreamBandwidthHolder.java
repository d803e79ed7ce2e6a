/*
 * Holds a TsDownstreamBandwidth for out and inout parameters. _read replaces value with a freshly
 * decoded struct, _write encodes the current value, and _type returns the helper's struct
 * TypeCode. value starts null until it is assigned or read.
 */
package com.quaradex.isa.SessionModule;

public final class TsDownstreamBandwidthHolder implements org.omg.CORBA.portable.Streamable
{
  public com.quaradex.isa.SessionModule.TsDownstreamBandwidth value = null;

  public TsDownstreamBandwidthHolder ()
  {
  }

  public TsDownstreamBandwidthHolder (com.quaradex.isa.SessionModule.TsDownstreamBandwidth initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = com.quaradex.isa.SessionModule.TsDownstreamBandwidthHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.quaradex.isa.SessionModule.TsDownstreamBandwidthHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.quaradex.isa.SessionModule.TsDownstreamBandwidthHelper.type ();
  }

}
