/*
 * Plain data struct pairing an int associationTag with a resource allocator, attribute and data
 * object, all public and set either directly or through the four-argument constructor.
 */
package com.quaradex.isa.SessionModule;

import org.omg.CORBA.portable.IDLEntity;

public final class ResourceAllocationStructure
        implements IDLEntity {
    /**
     * Repository id of this struct, in the same IDL naming form as the other SessionModule types.
     */
    private static final String _ob_id = "IDL:isa.quaradex.com/SessionModule/ResourceAllocationStructure:1.0";

    public int associationTag;

    /**
     * @attribute theResourceAllocator
     * The resource allocator.
     */
    public ResourceAllocator theResourceAllocator;

    /**
     * @attribute theResourceAttribute
     * Resource properties.
     */
    public ResourceAttribute theResourceAttribute;

    /**
     * @attribute theResourceData
     * The resource data.
     */
    public ResourceData theResourceData;

    /**
     * Leaves associationTag at 0 and the three object references null.
     */
    public ResourceAllocationStructure() {
    }

    public ResourceAllocationStructure(int associationTag, ResourceAllocator theResourceAllocator, ResourceAttribute theResourceAttribute, ResourceData theResourceData) {
        this.associationTag = associationTag;
        this.theResourceAllocator = theResourceAllocator;
        this.theResourceAttribute = theResourceAttribute;
        this.theResourceData = theResourceData;
    }
}
