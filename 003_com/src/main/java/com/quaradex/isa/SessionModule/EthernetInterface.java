/*
 * Plain data struct describing source and destination endpoints by UDP port, IP address and MAC
 * address, each wrapped in a resource descriptor value type; it is marshalled by
 * EthernetInterfaceHelper.
 */
package com.quaradex.isa.SessionModule;

/**
 *	Generated from IDL struct "EthernetInterface".
 */


public final class EthernetInterface
	implements org.omg.CORBA.portable.IDLEntity
{		
	/**
	 * Repository identifier of this struct; the same text is returned by
	 * EthernetInterfaceHelper.id().
	 */
	private static final String _ob_id = "IDL:isa.quaradex.com/SessionModule/EthernetInterface:1.0";

	/**
	 * Public fields for struct's members.
	 */
	public IntResourceDescriptorValue sourceUdpPort;
	public LongResourceDescriptorValue sourceIpAddr;
	public LongLongResourceDescriptorValue sourceMacAddr;
	public IntResourceDescriptorValue destinationUdpPort;
	public LongResourceDescriptorValue destinationIpAddr;
	public LongLongResourceDescriptorValue destinationMacAddr;

	/**
	 * Default constructor.  Must explicitly initialize members later.
	 */
	public EthernetInterface()
	{
	}

	/**
	 * Constructor that initializes all the members.
	 */
	public EthernetInterface(
		IntResourceDescriptorValue sourceUdpPort,
		LongResourceDescriptorValue sourceIpAddr,
		LongLongResourceDescriptorValue sourceMacAddr,
		IntResourceDescriptorValue destinationUdpPort,
		LongResourceDescriptorValue destinationIpAddr,
		LongLongResourceDescriptorValue destinationMacAddr
	)
	{

		// Stores the given references directly, so later changes to those objects are visible
		// through this struct.
		this.sourceUdpPort = sourceUdpPort;
		this.sourceIpAddr = sourceIpAddr;
		this.sourceMacAddr = sourceMacAddr;
		this.destinationUdpPort = destinationUdpPort;
		this.destinationIpAddr = destinationIpAddr;
		this.destinationMacAddr = destinationMacAddr;

	}

}
