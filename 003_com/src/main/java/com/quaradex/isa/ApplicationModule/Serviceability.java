/*
 * Enum-style type with three shared instances, each identified by an int. Each constructor stores
 * its instance in values_ under its int, so from_int(1) returns s_Unreachable. readResolve makes
 * deserialized copies resolve to those same instances.
 */
package com.quaradex.isa.ApplicationModule;

public class Serviceability implements org.omg.CORBA.portable.IDLEntity
 {
  // Constructors

  protected Serviceability (int value)
   {
    values_[value] = this;
    this.value_ = value;
   }

  public int value ()
   {
    return this.value_;
   }

  public static Serviceability from_int (int any)
   {
    if (any < values_.length)
     {
      return values_[any];
     }
    // An index past the table, such as from_int(3), raises BAD_PARAM with minor code 25.
    throw new org.omg.CORBA.BAD_PARAM("Value ("+any+") out of range", 25, org.omg.CORBA.CompletionStatus.COMPLETED_NO);
   }

  // Readresolve

  private java.lang.Object readResolve () throws java.io.ObjectStreamException
   {
    // Returns the registered constant in place of the freshly deserialized object, so identity
    // comparisons still hold.
    return from_int(value());
   }

  // Fields

  // Must be initialized before the constants below, whose constructors register into it
  private static Serviceability[] values_ = new Serviceability[3];
  private int value_;
  public static final int _s_Serviceable = 0;
  public static final Serviceability s_Serviceable = new Serviceability(_s_Serviceable);
  public static final int _s_Unreachable = 1;
  public static final Serviceability s_Unreachable = new Serviceability(_s_Unreachable);
  public static final int _s_WrongEquipment = 2;
  public static final Serviceability s_WrongEquipment = new Serviceability(_s_WrongEquipment);
 }
