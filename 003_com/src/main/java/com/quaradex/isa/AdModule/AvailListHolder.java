/*
 * Streamable wrapper that carries an Avail array as an out or inout parameter, passing type,
 * reading and writing to AvailListHelper.
 */
package com.quaradex.isa.AdModule;

public final class AvailListHolder
    implements org.omg.CORBA.portable.Streamable
{
    public Avail[] value;
    
    public AvailListHolder()
    {
    }
    
    public AvailListHolder(Avail[] initialValue)
    {
	value = initialValue;
    }

    public org.omg.CORBA.TypeCode _type()
    {
	return AvailListHelper.type();
    }
    
    public void _read(org.omg.CORBA.portable.InputStream stream)
    {
	value = AvailListHelper.read(stream);
    }
    
    /**
     * Writes the count and then every element of value.
     */
    public void _write(org.omg.CORBA.portable.OutputStream stream)
    {
	AvailListHelper.write(stream, value);
    }
}
