/*
 * Holds one ADM reference for out and inout parameters, and reads, writes and describes it through
 * ADMHelper. _read replaces whatever value was held before.
 */
package com.quaradex.isa.AdvertisingModule;

 final public class ADMHolder
    implements org.omg.CORBA.portable.Streamable
{
    public ADM value;

    public ADMHolder ()
    {
    }

    public ADMHolder (ADM initialValue)
    {
        value = initialValue;
    }

    public void _read (org.omg.CORBA.portable.InputStream i)
    {
        value = ADMHelper.read (i);
    }

    public void _write (org.omg.CORBA.portable.OutputStream o)
    {
        ADMHelper.write (o, value);
    }

    public org.omg.CORBA.TypeCode _type ()
    {
        return ADMHelper.type ();
    }

}
