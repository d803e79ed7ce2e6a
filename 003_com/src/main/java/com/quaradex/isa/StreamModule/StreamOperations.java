/*
 * Declares the operations a Stream object offers on top of ServantBaseOperations. Its attributes
 * appear as getter and setter pairs for the StreamService, the Content, the StreamState and the
 * Session. play, pause, resume, jump, status and reset each return a StreamResponse. provision and
 * provisionMultiple take a session, content, an administrative state and a new StreamState, and
 * the getProvisioning pair hands back a stream ID, session and content. ServantNotProvisioned is
 * declared by every operation except the attribute accessors, provision and provisionMultiple.
 * OutOfService is declared only by play, pause, resume, jump and encodeStreamAddress.
 */
package com.quaradex.isa.StreamModule;

import com.quaradex.isa.ContentModule.Content;
import com.quaradex.isa.ContentModule.ContentHolder;
import com.quaradex.isa.ContentModule.ContentListHolder;
import com.quaradex.isa.ServerModule.InvalidIor;
import com.quaradex.isa.ServerModule.InvalidStateChange;
import com.quaradex.isa.ServerModule.OctetSequenceHolder;
import com.quaradex.isa.ServerModule.OutOfService;
import com.quaradex.isa.ServerModule.ProvisioningFailed;
import com.quaradex.isa.ServerModule.ServantNotFound;
import com.quaradex.isa.ServerModule.ServantNotProvisioned;
import com.quaradex.isa.ServerModule.UnspecifiedException;
import com.quaradex.isa.SessionModule.InvalidServiceGroup;
import com.quaradex.isa.SessionModule.Session;
import com.quaradex.isa.SessionModule.SessionHolder;

import org.omg.CORBA.StringHolder;

public interface StreamOperations extends com.quaradex.isa.ServerModule.ServantBaseOperations
{
  StreamService theStreamFactory();
  void theStreamFactory(StreamService newValue);
  Content theContent();
  void theContent(Content newValue);
  StreamState theStreamState();
  void theStreamState(StreamState newValue);
  Session theSession();
  void theSession(Session newValue);
  /**
   * Positions are passed as NormalPlayTime values and the rate as a Scale, and the outcome comes
   * back as a StreamResponse rather than through holders.
   */
  StreamResponse play(NormalPlayTime startNPT, NormalPlayTime curNPT, Scale scale) throws UnspecifiedException, OutOfService, ServantNotProvisioned;
  StreamResponse pause(NormalPlayTime curNPT) throws UnspecifiedException, OutOfService, ServantNotProvisioned;
  StreamResponse resume(NormalPlayTime startNPT, Scale scale) throws UnspecifiedException, OutOfService, ServantNotProvisioned;
  /**
   * Results travel back through the holders' value fields: the stream ID string, the Session and
   * the Content.
   */
  void getProvisioning(StringHolder streamId, SessionHolder session, ContentHolder content) throws UnspecifiedException, ServantNotProvisioned;
  void provision(Session session, Content content, com.quaradex.isa.ServerModule.AdministrativeState objectState, StreamState newState) throws UnspecifiedException, InvalidStateChange, ServantNotFound, ProvisioningFailed, InvalidIor, InvalidServiceGroup;
  /**
   * The IP address, port and encoded stream address pass through the two OctetSequenceHolder
   * arguments and the IntHolder. Failures specific to this call are IpAddrUnavailable,
   * PortUnavailable and StreamHandleUnavailable.
   */
  void encodeStreamAddress(OctetSequenceHolder ipAddr, org.omg.CORBA.IntHolder port, OctetSequenceHolder streamAddress) throws UnspecifiedException, OutOfService, IpAddrUnavailable, PortUnavailable, ServantNotProvisioned, StreamHandleUnavailable;
  StreamResponse status() throws UnspecifiedException, ServantNotProvisioned;
  StreamResponse reset() throws UnspecifiedException, ServantNotProvisioned;
  StreamResponse jump(NormalPlayTime startNPT, NormalPlayTime endNPT, Scale scale) throws UnspecifiedException, OutOfService, ServantNotProvisioned;
  /**
   * Takes the same arguments as provision except for an array of Content, and it does not declare
   * InvalidIor.
   */
  void provisionMultiple(Session session, Content[] content, com.quaradex.isa.ServerModule.AdministrativeState objectState, StreamState newState) throws UnspecifiedException, InvalidStateChange, ServantNotFound, ProvisioningFailed, InvalidServiceGroup;
  /**
   * Counterpart of getProvisioning that passes the content back as a list through a
   * ContentListHolder.
   */
  void getProvisioningMultiple(StringHolder streamId, SessionHolder session, ContentListHolder content) throws UnspecifiedException, ServantNotProvisioned;
} // interface StreamOperations
