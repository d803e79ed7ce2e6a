/*
 * Declares what a ContentStore servant implements on top of ServantFactoryOperations. It has
 * getter and setter pairs for its contents, a factory reference and its session gateways. It also
 * has returnRoutings, which gives back its result by filling the supplied holder.
 */
package com.quaradex.isa.ContentModule;

import com.quaradex.isa.ServerModule.ServantFactoryOperations;
import com.quaradex.isa.SessionModule.ServiceGroupListHolder;
import com.quaradex.isa.SessionModule.SessionGateway;

//Interface: ContentStore
public interface ContentStoreOperations
	extends ServantFactoryOperations
{
	//Attribute: aContent
	public Content[] aContent();
	/**
	 * Each IDL attribute becomes a same-named getter and setter pair.
	 */
	public void aContent(Content[] aContent);
	//Attribute: theContentStoreFactory
	public ContentStoreFactory theContentStoreFactory();
	public void theContentStoreFactory(ContentStoreFactory theContentStoreFactory);
	//Attribute: theSessionGateway
	public SessionGateway[] theSessionGateway();
	/**
	 * Also throws ServiceGroupNotFound besides the two shared ServerModule exceptions.
	 */
	public void theSessionGateway(SessionGateway[] theSessionGateway);
	//Operation: returnRoutings
	public void returnRoutings(ServiceGroupListHolder someRoutings)
		throws com.quaradex.isa.ServerModule.UnspecifiedException, com.quaradex.isa.ServerModule.OutOfService, ServiceGroupNotFound;
}
