/*
 * Carries one ExportStatusStruct as an out or inout parameter, and its stream reads, writes and
 * type code all go through ExportStatusStructHelper.
 */
package com.quaradex.isa.PackageModule;

public final class ExportStatusStructHolder implements org.omg.CORBA.portable.Streamable
{
	public ExportStatusStruct value;
	public ExportStatusStructHolder()
	{
	}
	public ExportStatusStructHolder(ExportStatusStruct value)
	{
		this.value = value;
	}
	public void _read(org.omg.CORBA.portable.InputStream in)
	{
		// Replaces value with a freshly built struct rather than filling the old one.
		value = ExportStatusStructHelper.read(in);
	}
	public void _write(org.omg.CORBA.portable.OutputStream out)
	{
		ExportStatusStructHelper.write(out, value);
	}
	public org.omg.CORBA.TypeCode _type()
	{
		return ExportStatusStructHelper.type();
	}
}
