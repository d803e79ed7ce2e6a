/*
 * Reads and bulk-deletes content provisioning task rows by package key, or by package key and
 * asset key, and passes persist, merge and remove through to the base DAO. Each query has two
 * forms. One takes the caller's EntityManager and runs inside the caller's transaction. The other
 * opens its own EntityManager from the factory for persistUnitName, wraps the same call in a new
 * transaction, commits, and closes the manager. Apart from OpenstreamRuntimeException, which is
 * rethrown as is, failures leave as the OpenstreamException built by handleException after any
 * active transaction is rolled back.
 */
package com.dormebex.openstream.propagationdirector.entity.impl;

import com.dormebex.openstream.propagationdirector.exceptions.OpenstreamException;
import com.dormebex.openstream.propagationdirector.exceptions.OpenstreamRuntimeException;
import com.dormebex.openstream.propagationdirector.util.JPAUtil;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.EntityTransaction;
import javax.persistence.NoResultException;
import javax.persistence.Query;

public class ContentProvisioningTaskDAO extends
    PropagationDirectorDAOBeanBase<ContentProvisioningTaskEntity> {

  public ContentProvisioningTaskDAO(String persistUnitName) {
    super(persistUnitName);
  }

  /**
   * Returns the argument it was given, not any value from the superclass call, so callers keep
   * working with their own instance.
   */
  @Override
  public ContentProvisioningTaskEntity persist(EntityManager em,
      ContentProvisioningTaskEntity contentProvisioningTask) throws OpenstreamException,
      OpenstreamRuntimeException {
    super.persist(em, contentProvisioningTask);
    return contentProvisioningTask;
  }

  /**
   * As with persist, the caller's own instance is returned, whatever super.merge yields.
   */
  @Override
  public ContentProvisioningTaskEntity merge(EntityManager em,
      ContentProvisioningTaskEntity contentProvisioningTask) throws OpenstreamException,
      OpenstreamRuntimeException {
    super.merge(em, contentProvisioningTask);
    return contentProvisioningTask;
  }

  @Override
  public void remove(EntityManager em, ContentProvisioningTaskEntity contentProvisioningTask)
      throws OpenstreamException, OpenstreamRuntimeException {
    super.remove(em, contentProvisioningTask);
  }

  /**
   * Standalone form: it owns the EntityManager and transaction for this one read, so the entities
   * it returns are detached once the manager closes in the finally block.
   */
  public List<ContentProvisioningTaskEntity> findContentProvisioningTaskByPackageKey(
      String packageKey) throws OpenstreamException, OpenstreamRuntimeException {

    logEntry("findContentProvisioningTaskByPackageKey");

    EntityManager em =
        JPAUtil.getEntityManagerFactory(persistUnitName).createEntityManager();
    EntityTransaction tx = em.getTransaction();

    List<ContentProvisioningTaskEntity> foundContentProvisioningTaskEntity = null;

    try {
      tx.begin();
      foundContentProvisioningTaskEntity = findContentProvisioningTaskByPackageKey(
          em, packageKey);
      // Commit failures land in the catch blocks below like query failures, so the caller always
      // sees an Openstream exception type or a runtime exception.
      tx.commit();
    }
    catch (OpenstreamRuntimeException ore) {
      // Rolls back before rethrowing so no open transaction is left on the manager that the
      // finally block closes.
      if (tx.isActive() || tx.getRollbackOnly()) {
        tx.rollback();
      }
      throw ore;
    }
    catch (Throwable t) {
      // Rollback runs before the exception is converted, so the database work is undone even if
      // building the OpenstreamException fails.
      try {
        if (tx.isActive()) {
          tx.rollback();
        }
        OpenstreamException oe = handleException(t);
        throw oe;
      }
      catch (RuntimeException re) {
        throw re;
      }
    }
    finally {
      // The finally block closes the manager and writes the exit log whether the call succeeded,
      // failed or was rolled back.
      if (em.isOpen()) {
        em.close();
      }
      logExit();
    }

    return foundContentProvisioningTaskEntity;

  }

  /**
   * Uses the caller's EntityManager and leaves the transaction to the caller. Any query failure is
   * thrown to the caller; an empty list means no match.
   */
  public List<ContentProvisioningTaskEntity> findContentProvisioningTaskByPackageKey(
      EntityManager em, String packageKey) throws OpenstreamException,
      OpenstreamRuntimeException {
    logEntry("findContentProvisioningTaskByPackageKey");
    List<ContentProvisioningTaskEntity> foundContentProvisioningTaskEntity = null;

    try {
      Query query = em
          .createQuery("select cpt from ContentProvisioningTaskEntity cpt where cpt.packageKey=?1");
      // Positional parameter 1 binds the ?1 placeholder in the query string.
      query.setParameter(1, packageKey);
      foundContentProvisioningTaskEntity = query.getResultList();
    }
    catch (NoResultException nre) {
      // NoResultException is throw to indicate no result was
      // found - we do not want to log the NoResultException (it is just control flow)
    }
    catch (Exception exc) {
      // No rollback happens here; the transaction belongs to the caller, who must roll it back on
      // this exception.
      throw handleException(exc);
    }
    finally {
      logExit();
    }

    return foundContentProvisioningTaskEntity;

  }
  
  /**
   * Runs the bulk delete in its own committed transaction and returns the number of rows removed,
   * 0 when nothing matched.
   */
  public int removeContentProvisioningTaskByPackageKey(
      String packageKey) throws OpenstreamException, OpenstreamRuntimeException {

    logEntry("removeContentProvisioningTaskByPackageKey");

    EntityManager em = JPAUtil.getEntityManagerFactory(persistUnitName).createEntityManager();
    EntityTransaction tx = em.getTransaction();
    
    int rowCnt = 0;

    try {
      tx.begin();
      rowCnt = removeContentProvisioningTaskByPackageKey(em, packageKey);
      tx.commit();
    }
    catch (OpenstreamRuntimeException ore) {
      if (tx.isActive() || tx.getRollbackOnly()) {
        tx.rollback();
      }
      throw ore;
    }
    catch (Throwable t) {
      try {
        if (tx.isActive()) {
          tx.rollback();
        }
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

    return rowCnt;

  }

  /**
   * Bulk delete that bypasses the persistence context, so already loaded entities stay in memory.
   * Errors are thrown to the caller; 0 means no rows matched.
   */
  public int removeContentProvisioningTaskByPackageKey(
      EntityManager em, String packageKey) throws OpenstreamException,
      OpenstreamRuntimeException {
    logEntry("removeContentProvisioningTaskByPackageKey");
    int rowCnt = 0;

    try {
      Query query = em
          .createQuery("delete from ContentProvisioningTaskEntity cpt where cpt.packageKey=?1")
          .setParameter(1, packageKey);
      // executeUpdate needs an active transaction on em, so callers of this overload must have
      // begun one first.
      rowCnt = query.executeUpdate();
    }
    catch (Exception exc) {
      throw handleException(exc);
    }
    finally {
      logExit();
    }

    return rowCnt;

  }
  
  /**
   * Same wrapping as the package-key delete, but only rows matching both keys are removed; rows
   * that share the package key with another asset stay.
   */
  public int removeContentProvisioningTaskByPackageKeyAndAssetKey(
      String packageKey, String assetKey) throws OpenstreamException, OpenstreamRuntimeException {

    logEntry("removeContentProvisioningTaskByPackageKeyAndAssetKey");

    EntityManager em = JPAUtil.getEntityManagerFactory(persistUnitName).createEntityManager();
    EntityTransaction tx = em.getTransaction();
    
    int rowCnt = 0;

    try {
      tx.begin();
      rowCnt = removeContentProvisioningTaskByPackageKeyAndAssetKey(em, packageKey, assetKey);
      tx.commit();
    }
    catch (OpenstreamRuntimeException ore) {
      if (tx.isActive() || tx.getRollbackOnly()) {
        tx.rollback();
      }
      throw ore;
    }
    catch (Throwable t) {
      try {
        if (tx.isActive()) {
          tx.rollback();
        }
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

    return rowCnt;

  }

  /**
   * Caller-transaction form of the two-key bulk delete; ?1 is bound to the package key and ?2 to
   * the asset key, and the row count comes straight from executeUpdate.
   */
  public int removeContentProvisioningTaskByPackageKeyAndAssetKey(
      EntityManager em, String packageKey, String assetKey) throws OpenstreamException,
      OpenstreamRuntimeException {
    logEntry("removeContentProvisioningTaskByPackageKeyAndAssetKey");
    int rowCnt = 0;

    try {
      Query query = em
          .createQuery("delete from ContentProvisioningTaskEntity cpt where cpt.packageKey=?1 and cpt.assetKey=?2");
      query.setParameter(1, packageKey);
      query.setParameter(2, assetKey);
      rowCnt = query.executeUpdate();
    }
    catch (Exception exc) {
      throw handleException(exc);
    }
    finally {
      logExit();
    }

    return rowCnt;

  }
}
