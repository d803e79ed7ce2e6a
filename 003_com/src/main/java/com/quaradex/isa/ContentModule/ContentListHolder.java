/*
 * Wraps a Content array so that a ContentList can travel as a CORBA out or inout parameter, with
 * _read, _write and _type all handing the value to ContentListHelper.
 */
package com.quaradex.isa.ContentModule;

/**
 * Holder for the IDL alias "ContentList".
 */

public final class ContentListHolder implements org.omg.CORBA.portable.Streamable
{
    public Content value[] = null;

    public ContentListHolder()
    {
    }

    public ContentListHolder(Content[] initialValue)
    {
        this.value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream i)
    {
        value = ContentListHelper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o)
    {
        ContentListHelper.write(o, this.value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return ContentListHelper.type();
    }

}
