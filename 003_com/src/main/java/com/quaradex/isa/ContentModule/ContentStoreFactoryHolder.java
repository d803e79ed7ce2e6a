/*
 * Mutable box holding a ContentStoreFactory reference so it can serve as an out or inout
 * parameter. _read, _write and _type all go through ContentStoreFactoryHelper.
 */
package com.quaradex.isa.ContentModule;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

final public class ContentStoreFactoryHolder
    implements Streamable
{
    /**
     * Null until set by the constructor or by _read.
     */
    public ContentStoreFactory value;
    public ContentStoreFactoryHolder()
    {
    }
    public ContentStoreFactoryHolder (ContentStoreFactory value)
    {
        this.value = value;
    }
    public void _read (InputStream in)
    {
        value = ContentStoreFactoryHelper.read(in);
    }
    public void _write (OutputStream out)
    {
        ContentStoreFactoryHelper.write(out, value);
    }
    public TypeCode _type()
    {
        return ContentStoreFactoryHelper.type();
    }
}
