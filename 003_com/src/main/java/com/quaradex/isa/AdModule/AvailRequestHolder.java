/*
 * Streamable wrapper that carries an AvailRequest as an out or inout parameter, passing type,
 * reading and writing to AvailRequestHelper.
 */
package com.quaradex.isa.AdModule;

public final class AvailRequestHolder
    implements org.omg.CORBA.portable.Streamable
{
    public AvailRequest value;

    public AvailRequestHolder()
    {
    }

    public AvailRequestHolder(AvailRequest initialValue)
    {
	value = initialValue;
    }

    public org.omg.CORBA.TypeCode _type()
    {
	return AvailRequestHelper.type();
    }

    public void _read(org.omg.CORBA.portable.InputStream stream)
    {
	// Replaces value with a newly read request.
	value = AvailRequestHelper.read(stream);
    }

    public void _write(org.omg.CORBA.portable.OutputStream stream)
    {
	AvailRequestHelper.write(stream, value);
    }
}
