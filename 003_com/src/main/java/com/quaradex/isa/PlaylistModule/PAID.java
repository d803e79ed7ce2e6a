/*
 * Struct that pairs a providerID string with an assetID string; PAIDHelper marshals the two fields
 * in that order.
 */
package com.quaradex.isa.PlaylistModule;

import org.omg.CORBA.portable.IDLEntity;

public final class PAID
  implements IDLEntity
{
  private static final String _ob_id = "IDL:isa.quaradex.com/PlaylistModule/PAID:1.0";
  public String providerID;
  public String assetID;
  
  public PAID() {}
  
  public PAID(String _providerID, String _assetID)
  {
    providerID = _providerID;
    assetID = _assetID;
  }
}
