package com.dormebex.openstream.ngod.a3.v2_0.jaxb;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Attributes of element TransferStatus of type TransferStatusType
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TransferStatusType")
public class TransferStatusType {

	/**
	 * Field access means JAXB fills these fields directly. Required attributes are not checked
	 * unless validation is on, so even these may be null.
	 */
	@XmlAttribute(required = true)
	protected String providerID;
	@XmlAttribute(required = true)
	protected String assetID;
	@XmlAttribute(required = true)
	protected String volumeName;
	/**
	 * The state is a plain string compared by callers, with no enum to limit its values.
	 */
	@XmlAttribute(required = true)
	protected String state;
	/**
	 * The optional numeric attributes are null when absent, so null means the value was not
	 * reported, which is different from zero.
	 */
	@XmlAttribute
	protected BigInteger reasonCode;
	/**
	 * Nothing here limits percentComplete to the range 0 to 100, so any integer in the XML is kept
	 * as it is.
	 */
	@XmlAttribute
	protected BigInteger percentComplete;
	@XmlAttribute
	protected BigInteger contentSize;
	@XmlAttribute
	protected BigInteger supportFileSize;
	/**
	 * The checksum and its time are optional and may be missing until the transfer reports them.
	 */
	@XmlAttribute
	protected String md5Checksum;
	@XmlAttribute
	protected XMLGregorianCalendar md5DateTime;

	/**
	 * @return possible object is {@link String }
	 */
	public String getProviderID() {
		return providerID;
	}

	/**
	 * @param value
	 *            allowed object is {@link String }
	 */
	public void setProviderID(String value) {
		this.providerID = value;
	}

	/**
	 * @return possible object is {@link String }
	 */
	public String getAssetID() {
		return assetID;
	}

	/**
	 * @param value
	 *            allowed object is {@link String }
	 */
	public void setAssetID(String value) {
		this.assetID = value;
	}

	/**
	 * @return possible object is {@link String }
	 */
	public String getVolumeName() {
		return volumeName;
	}

	/**
	 * @param value
	 *            allowed object is {@link String }
	 */
	public void setVolumeName(String value) {
		this.volumeName = value;
	}

	/**
	 * @return possible object is {@link String }
	 */
	public String getState() {
		return state;
	}

	/**
	 * @param value
	 *            allowed object is {@link String }
	 */
	public void setState(String value) {
		this.state = value;
	}

	/**
	 * @return possible object is {@link BigInteger }
	 */
	public BigInteger getReasonCode() {
		return reasonCode;
	}

	/**
	 * @param value
	 *            allowed object is {@link BigInteger }
	 */
	public void setReasonCode(BigInteger value) {
		this.reasonCode = value;
	}

	/**
	 * @return possible object is {@link BigInteger }
	 */
	public BigInteger getPercentComplete() {
		return percentComplete;
	}

	/**
	 * @param value
	 *            allowed object is {@link BigInteger }
	 */
	public void setPercentComplete(BigInteger value) {
		this.percentComplete = value;
	}

	/**
	 * @return possible object is {@link BigInteger }
	 */
	public BigInteger getContentSize() {
		return contentSize;
	}

	/**
	 * @param value
	 *            allowed object is {@link BigInteger }
	 */
	public void setContentSize(BigInteger value) {
		this.contentSize = value;
	}

	/**
	 * @return possible object is {@link BigInteger }
	 */
	public BigInteger getSupportFileSize() {
		return supportFileSize;
	}

	/**
	 * @param value
	 *            allowed object is {@link BigInteger }
	 */
	public void setSupportFileSize(BigInteger value) {
		this.supportFileSize = value;
	}

	/**
	 * @return possible object is {@link String }
	 */
	public String getMd5Checksum() {
		return md5Checksum;
	}

	/**
	 * @param value
	 *            allowed object is {@link String }
	 */
	public void setMd5Checksum(String value) {
		this.md5Checksum = value;
	}

	/**
	 * @return possible object is {@link XMLGregorianCalendar }
	 */
	public XMLGregorianCalendar getMd5DateTime() {
		return md5DateTime;
	}

	/**
	 * @param value
	 *            allowed object is {@link XMLGregorianCalendar }
	 */
	public void setMd5DateTime(XMLGregorianCalendar value) {
		this.md5DateTime = value;
	}

}
