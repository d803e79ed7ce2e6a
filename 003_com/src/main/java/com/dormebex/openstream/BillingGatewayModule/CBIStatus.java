/*
 * Represents a five-valued status as shared constant instances keyed by the ints 0 to 4, so values
 * can be compared by identity. from_int maps a wire integer to its instance and value() gives the
 * integer back. readResolve keeps Java deserialization on the same instances.
 */
package com.dormebex.openstream.BillingGatewayModule;
/**
 * Generated from IDL enum "CBIStatus".
 *
 * @author JacORB IDL compiler V 3.9
 * @version generated at Dec 12, 2026, 1:09:10 PM
 */

public final class CBIStatus
	implements org.omg.CORBA.portable.IDLEntity
{
	/** Serial version UID. */
	private static final long serialVersionUID = 1L;
	private int value = -1;
	public static final int _cbi_Success = 0;
	public static final CBIStatus cbi_Success = new CBIStatus(_cbi_Success);
	public static final int _cbi_RecordNotFound = 1;
	public static final CBIStatus cbi_RecordNotFound = new CBIStatus(_cbi_RecordNotFound);
	public static final int _cbi_RecordExists = 2;
	public static final CBIStatus cbi_RecordExists = new CBIStatus(_cbi_RecordExists);
	public static final int _cbi_MissingData = 3;
	public static final CBIStatus cbi_MissingData = new CBIStatus(_cbi_MissingData);
	public static final int _cbi_PurchaseDenied = 4;
	public static final CBIStatus cbi_PurchaseDenied = new CBIStatus(_cbi_PurchaseDenied);
	public int value()
	{
		return value;
	}
	/**
	 * Any integer outside 0..4 throws BAD_PARAM instead of creating a new instance, so
	 * CBIStatusHelper.read rejects unknown values from a stream.
	 */
	public static CBIStatus from_int(int value)
	{
		switch (value) {
			case _cbi_Success: return cbi_Success;
			case _cbi_RecordNotFound: return cbi_RecordNotFound;
			case _cbi_RecordExists: return cbi_RecordExists;
			case _cbi_MissingData: return cbi_MissingData;
			case _cbi_PurchaseDenied: return cbi_PurchaseDenied;
			default: throw new org.omg.CORBA.BAD_PARAM();
		}
	}
	/**
	 * Returns the constant's name; for example, value 4 gives "cbi_PurchaseDenied".
	 */
	public String toString()
	{
		switch (value) {
			case _cbi_Success: return "cbi_Success";
			case _cbi_RecordNotFound: return "cbi_RecordNotFound";
			case _cbi_RecordExists: return "cbi_RecordExists";
			case _cbi_MissingData: return "cbi_MissingData";
			case _cbi_PurchaseDenied: return "cbi_PurchaseDenied";
			default: throw new org.omg.CORBA.BAD_PARAM();
		}
	}
	/**
	 * Instances come from the five constants above; from_int hands those out rather than new
	 * objects.
	 */
	protected CBIStatus(int i)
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
		// Swaps a deserialized copy for the matching constant so == comparisons keep working.
		return from_int(value());
	}
}
