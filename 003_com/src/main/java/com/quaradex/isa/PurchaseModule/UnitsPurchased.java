/*
 * Struct pairing a 32-bit count of units with a 64-bit timestamp, marshalled by
 * UnitsPurchasedHelper in that order.
 */
package com.quaradex.isa.PurchaseModule;

final public class UnitsPurchased
        implements org.omg.CORBA.portable.IDLEntity {

    public int theUnitsPurchased;
    public long timeStamp;

    public UnitsPurchased ()
    {
    }

    public UnitsPurchased (int _theUnitsPurchased, long _timeStamp)
    {
        theUnitsPurchased = _theUnitsPurchased;
        timeStamp = _timeStamp;
    }

}
