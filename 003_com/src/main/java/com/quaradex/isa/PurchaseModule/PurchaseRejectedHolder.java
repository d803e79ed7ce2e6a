/*
 * Streamable holder that lets a PurchaseRejected be passed as an out or inout value. Every method
 * defers to PurchaseRejectedHelper.
 */
package com.quaradex.isa.PurchaseModule;

final public class PurchaseRejectedHolder
        implements org.omg.CORBA.portable.Streamable {

    public com.quaradex.isa.PurchaseModule.PurchaseRejected value;

    public PurchaseRejectedHolder ()
    {
    }

    public PurchaseRejectedHolder (com.quaradex.isa.PurchaseModule.PurchaseRejected initialValue)
    {
        value = initialValue;
    }

    public void _read (org.omg.CORBA.portable.InputStream in)
    {
        // If the stream does not start with this exception's repository ID, the helper throws
        // MARSHAL and value keeps its old content.
        value = com.quaradex.isa.PurchaseModule.PurchaseRejectedHelper.read(in);
    }

    public void _write (org.omg.CORBA.portable.OutputStream out)
    {
        com.quaradex.isa.PurchaseModule.PurchaseRejectedHelper.write(out, value);
    }

    public org.omg.CORBA.TypeCode _type ()
    {
        // Reports the exception TypeCode, so the ORB sees this holder's content as an exception.
        return com.quaradex.isa.PurchaseModule.PurchaseRejectedHelper.type();
    }

}
