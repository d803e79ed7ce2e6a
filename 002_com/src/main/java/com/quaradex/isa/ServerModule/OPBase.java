/*
 * Abstract contract for servant stores: existence check and deletion by object id, plus the
 * servant table.
 */
package com.quaradex.isa.ServerModule;

import java.util.Hashtable;

public abstract class OPBase
{
	abstract public boolean exists(byte []objectId);
	abstract public boolean DeleteObject(byte []objectId);
	abstract public Hashtable getServants();

};
