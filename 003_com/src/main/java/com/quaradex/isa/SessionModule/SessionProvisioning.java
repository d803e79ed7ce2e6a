/*
 * Data struct pairing a Terminal reference, an int service group and raw private-data bytes, which
 * SessionProvisioningHelper marshals in exactly that field order.
 */
package com.quaradex.isa.SessionModule;

import com.quaradex.isa.EquipmentModule.Terminal;

public final class SessionProvisioning implements org.omg.CORBA.portable.IDLEntity
{
  public Terminal terminal = null;
  public int serviceGroup = (int)0;
  public byte[] privateData = null;

  public SessionProvisioning ()
  {
  } // ctor

  public SessionProvisioning (Terminal _terminal, int _serviceGroup, byte[] _privateData)
  {
    terminal = _terminal;
    serviceGroup = _serviceGroup;
    privateData = _privateData;
  } // ctor

  private static final String _ob_id = "IDL:isa.quaradex.com/SessionModule/SessionProvisioning:1.0"; 
} // class SessionProvisioning
