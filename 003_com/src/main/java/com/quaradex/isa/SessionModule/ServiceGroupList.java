/*
 * Plain data struct holding a sequence of ServiceGroup entries as a Java array, matching the IDL
 * struct in the header comment.
 */
package com.quaradex.isa.SessionModule;

/************************************************************/
/*      ServiceGroupList                                   */
/**
 * struct ServiceGroupList {
 *
 *      sequence <ServiceGroup> 	 theServiceGroup;
 * };
 */            
public final class ServiceGroupList implements org.omg.CORBA.portable.IDLEntity
{        
  /**
   * Defaults to null rather than an empty array; check for null before reading its length.
   */
  public ServiceGroup[] theServiceGroup = null;

  public ServiceGroupList ()
  {
  } // ctor

  public ServiceGroupList (ServiceGroup[] _theServiceGroup)
  {
    theServiceGroup = _theServiceGroup;
  } // ctor

  /**
   * Repository id for this struct.
   */
  private static final String _ob_id = "IDL:isa.quaradex.com/SessionModule/ServiceGroupList:1.0";
  
}
