/*
 * Wraps a single PurchaseMetadata so it can be passed as a CORBA out or inout argument, and
 * delegates its Streamable read, write and type lookup to PurchaseMetadataHelper.
 */
package com.quaradex.isa.PurchaseModule;

public final class PurchaseMetadataHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Starts null; _read replaces it with the value freshly unmarshalled from the stream.
   */
  public com.quaradex.isa.PurchaseModule.PurchaseMetadata value = null;

  public PurchaseMetadataHolder ()
  {
  }

  public PurchaseMetadataHolder (com.quaradex.isa.PurchaseModule.PurchaseMetadata initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = com.quaradex.isa.PurchaseModule.PurchaseMetadataHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.quaradex.isa.PurchaseModule.PurchaseMetadataHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.quaradex.isa.PurchaseModule.PurchaseMetadataHelper.type ();
  }

}
