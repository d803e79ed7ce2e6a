/*
 * Streamable holder for one AssetListQuery: _read replaces value with a new struct from
 * AssetListQueryHelper.read, _write sends the current value, and _type reports the struct TypeCode
 * so the ORB can marshal it as a holder argument.
 */
package com.quaradex.isa.AssetModule;

public final class AssetListQueryHolder implements org.omg.CORBA.portable.Streamable
{
  public com.quaradex.isa.AssetModule.AssetListQuery value = null;

  public AssetListQueryHolder ()
  {
  }

  public AssetListQueryHolder (com.quaradex.isa.AssetModule.AssetListQuery initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = com.quaradex.isa.AssetModule.AssetListQueryHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.quaradex.isa.AssetModule.AssetListQueryHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.quaradex.isa.AssetModule.AssetListQueryHelper.type ();
  }

}
