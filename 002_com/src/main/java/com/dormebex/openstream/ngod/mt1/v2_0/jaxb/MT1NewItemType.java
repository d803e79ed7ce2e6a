/*
 * JAXB bean for the content of MT1NewItem. With FIELD access, JAXB reads and writes the seven
 * protected fields directly, maps each to the element named in its XmlElement, and writes them in
 * propOrder order. ObjectFactory wraps an instance as the MT1NewItem root. The accessors only get
 * and set fields: nothing checks the required flags when a value is set, and JAXB leaves out a
 * null element when it marshals.
 */
package com.dormebex.openstream.ngod.mt1.v2_0.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Content of element MT1NewItem (MT1.xsd): one new metadata item, its payload carried as text.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MT1NewItemType", propOrder = { "itemId", "itemName", "itemType", "itemOriginalCreationServer",
		"itemOriginalCreationSource", "itemOriginalCreationDate", "itemBlob" })
public class MT1NewItemType {

	// propOrder lists field names, not element names. If a field is renamed, it must also be
	// renamed there, or JAXB rejects the class when it builds the context.
	@XmlElement(name = "ItemId", required = true)
	protected String itemId;
	@XmlElement(name = "ItemName", required = true)
	protected String itemName;
	@XmlElement(name = "ItemType", required = true)
	protected String itemType;
	@XmlElement(name = "ItemOriginalCreationServer", required = true)
	protected String itemOriginalCreationServer;
	@XmlElement(name = "ItemOriginalCreationSource", required = true)
	protected String itemOriginalCreationSource;
	// XmlSchemaType makes JAXB write this calendar in xs:dateTime lexical form, with date and
	// time, and with the offset only when the calendar's timezone is set.
	@XmlElement(name = "ItemOriginalCreationDate", required = true)
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar itemOriginalCreationDate;
	// The payload is element text, so it must already be a string. JAXB escapes markup characters
	// such as < and & when it writes the payload and restores them when it reads.
	@XmlElement(name = "ItemBlob", required = true)
	protected String itemBlob;

	public String getItemId() {
		return itemId;
	}

	public void setItemId(String value) {
		this.itemId = value;
	}

	public String getItemName() {
		return itemName;
	}

	public void setItemName(String value) {
		this.itemName = value;
	}

	public String getItemType() {
		return itemType;
	}

	public void setItemType(String value) {
		this.itemType = value;
	}

	public String getItemOriginalCreationServer() {
		return itemOriginalCreationServer;
	}

	public void setItemOriginalCreationServer(String value) {
		this.itemOriginalCreationServer = value;
	}

	public String getItemOriginalCreationSource() {
		return itemOriginalCreationSource;
	}

	public void setItemOriginalCreationSource(String value) {
		this.itemOriginalCreationSource = value;
	}

	public XMLGregorianCalendar getItemOriginalCreationDate() {
		return itemOriginalCreationDate;
	}

	public void setItemOriginalCreationDate(XMLGregorianCalendar value) {
		this.itemOriginalCreationDate = value;
	}

	public String getItemBlob() {
		return itemBlob;
	}

	public void setItemBlob(String value) {
		this.itemBlob = value;
	}
}
