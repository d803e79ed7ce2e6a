/*
 * Holds one AssetCycle for out or inout passing, delegating stream I/O and the TypeCode to
 * AssetCycleHelper. As a result, _read expects the repository id prefix that the helper writes.
 */
package com.quaradex.isa.AssetModule;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class AssetCycleHolder implements Streamable
{
    /**
     * Null until a constructor or _read sets it.
     */
    public AssetCycle value;
    
    public AssetCycleHolder()
    {
    }
    
    public AssetCycleHolder(AssetCycle initial)
    {
        value = initial;
    }
    
    public void _read(InputStream i)
    {
        value = AssetCycleHelper.read(i);
    }
    
    public void _write(OutputStream o)
    {
        AssetCycleHelper.write(o, value);
    }
    
    public TypeCode _type()
    {
        return AssetCycleHelper.type();
    }
    
}
