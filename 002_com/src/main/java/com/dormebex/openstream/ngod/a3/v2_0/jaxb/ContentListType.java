/*
 * Carries the repeated ContentInfo children of a ContentList; JAXB fills and writes the list field
 * directly, one ContentInfo element per entry in list order.
 */
package com.dormebex.openstream.ngod.a3.v2_0.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Contents of element ContentList of type ContentListType
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ContentListType", propOrder = {
    "contentInfo"
})
public class ContentListType {

	@XmlElement(name = "ContentInfo")
    protected List<ContentInfoType> contentInfo;

    /**
     * Gets the value of the contentInfo property.
     */
    public List<ContentInfoType> getContentInfo() {
        // Created lazily so the getter never returns null; with no setter, callers add entries
        // through the returned live list.
        if (contentInfo == null) {
            contentInfo = new ArrayList<ContentInfoType>();
        }
        return this.contentInfo;
    }
   
}
