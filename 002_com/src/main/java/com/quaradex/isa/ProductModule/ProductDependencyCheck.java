/*
 * Sets up the inherited server dependency check with the name product and ProductServer.pdsClient
 * as its client.
 */
package com.quaradex.isa.ProductModule;

import com.quaradex.isa.ServerModule.ServerDependencyCheck;

  public class ProductDependencyCheck extends ServerDependencyCheck {

    public ProductDependencyCheck() {
        m_strSerName = "product" ;
        m_sClient    = ProductServer.pdsClient ;
    }
  }
