/*
 * The user exception that BillingGateway operations throw, carrying a text message and a
 * completion code that BillingDownHelper marshals after the repository id.
 */
package com.dormebex.openstream.BillingGatewayModule;

/**
 * Generated from IDL exception "BillingDown".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 1:09:10 PM
 */

public final class BillingDown
	extends org.omg.CORBA.UserException
{
	/** Serial version UID. */
	private static final long serialVersionUID = 1L;
	/**
	 * Leaves message empty and theCompletionCode null, and uses the repository id as the reason
	 * text.
	 */
	public BillingDown()
	{
		super(com.dormebex.openstream.BillingGatewayModule.BillingDownHelper.id());
	}

	public java.lang.String message = "";
	public com.dormebex.openstream.BillingGatewayModule.CompletionCode theCompletionCode;
	/**
	 * Stores _reason as the exception's reason text; BillingDownHelper.read passes in the
	 * repository id it has just read.
	 */
	public BillingDown(java.lang.String _reason,java.lang.String message, com.dormebex.openstream.BillingGatewayModule.CompletionCode theCompletionCode)
	{
		super(_reason);
		this.message = message;
		this.theCompletionCode = theCompletionCode;
	}
	public BillingDown(java.lang.String message, com.dormebex.openstream.BillingGatewayModule.CompletionCode theCompletionCode)
	{
		super(com.dormebex.openstream.BillingGatewayModule.BillingDownHelper.id());
		this.message = message;
		this.theCompletionCode = theCompletionCode;
	}
}
