package com.quaradex.isa.ModApplicationModule;

import com.evtario.LogModule.N2BB_LogClient;
import com.quaradex.isa.ContentModule.ContentStore;
import com.quaradex.isa.ContentModule.ContentStoreFactory;
import com.quaradex.isa.ContentModule.ContentStoreFactoryHelper;
import com.quaradex.isa.ContentModule.ContentStoreHelper;
import com.quaradex.isa.ServerModule.NameNotFound;
import com.quaradex.isa.ServerModule.ServantBase;
import com.quaradex.isa.ServerModule.ServantBase_impl;
import com.quaradex.isa.ServerModule.UnspecifiedException;

import java.util.Enumeration;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Command-line client that resolves content stores by factory and name and provisions the
 * ModApplication with asset type to ContentStore pairs.
 */
public class ModApplicationClient
{
	//
	// Return codes
	//
	private static final int SUCCESS = 0 ;
	private static final int FAILURE = 1 ;

	static Properties properties = null ;
	static String applicationName = null ;
	
	// my class name
	private static final String myClass = "ModApplicationClient" ;
	
	
	public static void main( String[] args )
	{
		String myMethod = "main" ;
						
		properties = System.getProperties() ;
		applicationName = properties.getProperty( "applicationName", "MODApplication" ) ;
			
		N2BB_LogClient.instance( "MODAPPLICATIONCLIENT" ) ;

		org.omg.CORBA.ORB orb = null ;
		int status = SUCCESS ;
		
		try
		{
			// The ORB must exist before run, because every naming lookup in run goes through it.
			orb = ServantBase_impl.orb_main( args ) ;
			status = run( orb, args ) ;
		}
		catch( Exception ex )
		{
			N2BB_LogClient.instance().logMessage( myClass, myMethod, "Error while geting ORB for " + myClass + ". " + ex.getMessage(), 3 ) ;
			status = FAILURE ;
		}
		
		// The ORB is destroyed whether run succeeded or failed, but only if orb_main returned one.
		if( orb != null )
		{
			try
			{
				orb.destroy() ;
			}
			catch( Exception ex )
			{
				N2BB_LogClient.instance().logMessage( myClass, myMethod, "Unable to destroy ORB for " + myClass + ". " + ex.getMessage(), 3 ) ;
				status = FAILURE ;
			}
		}
		
		System.exit( status ) ;
	}


	/**
	 * Provisions the ModApplication from a map of the form
	 * "Type1,Type2:Fac1.Store1,Fac2.Store2;Type3:...". Bad entries are skipped, not fatal. Returns
	 * FAILURE only for missing arguments, a failed application lookup or a failed provision call.
	 */
	static int run( org.omg.CORBA.ORB orb, String[] args )
	{
		String myMethod = "run" ;
		
		String contentStoreFactoryName = null ;
		String contentStoreName = null ;
		int len = args.length ;
		
		// With no arguments there is no map to read, so run fails.
		if ( len == 0 )
		{
			usage() ;
			return FAILURE ;
		}
 
 		// 0 is the content type and content store mapping string
		for ( int i = 0; i < len; i++ )
		{
			// A help flag in any position prints usage and returns SUCCESS before the naming
			// lookup is attempted.
			if ( args[ i ].equals( "--help" ) || args[ i ].equals( "-h" ) )
			{
				usage() ;
				return SUCCESS ;
			}
		}

		ModApplication application_ = null ;
		try
		{
			// The application is looked up under Applications/<applicationName>. The name comes
			// from the applicationName system property and defaults to "MODApplication".
			String[] strFullPath = { "Applications", applicationName } ;
			org.omg.CORBA.Object obj = ServantBase_impl.getFactoryObject( strFullPath ) ;
			application_ = ModApplicationHelper.narrow( obj ) ;
		}
		catch ( Exception ex )
		{
			System.out.println( "Error exception while trying to get ModApplication : " + ex.toString() ) ;
			ex.printStackTrace() ;
			return FAILURE ;
			
		}
		

		// Only the first argument is read as the type-to-store map. Other arguments are only
		// checked for the help flags.
		String map = args[0] ;

		if( map != null && map.compareTo("") != 0 )
		{
			// StringTokenizer skips empty tokens, so ";;" or a trailing ";" adds nothing.
			StringTokenizer listTok = new StringTokenizer( map, ";" ) ;
			String sTok = "" ;
			Vector modAppVec = new Vector() ;	// to hold type and contentstore mapping
			
			// iterate over the content/asset types
			while( listTok.hasMoreElements() )
			{
				sTok = listTok.nextToken() ;
				
				int sep = sTok.indexOf( ":" ) ;
				// Rejects a token with no colon or with the colon first (sep <= 0), and one whose
				// colon is last (sep+1 >= length). Only the first colon splits, so "Movie:F1.S1"
				// gives type "Movie" and store list "F1.S1".
				if( sep <= 0 || sep+1 >= sTok.length() )
				{
					String sErr = "The Content/Asset type to ContentStore mapping's entry <" + sTok + "> is not in the required format -- " +
							"ContentType:CSFac1.CS1,CSFac2.CS2;ContentType2:CSFac1.CS1,CSFac2.CS2" +
							".....check the entry n2bb.bms.assetTypeToContentStoreMap in the isa.conf"
					;
					System.out.println( sErr) ;
					N2BB_LogClient.instance().logMessage( myClass, myMethod, sErr, 3 ) ;
					
					// ignore this incorrect entry and carry on
					continue;
				}
				String sAssetType = sTok.substring( 0, sep ) ;
				
				// content store list of the form csFactory1.cs1,csFactory2.cs2,....,csFactoryN.csN
				String csEntry = sTok.substring( sep + 1 ) ;
				// After the check above both parts are already non-empty; this guards the split.
				if( sAssetType.compareTo("") == 0 || csEntry.compareTo("") == 0 )
					continue ;
			
				
				// iterate over the comma separated content asset types entry on the left side of the :
				StringTokenizer typeTok = new StringTokenizer( sAssetType, "," ) ;
				Vector assetTypeVec = new Vector() ;	// to hold asset types
				String sAsset = "" ;
				while( typeTok.hasMoreElements() )
				{
					sAsset = typeTok.nextToken() ;
					assetTypeVec.add( sAsset ) ;
				}
				
				// iterate over the comma separated content store entries on the right side of the :
				StringTokenizer csTok = new StringTokenizer( csEntry, "," ) ;
				String cs = "" ;
				while( csTok.hasMoreElements() )
				{
					cs = csTok.nextToken() ;
							
					int cSep = cs.indexOf( "." ) ;
					// Same rule for the dot. Only the first dot splits, so "F1.S1.x" gives factory
					// "F1" and store "S1.x". Entries like ".S1" or "F1." are dropped without a log
					// message.
					if( cSep <=0 || cSep+1 >= cs.length() )
					{
						// silently skip entries without a factory.store form
						continue;
					}
					contentStoreFactoryName = cs.substring( 0, cSep ) ;
					contentStoreName = cs.substring( cSep + 1 ) ;
						
					// get ContentStoreFactory associated with this ContentStore
					ContentStoreFactory contentStoreFactory_ = null ;
					try
					{
				  		String[] ServerPath = { "Factories", contentStoreFactoryName } ;
				  		// Get a reference to the Factory object
				  		org.omg.CORBA.Object obj = ServantBase_impl.getFactoryObject( ServerPath ) ;
				  		contentStoreFactory_ = ContentStoreFactoryHelper.narrow( obj ) ;
				  		
					}
					catch ( Exception ex )
					{
						String sErr = "In " + myClass + ", Error while trying to get ContentStoreFactory <" + contentStoreFactoryName + "> from NameService to be mapped with the asset/content type <" + sAssetType + "> : " + ex.toString() ;
						System.out.println( sErr ) ;
						ex.printStackTrace() ;
						
						// A factory that cannot be resolved drops only this store. The other
						// stores in the list and the other mappings are still processed.
						continue ;		// try the next one in the comma separated list
					}
						
					// search for the ContentStore associated with the ContentStoreFactory
					System.out.println( "Looking for <" + contentStoreName + "> in ContentStoreFactory <" + contentStoreFactoryName + ">" ) ;
						
					// try to find existing ContentStore with that name
					ContentStore ContStore = null ;
					try
					{
						// An existing store is reused. Only NameNotFound leads to creating the
						// store. Any other find failure skips this store.
						ServantBase cstore = contentStoreFactory_.find( contentStoreName ) ;
						ContStore = ContentStoreHelper.narrow( cstore ) ;
					}
					catch ( NameNotFound nnf )
					{
						// ok...didn't find one, so must create a new ContentStore with that name
						try
						{
							String sInfo = "In " + myClass + ", ContentStore <" + contentStoreName + "> not found....so, creating it now" ;
							System.out.println( sInfo ) ;
							N2BB_LogClient.instance().logMessage( myClass, myMethod, sInfo, 9 ) ;
							
							// If creation fails, the store is skipped and no entries are added for
							// it.
							ContStore = ContentStoreHelper.narrow( contentStoreFactory_.createServant( contentStoreName ) ) ;
						}
						catch( Exception ex )
						{
							String sErr = "In " + myClass + ", caught exception trying to create ContentStore <" + contentStoreName + "> : " + ex.toString() ;
							System.out.println( sErr ) ;
							N2BB_LogClient.instance().logMessage( myClass, myMethod, sErr, 3 ) ;
							ex.printStackTrace() ;
							
							continue ; 		// try the next one in the comma separated list
						}
					}
					catch( UnspecifiedException ue )
					{
						String sErr = "In " + myClass + ", caught exception trying to find ContentStore <" + contentStoreName + "> : " + ue.message ;
						System.out.println( sErr ) ;
						N2BB_LogClient.instance().logMessage( myClass, myMethod, sErr, 3 ) ;
						
						continue ; 		// try the next one in the comma separated list
					}
					catch( Exception ex )
					{
						String sErr = "In " + myClass + ", caught exception trying to find ContentStore <" + contentStoreName + "> : " + ex.toString() ;
						System.out.println( sErr ) ;
						N2BB_LogClient.instance().logMessage( myClass, myMethod, sErr, 3 ) ;
						
						continue ; 		// try the next one in the comma separated list
					}
						
					// populate the ModApplicationProvisioning asset type - ContentStore mapping
					// for each Asset type, create new ModApplicationProvisioning and add to vector
					Enumeration assetTypeIter = assetTypeVec.elements() ;
					String assetType  = "" ;
					while( assetTypeIter.hasMoreElements() )
					{
						assetType = (String) assetTypeIter.nextElement() ;
						
						String sInfo = "In " + myClass + ", creating ModApplicationProvisioning structure (to hold content/asset type mapping to the ContentStore) for content type <" + assetType + "> and ContentStore <" + contentStoreName + ">" ;
						System.out.println( sInfo ) ;
						N2BB_LogClient.instance().logMessage( myClass, myMethod, sInfo, 9 ) ;
						
						ModApplicationProvisioning p = new ModApplicationProvisioning() ;
						p.assetType = assetType ;
						p.contentStore = ContStore ;
						modAppVec.add( p ) ;
					}
				}		// end of iterating over comma separated contentStore list for a given asset/contentType
				
			}		// end of iterating over ";" separated assetType to content store mappings


			// Provision is called once with every entry collected across all mappings, or not at
			// all. If nothing was collected, only an error is logged and run still returns
			// SUCCESS.
			if( modAppVec.size() > 0 )
			{
				// each valid entry in the map will have beeen added to the modAppVec
				ModApplicationProvisioning assetMap[] = new ModApplicationProvisioning[  modAppVec.size() ] ;
				modAppVec.toArray( assetMap ) ;		// to pass it to the ModApplication
					
				// now provision the application with this asset type to ContentStore mapping
				// so that it can construct the layout tree with this information
				try
				{
					application_.provision( assetMap ) ;
				}
				catch( Exception ex )
				{
					String sErr = "In " + myClass + ", caught exception while trying to provision ModApplication with the contentType to ContentStore mappings : " + ex.toString() ;
					System.out.println( sErr ) ;
					N2BB_LogClient.instance().logMessage( myClass, myMethod, sErr, 3 ) ;
					ex.printStackTrace() ;
					return FAILURE ;
				}
			}
			else
			{
				String sErr = "In " + myClass + ", ModApplicationProvisioning array couldn't be populated with the asset/content type to contentstore mappings...so not calling ModApplication.provision" ;
				System.out.println( sErr ) ;
				N2BB_LogClient.instance().logMessage( myClass, myMethod, sErr, 3 ) ;
			}
			
		}		// end of if there is a asset type to content store mapping to be done
		
		N2BB_LogClient.instance().logMessage( myClass, myMethod, "Successfully provisioned ModApplication", 9 ) ;
		
		return SUCCESS ;
	}


	private static void usage()
	{
		System.out.println
		(
			"Usage: java " + myClass + " [options] [ContentStoreFactory-name] [ContentStore-name]\n" +
			"\nOptions:\n" +
			"-h, --help             Show this message.\n"
		) ;

	}			//  end of usage()

}			//  end of ModApplicationClient class
