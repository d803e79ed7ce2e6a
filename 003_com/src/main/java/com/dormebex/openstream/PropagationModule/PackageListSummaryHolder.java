/*
 * Streamable holder that carries one PackageListSummary through CORBA out and inout parameters by
 * delegating to PackageListSummaryHelper.
 */
package com.dormebex.openstream.PropagationModule;

import org.omg.CORBA.TypeCode;

//	IDL:openstream.dormebex.com/PropagationModule/PackageListSummary:1.0
//
public final class PackageListSummaryHolder
    implements org.omg.CORBA.portable.Streamable
{

    /**
     * Null until set by a constructor, by _read or by the caller.
     */
    public PackageListSummary value;

    public PackageListSummaryHolder()
    {
    }

    public PackageListSummaryHolder( PackageListSummary initialValue )
    {
	this.value = initialValue;
    }

    public void _read( org.omg.CORBA.portable.InputStream _is )
    {
	this.value = PackageListSummaryHelper.read( _is );
    }

    public void _write( org.omg.CORBA.portable.OutputStream _os )
    {
	PackageListSummaryHelper.write( _os, this.value );
    }

    public TypeCode _type()
    {
	return PackageListSummaryHelper.type();
    }

}
