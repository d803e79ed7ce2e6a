/*
 * Wraps one ExportStatus in a mutable value field so it can serve as an out or inout parameter,
 * delegating stream reads, writes and its type code to ExportStatusHelper.
 */
package com.quaradex.isa.PackageModule;

/** <P>
* Holder for the ExportStatus enumeration.
*/

public final class ExportStatusHolder implements org.omg.CORBA.portable.Streamable
{
	//data members
	public ExportStatus value;

	//constructor
	public ExportStatusHolder()
	{
	}
	public ExportStatusHolder(ExportStatus value)
	{
		this.value = value;
	}
	public void _read(org.omg.CORBA.portable.InputStream in)
	{
		value = ExportStatusHelper.read(in);
	}
	public void _write(org.omg.CORBA.portable.OutputStream out)
	{
		ExportStatusHelper.write(out, value);
	}
	public org.omg.CORBA.TypeCode _type()
	{
		return ExportStatusHelper.type();
	}
}
