/*
 * Represents an eight-value status as fixed singleton instances, each holding its int code and
 * registered under that code in a shared table. Lookups and deserialization therefore return the
 * same objects that == comparisons expect.
 */
package com.quaradex.isa.PackageModule;

/** <P>
* ExportStatus enumeration.
*/
public class ExportStatus implements org.omg.CORBA.portable.IDLEntity
{
	//data members
	private int value_;
	/**
	 * Declared before the constants so the table already exists when their constructors run. It is
	 * indexed by code and has one slot per constant.
	 */
	private static ExportStatus[] values_ = new ExportStatus[8];

	public static final int _es_Undefined = 0;
	public static final ExportStatus es_Undefined = new ExportStatus(_es_Undefined);
	public static final int _es_Created = 1;
	public static final ExportStatus es_Created = new ExportStatus(_es_Created);
	public static final int _es_Success = 2;
	public static final ExportStatus es_Success = new ExportStatus(_es_Success);
	public static final int _es_Transferring = 3;
	public static final ExportStatus es_Transferring = new ExportStatus(_es_Transferring);
	public static final int _es_Failed = 4;
	public static final ExportStatus es_Failed = new ExportStatus(_es_Failed);
	public static final int _es_Canceled = 5;
	public static final ExportStatus es_Canceled = new ExportStatus(_es_Canceled);
	public static final int _es_Destroyed = 6;
	public static final ExportStatus es_Destroyed = new ExportStatus(_es_Destroyed);
	public static final int _es_Partial = 7;
	public static final ExportStatus es_Partial = new ExportStatus(_es_Partial);

	protected ExportStatus(int value)
	{
		// Registering here is what lets from_int map a code back to its constant, so from_int(4)
		// returns es_Failed.
		values_[value] = this;
		this.value_ = value;
	}
	public int value()
	{
		return value_;
	}
	public static ExportStatus from_int(int value)
	{
		if(value < values_.length) return values_[value];
		else throw new org.omg.CORBA.BAD_PARAM("Value (" + value + ") out of range", 25, org.omg.CORBA.CompletionStatus.COMPLETED_NO);
	}
	/**
	 * Replaces a deserialized copy with the registered instance that has the same code.
	 */
	private Object readResolve() throws java.io.ObjectStreamException
	{
		return from_int(value());
	}
}
