/*
 * STAND-IN (session gateway, see SessionGatewayServer): one resource of a session, holding what was requested
 * and the status the gateway gave it.
 */
package standin.sessiongateway;

import com.quaradex.isa.SessionModule.DsmccTypeHolder;
import com.quaradex.isa.SessionModule.ResourceAllocator;
import com.quaradex.isa.SessionModule.ResourceAttribute;
import com.quaradex.isa.SessionModule.ResourceData;
import com.quaradex.isa.SessionModule.ResourcePOA;
import com.quaradex.isa.SessionModule.ResourceStatus;

/**
 * Holds one resource's fields behind plain getters and setters, starting as rs_Assigned. destroy
 * asks the owning session to remove it by number, which also deactivates it there; if that call
 * fails, it only marks itself released.
 */
class ResourceServant extends ResourcePOA
{
    int num;
    int tag;
    ResourceStatus status;
    ResourceAttribute attribute;
    ResourceAllocator allocator;
    ResourceData data;
    final SessionServant session;

    ResourceServant(SessionServant session, int num, int tag, ResourceAllocator allocator, ResourceAttribute attribute, ResourceData data)
    {
        this.session = session;
        this.num = num;
        this.tag = tag;
        this.allocator = allocator;
        this.attribute = attribute;
        this.data = data;
        this.status = ResourceStatus.rs_Assigned;
    }

    public int resourceNum() { return num; }
    public void resourceNum(int v) { num = v; }
    public int associationTag() { return tag; }
    public void associationTag(int v) { tag = v; }
    public ResourceStatus theResourceStatus() { return status; }
    public void theResourceStatus(ResourceStatus v) { status = v; }
    public ResourceAttribute theResourceAttribute() { return attribute; }
    public void theResourceAttribute(ResourceAttribute v) { attribute = v; }
    public ResourceAllocator theResourceAllocator() { return allocator; }
    public void theResourceAllocator(ResourceAllocator v) { allocator = v; }
    public ResourceData theResourceData() { return data; }
    public void theResourceData(ResourceData v) { data = v; }

    public void destroy()
    {
        try
        {
            session.removeResource(num);
        }
        catch (Exception e)
        {
            status = ResourceStatus.rs_Released;
        }
    }

    public void getDsmcc(DsmccTypeHolder type)
    {
        throw new org.omg.CORBA.NO_IMPLEMENT("DSM-CC encoding is not kept by the session gateway stand-in");
    }
}
