/*
 * Wraps one AssetData for out or inout parameters. _read replaces value with a new struct from
 * AssetDataHelper.read, and _write and _type delegate to the same helper.
 */
package com.quaradex.isa.AssetModule;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class AssetDataHolder
    implements Streamable
{
    /**
     * Null until set; calling _write while it is null fails in AssetDataHelper.write.
     */
    public AssetData value;

    public AssetDataHolder()
    {
    }

    public AssetDataHolder(AssetData initial)
    {
        value = initial;
    }

    public void _read(InputStream stream)
    {
        value = AssetDataHelper.read(stream);
    }

    public void _write(OutputStream stream)
    {
        AssetDataHelper.write(stream, value);
    }

    public TypeCode _type()
    {
        return AssetDataHelper.type();
    }
}
