/*
 * Maps one row of BMS_OWNER.CONTENT_PROVISIONING_TASK: the content name, source URL, destination
 * content store, asset key, package key and an integer status. The DAO looks rows up and deletes
 * them by the package key and asset key columns. String setters trim their input. The constructors
 * store values as given.
 */
package com.dormebex.openstream.propagationdirector.entity.impl;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * This is the Entity that represents the persisted State of a Content Provisioning Task in the
 *          Openstream DB.
 */
@Entity
@Table(name = "CONTENT_PROVISIONING_TASK", schema = "BMS_OWNER")
public class ContentProvisioningTaskEntity extends PropagationDirectorEntity {

  @Column(name = "CONTENT_NAME", nullable = false, length = 512)
  private String contentName;

  @Column(name = "STATUS")
  private int status;

  @Column(name = "DEST_CONTENT_STORE", nullable = false, length = 512)
  private String destinationContentStore;

  @Column(name = "SRC_URL", nullable = false, length = 512)
  private String srcUrl;

  @Column(name = "ASSET_KEY", nullable = false, length = 512)
  private String assetKey;

  @Column(name = "PACKAGE_KEY", nullable = false, length = 512)
  private String packageKey;

  /**
   * Status starts at -1 rather than the int default of 0, and all string columns start null even
   * though they are mapped as not nullable, so they must be set before persisting.
   */
  public ContentProvisioningTaskEntity() {
    super();

    contentName = null;
    status = -1;
    destinationContentStore = null;
    srcUrl = null;
    assetKey = null;
    packageKey = null;
  }

  /**
   * Unlike the setters, this constructor stores the strings without trimming, so surrounding
   * spaces reach the database unless the setters are used afterwards.
   */
  public ContentProvisioningTaskEntity(
      String contentName, int status, String destinationContentStore, String srcUrl,
      String assetKey, String packageKey) {

    super();

    this.contentName = contentName;
    this.status = status;
    this.destinationContentStore = destinationContentStore;
    this.srcUrl = srcUrl;
    this.assetKey = assetKey;
    this.packageKey = packageKey;
  }

  public String getAssetKey() {
    return assetKey;
  }

  public void setAssetKey(String assetKey) {
    // Trims surrounding whitespace and keeps null as null, so "  A1 " is stored as "A1". The other
    // string setters follow the same rule.
    this.assetKey = assetKey == null ? null : assetKey.trim();
  }

  public String getContentName() {
    return contentName;
  }

  public void setContentName(String contentName) {
    this.contentName = contentName == null ? null : contentName.trim();
  }

  public String getDestinationContentStore() {
    return destinationContentStore;
  }

  public void setDestinationContentStore(String destinationContentStore) {
    this.destinationContentStore =
        destinationContentStore == null ? null : destinationContentStore.trim();
  }

  public String getPackageKey() {
    return packageKey;
  }

  public void setPackageKey(String packageKey) {
    this.packageKey = packageKey == null ? null : packageKey.trim();
  }

  public String getSrcUrl() {
    return srcUrl;
  }

  public void setSrcUrl(String srcUrl) {
    this.srcUrl = srcUrl == null ? null : srcUrl.trim();
  }

  public int getStatus() {
    return status;
  }

  /**
   * No range check; any int is stored as given.
   */
  public void setStatus(int status) {
    this.status = status;
  }

}
