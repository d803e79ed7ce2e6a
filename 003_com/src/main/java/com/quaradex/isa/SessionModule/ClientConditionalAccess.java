package com.quaradex.isa.SessionModule;

/**
 *	Generated from IDL struct "ClientConditionalAccess".
 */


public final class ClientConditionalAccess
	implements org.omg.CORBA.portable.IDLEntity
{		
	private static final String _ob_id = "IDL:isa.quaradex.com/SessionModule/ClientConditionalAccess:1.0";

	/**
	 * Public fields for struct's members.
	 */
	public short caSystemId;
	/**
	 * Stored and sent independently of caInfoByte.length; nothing keeps the two in agreement.
	 */
	public int caInfoLength;
	public byte[] caInfoByte;

	/**
	 * Default constructor.  Must explicitly initialize members later.
	 */
	public ClientConditionalAccess()
	{
	}

	/**
	 * Constructor that initializes all the members.
	 */
	public ClientConditionalAccess(
		short caSystemId,
		int caInfoLength,
		byte[] caInfoByte
	)
	{

		this.caSystemId = caSystemId;
		this.caInfoLength = caInfoLength;
		this.caInfoByte = caInfoByte;

	}

}
