/*
 * Models a three-valued IDL enumeration with one shared instance per ordinal, registered by the
 * constructor in a static table. from_int maps an int back to that instance, and readResolve keeps
 * deserialized copies identical to the constants.
 */
package com.quaradex.isa.SessionModule;

/************************************************************/
/*      ResourceValueType                                   */
/************************************************************/
public class ResourceValueType implements org.omg.CORBA.portable.IDLEntity
{
  /**
   * Sized 3 for ordinals 0 to 2; declared before the constants so it exists when their
   * constructors run.
   */
  private static ResourceValueType[] values_ = new ResourceValueType[3];

  protected      ResourceValueType(int value) {
    // Records the ordinal and registers this instance under it.
    values_[value_ = value] = this;
  }

  public int value() {
    return value_;
  }

  public static ResourceValueType from_int(int value) {
    // Any ordinal of 3 or more raises BAD_PARAM marked COMPLETED_NO.
    if (value >= values_.length)
      throw new org.omg.CORBA.BAD_PARAM("Value (" + value
        + ") out of range", 25, org.omg.CORBA.CompletionStatus.COMPLETED_NO);
    return values_[value];
  }

  public static final int _rvt_Single = 0;
  public static final ResourceValueType rvt_Single = new ResourceValueType(_rvt_Single);
  public static final int _rvt_Range = 1;
  public static final ResourceValueType rvt_Range = new ResourceValueType(_rvt_Range);
  public static final int _rvt_List = 2;
  public static final ResourceValueType rvt_List = new ResourceValueType(_rvt_List);
  /**
   * Returns the registered instance, so reference comparison survives Java serialization.
   */
  private java.lang.Object readResolve() throws java.io.ObjectStreamException {
    return from_int(value());
  }
  private int value_;
}
