/*
 * Java mapping of a nine-member CORBA enum of string comparison operators. Each constant pairs an
 * int code, 0 to 8, with a single shared instance. The constructor records each instance in a
 * lookup table indexed by its code, which from_int reads when decoding. The codes must stay in
 * step with the member names listed in StringOperatorHelper.
 */
package com.dormebex.openstream.PropagationModule;

public class StringOperator implements org.omg.CORBA.portable.IDLEntity
{
  private        int    value_;
  /**
   * Declared before the constants so the array already exists when their initializers call the
   * constructor; its length of 9 must equal the number of codes.
   */
  private static StringOperator[] values_ = new StringOperator[9];

  public static final int _EQUAL = 0;
  public static final StringOperator EQUAL = new StringOperator(_EQUAL);

  public static final int _CONTAINS = 1;
  public static final StringOperator CONTAINS = new StringOperator(_CONTAINS);

  public static final int _MATCHES = 2;
  public static final StringOperator MATCHES = new StringOperator(_MATCHES);

  public static final int _STARTSWITH = 3;
  public static final StringOperator STARTSWITH = new StringOperator(_STARTSWITH);

  public static final int _ENDSWITH = 4;
  public static final StringOperator ENDSWITH = new StringOperator(_ENDSWITH);

  public static final int _NOTEQUAL = 5;
  public static final StringOperator NOTEQUAL = new StringOperator(_NOTEQUAL);

  public static final int _DOESNOTCONTAIN = 6;
  public static final StringOperator DOESNOTCONTAIN = new StringOperator(_DOESNOTCONTAIN);

  public static final int _MEMBEROF = 7;
  public static final StringOperator MEMBEROF = new StringOperator(_MEMBEROF);

  public static final int _ISEMPTY = 8;
  public static final StringOperator ISEMPTY = new StringOperator(_ISEMPTY);

  public int value()
  {
    return value_;
  }
  public static StringOperator from_int(int value)
  {
    // Example: from_int(3) returns STARTSWITH, while from_int(9) fails this check and throws
    // BAD_PARAM with minor code 25 and COMPLETED_NO.
    if (value < values_.length)
      return values_[value];
    else
      throw new org.omg.CORBA.BAD_PARAM("Value ("+value+") out of range", 25, org.omg.CORBA.CompletionStatus.COMPLETED_NO);
  }
  protected StringOperator(int value)
  {
    // registers the instance so from_int can look it up
    values_[value] = this;
    this.value_ = value;
  }

  // keeps the constants unique across deserialization
  private Object readResolve() throws java.io.ObjectStreamException
  {
    return from_int(value());
  }
}
