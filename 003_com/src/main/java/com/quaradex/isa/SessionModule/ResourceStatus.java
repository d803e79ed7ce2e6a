/*
 * Models an eight-valued IDL enumeration as a class with exactly one shared instance per ordinal,
 * so values can be compared by reference. Each constant's constructor registers itself in a static
 * table indexed by its ordinal. from_int maps an int back to that instance, and readResolve makes
 * Java deserialization return the registered instance instead of a new copy. The int constants are
 * the values that ResourceStatusHelper puts on the wire.
 */
package com.quaradex.isa.SessionModule;

/************************************************************/
/*      ResourceStatus                                      */
/************************************************************/
public class ResourceStatus implements org.omg.CORBA.portable.IDLEntity
{
  /**
   * Table indexed by ordinal, sized 8 for ordinals 0 through 7. It is declared before the
   * constants because static fields initialize in textual order and each constant's constructor
   * writes into it.
   */
  private static ResourceStatus[] values_ = new ResourceStatus[8];

  protected      ResourceStatus(int value) {
    // Stores the ordinal and registers this instance in one step; a second instance with the same
    // ordinal would replace the first in the table.
    values_[value_ = value] = this;
  }

  public int value() {
    return value_;
  }

  public static ResourceStatus from_int(int value) {
    // An ordinal at or past the table length, for example 8, raises BAD_PARAM marked COMPLETED_NO.
    if (value >= values_.length)
      throw new org.omg.CORBA.BAD_PARAM("Value (" + value
        + ") out of range", 25, org.omg.CORBA.CompletionStatus.COMPLETED_NO);
    return values_[value];
  }

  public static final int _rs_Requested = 0;
  public static final ResourceStatus rs_Requested = new ResourceStatus(_rs_Requested);
  public static final int _rs_InProgress = 1;
  public static final ResourceStatus rs_InProgress = new ResourceStatus(_rs_InProgress);
  public static final int _rs_AlternateAssigned = 2;
  public static final ResourceStatus rs_AlternateAssigned = new ResourceStatus(_rs_AlternateAssigned);
  public static final int _rs_Assigned = 3;
  public static final ResourceStatus rs_Assigned = new ResourceStatus(_rs_Assigned);
  public static final int _rs_Failed = 4;
  public static final ResourceStatus rs_Failed = new ResourceStatus(_rs_Failed);
  public static final int _rs_Unprocessed = 5;
  public static final ResourceStatus rs_Unprocessed = new ResourceStatus(_rs_Unprocessed);
  public static final int _rs_Invalid = 6;
  public static final ResourceStatus rs_Invalid = new ResourceStatus(_rs_Invalid);
  public static final int _rs_Released = 7;
  public static final ResourceStatus rs_Released = new ResourceStatus(_rs_Released);
  /**
   * Swaps the deserialized object for the registered instance with the same ordinal, so reference
   * comparison with the constants keeps working.
   */
  private java.lang.Object readResolve() throws java.io.ObjectStreamException {
    return from_int(value());
  }
  private int value_;
}
