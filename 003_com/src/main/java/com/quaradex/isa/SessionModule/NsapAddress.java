/*
 * Plain CORBA struct holding a single public string, value; both constructors only set or leave
 * that field.
 */
package com.quaradex.isa.SessionModule;

public final class NsapAddress
    implements org.omg.CORBA.portable.IDLEntity
{


    // Instance Variables

    public String value;


    private static final String _ob_id = "IDL:isa.quaradex.com/SessionModule/NsapAddress:1.0";

    public NsapAddress()
    {
    }

    public NsapAddress(String value)
    {
        this.value = value;
    }
}
