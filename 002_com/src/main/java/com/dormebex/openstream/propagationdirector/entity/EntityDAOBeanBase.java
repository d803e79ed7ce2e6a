/*
 * Abstract JPA/Hibernate base for per-entity DAOs. It takes the entity class from the subclass's
 * type argument and the persistence unit from its constructor. Each public operation without an
 * EntityManager parameter opens its own EntityManager through JPAUtil and closes it in finally, so
 * the entities it returns are detached. Writes begin and commit a transaction and delegate the
 * single-entity step to the matching EntityManager overload. Most failures roll back; a
 * PersistenceException is logged and rethrown unchanged, and other throwables mostly become an
 * OpenstreamException via handleException.
 */
package com.dormebex.openstream.propagationdirector.entity;

import com.dormebex.openstream.propagationdirector.exceptions.OpenstreamException;
import com.dormebex.openstream.propagationdirector.exceptions.OpenstreamRuntimeException;
import com.dormebex.openstream.propagationdirector.util.JPAUtil;

import java.lang.reflect.ParameterizedType;
import java.sql.SQLException;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.EntityTransaction;
import javax.persistence.LockModeType;
import javax.persistence.PersistenceException;

import org.apache.log4j.Logger;
import org.hibernate.JDBCException;
import org.hibernate.exception.ConstraintViolationException;

public abstract class EntityDAOBeanBase<T extends Entity> implements EntityDAOBase<T> {

    /**
     * Resolved once in the constructor; every find and query uses it as the entity class.
     */
    private Class<T> persistentClass;
    protected String persistUnitName;
    /**
     * Named after the runtime subclass's package, so each concrete DAO logs under its own package
     * category.
     */
    protected Logger log = Logger.getLogger(getClass().getPackage().getName());

    // the entity class is taken from the subclass's type argument
    @SuppressWarnings("unchecked") 
    public EntityDAOBeanBase(String perUnitName) {
        // getGenericSuperclass is read from the runtime class. This works only when the concrete
        // DAO directly extends EntityDAOBeanBase with a concrete type argument, as in FooDAO
        // extends EntityDAOBeanBase<Foo>. A raw subclass, or a subclass of such a DAO, makes a
        // cast fail at construction.
        persistentClass = (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass()) .getActualTypeArguments()[0]; 
        persistUnitName = perUnitName;        
    }

    public Class<T> getEntityBeanType() {
        return persistentClass;
    }
    
    
    /**
     * Runs with no explicit transaction. em.find returns null when no row has this id, and the
     * entity is detached once the EntityManager closes.
     */
    public T findById(long id) throws OpenstreamException, OpenstreamRuntimeException {
    	logEntry("findById with single id");
        EntityManager em = JPAUtil.getEntityManagerFactory(persistUnitName).createEntityManager();
        T entity = null;
        try {
            entity = em.find(getEntityBeanType(), id);
        } catch (OpenstreamRuntimeException ore) {
            throw ore;
        } catch (Throwable t) {
            OpenstreamException oe = handleException(t);
            throw oe;
        } finally {
            if (em.isOpen()) {
                em.close();
            }
            logExit();
        }
        return entity;
    }   
    
    /**
     * With lock set, the find runs inside a transaction, because JPA grants a pessimistic lock
     * only within an active one. With lock clear, this behaves like findById(long).
     */
    public T findById(long id, boolean lock) throws OpenstreamException, OpenstreamRuntimeException {
    	logEntry("findById");
        EntityManager em = JPAUtil.getEntityManagerFactory(persistUnitName).createEntityManager();
        T entity = null;
        try {
        	if (lock) {
        		em.getTransaction().begin();
        		entity = em.find(getEntityBeanType(), id);
        		
                // The WRITE lock only lasts until the transaction is committed below.
                // If find returned null, lock throws and the error is wrapped.
                em.lock(entity,LockModeType.PESSIMISTIC_WRITE);
                em.getTransaction().commit();
        	} else {
        		entity = em.find(getEntityBeanType(), id);
        	}                
        } catch (OpenstreamRuntimeException ore) {
            throw ore;
        } catch (Throwable t) {
            OpenstreamException oe = handleException(t);
            throw oe;
        } finally {
            if (em.isOpen()) {
                // The transaction is still active here only when find, lock or commit threw, so
                // this rollback ends it before the close.
                if (em.getTransaction().isActive()) {
                    em.getTransaction().rollback();
                }
                em.close();
            }
            logExit();
        }
        return entity;
    }    

    @SuppressWarnings("unchecked") 
    public List<T> findAll() throws OpenstreamException, OpenstreamRuntimeException {
        logEntry("findAll");
        List<T> results = null;
        EntityManager em = JPAUtil.getEntityManagerFactory(persistUnitName).createEntityManager();
        try {            
            // The query text is from plus the fully qualified class name, the Hibernate shorthand
            // for selecting every instance. It has no ordering and no limit, so the whole table is
            // loaded.
            results = em.createQuery("from " + getEntityBeanType().getName()).getResultList();        
        } catch (OpenstreamRuntimeException ore) {
            throw ore;
        } catch (Throwable t) {
            OpenstreamException oe = handleException(t);
            throw oe;
        } finally {
            if (em.isOpen()) {
                em.close();
            }
            logExit();
        }
        return results;
    }
    
    @SuppressWarnings("unchecked") 
    public List<T> findAll(int size) throws OpenstreamException, OpenstreamRuntimeException {
        logEntry("findAll with size");
        EntityManager em = JPAUtil.getEntityManagerFactory(persistUnitName).createEntityManager();
        List<T> results = null;
        try {
            results =  em.createQuery("from " + getEntityBeanType().getName()).setMaxResults(size).getResultList();
        } catch (Throwable t) {
            OpenstreamException oe = handleException(t);
            throw oe;
        } finally {
            if (em.isOpen()) {
                em.close();
            }
            logExit();
        }
        return  results; 
    }    

	
    /**
     * Runs persist(em, entity) in its own transaction. It returns the argument itself rather than
     * a copy, because em.persist makes that very instance managed.
     */
    public T persist(T entity) throws OpenstreamException, OpenstreamRuntimeException {
        logEntry("persist");
        EntityManager em = JPAUtil.getEntityManagerFactory(persistUnitName).createEntityManager();
        EntityTransaction tx = em.getTransaction();
        try {
            tx.begin();
            persist(em, entity);
            tx.commit();
        } catch (OpenstreamRuntimeException ore) {
            // The rollback is guarded, so a failing rollback is only logged and the original
            // exception still propagates.
            if (tx.isActive() || tx.getRollbackOnly()) {
                try {
                    tx.rollback();
                } catch (RuntimeException rbEx) {
                    log.info("Unable to rollback transaction ", rbEx);
                }
            }
            throw ore;
        } catch (PersistenceException ex) {
            // The SQL error message is logged at info level, and the PersistenceException itself
            // is rethrown, so callers see it rather than an OpenstreamException.
            Throwable cause = ex.getCause();
            if (cause instanceof JDBCException) {
                SQLException sqlException = ((JDBCException) cause).getSQLException();
                log.info(sqlException.getMessage());
            } else if (cause instanceof ConstraintViolationException) {
                SQLException sqlException = ((ConstraintViolationException) cause).getSQLException();
                log.info(sqlException.getMessage());
            } else {
                log.info(cause.getMessage());
            }
            if (tx.isActive() || tx.getRollbackOnly()) {
                try {
                    tx.rollback();
                } catch (RuntimeException rbEx) {
                    log.info("Unable to rollback transaction ", rbEx);
                }
            }
            throw ex;
        } catch (Throwable t) {
            OpenstreamException oe = handleException(t);
            try {
                if (tx.isActive() || tx.getRollbackOnly()) {
                    try {
                        tx.rollback();
                    } catch (RuntimeException rbEx) {
                        log.info("Unable to rollback transaction ", rbEx);
                    }
                }
                throw oe;
            } catch (RuntimeException re) {
                throw re;
            }
        } finally {
            if (em.isOpen()) {
                em.close();
            }
            logExit();
        }
        return entity;
    }    
  

    public T persist(EntityManager em, T entity) throws OpenstreamException, OpenstreamRuntimeException {
    	// Overwrites any id the caller set with 0 before em.persist, so callers cannot choose the
    	// id through this path.
    	entity.setId(0L);
        em.persist(entity);
        return entity;
    }
    
	/**
	 * Returns the managed copy produced by merge(em, entity), detached after close, not the
	 * argument. The argument's version is still updated by that call.
	 */
	public T merge(T entity) throws OpenstreamException, OpenstreamRuntimeException {
        logEntry("merge");
        EntityManager em = JPAUtil.getEntityManagerFactory(persistUnitName).createEntityManager();
        EntityTransaction tx = em.getTransaction();
        T ent = null;
        try {
            tx.begin();
            ent = merge(em, entity);
            tx.commit();
        } catch (OpenstreamRuntimeException ore) {
            if (tx.isActive() || tx.getRollbackOnly()) {
                tx.rollback();
            }
            throw ore;
        } catch (PersistenceException ex) {
            Throwable cause = ex.getCause();
            if (cause instanceof JDBCException) {
                SQLException sqlException = ((JDBCException) cause).getSQLException();
                log.info(sqlException.getMessage());
            } else if (cause instanceof ConstraintViolationException) {
                SQLException sqlException = ((ConstraintViolationException) cause).getSQLException();
                log.info(sqlException.getMessage());
            } else {
                log.info(cause.getMessage());
            }
            if (tx.isActive() || tx.getRollbackOnly()) {
                try {
                    tx.rollback();
                } catch (RuntimeException rbEx) {
                    log.info("Unable to rollback transaction ",rbEx);
                }
            }
            throw ex;
        } catch (Throwable t) {
            OpenstreamException oe = handleException(t);
            try {
                if (tx.isActive() || tx.getRollbackOnly()) {
                    tx.rollback();
                }
                throw oe;
            } catch (RuntimeException re) {
                throw re;
            }
        } finally {
            if (em.isOpen()) {
                em.close();
            }
            logExit();
        }
        return ent;
    }            

	// bumps the version on the merged copy and mirrors it back to the caller's instance
	public T merge(EntityManager em, T entity) throws OpenstreamException, OpenstreamRuntimeException {
		// The version is read from the caller's object before merging. With version 3, both the
		// merged copy and the caller's object end up at 4. The caller's object keeps 4 even if the
		// commit in merge(T) then fails and rolls back.
		long currentVersion = entity.getEntityVersion();
        // em.merge returns a managed copy and leaves the argument unmanaged. Only changes made to
        // ent are flushed at commit, which is why the version is set on ent.
        T ent  =  em.merge(entity);
        ent.setEntityVersion(currentVersion+1);
        entity.setEntityVersion(ent.getEntityVersion());
        return ent;
    }	
	

    public void remove(T entity) throws OpenstreamException, OpenstreamRuntimeException {
        logEntry("remove");
        EntityManager em = JPAUtil.getEntityManagerFactory(persistUnitName).createEntityManager();
        EntityTransaction tx = em.getTransaction();
		// The entity is re-read by id in this method's EntityManager, because em.remove accepts
		// only managed instances; callers may therefore pass a detached object. If no row has that
		// id, myEntity is null, and the removal fails inside the try and is wrapped.
		T myEntity = em.find(getEntityBeanType(), entity.getId());
        try {
            tx.begin();
            remove(em, myEntity);
            tx.commit();
        } catch (OpenstreamRuntimeException ore) {
            if (tx.isActive() || tx.getRollbackOnly()) {
                tx.rollback();
            }
            throw ore;
        } catch (PersistenceException ex) {
            Throwable cause = ex.getCause();
            if (cause instanceof JDBCException) {
                SQLException sqlException = ((JDBCException) cause).getSQLException();
                log.info(sqlException.getMessage());
            } else if (cause instanceof ConstraintViolationException) {
                SQLException sqlException = ((ConstraintViolationException) cause).getSQLException();
                log.info(sqlException.getMessage());
            } else {
                log.info(cause.getMessage());
            }
            if (tx.isActive() || tx.getRollbackOnly()) {
                try {
                    tx.rollback();
                } catch (RuntimeException rbEx) {
                    log.info("Unable to rollback transaction ", rbEx);
                }
            }
            throw ex;
        } catch (Throwable t) {
            OpenstreamException oe = handleException(t);
            try {
                if (tx.isActive() || tx.getRollbackOnly()) {
                    tx.rollback();
                }
                throw oe;
            } catch (RuntimeException re) {
                throw re;
            }
        } finally {
            if (em.isOpen()) {
                em.close();
            }
            logExit();
        }
    }    
    

    /**
     * em.remove needs an instance managed by em, so each caller in this class first loads it with
     * em.find on the same EntityManager.
     */
    public void remove(EntityManager em, T entity) throws OpenstreamException, OpenstreamRuntimeException {
        em.remove(entity);
    }

	/**
	 * All ids are deleted in one transaction, so one bad id rolls back the whole batch. A
	 * non-numeric string makes Long.valueOf throw NumberFormatException. An id with no row gives a
	 * null entity that the removal rejects. Both end in the catch-all and come back wrapped. An
	 * empty array commits an empty transaction.
	 */
	public void remove(String[] ids) throws OpenstreamException, OpenstreamRuntimeException {
		logEntry("remove with ids");
	    EntityManager em = JPAUtil.getEntityManagerFactory(persistUnitName).createEntityManager();
	    EntityTransaction tx = em.getTransaction();
	    try {
	        tx.begin();
	        for (String id : ids) {
				T entity = em.find(getEntityBeanType(), Long.valueOf(id));
	            remove(em, entity);
	        }
	        tx.commit();
	    } catch (OpenstreamRuntimeException ore) {
	        if (tx.isActive() || tx.getRollbackOnly()) {
	            tx.rollback();
	        }
	        throw ore;
	    } catch (PersistenceException ex) {
	        Throwable cause = ex.getCause();
	        if (cause instanceof JDBCException) {
	            SQLException sqlException = ((JDBCException) cause).getSQLException();
	            log.info(sqlException.getMessage());
	        } else if (cause instanceof ConstraintViolationException) {
	            SQLException sqlException = ((ConstraintViolationException) cause).getSQLException();
	            log.info(sqlException.getMessage());
	        } else {
	            log.info(cause.getMessage());
	        }
	        if (tx.isActive() || tx.getRollbackOnly()) {
	            try {
	                tx.rollback();
	            } catch (RuntimeException rbEx) {
	                log.info("Unable to rollback transaction ", rbEx);
	            }
	        }
	        throw ex;
	    } catch (Throwable t) {
	    	try {
	            if (tx.isActive() || tx.getRollbackOnly()) {
	                tx.rollback();
	            }
	            OpenstreamException oe = handleException(t);
	            throw oe;
	        } catch (RuntimeException re) {
	            throw re;
	        }
	    } finally {
	        if (em.isOpen()) {
	            em.close();
	        }
	        logExit();
	    }
	}	

	/**
	 * Lookup and delete share one transaction, so nothing is removed if either step fails. An id
	 * with no row yields a null entity, whose removal fails and is wrapped.
	 */
	public void remove(long id) throws OpenstreamException, OpenstreamRuntimeException {
        logEntry("remove with single id");
        EntityManager em = JPAUtil.getEntityManagerFactory(persistUnitName).createEntityManager();
        EntityTransaction tx = em.getTransaction();
        try {
            tx.begin();
			T entity = em.find(getEntityBeanType(), id);
            remove(em, entity);
            tx.commit();
        } catch (OpenstreamRuntimeException ore) {
            if (tx.isActive() || tx.getRollbackOnly()) {
                tx.rollback();
            }
            throw ore;
        } catch (PersistenceException ex) {
            Throwable cause = ex.getCause();
            if (cause instanceof JDBCException) {
                SQLException sqlException = ((JDBCException) cause).getSQLException();
                log.info(sqlException.getMessage());
            } else if (cause instanceof ConstraintViolationException) {
                SQLException sqlException = ((ConstraintViolationException) cause).getSQLException();
                log.info(sqlException.getMessage());
            } else {
                log.info(cause.getMessage());
            }
            if (tx.isActive() || tx.getRollbackOnly()) {
                try {
                    tx.rollback();
                } catch (RuntimeException rbEx) {
                    log.info("Unable to rollback transaction ", rbEx);
                }
            }
            throw ex;
        } catch (Throwable t) {
        	if (tx.isActive() || tx.getRollbackOnly()) {
                tx.rollback();
            }
        	OpenstreamException oe = handleException(t);
            throw oe;
        } finally {
            if (em.isOpen()) {
            	em.close();
            }
            logExit();
        }
    }      

 
    /**
     * Builds the message from the throwable's simple class name followed directly by its localized
     * message, falling back to getMessage and then to exception plus the class name. For an
     * IllegalStateException with the message closed, the text is Server exception occurred
     * IllegalStateExceptionclosed. The stack trace goes to standard output, and the exception is
     * returned for the caller to throw.
     */
    protected OpenstreamException handleException(Throwable t) {
        logEntry("handleException");
        t.printStackTrace(System.out);
        OpenstreamException oe = new OpenstreamException("Server exception occurred "
                + t.getClass().getSimpleName()
                + ((t.getLocalizedMessage() != null) ? t.getLocalizedMessage()
                    : ((t.getMessage() != null) ?
                        t.getMessage()
                        : " exception " +t.getClass().getSimpleName())));
        logExit();
        return oe;
    }

    protected boolean isLogging() {
        return log.isDebugEnabled();
    }

    /**
     * The tag is ignored; each call logs the fixed text entry at debug level, and only when debug
     * is enabled.
     */
    protected void logEntry(String tag) {
        if (isLogging()) {
            log.debug("entry");
        }
    }

    protected void logEntry() {
        logEntry("-");
    }

    protected void logExit() {
        if (isLogging()) {
            log.debug("exit");
        }
    }
}
