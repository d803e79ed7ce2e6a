/*
 * Holds one AccountStatus for out and inout parameters, marshalled as an unsigned long through
 * AccountStatusHelper.
 */
package com.quaradex.isa.CustomerModule;

/**
 * Holder class for : AccountStatus
 *  
 */
public final class AccountStatusHolder implements org.omg.CORBA.portable.Streamable
{
    public AccountStatus value = null;

    public AccountStatusHolder ()
    {
    }
    public AccountStatusHolder (AccountStatus initial)
    {
        value = initial;
    }
    public void _read (org.omg.CORBA.portable.InputStream i)
    {
        // A stream value of 6 or more makes from_int throw BAD_PARAM, so value is left unchanged.
        value = AccountStatusHelper.read (i);
    }

    public void _write (org.omg.CORBA.portable.OutputStream o)
    {
        AccountStatusHelper.write (o,value);
    }

    public org.omg.CORBA.TypeCode _type ()
    {
        return AccountStatusHelper.type ();
    }

}
