/*
 * Holds an offering's price and billing identifier as two public mutable fields set by the
 * constructor.
 */
package com.quaradex.isa.util;

public class OfferingMap 
{

        public int offeringPrice;
        public String billingId;
        
        public OfferingMap(int m_offeringPrice,String m_billingId)
        {
                offeringPrice = m_offeringPrice;
                billingId = m_billingId;
        }

}
