/*
 * CORBA iterator over a snapshot of a Hashtable's servant values, taken at construction in the
 * table's enumeration order. next_one and next_n advance a shared cursor, while get_n reads any
 * range without moving it.
 */
package com.quaradex.isa.ServerModule;

import java.util.Hashtable;
import java.util.Vector;

import org.omg.CORBA.BAD_PARAM;

public final class ServantBaseIterator_impl extends ServantBaseIteratorPOA {

    private Vector m_Servants;

    private int    m_iIdx;


    public ServantBaseIterator_impl(int iHowMany, Hashtable hash)
	{
		// The first argument becomes the starting cursor, not a count.
		m_iIdx = iHowMany;
		m_Servants = new Vector( hash.values() );
	}


    public synchronized  boolean next_one(ServantBaseHolder sbh) {
	if (m_iIdx < m_Servants.size()) {
	    m_Servants.get(m_iIdx);
	    sbh.value = (ServantBase) m_Servants.get(m_iIdx++);
	} else {
	    sbh.value =null;
	    return false;
	}

	return true;
    }


    public synchronized boolean next_n(int how_many,
				       ServantBaseListHolder sblh) {
	if (how_many == 0) {
	    throw new BAD_PARAM();
	}

	int len = m_Servants.size();
	// Takes at most what remains: with 10 servants, cursor 7 and how_many 5, three are returned
	// and the cursor reaches 10. The next call returns an empty array and false.
	int num = (len - m_iIdx) < how_many ? (len - m_iIdx) : how_many;

	sblh.value = new ServantBase[num];
	Object temp[] = m_Servants.subList(m_iIdx, m_iIdx + num).toArray();

	System.arraycopy(temp, 0, sblh.value, 0, num);
	m_iIdx += num;
	return (num != 0);
    }


    public synchronized boolean get_n(int start, int how_many,
					  ServantBaseListHolder sblh)
	{
		int len = m_Servants.size();

		if ((start < 0) || (start > len) || (how_many == 0)) {
			throw new BAD_PARAM();
		}

		int num = (len - start) < how_many ? (len - start) : how_many;

		sblh.value = new ServantBase[num];
		Object temp[] = m_Servants.subList(start, start + num).toArray();

		System.arraycopy(temp, 0, sblh.value, 0, num);
		return( num != 0 );
	}


    public synchronized void destroy()
	{
		/* nothing to do */
	}


}
