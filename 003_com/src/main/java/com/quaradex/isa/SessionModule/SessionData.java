package com.quaradex.isa.SessionModule;

/**
 * Session record passed by value. The field order here matches the wire order used by
 * SessionDataHelper.
 */
public final class SessionData implements org.omg.CORBA.portable.IDLEntity
{

  /**
   * Null strings cannot be written to a CDR stream, so set every string before marshalling.
   */
  public String name = null;

  /**  Tidpunkt fr a session skapades. */
  public long createTime = (long)0;

  /**  Den administrativa staten av sessionen. */
  public com.quaradex.isa.ServerModule.AdministrativeState adminState = null;

  /**  Den operativa staten av sessionen. */
  public com.quaradex.isa.ServerModule.OperationalState opState = null;

  /**
   * Session state, independent of the administrative and operational states.
   */
  public com.quaradex.isa.SessionModule.SessionState sessionState = null;

  /**  Namnet p terminalen som den hr sessionen tillhr. */
  public String terminal = null;

  /**  Den service grupp de hr sessionen tillhr. */
  public com.quaradex.isa.SessionModule.ServiceGroup serviceGroup = null;

  /**
   * Provider and asset identifiers, both written as plain strings.
   */
  public String providerId = null;

  public String assetId = null;

  public SessionData ()
  {
  } // ctor

  public SessionData (String _name, long _createTime, com.quaradex.isa.ServerModule.AdministrativeState _adminState, com.quaradex.isa.ServerModule.OperationalState _opState, com.quaradex.isa.SessionModule.SessionState _sessionState, String _terminal, com.quaradex.isa.SessionModule.ServiceGroup _serviceGroup, String _providerId, String _assetId)
  {
    name = _name;
    createTime = _createTime;
    adminState = _adminState;
    opState = _opState;
    sessionState = _sessionState;
    terminal = _terminal;
    serviceGroup = _serviceGroup;
    providerId = _providerId;
    assetId = _assetId;
  } // ctor

} // class SessionData
