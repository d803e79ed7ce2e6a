/*
 * Struct pairing an avail identifier with its AvailData union; availId starts as an empty string
 * and theAvailData as null.
 */
package com.quaradex.isa.AdModule;

public final class Avail implements org.omg.CORBA.portable.IDLEntity
{
    public String availId = "";
    public AvailData theAvailData;

    public Avail()
    {
    }
    
    public Avail(String _availId, AvailData _theAvailData)
    {
	this.availId = _availId;
	this.theAvailData = _theAvailData;
    }
}
