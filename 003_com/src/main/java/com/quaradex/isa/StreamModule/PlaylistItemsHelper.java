/*
 * Marshals an unbounded sequence of PlaylistItem as an aliased type. On the wire this is a count
 * followed by that many items, each encoded by PlaylistItemHelper. insert and extract move arrays
 * through an Any using the alias TypeCode built by type().
 */
package com.quaradex.isa.StreamModule;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

final public class PlaylistItemsHelper
{
    private static TypeCode typeCode_ = null;
    public PlaylistItemsHelper ()
    {
    }
    public static void insert (Any a, PlaylistItem[] that)
    {
        OutputStream out = a.create_output_stream ();
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }
    public static PlaylistItem[] extract (Any a)
    {
        if (!a.type ().equivalent (type ()))
        {
            throw new BAD_OPERATION ();
        }
        return read (a.create_input_stream ());
    }
    public static TypeCode type ()
    {
        if (typeCode_ == null)
        {
            ORB orb = ORB.init ();
            // Bound 0 makes the sequence unbounded; the alias gives it its own repository ID and
            // name.
            typeCode_ = orb.create_alias_tc (id (), "PlaylistItems", 
                    orb.create_sequence_tc (0, PlaylistItemHelper.type ()));
        }
        return typeCode_;
    }
    public static String id ()
    {
        return "IDL:isa.quaradex.com/StreamModule/PlaylistItems:1.0";
    }
    public static PlaylistItem[] read (InputStream istream)
    {
        PlaylistItem[] value;
        // The count comes first. For example, a count of 2 leads to a two-slot array filled by two
        // struct reads, and a count of 0 yields an empty array.
        int length = istream.read_ulong ();
        value = new PlaylistItem[length];
        for (int i = 0; i < value.length; ++i)
            value[i] = PlaylistItemHelper.read (istream);
        return value;
    }
    public static void write (OutputStream ostream, PlaylistItem[] value)
    {
        // value must not be null; an empty array writes only the count 0.
        ostream.write_ulong (value.length);
        for (int i = 0; i < value.length; ++i)
            PlaylistItemHelper.write (ostream, value[i]);
    }
}
