package com.dormebex.openstream.propagationdirector.entity.impl;

import com.dormebex.openstream.propagationdirector.exceptions.OpenstreamException;
import com.dormebex.openstream.propagationdirector.exceptions.OpenstreamRuntimeException;
import com.dormebex.openstream.propagationdirector.util.JPAUtil;

import java.util.HashSet;
import java.util.Set;

import javax.persistence.EntityManager;
import javax.persistence.EntityTransaction;
import javax.persistence.NoResultException;
import javax.persistence.Query;

/**
 * This is the Data Access Object (DAO) implementation used to interact with the ContentStoreEntity
 *          and its corresponding database table.
 */
public class ContentStoreDAO extends
    PropagationDirectorDAOBeanBase<ContentStoreEntity> {

  /**
   * Shares this DAO's persistence unit, so routing rule writes can join the same EntityManager.
   */
  ContentStoreRoutingRuleSetDAO csrrDao = null;

  public ContentStoreDAO(String persistUnitName) {
    super(persistUnitName);

    csrrDao = new ContentStoreRoutingRuleSetDAO(persistUnitName);
  }

  @Override
  public ContentStoreEntity persist(EntityManager em, ContentStoreEntity contentStore)
      throws OpenstreamException, OpenstreamRuntimeException {
    super.persist(em, contentStore);
    return contentStore;
  }

  @Override
  public ContentStoreEntity merge(EntityManager em, ContentStoreEntity contentStore)
      throws OpenstreamException, OpenstreamRuntimeException {
    super.merge(em, contentStore);
    return contentStore;
  }

  /**
   * Replaces all routing rule sets of the store in one transaction: delete first, then persist
   * each one again. Any failure rolls back the transaction; the EntityManager is
   * closed in every case.
   */
  public ContentStoreEntity updateRoutingRulesets(ContentStoreEntity contentStore)
      throws OpenstreamException {
    log.debug("in updateRoutingRulesets mehtod");
    EntityManager em =
        JPAUtil.getEntityManagerFactory(persistUnitName).createEntityManager();
    EntityTransaction tx = em.getTransaction();

    try {
      tx.begin();

      // delete the existing routing rules
      csrrDao.removeRoutingRulesForContentStore(em, contentStore);

      // add the new routing rules
      Set<ContentStoreRoutingRuleEntity> savedRoutingRuleSets =
          new HashSet<ContentStoreRoutingRuleEntity>();
      Set<ContentStoreRoutingRuleEntity> routingRuleSets =
          contentStore.getRoutingRuleSets();
      // A null getRoutingRuleSets() is not possible here, because the entity's setter always
      // replaces null with an empty set.
      for (ContentStoreRoutingRuleEntity contentStoreRoutingRuleEntity : routingRuleSets) {
        savedRoutingRuleSets.add(csrrDao.persist(em, contentStoreRoutingRuleEntity));
      }
      contentStore.setRoutingRuleSets(savedRoutingRuleSets);

      tx.commit();
      return contentStore;

    }
    catch (OpenstreamRuntimeException e) {
      // A failed rollback is logged, not thrown, so the original exception still reaches the
      // caller.
      if (tx.isActive() || tx.getRollbackOnly()) {
        try {
          tx.rollback();
        }
        catch (RuntimeException rbEx) {
          log.info("Unable to rollback transaction ", rbEx);
        }
      }
      throw e;
    }
    finally {
      if (tx.isActive()) {
        try {
          tx.rollback();
        }
        catch (RuntimeException rbEx) {
          log.info("Unable to rollback transaction ", rbEx);
        }
      }
      if (em.isOpen()) {
        em.close();
      }
      logExit();
    }
  }

  @Override
  public void remove(EntityManager em, ContentStoreEntity contentStore)
      throws OpenstreamException, OpenstreamRuntimeException {
    super.remove(em, contentStore);
  }

  /**
   * Read-only lookup with no transaction. Returns null when no store has this name.
   */
  public ContentStoreEntity findContentStoreByName(String contentStoreName)
      throws OpenstreamException, OpenstreamRuntimeException {
    logEntry("findContentStore");
    EntityManager em =
        JPAUtil.getEntityManagerFactory(persistUnitName).createEntityManager();

    ContentStoreEntity foundContentStore = null;

    try {

      foundContentStore = findContentStoreByName(em, contentStoreName);

    }
    catch (OpenstreamRuntimeException ore) {
      throw ore;
    }
    catch (Throwable t) {
      try {
        OpenstreamException oe = handleException(t);
        throw oe;
      }
      catch (RuntimeException re) {
        throw re;
      }
    }
    finally {
      if (em.isOpen()) {
        em.close();
      }
      logExit();
    }

    return foundContentStore;
  }

  /**
   * Fetch joins load rules and groups in the same query. getSingleResult relies on the unique NAME
   * column. Gives null when not found; any other error is thrown.
   */
  public ContentStoreEntity findContentStoreByName(EntityManager em, String contentStoreName)
      throws OpenstreamException, OpenstreamRuntimeException {
    logEntry("findCustomer");

    ContentStoreEntity foundContentStore = null;

    try {

      Query query = em
          .createQuery("select cs from ContentStoreEntity cs left join fetch cs.routingRules left join fetch cs.contentStoreGroups where cs.name=?1");
      query.setParameter(1, contentStoreName);
      foundContentStore = (ContentStoreEntity) query.getSingleResult();

    }
    catch (NoResultException nre) {
      // NoResultException is throw to indicate no result was
      // found - we do not want to log the NoResultException (it is just control flow)
    }
    catch (Exception exc) {
      throw handleException(exc);
    }
    finally {
      logExit();
    }

    return foundContentStore;

  }

}
