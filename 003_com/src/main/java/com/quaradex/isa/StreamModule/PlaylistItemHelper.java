/*
 * Converts PlaylistItem structs to and from CORBA streams and Any values, and describes their wire
 * layout with a TypeCode. insert writes the item into a fresh output stream and loads the Any from
 * that stream under type(); extract checks the Any's TypeCode and then reads the item back. read
 * and write handle the four fields in one fixed order (content, startNPT, endNPT,
 * trickModeEnabled) and delegate nested types to ContentHelper and NormalPlayTimeHelper. The
 * member order in type() matches that same order.
 */
package com.quaradex.isa.StreamModule;

import com.quaradex.isa.ContentModule.ContentHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

final public class PlaylistItemHelper
{
    /**
     * Built on the first call to type() and reused by every later call.
     */
    private static TypeCode typeCode_ = null;
    public PlaylistItemHelper ()
    {
    }
    public static void insert (Any a, PlaylistItem that)
    {
        OutputStream out = a.create_output_stream ();
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }
    public static PlaylistItem extract (Any a)
    {
        // An Any whose TypeCode is not equivalent to this struct's is rejected with BAD_OPERATION
        // before anything is read.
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
            StructMember[] members = new StructMember[4];
            members[0] = new StructMember ();
            members[0].name = "content";
            members[0].type = ContentHelper.type ();
            members[1] = new StructMember ();
            members[1].name = "startNPT";
            members[1].type = NormalPlayTimeHelper.type ();
            members[2] = new StructMember ();
            members[2].name = "endNPT";
            members[2].type = NormalPlayTimeHelper.type ();
            members[3] = new StructMember ();
            members[3].name = "trickModeEnabled";
            members[3].type = orb.get_primitive_tc (TCKind.tk_boolean);
            typeCode_ = orb.create_struct_tc (id (), "PlaylistItem", members);
        }
        return typeCode_;
    }
    public static String id ()
    {
        return "IDL:isa.quaradex.com/StreamModule/PlaylistItem:1.0";
    }
    /**
     * Fields are read in the same order write emits them; swapping any two would misread every
     * byte that follows.
     */
    public static PlaylistItem read (InputStream istream)
    {
        PlaylistItem value = new PlaylistItem ();
        value.content = ContentHelper.read (istream);
        value.startNPT = NormalPlayTimeHelper.read (istream);
        value.endNPT = NormalPlayTimeHelper.read (istream);
        value.trickModeEnabled = istream.read_boolean ();
        return value;
    }
    /**
     * value must not be null, since its fields are read directly.
     */
    public static void write (OutputStream ostream, PlaylistItem value)
    {
        ContentHelper.write (ostream, value.content);
        NormalPlayTimeHelper.write (ostream, value.startNPT);
        NormalPlayTimeHelper.write (ostream, value.endNPT);
        ostream.write_boolean (value.trickModeEnabled);
    }
}
