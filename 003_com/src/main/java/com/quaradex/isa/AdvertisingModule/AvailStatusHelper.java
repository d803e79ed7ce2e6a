/*
 * Marshals AvailStatus to and from streams and Any values. write sends the failures sequence
 * through FailedSegmentsHelper and then the trick-mode event, and read takes them back in the same
 * order. type() caches a struct type code whose two members follow that order too.
 */
package com.quaradex.isa.AdvertisingModule;

public final class AvailStatusHelper 
{
	private static org.omg.CORBA.TypeCode typeCode_ = null;

	public static void insert(org.omg.CORBA.Any any, AvailStatus status) 
	{
        // Fills the Any by writing the value into a stream created by the Any and reading it back
        // with the struct type code.
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, status);
        any.read_value(out.create_input_stream(), type());
	}

	public static AvailStatus extract(org.omg.CORBA.Any any) 
	{
		// An Any of a different type raises BAD_OPERATION instead of being read.
		if (any.type().equivalent(type())) 
		{
            org.omg.CORBA.portable.InputStream in = any.create_input_stream();
            return read(in);
        } else
            throw new org.omg.CORBA.BAD_OPERATION();
	}

	public static org.omg.CORBA.TypeCode type() 
	{
		// Built once from the member helpers' own type codes; later calls return the cached code.
		if (typeCode_ == null) {
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			org.omg.CORBA.StructMember[] members = 
				new org.omg.CORBA.StructMember[2];
			members[0] = new org.omg.CORBA.StructMember();
            members[0].name = "failures";
            members[0].type = FailedSegmentsHelper.type();
			members[1] = new org.omg.CORBA.StructMember();
            members[1].name = "tmes";
            members[1].type = com.quaradex.isa.StreamModule.StreamTrickModeEventHelper.type();
			typeCode_ = orb.create_struct_tc(id(), "AvailStatus", members);
		}
	    return typeCode_;
	}

	public static String id() 
	{
		return "IDL:isa.quaradex.com/AdvertisingModule/AvailStatus:1.0";
	}

	public static AvailStatus read(org.omg.CORBA.portable.InputStream is) 
	{
		AvailStatus value = new AvailStatus();
		value.failures = FailedSegmentsHelper.read(is);
		value.tmes = com.quaradex.isa.StreamModule.StreamTrickModeEventHelper.read(is);
		return value;
	}

	public static void write(org.omg.CORBA.portable.OutputStream os, AvailStatus value) 
	{
		FailedSegmentsHelper.write(os, value.failures);
		com.quaradex.isa.StreamModule.StreamTrickModeEventHelper.write(os, value.tmes);
	}
}
