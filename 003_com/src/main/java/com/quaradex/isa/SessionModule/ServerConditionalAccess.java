/*
 * Plain data struct with four public fields matching the IDL struct in the header comment. It has
 * no behavior; ServerConditionalAccessHelper encodes and decodes the fields in their declared
 * order.
 */
package com.quaradex.isa.SessionModule;

/************************************************************/
/*      ServerConditionalAccess                                   */
/**
* struct ServerConditionalAccess  {
* 
*     
*      long 	 caSystemId;
* 
*      StringResourceDescriptorValue 	 userId;
* 
*      long 	 copyProtection;
* 
*      long 	 userCount; 
* 
*             
*  }; 
*/
public final class ServerConditionalAccess implements org.omg.CORBA.portable.IDLEntity
{        
  /**
   * IDL long maps to a 32-bit Java int.
   */
  public int caSystemId = (int)0;
  
  /**
   * Defaults to null; its encoding is handled by StringResourceDescriptorValueHelper.
   */
  public StringResourceDescriptorValue userId = null;
  
  public int copyProtection = (int)0;
  
  public int userCount = (int)0;

  public ServerConditionalAccess ()
  {
  } // ctor

  public ServerConditionalAccess (int _caSystemId, StringResourceDescriptorValue _userId, int _copyProtection, int _userCount)
  {
    caSystemId = _caSystemId;
    userId = _userId;
    copyProtection = _copyProtection;
    userCount = _userCount;
  } // ctor

  /**
   * Same repository id that ServerConditionalAccessHelper.id returns.
   */
  private static final String _ob_id = "IDL:isa.quaradex.com/SessionModule/ServerConditionalAccess:1.0";
  
} // class ServerConditionalAccess
