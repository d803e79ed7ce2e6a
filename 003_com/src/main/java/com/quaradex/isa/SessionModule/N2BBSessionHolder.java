/*
 * Carries an N2BBSession reference as a CORBA out or inout parameter. value holds the reference,
 * and _read, _write and _type defer to N2BBSessionHelper, so the marshalling matches the helper
 * exactly.
 */
package com.quaradex.isa.SessionModule;

public final class N2BBSessionHolder implements org.omg.CORBA.portable.Streamable
{
    public N2BBSession value;

    public N2BBSessionHolder ()
    {
    }

    public N2BBSessionHolder (N2BBSession initial)
    {
        value = initial;
    }

    public void _read (org.omg.CORBA.portable.InputStream istream)
    {
        value = N2BBSessionHelper.read (istream);
    }

    public void _write (org.omg.CORBA.portable.OutputStream ostream)
    {
        N2BBSessionHelper.write (ostream, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return N2BBSessionHelper.type ();
    }
}
