/*
 * Streamable wrapper that carries an AvailData union as an out or inout parameter, passing type,
 * reading and writing to AvailDataHelper.
 */
package com.quaradex.isa.AdModule;

public final class AvailDataHolder
    implements org.omg.CORBA.portable.Streamable
{
    public AvailData value;

    public AvailDataHolder()
    {
    }

    public AvailDataHolder(AvailData initialValue)
    {
	value = initialValue;
    }

    public org.omg.CORBA.TypeCode _type()
    {
	return AvailDataHelper.type();
    }

    /**
     * Replaces value with a newly read union.
     */
    public void _read(org.omg.CORBA.portable.InputStream stream)
    {
	value = AvailDataHelper.read(stream);
    }

    public void _write(org.omg.CORBA.portable.OutputStream stream)
    {
	AvailDataHelper.write(stream, value);
    }
}
