/*
 * JAXB registry that creates TitleStatusType objects and wraps them as the TitleStatus root
 * element in the empty namespace, so a type with no root annotation of its own can be marshalled
 * as a whole document.
 */
package com.dormebex.openstream.ngod.ts.v2_0.jaxb;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {
	
	private final static QName _TitleStatus_QNAME = new QName("", "TitleStatus");

	public ObjectFactory() {
	}

	public TitleStatusType createTitleStatusType() {
		return new TitleStatusType();
	}

	@XmlElementDecl(namespace = "", name = "TitleStatus")
	public JAXBElement<TitleStatusType> createTitleStatus(TitleStatusType value) {
		return new JAXBElement<TitleStatusType>(_TitleStatus_QNAME,
				TitleStatusType.class, null, value);
	}
}
