/*
 * Wraps a PlaylistItem in a mutable holder so it can be passed as an out or inout argument, with
 * all stream and type work delegated to PlaylistItemHelper.
 */
package com.quaradex.isa.StreamModule;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

final public class PlaylistItemHolder implements Streamable
{
    public PlaylistItem value = null;
    public PlaylistItemHolder ()
    {
    }
    public PlaylistItemHolder (PlaylistItem initial)
    {
        value = initial;
    }
    public void _read (InputStream istream)
    {
        // Replaces value with a newly read item rather than filling the existing one.
        value = PlaylistItemHelper.read (istream);
    }
    public void _write (OutputStream ostream)
    {
        PlaylistItemHelper.write (ostream, value);
    }
    public TypeCode _type ()
    {
        return PlaylistItemHelper.type ();
    }
}
