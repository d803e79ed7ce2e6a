/*
 * Streamable holder for a Segment array so it can serve as an out or inout parameter; reading,
 * writing and TypeCode lookup go through SegmentListHelper.
 */
package com.quaradex.isa.PlaylistModule;

public final class SegmentListHolder implements org.omg.CORBA.portable.Streamable
{
  public com.quaradex.isa.PlaylistModule.Segment value[] = null;

  public SegmentListHolder ()
  {
  }

  public SegmentListHolder (com.quaradex.isa.PlaylistModule.Segment[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = com.quaradex.isa.PlaylistModule.SegmentListHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    // An empty array writes just a zero count; a null one fails in the helper.
    com.quaradex.isa.PlaylistModule.SegmentListHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.quaradex.isa.PlaylistModule.SegmentListHelper.type ();
  }

}
