/*
 * Streamable holder for a Segment, used for out and inout parameters; its three operations
 * delegate to SegmentHelper.
 */
package com.quaradex.isa.PlaylistModule;

public final class SegmentHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null unless it is given to the constructor or filled by _read.
   */
  public com.quaradex.isa.PlaylistModule.Segment value = null;

  public SegmentHolder ()
  {
  }

  public SegmentHolder (com.quaradex.isa.PlaylistModule.Segment initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = com.quaradex.isa.PlaylistModule.SegmentHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.quaradex.isa.PlaylistModule.SegmentHelper.write (o, value);
  }

  /**
   * Returns the helper's cached TypeCode, so after the first call every holder shares one object.
   */
  public org.omg.CORBA.TypeCode _type ()
  {
    return com.quaradex.isa.PlaylistModule.SegmentHelper.type ();
  }

}
