package com.quaradex.isa.AssetModule;

import java.util.Hashtable;

/**
 * Contains an instance of a hash table in which all active object references are stored.
 */
class ActiveObjectMap_base
{
	/**
	 * Holds references to all active CORBA objects.
	 */
	protected Hashtable m_AOM;

    /**
	 * Creates the empty map.
	 */
    public ActiveObjectMap_base()
	{
		// Hashtable is synchronized and rejects null keys and values.
		m_AOM = new Hashtable();
	}
    
} //ActiveObjectMap_base
