/*
 * Holds a Purchase array for out and inout parameter passing, routing stream reads, writes and
 * type queries to aPurchase_defHelper.
 */
package com.quaradex.isa.ApplicationModule.OfferingPackage;

import com.quaradex.isa.PurchaseModule.Purchase;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class aPurchase_defHolder
    implements Streamable
{
    public Purchase value[];

    public aPurchase_defHolder()
    {
    }

    public aPurchase_defHolder(Purchase[] initial)
    {
        value = initial;
    }

    public void _read(InputStream stream)
    {
        // _read replaces the current array with a newly read one rather than filling it in place.
        value = aPurchase_defHelper.read(stream);
    }

    public void _write(OutputStream stream)
    {
        aPurchase_defHelper.write(stream, value);
    }

    public TypeCode _type()
    {
        return aPurchase_defHelper.type();
    }
}
