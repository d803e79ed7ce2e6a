/*
 * Carries a NoSuchResource as a CORBA out or inout value. _read, _write and _type delegate to
 * NoSuchResourceHelper, so the holder marshals exactly as the helper does.
 */
package com.quaradex.isa.SessionModule;

public final class NoSuchResourceHolder implements org.omg.CORBA.portable.Streamable
{
    public NoSuchResource value;
    public NoSuchResourceHolder()
    {
    }
    public NoSuchResourceHolder(NoSuchResource initial)
    {
        value = initial;
    }
    public void _read(org.omg.CORBA.portable.InputStream i)
    {
        value = NoSuchResourceHelper.read(i);
    }
    public void _write(org.omg.CORBA.portable.OutputStream o)
    {
        NoSuchResourceHelper.write(o, value);
    }
    public org.omg.CORBA.TypeCode _type()
    {
        return NoSuchResourceHelper.type();
    }
}
