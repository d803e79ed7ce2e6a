package com.quaradex.isa.ServerModule;

/**
*	Generated from IDL type "AdministrativeState".
*
*/

/**
 * Admin State Enumeration that administrators can set to alter the behavior
 * of a server managed object.
 * 
 * @see #value
 */

public class AdministrativeState
	implements org.omg.CORBA.portable.IDLEntity {
	/**
	 * The integer that represents this enumerated type value
	 * 
	 * @see #value()
	 */
	private int __value;
	/**
	 * Must equal the number of constants below; from_int and the registry array depend on it.
	 */
	private static int __size = 3;
	/**
	 * Declared before the constants so the array exists when each constructor registers itself.
	 */
	private static AdministrativeState[] __array =
		new AdministrativeState[__size];

	/** as_Unprovisioned. */
	public static final int _as_Unprovisioned = 0;
	/**
	 * Each ordinal must match the member position in the enum TypeCode, here 0.
	 */
	public static final AdministrativeState as_Unprovisioned =
		new AdministrativeState(_as_Unprovisioned);
	/** as_OutOfService. */
	public static final int _as_OutOfService = 1;
	public static final AdministrativeState as_OutOfService =
		new AdministrativeState(_as_OutOfService);
	/** as_InService. */
	public static final int _as_InService = 2;
	public static final AdministrativeState as_InService =
		new AdministrativeState(_as_InService);

	/**
	 * Return the integer that represents this enumerated type value.
	 * @return	int 	the ordinal value of this AdministrativeState.
	 */
	public int value() {
		return __value;
	}

	/**
	 *
	 * @param value int
	 * @return  ::twc::isa::ServerModule::AdministrativeState
	 */
	public static AdministrativeState from_int(int value) {
		// Only the upper bound is checked; a negative value throws ArrayIndexOutOfBoundsException
		// instead of BAD_PARAM.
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

	protected AdministrativeState(int value) {
		__value = value;
		// Registers the instance so from_int(value) returns this shared constant.
		__array[__value] = this;
	}

	/**
	 * Resolves a deserialized instance to the shared constant of the same value.
	 * 
	 * @return Object
	 * @throws ObjectStreamException
	 */

	private Object readResolve()
		throws java.io.ObjectStreamException {
		// Replaces a deserialized copy with the canonical constant so identity comparison (==)
		// keeps working.
		return from_int(value());
	}
} // end of enumerated type AdministrativeState
