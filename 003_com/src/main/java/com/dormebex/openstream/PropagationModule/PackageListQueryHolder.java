/*
 * Streamable holder that passes a PackageListQuery through CORBA out and inout parameters by
 * delegating to PackageListQueryHelper.
 */
package com.dormebex.openstream.PropagationModule;

import org.omg.CORBA.TypeCode;

//	IDL:openstream.dormebex.com/PropagationModule/PackageListQuery:1.0
//
public final class PackageListQueryHolder
    implements org.omg.CORBA.portable.Streamable
{
    /**
     * Null until assigned by the constructor, by _read or by the caller.
     */
    public PackageListQuery value;

    public PackageListQueryHolder()
    {
    }

    public PackageListQueryHolder( PackageListQuery initialValue )
    {
	this.value = initialValue;
    }

    public void _read( org.omg.CORBA.portable.InputStream _is )
    {
	this.value = PackageListQueryHelper.read( _is );
    }

    public void _write( org.omg.CORBA.portable.OutputStream _os )
    {
	PackageListQueryHelper.write( _os, this.value );
    }

    public TypeCode _type()
    {
	return PackageListQueryHelper.type();
    }

}
