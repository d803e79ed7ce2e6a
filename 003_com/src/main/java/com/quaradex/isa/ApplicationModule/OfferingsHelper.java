/*
 * Marshals the Offerings sequence as a count followed by each Offering encoded by OfferingHelper,
 * with Any insertion and extraction built on the same read and write pair.
 */
package com.quaradex.isa.ApplicationModule;

public final class OfferingsHelper
{
    private static org.omg.CORBA.TypeCode typeCode_ = null;

    public static void insert (org.omg.CORBA.Any any, Offering[] that)
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
        write (out, that);
        any.read_value (out.create_input_stream (), type ());
    }

    public static Offering[] extract (org.omg.CORBA.Any any)
    {
        if (any.type ().equivalent (type ()))
            return read (any.create_input_stream ());
        else
            throw new org.omg.CORBA.BAD_OPERATION ();
    }

    public static org.omg.CORBA.TypeCode type ()
    {
        if (typeCode_ == null)
        {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
            // Bound 0 makes the sequence unbounded; the alias keeps the Offerings name and id on
            // the TypeCode.
            typeCode_ = orb.create_alias_tc (id (), "Offerings", orb.create_sequence_tc (0, OfferingHelper.type ()));
        }
        return typeCode_;
    }

    public static String id ()
    {
        return "IDL:isa.quaradex.com/ApplicationModule/Offerings:1.0";
    }

    public static Offering[] read (org.omg.CORBA.portable.InputStream in)
    {
        Offering[] value;
        // The count read first sizes the array; a count of 0 yields an empty array, not null.
        int _len0 = in.read_ulong ();
        value = new Offering[_len0];
        for (int _o0 = 0; _o0 < value.length; ++_o0)
            value[_o0] = OfferingHelper.read (in);
        return value;
    }

    public static void write (org.omg.CORBA.portable.OutputStream out, Offering[] value)
    {
        // value must not be null since its length is read; for two offerings the stream holds 2,
        // then both encodings in array order.
        out.write_ulong (value.length);
        for (int _i0 = 0; _i0 < value.length; ++_i0)
            OfferingHelper.write (out, value[_i0]);
    }

} // class OfferingsHelper
