/*
 * Represents the seven export states as fixed singleton objects keyed by an int code from 0 to 6.
 * Each constructor call registers its instance in a shared table, so from_int maps a wire code
 * back to the same object and identity comparison works. Java deserialization goes through
 * from_int for the same reason.
 */
package com.dormebex.openstream.PropagationModule;

//Content Library service

/**
 * The generated class for enum <CODE>ContentExportStatus</CODE>.
 */
public class ContentExportStatus
    implements org.omg.CORBA.portable.IDLEntity
{
    /**
     * Declared before the constants so the table exists when their constructors run; its size must
     * equal the number of constants, or a constructor would index past the end.
     */
    private static ContentExportStatus[] values_ = new ContentExportStatus[7];
    private int value_;
    
    public final static int _UNDEFINED = 0;
    public final static ContentExportStatus UNDEFINED = new ContentExportStatus(_UNDEFINED);
    
    public final static int _CREATED = 1;
    public final static ContentExportStatus CREATED = new ContentExportStatus(_CREATED);
    
    public final static int _SUCCESS = 2;
    public final static ContentExportStatus SUCCESS = new ContentExportStatus(_SUCCESS);
    
    public final static int _TRANSFERING = 3;
    public final static ContentExportStatus TRANSFERING = new ContentExportStatus(_TRANSFERING);
    
    public final static int _FAILED = 4;
    public final static ContentExportStatus FAILED = new ContentExportStatus(_FAILED);
    
    public final static int _CANCELED = 5;
    public final static ContentExportStatus CANCELED = new ContentExportStatus(_CANCELED);
    
    public final static int _DESTROYED = 6;
    public final static ContentExportStatus DESTROYED = new ContentExportStatus(_DESTROYED);
    
    
    
    public int value() { return value_; }
    
    public static ContentExportStatus from_int(int i)
    {
        // For example, 5 returns CANCELED, while 7 or above raises BAD_PARAM marked as not
        // completed.
        if(i < values_.length) return values_[i];
        throw new org.omg.CORBA.BAD_PARAM("Value (" + i +
            ") out of range", 25, org.omg.CORBA.CompletionStatus.COMPLETED_NO);
    }
    
    protected ContentExportStatus(int i)
    {
        values_[i] = this;
        value_ = i;
    }
    
    /**
     * Swaps a deserialized copy for the registered instance with the same code.
     */
    private Object readResolve()
        throws java.io.ObjectStreamException
    {
        return from_int(value());
    }
}
