/*
 * CORBA user exception that carries a message string. Each constructor passes the repository id to
 * UserException as the Java exception message, and the two-argument form appends a space and the
 * details text after it.
 */
package com.quaradex.isa.PlaylistModule;

import org.omg.CORBA.UserException;

public final class OperationFailed extends UserException
{
  private static final String _ob_id = "IDL:isa.quaradex.com/PlaylistModule/OperationFailed:1.0";
  public String message;
  
  public OperationFailed()
  {
    super("IDL:isa.quaradex.com/PlaylistModule/OperationFailed:1.0");
  }
  
  public OperationFailed(String _message)
  {
    super("IDL:isa.quaradex.com/PlaylistModule/OperationFailed:1.0");
    message = _message;
  }
  
  public OperationFailed(String details, String _message)
  {
    super("IDL:isa.quaradex.com/PlaylistModule/OperationFailed:1.0" + " " + details);
    message = _message;
  }
}
