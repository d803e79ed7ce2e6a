/*
 * Streamable holder for a PackageListSummary array in CORBA out and inout parameters, forwarding
 * stream and type calls to PackageListSummariesHelper.
 */
package com.dormebex.openstream.PropagationModule;

import org.omg.CORBA.TypeCode;

//	IDL:openstream.dormebex.com/PropagationModule/PackageListSummaries:1.0
//
public final class PackageListSummariesHolder
    implements org.omg.CORBA.portable.Streamable
{

    /**
     * Null after the no-argument constructor until set or read.
     */
    public PackageListSummary[] value;

    public PackageListSummariesHolder()
    {
    }

    public PackageListSummariesHolder( PackageListSummary[] initialValue )
    {
	this.value = initialValue;
    }

    public void _read( org.omg.CORBA.portable.InputStream _is )
    {
	this.value = PackageListSummariesHelper.read( _is );
    }

    public void _write( org.omg.CORBA.portable.OutputStream _os )
    {
	PackageListSummariesHelper.write( _os, this.value );
    }

    public TypeCode _type()
    {
	return PackageListSummariesHelper.type();
    }
}
