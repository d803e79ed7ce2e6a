/*
 * Carries an Offering array as an out or in/out parameter, delegating stream reads, writes and
 * TypeCode to OfferingsHelper.
 */
package com.quaradex.isa.ApplicationModule;

import org.omg.CORBA.portable.Streamable;

/**
        A list of offerings.
*/
public final class OfferingsHolder
    implements Streamable
{
    /**
     * Null until set by a constructor, by _read or by the called operation.
     */
    public Offering[] value;

    public OfferingsHolder ()
    {
    }

    public OfferingsHolder (Offering[] initialValue)
    {
        value = initialValue;
    }

    public void _read (org.omg.CORBA.portable.InputStream in)
    {
        value = OfferingsHelper.read (in);
    }

    public void _write (org.omg.CORBA.portable.OutputStream out)
    {
        OfferingsHelper.write (out, value);
    }

    public org.omg.CORBA.TypeCode _type ()
    {
        return OfferingsHelper.type ();
    }

} // class OfferingsHolder
