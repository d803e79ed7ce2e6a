/*
 * Carries a ServiceGateway reference for out and inout parameters: _read, _write and _type all go
 * through ServiceGatewayHelper, so whatever is in the public value field is what gets marshalled.
 */
package com.quaradex.isa.ServiceGatewayModule;

public final class ServiceGatewayHolder
    implements org.omg.CORBA.portable.Streamable
{
    public com.quaradex.isa.ServiceGatewayModule.ServiceGateway value;

    /**
     * Leaves value null until it is set or _read fills it.
     */
    public ServiceGatewayHolder()
    {
    }

    public ServiceGatewayHolder(com.quaradex.isa.ServiceGatewayModule.ServiceGateway initialValue)
    {
	value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream istream)
    {
	value = com.quaradex.isa.ServiceGatewayModule.ServiceGatewayHelper.read(istream);
    }

    public void _write(org.omg.CORBA.portable.OutputStream ostream)
    {
	com.quaradex.isa.ServiceGatewayModule.ServiceGatewayHelper.write(ostream, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
	return com.quaradex.isa.ServiceGatewayModule.ServiceGatewayHelper.type();
    }

}
