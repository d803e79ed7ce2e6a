/*
 * Carries a ResourcePreviouslyDefined in a public value field so generic stream code can read,
 * write and type it. Each step goes through ResourcePreviouslyDefinedHelper, so reading also
 * applies that helper's repository id check.
 */
package com.quaradex.isa.SessionModule;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ResourcePreviouslyDefinedHolder
  implements Streamable
{
  public ResourcePreviouslyDefined value;
  
  public ResourcePreviouslyDefinedHolder() {}
  
  public ResourcePreviouslyDefinedHolder(ResourcePreviouslyDefined initial)
  {
    value = initial;
  }
  
  public void _read(InputStream i)
  {
    value = ResourcePreviouslyDefinedHelper.read(i);
  }
  
  public void _write(OutputStream o)
  {
    ResourcePreviouslyDefinedHelper.write(o, value);
  }
  
  public TypeCode _type()
  {
    return ResourcePreviouslyDefinedHelper.type();
  }
}
