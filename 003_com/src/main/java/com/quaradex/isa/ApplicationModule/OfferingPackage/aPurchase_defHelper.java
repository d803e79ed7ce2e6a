/*
 * Serializes Purchase arrays as the sequence alias aPurchase_def for CDR streams and Any values.
 * After a leading count, each element is handed to PurchaseHelper. insert writes the array and
 * reloads the bytes into the Any under the cached alias TypeCode, and extract checks that TypeCode
 * before reading.
 */
package com.quaradex.isa.ApplicationModule.OfferingPackage;

import com.quaradex.isa.PurchaseModule.Purchase;
import com.quaradex.isa.PurchaseModule.PurchaseHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class aPurchase_defHelper
{
    private static TypeCode typeCode_ = null;
    public static void insert(Any any, Purchase[] anItem)
    {
        OutputStream stream = any.create_output_stream();
        write(stream, anItem);
        any.read_value(stream.create_input_stream(), type());
    }

    public static Purchase[] extract(Any any)
    {
        if(any.type().equivalent(type()))
            return read(any.create_input_stream());
        else
        {
            throw new BAD_OPERATION();
        }
    }

    public static TypeCode type()
    {
        if(typeCode_ == null)
        {
            ORB orb = ORB.init();
            // A bound of 0 makes the sequence unbounded, so an array of any length may be sent.
            typeCode_ = orb.create_alias_tc(id(), "aPurchase_def", orb.create_sequence_tc(0, PurchaseHelper.type()));
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:isa.quaradex.com/ApplicationModule/Offering/aPurchase_def:1.0";
    }

    public static Purchase[] read(InputStream stream)
    {
        Purchase result[] = null;
        // The count is read as an unsigned long into a Java int; a count of 2 reads two Purchase
        // values in order.
        int size0 = stream.read_ulong();
        result = new Purchase[size0];
        for(int i0 = 0; i0 < size0; i0++)
            result[i0] = PurchaseHelper.read(stream);

        return result;
    }

    public static void write(OutputStream stream, Purchase value[])
    {
        // read uses the length written here to size its array, so the two must stay paired.
        int size0 = value.length;
        stream.write_ulong(size0);
        for(int i0 = 0; i0 < size0; i0++)
            PurchaseHelper.write(stream, value[i0]);

    }
}
