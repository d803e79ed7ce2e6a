/*
 * Holds one PackageExportData for CORBA out and inout parameters, delegating reading, writing and
 * the TypeCode to PackageExportDataHelper.
 */
package com.dormebex.openstream.PropagationModule;

public final class PackageExportDataHolder
	implements org.omg.CORBA.portable.Streamable
{
	public PackageExportDataHolder() {
	}

	public PackageExportDataHolder(PackageExportData $value) {
		value = $value;
	}

	public void _read(org.omg.CORBA.portable.InputStream $is) {
		value = PackageExportDataHelper.read($is);
	}

	public void _write(org.omg.CORBA.portable.OutputStream $os) {
		PackageExportDataHelper.write($os, value);
	}

	public org.omg.CORBA.TypeCode _type() {
		return PackageExportDataHelper.type();
	}

	public PackageExportData value;
}
