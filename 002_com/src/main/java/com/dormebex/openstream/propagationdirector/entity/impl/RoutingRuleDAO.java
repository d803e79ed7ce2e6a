/*
 * Provides data access for routing rules and their string metadata expressions. persist, merge and
 * remove cascade to the expressions by hand through a StringMetadataExpressionDAO, setting or
 * clearing each expression's back reference to the rule. Order matters: persist saves the rule
 * before its expressions, while remove deletes expressions and clears content-store links before
 * the rule, because expressions refer to it. The read methods fetch rules with both collections in
 * one query on a private EntityManager.
 */
package com.dormebex.openstream.propagationdirector.entity.impl;

import com.dormebex.openstream.propagationdirector.entity.IdComparator;
import com.dormebex.openstream.propagationdirector.exceptions.OpenstreamException;
import com.dormebex.openstream.propagationdirector.exceptions.OpenstreamRuntimeException;
import com.dormebex.openstream.propagationdirector.util.JPAUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import javax.persistence.EntityManager;

public class RoutingRuleDAO extends PropagationDirectorDAOBeanBase<RoutingRuleEntity>
{
	public RoutingRuleDAO(String persistUnitName) {
		super(persistUnitName);
	}
	
	@Override
	public RoutingRuleEntity persist(EntityManager em, RoutingRuleEntity routingRuleEntity) throws OpenstreamException, OpenstreamRuntimeException
	{
		//persist routing rule before its child entities
		super.persist(em, routingRuleEntity);

		//process metadata expressions
		Set<StringMetadataExpressionEntity> smeSet = routingRuleEntity.getStringMetadataExpressions();
		if (smeSet != null)
		{
			StringMetadataExpressionDAO stringMetadataExpressionDAO = getStringMetadataExpressionDAO();
			for (StringMetadataExpressionEntity sme : smeSet)
			{
				// Only expressions with id 0, which are not yet stored, are linked to this rule
				// and persisted; those that already have an id are left alone.
				if (sme.getId() == 0)
				{
					sme.setRoutingRuleEntity(routingRuleEntity);
					stringMetadataExpressionDAO.persist(em, sme);
				}
			}
		}
		
		return routingRuleEntity;
	}
	
	@Override
	public RoutingRuleEntity merge(EntityManager em, RoutingRuleEntity routingRuleEntity) throws OpenstreamException, OpenstreamRuntimeException
	{
		StringMetadataExpressionDAO stringMetadataExpressionDAO = getStringMetadataExpressionDAO();
		// Loads the expressions currently stored under this rule's id, which are compared against
		// the incoming set below.
		Set<StringMetadataExpressionEntity> existingStringMetadataExpressions = stringMetadataExpressionDAO.findStringMetadataExpressionsById(em, routingRuleEntity.getId());
		List<StringMetadataExpressionEntity> addStringMetadataExpressions = new ArrayList<StringMetadataExpressionEntity>();
		// Membership tests on these TreeSets use IdComparator rather than equals.
		Set<StringMetadataExpressionEntity> updatedStringMetadataExpressions = new TreeSet<StringMetadataExpressionEntity>(new IdComparator());
		Set<StringMetadataExpressionEntity> removeStringMetadataExpressions = new TreeSet<StringMetadataExpressionEntity>(new IdComparator());
		
		for (StringMetadataExpressionEntity sme : routingRuleEntity.getStringMetadataExpressions())
		{
			// A positive id found among the stored expressions goes to update and id 0 goes to
			// add. Anything else, such as a positive id not stored for this rule or a negative id,
			// is skipped.
			if ((sme.getId() > 0) && existingStringMetadataExpressions.contains(sme))
			{
				//entity already exists and is being merged 
				updatedStringMetadataExpressions.add(sme);
			}
			else if (sme.getId() == 0)
			{
				//entity is new and should be added
				addStringMetadataExpressions.add(sme);
			}
			else
			{
				//entity exists but is not stored for this rule
				//ignore for now
				System.out.println("Ignoring changes to entity");
			}
		}
		
		//check for removals
		for (StringMetadataExpressionEntity sme : existingStringMetadataExpressions)
		{
			// Any stored expression not kept for update is removed. For example, if A and B are
			// stored and the rule now holds A plus a new one, A is merged, the new one is
			// persisted and B is removed.
			if (!updatedStringMetadataExpressions.contains(sme))
			{
				removeStringMetadataExpressions.add(sme);
			}
		}

		// Child changes run as updates, then additions, then removals, each with its back
		// reference set or cleared first, and the rule itself is merged only after all of them.
		for (StringMetadataExpressionEntity sme : updatedStringMetadataExpressions)
		{
			sme.setRoutingRuleEntity(routingRuleEntity);
			stringMetadataExpressionDAO.merge(em, sme);
		}
		for (StringMetadataExpressionEntity sme : addStringMetadataExpressions)
		{
			sme.setRoutingRuleEntity(routingRuleEntity);
			stringMetadataExpressionDAO.persist(em, sme);
		}
		for (StringMetadataExpressionEntity sme : removeStringMetadataExpressions)
		{
			sme.setRoutingRuleEntity(null);
			stringMetadataExpressionDAO.remove(em, sme);
		}
		
		//now allow super to handle merge of parent
		super.merge(em, routingRuleEntity);
		
		return routingRuleEntity;
	}
	
	@Override
	public void remove(EntityManager em, RoutingRuleEntity routingRuleEntity) throws OpenstreamException, OpenstreamRuntimeException
	{
		//process metadata expressions first since they have fk refs to rule
		Set<StringMetadataExpressionEntity> smeSet = routingRuleEntity.getStringMetadataExpressions();
		if (smeSet != null)
		{
			StringMetadataExpressionDAO stringMetadataExpressionDAO = getStringMetadataExpressionDAO();
			for (StringMetadataExpressionEntity sme : smeSet)
			{
				// Only stored expressions with a nonzero id are removed, since unsaved ones have
				// no row to delete.
				if (sme.getId() != 0)
				{
					sme.setRoutingRuleEntity(null);
					stringMetadataExpressionDAO.remove(em, sme);
				}
			}
		}

		//now remove child many to many associations
		routingRuleEntity.setContentStores(null);

		// The base removal comes after the expressions and join-table links are gone, so only the
		// rule row is left to delete.
		super.remove(em, routingRuleEntity);
	}
	
	public Set<RoutingRuleEntity> getAllRoutingRuleEntities() throws OpenstreamException, OpenstreamRuntimeException
	{
		logEntry("getAllRoutingRuleEntities");

		// Rules are ordered by name through RoutingRuleComparator. The set stays empty if the
		// query throws, because the catch drops the exception.
		Set<RoutingRuleEntity> routingRuleSet = new TreeSet<RoutingRuleEntity>(new RoutingRuleComparator());
		List<RoutingRuleEntity> rreList = null;

		EntityManager em = JPAUtil.getEntityManagerFactory(super.persistUnitName).createEntityManager();

		try {
			// Both fetch joins load content stores and expressions before the EntityManager
			// closes. A rule with 2 stores and 3 expressions comes back as 6 rows, and the
			// name-ordered set keeps one entry per name.
			rreList = em.createQuery("select rr from RoutingRuleEntity rr left join fetch rr.contentStores left join fetch rr.stringMetadataExpressions").getResultList();
			
			if (rreList != null)
			{
				routingRuleSet.addAll(rreList);
			}
		} catch (Exception e) {
		} finally {
			if (em.isOpen()) {
				em.close();
			}

			logExit();

		}
		return routingRuleSet;

	}
	
	/**
	 * Loads one rule by id with both collections fetched, and returns null when the id is unknown
	 * or the query throws.
	 */
	public RoutingRuleEntity getRoutingRuleEntity(long id) throws OpenstreamException, OpenstreamRuntimeException
	{
		logEntry("getAllRoutingRuleEntity");

		RoutingRuleEntity rre = null;

		EntityManager em = JPAUtil.getEntityManagerFactory(super.persistUnitName).createEntityManager();

		try {
			rre = (RoutingRuleEntity)em.createQuery("select rr from RoutingRuleEntity rr left join fetch rr.contentStores left join fetch rr.stringMetadataExpressions where rr.id=?1").setParameter(1, id).getSingleResult();
		} catch (Exception e) {
		} finally {
			if (em.isOpen()) {
				em.close();
			}

			logExit();

		}
		
		return rre;
	}
}
