/*
 * Mutable container for a MetadataList reference, used for out and inout parameters; its stream
 * and type methods delegate to MetadataListHelper.
 */
package com.quaradex.isa.MetadataModule;

import org.omg.CORBA.TypeCode;

final public class MetadataListHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until the constructor or _read sets it.
   */
  public MetadataList value;
  public MetadataListHolder()
  {
  }
  public MetadataListHolder(MetadataList initial)
  {
    value = initial;
  }
  public void _read(org.omg.CORBA.portable.InputStream i)
  {
    value = MetadataListHelper.read(i);
  }
  public void _write(org.omg.CORBA.portable.OutputStream o)
  {
    MetadataListHelper.write(o, value);
  }
  public TypeCode _type()
  {
    return MetadataListHelper.type();
  }
}
