/*
 * Enum-style class with three fixed instances whose integer codes 0, 1 and 2 also index a static
 * lookup array that the constructor fills.
 */
package com.quaradex.isa.StreamModule;

public class TrickMode
implements org.omg.CORBA.portable.IDLEntity {
  private static TrickMode __array[] = new TrickMode[3];
  private int __value;
  public static final int _TM_PLAY = 0;
  public static final TrickMode TM_PLAY = new TrickMode(_TM_PLAY);
  public static final int _TM_PAUSE = 1;
  public static final TrickMode TM_PAUSE = new TrickMode(_TM_PAUSE);
  public static final int _TM_STOP = 2;
  public static final TrickMode TM_STOP = new TrickMode(_TM_STOP);
  public int value() {
    return __value;
  }
  public static TrickMode from_int(int value) {
    // Returns the registered instance, so from_int(1) gives TM_PAUSE; a value of 3 or more throws
    // BAD_PARAM with minor code 25.
    if (value < __array.length)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM("Value (" + value + ") out of range", 25, org.omg.CORBA.CompletionStatus.COMPLETED_NO);
  }
  protected TrickMode(int value) {
    __value = value;
    __array[__value] = this;
  }
  /**
   * Maps a deserialized copy back to the shared instance, so identity comparisons keep working.
   */
  private java.lang.Object readResolve() throws java.io.ObjectStreamException { return from_int(value()); }
}
