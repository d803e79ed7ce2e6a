/*
 * Holds a ContentData array for CORBA out and inout parameters, delegating stream reading, writing
 * and the TypeCode to ContentDataListHelper.
 */
package com.dormebex.openstream.PropagationModule;

//Content Library service

/**
 * The holder class for sequence <CODE>ContentDataList</CODE>.
 */
public final class ContentDataListHolder implements org.omg.CORBA.portable.Streamable
{
    //
    // Instance fields
    //
    
    public ContentData[] value;
    
   
    
    public ContentDataListHolder()
    {
    }
    
    public ContentDataListHolder(ContentData[] initial)
    {
        value = initial;
    }
    
    /**
     * Replaces value with a newly read array rather than filling the existing one.
     */
    public void _read(org.omg.CORBA.portable.InputStream in)
    { value = ContentDataListHelper.read(in); }
    
    public void _write(org.omg.CORBA.portable.OutputStream out)
    { ContentDataListHelper.write(out, value); }
    
    public org.omg.CORBA.TypeCode _type()
    { return ContentDataListHelper.type(); }
}
