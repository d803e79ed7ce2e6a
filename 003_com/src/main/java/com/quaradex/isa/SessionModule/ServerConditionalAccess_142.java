/*
 * Plain data struct like ServerConditionalAccess, except that userId is a sequence of
 * StringResourceDescriptorValue held as an array. ServerConditionalAccess_142Helper encodes and
 * decodes the four fields in declared order.
 */
package com.quaradex.isa.SessionModule;

/************************************************************/
/*      ServerConditionalAccess_142                                   */
/**
* struct ServerConditionalAccess_142  {
* 
*     
*      long 	 caSystemId;
* 
*      Seq_StringResourceDescriptorValue 	 userId;
* 
*      long 	 copyProtection;
* 
*      long 	 userCount; 
* 
*             
*  }; 
*/
public final class ServerConditionalAccess_142 implements org.omg.CORBA.portable.IDLEntity
{        
  public int caSystemId = (int)0;
  
  /**
   * Sequence of values; null by default, so assign an array, possibly empty, before writing.
   */
  public StringResourceDescriptorValue[] userId = null;
  
  public int copyProtection = (int)0;
  
  public int userCount = (int)0;

  public ServerConditionalAccess_142 ()
  {
  } // ctor

  public ServerConditionalAccess_142 (int _caSystemId, StringResourceDescriptorValue[] _userId, int _copyProtection, int _userCount)
  {
    caSystemId = _caSystemId;
    userId = _userId;
    copyProtection = _copyProtection;
    userCount = _userCount;
  } // ctor

  /**
   * Repository id matching the one ServerConditionalAccess_142Helper.id returns.
   */
  private static final String _ob_id = "IDL:isa.quaradex.com/SessionModule/ServerConditionalAccess_142:1.0";
  
} // class ServerConditionalAccess_142
