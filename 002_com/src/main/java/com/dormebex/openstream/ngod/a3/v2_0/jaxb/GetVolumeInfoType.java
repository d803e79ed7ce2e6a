package com.dormebex.openstream.ngod.a3.v2_0.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Attributes of element GetVolumeInfo of Type GetVolumeInfoType
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetVolumeInfoType")
public class GetVolumeInfoType {

	/**
	 * This is the only attribute of the request. Without schema validation, a missing volumeName
	 * leaves it null and does not raise an error.
	 */
	@XmlAttribute(required = true)
    protected String volumeName;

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

}
