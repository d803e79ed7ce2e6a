/*
 * Declares iterator operations over servants: fetch one or a batch at a cursor, read a batch from
 * a given index, and destroy.
 */
package com.quaradex.isa.ServerModule;

/**
	*	Generated from IDL interface "ServantBaseIterator"
	*/


	public interface ServantBaseIteratorOperations
	{
		boolean next_one(com.quaradex.isa.ServerModule.ServantBaseHolder obj);
		boolean next_n(int how_many,com.quaradex.isa.ServerModule.ServantBaseListHolder result);
		boolean get_n(int what_index,int how_many,com.quaradex.isa.ServerModule.ServantBaseListHolder serv);
		void destroy();
	}
