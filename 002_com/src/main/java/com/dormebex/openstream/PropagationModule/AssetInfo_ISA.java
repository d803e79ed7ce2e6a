/*
 * Extends AssetInfo with the Asset object it describes; the superclass constructor derives the
 * provider and asset IDs before the Asset is stored.
 */
package com.dormebex.openstream.PropagationModule;

import com.quaradex.isa.AssetModule.Asset;

public class AssetInfo_ISA extends AssetInfo {
   
   Asset m_asset =            null;
   
   public AssetInfo_ISA (Asset asset, String aName, String asset_class) {
      super(aName, asset_class);
      m_asset = asset;
   }
}
