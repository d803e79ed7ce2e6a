/*
 * IDL enum mapped as a class with four shared instances. Each constructor stores its instance in
 * values_ at its int value, so from_int turns a wire value back into the same object. readResolve
 * swaps deserialised copies for those instances, so comparing by identity keeps working.
 */
package com.quaradex.isa.ServerModule;

public class OperationalState
		implements org.omg.CORBA.portable.IDLEntity
{
	/**
	 * Declared before the constants so that the array exists when their static initialisers run
	 * the constructor.
	 */
	private static OperationalState [] values_ = new OperationalState[4];

	private int value_;

	//Use from_int.
	protected OperationalState(int value)
	{
		values_[value] = this;
		value_ = value;
	}

	public final static int _os_Created = 0;
	public final static OperationalState os_Created
		= new OperationalState(_os_Created);
	public final static int _os_Destroyed = 1;
	public final static OperationalState os_Destroyed
		= new OperationalState(_os_Destroyed);
	public final static int _os_InService = 2;
	public final static OperationalState os_InService
		= new OperationalState(_os_InService);
	public final static int _os_OutOfService = 3;
	public final static OperationalState os_OutOfService
		= new OperationalState(_os_OutOfService);

	public int value()
	{
		return value_;
	}

	public static OperationalState from_int(int value)
	{
		// Any value of 4 or more raises BAD_PARAM with minor code 25 and COMPLETED_NO.
		if (value < values_.length)
		{
			return values_[value];
		}
		else
		{
			throw new org.omg.CORBA.BAD_PARAM("Value (" + value + ") out of range",
					25,
					 org.omg.CORBA.CompletionStatus.COMPLETED_NO);
		}
	}

	/**
	 * Java deserialisation would otherwise create a new object; looking it up by value returns the
	 * shared constant instead.
	 */
	private Object readResolve()
		throws java.io.ObjectStreamException
	{
		return from_int(value());
	}

}
