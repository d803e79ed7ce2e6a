/*
 * Puts one PropagationHistoryQuery behind a mutable public field so the ORB can stream it in
 * place, as Holder types do for out and inout parameters; each operation forwards to
 * PropagationHistoryQueryHelper.
 */
package com.quaradex.isa.PackageModule;

public final class PropagationHistoryQueryHolder
    implements org.omg.CORBA.portable.Streamable
{
    public PropagationHistoryQuery value;
    
    public PropagationHistoryQueryHolder()
    {
    }
    
    public PropagationHistoryQueryHolder(PropagationHistoryQuery initialValue)
    {
        value = initialValue;
    }
    
    public void _read(org.omg.CORBA.portable.InputStream i)
    {
        value = PropagationHistoryQueryHelper.read(i);
    }
    
    public void _write(org.omg.CORBA.portable.OutputStream o)
    {
        PropagationHistoryQueryHelper.write(o, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return PropagationHistoryQueryHelper.type();
    }

}
