/*
 * Plain data struct wrapping a single 64-bit service group number, encoded by ServiceGroupHelper.
 */
package com.quaradex.isa.SessionModule;

/************************************************************/
/*      ServiceGroup                                   */
/**
 * struct ServiceGroup {
 *
 *      long long 	 sg_ServiceGroup;     
 * };
 */            
public final class ServiceGroup implements org.omg.CORBA.portable.IDLEntity
{        
  /**
   * IDL long long maps to a Java long; the int literal 0 widens to 0L.
   */
  public long sg_ServiceGroup = (int)0;

  public ServiceGroup ()
  {
  } // ctor

  public ServiceGroup (long _sg_ServiceGroup)
  {
    sg_ServiceGroup = _sg_ServiceGroup;
  } // ctor

  /**
   * Repository id matching the one ServiceGroupHelper.id returns.
   */
  private static final String _ob_id = "IDL:isa.quaradex.com/SessionModule/ServiceGroup:1.0";
  
}
