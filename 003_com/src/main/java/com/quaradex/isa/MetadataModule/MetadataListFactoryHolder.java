package com.quaradex.isa.MetadataModule;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * <b>Metadata Module</b>
 * <p>
 * Metadata List interface.  This interface allows 
 * adding and retrieving of value only attribute or data type attributes. The
 * object is pre-defined with attributes by the factory 
 * 
 */

final public class MetadataListFactoryHolder implements Streamable
{
    public MetadataListFactory value;

    public MetadataListFactoryHolder ()
    {
    }

    public MetadataListFactoryHolder (MetadataListFactory value)
    {
        this.value = value;
    }

    /**
     * Sets value from the stream, a stub when the reference is remote.
     */
    public void _read (InputStream i)
    {
        value = MetadataListFactoryHelper.read (i);
    }

    /**
     * Writes value as an object reference; null goes out as a nil reference.
     */
    public void _write (OutputStream o)
    {
        MetadataListFactoryHelper.write (o, value);
    }

    public TypeCode _type ()
    {
        return MetadataListFactoryHelper.type ();
    }

} // class MetadataListFactoryHolder
