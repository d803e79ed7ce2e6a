/*
 * Wraps one AssetFactory reference so it can travel as a CORBA out or inout parameter, and
 * delegates unmarshalling, marshalling and type reporting to AssetFactoryHelper.
 */
package com.quaradex.isa.AssetModule;

public final class AssetFactoryHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null after the no-argument constructor; _read overwrites it with the unmarshalled reference,
   * and _write sends whatever it holds at that moment.
   */
  public com.quaradex.isa.AssetModule.AssetFactory value = null;

  public AssetFactoryHolder ()
  {
  }

  public AssetFactoryHolder (com.quaradex.isa.AssetModule.AssetFactory initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = com.quaradex.isa.AssetModule.AssetFactoryHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.quaradex.isa.AssetModule.AssetFactoryHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.quaradex.isa.AssetModule.AssetFactoryHelper.type ();
  }

}
