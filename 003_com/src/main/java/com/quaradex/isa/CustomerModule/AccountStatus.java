package com.quaradex.isa.CustomerModule;

/**
 * IDL enum mapped as a class with one shared instance per ordinal, so instances can be compared
 * with ==.
 */
public class AccountStatus
    implements org.omg.CORBA.portable.IDLEntity
{

    //
    // Table of instances, indexed by value; must be set up before the instances below
    //
    private static AccountStatus[] _values = new AccountStatus[6];

    //
    // Integer Constant
    //
    public static final int _as_Active = 0;

    //
    // Enumerated instance
    //
    public static final AccountStatus as_Active = new AccountStatus (_as_Active);

    //
    // Integer Constant
    //
    public static final int _as_PendingInstall = 1;

    //
    // Enumerated instance
    //
    public static final AccountStatus as_PendingInstall = new AccountStatus (_as_PendingInstall);

    //
    // Integer Constant
    //
    public static final int _as_PendingDisconnect = 2;

    //
    // Enumerated instance
    //
    public static final AccountStatus as_PendingDisconnect = new AccountStatus (_as_PendingDisconnect);

    //
    // Integer Constant
    //
    public static final int _as_Inactive = 3;

    //
    // Enumerated instance
    //
    public static final AccountStatus as_Inactive = new AccountStatus (_as_Inactive);

    //
    // Integer Constant
    //
    public static final int _as_Disconnect = 4;

    //
    // Enumerated instance
    //
    public static final AccountStatus as_Disconnect = new AccountStatus (_as_Disconnect);

    //
    // Integer Constant
    //
    public static final int _as_ChargedOff = 5;

    //
    // Enumerated instance
    //
    public static final AccountStatus as_ChargedOff = new AccountStatus (_as_ChargedOff);

    //
    // Method to return the enumerated instance that exists at value
    //
    public static AccountStatus from_int (int value)
    {
        // Only the upper bound is checked; a negative value throws ArrayIndexOutOfBoundsException
        // instead of BAD_PARAM.
        if (value >= _values.length)
            throw new org.omg.CORBA.BAD_PARAM("Value (" + value +") out of range", 25, org.omg.CORBA.CompletionStatus.COMPLETED_NO);

        return _values[value];
    }

    //
    // Method to return the integer associated with this object
    //
    public int value ()
    {
        return _value;
    }

    /**
     * Deserialization maps the copy back to the shared instance so == comparisons keep working.
     */
    private Object readResolve ()
        throws java.io.ObjectStreamException
    {
        return from_int (value ());
    }

    //
    // Implementation
    //
    protected AccountStatus(int value)
    {
        // Each constructor call registers itself by ordinal, so the table must already exist when
        // the constants initialize. A second instance with the same value would replace the
        // registered one.
        _values[value] = this;
        _value = value;
    }

    private int _value;
}
