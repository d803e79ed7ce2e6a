package com.dormebex.openstream.propagationdirector.entity.impl;

import com.dormebex.openstream.propagationdirector.exceptions.OpenstreamException;
import com.dormebex.openstream.propagationdirector.exceptions.OpenstreamRuntimeException;
import com.dormebex.openstream.propagationdirector.util.JPAUtil;

import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import javax.persistence.EntityManager;
import javax.persistence.EntityTransaction;
import javax.persistence.NoResultException;
import javax.persistence.Query;

/**
 * DAO for string metadata expressions; persist, merge and remove delegate to the base class and
 * return the caller's own instance.
 */
public class StringMetadataExpressionDAO extends PropagationDirectorDAOBeanBase<StringMetadataExpressionEntity>
{
	public StringMetadataExpressionDAO(String persistUnitName)
	{
		super(persistUnitName);
	}
	
	/**
	 * Stores string metadata expression
	 * 
	 *  @return the string metadata expression that was persisted
	 * 
	 *  @param	sme		The string metadata expression that should be persisted
	 *     
	 *  @exception	OpenstreamException		In case of errors throws exception
	 *  @exception	OpenstreamRuntimeException		In case of errors throws exception
	 */
	@Override
	public StringMetadataExpressionEntity persist(EntityManager em, StringMetadataExpressionEntity sme) throws OpenstreamException, OpenstreamRuntimeException 
	{
		super.persist(em, sme);
		// Returns the argument, not whatever the base call returned, so callers keep the instance
		// they passed in.
		return (sme);
	}

    /**
	 * Merges string metadata expression
	 * 
	 *  @param	sme			The string metadata expression that should be merged
	 *   
	 *  @exception	OpenstreamException		In case of errors throws exception
	 *  @exception	OpenstreamRuntimeException		In case of errors throws exception
	 */
    @Override
	public StringMetadataExpressionEntity merge(EntityManager em, StringMetadataExpressionEntity sme) throws OpenstreamException, OpenstreamRuntimeException
	{
		super.merge(em, sme);
		// Returns the passed instance rather than the result of the base merge, so a caller
		// holding it does not get a separately managed copy from this method.
		return (sme);
	}

    /**
	 * Removes string metadata expression
	 * 
	 *  @param	sme		String metadata expression that should be removed
	 *   
	 *  @exception	OpenstreamException		In case of errors throws exception
	 *  @exception	OpenstreamRuntimeException		In case of errors throws exception
	 */
    @Override
	public void remove(EntityManager em, StringMetadataExpressionEntity sme)  throws OpenstreamException, OpenstreamRuntimeException
	{
		super.remove(em, sme);
	}

    /**
     * Get ALL string metadata expressions connected to a certain routing rule, starts new transaction
     * 
     * @param routingRuleId	the id of a certain routing rule
     * 
     * @return	the string metadata expressions connected to the given routing rule
     * 
     * @exception	OpenstreamException		In case of errors throws exception
	 *  @exception	OpenstreamRuntimeException		In case of errors throws exception    
     */
    public Set<StringMetadataExpressionEntity> findStringMetadataExpressionsById(long routingRuleId) throws OpenstreamException, OpenstreamRuntimeException 
    {
    	logEntry("findStringMetadataExpressionsById");
		// A fresh entity manager per call; it is closed in the finally block whether the lookup
		// succeeds or fails.
		EntityManager em = JPAUtil.getEntityManagerFactory(persistUnitName).createEntityManager();
		EntityTransaction tx = em.getTransaction();
		
		Set<StringMetadataExpressionEntity> sme = null;
		try 
		{
			tx.begin();
			sme = findStringMetadataExpressionsById(em, routingRuleId);
			tx.commit();
		}
		catch(OpenstreamRuntimeException ore)
		{
			// Runtime exceptions from this layer are rethrown unchanged after rollback, not
			// wrapped by handleException.
			if(tx.isActive() || tx.getRollbackOnly()) { tx.rollback(); }
			throw ore;
		}
		catch (Throwable t)
		{
			try 
			{	
				if(tx.isActive()) { tx.rollback(); }
				// Any other failure is converted to an OpenstreamException; a RuntimeException
				// raised during rollback or conversion is rethrown as is.
				OpenstreamException oe = handleException(t);
				throw oe;
			}
			catch(RuntimeException re)
			{
				throw re;
			}
		}
		finally
		{
			if(em.isOpen()) { em.close(); }
			logExit();
		}
		return(sme);	
    }
    
    /**
     * Get ALL string metadata expressions connected to a certain routing rule, using provided em
     * 
     * @param	em			the provided entity manager
     * @param routingRuleId	the id of a certain routing rule
     * 
     * @return	the string metadata expressions connected to the given routing rule
     * 
     * @exception	OpenstreamException		In case of errors throws exception
	 *  @exception	OpenstreamRuntimeException		In case of errors throws exception    
     */
    public Set<StringMetadataExpressionEntity> findStringMetadataExpressionsById(EntityManager em, long routingRuleId) throws OpenstreamException, OpenstreamRuntimeException 
    {
    	logEntry("findStringMetadataExpressionsById");
    	// The TreeSet orders results with MetadataExpressionComparator and drops entries the
    	// comparator treats as equal.
    	Set<StringMetadataExpressionEntity> sme = new TreeSet<StringMetadataExpressionEntity>(new MetadataExpressionComparator());
		try
		{
			Query query = em.createQuery("select rr.stringMetadataExpressions " +
										  "from RoutingRuleEntity rr, StringMetadataExpressionEntity sme " +
										  "where sme.routingRuleEntity=rr and rr.id=?1");
			query.setParameter(1, routingRuleId);
			List<StringMetadataExpressionEntity> smeList = query.getResultList();
			if (smeList != null) sme.addAll(smeList);
		}
		catch ( NoResultException nre )
		{
			// When no ids are found just return what we have...
			return ( sme );
		}
		catch ( Exception exc )
		{
			// Any other query failure is converted to an OpenstreamException, so callers can
			// tell an error from a rule with no expressions.
			throw handleException(exc);
		}
		finally
		{
			logExit();
		}
		return ( sme );
    }
}
