/*
 * Chooses the content stores that a package's content should go to. A single shared instance is
 * built lazily. Its constructor reads the routing setting and database connection settings, builds
 * a pooled DataSource and hands it to AdiMgrDB for rule evaluation. selectContentStores takes one
 * of two paths: it asks the Application of the package's first product for stores, or it checks
 * each configured content store's routing rule sets against the asset through an AdiManager built
 * from the package document. Both paths put resolved store references into one name-keyed cache,
 * which getCorbaContentStore reads before doing a factory lookup.
 */
package com.dormebex.openstream.PropagationModule;

import com.evtario.LogModule.N2BB_LogClient;
import com.evtario.SSModule.SClient;
import com.evtario.adimanager.AdiManager;
import com.evtario.adimanager.dao.AdiMgrDB;
import com.evtario.bms.debug.n2bbDebug;
import com.dormebex.openstream.propagationdirector.entity.impl.ContentStoreEntity;
import com.dormebex.openstream.propagationdirector.entity.impl.ContentStoreRoutingRuleEntity;
import com.quaradex.isa.ApplicationModule.Application;
import com.quaradex.isa.ContentModule.ContentStore;
import com.quaradex.isa.ContentModule.ContentStoreHelper;
import com.quaradex.isa.MetadataModule.MetadataList;
import com.quaradex.isa.PackageModule.Package_impl;
import com.quaradex.isa.ProductModule.Product;
import com.quaradex.isa.ServerModule.ServantBase_impl;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Set;

import javax.sql.DataSource;

import org.apache.commons.dbcp.ConnectionFactory;
import org.apache.commons.dbcp.DriverManagerConnectionFactory;
import org.apache.commons.dbcp.PoolableConnectionFactory;
import org.apache.commons.dbcp.PoolingDataSource;
import org.apache.commons.pool.impl.GenericObjectPool;

/**
 * Routes the content into specific content stores based on routingrules. Delegates routing to the Application
 * if the use AppForContentRouting flag is set to true.
 * */
public class ContentRouter
{
	Package_impl				m_pkg				= null;
	String						m_pkgName			= "";

	/**
	 * Store references keyed by name, filled both by factory lookups and by stores the Application
	 * returns; being a Hashtable, each get and put is synchronized.
	 */
	private Hashtable<String, ContentStore> m_csCacheMap = new Hashtable<String, ContentStore>();

	// local
	private static final String	myClass				= "ContentRouter";                   

	/**
	 * Defaults to delegating to the Application; it stays true if reading the setting throws.
	 */
	boolean						m_bUseApp			= true;
	String						m_user				= null;
	String						m_pwd				= null;
	String						m_uri				= null;
	/**
	 * Upper bound on active pooled connections; it is 1 when the setting is missing or unreadable.
	 */
	int							m_maxConn			= 1;

	private static ContentRouter	INSTANCE = null;
	
	
	/**
	 * Creates the instance on the first call; later calls return the same object.
	 */
	public static ContentRouter getInstance()
	{
		if (INSTANCE == null)
			INSTANCE = new ContentRouter();
		return INSTANCE;
	}

	private ContentRouter()
	{
		String myMethod = "ContentRouter";
		
		
		SClient pdsClient = PropagationDirectorServer.getPdsClient();
		// check whether we need to delegate routing to APP. If yes, then call Application.findContentStores
		try
		{
			// The four reads run in order inside one try. If one throws, the reads after it are
			// skipped and those fields keep their defaults (true for the flag, null for the
			// strings).
			m_bUseApp = pdsClient.getBoolean("n2bb.bms.useAppForContentRouting");
			m_user = pdsClient.getString("n2bb.bms.Oracle.UserName");
			m_pwd = pdsClient.getString("n2bb.bms.Oracle.PassWord");
			m_uri = pdsClient.getString("n2bb.bms.Oracle.ConnectionURL");
		}
		catch (Exception ex)
		{
			String sErr = "Problem trying to read setting from pdsClient: " + ex.toString(); 
			N2BB_LogClient.instance().error(myClass,  myMethod, sErr);			
		}
		try
        {
			// Read separately, so a missing value only resets the connection limit to 1 and does
			// not affect the other settings.
			m_maxConn = pdsClient.getLong("n2bb.bms.Oracle.maxconn");
			
        }
        catch (Exception ignore)
        {
        	m_maxConn = 1;
        }
		long startTime = System.currentTimeMillis();

		DataSource datasource = null;
		try
        {
			N2BB_LogClient.instance().debug(myClass,  myMethod, "Datasource for adiManager (user:pwd:url): " + m_user + ":"+ "****" + ":" + m_uri);
			// Pool with at most m_maxConn active connections. If setup throws, datasource stays
			// null and the error is only logged.
			datasource = setupDataSource(m_uri, m_user, m_pwd,0,m_maxConn);
        }
        catch (Exception e)
        {
        	N2BB_LogClient.instance().error(myClass,  myMethod, "Exception on db connection: " + e);
        } 		

		// Instantiate connection pool for AdiManager db connections
		AdiMgrDB.getInstance(datasource);
		
		N2BB_LogClient.instance().info(myClass, myMethod, "PerformanceCheck: Routing Rules DB connection took: " + (System.currentTimeMillis() - startTime) + " milliseconds");
	}

	/**
	 * Returns one entry per chosen store, possibly none. When m_bUseApp is set, selection is left
	 * to the Application using the metadata and assetId is not used. Otherwise a store is kept
	 * only if all of its rule sets accept assetId. An entry can hold a null store if its factory
	 * lookup failed.
	 */
	public ContentStoreInfo[] selectContentStores(Package_impl pkg, MetadataList metaList, String assetId) throws RequestFailed , Exception
	{
		String myMethod = "selectContentStores";
		
		if (n2bbDebug.enabled())
			N2BB_LogClient.instance().LogMethodEntry(myClass, myMethod, "assetId: " + assetId );
		
		if(m_bUseApp){			
			return delegateRoutingToApp(pkg, metaList);			
		}
		
		long startTime = System.currentTimeMillis();
		
		// Built once per call from the package document and shared by every store's rule checks.
		AdiManager m_AdiManager = new AdiManager(pkg.getDoc());			
		if (n2bbDebug.enabled())
			N2BB_LogClient.instance().debug(myClass, myMethod, "AdiManager instantiated." );
				
		ArrayList<ContentStoreInfo> contentStores = new ArrayList<ContentStoreInfo>(); 		
		// Example: with stores A and B, where only A's rule sets all accept the asset, the result
		// is a one-element array holding A.
		for (ContentStoreEntity contentStoreEntity : PropagationDirectorServer.getPropagationDirectorImpl().getContentStoreEntities())
		{			
			if(evaluateRules(contentStoreEntity, assetId,m_AdiManager)){
				String csName = contentStoreEntity.getName();				
				ContentStoreInfo contentStoreInfo = new ContentStoreInfo(getCorbaContentStore(csName), csName);
				contentStores.add(contentStoreInfo);
			}			
		}
		
		ContentStoreInfo[] array = new ContentStoreInfo[contentStores.size()];		
		// Fills the pre-sized array in place, and that same array is returned.
		contentStores.toArray((ContentStoreInfo[]) array);
		if (n2bbDebug.enabled())
			N2BB_LogClient.instance().debug(myClass, myMethod, "Number of Content Stores chosen based on routing rules evaluation: " + array.length );
		N2BB_LogClient.instance().info(myClass, myMethod, "PerformanceCheck: Routing Rules evaluation took: " + (System.currentTimeMillis() - startTime) + " milliseconds");
				
		return array;
	}
	
	
	/**
	 * A store with no rule sets is accepted. The first rule set that rejects the asset, or that
	 * throws while being checked, rules the store out without checking the rest.
	 */
	private boolean evaluateRules(ContentStoreEntity contentStore, String assetId,AdiManager m_AdiManager ){
		String myMethod = "evaluateRules";
		
		Set<ContentStoreRoutingRuleEntity> routingRuleSets = contentStore.getRoutingRuleSets();	
		for (ContentStoreRoutingRuleEntity contentStoreRoutingRuleEntity : routingRuleSets)
		{
			int ruleSetId = (int)contentStoreRoutingRuleEntity.getRoutingRuleSetId();
			try
            {
                boolean accepted = m_AdiManager.checkAcceptAsset(ruleSetId, assetId);
                if (n2bbDebug.enabled())
                	N2BB_LogClient.instance().debug(myClass, myMethod, "Results of AdiManager.checkAcceptAsset() - ret value: "
                                                                                + accepted + "  ruleSetId: " + ruleSetId
                                                                                + "  assetId: " + assetId);
                if (!accepted)
                {
					if (n2bbDebug.enabled())
						N2BB_LogClient.instance().debug(myClass, myMethod, "ContentStore: " + contentStore.getId()
						                                                              + " ruled out based on ruleSetId: "
						                                                              + ruleSetId + " and assetId: " + assetId );
					return false;
                }
            }
            catch (Exception e)
            {
            	N2BB_LogClient.instance().logStackTrace(myClass, myMethod, "Exception from AdiManager.checkAcceptAsset(): ", e);
                return false;            
            }
			
			if (n2bbDebug.enabled())
				N2BB_LogClient.instance().debug(myClass, myMethod, "ContentStore: " + contentStore.getId()
				                                                          + " accepted based on ruleSetId: "
				                                                          + ruleSetId);
		}

		if (n2bbDebug.enabled())
			N2BB_LogClient.instance().debug(myClass, myMethod, "ContentStore: " + contentStore.getId()
			                                                          + " accepted based on all rules." );

		return true;
	}
	
	/**
	 * Looks the store up under Factories/<csName> only on a cache miss. On failure the error is
	 * logged, null is returned and nothing is cached, so the next call for that name tries again.
	 */
	private ContentStore getCorbaContentStore( String csName )
    {
	    String myMethod = "getCorbaContentStore";
		
	    ContentStore cs = (ContentStore)m_csCacheMap.get(csName);
	    if (cs == null)
	    {
		    try
		    {
		    	
			    String[] refPath = new String[] { "Factories", csName };
			    // narrow checks that the factory object is a ContentStore before casting it.
			    cs = ContentStoreHelper.narrow( ServantBase_impl.getFactoryObject( refPath ) );
				m_csCacheMap.put(csName, cs);
		    }
		    catch (Exception ex)
		    {
			    N2BB_LogClient.instance().error(myClass, myMethod, "Exception: " + ex.toString());
		    }
	    }
	    
	    return(cs);
    }
	
	
	/**
	 * Only the first product of the package is consulted. With no products, or a null first
	 * product, an empty array is returned without error. Any exception, including one from a null
	 * store array returned by the Application, is logged and turned into RequestFailed.
	 */
	private ContentStoreInfo[] delegateRoutingToApp(Package_impl pkg, MetadataList metaList) throws RequestFailed
	{
		String myMethod = "delegateRoutingToApp";
		
		ContentStoreInfo[] csInfos = new ContentStoreInfo[0];

		Product prod = null;
		
		try
    	{
			
    		Product[] prodList = pkg.aProduct();
    		if (prodList != null && prodList.length > 0 && prodList[0] != null)
    		{
    			prod = prodList[0];
	    		Application app = prod.getApplication();
	            
				ContentStore[] contStores = app.findContentStore(metaList); 
			
				csInfos = new ContentStoreInfo[contStores.length]; 
				for (int i = 0; i < contStores.length; i++)
				{
					ContentStore cs = contStores[i];
					String csName = cs.name();
					// Caches each returned store under its reported name, replacing any earlier
					// entry of that name, so later factory lookups for that name are skipped.
					this.m_csCacheMap.put(csName, cs);
					ContentStoreInfo csInfo = new ContentStoreInfo(cs, csName);
					csInfos[i] = csInfo;
				}
    		}
		}
   		catch (Exception ex )
   		{
   			String sErr = "Error! while trying 'findContentStores' on the Application : " + ex.toString();
   			N2BB_LogClient.instance().error(myClass, myMethod, sErr );
   			throw new RequestFailed( sErr );
   		}
		
		return csInfos;
	}

	
	/**
	 * Builds a commons-dbcp pool of DriverManager connections to connectURI.
	 */
	private DataSource setupDataSource(String connectURI, String username, String password, int minIdle,int maxActive) throws Exception
    {
        GenericObjectPool connectionPool = new GenericObjectPool(null);

        connectionPool.setMaxActive(maxActive);
        ConnectionFactory connectionFactory = new DriverManagerConnectionFactory(connectURI, username, password);
        // The PoolableConnectionFactory registers itself as the pool's object factory, which is
        // why the instance is not kept. Its arguments give no statement pooling, no validation
        // query, and read-write, auto-commit connections.
        new PoolableConnectionFactory(connectionFactory, connectionPool, null, null, false, true);

        // The DataSource hands out connections borrowed from this pool.
        PoolingDataSource dataSource = new PoolingDataSource(connectionPool);
        return dataSource;
    }
}
