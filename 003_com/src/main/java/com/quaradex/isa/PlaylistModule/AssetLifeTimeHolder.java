/*
 * Streamable holder for an AssetLifeTime, used for out or inout parameters. Each of its operations
 * hands off to AssetLifeTimeHelper, so the holder adds no encoding of its own.
 */
package com.quaradex.isa.PlaylistModule;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class AssetLifeTimeHolder implements Streamable
{
  public AssetLifeTime value;
  
  public AssetLifeTimeHolder() {}
  
  public AssetLifeTimeHolder(AssetLifeTime initialValue) {
    value = initialValue;
  }
  
  public void _read(InputStream in)
  {
    value = AssetLifeTimeHelper.read(in);
  }
  
  public void _write(OutputStream out) {
    AssetLifeTimeHelper.write(out, value);
  }
  
  public TypeCode _type() {
    return AssetLifeTimeHelper.type();
  }
}
