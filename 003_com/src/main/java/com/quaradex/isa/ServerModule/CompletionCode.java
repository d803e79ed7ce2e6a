/*
 * Enumerates three completion codes as shared constants, each mapped to its ordinal through a
 * static lookup array.
 */
package com.quaradex.isa.ServerModule;

/**
*	Generated from IDL type "CompletionCode".
*
*/
public class CompletionCode
	implements org.omg.CORBA.portable.IDLEntity {
	private int __value;
	private static int __size = 3;
	/**
	 * Declared before the constants so the array exists when their constructors register
	 * themselves in it.
	 */
	private static CompletionCode[] __array =
		new CompletionCode[__size];

	public static final int _cc_Yes = 0;
	public static final CompletionCode cc_Yes =
		new CompletionCode(_cc_Yes);
	public static final int _cc_No = 1;
	public static final CompletionCode cc_No =
		new CompletionCode(_cc_No);
	public static final int _cc_Maybe = 2;
	public static final CompletionCode cc_Maybe =
		new CompletionCode(_cc_Maybe);

	public int value() {
		return __value;
	}
	public static CompletionCode from_int(int value) {
		// Example: from_int(2) returns cc_Maybe, while 3 or more throws BAD_PARAM with minor code
		// 25 and COMPLETED_NO.
		if (value < __size)
			return __array[value];
		else
			throw new org.omg.CORBA.BAD_PARAM(
				"Value ("
					+ value
					+ ") out of range",
					25,
					org.omg.CORBA.CompletionStatus.COMPLETED_NO);
	}
	protected CompletionCode(int value) {
		__value = value;
		__array[__value] = this;
	}
	/**
	 * Deserialization returns the shared constant, so identity comparisons against cc_Yes, cc_No
	 * and cc_Maybe stay valid.
	 */
	private Object readResolve()
		throws java.io.ObjectStreamException {
		return from_int(value());
	}
} // end of enumerated type CompletionCode
