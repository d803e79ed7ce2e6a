/*
 * Chooses which PackageProvisioner implementation handles a package, based on the package's spec
 * string. A shared instance, created on the first instance() call, builds a spec-to-handler map
 * from built-in entries and two settings-server values. One value is a handler list that can add
 * or replace entries; the other is a default handler for specs with no entry.
 * getPackageProvisioner then looks up the spec and builds a CableLabs1_1Provisioner, a
 * Passthru1_1Provisioner or the base PackageProvisioner.
 */
package com.quaradex.isa.PackageModule;

import com.evtario.LogModule.N2BB_LogClient;
import com.quaradex.isa.ServerModule.CompletionCode;
import com.quaradex.isa.ServerModule.UnspecifiedException;
import com.quaradex.isa.util.PersistUtils;

import java.util.Hashtable;
import java.util.StringTokenizer;

import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;

/**
 *
 * The PackageProvisionerManager is a singleton that determines
 * the specific PackageProvisioner class to use based on the
 * spec associated with the package.
 *
 */

public class PackageProvisionerManager {

	private static final String className = "PackageProvisionerManager";
	private ORB m_orb = null;
	private POA m_poa = null;

	/**
	 * In getPackageProvisioner, MOD13 and ADI20 both lead to the base PackageProvisioner.
	 */
	enum HANDLER {MOD13, CLVOD11, ADI20, PASSTHRU};
	/**
	 * Static, so the default set by a constructor run is shared by every instance. It starts as
	 * MOD13, and only the setting value CLVOD11 changes it.
	 */
	static HANDLER m_defaultHandler = HANDLER.MOD13;
	private Hashtable<String,HANDLER> m_specHandlerMap = new Hashtable<String,HANDLER>();

	private static PackageProvisionerManager m_instance = null;

	static String myClass = "PackageProvisionerManager";

	/**
	 * Builds the spec to handler map from the built-in entries and the settings server
	 */
	public PackageProvisionerManager()
	{
		final String myMethod = "c'tor";

		// default to using MOD13 provisioner.

		m_specHandlerMap.put("MOD1.3", HANDLER.MOD13);
		m_specHandlerMap.put("CableLabsVOD1.0", HANDLER.MOD13);
		m_specHandlerMap.put("CableLabsVOD1.1", HANDLER.CLVOD11);
		m_specHandlerMap.put("Offering1.1", HANDLER.CLVOD11);
		m_specHandlerMap.put("Passthru1.1", HANDLER.PASSTHRU);

		String hList = "";
		String defHandler = "";
		String sstring = "";

		// Both settings are read in one try block. If reading the list fails, the default handler
		// is not read, and sstring names the key that failed in the log.
		try {
			sstring = "n2bb.bms.packageSpecHandlerMap";
			hList = PackageServer.sClient.getString( sstring );
			sstring = "n2bb.bms.defaultPackageHandler";
			defHandler = PackageServer.sClient.getString( sstring );
		} catch(Exception ex )
		{
			String sErr = "Problem while trying to read the setting "
					+ sstring + "....using default values : " + ex.toString();
			N2BB_LogClient.instance().error( myClass, myMethod, sErr );
		}

		if( !PersistUtils.isNullString( defHandler ) )
		{
			if( defHandler.equalsIgnoreCase("CLVOD11"))
				m_defaultHandler = HANDLER.CLVOD11;
		}

		if( !PersistUtils.isNullString( hList ) )
		{

			try {

				// parse the list and populate the spec to handler map

				String  sHyphen = "-";

				//
				// MOD1.3-MOD1.3,LegacyAdObject1.0;CLVOD11-CableLabsVOD1.1,Offering1.1;ADI20-GenericAdi2.0
				//

				StringTokenizer stok = new StringTokenizer( hList, ";" );
				while( stok.hasMoreTokens() )
				{
					String sEntry = stok.nextToken();
					int iP = sEntry.indexOf(sHyphen);
					// The test iP > 0 skips entries with no hyphen or an empty handler name. For
					// example, "CLVOD11-CableLabsVOD1.1,Offering1.1" gives iP 7, handler CLVOD11
					// and the specs CableLabsVOD1.1 and Offering1.1.
					if( iP > 0 && iP < sEntry.length() )
					{
						String sh = sEntry.substring(0,iP);
						// Handler names are matched ignoring case. Any unrecognised name, ADI20
						// included, keeps MOD13.
						HANDLER eSH = HANDLER.MOD13;
						if( sh.equalsIgnoreCase("MOD1.3"))
							eSH = HANDLER.MOD13;
						else if( sh.equalsIgnoreCase("CLVOD11"))
							eSH = HANDLER.CLVOD11;
						else if( sh.equalsIgnoreCase("PASSTHRU"))
							eSH = HANDLER.PASSTHRU;

						// now parse the spec list for this handler

						String lSpecs = sEntry.substring(iP+1);
						StringTokenizer specTok = new StringTokenizer( lSpecs, "," );
						while( specTok.hasMoreTokens() )
						{
							// put replaces an existing key, so settings entries override the
							// built-in mappings, and a later entry for the same spec wins.
							String pkgSpec = specTok.nextToken();

							// populate the map

							m_specHandlerMap.put( pkgSpec, eSH);
						}

					}
				}

			} catch( Exception ex ) {
				String sErr = "Problem while trying to populate the spec to package provisioning"
					+ " handler map....using default values : " + ex.toString();
				N2BB_LogClient.instance().error( myClass, myMethod, sErr );
			}

		}

	}

	/** singleton */

	public static PackageProvisionerManager instance()
	{
		// Created on the first call and the same object returned afterwards.
		if( m_instance == null )
                        m_instance = new PackageProvisionerManager();
		return m_instance;
	}

	public PackageProvisioner getPackageProvisioner( Package_impl pkg, String spec, boolean rePitch )
		throws UnspecifiedException
	{
		final String myMethod = "getPackageProvisioner";

		PackageProvisioner p = null;

		try {

			// look up the appropriate provisioning handler

			HANDLER sHandler = m_specHandlerMap.get(spec);

			// The spec lookup is exact and case-sensitive, and an unmapped spec falls back to
			// m_defaultHandler. A null spec makes Hashtable.get throw, which the catch below turns
			// into UnspecifiedException.
			if( sHandler == null )
			{
				sHandler = m_defaultHandler;
			}

			if( sHandler == HANDLER.CLVOD11 )
			{
				p = new CableLabs1_1Provisioner( pkg, spec, rePitch );
			} else if( sHandler == HANDLER.PASSTHRU ) {
				p = new Passthru1_1Provisioner( pkg, spec, rePitch );
			} else {
				p = new PackageProvisioner( pkg, spec, rePitch );
			}

			return p;

		} catch( Exception ex ) {
			// Any failure, including exceptions from the provisioner constructors, is logged and
			// rethrown as UnspecifiedException.
			String sErr = "Problem while trying to return a provisioner for package "
				+ pkg.name() + " with spec " + spec + " : " + ex.toString();
			N2BB_LogClient.instance().error( myClass, myMethod, sErr );
			throw new UnspecifiedException( sErr, CompletionCode.cc_No );
		}

	}  // end getPackageProvisioner

}  // end class
