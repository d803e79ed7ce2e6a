/*
 * Marshals one FailedSegment. segmentId goes through SegmentIdentifierHelper and reason through
 * FailureReasonHelper, and read and write handle them in that order. The cached struct type code
 * names the two members in the same order. FailedSegmentsHelper uses this helper for each element
 * of a sequence.
 */
package com.quaradex.isa.AdvertisingModule;

public final class FailedSegmentHelper 
{
	private static org.omg.CORBA.TypeCode typeCode_ = null;

	public static void insert(org.omg.CORBA.Any any, FailedSegment segment) 
	{
        // Writes the value into a stream from the Any, then loads it back into the Any with this
        // struct's type code.
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, segment);
        any.read_value(out.create_input_stream(), type());
	}

	public static FailedSegment extract(org.omg.CORBA.Any any) {
		// BAD_OPERATION is raised when the Any's type code is not equivalent to this one.
		if (any.type().equivalent(type())) 
		{
            org.omg.CORBA.portable.InputStream in = any.create_input_stream();
            return read(in);
        } else
            throw new org.omg.CORBA.BAD_OPERATION();
	}

	public static org.omg.CORBA.TypeCode type() 
	{
		if (typeCode_ == null) {
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[2];
			members[0] = new org.omg.CORBA.StructMember();
            members[0].name = "segmentId";
            // The member type comes from the segment identifier helper, not from a primitive int
            // type code.
            members[0].type = com.quaradex.isa.StreamModule.SegmentIdentifierHelper.type();
			members[1] = new org.omg.CORBA.StructMember();
            members[1].name = "reason";
            members[1].type = FailureReasonHelper.type();
			typeCode_ = orb.create_struct_tc(id(), "FailedSegment", members);
		}
	    return typeCode_;
	}

	public static String id() 
	{
		return "IDL:isa.quaradex.com/AdvertisingModule/FailedSegment:1.0";
	}

	public static FailedSegment read(org.omg.CORBA.portable.InputStream is) 
	{
		FailedSegment value = new FailedSegment();
		value.segmentId = com.quaradex.isa.StreamModule.SegmentIdentifierHelper.read(is);
		value.reason = FailureReasonHelper.read(is);
		return value;
	}

	public static void write(org.omg.CORBA.portable.OutputStream os, FailedSegment value) 
	{
		com.quaradex.isa.StreamModule.SegmentIdentifierHelper.write(os, value.segmentId);
		FailureReasonHelper.write(os, value.reason);
	}
}
