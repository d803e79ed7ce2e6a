package com.quaradex.isa.SessionModule;

/**
 *	Generated from IDL struct "EthernetInterface_143".
 */


public final class EthernetInterface_143
	implements org.omg.CORBA.portable.IDLEntity
{		
	private static final String _ob_id = "IDL:isa.quaradex.com/SessionModule/EthernetInterface_143:1.0";

	/**
	 * Public fields for struct's members.
	 */
	public Address[] sourceAddress;
	/**
	 * Arrays of Address, each of which is bound to the 4- and 6-byte limits when written.
	 */
	public Address[] destinationAddress;

	/**
	 * Default constructor.  Must explicitly initialize members later.
	 */
	public EthernetInterface_143()
	{
	}

	/**
	 * Constructor that initializes all the members.
	 */
	public EthernetInterface_143(
		Address[] sourceAddress,
		Address[] destinationAddress
	)
	{

		this.sourceAddress = sourceAddress;
		this.destinationAddress = destinationAddress;

	}

}
