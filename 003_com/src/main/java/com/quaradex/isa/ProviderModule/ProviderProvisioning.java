/*
 * Carries one provider's provisioning record as a plain CORBA struct of five strings and an
 * integer id, all public and unchecked. ProviderProvisioningHelper marshals the fields in
 * declaration order, so that order must stay in step with the helper.
 */
package com.quaradex.isa.ProviderModule;

import org.omg.CORBA.portable.IDLEntity;

public final class ProviderProvisioning
  implements IDLEntity
{

  public String providerName;
  public String providerAddress1;
  public String providerAddress2;
  public String contactName;
  public String contactPhone;
  public int providerId;

  public ProviderProvisioning() { }

  public ProviderProvisioning(String providerName, String providerAddress1, String providerAddress2, String contactName, String contactPhone, int providerId)
  {
    this.providerName = providerName;
    this.providerAddress1 = providerAddress1;
    this.providerAddress2 = providerAddress2;
    this.contactName = contactName;
    this.contactPhone = contactPhone;
    this.providerId = providerId;
  } // ctor

  /**
   * Must stay equal to the repository id returned by ProviderProvisioningHelper.id().
   */
  private final static String _ob_id = "IDL:isa.quaradex.com/ProviderModule/ProviderProvisioning:1.0";

} // class ProviderProvisioning
