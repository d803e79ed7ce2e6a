/*
 * Models a two-valued IDL enum as a class with one shared instance per value, and each instance
 * holds its ordinal. The constructor registers each instance in __array at its ordinal, so
 * from_int can map a wire integer back to that same instance. readResolve uses from_int so Java
 * deserialization returns the shared instances instead of new copies.
 */
package com.quaradex.isa.SessionModule;

/**
 *	Generated from IDL definition of enum "ForwardErrorCorrection"
 */

public class ForwardErrorCorrection
	implements org.omg.CORBA.portable.IDLEntity
{
	private        int __value;
	/**
	 * __size and __array are declared before the constants because each constant's constructor
	 * stores itself into __array during class initialization.
	 */
	private static int __size = 2;
	private static ForwardErrorCorrection[] __array = new ForwardErrorCorrection [__size];

	public static final int _fec_FecTransmissionSystem = 0;
	public static final ForwardErrorCorrection fec_FecTransmissionSystem = new ForwardErrorCorrection(_fec_FecTransmissionSystem);
	public static final int _fec_FecDavic = 1;
	public static final ForwardErrorCorrection fec_FecDavic = new ForwardErrorCorrection(_fec_FecDavic);

	public int value ()
	{
		return __value;
	}

	public static ForwardErrorCorrection from_int (int value)
	{
		// Values at or above __size (2) raise BAD_PARAM with minor code 25 and COMPLETED_NO; for
		// example, from_int(1) returns fec_FecDavic.
		if (value < __size)
			return __array[value];
		else
			throw new org.omg.CORBA.BAD_PARAM ("Value (" + value + ") out of range", 25, org.omg.CORBA.CompletionStatus.COMPLETED_NO);
	}

	protected ForwardErrorCorrection (int value)
	{
		__value = value;
		__array[__value] = this;
	}
	
	private Object readResolve()
		throws java.io.ObjectStreamException
	{
		return from_int(value());
	}
}
