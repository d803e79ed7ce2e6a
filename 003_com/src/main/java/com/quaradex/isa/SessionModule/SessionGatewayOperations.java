/*
 * Session gateway operations: the inherited servant factory operations, plus paired getter and
 * setter accessors for sessions, terminals, content stores and a service group list.
 */
package com.quaradex.isa.SessionModule;

import com.quaradex.isa.ContentModule.ContentStore;
import com.quaradex.isa.EquipmentModule.Terminal;
import com.quaradex.isa.ServerModule.ServantFactoryOperations;

public interface SessionGatewayOperations extends ServantFactoryOperations {
	/**
	 * Hands back the list through the holder as a CORBA out parameter; signals
	 * ServiceGroupsUnavailable instead.
	 */
	void returnServiceGroupList(ServiceGroupListHolder ppServiceGroupList)
		throws ServiceGroupsUnavailable;
	Session[] aSession();
	void aSession(Session[] value);
	ServiceGroupList theServiceGroupList();
	void theServiceGroupList(ServiceGroupList value);
	Terminal[] aTerminal();
	void aTerminal(Terminal[] value);
	ContentStore[] aContentStore();
	void aContentStore(ContentStore[] value);
}
