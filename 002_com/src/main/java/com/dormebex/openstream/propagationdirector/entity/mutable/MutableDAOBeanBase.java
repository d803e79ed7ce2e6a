package com.dormebex.openstream.propagationdirector.entity.mutable;

import com.dormebex.openstream.propagationdirector.entity.EntityDAOBeanBase;
import com.dormebex.openstream.propagationdirector.exceptions.OpenstreamException;
import com.dormebex.openstream.propagationdirector.exceptions.OpenstreamRuntimeException;

import java.util.Date;

import javax.persistence.EntityManager;

/**
 * Base DAO for Mutable entities; it stamps the modification date before delegating persist and
 * merge.
 */
public abstract class MutableDAOBeanBase<T extends Mutable> extends EntityDAOBeanBase<T> implements MutableDAOBase<T> 
{
	
	public MutableDAOBeanBase(String persistUnitName) 
	{
		super(persistUnitName);
	}

	/**
	 * Stores entity, setting its modification date
	 * 
	 *  @return the entity that was persisted
	 * 
	 *  @param	entity		The entity that should be persisted
	 *     
	 *  @exception	OpenstreamException		In case of errors throws exception
	 *  @exception	OpenstreamRuntimeException		In case of errors throws exception
	 */
	@Override
	public T persist(EntityManager em, T entity) throws OpenstreamException, OpenstreamRuntimeException 
	{
		// The date is set on the passed entity before the base persist, so it is stored with the
		// row.
		entity.setModificationDate(new Date());
		return (T)super.persist(em, entity);
	}


	/**
	 * Merges entity, setting its modification date
	 * 
	 *  @return the entity that was merged
	 * 
	 *  @param	entity		The entity that should be merged
	 *     
	 *  @exception	OpenstreamException		In case of errors throws exception
	 *  @exception	OpenstreamRuntimeException		In case of errors throws exception
	 */
    @Override
	public T merge(EntityManager em, T entity) throws OpenstreamException, OpenstreamRuntimeException
	{
		// Stamped on the passed instance before merging, so the merged state carries the new date.
		entity.setModificationDate(new Date());
		return (T)super.merge(em, entity);
	}
	
}
