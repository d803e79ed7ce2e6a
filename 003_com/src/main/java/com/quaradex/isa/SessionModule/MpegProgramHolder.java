/*
 * Streamable wrapper holding a mutable MpegProgram for out and inout parameters; reading, writing
 * and the TypeCode all come from MpegProgramHelper.
 */
package com.quaradex.isa.SessionModule;

final public class MpegProgramHolder
	implements org.omg.CORBA.portable.Streamable
{
	public MpegProgram value;

	public MpegProgramHolder ()
	{
	}

	public MpegProgramHolder(MpegProgram value)
	{
		this.value = value;
	}

	public void _read (org.omg.CORBA.portable.InputStream in)
	{
		value = MpegProgramHelper.read (in);
	}

	public void _write (org.omg.CORBA.portable.OutputStream out)
	{
		MpegProgramHelper.write (out, value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return MpegProgramHelper.type ();
	}
}
