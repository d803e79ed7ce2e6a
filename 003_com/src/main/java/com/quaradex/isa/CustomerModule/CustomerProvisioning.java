/*
 * Plain data record holding one customer's provisioning details, passed whole to provision and
 * returned through getProvisioning. Callers read and write its public fields directly. The
 * IDLEntity marker identifies it to CORBA as an IDL-mapped type.
 */
package com.quaradex.isa.CustomerModule;

import org.omg.CORBA.portable.IDLEntity;

public final class CustomerProvisioning implements IDLEntity {
  // IDL:isa.quaradex.com/CustomerModule/CustomerProvisioning:1.0
  private static final String _ob_id = "IDL:isa.quaradex.com/CustomerModule/CustomerProvisioning:1.0";

  /**
   * Reference fields start null and numeric fields start at zero, so a record from the no-argument
   * constructor has every string and the account status null.
   */
  public String lastName = null;
  public String firstName = null;
  public String address1 = null;
  public AccountStatus theAccountStatus = null;
  public String address2 = null;
  public String city = null;
  public String state = null;
  public String zipCode = null;
  public String homePhone = null;
  /**
   * Balance and credit limit are 64-bit long values; the code states no unit for them.
   */
  public long currentBalance = (long)0;
  public String middleInitial = null;
  public String secondPhone = null;
  public String privacyCode = null;
  /**
   * Counts such as delinquency days and credit count are 32-bit ints.
   */
  public int delinquencyDays = 0;
  public long creditLimit = (long)0;
  public int creditCount = 0;
  public String currentFinancial = null;
  public String previousStatement = null;
  public String customerType = null;
  public String rightOfEntry = null;

  public CustomerProvisioning() {
  }

  /**
   * Assigns each argument to the field of the same name. Parameters follow the field declaration
   * order, so all twenty values must be passed positionally in that order; strings and the
   * AccountStatus reference are stored as given.
   */
  public CustomerProvisioning(
    String lastName, 
    String firstName, 
    String address1, 
    AccountStatus theAccountStatus, 
    String address2, 
    String city, 
    String state, 
    String zipCode, 
    String homePhone, 
    long currentBalance, 
    String middleInitial, 
    String secondPhone, 
    String privacyCode, 
    int delinquencyDays, 
    long creditLimit, 
    int creditCount, 
    String currentFinancial, 
    String previousStatement, 
    String customerType, 
    String rightOfEntry
  ) {
    this.lastName = lastName; 
    this.firstName = firstName; 
    this.address1 = address1; 
    this.theAccountStatus = theAccountStatus; 
    this.address2 = address2; 
    this.city = city; 
    this.state = state; 
    this.zipCode = zipCode; 
    this.homePhone = homePhone; 
    this.currentBalance = currentBalance; 
    this.middleInitial = middleInitial; 
    this.secondPhone = secondPhone; 
    this.privacyCode = privacyCode; 
    this.delinquencyDays = delinquencyDays; 
    this.creditLimit = creditLimit; 
    this.creditCount = creditCount; 
    this.currentFinancial = currentFinancial; 
    this.previousStatement = previousStatement; 
    this.customerType = customerType; 
    this.rightOfEntry = rightOfEntry; 
  }

} // class CustomerProvisioning
