/*
 * Streamable wrapper that carries an Avail as an out or inout parameter, with type, reading and
 * writing passed to AvailHelper.
 */
package com.quaradex.isa.AdModule;

public final class AvailHolder
    implements org.omg.CORBA.portable.Streamable
{
    public Avail value;

    public AvailHolder()
    {
    }
    
    public AvailHolder(Avail initialValue)
    {
	value = initialValue;
    }

    public org.omg.CORBA.TypeCode _type()
    {
	return AvailHelper.type();
    }

    public void _read(org.omg.CORBA.portable.InputStream stream)
    {
	// Replaces value with a newly read struct.
	value = AvailHelper.read(stream);
    }

    public void _write(org.omg.CORBA.portable.OutputStream stream)
    {
	AvailHelper.write(stream, value);
    }
}
