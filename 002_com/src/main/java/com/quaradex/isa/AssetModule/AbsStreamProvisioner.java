/*
 * Holds the shared state and helpers for provisioning one stream for one asset and session;
 * concrete subclasses supply init() and provision(). Callers obtain an instance through
 * getStreamProvisioner, which picks the subclass from AssetServer settings and returns its init()
 * result. Subclasses use the helpers in turn: setStreamName names the stream, onCreate logs
 * success and reports to the selector, and onError or destroy cleans up after failure. setOffline
 * and checkAndAddOfflineStreamService report unresponsive stream services to the
 * StreamServiceSelector. The static PlaylistManager and SMP logger are cached once and shared by
 * every instance.
 */
package com.quaradex.isa.AssetModule;

import com.evtario.LogModule.N2BB_LogClient;
import com.evtario.smp.LogClient;
import com.quaradex.isa.PlaylistModule.PlaylistManager;
import com.quaradex.isa.PlaylistModule.PlaylistManagerHelper;
import com.quaradex.isa.PlaylistModule.Segment;
import com.quaradex.isa.ServerModule.CompletionCode;
import com.quaradex.isa.ServerModule.ServantBase;
import com.quaradex.isa.ServerModule.ServantBase_impl;
import com.quaradex.isa.ServerModule.UnspecifiedException;
import com.quaradex.isa.SessionModule.Session;
import com.quaradex.isa.StreamModule.Stream;
import com.quaradex.isa.StreamModule.StreamService;
import com.quaradex.isa.util.IORUtility;

/**
 * Defines a java aspect of the provisioning process.
 * 
 */
public abstract class AbsStreamProvisioner
{
	private static final String clazz = "AbsStreamProvisioner";
	
	private static final N2BB_LogClient LOG = N2BB_LogClient.instance();
	
	// SMP logger for asset play records
	private static LogClient SMP_LOGGER = null; 
	/**
	 * Shared by all instances; set by getPlaylistManager after a successful lookup and reset to
	 * null when validation fails, so the next call resolves it again.
	 */
	private static PlaylistManager PLAYLIST_MANAGER = null;
	
	// when true, the cached PlaylistManager is validated before it is returned
	public static boolean VALIDATE_PLAYLIST_MANAGER = false;

	protected final org.omg.CORBA.ORB    orb;
	protected final Asset_impl	         theAsset;
	
	protected final String 		         assetName;
	protected final int 		         assetVersion;
	protected final String 	             sessionKey;
	protected final Session              session;
	protected final long                 serviceGroup;
	
	// creation time, used for elapsed-time logging
	private final long created = System.currentTimeMillis();
	
	/**
	 * Stays null until setStreamName is called; getStreamName turns that null into "", but
	 * onCreate passes the raw field to the SMP logger.
	 */
	private String streamName = null;
	/**
	 * Built once in the constructor from the asset name, service group and session key, and
	 * returned unchanged by toString().
	 */
	private final String toString;
	
	// start time of the last stream service call
	long ssCallBegin = System.currentTimeMillis();
	
	public AbsStreamProvisioner(org.omg.CORBA.ORB setOrb, Asset_impl theAsset, Session aSession, long setServiceGroup)
	{
		this.theAsset = theAsset;
		this.assetName = this.theAsset.name();
		this.assetVersion = this.theAsset.getN2BBAssetVersion();
		
		this.orb = setOrb;
		this.session = aSession;
		this.serviceGroup = setServiceGroup;
		// The session key must be computed here, before the debug string below is built, because
		// that string includes it.
		this.sessionKey = getSessionKey(this.orb, this.session);
		
		// use this in debug output
		toString = new StringBuilder()
		.append("for asset - ").append(this.assetName)
		.append("/ serviceGroup - ").append(this.serviceGroup)
		.append("/ for session - ").append(this.sessionKey)
		.toString();
		
		if(AssetServer.DEBUG)
		{
			final StringBuilder builder = 
				new StringBuilder("\nPROVISIONER CREATED (TYPE=").append(clazz()).append(')')
				.append("\n\tASSET=").append(this.assetName)
				.append("\n\tSESSION=").append(this.sessionKey)
				.append("\n\tSERVICE GROUP=").append(this.serviceGroup);
			
			LOG.debug(clazz(),"<init>",builder.toString());
				
		}		
	}

	abstract Stream provision() throws UnspecifiedException, PlayFailed, StreamFailed, ContentNotFound;
	
	abstract AbsStreamProvisioner init();
	
	/**
	 * Gives the runtime subclass's canonical name, so log lines name the concrete provisioner
	 * rather than the base class held in the clazz constant.
	 */
	String clazz()
	{
		return getClass().getCanonicalName();
	}
	
	long getServiceGroup()
	{
		  return  this.serviceGroup;
	}
	
	/**
	 * Returns a fully loaded LogClient. 
	 * Returns local instance of the logger.
	 */
	protected static LogClient getSmpLogger()
	{
		// The null test runs outside the lock and the assignment runs inside it; after the first
		// assignment, later calls return the cached logger without locking.
		if(SMP_LOGGER == null)
			synchronized(AbsStreamProvisioner.class)
			{
				/** 
				 * single-checked to minimize the synchronization overhead
				 * Must never reference a partially-initialized reference to the singleton instance.
				 */
				SMP_LOGGER = LogClient.instance();
			}//end of synchronized			
		return SMP_LOGGER;
	}
	
	protected void setOffline(final StreamService sSvc, final Exception exception)
	{
		// Uses the service's own toString() as its display name for the log and the offline list.
		setOffline(sSvc, sSvc.toString(), exception);
	}

	void setOffline(final StreamService sSvc, final String sSvcToString, final Exception exception)
	{
		// Marks the service offline without any check; only an UnspecifiedException from the
		// selector is caught, logged with its stack and not rethrown, so the caller continues.
		try
		{
			// No response from the stream service. Mark this StreamService as offline
			LOG.error(clazz(),"setOffline","NO_RESPONSE from the StreamService!  marking this StreamService as OFFLINE!" +
				" STREAMSERVICENAME=" + sSvcToString +
				" e=" + format(exception));
			
			// notify the StreamServiceSelector held by the StreamServiceSelectorManager
			StreamServiceSelectorManager.instance().getStreamServiceSelector().addOfflineStreamService(sSvc, sSvcToString);
		}
		catch(final UnspecifiedException sselEx)
		{
			LOG.logStackTrace("AbsStreamProvisioner", "setOffline", "ERROR notifying StreamServiceSelector the STREAMSERVICE '" + sSvcToString + "' is down ...", sselEx, 3);
		}
	}
	
	/**
	 * asks the stream service selector to check the passed stream service and mark it off-line if needed;
	 * logs the stack if the selector cannot be notified.
	 *
	 * @param sSvc - (StreamService) the stream service to check.
	 * @param sSvcToString - (String) the stream service name, used for logging.
	 * @param exception - (String) the type of the exception caught.
	 */
	protected void checkAndAddOfflineStreamService(final StreamService sSvc, final String sSvcToString, final String exception, final long streamServiceCallEndTime)
	{
		// Unlike setOffline, leaves the decision to the selector, giving it the exception type and
		// the call end time to judge whether the service should go offline.
		try
		{
			StreamServiceSelectorManager.instance().getStreamServiceSelector().checkAndAddOfflineStreamService(sSvc, sSvcToString, exception, streamServiceCallEndTime);
		}
		catch(final UnspecifiedException sselEx)
		{
			LOG.logStackTrace("AbsStreamProvisioner", "checkAndAddOfflineStreamService", "ERROR notifying StreamServiceSelector to check and mark STREAMSERVICE '" + sSvcToString + "' offline ...", sselEx, 3);
		}
	}

	
	protected int getElapsed()
	{
		// The millisecond difference is narrowed to int by intValue before it is returned.
		return Long.valueOf(System.currentTimeMillis() - getCreated()).intValue();
	}
	
	protected String getElapsedAsString()
	{
		return String.valueOf(System.currentTimeMillis() - getCreated());
	}
	
	protected String getSMPAssetName()
	{
		// For example, asset name "abc" with version 2 gives "abc.2".
		return this.assetName + '.' + this.assetVersion;
	}
	
	public long getCreated()
	{
		return created;
	}

	public String getSessionKey()
	{
		return this.sessionKey;
	}
	
	/** 
	 * @return String naming the stream the provision.
	 */
	public String getStreamName()
	{
		return this.streamName == null ? "" : this.streamName;
	}
	
	public String setStreamName(final ContentInfo content)
	{
		// The name is content name, current milliseconds and the asset's next stream counter,
		// joined by colons, e.g. "clip:12345:3"; the counter keeps two names made in the same
		// millisecond apart.
		this.streamName = new StringBuilder()
		.append(content.m_contentName).append(':')
		.append(System.currentTimeMillis()).append(':')
		.append(this.theAsset.getNextStreamCounter()).toString();
		
		return this.streamName; 
	}
	
	protected boolean equals(final String providerID, final String assetID)
	{
		// An overload, not Object.equals: true only when both the asset data's provider ID and
		// asset ID equal the given strings.
		return (this.theAsset.getAssetData().providerID.equals(providerID) &&
				this.theAsset.getAssetData().assetID.equals(assetID));
	}
	
	
	protected void onError(Stream stream, String streamToString, Exception exception)
	{
		final StringBuilder onErrorMessageBuilder = 
			new StringBuilder()
		.append("STREAM=").append(streamToString)
		.append(" e=").append(format(exception));
		
		// Logs before destroying, so the failure is recorded even if destroy fails.
		onError(onErrorMessageBuilder.toString());
		destroy(stream, streamToString);
	}

	protected void onError(final String errorMessage)
	{
		LOG.LogStreamFailure(clazz(), "provision", this.assetName, getSessionKey(), errorMessage);
		LOG.LogElapsedTime("AbsStreamProvisioner", "provision", errorMessage, getElapsedAsString());
	}

	/**
	 * A null servant is skipped; any exception from destroy() is logged with its stack and not
	 * thrown, so error handling can call this freely.
	 */
	final static void destroy(final ServantBase servant, final String toString)
	{
		try
		{
			if (servant != null)
			{
				servant.destroy();
				LOG.debug("AbsStreamProvisioner", "destroy","Servant Obj destroyed! NAME="+ toString);
			}
		}
		catch (final Exception exp)
		{
			LOG.logStackTrace("AbsStreamProvisioner","destroy","ERROR in destroy()! NAME="+ toString, exp,3);
		}
	}
	
	/**
	 * 
	 * @param streamServiceSelector - the selector to report the successful stream to
	 */
	protected void onCreate(final StreamServiceSelector streamServiceSelector)
	{
		// Log that the Stream was created ...
		LOG.LogProvisionSuccess(clazz(), "provision", new StringBuilder()
		.append(toString())
		.append(", STREAM= ")
		.append(getStreamName()).toString());
		
		// Report the successful stream to the selector ...
		streamServiceSelector.setStreamSuccess();

		// Log the elapsed provisioning time ...
		final StringBuilder rtnMsg = 
			new StringBuilder()
		.append(toString())
		.append(", Provision stream COMPLETE! STREAM=")
		.append(getStreamName());
		
		// Built once and reused for the elapsed-time log; the SMP play record follows, carrying
		// the elapsed milliseconds from getElapsed.
		final String rtnMsgSeq = rtnMsg.toString();
		
		LOG.LogElapsedTime("AbsStreamProvisioner", "provision", rtnMsgSeq, getElapsedAsString());
		getSmpLogger().LogAssetPlay(getSessionKey(), getSMPAssetName(), this.streamName, getElapsed());
	}
	
	/**
	 * Convenience method for formatting java Exception objects in String format.
	 * @param e the exception to format; null yields an empty string
	 */
	static String format(final Exception e)
	{
		// For example, an IllegalStateException with message "x" gives
		// "java.lang.IllegalStateException:x".
		return e == null ? "" : e.getClass().getCanonicalName() +  ":" + e.getMessage();
	}

	/**
	 * Extracts the object ID from the session's IOR to use as the session key.
	 */
	private static String getSessionKey(org.omg.CORBA.ORB orb, Session session)
	{
		// The full stringified IOR is reduced to its object ID; on any failure the key becomes
		// "??" and construction still goes on.
		try
		{
			// don't use the full string.  Just need to extract the object ID.
			final String sessionKey = IORUtility.getObjectID(orb.object_to_string(session));
			return sessionKey;
		}
		catch (final Exception exe)
		{
			LOG.logStackTrace("AbsStreamProvisioner", "setSessionKey","ERROR creating SessionKey!", exe,3);
			return "??";
		}
	}
	
	protected static String validateServant(final ServantBase servant)
	{
		// Calling name() is used as a liveness probe on the remote object; any failure becomes a
		// RuntimeException that carries the formatted cause.
		try
		{
			final String name = servant.name();
			LOG.debug("AbsStreamProvisioner", "validateServant", "verified CORBA object by calling 'name()'! NAME=" + name);
			return name;
		}
		catch(final Exception excp)
		{
			throw new RuntimeException("ERROR calling name on the content! e=" + 
					AbsStreamProvisioner.format(excp), excp);
		}
	}
	
	public static String format(final Segment[] segments)
	{
		// Both null and an empty array give the same "0 SEGMENTS" marker, so an empty playlist is
		// shown plainly.
		if(null == segments || 0 == segments.length)
			return "\n**0 SEGMENTS**";
		else
		{
			// The header uses the same six column widths as format(Segment), so each segment row
			// lines up under it; "[NPT" and "(ms)]" head the start and end columns.
			String tmp = 
				String.format("\n%1$-15s %2$-22s %3$-8s %4$-8s %5$-7s %6$-25s\n", 
					"[PROVIDER ID]", 
					"[ASSET ID]", 
					" [NPT", 
					"(ms)]", 
					"[TRICK]", 
					"[TRACK]");
			
			for (Segment item : segments)
				tmp = tmp + format(item) + '\n';
				    
			return tmp;				
		}
	}	
	public static String format(final Segment item)
	{                   
			// A start of 0 prints as <BOS>, an end equal to Integer.MAX_VALUE as <EOS> and a
			// negative segment ID as <NULL>; for example start 0, end 30000 and trick mode on give
			// "<BOS>", "30000" and "  Y".
			return String.format("%1$-15s %2$-22s %3$-8s %4$-8s %5$-7s %6$-25s",
					item.providerId,
					item.assetId,
					item.start.value == 0L ? "<BOS>" : item.start.value+"",
					item.end.value == Integer.MAX_VALUE ? "<EOS>" : item.end.value+"",
					item.trickModeEnabled ? "  Y" : "  N",
					item.segmentId < 0 ? "<NULL>" : item.segmentId);
	}
	
	protected static PlaylistManager getPlaylistManager() throws Exception
	{
		final String method = "getPlaylistManager";
		
		if(PLAYLIST_MANAGER != null)
		{
			try
			{
				// With validation off, the cached reference is returned without any remote call;
				// with it on, debug() acts as a probe and a failure falls through to a fresh
				// lookup.
				if(VALIDATE_PLAYLIST_MANAGER) 
					PLAYLIST_MANAGER.debug();
				return PLAYLIST_MANAGER;
			}
			catch (Exception e)
			{
				LOG.logStackTrace("AbsStreamProvisioner", "getPlaylistManager",
					"ERROR validating PlaylistManager!  dereferencing local instance ... ", e, 3);
				PLAYLIST_MANAGER = null;
				
				/** 
				 * EXPLICITLY FALLING THROUGH HERE!
				 * RE-ATTEMPT
				 */
			}
		}
		
		// Naming path of two parts: the factory naming context, then the PlaylistManager host
		// name.
		final String[] strPath = {AssetServer.m_factoryNamingContext, AssetServer.playlistManagerHost};

		try
		{	
			org.omg.CORBA.Object obj = null;
			try
			{
				LOG.debug("AbsStreamProvisioner", "getPlaylistManager", "Resolving PlaylistManager stub from NamingService! "
						+ "CONTEXTPATH=" + AssetServer.m_factoryNamingContext+ '/'+AssetServer.playlistManagerHost);
				
				obj = ServantBase_impl.getFactoryObject(strPath);
			}
			catch (Exception ex)
			{
				// Each stage logs its own failure and rethrows, so the outer catch also logs the
				// stack and the caller receives the original exception.
				LOG.LogServerDown("AbsStreamProvisioner", method, "PlaylistManager");
				throw ex;
			}

			try
			{
				// The cache is assigned only after narrowing succeeds, so a failed lookup leaves
				// it null for the next call.
				PLAYLIST_MANAGER = PlaylistManagerHelper.narrow(obj);
				LOG.debug("AbsStreamProvisioner", "getPlaylistManager", "Retrieved PlaylistManager...");
			}
			catch (Exception ex)
			{
				LOG.LogNarrowFailed("AbsStreamProvisioner", method);
				throw ex;
			}
			
			return PLAYLIST_MANAGER;
		}
		catch (Exception ex)
		{
			LOG.logStackTrace("AbsStreamProvisioner", " getPlaylistManager",
				"ERROR resolving " + AssetServer.m_factoryNamingContext+ '/'+AssetServer.playlistManagerHost + '!', ex, 3);
			throw ex;
		}
	}
	
	static final AbsStreamProvisioner getStreamProvisioner(
			final org.omg.CORBA.ORB 	orb,
			final Asset_impl         	theAsset,
			final Session            	aSession, 
			final long               	serviceGroup) throws UnspecifiedException
	{
		final String method = "getStreamProvisioner";
		
		try
		{
			// The PlaylistManager path takes priority; only when it is disabled does the stream
			// setup path choose between the two IDL-specific provisioners, and any value other
			// than "IDL134" falls to StreamProvisioner143.
			if(AssetServer.playlistManagerEnabled)
			{
				LOG.debug("AbsStreamProvisioner", "getStreamProvisioner", 
					"PLAYLISTMANAGERENABLED=<TRUE> Getting the PlaylistStreamProvisioner ...");
				return new PlaylistStreamProvisioner(orb, theAsset, aSession, serviceGroup).init();	
			}
			else
			{
				if("IDL134".equals(AssetServer.m_streamSetupPath))
				{
					LOG.debug("AbsStreamProvisioner", "getStreamProvisioner", 
							"Getting the StreamProvisioner134 ...  STREAMSETUPPATH=" + AssetServer.m_streamSetupPath);
						return new StreamProvisioner134(orb, theAsset, aSession, serviceGroup).init();	
				}
				else
				{
					LOG.debug("AbsStreamProvisioner", "getStreamProvisioner", 
							"defaulting to StreamProvisioner143 ... STREAMSETUPPATH=" + AssetServer.m_streamSetupPath);
						return new StreamProvisioner143(orb, theAsset, aSession, serviceGroup).init();	
				}				
			}
		}
		catch(final Exception ex)
		{
			// Any exception from construction or init() is logged and wrapped in an
			// UnspecifiedException with completion code cc_No, so callers see one exception type.
			final String errMsgStr = "Exception while instantiating StreamProvisioner for streamSetupPath "
				+ "<" + AssetServer.m_streamSetupPath + "> : "+AbsStreamProvisioner.format(ex);
			
			LOG.error("AbsStreamProvisioner", method, errMsgStr);
			N2BB_LogClient.instance().logStackTrace("AbsStreamProvisioner", method, method, ex, 3);
			throw new UnspecifiedException(errMsgStr, CompletionCode.cc_No);
		}		
	}
		
	@Override
	public String toString()
	{
		return toString;
	}
}
