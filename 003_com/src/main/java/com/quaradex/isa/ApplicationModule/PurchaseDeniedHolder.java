/*
 * Lets a PurchaseDenied value travel as an out or in/out parameter, using PurchaseDeniedHelper for
 * its stream format and TypeCode.
 */
package com.quaradex.isa.ApplicationModule;

import org.omg.CORBA.portable.Streamable;

/**
    An exception returned when a purchase has been denied by an
    offering.
*/
public final class PurchaseDeniedHolder
    implements Streamable
{
    /**
     * _write hands this straight to the helper, which reads its fields, so it must be set before
     * marshalling.
     */
    public PurchaseDenied value;

    public PurchaseDeniedHolder ()
    {
    }

    public PurchaseDeniedHolder (PurchaseDenied initialValue)
    {
        value = initialValue;
    }

    public void _read (org.omg.CORBA.portable.InputStream in)
    {
        value = PurchaseDeniedHelper.read (in);
    }

    public void _write (org.omg.CORBA.portable.OutputStream out)
    {
        PurchaseDeniedHelper.write (out, value);
    }

    public org.omg.CORBA.TypeCode _type ()
    {
        return PurchaseDeniedHelper.type ();
    }

} // class PurchaseDeniedHolder
