package com.quaradex.isa.DSM;

import com.quaradex.isa.ServerModule.OutOfService;
import com.quaradex.isa.ServerModule.Unimplemented;
import com.quaradex.isa.ServerModule.UnspecifiedException;
import com.quaradex.isa.SessionModule.Session;

/**
 * Server-side contract shared by the POA skeleton, the tie and the stub; each exception listed
 * here has a matching branch in the skeleton and the stub.
 */
abstract public interface SessionUUOperations
{
  /**
   * This method allows the calling uu to attach user data to a session object.
   * <p>
   * @param _data A sequence of bytes for which UU provides and interprets the format.
   * @param client The Session object to which the UU is to be attached.
   * <p>
   * @exception OutOfService  ISA is not in service at this time.
   * @exception UnspecifiedException  An unspecified error occurred.
   * @exception DsmException An error was reported by the DSM.
   */
  void attach (byte[] _data, Session client) throws OutOfService, UnspecifiedException, DsmException;

  /**
   * This method allows the calling uu to detach data previously attached to a
   * session object.
   * <p>
   * @param _id The identification string of the data to detach.
   * <p>
   * @exception OutOfService  ISA is not in service at this time.
   * @exception UnspecifiedException  An unspecified error occurred.
   */
  void detach (String _id) throws OutOfService, UnspecifiedException;

  /**
   * This method allows the calling uu to detach data previously attached to a
   * session object.
   * <p>
   * @param _client The Session object from which the data is detached.
   * <p>
   * @exception OutOfService  ISA is not in service at this time.
   * @exception UnspecifiedException  An unspecified error occurred.
   * @exception Unimplemented Functionality is not available at this time.
   */
  void detach_142 (Session _client) throws OutOfService, UnspecifiedException, Unimplemented;
} // interface SessionUUOperations
