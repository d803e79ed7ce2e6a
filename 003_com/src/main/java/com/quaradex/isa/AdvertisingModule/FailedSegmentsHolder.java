/*
 * Holds a FailedSegment array for out and inout parameters. Its stream methods and type code go
 * through FailedSegmentsHelper, so the array travels as a counted sequence.
 */
package com.quaradex.isa.AdvertisingModule;

 final public class FailedSegmentsHolder 
   	 implements org.omg.CORBA.portable.Streamable {

	 public FailedSegment[] value;

	 public FailedSegmentsHolder() {
	 }

	 public FailedSegmentsHolder(FailedSegment[] initialValue) 
	 {
		 value = initialValue;
	 }

	 public void _read(org.omg.CORBA.portable.InputStream i) 
	 {
		 value = FailedSegmentsHelper.read(i);
	 }

	 public void _write(org.omg.CORBA.portable.OutputStream o) 
	 {
		 FailedSegmentsHelper.write(o, value);
	 }

	 public org.omg.CORBA.TypeCode _type() 
	 {
		 return FailedSegmentsHelper.type();
	 }

}
