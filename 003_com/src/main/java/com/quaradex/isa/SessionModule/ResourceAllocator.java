/*
 * Holds four allocator codes as singletons that register in a shared table, so from_int and
 * deserialization map an integer back to the same object.
 */
package com.quaradex.isa.SessionModule;

import java.io.ObjectStreamException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.portable.IDLEntity;

public class ResourceAllocator 
  implements IDLEntity
{
    /**
     * Must precede the constants: static initializers run in order and each constructor stores
     * into this table.
     */
    private static ResourceAllocator[] values_ = new ResourceAllocator[4];

    private int value_;

    public int value() {
        return value_;
    }

    /**
     * Example: 2 yields ra_Server; 4 or more throws BAD_PARAM with minor code 25.
     */
    public static ResourceAllocator from_int(int i) {
        if ( i < values_.length ) {
            return values_[i];
        } else {
           throw new BAD_PARAM( "Value (" + i + ") out of range",  25 , CompletionStatus.COMPLETED_NO ); 
        }
    }

    protected ResourceAllocator(int _v) {
        values_[_v] = this;
        value_ = _v;
    }

    /**
     * Swaps a deserialized copy for the registered instance with the same code, keeping identity
     * comparison valid.
     */
    private Object readResolve() throws ObjectStreamException
    {
        return from_int(value());
    }

  public static final int _ra_Unspecified = 0;
  public static final ResourceAllocator ra_Unspecified = new ResourceAllocator(_ra_Unspecified);
  public static final int _ra_Client = 1;
  public static final ResourceAllocator ra_Client = new ResourceAllocator(_ra_Client);
  public static final int _ra_Server = 2;
  public static final ResourceAllocator ra_Server = new ResourceAllocator(_ra_Server);
  public static final int _ra_Network = 3;
  public static final ResourceAllocator ra_Network = new ResourceAllocator(_ra_Network);
}
