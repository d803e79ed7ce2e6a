/*
 * Carries a ChargeType through out or inout parameters. Reading, writing and the type code are all
 * left to ChargeTypeHelper.
 */
package com.quaradex.isa.PurchaseModule;

final public class ChargeTypeHolder
    implements org.omg.CORBA.portable.Streamable
{
    //        instance variables
    public com.quaradex.isa.PurchaseModule.ChargeType value;

    //        constructors
    public ChargeTypeHolder()
    {
    }

    public ChargeTypeHolder(com.quaradex.isa.PurchaseModule.ChargeType __arg)
    {
        value = __arg;
    }

    public void _read(org.omg.CORBA.portable.InputStream _is)
    {
        // Overwrites the held value with the constant decoded from the stream.
        value = com.quaradex.isa.PurchaseModule.ChargeTypeHelper.read(_is);
    }

    public void _write(org.omg.CORBA.portable.OutputStream _os)
    {
        com.quaradex.isa.PurchaseModule.ChargeTypeHelper.write(_os, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return com.quaradex.isa.PurchaseModule.ChargeTypeHelper.type();
    }

}
