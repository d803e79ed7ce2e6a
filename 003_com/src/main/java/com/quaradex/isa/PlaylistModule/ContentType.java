/*
 * Enum-style class with three shared instances, primary, mandatory and optional, numbered 0 to 2.
 * The constructor registers each instance in values_ under its number, which lets from_int map a
 * wire number back to that same object.
 */
package com.quaradex.isa.PlaylistModule;

import java.io.ObjectStreamException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.portable.IDLEntity;

public class ContentType
  implements IDLEntity
{
  /**
   * Declared before the constants so that the array already exists when their constructors store
   * themselves into it.
   */
  private static ContentType[] values_ = new ContentType[3];
  private int value_;
  public static final int _primary = 0;
  public static final ContentType primary = new ContentType(0);
  
  public static final int _mandatory = 1;
  public static final ContentType mandatory = new ContentType(1);
  
  public static final int _optional = 2;
  public static final ContentType optional = new ContentType(2);
  
  protected ContentType(int value)
  {
    values_[value] = this;
    value_ = value;
  }
  
  public int value() {
    return value_;
  }
  
  public static ContentType from_int(int value) {
    // For example, from_int(1) returns mandatory, while from_int(3) fails the check and raises
    // BAD_PARAM with minor code 25 and COMPLETED_NO.
    if (value < values_.length)
      return values_[value];
    throw new BAD_PARAM("Value (" + value + ") out of range", 25, CompletionStatus.COMPLETED_NO);
  }
  
  /**
   * Makes Java deserialization hand back the registered instance, so identity comparisons against
   * the constants keep working.
   */
  private Object readResolve() throws ObjectStreamException
  {
    return from_int(value());
  }
}
