/*
 * Starts the CORBA server process that hosts file-system content stores and their contents. main
 * creates an ORB and hands it to run. run reads its settings, builds the POA hierarchy, attaches
 * the persistence and locator objects, and registers a notification channel and the store factory
 * in the naming service. It then publishes an in-service event and blocks in orb.run.
 * Configuration stays in static fields that other classes read, and hasEnoughDiskSpaceForContent
 * uses shared, locked disk-space state to approve or refuse transfers.
 */
package com.quaradex.isa.FileSystemContentModule;

import com.evtario.LogModule.N2BB_LogClient;
import com.evtario.SSModule.NotFound;
import com.evtario.SSModule.SClient;
import com.quaradex.isa.ServerModule.CompletionCode;
import com.quaradex.isa.ServerModule.OperationalState;
import com.quaradex.isa.ServerModule.ServantBase_impl;
import com.quaradex.isa.ServerModule.ServantFactory_impl;
import com.quaradex.isa.ServerModule.UnspecifiedException;
import com.quaradex.isa.util.NotificationEvent;
import com.quaradex.isa.util.PersistUtils;

import java.io.InputStream;
import java.util.Hashtable;
import java.util.StringTokenizer;

import org.omg.CORBA.ORB;
import org.omg.CORBA.ORBPackage.InvalidName;
import org.omg.CORBA.Policy;
import org.omg.CORBA.UserException;
import org.omg.CosNotification.StructuredEvent;
import org.omg.CosNotifyChannelAdmin.EventChannel;
import org.omg.PortableServer.IdAssignmentPolicyValue;
import org.omg.PortableServer.LifespanPolicyValue;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;
import org.omg.PortableServer.RequestProcessingPolicyValue;
import org.omg.PortableServer.ServantRetentionPolicyValue;

public class FileSystemContentServer {

	/* success / failure constants */
	private static final int SUCCESS = 0, FAILURE = 1;
	private static final String myClass = "FileSystemContentServer";

	/* class variables */
	static SClient sClient = null;

	/**
	 * Set in run once the factory POA exists; the shutdown hook destroys it if it is still
	 * non-null.
	 */
	private static FileSystemContentStoreFactory_impl contentStoreFactoryI = null;

	/**
	 * Set in run and bound as the servant manager of fileSystemContentPOA before the POA manager
	 * is activated.
	 */
	public static FileSystemContentLocator contentLocator = null;
	public static FileSystemContentPersist contentPersist = null;

	public static POA fileSystemContentPOA = null;

	/**
	 * These initial values are replaced from settings in run and only remain if run stops before
	 * reaching the matching read.
	 */
	static String m_factoryNamingContext = "Factories";
	/**
	 * Set by the shutdown hook so the factory is destroyed at most once.
	 */
	static boolean m_bServerCleaned = false;
	static boolean m_bCleanCorruptContents = false;

	static String m_metadataDelimiter = "::";

	/**
	 * Executed by hasEnoughDiskSpaceForContent, which expects total space on the first output line
	 * and available space on the next.
	 */
	static String m_diskSpaceScript = "/usr/local/isa/scripts/dSpace";

	static String m_providerDiskUsage = "/usr/local/isa/scripts/providerDiskUsage";

	/**
	 * Running total of the cSize of every approved transfer, in the same raw units as cSize; it is
	 * divided by 1000 before being compared with the script's figures.
	 */
	static double m_reservedDiskSpace = 0;

	/**
	 * Values cached from the disk-space script; once the available space and the reserved space
	 * are both non-zero, the script is no longer run.
	 */
	static double m_availDiskSpace = 0;
	static double m_totalDiskSpace = 0;

	/**
	 * Guards the script run and the cache refresh inside hasEnoughDiskSpaceForContent.
	 */
	static Object m_lockObject = new Object();

	static long m_cleanupSleepTime = 20000; // 20 sec

	static String streamServiceList = "";
	static String streamServiceContext = "";

	static String m_csRoutings = "";
	/**
	 * Maps a content store name to its stream service list string, parsed in run from the routing
	 * setting.
	 */
	static Hashtable m_csToSvcList = new Hashtable();

	/**
	 * Exits with 0 only when run returns SUCCESS and the ORB is destroyed without error; any
	 * exception from setup or from run gives 1.
	 */
	public static void main(String[] args) {
		String myMethod = "main";

		// get the notice log
		N2BB_LogClient.instance("CONTENT");

		ORB orb = null;

		int status = SUCCESS;
		try {
			orb = ServantBase_impl.orb_main(args);
			// Blocks inside orb.run until the ORB shuts down, or returns FAILURE early on a setup
			// error.
			status = run(orb);
		} catch (Exception ex) {
			N2BB_LogClient.instance()
					.logMessage(myClass, myMethod,
							"Error while geting ORB for FileSystemContentServer. " + ex.getMessage(), 3);
			status = FAILURE;
		}

		// The ORB is destroyed whether run succeeded or not; a failed destroy turns an otherwise
		// successful exit into FAILURE.
		if (orb != null) {
			try {
				orb.destroy();
			} catch (Exception ex) {
				N2BB_LogClient.instance().logMessage(myClass, myMethod,
						"Unable to destroy ORB for FileSystemContentServer. " + ex.getMessage(), 3);
				status = FAILURE;
			}
		}
		System.exit(status);
	}

	/**
	 * Setup must follow this order: read settings, build POAs, attach servant managers, register
	 * the channel, activate the factory, register it and announce it, and only then activate the
	 * POA manager. Failures return FAILURE, but a factory registration failure and POA errors are
	 * thrown.
	 */
	static int run(ORB orb) throws UserException {

		String myMethod = "run";

		// System settings stuff
		try {
			sClient = new SClient("", "filesystemcontent", orb);

		} catch (InvalidName in) {
			N2BB_LogClient.instance().logStackTrace(myClass, myMethod,
					"InvalidName exeption while instantiating new SClient: " + in.getMessage(), in, 3);
		} catch (Exception ex) {
			N2BB_LogClient.instance().logMessage(myClass, myMethod,
					"Error instantiating new SClient: " + ex.getMessage(), 3);
		}

		/* Setup the Root POA */
		POA rootPOA = null;

		try {
			rootPOA = POAHelper.narrow(orb.resolve_initial_references("RootPOA"));

		} catch (org.omg.CORBA.ORBPackage.InvalidName ex) {
			N2BB_LogClient.instance().logMessage(myClass, myMethod,
					"Exception InvalidName, while narrowing in FileSystemContentServer", 3);
			return FAILURE;
		}
		if (rootPOA == null) {
			N2BB_LogClient.instance().logMessage(myClass, myMethod, "Narrow Failed in FileSystemContentServer", 3);
			return FAILURE;
		}

		/* Get the service configuration */

		String factoryPoaName = null;
		String poaName = null;
		String storePoaName = null;
		String sChannelName = null;
		String nameContext = null;
		String factoryName = null;
		String strName = null;

		// strName is updated before each read so the catch blocks can report which setting was
		// missing or invalid.
		try {
			strName = "n2bb.bms.factoryPoaName";
			factoryPoaName = sClient.getString(strName);
			strName = "n2bb.bms.poaName";
			poaName = sClient.getString(strName);
			strName = "n2bb.bms.storePoaName";
			storePoaName = sClient.getString(strName);
			strName = "n2bb.bms.notifyChannelName";
			sChannelName = sClient.getString(strName);
			strName = "n2bb.bms.eventChannelNamingContext";
			nameContext = sClient.getString(strName);
			strName = "n2bb.bms.factoryName";
			factoryName = sClient.getString(strName);
			strName = "n2bb.bms.factoryNamingContext";
			m_factoryNamingContext = sClient.getString(strName);
			strName = "n2bb.bms.diskspacescript";
			m_diskSpaceScript = sClient.getString(strName);

			strName = "n2bb.bms.providerdiskusagescript";
			m_providerDiskUsage = sClient.getString(strName);

			strName = "n2bb.bms.cleanCorruptContents";
			m_bCleanCorruptContents = sClient.getBoolean(strName);

			// Unlike the other keys, this one is read with a "stream/" prefix.
			strName = "stream/n2bb.bms.StreamServiceList";
			streamServiceList = sClient.getString(strName);

			// The stream service context is always the same as the factory naming context.
			streamServiceContext = m_factoryNamingContext;

			strName = "n2bb.bms.metadataDelimiter";
			m_metadataDelimiter = sClient.getString(strName);

			/* for cs to stream service mapping */

			strName = "n2bb.bms.contentStoreRoutingInfo";
			m_csRoutings = sClient.getString(strName);

			strName = "n2bb.bms.contentStoreToStreamSvcMappings";
			String sCSToSvcList = sClient.getString(strName);
			String sPeriod = ".";

			if (!PersistUtils.isNullString(sCSToSvcList)) {

				// Entries are separated by ';', and the first '.' in each entry splits the store
				// name from its service list. For example, "csA.s1,s2;csB.s3" maps csA to "s1,s2"
				// and csB to "s3".
				StringTokenizer strTok = new StringTokenizer(sCSToSvcList, ";");

				while (strTok.hasMoreElements()) {
					String sEntry = strTok.nextToken();

					int ind = sEntry.indexOf(sPeriod);
					// ind > 0 rejects entries with an empty store name or no period, and the
					// second test rejects an empty list; a repeated store name overwrites the
					// earlier entry.
					if ((ind > 0) && ((ind + 1) < sEntry.length())) {
						String csN = sEntry.substring(0, ind);
						String svcList = sEntry.substring(ind + 1);
						m_csToSvcList.put(csN, svcList);
					}

				}
			}

		} catch (NotFound ex) {
			N2BB_LogClient.instance().LogSettingsServerFailed(myClass, myMethod, 1, strName);
			return FAILURE;
		} catch (com.evtario.SSModule.InvalidName ex) {
			N2BB_LogClient.instance().LogSettingsServerFailed(myClass, myMethod, 2, strName);
			return FAILURE;
		}

		// This setting is optional: any failure falls back to 20000 ms and is logged at level 6,
		// not treated as an error.
		try {
			m_cleanupSleepTime = sClient.getLong("n2bb.bms.cleanupSleepTime");

		} catch (Exception excp) {
			m_cleanupSleepTime = 20000; // 20 sec.
			N2BB_LogClient.instance().logMessage(myClass, myMethod,
					"Error reading cleanupSleepTime in FileSystemContentServer..so using default 20000 milliseconds : "
							+ excp.getMessage(),
					6);
		}

		N2BB_LogClient.instance().debug(myClass, myMethod, "Read setting from settings server");

		/* Create the Content factory POA, parent is root POA */

		Policy[] policies = new Policy[3];

		// User-assigned IDs with a persistent lifespan let the factory reference stay valid across
		// restarts that reuse the same POA name and object ID.
		policies[0] = rootPOA.create_id_assignment_policy(IdAssignmentPolicyValue.USER_ID);
		policies[1] = rootPOA.create_lifespan_policy(LifespanPolicyValue.PERSISTENT);
		policies[2] = rootPOA.create_servant_retention_policy(ServantRetentionPolicyValue.RETAIN);

		POA FileSystemContentStoreFactoryPOA = rootPOA.create_POA(factoryPoaName, rootPOA.the_POAManager(), policies);

		for (int i = 0; i < policies.length; i++)
			policies[i].destroy();

		/*
		 * Create the Content Store POA, parent is factory POA
		 */

		policies = new Policy[4];

		// NON_RETAIN with USE_SERVANT_MANAGER means no active object map is kept, so every request
		// is resolved through the servant manager set on this POA.
		policies[0] = FileSystemContentStoreFactoryPOA.create_id_assignment_policy(IdAssignmentPolicyValue.USER_ID);
		policies[1] = FileSystemContentStoreFactoryPOA.create_lifespan_policy(LifespanPolicyValue.PERSISTENT);
		policies[2] = FileSystemContentStoreFactoryPOA
				.create_servant_retention_policy(ServantRetentionPolicyValue.NON_RETAIN);
		policies[3] = FileSystemContentStoreFactoryPOA
				.create_request_processing_policy(RequestProcessingPolicyValue.USE_SERVANT_MANAGER);

		POA FileSystemContentStorePOA = FileSystemContentStoreFactoryPOA.create_POA(storePoaName,
				rootPOA.the_POAManager(), policies);

		/* Create the FileSystemContent POA, parent is factory POA */

		fileSystemContentPOA = FileSystemContentStoreFactoryPOA.create_POA(poaName, rootPOA.the_POAManager(), policies);

		for (int i = 0; i < policies.length; i++)
			policies[i].destroy();

		/* Create the FileSystemContentStore persistence object */

		FileSystemContentStorePersist contentStorePersist = new FileSystemContentStorePersist(orb,
				FileSystemContentStorePOA, sClient);

		/*
		 * Create the FileSystemContentStore locator object, and bind it to the
		 * content store POA
		 */

		FileSystemContentStoreLocator contentStoreLocator = null;
		try {
			contentStoreLocator = new FileSystemContentStoreLocator(contentStorePersist, sClient);
		} catch (UnspecifiedException ex) {
			N2BB_LogClient.instance().logMessage(myClass, myMethod, ex.message, 3);
			return FAILURE;
		}

		// Attached before the POA manager is activated, so no request can reach the store POA
		// without a locator.
		FileSystemContentStorePOA.set_servant_manager(contentStoreLocator._this(orb));

		/*
		 * create the Content persistence object
		 */

		contentPersist = new FileSystemContentPersist(orb, fileSystemContentPOA, sClient);

		/*
		 * Create the Content locator object and bind it to the content POA
		 */
		try {
			contentLocator = new FileSystemContentLocator(contentPersist, sClient);
		} catch (UnspecifiedException ex) {
			N2BB_LogClient.instance().logMessage(myClass, myMethod, ex.message, 3);
			return FAILURE;
		}

		fileSystemContentPOA.set_servant_manager(contentLocator._this(orb));

		rootPOA.the_POAManager();

		/* Create the notification channel for this factory */
		
		EventChannel channel = null;
		try {
			channel = ServantFactory_impl.createNotifyChannel(sChannelName);
		} catch (Exception ex) {
			N2BB_LogClient.instance().logMessage(myClass, myMethod,
					"Caught exception while trying to create NotifyChannel : " + ex.getMessage(), 3);
			return FAILURE;
		}
		/* Register Notification channel with name service */
		try {
			// The channel is bound under the event-channel naming context, using its own name as
			// the leaf.
			String strPath[] = { nameContext, sChannelName };
			ServantBase_impl.setFactoryObject(strPath, channel);

		} catch (Exception ex) {

			N2BB_LogClient.instance().logMessage(myClass, myMethod,
					"Problem registering FileSystemContentStoreChannel with NamingService : " + ex.getMessage(),
					3);
			return FAILURE;
		}

		N2BB_LogClient.instance().logMessage(myClass, myMethod,
				"FileSystemContentStore Channel is registered with Naming Service under the <" + nameContext
						+ "> Naming context with Name <" + sChannelName + ">",
				9);

		/* Create the content store factory servant */

		contentStoreFactoryI = new FileSystemContentStoreFactory_impl(orb, FileSystemContentStorePOA,
				factoryName, contentStoreLocator, contentStorePersist);

		/* Activate the content store factory object */

		FileSystemContentStoreFactoryPOA.activate_object_with_id(factoryName.getBytes(), contentStoreFactoryI);

		org.omg.CORBA.Object FactoryObj = FileSystemContentStoreFactoryPOA.servant_to_reference(contentStoreFactoryI);

		// The persistence object receives both the servant and its narrowed reference.
		contentStorePersist.setFactory(contentStoreFactoryI, FileSystemContentStoreFactoryHelper.narrow(FactoryObj));

		// Stores are restored only after the factory is activated and handed to the persistence
		// object.
		contentStoreFactoryI.restore_contentStores();

		/* Register the content store factory object */
		try {
			String[] ServerPath = { m_factoryNamingContext, factoryName };

			ServantBase_impl.setFactoryObject(ServerPath, FactoryObj);

		} catch (Exception ex) {
			String sErr = "Problem registering FileSystemContentStoreFactory with NamingService : " + ex.getMessage();
			N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 3);
			// Unlike the earlier failures, this one is thrown; main catches it and exits with
			// FAILURE.
			throw new UnspecifiedException(sErr, CompletionCode.cc_No);
		}

		N2BB_LogClient.instance().logMessage(myClass, myMethod,
				"FileSystemContentStore Factory is registered with Naming Service, under the <" + m_factoryNamingContext
						+ "> Naming context with name <" + factoryName + ">",
				9);

		/*
		 * Marshall the Content Store Factory IOR and the Content Store Factory
		 * name and notify a structured event
		 */

		String objIOR = orb.object_to_string(FactoryObj);

		// The event name is the factory's name() with "_osInService" appended.
		String eventName = contentStoreFactoryI.name() + "_osInService";

		OperationalState operState = null;

		operState = contentStoreFactoryI.getOpState();

		StructuredEvent structEvent = NotificationEvent.returnOperEventStruct(orb, objIOR, eventName, operState);

		contentStoreFactoryI.publish(structEvent);

		contentStoreFactoryI.setMyIOR(objIOR);

		N2BB_LogClient.instance().logMessage(myClass, myMethod,
				"Publishing OperationalStateChange event - " + eventName, 9);

		/* Activate the POA manager */
		rootPOA.the_POAManager().activate();

		/*
		 * Create and register the shutdown hook thread
		 */

		Runtime.getRuntime().addShutdownHook(new Thread() {
			public void run() {

				N2BB_LogClient.instance().LogServerShutdown(myClass, myMethod, "FileSystemContent");

				if (m_bServerCleaned == false) {

					if (contentStoreFactoryI != null) {
						try {
							contentStoreFactoryI.destroy();
						} catch (UnspecifiedException ue) {
							String sMsg = "Exception while destroying factory : " + ue.message;
							N2BB_LogClient.instance().debug(myClass, myMethod, sMsg);
						}
					}

					m_bServerCleaned = true;

				}

			}
		});

		N2BB_LogClient.instance().LogServerStartup(myClass, myMethod, "FileSystemContent");

		/*
		 * Execute the ORB
		 */
		orb.run();
		return SUCCESS;
	}

	/**
	 * Returns false only when the used-space percentage after adding cSize would exceed the
	 * threshold; if disk space can't be determined, it returns true. Each approval adds cSize to
	 * m_reservedDiskSpace, and the method is synchronized on the class as well as locking
	 * m_lockObject.
	 */
	static synchronized boolean hasEnoughDiskSpaceForContent(long cSize, String contentName) {
		String myMethod = "hasEnoughDiskSpaceForContent";

		String sMsg = "Entered 1st stage of hasEnoughDiskSpace determination (checking available disk space on /hd2/content) for content <"
				+ contentName + ">";
		N2BB_LogClient.instance().logMessage(myClass, "hasEnoughDiskSpaceForContent", sMsg, 9);

		boolean bCanFtp = true;
		String sErr = "";
		String sMsgPref = "In 1st stage of hasEnoughDiskSpaceForContent method of FileSystemContent <" + contentName
				+ "> , ";
		double netAvailSpace = 0;

		Process p = null;

		String command = m_diskSpaceScript;

		// The threshold is re-read on every call; a missing setting or a non-numeric value falls
		// back to 95 percent.
		int disk_threshold = 95;
		try {
			String sDiskThreshold = sClient.getString("n2bb.bms.thresholdDiskUsage");

			disk_threshold = Integer.parseInt(sDiskThreshold);

		} catch (Exception excp) {
			sErr = sMsgPref + " caught exception while reading disk_threshold setting : " + excp.getMessage();
			N2BB_LogClient.instance().logMessage(myClass, "hasEnoughDiskSpaceForContent", sErr, 3);

			disk_threshold = 95;

		}

		boolean bDoEnoughDiskSpaceMath = false;

		synchronized (m_lockObject) {
			// The cache is used only when both values are non-zero, so the first call (reserved
			// still 0) always runs the script, and later calls reuse the available-space figure
			// taken then.
			if ((m_availDiskSpace != 0) && (m_reservedDiskSpace != 0)) {
				bDoEnoughDiskSpaceMath = true;
			} else {

				try {

					Runtime rt = Runtime.getRuntime();
					p = rt.exec(command);

				} catch (Exception ex) {
					sErr = sMsgPref + "caught exception while trying to execute command <" + command + "> : "
							+ ex.getMessage();
					N2BB_LogClient.instance().logMessage(myClass, "hasEnoughDiskSpaceForContent", sErr, 3);
				}

				try {
					InputStream is = null;
					if (p != null) {
						is = p.getInputStream();
						// Waits for the script to exit, then reads at most 2000 bytes in a single
						// read.
						p.waitFor();
					}

					if (is != null) {
						// script output: total disk space, newline, available disk space
						byte[] ib = new byte[2000];
						is.read(ib);

						// The unused tail of the buffer is zero bytes; trim removes them, so
						// output "1000\n500\n" parses as total 1000 and available 500.
						String sb = new String(ib);

						int nDelimit = sb.indexOf("\n");
						int length = sb.length();

						// nDelimit > 0 requires a non-empty first line; without a newline neither
						// value is parsed, and the math is skipped.
						if ((nDelimit > 0) && (nDelimit < length)) {
							String tDisk = sb.substring(0, nDelimit);
							m_totalDiskSpace = Double.parseDouble(tDisk.trim());
							if ((nDelimit + 1) < length) {
								String aDisk = sb.substring((nDelimit + 1));
								m_availDiskSpace = Double.parseDouble(aDisk.trim());

							}

							// A zero for either value skips the check, so the transfer is allowed.
							if ((m_totalDiskSpace == 0) || (m_availDiskSpace == 0)) {
								sMsg = sMsgPref
										+ "Couldn't determine total or available disk spaces, continuing with any further disk space determination(s) ";
								N2BB_LogClient.instance().logMessage(myClass, "hasEnoughDiskSpaceForContent", sMsg,
										6);
							} else {
								bDoEnoughDiskSpaceMath = true;
							}

						}

					} else {
						sErr = sMsgPref
								+ "inputstream is null..cannot determine available disk space and hence continuing with any further disk space determination(s)";
						N2BB_LogClient.instance().logMessage(myClass, "hasEnoughDiskSpaceForContent", sErr, 6);

					}

				} catch (Exception ex) {

					sErr = sMsgPref + "caught exception while trying to read input from process: " + ex.getMessage();
					N2BB_LogClient.instance().logMessage(myClass, "hasEnoughDiskSpaceForContent", sErr, 3);

				}

			}
		}

		if (bDoEnoughDiskSpaceMath == true) {
			N2BB_LogClient.instance().debug(myClass, "hasEnoughDiskSpaceForContent",
					"disk space---->" + m_availDiskSpace + "<--, reserved space ***"
							+ (m_reservedDiskSpace / 1000.0d) + "kb---");

			// Example with total 1,000,000, available 100,000 and reserved 0: a cSize of
			// 40,000,000 counts as 40,000, leaving 60,000 (6%), so 94% is used and the transfer is
			// allowed. A cSize of 60,000,000 gives 96%, which exceeds 95, so it is refused.
			netAvailSpace = m_availDiskSpace - (m_reservedDiskSpace / 1000.0d);

			N2BB_LogClient.instance().debug(myClass, "hasEnoughDiskSpaceForContent",
					"Net available space is **** " + netAvailSpace + "kb--");

			// cSize / 1000 is long division, so any size under 1000 counts as zero here.
			double availAfter = netAvailSpace - (cSize / 1000);

			N2BB_LogClient.instance().debug(myClass, "hasEnoughDiskSpaceForContent",
					"Net available after content transfer is *** " + availAfter + "kb--");

			double perAvailAfter = availAfter / m_totalDiskSpace;

			N2BB_LogClient.instance().debug(myClass, "hasEnoughDiskSpaceForContent",
					" available after content transfer is **** " + perAvailAfter + " * 100 ---");

			double perUsedAfter = 1 - perAvailAfter;

			perUsedAfter = perUsedAfter * 100;

			N2BB_LogClient.instance().debug(myClass, "hasEnoughDiskSpaceForContent",
					" used after content transfer is **** " + perUsedAfter + " ***");

			sMsg = sMsgPref + "disk space-->" + m_availDiskSpace + "kb, reserved space -->"
					+ (m_reservedDiskSpace / 1000.0d) + "kb, net available space-->" + netAvailSpace
					+ "kb, available space if conten is transferred-->" + availAfter
					+ "kb, percent available after content transfer-->" + perAvailAfter
					+ " * 100 and percentage used after (if) content is transferred-->" + perUsedAfter;

			N2BB_LogClient.instance().logMessage(myClass, "hasEnoughDiskSpaceForContent", sMsg, 9);

			if (perUsedAfter > disk_threshold) {
				bCanFtp = false;
				sErr = "Transferring the content of size <" + cSize / 1000
						+ " kb > will make the % used disk space <" + perUsedAfter + "> to cross the allowable disk space threshold <"
						+ disk_threshold + ">";
				N2BB_LogClient.instance().logMessage(myClass, "hasEnoughDiskSpaceForContent", sErr, 4);
			}

		} else {

			sMsg = sMsgPref
					+ "Disk space couldn't be determined...so continuing with any further disk space determination(s)";
			N2BB_LogClient.instance().logMessage(myClass, "hasEnoughDiskSpaceForContent", sMsg, 6);

		}

		// The full raw cSize is reserved, including when the check was skipped because disk space
		// was unknown.
		if (bCanFtp == true) {

			// update reserved space by the actual content's size.

			m_reservedDiskSpace = m_reservedDiskSpace + (double) cSize;

		}

		return bCanFtp;
	}

	/**
	 * Returns the list read in run; it stays empty until that setting has been read.
	 */
	public static String returnStreamServiceList() {
		return streamServiceList;
	}

	/**
	 * Returns the factory naming context copied in run; it stays empty before that point.
	 */
	public static String returnStreamServiceContext() {
		return streamServiceContext;
	}

}
