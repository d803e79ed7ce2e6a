/*
 * Holds a SessionGateway array as a Streamable for out and inout parameters;
 * theSessionGateway_defHelper marshals each element as an object reference and builds the
 * TypeCode.
 */
package com.quaradex.isa.ContentModule.ContentStorePackage;

import com.quaradex.isa.SessionModule.SessionGateway;

/**
 * Holder class for : theSessionGateway_def
 *  
 */
public final class theSessionGateway_defHolder implements org.omg.CORBA.portable.Streamable
{
    public SessionGateway value[] = null;

    public theSessionGateway_defHolder ()
    {
    }
    public theSessionGateway_defHolder (SessionGateway[] initial)
    {
        value = initial;
    }
    public void _read (org.omg.CORBA.portable.InputStream i)
    {
        value = theSessionGateway_defHelper.read (i);
    }

    public void _write (org.omg.CORBA.portable.OutputStream o)
    {
        // Writes the element count first, then each reference in order; value must be non-null
        // because its length is read.
        theSessionGateway_defHelper.write (o,value);
    }

    public org.omg.CORBA.TypeCode _type ()
    {
        return theSessionGateway_defHelper.type ();
    }

}
