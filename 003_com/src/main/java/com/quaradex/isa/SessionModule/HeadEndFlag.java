/*
 * Models a four-valued IDL enum as a class with one shared instance per value, each holding its
 * ordinal from 0 to 3. Each constructor call stores the new instance in __array at its ordinal,
 * which lets from_int turn a wire integer back into that instance. readResolve routes Java
 * deserialization through from_int, so identity comparisons against the constants keep working.
 */
package com.quaradex.isa.SessionModule;

/**
 *	Generated from IDL definition of enum "HeadEndFlag"
 */

public class HeadEndFlag
	implements org.omg.CORBA.portable.IDLEntity
{
	private        int __value;
	private static int __size = 4;
	/**
	 * Must be initialized before the constants below, because their constructors write into this
	 * array during class initialization.
	 */
	private static HeadEndFlag[] __array = new HeadEndFlag [__size];

	public static final int _hef_NamedHeadend = 0;
	public static final HeadEndFlag hef_NamedHeadend = new HeadEndFlag(_hef_NamedHeadend);
	public static final int _hef_IntroductionHeadend = 1;
	public static final HeadEndFlag hef_IntroductionHeadend = new HeadEndFlag(_hef_IntroductionHeadend);
	public static final int _hef_HeadendsWithQams = 2;
	public static final HeadEndFlag hef_HeadendsWithQams = new HeadEndFlag(_hef_HeadendsWithQams);
	public static final int _hef_QamNamedByTsid = 3;
	public static final HeadEndFlag hef_QamNamedByTsid = new HeadEndFlag(_hef_QamNamedByTsid);

	public int value ()
	{
		return __value;
	}

	public static HeadEndFlag from_int (int value)
	{
		// For example, from_int(3) returns hef_QamNamedByTsid, while from_int(4) throws BAD_PARAM
		// with minor code 25 and COMPLETED_NO.
		if (value < __size)
			return __array[value];
		else
			throw new org.omg.CORBA.BAD_PARAM ("Value (" + value + ") out of range", 25, org.omg.CORBA.CompletionStatus.COMPLETED_NO);
	}

	protected HeadEndFlag (int value)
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
