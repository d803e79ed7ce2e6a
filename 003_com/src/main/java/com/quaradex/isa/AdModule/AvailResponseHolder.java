/*
 * Streamable wrapper that carries an AvailResponse as an out or inout parameter, passing type,
 * reading and writing to AvailResponseHelper.
 */
package com.quaradex.isa.AdModule;

public final class AvailResponseHolder
    implements org.omg.CORBA.portable.Streamable
{
    public AvailResponse value;

    public AvailResponseHolder()
    {
    }
    
    public AvailResponseHolder(AvailResponse initialValue)
    {
	value = initialValue;
    }

    public org.omg.CORBA.TypeCode _type()
    {
	return AvailResponseHelper.type();
    }

    public void _read(org.omg.CORBA.portable.InputStream stream)
    {
	// Replaces value with a newly read response.
	value = AvailResponseHelper.read(stream);
    }

    public void _write(org.omg.CORBA.portable.OutputStream stream)
    {
	AvailResponseHelper.write(stream, value);
    }
}
