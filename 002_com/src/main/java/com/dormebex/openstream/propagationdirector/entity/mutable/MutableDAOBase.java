package com.dormebex.openstream.propagationdirector.entity.mutable;

import com.dormebex.openstream.propagationdirector.entity.EntityDAOBase;

/**
 * DAO for objects having a modificationDate.
 * In order to keep track of the modification date in the database you need to
 * make sure that such objects are persisted using the methods of this DAO,
 * which set the modification date on the Mutable object.
 */

public interface MutableDAOBase<T extends Mutable> extends EntityDAOBase<T> 
{
}
