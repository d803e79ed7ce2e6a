package com.sysavio.workflow.util.adi;

/**
 * One nested asset of an ADI package: its Asset_Class (content type) and Asset_ID.
 */
public class Asset {

	private String contentType;
	private String assetId;

	public String getContentType() {
		return contentType;
	}

	public void setContentType(String contentType) {
		this.contentType = contentType;
	}

	public String getAssetId() {
		return assetId;
	}

	public void setAssetId(String assetId) {
		this.assetId = assetId;
	}
}
