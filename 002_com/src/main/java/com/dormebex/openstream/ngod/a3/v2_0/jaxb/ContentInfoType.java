package com.dormebex.openstream.ngod.a3.v2_0.jaxb;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Attributes of element ContentInfo of type ContentInfoType
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ContentInfoType")
public class ContentInfoType {

	/**
	 * Field access binds attributes straight to these fields, and "required" is not enforced
	 * without schema validation, so any field here may still be null after unmarshalling.
	 */
	@XmlAttribute(required = true)
    protected String providerID;
    @XmlAttribute(required = true)
    protected String assetID;
    @XmlAttribute(required = true)
    protected String volumeName;
    /**
     * The sizes are optional BigIntegers and are null when absent. Check them before calling
     * longValue, which silently truncates values beyond the long range.
     */
    @XmlAttribute
    protected BigInteger contentSize;
    @XmlAttribute
    protected BigInteger supportFileSize;
    /**
     * The state is free text here, not an enum, so unknown values pass through unchanged.
     */
    @XmlAttribute(required = true)
    protected String contentState;
    /**
     * The optional dates are null when the attribute is missing. Their timezone is whatever the
     * XML carried and may be undefined.
     */
    @XmlAttribute
    protected XMLGregorianCalendar createDate;
    @XmlAttribute
    protected String md5Checksum;
    @XmlAttribute
    protected XMLGregorianCalendar md5DateTime;

    /**
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getProviderID() {
        return providerID;
    }

    /**
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setProviderID(String value) {
        this.providerID = value;
    }

    /**
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getAssetID() {
        return assetID;
    }

    /**
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setAssetID(String value) {
        this.assetID = value;
    }

    /**
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getVolumeName() {
        return volumeName;
    }

    /**
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setVolumeName(String value) {
        this.volumeName = value;
    }

    /**
     * @return
     *     possible object is
     *     {@link BigInteger }
     */
    public BigInteger getContentSize() {
        return contentSize;
    }

    /**
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     */
    public void setContentSize(BigInteger value) {
        this.contentSize = value;
    }

    /**
     * @return
     *     possible object is
     *     {@link BigInteger }
     */
    public BigInteger getSupportFileSize() {
        return supportFileSize;
    }

    /**
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     */
    public void setSupportFileSize(BigInteger value) {
        this.supportFileSize = value;
    }

    /**
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getContentState() {
        return contentState;
    }

    /**
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setContentState(String value) {
        this.contentState = value;
    }

    /**
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     */
    public XMLGregorianCalendar getCreateDate() {
        return createDate;
    }

    /**
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     */
    public void setCreateDate(XMLGregorianCalendar value) {
        this.createDate = value;
    }

    /**
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getMd5Checksum() {
        return md5Checksum;
    }

    /**
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setMd5Checksum(String value) {
        this.md5Checksum = value;
    }

    /**
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     */
    public XMLGregorianCalendar getMd5DateTime() {
        return md5DateTime;
    }

    /**
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     */
    public void setMd5DateTime(XMLGregorianCalendar value) {
        this.md5DateTime = value;
    }

}
