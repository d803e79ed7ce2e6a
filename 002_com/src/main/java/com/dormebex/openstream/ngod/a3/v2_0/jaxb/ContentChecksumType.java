package com.dormebex.openstream.ngod.a3.v2_0.jaxb;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Attributes of element ContentChecksum of type ContentChecksumType
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ContentChecksumType")
public class ContentChecksumType {

	/**
	 * Field access means JAXB binds these fields directly, so the setters are never called during
	 * unmarshalling and cannot validate input. Required attributes are only marked in the schema,
	 * and a missing one still leaves the field null unless validation is switched on.
	 */
	@XmlAttribute(required = true)
    protected String providerID;
    @XmlAttribute(required = true)
    protected String assetID;
    @XmlAttribute(required = true)
    protected String volumeName;
    /**
     * The checksum and its timestamp are optional, so both may be null when the response omits
     * them.
     */
    @XmlAttribute
    protected String md5Checksum;
    @XmlAttribute
    protected XMLGregorianCalendar md5DateTime;
    /**
     * BigInteger maps an unbounded XML integer, so converting to int or long can lose digits if a
     * peer sends a very large code.
     */
    @XmlAttribute(required = true)
    protected BigInteger resultCode;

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

    /**
     * @return
     *     possible object is
     *     {@link BigInteger }
     */
    public BigInteger getResultCode() {
        return resultCode;
    }

    /**
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     */
    public void setResultCode(BigInteger value) {
        this.resultCode = value;
    }

}
