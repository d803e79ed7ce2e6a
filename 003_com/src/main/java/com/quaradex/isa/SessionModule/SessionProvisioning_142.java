/*
 * Data struct for the _142 provisioning form: the terminal is held as a string and the service
 * group as a ServiceGroup object, beside raw private-data bytes, and SessionProvisioning_142Helper
 * marshals them in that order.
 */
package com.quaradex.isa.SessionModule;

public final class SessionProvisioning_142 implements org.omg.CORBA.portable.IDLEntity
{
  public String terminal = null;
  public ServiceGroup serviceGroup = null;
  public byte[] privateData = null;

  public SessionProvisioning_142 ()
  {
  } // ctor

  public SessionProvisioning_142 (String _terminal, ServiceGroup _serviceGroup, byte[] _privateData)
  {
    terminal = _terminal;
    serviceGroup = _serviceGroup;
    privateData = _privateData;
  } // ctor

  private static final String _ob_id = "IDL:isa.quaradex.com/SessionModule/SessionProvisioning_142:1.0"; 
} // class SessionProvisioning_142
