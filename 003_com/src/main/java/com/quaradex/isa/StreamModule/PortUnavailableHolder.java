/*
 * Holds a PortUnavailable for out and inout parameters, passing stream and TypeCode work to
 * PortUnavailableHelper.
 */
package com.quaradex.isa.StreamModule;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

final public class PortUnavailableHolder implements Streamable
{
    public PortUnavailable value = null;
    public PortUnavailableHolder ()
    {
    }
    public PortUnavailableHolder (PortUnavailable initial)
    {
        value = initial;
    }
    public void _read (InputStream istream)
    {
        // Fails with MARSHAL, via the helper, if the stream's leading ID is not this exception's.
        value = PortUnavailableHelper.read (istream);
    }
    public void _write (OutputStream ostream)
    {
        PortUnavailableHelper.write (ostream, value);
    }
    public TypeCode _type ()
    {
        return PortUnavailableHelper.type ();
    }
}
