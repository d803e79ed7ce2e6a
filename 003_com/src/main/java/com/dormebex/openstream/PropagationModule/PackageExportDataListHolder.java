/*
 * Streamable holder that carries a PackageExportData array through CORBA out and inout parameters,
 * with each stream and type call delegated to PackageExportDataListHelper.
 */
package com.dormebex.openstream.PropagationModule;

import org.omg.CORBA.TypeCode;

//	IDL:openstream.dormebex.com/PropagationModule/PackageExportDataList:1.0
//
public final class PackageExportDataListHolder
    implements org.omg.CORBA.portable.Streamable
{
    /**
     * Null after the no-argument constructor until _read or a caller sets it.
     */
    public PackageExportData[] value;

    public PackageExportDataListHolder()
    {
    }

    public PackageExportDataListHolder( PackageExportData[] initialValue )
    {
	this.value = initialValue;
    }

    public void _read( org.omg.CORBA.portable.InputStream _is )
    {
	this.value = PackageExportDataListHelper.read( _is );
    }

    public void _write( org.omg.CORBA.portable.OutputStream _os )
    {
	PackageExportDataListHelper.write( _os, this.value );
    }

    public TypeCode _type()
    {
	return PackageExportDataListHelper.type();
    }
}
