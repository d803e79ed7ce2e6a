/*
 * Base for servant stores kept as Java serialized files: getSerialBaseDir finds the directory
 * through the settings server, and readServantList loads a saved servant list from one file.
 */
package com.quaradex.isa.ServerModule;

import com.evtario.LogModule.N2BB_LogClient;
import com.evtario.SSModule.InvalidName;
import com.evtario.SSModule.NotFound;
import com.evtario.SSModule.SClient;

import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.util.LinkedList;

public abstract class OPSerialBase extends OPBase {
	private static final String myClass = "OPSerialBase";

	//get the serialization base directory from the settings server
	public static String getSerialBaseDir(SClient sClient) {
		final String myMethod = "getSerialBaseDir";
		// Fallback directory. Any failure of the lookup, whatever its kind, is logged as a level 3
		// warning and leaves this value in place.
		String dir = "/usr/local/isa/data";

		try {
			dir = sClient.getString("", "", "n2bb.bms.SerializationBaseDir");
		} catch (NotFound nf) {
			N2BB_LogClient.instance().LogSettingsServerFailed(myClass, myMethod, 1, nf.name);
			String errMsg = ("WARNING n2bb.bms.SerializationBaseDir Property Not Found, using " + dir);
			N2BB_LogClient.instance().logMessage(myClass, myMethod, errMsg, 3);
		} catch (InvalidName in) {
			N2BB_LogClient.instance().LogSettingsServerFailed(myClass, myMethod, 2, in.name);
			String errMsg = "WARNING Invalid Property Name n2bb.bms.SerializationBaseDir, using " + dir;
			N2BB_LogClient.instance().logMessage(myClass, myMethod, errMsg, 3);
		} catch (Exception ex) {
			String errMsg = "WARNING unable to get property n2bb.bms.SerializationBaseDir, using " + dir;
			N2BB_LogClient.instance().logMessage(myClass, myMethod, errMsg, 3);
		}

		N2BB_LogClient.instance().debug(myClass, myMethod, "Serialization: SerialBaseDir = " + dir);
		return dir;
	}


	/*
	 * Reads the serialized servant list from the given file; a missing file
	 * yields a new empty list, a read failure yields null.
	 */
	public LinkedList readServantList(String filename) {
		final String myMethod = "readServantList";

		LinkedList m_ServantList = null;

		try {
			File f = new File(filename);
			// An existing file must hold a serialized LinkedList; any other object fails the cast,
			// and the method returns null.
			if (f.exists()) {
				FileInputStream f_in = new FileInputStream(f);
				if (f_in.available() > 0) {
					ObjectInputStream in = new
							ObjectInputStream(f_in);
					m_ServantList = (LinkedList) in.readObject();
					in.close();
				}
				f_in.close();
				N2BB_LogClient.instance().debug(myClass, myMethod,
						m_ServantList.size() + " entries read into Servant List");

				return m_ServantList;
			}

			// Reached only when the file does not exist, so a first run starts with an empty list
			// rather than null.
			N2BB_LogClient.instance().debug(myClass, myMethod, "Unable to open ServantList: " + filename + ", creating new");
			m_ServantList = new LinkedList();
			return m_ServantList;
		} catch (Exception ex) {
			// Failures while opening, reading or deserializing are logged with their stack trace
			// and produce null, which callers must tell apart from an empty list.
			N2BB_LogClient.instance().logStackTrace(myClass, myMethod, "Failed to load Servant List", ex, 3);
		}

		return null;
	}
}
