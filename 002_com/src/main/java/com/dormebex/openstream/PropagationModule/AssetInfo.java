/*
 * Holds an asset's name and class, and on construction splits the name into provider and asset
 * identifiers through PDUtils.getAssetIdentifierFromKey.
 */
package com.dormebex.openstream.PropagationModule;

public class AssetInfo {
   String   m_aName =         "";
   String   m_providerID =    "";
   String   m_assetID =       "";
   String   m_aClass =        "";
   
   public AssetInfo (String aName, String asset_class) {
//      Get Asset identifier
      m_aName = aName;
      m_aClass = asset_class;
      AssetIdentifier ad = PDUtils.getAssetIdentifierFromKey(m_aName);
      m_providerID = ad.providerID;
      m_assetID = ad.assetID;
   }
      
   
}
