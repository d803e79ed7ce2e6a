package com.quaradex.isa.ServerModule;

import java.util.Hashtable;
import java.util.Vector;

import org.omg.CORBA.BAD_PARAM;

/**
 * Server-side cursor over a snapshot of the factory's servants, starting at a given offset.
 */
final class ServantBaseIterator_impl extends ServantBaseIteratorPOA{
    
    //Private fields;
    private Vector m_Servants;
    private int m_iIdx;
    
    
    ServantBaseIterator_impl(int iHowMany, Hashtable hash) {
        // Starts past the entries the caller already received in the first batch of list.
        m_iIdx = iHowMany;
        //Copy all the servants into Vector
        m_Servants = new Vector(hash.values());
    }
    
    
    /**
     * Returns next 
     * value
     *
     * @return true if a servant was returned
     * @param sbh 
    **/
    public synchronized boolean next_one(ServantBaseHolder sbh){
        
        if(m_iIdx < m_Servants.size()){
            m_Servants.get(m_iIdx);
            sbh.value = (ServantBase)(ServantBase)m_Servants.get(m_iIdx++); 
            return true;
        }else{
            sbh.value = null;
            return false;
        }
    }
    
    /**
     * Returns next n 
     * value
     *
     * @return true if any servants were returned
     * @param how_many
     * @param sblh 
    **/
    public synchronized boolean next_n(int how_many, ServantBaseListHolder sblh){
        if(how_many == 0)
            throw new BAD_PARAM();
        
        int len = m_Servants.size();
        // Clamps to what remains, e.g. 10 entries, index 8, asking 5 gives 2.
        int num = len - m_iIdx < how_many ? len - m_iIdx : how_many ;
        sblh.value = new ServantBase[num];
        // Advances the cursor; once exhausted, num is 0 and an empty array with false is returned.
        Object[] temp = m_Servants.subList(m_iIdx,m_iIdx + num).toArray();
        System.arraycopy(temp,0,sblh.value,0,num);
        m_iIdx += num;
        if(num != 0)
            return true;
        else
            return false;
        
    }
    
    /**
     *  Destroy's this object
     *
     */
    public synchronized void destroy(){
        // Deactivates this iterator in the shared POA; later calls on its reference fail.
        ServantBase_.destroy(this);
    }
    
    /**
         * This operation is used to get num objects in the Vector staring from
         * start position of the Vector.
         *
         * @param start Starting index.
         * @param how_many Number of object to be returned. This is an input parameter.
         * @param servantBaseListHolder The servants to be returned as out parameter..
         * @return Always true.
         */
    public boolean get_n(int start, int how_many, ServantBaseListHolder servantBaseListHolder){
        if(how_many == 0)
            throw new BAD_PARAM();
        
        int len = m_Servants.size();
        
        // start equal to size is allowed and yields an empty list; unlike next_n the cursor is
        // left unchanged.
        if(start > len)
            throw new BAD_PARAM();
        
        // Same clamping as next_n but from an explicit start.
        int num = len - start < how_many ? len - start : how_many ;
        servantBaseListHolder.value = new ServantBase[num];
        Object[] temp = m_Servants.subList(start,start + num).toArray();
        System.arraycopy(temp,0,servantBaseListHolder.value,0,num);
        return true;
    }
    
    
}
