/*
 * Holds a Scale for out and inout parameters, passing all stream and TypeCode work to ScaleHelper.
 */
package com.quaradex.isa.StreamModule;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

final public class ScaleHolder implements Streamable
{
    /**
     * Stays null until assigned or read; _write on null fails in the helper.
     */
    public Scale value = null;
    public ScaleHolder ()
    {
    }
    public ScaleHolder (Scale initial)
    {
        value = initial;
    }
    public void _read (InputStream istream)
    {
        value = ScaleHelper.read (istream);
    }
    public void _write (OutputStream ostream)
    {
        ScaleHelper.write (ostream, value);
    }
    public TypeCode _type ()
    {
        return ScaleHelper.type ();
    }
}
