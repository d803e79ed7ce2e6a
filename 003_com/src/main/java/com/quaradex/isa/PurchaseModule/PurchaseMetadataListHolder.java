/*
 * Carries a PurchaseMetadata array as a CORBA out or inout argument. Its Streamable methods
 * delegate to PurchaseMetadataListHelper, so _read replaces value with a newly read array and
 * _write sends the current one.
 */
package com.quaradex.isa.PurchaseModule;

public final class PurchaseMetadataListHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until set; _write with null fails at the helper's value.length.
   */
  public com.quaradex.isa.PurchaseModule.PurchaseMetadata value[] = null;

  public PurchaseMetadataListHolder ()
  {
  }

  public PurchaseMetadataListHolder (com.quaradex.isa.PurchaseModule.PurchaseMetadata[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = com.quaradex.isa.PurchaseModule.PurchaseMetadataListHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.quaradex.isa.PurchaseModule.PurchaseMetadataListHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.quaradex.isa.PurchaseModule.PurchaseMetadataListHelper.type ();
  }

}
