/*
 * Lets any object that implements ResourceOperations serve as a Resource servant without extending
 * ResourcePOA. The dispatch inherited from ResourcePOA calls these overrides, and each one
 * forwards its arguments and result unchanged to the delegate. A POA supplied at construction
 * takes the place of the default POA.
 */
package com.quaradex.isa.SessionModule;

import com.quaradex.isa.ServerModule.OutOfService;
import com.quaradex.isa.ServerModule.UnspecifiedException;

import org.omg.PortableServer.POA;

public class ResourcePOATie
  extends ResourcePOA
{
  /**
   * Receives every attribute and operation call. It can be replaced at run time and is never
   * null-checked, so a null delegate makes any forwarded call throw NullPointerException.
   */
  private ResourceOperations _ob_delegate_;
  /**
   * Null when the one-argument constructor was used; in that case _default_POA falls back to the
   * base class.
   */
  private POA _ob_poa_;
  
  public ResourcePOATie(ResourceOperations delegate)
  {
    _ob_delegate_ = delegate;
  }
  
  public ResourcePOATie(ResourceOperations delegate, POA poa)
  {
    _ob_delegate_ = delegate;
    _ob_poa_ = poa;
  }
  
  public ResourceOperations _delegate()
  {
    return _ob_delegate_;
  }
  
  /**
   * Calls dispatched after this point go to the new delegate.
   */
  public void _delegate(ResourceOperations delegate)
  {
    _ob_delegate_ = delegate;
  }
  
  public POA _default_POA()
  {
    if (_ob_poa_ != null) {
      return _ob_poa_;
    }
    return super._default_POA();
  }
  
  public ResourceStatus theResourceStatus()
  {
    return _ob_delegate_.theResourceStatus();
  }
  
  public void theResourceStatus(ResourceStatus theResourceStatus)
  {
    _ob_delegate_.theResourceStatus(theResourceStatus);
  }
  
  public int associationTag()
  {
    return _ob_delegate_.associationTag();
  }
  
  public void associationTag(int associationTag)
  {
    _ob_delegate_.associationTag(associationTag);
  }
  
  public ResourceAttribute theResourceAttribute()
  {
    return _ob_delegate_.theResourceAttribute();
  }
  
  public void theResourceAttribute(ResourceAttribute theResourceAttribute)
  {
    _ob_delegate_.theResourceAttribute(theResourceAttribute);
  }
  
  public int resourceNum()
  {
    return _ob_delegate_.resourceNum();
  }
  
  public void resourceNum(int resourceNum)
  {
    _ob_delegate_.resourceNum(resourceNum);
  }
  
  public ResourceAllocator theResourceAllocator()
  {
    return _ob_delegate_.theResourceAllocator();
  }
  
  public void theResourceAllocator(ResourceAllocator theResourceAllocator)
  {
    _ob_delegate_.theResourceAllocator(theResourceAllocator);
  }
  
  public ResourceData theResourceData()
  {
    return _ob_delegate_.theResourceData();
  }
  
  public void theResourceData(ResourceData theResourceData)
  {
    _ob_delegate_.theResourceData(theResourceData);
  }
  
  public void destroy()
    throws UnspecifiedException
  {
    _ob_delegate_.destroy();
  }
  
  /**
   * Exceptions from the delegate pass through unchanged, so ResourcePOA can turn them into
   * exception replies.
   */
  public void getDsmcc(DsmccTypeHolder dsmccProtocol)
    throws UnspecifiedException, OutOfService
  {
    _ob_delegate_.getDsmcc(dsmccProtocol);
  }
}
