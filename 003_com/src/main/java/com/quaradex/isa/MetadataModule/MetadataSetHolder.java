/*
 * Carries a Metadata[] as a CORBA out or inout argument, such as the list filled by
 * getMetadataSet, and streams it through MetadataSetHelper.
 */
package com.quaradex.isa.MetadataModule;

public final class MetadataSetHolder
    implements org.omg.CORBA.portable.Streamable
{
    /**
     * Null after the no-argument constructor; it must be set before _write, which reads its
     * length.
     */
    public com.quaradex.isa.MetadataModule.Metadata[] value;

    public MetadataSetHolder()
    {
    }

    public MetadataSetHolder(com.quaradex.isa.MetadataModule.Metadata[] initial)
    {
        value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        value = com.quaradex.isa.MetadataModule.MetadataSetHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        com.quaradex.isa.MetadataModule.MetadataSetHelper.write(out, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return com.quaradex.isa.MetadataModule.MetadataSetHelper.type();
    }

}
