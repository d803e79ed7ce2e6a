/*
 * Stores and loads package records in Oracle tables through JDBC, and answers propagation-history
 * and package-list queries for CORBA callers. WriteObject inserts or updates the PACKAGE row
 * together with its child rows in PACKAGE_PRODUCTS, PACKAGE_ASSETCONTENTMAP and
 * PACKAGE_PARTIALEXPORTDATA. ReadObject reads those same tables back into a new Package_impl, and
 * DeleteObject removes all four. Each database method takes a fresh connection from the inherited
 * connMgr, prepares the statement constants below and closes everything in a finally block. The
 * only state shared between calls is the ORB, the POA and the row limit fixed at construction. All
 * methods except exists and getPackageListSummaries are synchronized on the instance.
 */
package com.quaradex.isa.PackageModule;

import com.evtario.LogModule.N2BB_LogClient;
import com.evtario.SSModule.SClient;
import com.dormebex.openstream.PropagationModule.PackageListQuery;
import com.dormebex.openstream.PropagationModule.PackageListSummary;
import com.quaradex.isa.AssetModule.MaxListSizeExceeded;
import com.quaradex.isa.ServerModule.CompletionCode;
import com.quaradex.isa.ServerModule.OPOraBase;
import com.quaradex.isa.ServerModule.UnspecifiedException;
import com.quaradex.isa.util.PersistUtils;

import java.io.File;
import java.io.FileReader;
import java.io.Writer;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.Vector;

import java.sql.Clob;

import org.omg.CORBA.LongHolder;
import org.omg.CORBA.OBJ_ADAPTER;
import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;

/**
	Persistence Wrapper Object for Package objects in the Oracle RDBMS
**/
public 
   class PackageOPOra
   extends OPOraBase
{

   // Database Access Prepared SQL Statments
   private static final String getListStmt =
      "SELECT OID FROM PACKAGE"; /* Package Specific */

   /**
    * Removes only the PACKAGE row. DeleteObject runs the deletes for the three child tables as
    * separate statements.
    */
   private static final String deleteStmt =
      "DELETE FROM PACKAGE WHERE OID = ?"; /* Package Specific */

   /**
    * Nineteen placeholders. Their order matches the setter indexes in the insert branch of
    * WriteObject, with GROUP_ID bound last as index 19.
    */
   private static final String insertStmt =
		   "INSERT INTO PACKAGE  (OID, C_TIME, M_TIME, A_STATE, O_STATE, PACKAGE_NAME "
      + ",M_BASEIOR, PACKAGE_ROOT, PRODUCT_NAME, PROVIDER_NAME, PROVIDER_ID, ASSET_ID"
      + ", ASSET_NAME, META_SPEC_VERSION, VERSION_MAJOR, VERSION_MINOR, PARTIAL_EXPORT"
      + ", TEMP_PACKAGE, GROUP_ID) "
      + " VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?) "; /* Package Specific */

   /**
    * Eighteen SET placeholders followed by OID as index 19. C_TIME is rewritten on every update as
    * well, so the create time stored is whatever the servant reports at write time.
    */
   private static final String updateStmt =
      "UPDATE PACKAGE "
		+"SET C_TIME=?,M_TIME=?,A_STATE=?,O_STATE=?,PACKAGE_NAME=?,M_BASEIOR=?, "
      + " PACKAGE_ROOT=?, PRODUCT_NAME=?, PROVIDER_NAME=?,PROVIDER_ID=?, ASSET_ID=?"
      + ", ASSET_NAME=?, META_SPEC_VERSION=?, VERSION_MAJOR=?, VERSION_MINOR=?,"
      + " PARTIAL_EXPORT=?, TEMP_PACKAGE=?, GROUP_ID=? "
      + "WHERE OID=? "; /* Package Specific */

	/**
	 * ReadObject reads these columns by name, so their order in the list does not have to match
	 * the table or the insert.
	 */
	private static final String selectStmt =
      "SELECT C_TIME, M_TIME, A_STATE, O_STATE, PACKAGE_NAME, M_BASEIOR"
      + ", PACKAGE_ROOT, PRODUCT_NAME, PROVIDER_NAME, PROVIDER_ID, "
      + "ASSET_ID, ASSET_NAME, GROUP_ID, META_SPEC_VERSION, VERSION_MAJOR, VERSION_MINOR,"
      + " PARTIAL_EXPORT, TEMP_PACKAGE  FROM PACKAGE "
      + "WHERE OID = ?"; /* Package Specific */

   /**
    * One row per product string. OID repeats here, once per product of the package.
    */
   private static final String insertProdsStmt =
      "INSERT INTO PACKAGE_PRODUCTS  (OID, PRODUCT)  VALUES (?,?) "; /* Package Specific */

   /**
    * Clears every product row of a package. The update path runs it before rewriting the list, and
    * DeleteObject also uses it.
    */
   private static final String deleteProdsStmt =
      "DELETE FROM PACKAGE_PRODUCTS WHERE OID = ?"; /* Package Specific */

   /**
    * Returns all product rows of one package. ReadObject appends them to the product vector in the
    * order the database returns them.
    */
   private static final String selectProdsStmt =
      "SELECT PRODUCT  FROM PACKAGE_PRODUCTS "
		+ "WHERE OID=? "; /* Package Specific */

   /**
    * One row per asset-to-content pair taken from the package's Hashtable.
    */
   private static final String insertAssetMapStmt =
      "INSERT INTO PACKAGE_ASSETCONTENTMAP  (OID, ASSET_NAME, CONTENT_NAME) "
      + " VALUES (?,?,?) "; /* Package Specific */

   /**
    * Used both by the update path, which deletes and then reinserts, and by DeleteObject.
    */
   private static final String deleteAssetMapStmt =
      "DELETE FROM PACKAGE_ASSETCONTENTMAP WHERE OID = ?"; /* Package Specific */

   private static final String selectAssetMapStmt =
      "SELECT ASSET_NAME, CONTENT_NAME FROM PACKAGE_ASSETCONTENTMAP "
		+ "WHERE OID=? "; /* Package Specific */

   /**
    * The TIMESTAMP column is bound with setLong from PackagePartialExportData.timestamp and read
    * back with getLong.
    */
   private static final String insertPartialExportDataStmt =
      "INSERT INTO PACKAGE_PARTIALEXPORTDATA (OID, ASSET_NAME, CONTENT_NAME"
      + ", CONTENTSTORE_NAME, CONTENTSTOREFACTORY_NAME, TIMESTAMP, REMARKS) "
      + " VALUES(?,?,?,?,?,?,?)" ; /* Package Specific */
   
   /**
    * Only the update path and DeleteObject clear these rows. The insert path writes no
    * partial-export data.
    */
   private static final String deletePartialExportDataStmt =
      "DELETE FROM PACKAGE_PARTIALEXPORTDATA WHERE OID=?";

   /**
    * Read back into PackagePartialExportData objects in ReadObject, with null store names and
    * remarks turned into empty strings.
    */
   private static final String selectPartialExportDataStmt =
      "SELECT ASSET_NAME, CONTENT_NAME, CONTENTSTORE_NAME, CONTENTSTOREFACTORY_NAME"
      + ", TIMESTAMP, REMARKS FROM PACKAGE_PARTIALEXPORTDATA WHERE OID=?";
   
   /**
    * ADI_XML and ADI_DTD start as empty literals, and insertPackagePropagationHistoryData may
    * later replace them with CLOBs. INSERT_TIME, together with provider ID and asset ID, is the
    * key that later finds this row again.
    */
   private static final String insertPropagationHistory =
      "INSERT INTO PACKAGE_PROPAGATIONHISTORY (PROVIDER_ID, ASSET_ID, "
      + "PACKAGE_NAME, EXPORT_DATE, VERSION_MAJOR, VERSION_MINOR, "
      + "EXPORT_STATUS, REMARKS, INSERT_TIME, ADI_XML, ADI_DTD) "
      + " VALUES(?,?,?,?,?,?,?,?,?,'', '')";
   
   /**
    * The left join on P.OID keeps history rows whose package no longer exists in PACKAGE.
    * decode turns a missing match into 0, so PACKAGE_CREATED is 1 only when the package row is
    * still present.
    */
   private static final String selectPropagationHistory =
      "SELECT decode(P.OID, null, 0,1) PACKAGE_CREATED, "
      + "PP.PROVIDER_ID, PP.ASSET_ID, PP.PACKAGE_NAME, PP.EXPORT_DATE, "
      + "PP.VERSION_MAJOR, PP.VERSION_MINOR, PP.EXPORT_STATUS, PP.REMARKS "
      + "FROM PACKAGE_PROPAGATIONHISTORY PP LEFT JOIN PACKAGE P "
      + "ON PP.PACKAGE_NAME = P.OID "
      + "WHERE PP.EXPORT_DATE > ? "
      + "AND PP.EXPORT_STATUS LIKE ? "
      + "AND UPPER(PP.PACKAGE_NAME) LIKE ? ";
   
   /**
    * No date or status filter is applied here. Every history row for the provider and asset pair
    * is returned, including both CLOB columns.
    */
   private static final String selectPropagationHistoryDetails =
	   "SELECT PACKAGE_NAME, EXPORT_DATE,"
      + " VERSION_MAJOR, VERSION_MINOR, EXPORT_STATUS, REMARKS, "
      + "ADI_XML, ADI_DTD FROM PACKAGE_PROPAGATIONHISTORY where PROVIDER_ID=? and"
      + " ASSET_ID=?";
   
	private static final String QUERY = "<QUERY>";

	/**
	 * The left join on a.GROUP_ID yields one row per asset in the package's group, or one row
	 * with null asset columns when there is none. Rows are ordered by OID, and callers fold rows
	 * sharing an OID into a single summary.
	 */
	private static String packageListSummaryData =
		"SELECT a.ASSET_TYPE, a.ASSET_CONTENT_PROVISIONED,  " + 
			"p.C_TIME, p.O_STATE, p.A_STATE, p.OID, p.PROVIDER_NAME, " +
			"p.PROVIDER_ID, p.PRODUCT_NAME, p.ASSET_ID, p.ASSET_NAME " + 
			"FROM BMS_OWNER.PACKAGE p LEFT JOIN BMS_OWNER.ASSET a " +
			"ON p.oid = a.GROUP_ID " +
			"WHERE " +
			" p.c_TIME > ? " +
			"AND " +
			" UPPER(p.OID) LIKE ? " +
			"AND " +
			" ( p.PROVIDER_NAME LIKE ? OR p.PROVIDER_NAME is null ) " +
			" AND " +
			" ( p.PRODUCT_NAME LIKE ? OR p.PRODUCT_NAME is null)" +
			" ORDER BY p.OID ";

	/**
	 * FOR UPDATE locks the selected row on this connection until the next commit, rollback or
	 * close.
	 */
	private static final String getClobFields =
		"SELECT ADI_XML, ADI_DTD from PACKAGE_PROPAGATIONHISTORY "
			+ "where PROVIDER_ID=? and ASSET_ID=? and INSERT_TIME=? for update";

	/**
	 * Uses the same three-column key as getClobFields, so the update targets the row that was just
	 * inserted.
	 */
	private static final String setClobFields =
		"UPDATE PACKAGE_PROPAGATIONHISTORY SET ADI_XML=?, ADI_DTD=? "
			+ "where PROVIDER_ID=? and ASSET_ID=? and INSERT_TIME=?";

	private static final String Module = "PackageOPOra";
   /**
    * Passed as the class name to every log call. It equals Module.
    */
   private static final String myClass = Module;
	/**
	 * Handed to each Package_impl that ReadObject builds.
	 */
	private ORB m_orb;
	/**
	 * Used by getServants to create object references from stored OIDs.
	 */
	private POA m_poa;

	/**
	 * Fallback cap on the number of package summaries that getPackageListSummaries may return.
	 */
	private static final int MAXROWS = 20000000; //default value if not explicitly set in the client
	private int maxRows = MAXROWS;
   

   /**
      Class Constructor
   **/
   public
      PackageOPOra(
          ORB _orb,
          POA _poa,
          SClient _sClient
         )
   {
      super(_sClient);
		try {
			// The configured limit overrides MAXROWS for this instance. If the lookup throws
			// WrongType, the default is kept.
			maxRows = _sClient.getLong("n2bb.bms.oracle.packagelist.maxrows", MAXROWS);
		} catch (com.evtario.SSModule.WrongType wt) {
			maxRows = MAXROWS;
		}

		m_orb = _orb;
		m_poa = _poa;
   }


   /**
    * Persists one package under the given OID. new_flag picks the insert branch or the update
    * branch. Autocommit is off, and each stage commits on its own, so a failure part way rolls
    * back only the stage in progress. For example, if an asset-map insert fails, the PACKAGE row
    * and its product rows committed earlier stay in the database. Returns true unless an exception
    * was caught.
    */
   public synchronized
      boolean
         WriteObject(
             Package_impl
               _package,
             byte[]
               oid,
             boolean
                new_flag
            )
   {
      String myMethod = "WriteObject";
		// Decodes the OID bytes with the platform default charset. Every method here decodes the
		// same way, so the string key is the same in all tables.
		String oidStr = new String( oid );
      N2BB_LogClient.instance().logMessage(myClass, myMethod, Module+": WriteObject: " + oidStr);

		// Extract the Data members from the Package object that we care about
      long  ctime = 0;
      long  mtime= 0;

      int   os= 0;
      int   as= 0;

      // If the timestamps cannot be read, the error is logged and both times are written as 0
      // instead of aborting the write.
      try
      {
         org.omg.CORBA.LongHolder  ct = new org.omg.CORBA.LongHolder();
         org.omg.CORBA.LongHolder  mt = new org.omg.CORBA.LongHolder();

         _package.getCreateTime( ct );
         _package.getLastModifiedTime( mt );

         ctime = ct.value;
         mtime = mt.value;

      }
      catch ( Exception ex )
      {
         String errMsg = "PackageOPOra: Error calling getCreateTime/ModTime" + ex.getMessage();
         N2BB_LogClient.instance().logMessage(myClass, myMethod, errMsg, 3);
      }
      // The admin and operational states are taken directly from the servant's numeric fields.
      as= _package.m_AdminState_num;
      os= _package.m_OperationalState_num;
		
		int num_Products = 0;
		// A null product vector counts as zero products, so the product loops below are skipped.
		if( _package.m_ProductStr == null )
		{
			num_Products = 0;
		}
		else
		{
			num_Products = _package.m_ProductStr.size();
		}
		
		boolean writeFail = false;
		
		Connection conn = null;
		PreparedStatement PSinsert=null, PSinsertProds=null, PSinsertAssetMap=null, PSupdate=null,
			PSdeleteProds=null, PSdeleteAssetMap=null, PSdeletePartialExportData=null, PSinsertPartialExportData=null;
		// The insert branch writes PACKAGE, products and asset map only. Partial-export rows are
		// written only by the update branch.
		if (new_flag) {  // Insert New Object
			/* Package Specific */
			try{
				conn = connMgr.getConnection();
				// With autocommit off, the explicit commits below define what a later rollback can
				// still undo.
				conn.setAutoCommit(false);
				PSinsert=conn.prepareStatement(insertStmt);
				PSinsertProds=conn.prepareStatement(insertProdsStmt);
				PSinsertAssetMap=conn.prepareStatement(insertAssetMapStmt);
			
				/* Package Specific */
				PSinsert.setString(1, oidStr);
				PSinsert.setLong(2, ctime);
				PSinsert.setLong(3, mtime);
				// A_STATE is bound with setLong here but with setInt in the update branch. Both
				// carry the same int value.
				PSinsert.setLong(4, as);
				PSinsert.setInt(5,os);
				PSinsert.setString( 6 ,_package.m_PackageName );
				PSinsert.setString( 7, _package.m_baseIOR );
				PSinsert.setString( 8, _package.m_strPackageRoot );
				PSinsert.setString( 9, _package.m_ProductName );
				PSinsert.setString( 10, _package.m_ProviderName );
				PSinsert.setString( 11, _package.m_providerID);
				PSinsert.setString( 12, _package.m_assetID);
				PSinsert.setString( 13, _package.m_assetName);
				PSinsert.setString( 14, _package.m_metaSpecVersion);
				PSinsert.setString( 15, _package.m_versionMajor);
				PSinsert.setString( 16, _package.m_versionMinor);
				PSinsert.setBoolean( 17, _package.m_bPartialExport);
				PSinsert.setBoolean( 18, _package.m_bTempPackage);
				String grpID = _package.m_pkgGroupID;
				// A null or empty group ID is replaced by the package's own OID, so an ungrouped
				// package forms its own group. ReadObject applies the same default when it reads
				// the row back.
				if (PersistUtils.isNullString(grpID)){
					grpID = oidStr;
				}
				PSinsert.setString( 19, grpID);
				
				PSinsert.executeUpdate();
				// Committing here makes the PACKAGE row durable before any child rows are written.
				conn.commit();
	      
				int c=0;
				// Every element of m_ProductStr is written to PACKAGE_PRODUCTS, where ReadObject
				// reads them all back.
				if( num_Products > 0)
				{
					for( c=0; c<num_Products; c++)
					{
						String _prod = (String)_package.m_ProductStr.get(c);
						PSinsertProds.setString(1, oidStr);
						PSinsertProds.setString(2, _prod);
						PSinsertProds.executeUpdate();
					}
				}
				conn.commit();
				
				// Hashtable enumeration order is unspecified, so the asset rows are inserted in no
				// set order. A Hashtable holds no null keys or values, so each bound value is
				// non-null.
				Enumeration asset_list = _package.m_AssetToContentMap.keys();
				while( asset_list.hasMoreElements() ==  true )
				{
		
					String _asset = (String)asset_list.nextElement();
					String _content = (String) _package.m_AssetToContentMap.get( _asset );
					PSinsertAssetMap.setString(1, oidStr);
					PSinsertAssetMap.setString(2, _asset);
					PSinsertAssetMap.setString(3, _content);
					PSinsertAssetMap.executeUpdate();
		   	}
				conn.commit();
				
				N2BB_LogClient.instance().logMessage(myClass, myMethod, "The insert was completed successfully");
			}
			catch( Exception ex)
		   {
		   	writeFail=true;
		   	String msg = "SQL: Caught execption in setting and executing insert statement";
		   	N2BB_LogClient.instance().logStackTrace(myClass, myMethod, msg, ex, 3);
		   	// Undoes only the statements run since the last commit in this branch.
		   	rollback(conn);
		   }
			finally
			{
				// Each close has its own try block. A statement that was never prepared is still
				// null, and the resulting exception, like any failure to close, is swallowed
				// without skipping the remaining closes.
				try{ PSinsertAssetMap.close();	}catch( Exception ignore ){}
				try{ PSinsertProds.close();	}catch( Exception ignore ){}
				try{ PSinsert.close();	}catch( Exception ignore ){}
				try{ conn.close();	}catch( Exception ignore ){}
			}
		}
		else {
			/* Package Specific */
			try {
				conn = connMgr.getConnection();
				conn.setAutoCommit(false);
			
				PSupdate=conn.prepareStatement(updateStmt);
				PSdeleteProds=conn.prepareStatement(deleteProdsStmt);
				PSinsertProds=conn.prepareStatement(insertProdsStmt);
				PSdeleteAssetMap=conn.prepareStatement(deleteAssetMapStmt);
				PSinsertAssetMap=conn.prepareStatement(insertAssetMapStmt);
				PSdeletePartialExportData=conn.prepareStatement(deletePartialExportDataStmt);
				PSinsertPartialExportData=conn.prepareStatement(insertPartialExportDataStmt);
			
				PSupdate.setLong( 1, ctime );
				PSupdate.setLong( 2, mtime );
				PSupdate.setInt(3,as);
				PSupdate.setInt(4,os);
				PSupdate.setString( 5 ,_package.m_PackageName );
				PSupdate.setString( 6, _package.m_baseIOR );
				PSupdate.setString( 7, _package.m_strPackageRoot );
				PSupdate.setString( 8, _package.m_ProductName );
				PSupdate.setString( 9, _package.m_ProviderName );
				PSupdate.setString(10,_package.m_providerID);
				PSupdate.setString(11,_package.m_assetID);
				PSupdate.setString( 12,_package.m_assetName);
				PSupdate.setString( 13,_package.m_metaSpecVersion);
				PSupdate.setString( 14,_package.m_versionMajor);
				PSupdate.setString( 15,_package.m_versionMinor);
				PSupdate.setBoolean( 16, _package.m_bPartialExport);
				PSupdate.setBoolean( 17, _package.m_bTempPackage);
				String grpID = _package.m_pkgGroupID;
				if (PersistUtils.isNullString(grpID)){
					grpID = oidStr;
				}
				PSupdate.setString( 18, grpID);
		
				PSupdate.setString( 19, oidStr );
				// If no row has this OID, the update changes zero rows without raising an
				// exception. The branch then carries on and the method returns true.
				PSupdate.executeUpdate();
				conn.commit();
		
				int c=0;
				// Old product rows are deleted and rewritten only when there is a product. With
				// no product, the existing PACKAGE_PRODUCTS rows are left in place.
				if( num_Products > 0)
				{
					PSdeleteProds.setString(1, oidStr);
					PSdeleteProds.executeUpdate();
		
					for( c=0; c<num_Products; c++)
					{
						String _prod = (String)_package.m_ProductStr.get(c);
						PSinsertProds.setString(1, oidStr);
						PSinsertProds.setString(2, _prod);
						PSinsertProds.executeUpdate();
					}
				}
				conn.commit();
				// Unlike the products, the asset map is always deleted and rewritten. An empty map
				// therefore leaves the package with no asset rows.
				PSdeleteAssetMap.setString(1, oidStr);
				PSdeleteAssetMap.executeUpdate();
		
				Enumeration asset_list = _package.m_AssetToContentMap.keys();
				while( asset_list.hasMoreElements() ==  true )
				{
		
					String _asset = (String)asset_list.nextElement();
					String _content = (String) _package.m_AssetToContentMap.get( _asset );
					PSinsertAssetMap.setString(1, oidStr);
					PSinsertAssetMap.setString(2, _asset);
					PSinsertAssetMap.setString(3, _content);
					PSinsertAssetMap.executeUpdate();
		   	}
				conn.commit();
				
				// Partial-export rows are always replaced by the contents of
				// m_partialExportDataList, one row per element, in enumeration order.
				PSdeletePartialExportData.setString(1, oidStr);
				PSdeletePartialExportData.executeUpdate();
				
				Enumeration dataList = _package.m_partialExportDataList.elements();
				PackagePartialExportData ppd = null;
				while(dataList.hasMoreElements()){
					ppd = (PackagePartialExportData)dataList.nextElement();
					PSinsertPartialExportData.setString(1, oidStr);
					PSinsertPartialExportData.setString(2, ppd.assetname);
					PSinsertPartialExportData.setString(3, ppd.contentName);
					PSinsertPartialExportData.setString(4, ppd.contentStoreName);
					PSinsertPartialExportData.setString(5, ppd.contentStoreFactoryName);
					PSinsertPartialExportData.setLong(6, ppd.timestamp);
					PSinsertPartialExportData.setString(7, ppd.remarks);
					
					PSinsertPartialExportData.executeUpdate();
				}
				conn.commit();
				
				N2BB_LogClient.instance().logMessage(myClass, myMethod, "The update was completed successfully");
			}
			catch( Exception ex)
		   {
				writeFail=true;
				String msg = "SQL: Caught execption in setting and executing update ";
				N2BB_LogClient.instance().logStackTrace(myClass, myMethod, msg, ex, 3);
				rollback(conn);
		   }
			finally
			{
				try{ PSupdate.close(); }catch( Exception ignore ){}
				try{ PSdeleteProds.close(); }catch( Exception ignore ){}
				try{ PSinsertProds.close(); }catch( Exception ignore ){}
				try{ PSdeleteAssetMap.close(); }catch( Exception ignore ){}
				try{ PSinsertAssetMap.close(); }catch( Exception ignore ){}
				try{ PSdeletePartialExportData.close(); }catch( Exception ignore ){}
				try{ PSinsertPartialExportData.close(); }catch( Exception ignore ){}
				try{ conn.close();	}catch( Exception ignore ){}
			}
		}
		
		return( !writeFail );

	}


   /**
    * Rebuilds a servant from the database. It reads the PACKAGE row, then the products, asset map
    * and partial-export rows, and copies them into a new Package_impl. A missing row or any
    * exception during the reads throws OBJ_ADAPTER after the resources are closed. No partly
    * filled object is returned.
    */
   public synchronized
      Package_impl
         ReadObject(
             byte[]
               oid
            )
   {
      String myMethod = "ReadObject";
      boolean readFail = false;
		String oidStr = new String( oid );
      N2BB_LogClient.instance().logMessage(myClass, "ReadObject", Module+": ReadObject "+oidStr);

      long  ctime= 0;
      long  mtime= 0;
      int   os= 0;
      int   as= 0;
		String _strPackageRoot = null;
		String _ProductName = null;
		String _ProviderName = null;
		String _PackageName = null;
		String _baseIOR = null;
		// The collections start empty, so the returned package has non-null collections even when
		// it has no child rows.
		Vector ppdl = new Vector();;
		Vector _ProductStr = new Vector();
		Hashtable _AssetToContentMap = new Hashtable();

		//Apparently these needed some defaults
		String provID = "", assetID = "", assetName = "", metaSpec = "", verMajor = "", verMinor = "",
		grpID = "";
		boolean bPartialExport = false,  bTempPkg = false;

      Connection conn = null;
      PreparedStatement PSselect=null, PSselectProds=null, PSselectAssetMap=null, PSselectPartialExportData=null;
      try{
			conn = connMgr.getConnection();
			PSselect = conn.prepareStatement(selectStmt);
			PSselectProds=conn.prepareStatement(selectProdsStmt);
			PSselectAssetMap=conn.prepareStatement(selectAssetMapStmt);
			PSselectPartialExportData= conn.prepareStatement(selectPartialExportDataStmt);

			readFail = false;
		
			PSselect.setString(1,oidStr);
			// This result set, and the ones below that reuse rs, are closed when their statements
			// are closed in the finally block.
			ResultSet rs = PSselect.executeQuery();
	
			// Only the first matching row is read. A missing row sets readFail, which skips the
			// child queries and ends in an exception.
			if ( rs.next() )  {
				ctime = rs.getLong( "C_TIME" );
				mtime = rs.getLong( "M_TIME" );
				as= rs.getInt( "A_STATE" );
				os= rs.getInt( "O_STATE" );
				_strPackageRoot = rs.getString( "PACKAGE_ROOT" );
				_ProductName = rs.getString( "PRODUCT_NAME" );
				_ProviderName = rs.getString( "PROVIDER_NAME" );
				_PackageName = rs.getString( "PACKAGE_NAME" );
				_baseIOR = rs.getString( "M_BASEIOR" );
				// Null columns become fixed defaults. Provider, asset ID and asset name become "",
				// a missing meta spec becomes "UNKNOWN", missing versions become "1" and "0", and
				// a missing group ID becomes the OID.
				provID = rs.getString("PROVIDER_ID");
				if (provID==null)
					provID ="";
				assetID = rs.getString("ASSET_ID");
				if (assetID==null)
					assetID ="";
				assetName = rs.getString("ASSET_NAME");
				if (assetName==null)
					assetName ="";
				metaSpec = rs.getString("META_SPEC_VERSION");
				if (PersistUtils.isNullString(metaSpec) )
					metaSpec = "UNKNOWN";
				verMajor = rs.getString("VERSION_MAJOR");
				if (PersistUtils.isNullString(verMajor) )
					verMajor = "1";
				verMinor = rs.getString("VERSION_MINOR");
				if (PersistUtils.isNullString(verMinor) )
					verMinor = "0";
				bPartialExport = rs.getBoolean("PARTIAL_EXPORT");
				bTempPkg = rs.getBoolean("TEMP_PACKAGE");
				grpID = rs.getString("GROUP_ID");
				if (PersistUtils.isNullString(grpID))
					grpID = oidStr;
			}
			else  {
				String sErr =
					"No records found for the Package <"+ oidStr +"> in the database";
				N2BB_LogClient.instance().logMessage(myClass, "ReadObject", sErr, 3);
				readFail = true;
			}
		
			// The child tables are queried only when the main row exists.
			if ( !readFail )  {
				PSselectProds.setString(1,oidStr);
				rs = PSselectProds.executeQuery();
			
				while ( rs.next() )  {
					_ProductStr.add( rs.getString( "PRODUCT" ) );
				}
			
				PSselectAssetMap.setString(1,oidStr);
				rs = PSselectAssetMap.executeQuery();
			
				while ( rs.next() )  {
					String _asset = rs.getString( "ASSET_NAME" );
					String _content = rs.getString( "CONTENT_NAME" );
					// Hashtable.put rejects null, so a null content name is stored as "". A null
					// asset name would throw, and the catch below would turn that into a read
					// failure.
					if (_content == null)
						_content = "";
					_AssetToContentMap.put(_asset, _content);
				}
				
				PSselectPartialExportData.setString(1, oidStr);
				rs = PSselectPartialExportData.executeQuery();
				
				while(rs.next()){
					String contStoreName = rs.getString("CONTENTSTORE_NAME");
					if (contStoreName == null)
						contStoreName = "";
					String contStoreFacName = rs.getString("CONTENTSTOREFACTORY_NAME");
					if (contStoreFacName == null)
						contStoreFacName = "";
					String rem = rs.getString("REMARKS");
					if (rem == null)
						rem = "";
					// The asset and content names are passed on as read and may be null. The other
					// text fields were defaulted to "" above.
					PackagePartialExportData ppd = new PackagePartialExportData(oidStr,
						rs.getString("ASSET_NAME"),
						rs.getString("CONTENT_NAME"), contStoreName,
						contStoreFacName, rs.getLong("TIMESTAMP"), rem);
					
					ppdl.add(ppd);
				}			
			}
      }catch(Exception ex){
			readFail = true;
			String msg = "Caught execption in setting and executing statement";
			N2BB_LogClient.instance().logStackTrace(myClass, myMethod, msg, ex, 3);
      } finally{
			try{ PSselectPartialExportData.close(); }catch( Exception ignore ){} 
			try{ PSselect.close(); }catch( Exception ignore ){} 
			try{ PSselectProds.close(); }catch( Exception ignore ){}
			try{ PSselectAssetMap.close(); }catch( Exception ignore ){}
			try{ conn.close(); }catch( Exception ignore ){}
      }
		
		// OBJ_ADAPTER is an unchecked CORBA system exception, so callers are not forced to catch
		// it.
		if ( readFail)
			throw new org.omg.CORBA.OBJ_ADAPTER( "Failed to activate " + oidStr );

		// The constructor takes the operational state before the admin state, which is the reverse
		// of the order used when they were read.
		Package_impl
			new_package=new Package_impl(m_orb, oidStr, ctime,  mtime, os, as);

		new_package.m_strPackageRoot = _strPackageRoot;
		new_package.m_ProductName = _ProductName;
		new_package.m_ProviderName = _ProviderName;
		new_package.m_PackageName = _PackageName;
		new_package.m_baseIOR = _baseIOR;
		new_package.m_AssetToContentMap = _AssetToContentMap;
		new_package.m_ProductStr = _ProductStr;
		new_package.m_partialExportDataList = ppdl;
		new_package.m_providerID =provID;
		new_package.m_assetID =assetID;
		new_package.m_assetName =assetName;
		new_package.m_metaSpecVersion =metaSpec;
		new_package.m_versionMajor =verMajor;
		new_package.m_versionMinor =verMinor;
		new_package.m_bPartialExport =bPartialExport;
		new_package.m_bTempPackage =bTempPkg;
		new_package.m_pkgGroupID =grpID;
		return new_package;

	}


	public boolean exists( byte[] oid )
	{
		return true;
	}


   /**
    * Deletes the product rows, the package row, the asset map and the partial-export rows, then
    * commits once so that all four deletes take effect together. On SQLException it logs, rolls
    * back and returns false. Deleting an OID that has no rows changes nothing and still returns
    * true.
    */
   public
   synchronized
   boolean
   DeleteObject(
			byte[] oid
      )
   {
		String myMethod = "DeleteObject";
		String oidStr = new String( oid );

		Connection conn = null;
		PreparedStatement PSdeleteProds=null, PSdelete=null, PSdeleteAssetMap=null, PSdeletePartialExportData=null;
    try{
			conn = connMgr.getConnection();
			conn.setAutoCommit(false);
			PSdeleteProds=conn.prepareStatement(deleteProdsStmt);
			PSdelete=conn.prepareStatement(deleteStmt);
			PSdeleteAssetMap=conn.prepareStatement(deleteAssetMapStmt);
			PSdeletePartialExportData = conn.prepareStatement(deletePartialExportDataStmt);

			PSdeleteProds.setString(1, oidStr);
			PSdeleteProds.executeUpdate();
			PSdelete.setString(1, oidStr);
			PSdelete.executeUpdate();
			PSdeleteAssetMap.setString(1, oidStr);
			PSdeleteAssetMap.executeUpdate();
			PSdeletePartialExportData.setString(1, oidStr); // delete all partialexports as well
			PSdeletePartialExportData.executeUpdate();
			// This single commit makes the four deletes one transaction.
			conn.commit();
		}
      catch(SQLException ex)
      {
				String msg = "Caught execption executing delete statement, oid = " + oidStr;
				N2BB_LogClient.instance().logStackTrace(myClass, myMethod, msg, ex, 3);
				String errMsg = "PackageOPOra: SQLException: error in DeleteObject: " + ex.getMessage();
				N2BB_LogClient.instance().logMessage(myClass, myMethod, errMsg, 3);
				rollback(conn);
				return(false);
      }
      finally
      {
      	try{ PSdeleteProds.close(); }catch( Exception ignore ){}
      	try{ PSdelete.close(); }catch( Exception ignore ){}
      	try{ PSdeleteAssetMap.close(); }catch( Exception ignore ){}
      	try{ PSdeletePartialExportData.close(); }catch( Exception ignore ){}
      	try{ conn.close(); }catch( Exception ignore ){}
      	
      }

      return(true);
	}


	/**
	 * Maps each OID string in PACKAGE to an object reference. create_reference_with_id creates the
	 * reference without activating a servant. A row whose reference cannot be created is logged
	 * and left out of the map. An SQLException ends the scan, and the entries gathered so far are
	 * returned.
	 */
	public
	synchronized
	Hashtable
	getServants()
	{
		String myMethod = "getServants";
		Hashtable ht = new Hashtable();;

		Package
			_package = null;

		Connection conn = null;
		PreparedStatement PSgetServants=null;

		try {
			conn = connMgr.getConnection();
			PSgetServants=conn.prepareStatement(getListStmt);
			ResultSet rset = PSgetServants.executeQuery();
			while( rset.next() )  {
				N2BB_LogClient.instance().logMessage(myClass, myMethod, "restoring Servant Ref: OID=<" + rset.getString(1) + ">");
				try {
					// getBytes encodes with the platform default charset, reversing the new
					// String(oid) that the other methods apply. The id given to the POA therefore
					// decodes back to the stored OID.
					_package = _RTIPackageHelper.narrow(m_poa.create_reference_with_id(rset.getString(1).getBytes(),
						_RTIPackageHelper.id()));
	
					ht.put(rset.getString(1),_package);
				} catch (Exception ex) {
					String msg = "Error in narrow or create reference";
					N2BB_LogClient.instance().logStackTrace(myClass, myMethod, msg, ex, 3);
				}
			}
		}
		catch(SQLException ex) {
			String msg = "Caught execption in setting and executing statement";
			N2BB_LogClient.instance().logStackTrace(myClass, myMethod, msg, ex, 3);
		}
		finally {
			try{ PSgetServants.close(); }catch( Exception ignore ){}
			try{ conn.close(); }catch( Exception ignore ){}
		}

		return ht;
	}
	
	/**
	 * Returns history rows exported after a cutoff that match a status pattern and a package-name
	 * pattern. The query object is normalised in place, so the caller sees the adjusted values
	 * afterwards. Any exception is logged and rethrown as UnspecifiedException. No rows gives a
	 * zero-length array.
	 */
	public synchronized
	PackagePropagationData[]
	getPackagePropagationHistory(
			PropagationHistoryQuery query)
		throws
			UnspecifiedException
	{
		// A negative day count widens the window to 10000 days. A count of zero becomes one day.
		if( query.number_of_days < 0 )
		{
			query.number_of_days = 10000;	//Just a large value
		}
		if( query.number_of_days == 0 )
		{
			query.number_of_days = 1;	//ONLY from yesterday
		}
		// Empty patterns become "*", which later turns into the LIKE wildcard "%" so that every
		// row matches.
		if( query.export_status.length() == 0 )
		{
			query.export_status = "*";
		}
		if( query.package_name.length() == 0 )
		{
			query.package_name = "*";
		}
		
		String myMethod = "getPackagePropagationHistory";
		PackagePropagationData[]	ppdArray = null;
		Package	_package = null;

		ArrayList	ppdVec = new ArrayList();
		// Cutoff date number_of_days days ago

		GregorianCalendar cutoff = new GregorianCalendar();
		// Subtracts whole days from the current date. For example, 7 days asked on the 20th gives
		// a cutoff on the 13th of the same month, with the calendar carrying into earlier months
		// when needed.
		cutoff.add(Calendar.DAY_OF_MONTH, -query.number_of_days);
		Date cutoffDate = new Date(cutoff.getTimeInMillis());

		String sMsg = " Package name <" + query.package_name + ">"
						+ " Export Status <" + query.export_status + ">"
						+ " number of days <" + query.number_of_days  +" , cutoff date =" + cutoffDate +">";

		N2BB_LogClient.instance().LogMethodEntry(myClass, myMethod, sMsg);
		N2BB_LogClient.instance().LogMethodEntry(myClass, myMethod, selectPropagationHistory);

		Connection conn = null;
		PreparedStatement PSgetPropagationHistory = null;
		try {
			conn = connMgr.getConnection();

			PSgetPropagationHistory = conn.prepareStatement(selectPropagationHistory);
	 
			PSgetPropagationHistory.setDate(1, cutoffDate);
			// Each '*' becomes the SQL LIKE wildcard '%'. The status comparison is case-sensitive,
			// while the name pattern is upper-cased to match UPPER(PACKAGE_NAME). For example,
			// "pkg*" becomes "PKG%".
			PSgetPropagationHistory.setString(2,	query.export_status.replace('*', '%'));
			PSgetPropagationHistory.setString(3, query.package_name.replace('*', '%').toUpperCase());

			ResultSet	rs = PSgetPropagationHistory.executeQuery();
			String emptyString = "";
			PackagePropagationData ppd = null;
			while (rs.next()) {
				String providerID = rs.getString("PROVIDER_ID");
				if (providerID==null)
					providerID ="";
				String assetID = rs.getString("ASSET_ID");
				if (assetID==null)
					assetID ="";
				String pkgName = rs.getString("PACKAGE_NAME");
				if (pkgName==null)
					pkgName ="";
				Timestamp eDate = rs.getTimestamp("EXPORT_DATE");
				// A null EXPORT_DATE makes getTime throw. The general catch below then fails the
				// whole call.
				long expDate = eDate.getTime();
				String verMajor = rs.getString("VERSION_MAJOR");
				if (verMajor==null)
					verMajor ="";
				String verMinor = rs.getString("VERSION_MINOR");
				if (verMinor==null)
					verMinor ="";
				String expStatus = rs.getString("EXPORT_STATUS");
				if (expStatus==null)
					expStatus ="";
				Boolean packageCreated = rs.getInt("PACKAGE_CREATED")==1;				
				if (expStatus==null)
					expStatus ="";
				String rem = rs.getString("REMARKS");
				if (rem==null)
					rem ="";

				// The XML and DTD fields are left empty here. Only
				// getPackagePropagationHistoryDetails fills them from the CLOB columns.
				ppd = new PackagePropagationData(
						providerID,
						assetID,
						pkgName,
						expDate,
						verMajor,
						verMinor,
						expStatus,
						rem, emptyString, emptyString, packageCreated);
				ppdVec.add(ppd);
			}
		} catch (SQLException ex) {
			String msg = "Caught SQL Exception while reading PackagePropagation history data from the database : " + ex.getMessage();
			N2BB_LogClient.instance().logMessage(myClass, myMethod, msg, 3);
			N2BB_LogClient.instance().logStackTrace(myClass, myMethod, msg, ex, 3);
			throw new UnspecifiedException(msg, CompletionCode.cc_No);
		} catch (Exception ex) {
			String msg = "Caught exception while reading PackagePropagation history data from the database : " + ex.toString();
			N2BB_LogClient.instance().logMessage(myClass, myMethod, msg, 3);
			N2BB_LogClient.instance().logStackTrace(myClass, myMethod, msg, ex, 3);
			throw new UnspecifiedException(msg, CompletionCode.cc_No);
		} finally {
			try{ PSgetPropagationHistory.close(); }catch( Exception ignore ){}
			try{ conn.close(); }catch( Exception ignore ){}
		}
		
		int n = ppdVec.size();
		ppdArray = new PackagePropagationData[n];
		if( n > 0 )
		{
			ppdVec.toArray(ppdArray);
		}
		
		return( ppdArray );

	}
	
	/**
	 * Returns every history row for one provider and asset pair, including the ADI_XML and ADI_DTD
	 * text. The provider and asset IDs in each result echo the arguments, and packageCreated is
	 * always true. A CLOB that cannot be read is logged, and the row is still returned with empty
	 * text. No rows is logged at level 6 and gives a zero-length array.
	 */
	public
	synchronized
	PackagePropagationData[]
	getPackagePropagationHistoryDetails(
			String providerID, String assetID)
		throws
			UnspecifiedException
	{
		String myMethod = "getPackagePropagationHistoryDetails";
		String sMsg = " for provider ID <" + providerID + "> and asset ID <" + assetID +">";
		PackagePropagationData[]	ppdArray = null;
		Package	_package = null;

		Vector	ppdVec = new Vector();

		N2BB_LogClient.instance().LogMethodEntry(myClass, myMethod, sMsg);
		
		Connection conn = null;
		PreparedStatement PSgetPropagationHistoryDetails = null;
		try {
			conn = connMgr.getConnection();

			PSgetPropagationHistoryDetails = conn.prepareStatement(selectPropagationHistoryDetails);
	 		
			PSgetPropagationHistoryDetails.setString(1, providerID);
			PSgetPropagationHistoryDetails.setString(2, assetID);

			ResultSet	rs = PSgetPropagationHistoryDetails.executeQuery();

			PackagePropagationData ppd = null;
			while (rs.next()) {
				String pkgName = rs.getString("PACKAGE_NAME");
				if (pkgName==null)
					pkgName ="";
				Timestamp eDate = rs.getTimestamp("EXPORT_DATE");
				long expDate = eDate.getTime();
				String verMajor = rs.getString("VERSION_MAJOR");
				if (verMajor==null)
					verMajor ="";
				String verMinor = rs.getString("VERSION_MINOR");
				if (verMinor==null)
					verMinor ="";
				String expStatus = rs.getString("EXPORT_STATUS");
				if (expStatus==null)
					expStatus ="";
				String rem = rs.getString("REMARKS");
				if (rem==null)
					rem ="";
				//Get the clobs
				String xmlData = "";
				String dtdData = "";
				// A null column leaves the text as "".
				Clob xmlClob = (Clob) rs.getObject("ADI_XML");
				Clob dtdClob = (Clob) rs.getObject("ADI_DTD");
				try{
					if (xmlClob != null){
						// The length is cast to int, and Clob positions start at 1, so
						// getSubString(1, len) returns the whole value.
						int len = (int)xmlClob.length();
						xmlData = xmlClob.getSubString(1, len);
					}
					if (dtdClob != null){
						int len = (int)dtdClob.length();
						dtdData = dtdClob.getSubString(1, len);
					}
				}catch(Exception excp){
					String msg = "Caught Exception while reading the ADI.XML and/or ADI.DTD data for provider ID <"
						+ providerID + "> and asset ID <" + assetID +
						"> from the PackagePropagation history from the database : " + excp.toString() ;
					N2BB_LogClient.instance().logMessage(myClass, myMethod, msg, 3);
				}
				ppd = new PackagePropagationData(providerID,
						assetID,
						pkgName,
						expDate,
						verMajor,
						verMinor,
						expStatus,
						rem, xmlData, dtdData, true);
				ppdVec.add(ppd);
			}
		} catch (SQLException ex) {
			String msg = "Caught SQL Exception while reading PackagePropagation history data from the database : " + ex.getMessage();
			N2BB_LogClient.instance().logMessage(myClass, myMethod, msg, 3);
			N2BB_LogClient.instance().logStackTrace(myClass, myMethod, msg, ex, 3);
			throw new UnspecifiedException(msg, CompletionCode.cc_No);
		} catch (Exception ex) {
			String msg = "Caught exception while reading PackagePropagation history data from the database : " + ex.toString();
			N2BB_LogClient.instance().logMessage(myClass, myMethod, msg, 3);
			N2BB_LogClient.instance().logStackTrace(myClass, myMethod, msg, ex, 3);
			throw new UnspecifiedException(msg, CompletionCode.cc_No);
		} finally {
			try{ PSgetPropagationHistoryDetails.close(); }catch( Exception ignore ){}
			try{ conn.close(); }catch( Exception ignore ){}
		}
		
		int n = ppdVec.size();
		ppdArray = new PackagePropagationData[n];
		if( n > 0 )
		{
			ppdVec.toArray(ppdArray);
		}
		else
		{
			String msg = "There is no propagation history data available for provider ID <"
				+ providerID + "> and asset ID <" + assetID +
				"> in the PackagePropagation history table in the database" ;
			N2BB_LogClient.instance().logMessage(myClass, myMethod, msg, 6);
		}
		
		return( ppdArray );

	}

	/**
	 * Lists package summaries that match name, provider and product patterns and were created
	 * after a cutoff. The joined rows arrive ordered by OID and are folded into one entity per
	 * OID. That entity collects the asset type and provisioned flag of each row before it is
	 * converted to the CORBA type. This method is not synchronized, unlike the others. Any
	 * exception becomes UnspecifiedException, and too many packages raises MaxListSizeExceeded.
	 */
	public
	PackageListSummary[]
		getPackageListSummaries(
			PackageListQuery plq)
		throws
			UnspecifiedException,
			MaxListSizeExceeded
	{

		String myMethod = "getPackageListSummaries";
		// These rules match getPackagePropagationHistory. Negative days become 10000, zero becomes
		// 1, and empty patterns become "*".
		if( plq.numberOfDays < 0 )
		{
			plq.numberOfDays = 10000;	//Just a large value
		}
		if( plq.numberOfDays == 0 )
		{
			plq.numberOfDays = 1;	//ONLY from yesterday
		}
		if( plq.name.length() == 0 )
		{
			plq.name = "*";
		}
		if( plq.productName.length() == 0 )
		{
			plq.productName = "*";
		}
		if( plq.providerName.length() == 0 )
		{
			plq.providerName = "*";
		}

      // The cutoff is in seconds, because the query compares it against C_TIME. For example,
      // numberOfDays 2 gives the current epoch second minus 172800.
      long cutoffTimeInSecs = ( System.currentTimeMillis() / 1000 - plq.numberOfDays * 24 * 60 * 60 );
 		String sMsg = " provider name <" + plq.providerName + ">"
			+ " product name <" + plq.productName + ">"
			+ " Package name <" + plq.name + ">"
			+ " number of days <" + plq.numberOfDays +"(" + cutoffTimeInSecs + " secs)" +">";

		ArrayList<PackageListSummaryEntity> pkgSummaries = new ArrayList<PackageListSummaryEntity>();
		StringBuffer wherePredicate = new StringBuffer();
		String query = packageListSummaryData;
		N2BB_LogClient.instance().LogMethodEntry(myClass, myMethod, sMsg);
		N2BB_LogClient.instance().LogMethodEntry(myClass, myMethod, query);
		//get the results
 		Connection conn = null;
		PreparedStatement ps = null;
 		try {
 			conn = connMgr.getConnection();
 			
 			ps = conn.prepareStatement(query);

 			ps.setLong(1, cutoffTimeInSecs);
 			// Only the name is upper-cased to match UPPER(p.OID). Provider and product match
 			// case-sensitively, and the SQL also lets rows with a null provider or product
 			// through.
 			ps.setString(2, plq.name.replace('*', '%').toUpperCase());
 			ps.setString(3, plq.providerName.replace('*', '%'));
 			ps.setString(4, plq.productName.replace('*', '%'));
 			
 			ResultSet rs = ps.executeQuery();
 			PackagePropagationData ppd = null;
 			PackageListSummaryEntity pls = null;
 			 while( rs.next() ) {
 				//storing OID under "name"
 				String pkgName = rs.getString("OID"); 
 	 			if(pkgName == null)
 	 				continue;
 				
 	 			boolean found = false;
 	 			// Each row scans all summaries gathered so far. An entry is created only when none
 	 			// matches, so each OID appears once. The cost grows with the square of the number
 	 			// of packages.
 	 			for(PackageListSummaryEntity packageListSummary : pkgSummaries) 
	            { 
	            	if(packageListSummary.pls.name.equals(pkgName)) 
	                 { 
	                	pls = packageListSummary; 
	                	found = true;
	                 } 
	            } 
 	 			if(!found)
 	 			{
 	 				pls = new PackageListSummaryEntity();
 	 				pls.pls.name = pkgName;
 	 				pls.pls.assetID = rs.getString("ASSET_ID");
 	 				pls.pls.providerID = rs.getString("PROVIDER_ID");
 	 				pls.pls.createTime = rs.getLong("C_TIME");
 	 				pls.pls.opState = PersistUtils.NumToOperState(rs.getInt("O_STATE"));
 	 				pls.pls.adminState = PersistUtils.NumToAdminState(rs.getInt("A_STATE"));
 	 				pls.pls.productName = rs.getString("PRODUCT_NAME");
 	 				pls.pls.providerName = rs.getString("PROVIDER_NAME");
 	 				pkgSummaries.add(pls);
 	 			}
 	 			// Each joined row adds one asset flag. For a package with no assets, the left join
 	 			// gives a null ASSET_TYPE, and getInt returns 0 for the null provisioned column.
 	 			pls.addAssetContentFlag(rs.getString("ASSET_TYPE"), rs.getInt("ASSET_CONTENT_PROVISIONED"));
 			} // while rs.next()
		} 
		catch (Exception ex) {
			String msg = "Caught exception while reading PackageListSummary data from the database : " + ex.toString();
			N2BB_LogClient.instance().logMessage(myClass, myMethod, msg, 3);
			N2BB_LogClient.instance().logStackTrace(myClass, myMethod, msg, ex, 3);
			throw new UnspecifiedException(msg, CompletionCode.cc_No);
		}
		finally{
			try{ps.close(); }catch(Exception ignore){}
			try{ conn.close(); }catch( Exception ignore ){}
		}
		
		// successful execution
		// determine if we have too many results
		if( pkgSummaries.size() > maxRows)
		{
 			throw new MaxListSizeExceeded(
				"Query returned more than " + maxRows + ", please narrow");		
		}

		//convert to corba
		PackageListSummary[] list 		= new PackageListSummary[pkgSummaries.size()];
		int i=0;
		for (PackageListSummaryEntity summary : pkgSummaries)
		{
			list[i] = summary.convertToCorba();
			i++;
		}
		return(list);
	}

		
	/**
	 * Inserts one propagation-history row and commits it, then fills ADI_XML and ADI_DTD from the
	 * given files if the row can be found again. Failures in the CLOB stage are only logged, and
	 * the committed row remains. Only failures before that stage throw UnspecifiedException.
	 * Otherwise the method returns true.
	 */
	public synchronized boolean
	insertPackagePropagationHistoryData(String provID,
		String assetID, String pkgName,
		long expDate, String verMajor,
		String verMinor, String expStatus, String remarks,
		File xmlFile, File dtdFile) throws
		UnspecifiedException
	{
		String myMethod = "insertPackagePropagationHistory";
		N2BB_LogClient.instance().LogMethodEntry(myClass, myMethod);
		// This millisecond value goes into INSERT_TIME and, with provider and asset IDs, is the
		// key used to find the row again.
		long insertTime = System.currentTimeMillis();
		Connection conn=null;
		PreparedStatement PSinsertPropagationHistory=null, PSgetClobFields=null, PSsetClobFields=null;
		try{
			conn = connMgr.getConnection();
			conn.setAutoCommit(false);
			
			PSinsertPropagationHistory=conn.prepareStatement(insertPropagationHistory);
			PSgetClobFields=conn.prepareStatement(getClobFields);
			PSinsertPropagationHistory.setString( 1, provID);
			PSinsertPropagationHistory.setString( 2, assetID);
			PSinsertPropagationHistory.setString( 3, pkgName);
			// expDate is in epoch milliseconds, which is what the Timestamp constructor expects.
			Timestamp expD = new Timestamp(expDate);
			PSinsertPropagationHistory.setTimestamp( 4, expD);
			PSinsertPropagationHistory.setString( 5,verMajor);
			PSinsertPropagationHistory.setString( 6, verMinor);
			PSinsertPropagationHistory.setString( 7, expStatus);
			PSinsertPropagationHistory.setString( 8, remarks);
			PSinsertPropagationHistory.setLong( 9, insertTime);
			PSinsertPropagationHistory.executeUpdate();
			// The row is committed before the lookup. Once committed, the history row survives
			// even if writing the files fails afterwards.
			conn.commit();
			//Now get the clobs and write out the files, if any
			//Save the xml and dtd strings as CLOBs
			PSgetClobFields.setString(1, provID);
			PSgetClobFields.setString(2, assetID);
			// The lookup binds the same insertTime value that was written into INSERT_TIME above.
			PSgetClobFields.setLong(3, insertTime); //get the one just inserted
			
			// If the committed row is not found, an error is logged, the CLOB columns stay empty,
			// and the method still returns true.
			ResultSet rslt = PSgetClobFields.executeQuery();
			if (rslt.next()){
				// The files go into new CLOBs that an update then stores in the row.
				Clob xmlClob = conn.createClob();
				Clob dtdClob = conn.createClob();
				boolean xmlWritten=false;
				boolean dtdWritten=false;
				try{
					// Each file is streamed into the CLOB in chunks.
					// The column keeps its empty value when its file is null or when reading fails
					// part way.
					if (xmlFile!=null && xmlClob != null){
		    				char[] fBuf = new char[8192];
						int len =0;
		    				// FileReader decodes the file with the platform default charset, and
		    				// setCharacterStream(1) writes from the first character of the CLOB.
		    				FileReader fr = new FileReader(xmlFile);
		    				java.io.Writer xmlOut =xmlClob.setCharacterStream(1);
		    				while ((len=fr.read(fBuf)) != -1) {
		    					xmlOut.write(fBuf, 0, len);
		    	    			}
			    			xmlOut.close();
			    			fr.close();
			    			xmlWritten=true;
		    			}
		    			if (dtdFile!=null && dtdClob != null){
						char[] fBuf = new char[8192];
						int len =0;
						FileReader fr = new FileReader(dtdFile);
		    				java.io.Writer dtdOut =dtdClob.setCharacterStream(1);
						while ((len=fr.read(fBuf)) != -1) {
		    					dtdOut.write(fBuf, 0, len);
						}
						dtdOut.close();
						fr.close();
						dtdWritten=true;
		    			}
		    			// The update and commit happen only if at least one CLOB was streamed.
		    			// Otherwise the columns remain the empty values written by the insert.
		    			if (xmlWritten || dtdWritten)
		    			{
		    				PSsetClobFields = conn.prepareStatement(setClobFields);
		    				// Both CLOBs are bound even when only one file was streamed. The other
		    				// column is then set to the empty CLOB.
		    				PSsetClobFields.setClob(1, xmlClob);
		    				PSsetClobFields.setClob(2, dtdClob);
		    				PSsetClobFields.setString(3, provID);
		    				PSsetClobFields.setString(4, assetID);
		    				PSsetClobFields.setLong(5, insertTime);
		    				PSsetClobFields.executeUpdate();
		    				conn.commit();
		    			}
		    		}catch(Exception e){
		    			String sErr =
		    				"Problem while trying to read and set either ADI.XML or ADI.DTD for "+
		    				"the Package Propagation History data of the package <"+pkgName + ">"
		    				+" : " + e.toString();
		    			N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 3);
		    		}
		    		// Logged at level 9 whenever either CLOB was not written, including the case
		    		// where its file argument was null.
		    		if (!xmlWritten || !dtdWritten){
		    			String sDebug = "Couldn't populate the ADI_XML or ADI_DTD CLOBS.....so, "+
			    							"set empty CLOBs for either ADI_XML or ADI_DTD or both in the PropagatationHistory table "+
			    							"for the package <" +pkgName+ "> with provider ID <"+provID + ">"+
			    							" and asset ID <"+assetID+">";
		    			N2BB_LogClient.instance().logMessage(myClass, myMethod, sDebug, 9);
		    		}

		    		String sDebug =
		    				"Package Propagation data successfully inserted into PACKAGE_PROPAGATIONHISTORY table"+
		    				" for package <" + pkgName + ">";
	    			N2BB_LogClient.instance().logMessage(myClass, myMethod, sDebug, 9);

			}else{
				String sErr =
    					"Problem while trying to read the already inserted propagation history record for "+
    					"the Package <"+pkgName + "> with providerID, assetID and insertime <" 
				+ provID +"," + assetID + "," + insertTime
    					+" ......so, cannot write/save the ADI.XML and ADI.DTD info";
				N2BB_LogClient.instance().error(myClass, myMethod, sErr);
			}
			
		}catch(SQLException ex){
			String msg = "Caught SQL Exception while inserting PackagePropagation history data into the database for package <"
				+pkgName + "> : " + ex.getMessage();
			N2BB_LogClient.instance().logMessage(myClass, myMethod, msg, 3);
			N2BB_LogClient.instance().logStackTrace(myClass, myMethod, msg, ex, 3);
			throw new UnspecifiedException(msg, CompletionCode.cc_No);
		}
		catch(Exception ex){
			String msg = "Caught SQL Exception while inserting PackagePropagation history data into the database for package <"
				+pkgName + "> : " + ex.toString();
			N2BB_LogClient.instance().logMessage(myClass, myMethod, msg, 3);
			N2BB_LogClient.instance().logStackTrace(myClass, myMethod, msg, ex, 3);
			throw new UnspecifiedException(msg, CompletionCode.cc_No);

		}
		finally{
			// PSsetClobFields is null unless a CLOB was written. The resulting exception on close
			// is swallowed like any other close failure.
			try{PSgetClobFields.close();}catch(Exception ignore){}
			try{PSsetClobFields.close();}catch(Exception ignore){}
			try{PSinsertPropagationHistory.close();}catch(Exception ignore){}
			try{conn.close();}catch(Exception ignore){}
		}
		return true;
	}

}
