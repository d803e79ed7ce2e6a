/*
 * Keeps one RTIProvisioningInfo in a public, mutable field so the ORB can read into it or write
 * from it as a Streamable; all three operations forward to RTIProvisioningInfoHelper.
 */
package com.quaradex.isa.PackageModule;

public final class RTIProvisioningInfoHolder
    implements org.omg.CORBA.portable.Streamable
{
    public RTIProvisioningInfo value;
    
    public RTIProvisioningInfoHolder()
    {
    }
    
    public RTIProvisioningInfoHolder(RTIProvisioningInfo initialValue)
    {
        value = initialValue;
    }
    
    public void _read(org.omg.CORBA.portable.InputStream i)
    {
        value = RTIProvisioningInfoHelper.read(i);
    }
    
    public void _write(org.omg.CORBA.portable.OutputStream o)
    {
        RTIProvisioningInfoHelper.write(o, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return RTIProvisioningInfoHelper.type();
    }

}
