/*
 * An IDL enum written as a Java class. Eight shared instances are numbered 0 to 7, and each
 * constructor registers its instance in a static table, so from_int maps a number from the wire
 * back to that same instance.
 */
package com.quaradex.isa.StreamModule;

import java.io.ObjectStreamException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.portable.IDLEntity;

public class LscMode
  implements IDLEntity
{
  /**
   * Indexed by value and filled as the constants below are built. It must come before them
   * textually so that it exists when their constructors run.
   */
  private static LscMode[] values_ = new LscMode[8];
  private int value_;
  public static final int _lscm_OMode = 0;
  public static final LscMode lscm_OMode = new LscMode(0);
  public static final int _lscm_PMode = 1;
  public static final LscMode lscm_PMode = new LscMode(1);
  public static final int _lscm_StMode = 2;
  public static final LscMode lscm_StMode = new LscMode(2);
  public static final int _lscm_TMode = 3;
  public static final LscMode lscm_TMode = new LscMode(3);
  public static final int _lscm_TPMode = 4;
  public static final LscMode lscm_TPMode = new LscMode(4);
  public static final int _lscm_StpMode = 5;
  public static final LscMode lscm_StpMode = new LscMode(5);
  public static final int _lscm_PstMode = 6;
  public static final LscMode lscm_PstMode = new LscMode(6);
  public static final int _lscm_ModeEos = 7;
  public static final LscMode lscm_ModeEos = new LscMode(7);
  
  public int value()
  {
    return this.value_;
  }
  
  public static LscMode from_int(int value)
  {
    // For example, from_int(3) returns lscm_TMode, while from_int(8) throws BAD_PARAM with minor
    // code 25 and COMPLETED_NO.
    if (value >= values_.length) {
      throw new BAD_PARAM("Value (" + value + ") out of range", 25, CompletionStatus.COMPLETED_NO);
    }
    return values_[value];
  }
  
  protected LscMode(int value)
  {
    values_[value] = this;
    this.value_ = value;
  }
  
  /**
   * Java deserialization would otherwise produce a new instance. This swaps it for the registered
   * one, so == comparisons against the constants keep working.
   */
  private Object readResolve()
    throws ObjectStreamException
  {
    return from_int(value());
  }
}
