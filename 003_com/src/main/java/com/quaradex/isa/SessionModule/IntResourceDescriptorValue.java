/*
 * Pairs a ResourceValueType with an array of 16-bit shorts. Fields are public and the full
 * constructor stores the given references unchanged. IntResourceDescriptorValueHelper sends the
 * type first, then the values.
 */
package com.quaradex.isa.SessionModule;

/**
 *	Generated from IDL definition of struct "IntResourceDescriptorValue"
 */

public final class IntResourceDescriptorValue
	implements org.omg.CORBA.portable.IDLEntity
{
	public com.quaradex.isa.SessionModule.ResourceValueType theResourceValueType;
	public short[] value;
	public IntResourceDescriptorValue ()
	{
	}
	public IntResourceDescriptorValue (
		com.quaradex.isa.SessionModule.ResourceValueType theResourceValueType,
		short[] value)
	{
		this.theResourceValueType = theResourceValueType;
		this.value = value;
	}
	private static final String _ob_id = "IDL:isa.quaradex.com/SessionModule/IntResourceDescriptorValue:1.0";
}
