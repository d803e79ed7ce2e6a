/*
 * Marshals AtscModulationMode structs and wraps them in Any values, using a TypeCode built once
 * and cached. The struct goes on the wire as one octet for interleaveDepth followed by the
 * transmission system, modulation format and error-correction members, each encoded by its own
 * helper. read and write keep that same four-step order; changing it in one without the other
 * misreads every later field.
 */
package com.quaradex.isa.SessionModule;

/**
 *	Generated from IDL struct "AtscModulationMode".
 */

public final class AtscModulationModeHelper
{

	/**
	 * Null until type() first runs; afterwards the same TypeCode is returned.
	 */
	private static org.omg.CORBA.TypeCode typeCode_ = null;
	public static void insert(org.omg.CORBA.Any any, AtscModulationMode that)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, that);
		any.read_value(out.create_input_stream(), type());
	}

	public static AtscModulationMode extract(org.omg.CORBA.Any any)
	{
		// Compares TypeCodes with equivalent, so an Any holding any other type raises
		// BAD_OPERATION rather than being decoded.
		if (any.type().equivalent(type()))
			return read(any.create_input_stream());
		else
			throw new org.omg.CORBA.BAD_OPERATION();
	}

	public static org.omg.CORBA.TypeCode type()
	{
		if (typeCode_ == null)
		{
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[4];
			members[0] = new org.omg.CORBA.StructMember();
			members[0].name = "interleaveDepth";
			// Octet matches the single byte read and written for interleaveDepth.
			members[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_octet);
			members[1] = new org.omg.CORBA.StructMember();
			members[1].name = "theTransmissionSystem";
			members[1].type = TransmissionSystemHelper.type();
			members[2] = new org.omg.CORBA.StructMember();
			members[2].name = "theModulationFormat";
			members[2].type = ModulationFormatHelper.type();
			members[3] = new org.omg.CORBA.StructMember();
			members[3].name = "theForwardErrorCorrection";
			members[3].type = ForwardErrorCorrectionHelper.type();
			typeCode_ = orb.create_struct_tc(id(), "AtscModulationMode", members);
		}
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:isa.quaradex.com/SessionModule/AtscModulationMode:1.0";
	}

	public static AtscModulationMode read(org.omg.CORBA.portable.InputStream in)
	{
		AtscModulationMode that = new AtscModulationMode();
		that.interleaveDepth = in.read_octet();
		that.theTransmissionSystem = TransmissionSystemHelper.read(in);
		that.theModulationFormat = ModulationFormatHelper.read(in);
		that.theForwardErrorCorrection = ForwardErrorCorrectionHelper.read(in);
		return that;
	}

	public static void write(org.omg.CORBA.portable.OutputStream out, AtscModulationMode that)
	{
		// interleaveDepth is a Java byte, so the full octet range goes out unchanged, with values
		// above 127 held as negatives.
		out.write_octet(that.interleaveDepth);
		TransmissionSystemHelper.write(out, that.theTransmissionSystem);
		ModulationFormatHelper.write(out, that.theModulationFormat);
		ForwardErrorCorrectionHelper.write(out, that.theForwardErrorCorrection);
	}

}
