package com.dormebex.openstream.ngod.mt1.v2_0.jaxb;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * Registry JAXB scans to map the root element MT1NewItem, which has no namespace, to
 * MT1NewItemType.
 */
@XmlRegistry
public class ObjectFactory {

	/**
	 * The empty namespace URI makes MT1NewItem an unqualified element.
	 */
	private final static QName _MT1NewItem_QNAME = new QName("", "MT1NewItem");

	public ObjectFactory() {
	}

	public MT1NewItemType createMT1NewItemType() {
		return new MT1NewItemType();
	}

	/**
	 * MT1NewItemType has no root-element annotation. Wrapping it here is what lets it be
	 * marshalled as the MT1NewItem document root.
	 */
	@XmlElementDecl(namespace = "", name = "MT1NewItem")
	public JAXBElement<MT1NewItemType> createMT1NewItem(MT1NewItemType value) {
		// A null scope declares the element as global.
		return new JAXBElement<MT1NewItemType>(_MT1NewItem_QNAME, MT1NewItemType.class, null, value);
	}
}
