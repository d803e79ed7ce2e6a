/*
 * Holds a Resource reference in a public value field for out and inout parameters; reading,
 * writing and the TypeCode all come from ResourceHelper.
 */
package com.quaradex.isa.SessionModule;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ResourceHolder
  implements Streamable
{
  public Resource value;
  
  public ResourceHolder() {}
  
  public ResourceHolder(Resource initial)
  {
    value = initial;
  }
  
  public void _read(InputStream i)
  {
    value = ResourceHelper.read(i);
  }
  
  public void _write(OutputStream o)
  {
    ResourceHelper.write(o, value);
  }
  
  public TypeCode _type()
  {
    return ResourceHelper.type();
  }
}
