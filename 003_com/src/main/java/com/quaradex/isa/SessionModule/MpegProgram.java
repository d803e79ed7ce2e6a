/*
 * Struct with one field, mpegProgramId; the no-argument constructor leaves it null until it is set
 * or filled by MpegProgramHelper.read.
 */
package com.quaradex.isa.SessionModule;

final public class MpegProgram
	implements org.omg.CORBA.portable.IDLEntity
{
	public LongResourceDescriptorValue mpegProgramId;

	public MpegProgram ()
	{
	}

	public MpegProgram (LongResourceDescriptorValue mpegProgramId)
	{
		this.mpegProgramId = mpegProgramId;
	}

	private static final String  _ob_id = "IDL:isa.quaradex.com/SessionModule/MpegProgram:1.0";
}
