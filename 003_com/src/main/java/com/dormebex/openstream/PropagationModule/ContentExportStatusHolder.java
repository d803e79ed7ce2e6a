/*
 * Holds one ContentExportStatus for CORBA out and inout parameters, with reading, writing and the
 * TypeCode all delegated to ContentExportStatusHelper.
 */
package com.dormebex.openstream.PropagationModule;

//Content Library service

/**
 * The holder class for the enum <CODE>ContentExportStatus</CODE>.
 */
public final class ContentExportStatusHolder implements org.omg.CORBA.portable.Streamable
{
    //
    // Instance fields
    //
    
    public ContentExportStatus value;
    
   
    
    public ContentExportStatusHolder()
    {
    }
    
    public ContentExportStatusHolder(ContentExportStatus initial)
    {
        value = initial;
    }
    
    public void _read(org.omg.CORBA.portable.InputStream in)
    { value = ContentExportStatusHelper.read(in); }
    
    /**
     * value must be set before writing, because the helper calls value() on it directly.
     */
    public void _write(org.omg.CORBA.portable.OutputStream out)
    { ContentExportStatusHelper.write(out, value); }
    
    public org.omg.CORBA.TypeCode _type()
    { return ContentExportStatusHelper.type(); }
}
