package com.dormebex.openstream.ngod.a3.v2_0.jaxb;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Attributes of element VolumeInfo of type VolumeInfoType
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VolumeInfoType")
public class VolumeInfoType {

	/**
	 * All four attributes are required in the schema. Without validation on unmarshal, any of them
	 * can still arrive as null.
	 */
	@XmlAttribute(required = true)
	protected String volumeName;
	/**
	 * Unlike the other types, where state is a string, state here is numeric, so compare it as a
	 * number.
	 */
	@XmlAttribute(required = true)
	protected BigInteger state;
	/**
	 * The sizes are unbounded BigIntegers, so keep them in BigInteger arithmetic. Subtracting
	 * freeSize from volumeSize, for example 1000 - 250 = 750 used, needs both to be non-null.
	 */
	@XmlAttribute(required = true)
	protected BigInteger volumeSize;
	@XmlAttribute(required = true)
	protected BigInteger freeSize;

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
	 * @return possible object is {@link BigInteger }
	 */
	public BigInteger getState() {
		return state;
	}

	/**
	 * @param value
	 *            allowed object is {@link BigInteger }
	 */
	public void setState(BigInteger value) {
		this.state = value;
	}

	/**
	 * @return possible object is {@link BigInteger }
	 */
	public BigInteger getVolumeSize() {
		return volumeSize;
	}

	/**
	 * @param value
	 *            allowed object is {@link BigInteger }
	 */
	public void setVolumeSize(BigInteger value) {
		this.volumeSize = value;
	}

	/**
	 * @return possible object is {@link BigInteger }
	 */
	public BigInteger getFreeSize() {
		return freeSize;
	}

	/**
	 * @param value
	 *            allowed object is {@link BigInteger }
	 */
	public void setFreeSize(BigInteger value) {
		this.freeSize = value;
	}

}
