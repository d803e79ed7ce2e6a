/*
 * Defines four attribute codes as singleton instances kept in a static table indexed by code, so
 * marshalling code can turn an integer back into the shared object and serialized copies resolve
 * to it.
 */
package com.quaradex.isa.SessionModule;

import java.io.ObjectStreamException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.portable.IDLEntity;

public class ResourceAttribute 
  implements IDLEntity
{
    /**
     * Has to be initialized before the constants below, since each constructor writes into it
     * during static initialization.
     */
    private static ResourceAttribute[] values_ = new ResourceAttribute[4];

    private int value_;

    public int value() {
        return value_;
    }

    /**
     * Example: 1 returns ra_MandatoryNegotiable; 4 or above throws BAD_PARAM.
     */
    public static ResourceAttribute from_int(int i) {
        if ( i < values_.length ) {
            return values_[i];
        } else {
           throw new BAD_PARAM( "Value (" + i + ") out of range",  25 , CompletionStatus.COMPLETED_NO ); 
        }
    }

    protected ResourceAttribute(int _v) {
        values_[_v] = this;
        value_ = _v;
    }

    /**
     * Keeps one instance per code after Java deserialization.
     */
    private Object readResolve() throws ObjectStreamException
    {
        return from_int(value());
    }

  public static final int _ra_MandatoryNonNegotiable = 0;
  public static final ResourceAttribute ra_MandatoryNonNegotiable = new ResourceAttribute(_ra_MandatoryNonNegotiable);
  public static final int _ra_MandatoryNegotiable = 1;
  public static final ResourceAttribute ra_MandatoryNegotiable = new ResourceAttribute(_ra_MandatoryNegotiable);
  public static final int _ra_NonMandatoryNonNegotiable = 2;
  public static final ResourceAttribute ra_NonMandatoryNonNegotiable = new ResourceAttribute(_ra_NonMandatoryNonNegotiable);
  public static final int _ra_NonMandatoryNegotiable = 3;
  public static final ResourceAttribute ra_NonMandatoryNegotiable = new ResourceAttribute(_ra_NonMandatoryNegotiable);
}
