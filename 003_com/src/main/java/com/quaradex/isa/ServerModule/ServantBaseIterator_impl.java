/*
 * Serves the servant iterator over a snapshot of a hashtable's values; next_one and next_n share
 * one advancing cursor, get_n reads any range without moving it, and synchronized methods keep
 * calls from interleaving.
 */
package com.quaradex.isa.ServerModule;

import java.util.Hashtable;
import java.util.Vector;

final class ServantBaseIterator_impl extends ServantBaseIteratorPOA
{

    private Vector m_Servants;

    private int m_iIdx;


    ServantBaseIterator_impl(int iIdx, Hashtable servants)
    {
        m_iIdx = iIdx;
	// The values are copied once here, so later changes to the hashtable are not seen, and order
	// follows the hashtable's iteration order.
	m_Servants = new Vector(servants.values());
    }

    public synchronized boolean next_one(ServantBaseHolder sbh)
    {
	if (m_iIdx < m_Servants.size()) {
	    m_Servants.get(m_iIdx);
	    sbh.value = (ServantBase)m_Servants.get(m_iIdx++);
	    return true;
	}
	sbh.value = null;
	return false;
    }

    public synchronized boolean next_n(int how_many, ServantBaseListHolder sblh)
    {
	if (how_many == 0) {
	    throw new org.omg.CORBA.BAD_PARAM();
	}
	int total = m_Servants.size();	    
	// Clamps the batch to what remains: with 5 servants, cursor 3 and how_many 10, arrsize is 2.
	int arrsize = (total-m_iIdx < how_many) ? total-m_iIdx : how_many;
	sblh.value = new ServantBase[arrsize];
	System.arraycopy(m_Servants.subList(m_iIdx, m_iIdx+arrsize).toArray(), 0, sblh.value, 0, arrsize);
	m_iIdx = m_iIdx + arrsize;
	// False means the cursor was already at the end and an empty array was returned.
	return (arrsize == 0) ? false : true;
    }

    public synchronized boolean get_n(int what_index, int how_many, ServantBaseListHolder sblh)
    {
	int total = m_Servants.size();
	if (what_index < 0 || what_index > total || how_many == 0) {
	    throw new org.omg.CORBA.BAD_PARAM();
	}
	// Reads from what_index without moving the next_one and next_n cursor.
	int arrsize = (total-what_index < how_many) ? total-what_index : how_many;
	sblh.value = new ServantBase[arrsize];
	System.arraycopy(m_Servants.subList(what_index, what_index+arrsize).toArray(), 0, sblh.value, 0, arrsize);
	return (arrsize == 0) ? false : true;
    }

    public synchronized void destroy()
    {
        return;
    }
}
