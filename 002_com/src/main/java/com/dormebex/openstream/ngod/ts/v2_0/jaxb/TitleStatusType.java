/*
 * JAXB-bound data holder for one TitleStatus record: several identifying and status attributes
 * plus an optional VendorSpecificData child element, each reached through a plain getter and
 * setter with no checks or conversion. ObjectFactory wraps instances as the TitleStatus root
 * element for marshalling.
 */
package com.dormebex.openstream.ngod.ts.v2_0.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * FIELD access binds the annotated fields directly, so the getters and setters take no part in
 * marshalling, and renaming them changes nothing in the XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TitleStatusType", propOrder = { "vendorSpecificData" })
public class TitleStatusType {

	@XmlElement(name = "VendorSpecificData")
	protected String vendorSpecificData;
	
	// Only this attribute has its XML name given explicitly; the others take their names from the
	// fields, so renaming those fields changes the XML.
	@XmlAttribute(name = "VODSystemID", required = true)
	protected String vodSystemID;
	
	@XmlAttribute(required = true)
	protected XMLGregorianCalendar dateTime;
	
	@XmlAttribute(required = true)
	protected String providerID;
	
	@XmlAttribute(required = true)
	protected String assetID;
	
	@XmlAttribute(required = true)
	protected String status;
	
	// Price and rating are kept as raw strings; nothing here parses or validates them.
	@XmlAttribute(required = true)
	protected String localPrice;
	
	@XmlAttribute(required = true)
	protected String localRating;

	public String getVendorSpecificData() {
		return vendorSpecificData;
	}

	public void setVendorSpecificData(String vendorSpecificData) {
		this.vendorSpecificData = vendorSpecificData;
	}

	public String getVODSystemID() {
		return vodSystemID;
	}

	public void setVODSystemID(String vodSystemID) {
		this.vodSystemID = vodSystemID;
	}

	public XMLGregorianCalendar getDateTime() {
		return dateTime;
	}

	public void setDateTime(XMLGregorianCalendar dateTime) {
		this.dateTime = dateTime;
	}

	public String getProviderID() {
		return providerID;
	}

	public void setProviderID(String providerID) {
		this.providerID = providerID;
	}

	public String getAssetID() {
		return assetID;
	}

	public void setAssetID(String assetID) {
		this.assetID = assetID;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getLocalPrice() {
		return localPrice;
	}

	public void setLocalPrice(String localPrice) {
		this.localPrice = localPrice;
	}

	public String getLocalRating() {
		return localRating;
	}

	public void setLocalRating(String localRating) {
		this.localRating = localRating;
	}
}
