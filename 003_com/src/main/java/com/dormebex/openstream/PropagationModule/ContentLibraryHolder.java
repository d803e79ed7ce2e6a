/*
 * Holds a ContentLibrary reference for CORBA out and inout parameters. Reading goes through
 * ContentLibraryHelper.read, so a received reference comes back typed; writing and the TypeCode
 * use the same helper.
 */
package com.dormebex.openstream.PropagationModule;

/**
 * The holder class for interface <CODE>ContentLibrary</CODE>.
 */
public final class ContentLibraryHolder implements org.omg.CORBA.portable.Streamable
{
    //
    // Instance fields
    //
    
    public ContentLibrary value;
    
    

    public ContentLibraryHolder()
    {
    }
    
    public ContentLibraryHolder(ContentLibrary initial)
    {
        value = initial;
    }
    
    public void _read(org.omg.CORBA.portable.InputStream in)
    { value = ContentLibraryHelper.read(in); }
    
    public void _write(org.omg.CORBA.portable.OutputStream out)
    { ContentLibraryHelper.write(out, value); }
    
    public org.omg.CORBA.TypeCode _type()
    { return ContentLibraryHelper.type(); }
}
