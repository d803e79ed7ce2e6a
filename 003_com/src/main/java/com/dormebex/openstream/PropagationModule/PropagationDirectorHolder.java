/*
 * Streamable holder for a PropagationDirector reference in CORBA out and inout parameters, with
 * reading, writing and type lookup delegated to PropagationDirectorHelper.
 */
package com.dormebex.openstream.PropagationModule;

import org.omg.CORBA.TypeCode;

//	IDL:openstream.dormebex.com/PropagationModule/PropagationDirector:1.0
//
public final class PropagationDirectorHolder
    implements org.omg.CORBA.portable.Streamable
{

    /**
     * Holds the object reference; it is null until set or read.
     */
    public PropagationDirector value;

    public PropagationDirectorHolder()
    {
    }

    public PropagationDirectorHolder( PropagationDirector initialValue )
    {
	this.value = initialValue;
    }

    public void _read( org.omg.CORBA.portable.InputStream _is )
    {
	this.value = PropagationDirectorHelper.read( _is );
    }

    public void _write( org.omg.CORBA.portable.OutputStream _os )
    {
	PropagationDirectorHelper.write( _os, this.value );
    }

    public TypeCode _type()
    {
	return PropagationDirectorHelper.type();
    }

}
