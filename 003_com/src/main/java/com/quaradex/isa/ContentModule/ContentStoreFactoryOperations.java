package com.quaradex.isa.ContentModule;

import com.quaradex.isa.ServerModule.ServantFactoryOperations;

/**
 * The <code>ContentStoreFactoryOperations</code> interface
 * that inherits from the <code>ServantFactoryOperations</code>.
 *
 * @see ContentStoreFactory
 * @see ServantFactoryOperations
 *
 */
public interface ContentStoreFactoryOperations extends ServantFactoryOperations
{
	/**
	 * Returns the content stores.
	 */
	ContentStore[] aContentStore();

	/**
	 * Sets the content stores.
	 */
	void aContentStore(ContentStore[] val);
}
