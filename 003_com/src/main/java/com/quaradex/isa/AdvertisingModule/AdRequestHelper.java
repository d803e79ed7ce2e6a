/*
 * Marshals AdRequest values to and from CORBA streams and Any values, and describes the struct
 * with a cached type code. read and write handle the five strings, then the avails sequence, then
 * the target codes, in one fixed order. The seven members of the type code list the fields in that
 * same order, so a change in any of these three places needs the same change in the other two.
 */
package com.quaradex.isa.AdvertisingModule;

public final class AdRequestHelper {

	private static org.omg.CORBA.TypeCode typeCode_ = null;

	public static void insert(org.omg.CORBA.Any any, AdRequest request) 
	{
        // The value is first written into a stream created by the Any, then read back into the Any
        // together with the struct type code.
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, request);
        any.read_value(out.create_input_stream(), type());
	}

	public static AdRequest extract(org.omg.CORBA.Any any) {
		// Only an Any whose type code is equivalent to AdRequest's is decoded; any other raises
		// BAD_OPERATION.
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
			org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[7];
			members[0] = new org.omg.CORBA.StructMember();
            members[0].name = "assetId";
            members[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
			members[1] = new org.omg.CORBA.StructMember();
            members[1].name = "providerId";
            members[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
			members[2] = new org.omg.CORBA.StructMember();
            members[2].name = "sessionId";
            members[2].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
			members[3] = new org.omg.CORBA.StructMember();
            members[3].name = "terminalId";
            members[3].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
			members[4] = new org.omg.CORBA.StructMember();
            members[4].name = "serviceGroup";
            members[4].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
			members[5] = new org.omg.CORBA.StructMember();
            members[5].name = "avails";
			// A bound of 0 makes avails an unbounded sequence of strings.
			members[5].type = orb.create_sequence_tc(
                    0, orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
			members[6] = new org.omg.CORBA.StructMember();
            members[6].name = "theTargetCodes";
            members[6].type = TargetCodesHelper.type();
			typeCode_ = orb.create_struct_tc(id(), "AdRequest", members);
		}
	    return typeCode_;
	}

	public static String id() 
	{
		return "IDL:isa.quaradex.com/AdvertisingModule/AdRequest:1.0";
	}

	public static AdRequest read(org.omg.CORBA.portable.InputStream is) 
	{
		AdRequest value;
		value = new AdRequest();
        value.assetId = is.read_string();
        value.providerId = is.read_string();
        value.sessionId = is.read_string();
        value.terminalId = is.read_string();
        value.serviceGroup = is.read_string();
		// The sequence length comes before its elements. An AdRequest with avails {"a","b"} is
		// written as the five strings, then 2, then "a" and "b". Reading it back builds a
		// two-element array.
		int availCount = is.read_ulong();
		value.avails = new String[availCount];
		for (int i = 0; i < availCount; i++) {
			value.avails[i] = is.read_string();
		}
		value.theTargetCodes = TargetCodesHelper.read(is);
		
		return value;
	}

	public static void write(org.omg.CORBA.portable.OutputStream os,
			AdRequest value) {
		os.write_string(value.assetId);
		os.write_string(value.providerId);
		os.write_string(value.sessionId);
		os.write_string(value.terminalId);
		os.write_string(value.serviceGroup);
		// avails must be non-null here because its length is read directly. An empty array writes
		// a count of 0 and no elements.
		int availCount = value.avails.length;
		os.write_ulong(availCount);
		for (int i = 0; i < availCount; i++) {
			os.write_string(value.avails[i]);
		}
		TargetCodesHelper.write(os, value.theTargetCodes);
	}

}
