/*
 * Marshals MpegProgram structs by passing their only field to LongResourceDescriptorValueHelper,
 * so the wire form is just that value. insert and extract route through write and read, and type()
 * lazily builds a struct TypeCode whose member type comes from the same helper.
 */
package com.quaradex.isa.SessionModule;

final public class MpegProgramHelper
{
	private static String  _id = "IDL:isa.quaradex.com/SessionModule/MpegProgram:1.0";

	public static void insert (org.omg.CORBA.Any a, MpegProgram that)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
		write (out, that);
		a.read_value (out.create_input_stream (), type ());
	}

	public static MpegProgram extract(org.omg.CORBA.Any a)
	{
		if ( !a.type ().equivalent (type ()))
			throw new org.omg.CORBA.BAD_OPERATION ();
		return read (a.create_input_stream ());
	}

	private static org.omg.CORBA.TypeCode _type;
	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
			// Built on the first call and cached in _type, so later calls return the same TypeCode
			// object.
			_type = orb.create_struct_tc (id (), "MpegProgram", new org.omg.CORBA.StructMember[] {
				new org.omg.CORBA.StructMember ("mpegProgramId", LongResourceDescriptorValueHelper.type (), null),
			});
		}
		return _type;
	}

	public static String id () { return _id; }

	public static MpegProgram read (org.omg.CORBA.portable.InputStream in)
	{
		// Fields are read in declared order to match write; a new field must be added to read,
		// write and this TypeCode together.
		MpegProgram that = new MpegProgram ();
		that.mpegProgramId = LongResourceDescriptorValueHelper.read (in);
		return that;
	}

	public static void write (org.omg.CORBA.portable.OutputStream out, MpegProgram that)
	{
		LongResourceDescriptorValueHelper.write (out, that.mpegProgramId);
	}
}
