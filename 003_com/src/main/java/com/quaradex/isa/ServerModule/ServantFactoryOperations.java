package com.quaradex.isa.ServerModule;

/**
 * Factory operations: create, list, find and remove servants, on top of the basic ServantBase
 * operations.
 */
public interface ServantFactoryOperations  extends com.quaradex.isa.ServerModule.ServantBaseOperations
{

  /**
   * Creates a new servant and returns a reference to it.
   * @return Reference to the newly created servant
   * @param creationDataXml Provisioning data for the new servant
   * @exception DuplicateServant 
   * @exception ServantCreateFailed 
   * @exception OutOfService 
   * @exception UnspecifiedException 
   * @exception InvalidName 
   */
  com.quaradex.isa.ServerModule.ServantBase createServant (String creationDataXml) throws com.quaradex.isa.ServerModule.DuplicateServant, com.quaradex.isa.ServerModule.ServantCreateFailed, com.quaradex.isa.ServerModule.OutOfService, com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.InvalidName;

  /**
   * Returns a list of ServantBase objects with an iterator.
   * @param listSize the maximum size of the list to be returned
   * @param aList the returned list
   * @param Iter the iterator, if the returned list is smaller than the
   *     total count
   * @exception UnspecifiedException 
   * @exception InvalidCount 
   */
  void list (int listSize, com.quaradex.isa.ServerModule.ServantBaseListHolder aList, com.quaradex.isa.ServerModule.ServantBaseIteratorHolder Iter) throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.InvalidCount;

  /**
   * Return a reference to a servant given a name
   * @exception NameNotFound 
   * @exception UnspecifiedException 
   */
  com.quaradex.isa.ServerModule.ServantBase find (String servantName) throws com.quaradex.isa.ServerModule.NameNotFound, com.quaradex.isa.ServerModule.UnspecifiedException;

  /**
   * Removes a servant from management and destroys it.
   * @param theServant the object to be destroyed
   * @exception ServantNotFound 
   * @exception OutOfService 
   * @exception UnspecifiedException 
   * @exception DestroyFailed 
   */
  void removeServant (com.quaradex.isa.ServerModule.ServantBase theServant) throws com.quaradex.isa.ServerModule.ServantNotFound, com.quaradex.isa.ServerModule.OutOfService, com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.DestroyFailed;
} // interface ServantFactoryOperations
