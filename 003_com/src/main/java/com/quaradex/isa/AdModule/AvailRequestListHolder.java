/*
 * Streamable wrapper that carries an AvailRequest array as an out or inout parameter, passing
 * type, reading and writing to AvailRequestListHelper.
 */
package com.quaradex.isa.AdModule;

public final class AvailRequestListHolder
    implements org.omg.CORBA.portable.Streamable
{
    public AvailRequest[] value;
    
    public AvailRequestListHolder()
    {
    }
    
    public AvailRequestListHolder(AvailRequest[] initialValue)
    {
	value = initialValue;
    }

    public org.omg.CORBA.TypeCode _type()
    {
	return AvailRequestListHelper.type();
    }

    public void _read(org.omg.CORBA.portable.InputStream stream)
    {
	// Replaces value with a freshly read array of requests.
	value = AvailRequestListHelper.read(stream);
    }

    public void _write(org.omg.CORBA.portable.OutputStream stream)
    {
	AvailRequestListHelper.write(stream, value);
    }
}
