/*
 * Provides data access for content-store routing rule rows. persist and remove pass straight to
 * the inherited base. Lookups by content store run on a short-lived EntityManager of their own,
 * while bulk deletion runs inside the caller's EntityManager.
 */
package com.dormebex.openstream.propagationdirector.entity.impl;

import com.dormebex.openstream.propagationdirector.exceptions.OpenstreamException;
import com.dormebex.openstream.propagationdirector.exceptions.OpenstreamRuntimeException;
import com.dormebex.openstream.propagationdirector.util.JPAUtil;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.NoResultException;
import javax.persistence.Query;

public class ContentStoreRoutingRuleSetDAO extends PropagationDirectorDAOBeanBase<ContentStoreRoutingRuleEntity> 
{
	public ContentStoreRoutingRuleSetDAO(String persistUnitName) {
		super(persistUnitName);
	}
	
	@Override
	public ContentStoreRoutingRuleEntity persist(EntityManager em, ContentStoreRoutingRuleEntity csrr) throws OpenstreamException, OpenstreamRuntimeException
	{
		return super.persist(em, csrr);
	}

	@Override
	public void remove(EntityManager em, ContentStoreRoutingRuleEntity contentStore) throws OpenstreamException, OpenstreamRuntimeException
	{
		super.remove(em, contentStore);
	}

	/**
	 * Returns the rules whose contentStore equals cs; other failures are rethrown as an
	 * OpenstreamException that carries only the message.
	 */
	public List<ContentStoreRoutingRuleEntity> findRoutingRulesForContentStore(ContentStoreEntity cs) throws OpenstreamException, OpenstreamRuntimeException
	{
		logEntry("findCustomer");
		
		ContentStoreEntity foundContentStore = null;

		EntityManager em = JPAUtil.getEntityManagerFactory(super.persistUnitName).createEntityManager();
		
		try
		{
			// getResultList returns an empty list when no rows match, and the list is built before
			// finally closes the EntityManager, so the entities come back detached.
			Query query = em.createQuery("select cs from ContentStoreRoutingRuleEntity cs where cs.contentStore=?1");
			query.setParameter(1, cs);
			return query.getResultList();
		}
		catch (NoResultException nre)
		{
			//no routing rules found --fall through to an empty list
		}
		catch (Exception exc)
		{
			throw new OpenstreamException(exc.getLocalizedMessage());
		}
		finally
		{
			if (em.isOpen())
			{
				em.close();
			}

			logExit();
		}
		
		return new ArrayList<ContentStoreRoutingRuleEntity>();
	}

	/**
	 * Runs a bulk JPQL delete in the caller's EntityManager, so that EntityManager needs an active
	 * transaction. The delete bypasses the persistence context, so rule entities already loaded in
	 * em are not updated by it.
	 */
	protected void removeRoutingRulesForContentStore(EntityManager em, ContentStoreEntity cs) throws OpenstreamException, OpenstreamRuntimeException
	{
		logEntry("findCustomer");
		
		ContentStoreEntity foundContentStore = null;
		
		try
		{
			Query query = em.createQuery("delete ContentStoreRoutingRuleEntity cs where cs.contentStore=?1");
			query.setParameter(1, cs);
			query.executeUpdate();
		}
		catch (Exception exc)
		{
			exc.printStackTrace();
			// Only the message of the original exception is carried into the OpenstreamException.
			throw new OpenstreamException(exc.getLocalizedMessage());
		}
		finally
		{
			logExit();
		}
	}

}
