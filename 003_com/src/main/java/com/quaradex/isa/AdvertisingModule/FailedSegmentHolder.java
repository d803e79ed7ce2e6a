/*
 * Holds one FailedSegment for out and inout parameters. Reading, writing and its type code all go
 * through FailedSegmentHelper, and _read replaces the held value.
 */
package com.quaradex.isa.AdvertisingModule;

  final public class FailedSegmentHolder 
	  implements org.omg.CORBA.portable.Streamable {

	  public FailedSegment value;

	  public FailedSegmentHolder() {
	  }

	  public FailedSegmentHolder(FailedSegment initialValue) 
	  {
		  value = initialValue;
	  }

	  public void _read(org.omg.CORBA.portable.InputStream i) 
	  {
		  value = FailedSegmentHelper.read(i);
	  }

	  public void _write(org.omg.CORBA.portable.OutputStream o) 
	  {
		  FailedSegmentHelper.write(o, value);
	  }

	  public org.omg.CORBA.TypeCode _type() {
		  return FailedSegmentHelper.type();
	  }

}
