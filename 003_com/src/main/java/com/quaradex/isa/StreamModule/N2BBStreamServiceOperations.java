/*
 * Adds two operations to the base stream service operations. One creates a stream servant from an
 * array of playlist items; the other fetches trick-mode events for an array of names.
 */
package com.quaradex.isa.StreamModule;

import com.quaradex.isa.ServerModule.AdministrativeState;
import com.quaradex.isa.ServerModule.DuplicateServant;
import com.quaradex.isa.ServerModule.InvalidStateChange;
import com.quaradex.isa.ServerModule.OutOfService;
import com.quaradex.isa.ServerModule.ProvisioningFailed;
import com.quaradex.isa.ServerModule.ServantBase;
import com.quaradex.isa.ServerModule.ServantCreateFailed;
import com.quaradex.isa.ServerModule.Unimplemented;
import com.quaradex.isa.ServerModule.UnspecifiedException;
import com.quaradex.isa.SessionModule.Session;

public abstract interface N2BBStreamServiceOperations
  extends StreamServiceOperations
{
  /**
   * Takes PlaylistItem entries, each pairing content with start and end play times, where the
   * other create methods take whole Content objects.
   */
  public abstract ServantBase createStreamMultipleRanged(String name, Session session, PlaylistItem[] items, AdministrativeState adminState, StreamState streamState)
    throws Unimplemented, UnspecifiedException, OutOfService, ProvisioningFailed, DuplicateServant, ServantCreateFailed, InvalidStateChange;
  
  public abstract StreamTrickModeEvent[] getTrickModeEvents(String[] names)
    throws UnspecifiedException;
}
