package com.dormebex.openstream.BillingGatewayModule;
/**
 * Generated from IDL enum "CompletionCode".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 1:09:10 PM
 */

public final class CompletionCode
	implements org.omg.CORBA.portable.IDLEntity
{
	/** Serial version UID. */
	private static final long serialVersionUID = 1L;
	/**
	 * -1 is never one of the listed values; every instance is built with a real constant.
	 */
	private int value = -1;
	public static final int _cc_Yes = 0;
	public static final CompletionCode cc_Yes = new CompletionCode(_cc_Yes);
	public static final int _cc_No = 1;
	public static final CompletionCode cc_No = new CompletionCode(_cc_No);
	public static final int _cc_Maybe = 2;
	public static final CompletionCode cc_Maybe = new CompletionCode(_cc_Maybe);
	public int value()
	{
		return value;
	}
	/**
	 * Returns the shared instance for 0, 1 or 2; any other value throws BAD_PARAM.
	 */
	public static CompletionCode from_int(int value)
	{
		switch (value) {
			case _cc_Yes: return cc_Yes;
			case _cc_No: return cc_No;
			case _cc_Maybe: return cc_Maybe;
			default: throw new org.omg.CORBA.BAD_PARAM();
		}
	}
	public String toString()
	{
		switch (value) {
			case _cc_Yes: return "cc_Yes";
			case _cc_No: return "cc_No";
			case _cc_Maybe: return "cc_Maybe";
			default: throw new org.omg.CORBA.BAD_PARAM();
		}
	}
	protected CompletionCode(int i)
	{
		value = i;
	}
	/**
	 * Designate replacement object when deserialized from stream. See
	 * http://www.omg.org/docs/ptc/02-01-03.htm#Issue4271
	 *
	 * @throws java.io.ObjectStreamException
	 */
	java.lang.Object readResolve()
	throws java.io.ObjectStreamException
	{
		// Replaces a deserialized copy with the shared instance so identity comparison keeps
		// working.
		return from_int(value());
	}
}
