/*
 * Holds a PlaylistItem array for out and inout parameters, with reading, writing and the TypeCode
 * all handled by PlaylistItemsHelper.
 */
package com.quaradex.isa.StreamModule;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

final public class PlaylistItemsHolder implements Streamable
{
    /**
     * Null until set by a constructor or _read; _write while it is null fails in the helper when
     * it reads the length.
     */
    public PlaylistItem[] value;
    public PlaylistItemsHolder ()
    {
        value = null;
    }
    public PlaylistItemsHolder (PlaylistItem[] initial)
    {
        value = initial;
    }
    public void _read (InputStream istream)
    {
        value = PlaylistItemsHelper.read (istream);
    }
    public void _write (OutputStream ostream)
    {
        PlaylistItemsHelper.write (ostream, value);
    }
    public TypeCode _type ()
    {
        return PlaylistItemsHelper.type ();
    }
}
