/*
 * Declares the operations on a session resource: a number, an association tag, and status,
 * attribute, allocator and data objects, each read and replaced through same-named accessor pairs,
 * plus destroying the resource and fetching its Dsmcc type.
 */
package com.quaradex.isa.SessionModule;

public interface ResourceOperations
{
  /**
   * Each no-argument method reads a value; its one-argument overload of the same name replaces it.
   */
  int resourceNum();
  void resourceNum(int newVal);
  int associationTag();
  void associationTag(int newVal);
  com.quaradex.isa.SessionModule.ResourceStatus theResourceStatus();
  void theResourceStatus(com.quaradex.isa.SessionModule.ResourceStatus newVal);
  com.quaradex.isa.SessionModule.ResourceAttribute theResourceAttribute();
  void theResourceAttribute(com.quaradex.isa.SessionModule.ResourceAttribute newVal);
  com.quaradex.isa.SessionModule.ResourceAllocator theResourceAllocator();
  void theResourceAllocator(com.quaradex.isa.SessionModule.ResourceAllocator newVal);
  com.quaradex.isa.SessionModule.ResourceData theResourceData();
  void theResourceData(com.quaradex.isa.SessionModule.ResourceData newVal);
  void destroy() throws com.quaradex.isa.ServerModule.UnspecifiedException;
  /**
   * The result comes back through the holder argument, not a return value, and this call can also
   * fail with OutOfService.
   */
  void getDsmcc(com.quaradex.isa.SessionModule.DsmccTypeHolder type) throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.OutOfService;
} // interface ResourceOperations
