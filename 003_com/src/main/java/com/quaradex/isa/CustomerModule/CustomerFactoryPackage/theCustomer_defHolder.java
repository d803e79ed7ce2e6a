/*
 * Wraps a Customer array so it can travel as a CORBA out or inout parameter, delegating its
 * encoding and type code to theCustomer_defHelper.
 */
package com.quaradex.isa.CustomerModule.CustomerFactoryPackage;

import com.quaradex.isa.CustomerModule.Customer;

public final class theCustomer_defHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Calling _write while this is still null fails at the helper's value.length.
   */
  public Customer value[] = null;

  public theCustomer_defHolder ()
  {
  }

  public theCustomer_defHolder (Customer[] initialValue)
  {
    value = initialValue;
  }

  /**
   * Any array held before is dropped, not refilled.
   */
  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = com.quaradex.isa.CustomerModule.CustomerFactoryPackage.theCustomer_defHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.quaradex.isa.CustomerModule.CustomerFactoryPackage.theCustomer_defHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.quaradex.isa.CustomerModule.CustomerFactoryPackage.theCustomer_defHelper.type ();
  }

}
