/*
 * Streamable wrapper that lets an Application reference be passed as an out or inout parameter.
 * value starts as null unless a value is given, and _read, _write and _type delegate to
 * ApplicationHelper.
 */
package com.quaradex.isa.ApplicationModule;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ApplicationHolder implements Streamable
{
  public Application value = null;

  public ApplicationHolder ()
  {
  }

  public ApplicationHolder (Application initialValue)
  {
    value = initialValue;
  }

  public void _read (InputStream i)
  {
    value = ApplicationHelper.read (i);
  }

  public void _write (OutputStream o)
  {
    ApplicationHelper.write (o, value);
  }

  public TypeCode _type ()
  {
    return ApplicationHelper.type ();
  }

}
