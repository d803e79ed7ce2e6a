/*
 * Plain pair of 32-bit integers, numerator and denominator, stored exactly as given, including a
 * zero denominator.
 */
package com.quaradex.isa.StreamModule;

import org.omg.CORBA.portable.IDLEntity;

final public class Scale implements IDLEntity
{
    public int numerator;
    public int denominator;
    public Scale ()
    {
    }
    public Scale (int numerator, int denominator)
    {
        this.numerator = numerator;
        this.denominator = denominator;
    }
}
