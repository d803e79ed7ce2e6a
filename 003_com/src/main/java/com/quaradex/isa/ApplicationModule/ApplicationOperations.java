package com.quaradex.isa.ApplicationModule;

import com.quaradex.isa.AssetModule.Asset;
import com.quaradex.isa.ContentModule.ContentStore;
import com.quaradex.isa.MetadataModule.MetadataList;
import com.quaradex.isa.ProductModule.Product;
import com.quaradex.isa.ServerModule.OutOfService;
import com.quaradex.isa.ServerModule.ServantFactoryOperations;
import com.quaradex.isa.ServerModule.ServantNotFound;
import com.quaradex.isa.ServerModule.ServantNotProvisioned;
import com.quaradex.isa.ServerModule.Unimplemented;
import com.quaradex.isa.ServerModule.UnspecifiedException;

import org.omg.CORBA.StringHolder;

/**
 * Each attribute appears as a getter and a same-named setter taking the new value.
 */
public interface ApplicationOperations extends ServantFactoryOperations
{

  /**
  * Product for this Application.
  */
  Product theProduct ();

  /**
  * Set Product for this Application.
  */
  void theProduct (Product theProduct);

  /**
  * Content Stores for this Application.
  */
  ContentStore[] aContentStore ();

  /**
  * Set Content Stores for this Application.
  */
  void aContentStore (ContentStore[] aContentStore);

  /**
  * Services for this Application.
  */
  Service[] aService ();

  /**
  * Set Services for this Application.
  */
  void aService (Service[] aService);

  /**
  * Returns Content Stores matching the metadata list.
  */
  ContentStore[] findContentStore (MetadataList metadataList) throws CouldNotResolve, OutOfService, UnspecifiedException, ServantNotProvisioned;

  /**
  * Describe an asset, returning its metadata through the holder.
  */
  void describeAsset (Asset an_asset, StringHolder metadata) throws UnspecifiedException, Unimplemented, ServantNotFound;
} // interface ApplicationOperations
