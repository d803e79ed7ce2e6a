package com.quaradex.isa.SessionModule;

/**
 *	Generated from IDL struct "Address".
 */


public final class Address
	implements org.omg.CORBA.portable.IDLEntity
{		
	private static final String _ob_id = "IDL:isa.quaradex.com/SessionModule/Address:1.0";

	/**
	 * Public fields for struct's members.
	 */
	public IntResourceDescriptorValue udpPort;
	/**
	 * Length is bounded at 4 when marshalled; a longer array makes AddressHelper.write throw
	 * MARSHAL.
	 */
	public byte[] ipAddress;
	/**
	 * Length is bounded at 6 when marshalled; a longer array throws MARSHAL on write.
	 */
	public byte[] macAddress;

	/**
	 * Default constructor.  Must explicitly initialize members later.
	 */
	public Address()
	{
	}

	/**
	 * Constructor that initializes all the members.
	 */
	public Address(
		IntResourceDescriptorValue udpPort,
		byte[] ipAddress,
		byte[] macAddress
	)
	{

		this.udpPort = udpPort;
		this.ipAddress = ipAddress;
		this.macAddress = macAddress;

	}

}
