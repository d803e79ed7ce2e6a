/*
 * Generic data-access contract for a type extending Entity: insert, update, and delete by id, by
 * id list or by instance, plus reads by id or in bulk. The overloads that take an EntityManager
 * work inside a persistence context the caller supplies. In EntityDAOBeanBase those overloads
 * neither begin nor commit a transaction.
 */
package com.dormebex.openstream.propagationdirector.entity;

import com.dormebex.openstream.propagationdirector.exceptions.OpenstreamException;
import com.dormebex.openstream.propagationdirector.exceptions.OpenstreamRuntimeException;

import java.util.List;

import javax.persistence.EntityManager;

public interface EntityDAOBase<T extends Entity> {
	
    public T persist(T entity) throws OpenstreamException, OpenstreamRuntimeException;

    public T merge(T entity) throws OpenstreamException, OpenstreamRuntimeException;
    
    public void remove(long id) throws OpenstreamException, OpenstreamRuntimeException;

    /**
     * Ids arrive as strings; EntityDAOBeanBase parses each one with Long.valueOf.
     */
    public void remove(String[] ids) throws OpenstreamException, OpenstreamRuntimeException;

    public void remove(T entity) throws OpenstreamException, OpenstreamRuntimeException;

    public T findById(long id) throws OpenstreamException, OpenstreamRuntimeException;

    public List<T> findAll() throws OpenstreamException, OpenstreamRuntimeException;
    
    /**
     * size caps the number of rows returned.
     */
    public List<T> findAll(int size) throws OpenstreamException, OpenstreamRuntimeException;
    
    public T persist(EntityManager em, T entity) throws OpenstreamException, OpenstreamRuntimeException;

    public T merge(EntityManager em, T entity) throws OpenstreamException, OpenstreamRuntimeException;

    public void remove(EntityManager em, T entity) throws OpenstreamException, OpenstreamRuntimeException;    
}
