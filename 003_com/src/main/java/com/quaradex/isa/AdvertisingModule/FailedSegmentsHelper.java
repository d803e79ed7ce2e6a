/*
 * Marshals an array of FailedSegment as a counted sequence. write sends the length and then each
 * element through FailedSegmentHelper, and read allocates an array of the received length and
 * fills it in order. The type code is an alias named FailedSegments over an unbounded sequence of
 * FailedSegment.
 */
package com.quaradex.isa.AdvertisingModule;

  public final class FailedSegmentsHelper 
  {
	  private static org.omg.CORBA.TypeCode typeCode_ = null;

	  public static void insert(org.omg.CORBA.Any any, FailedSegment[] segments) {
		  org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		  write(out, segments);
		  any.read_value(out.create_input_stream(), type());
	  }

	  public static FailedSegment[] extract(org.omg.CORBA.Any any) 
	  {
		  if (any.type().equivalent(type())) {
			  org.omg.CORBA.portable.InputStream in = any.create_input_stream();
			  return read(in);
		  } else
			  throw new org.omg.CORBA.BAD_OPERATION();
	  }

	  public static org.omg.CORBA.TypeCode type() 
	  {
		  if (typeCode_ == null) {
			  org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			  // The alias keeps its own repository id while its content type is the sequence of
			  // elements.
			  typeCode_ = orb.create_alias_tc(id(), "FailedSegments",
					  orb.create_sequence_tc(0, FailedSegmentHelper.type()));
		  }
		  return typeCode_;
	  }

	  public static String id() 
	  {
		  return "IDL:isa.quaradex.com/AdvertisingModule/FailedSegments:1.0";
	  }

	  public static FailedSegment[] read(org.omg.CORBA.portable.InputStream is) 
	  {
		  FailedSegment[] value;
		  // For two failures the stream holds 2 followed by the two structs. A count of 0 gives an
		  // empty array, not null.
		  int numItems = is.read_ulong();
		  value = new FailedSegment[numItems];
		  for (int i = 0; i < numItems; i++) 
		  {
			  value[i] = FailedSegmentHelper.read(is);
		  }
		  return value;
	  }

	  public static void write(org.omg.CORBA.portable.OutputStream os, FailedSegment[] value) 
	  {
		  int numItems = value.length;
		  os.write_ulong(numItems);
		  for (int i = 0; i < numItems; i++) {
			  FailedSegmentHelper.write(os, value[i]);
		  }
	  }
  }
