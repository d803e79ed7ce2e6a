/*
 * Carries an NsapAddress as a CORBA out or inout value. Reading, writing and type reporting all go
 * through NsapAddressHelper, so the wire format matches it.
 */
package com.quaradex.isa.SessionModule;

public final class NsapAddressHolder implements org.omg.CORBA.portable.Streamable
{
    public NsapAddress value;
    public NsapAddressHolder()
    {
    }
    public NsapAddressHolder(NsapAddress initial)
    {
        value = initial;
    }
    public void _read(org.omg.CORBA.portable.InputStream i)
    {
        value = NsapAddressHelper.read(i);
    }
    public void _write(org.omg.CORBA.portable.OutputStream o)
    {
        NsapAddressHelper.write(o, value);
    }
    public org.omg.CORBA.TypeCode _type()
    {
        return NsapAddressHelper.type();
    }
}
