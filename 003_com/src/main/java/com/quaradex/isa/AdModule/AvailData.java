/*
 * Discriminated union holding either private byte data (discriminator 1) or a SmpteAvail
 * (discriminator 2); any other discriminator means no member is set. Each setter also sets the
 * discriminator, and each getter throws BAD_OPERATION unless the discriminator matches its own
 * branch.
 */
package com.quaradex.isa.AdModule;

public final class AvailData implements org.omg.CORBA.portable.IDLEntity
{
    private int _discriminator;
    private SmpteAvail theAvail;
    private byte[] privateData;

    public AvailData()
    {
    }
    
    public int discriminator()
    {
	return _discriminator;
    }

    public SmpteAvail theAvail()
    {
	if (_discriminator != 2)
	    throw new org.omg.CORBA.BAD_OPERATION();
	return theAvail;
    }

    public void theAvail(SmpteAvail _aValue)
    {
	_discriminator = 2;
	theAvail = _aValue;
    }

    public byte[] privateData()
    {
	if (_discriminator != 1)
	    throw new org.omg.CORBA.BAD_OPERATION();
	return privateData;
    }

    public void privateData(byte[] _aValue)
    {
	_discriminator = 1;
	privateData = _aValue;
    }

    public void __default()
    {
	_discriminator = 0;
    }
    
    /**
     * Sets only the discriminator and leaves any stored member as it is.
     */
    public void __default(int discriminator)
    {
	_discriminator = discriminator;
    }
}
