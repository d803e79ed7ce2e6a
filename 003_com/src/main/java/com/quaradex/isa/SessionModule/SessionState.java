/*
 * Enum-style type for five session states. Each constant is a single instance stored in a static
 * array at its integer value, so from_int turns a wire integer back into the shared instance and
 * states can be compared with ==.
 */
package com.quaradex.isa.SessionModule;

public class SessionState implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 5;
  /**
   * __size and __array must come before the constants, because static initializers run in text
   * order and each constant's constructor writes into __array.
   */
  private static com.quaradex.isa.SessionModule.SessionState[] __array = new com.quaradex.isa.SessionModule.SessionState [__size];

  public static final int _ss_Completed = 0;
  public static final com.quaradex.isa.SessionModule.SessionState ss_Completed = new com.quaradex.isa.SessionModule.SessionState(_ss_Completed);
  public static final int _ss_Pending = 1;
  public static final com.quaradex.isa.SessionModule.SessionState ss_Pending = new com.quaradex.isa.SessionModule.SessionState(_ss_Pending);
  public static final int _ss_InProgress = 2;
  public static final com.quaradex.isa.SessionModule.SessionState ss_InProgress = new com.quaradex.isa.SessionModule.SessionState(_ss_InProgress);
  public static final int _ss_RequestingResources = 3;
  public static final com.quaradex.isa.SessionModule.SessionState ss_RequestingResources = new com.quaradex.isa.SessionModule.SessionState(_ss_RequestingResources);
  public static final int _ss_Failed = 4;
  public static final com.quaradex.isa.SessionModule.SessionState ss_Failed = new com.quaradex.isa.SessionModule.SessionState(_ss_Failed);

  public int value ()
  {
    return __value;
  }

  public static com.quaradex.isa.SessionModule.SessionState from_int (int value)
  {
    // Values at or above the array length get BAD_PARAM; for example from_int(5) throws it with
    // minor code 25 and COMPLETED_NO, while from_int(2) returns ss_InProgress.
    if (value < __array.length)
      return __array [value];
    else {
      throw new org.omg.CORBA.BAD_PARAM ("Value (" + value + ") out of range", 25, org.omg.CORBA.CompletionStatus.COMPLETED_NO);	}
    } // from_int

  protected SessionState (int value)
  {
    // Registering the instance under its value is what lets from_int return it; constructing
    // another instance with the same value would replace that slot.
    __value = value;
    __array [__value] = this;
  } // ctor

  
  private Object readResolve() throws java.io.ObjectStreamException
  {
    // Makes Java deserialization return the registered constant instead of a new object, so ==
    // comparisons still hold afterwards.
    return from_int (value ());
  }

} // class SessionState
