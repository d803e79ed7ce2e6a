/*
 * Provides data access for content-store groups. persist and merge hand the work to the inherited
 * base and return the same instance, and remove first detaches the group's content-store links
 * before handing over. The read methods load groups together with their content stores in one
 * fetch-join query. The methods without an EntityManager argument open their own from the factory
 * for the base class's unit name and close it in finally, so callers get detached groups whose
 * store sets are already loaded.
 */
package com.dormebex.openstream.propagationdirector.entity.impl;

import com.dormebex.openstream.propagationdirector.exceptions.OpenstreamException;
import com.dormebex.openstream.propagationdirector.exceptions.OpenstreamRuntimeException;
import com.dormebex.openstream.propagationdirector.util.JPAUtil;

import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import javax.persistence.EntityManager;

public class ContentStoreGroupDAO extends PropagationDirectorDAOBeanBase<ContentStoreGroupEntity> {

	public ContentStoreGroupDAO(String persistUnitName) {
		super(persistUnitName);
	}
	
	@Override
	public ContentStoreGroupEntity persist(EntityManager em, ContentStoreGroupEntity contentStoreGroup) throws OpenstreamException, OpenstreamRuntimeException
	{
		super.persist(em, contentStoreGroup);
		
		//the default persist function should handle everything
		//--just return the entity as normal
		return contentStoreGroup;
	}
	
	@Override
	public ContentStoreGroupEntity merge(EntityManager em, ContentStoreGroupEntity contentStoreGroup) throws OpenstreamException, OpenstreamRuntimeException
	{
	    super.merge(em, contentStoreGroup);
	    
		//the default merge function should handle all update scenarios
		//-- just return the entity as normal
		return contentStoreGroup;
	}
	
	@Override
	public void remove(EntityManager em, ContentStoreGroupEntity contentStoreGroup) throws OpenstreamException, OpenstreamRuntimeException
	{
	    //remove child associations first
        contentStoreGroup.setContentStores(null);
        
        super.remove(em, contentStoreGroup);
	}
	
	public Set<ContentStoreGroupEntity> getAllContentStoreGroupEntities() throws OpenstreamException, OpenstreamRuntimeException
	{
		logEntry("getAllContentStoreGroupEntities");

		// Groups are ordered by ContentStoreGroupComparator, and entries it ranks equal are kept
		// once; an empty table yields an empty set.
		Set<ContentStoreGroupEntity> contentStoreGroupSet = new TreeSet<ContentStoreGroupEntity>(new ContentStoreGroupComparator());
		List<ContentStoreGroupEntity> csgList = null;

		EntityManager em = JPAUtil.getEntityManagerFactory(super.persistUnitName).createEntityManager();

		try {
			// The left fetch join can return a group once per linked store, for example three rows
			// for a group with three stores, and adding them to the TreeSet collapses entries the
			// comparator ranks equal.
			csgList = em.createQuery("select csg from ContentStoreGroupEntity csg left join fetch csg.contentStores").getResultList();
			
			if (csgList != null)
			{
				contentStoreGroupSet.addAll(csgList);
			}
		} catch (Exception e) {
			// Any failure is passed to the inherited handleException, and the exception it returns
			// is thrown.
			throw handleException(e);
		} finally {
			if (em.isOpen()) {
				em.close();
			}

			logExit();

		}
		return contentStoreGroupSet;

	}
	
	/**
	 * Looks up one group by id inside the caller's EntityManager and leaves it open. The method
	 * returns null when no group has that id or the query throws, because the catch drops the
	 * exception.
	 */
	public ContentStoreGroupEntity getContentStoreGroupEntity(EntityManager em, long id) throws OpenstreamException, OpenstreamRuntimeException
	{
		logEntry("getContentStoreGroupEntity");

		ContentStoreGroupEntity csg = null;

		try {

			csg = (ContentStoreGroupEntity) em.createQuery("select csg from ContentStoreGroupEntity csg left join fetch csg.contentStores where csg.id=?1").setParameter(1, id).getSingleResult();
		} catch (Exception e) {
		} finally {
			logExit();

		}
		
		return csg;
	}

	/**
	 * Same lookup as the overload above, but on a private EntityManager that is closed before
	 * returning, so the group comes back detached with its stores already fetched.
	 */
	public ContentStoreGroupEntity getContentStoreGroupEntity(long id) throws OpenstreamException, OpenstreamRuntimeException
	{
		logEntry("getContentStoreGroupEntity");

		ContentStoreGroupEntity csg = null;

		EntityManager em = JPAUtil.getEntityManagerFactory(super.persistUnitName).createEntityManager();

		try {
			csg = (ContentStoreGroupEntity) em.createQuery("select csg from ContentStoreGroupEntity csg left join fetch csg.contentStores where csg.id=?1").setParameter(1, id).getSingleResult();
		} catch (Exception e) {
		} finally {
			if (em.isOpen()) {
				em.close();
			}

			logExit();

		}
		
		return csg;
	}

}
