/*
 * Streamable wrapper that carries an AdiAssetId array as an out or inout parameter, passing type,
 * reading and writing to AdiAssetIdListHelper.
 */
package com.quaradex.isa.AdModule;

public final class AdiAssetIdListHolder
    implements org.omg.CORBA.portable.Streamable
{
    public AdiAssetId[] value;
    
    public AdiAssetIdListHolder()
    {
    }
    
    public AdiAssetIdListHolder(AdiAssetId[] initialValue)
    {
	value = initialValue;
    }

    public org.omg.CORBA.TypeCode _type()
    {
	return AdiAssetIdListHelper.type();
    }

    /**
     * Replaces value with a freshly read array.
     */
    public void _read(org.omg.CORBA.portable.InputStream stream)
    {
	value = AdiAssetIdListHelper.read(stream);
    }

    public void _write(org.omg.CORBA.portable.OutputStream stream)
    {
	AdiAssetIdListHelper.write(stream, value);
    }
}
