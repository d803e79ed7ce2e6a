/*
 * Routes persistence of package servants to one of two stores, chosen once at construction from
 * the settings server key n2bb.bms.PersistMethod: a serial backend (PackageOPSerial) or an Oracle
 * backend (PackageOPOra). WriteObject, ReadObject, DeleteObject, exists and getServants dispatch
 * on m_type, while the propagation-history and list-summary queries go only to the Oracle backend.
 * setFactory must be called before ReadObject, because both restoring a read package's references
 * and the not-found check use the factory fields. eraseServant combines ReadObject, the package's
 * own destroy and DeleteObject to remove a package.
 */
package com.quaradex.isa.PackageModule;

import com.evtario.LogModule.N2BB_LogClient;
import com.evtario.SSModule.InvalidName;
import com.evtario.SSModule.NotFound;
import com.evtario.SSModule.SClient;
import com.dormebex.openstream.PropagationModule.PackageListQuery;
import com.dormebex.openstream.PropagationModule.PackageListSummary;
import com.quaradex.isa.AssetModule.MaxListSizeExceeded;
import com.quaradex.isa.ServerModule.CompletionCode;
import com.quaradex.isa.ServerModule.NameNotFound;
import com.quaradex.isa.ServerModule.OPBase;
import com.quaradex.isa.ServerModule.UnspecifiedException;

import java.io.File;
import java.util.Hashtable;

import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;

public class PackagePersist extends OPBase 
{

	private static final String myClass = "PackagePersist";
	/**
	 * The constructor creates only one of sb and sb_ora, chosen by the persistence setting; the
	 * other stays null.
	 */
	private PackageOPSerial   sb       = null;
	private PackageOPOra  sb_ora  = null;
        /**
         * Only ever assigned the literals "serial" or "oracle", so the == comparisons in the
         * dispatch methods match those same interned strings.
         */
        private String m_type;
	
	// info for servants to allow persistence to create objects
	PackageFactory_impl m_packageFactoryImpl;
	/**
	 * Filled only by setFactory; ReadObject passes these, with m_packagePOA, to RestoreRefs and
	 * uses the factory for its not-found check.
	 */
	PackageFactory m_packageFactoryRef   ;
	POA m_packagePOA;
	
	ORB m_orb;
	
	
	public PackagePersist( ORB orb, POA packagePOA, SClient sClient)
	{
		m_orb = orb;
		m_packagePOA = packagePOA;
		
		final String myMethod = myClass;

		// read the in-use persistence method from the settings server
		String m_PersistMethod = "oracle";
		String strName = null;
		// If the setting cannot be read, "oracle" stays in place and construction goes on. Each
		// failure is logged with a code: 1 for not found, 2 for invalid name, 0 for anything else.
		try {
			  strName = "n2bb.bms.PersistMethod";
		      m_PersistMethod = sClient.getString( strName );
		} catch (NotFound nf) {
		    N2BB_LogClient.instance().LogSettingsServerFailed(myClass, myMethod, 1, strName);
		} catch (InvalidName in) {
		    N2BB_LogClient.instance().LogSettingsServerFailed(myClass, myMethod, 2, strName);
		} catch (Exception ex) {
		    N2BB_LogClient.instance().LogSettingsServerFailed(myClass, myMethod, 0, "");
		}
		
		// Matching ignores case, so "Serial" or "ORACLE" select the same backends.
		if (m_PersistMethod.compareToIgnoreCase("serial") == 0)
		{
			sb = new PackageOPSerial(m_packagePOA, sClient);
			m_type = "serial";
			
		} else if (m_PersistMethod.compareToIgnoreCase("oracle") == 0)
		{
			sb_ora = new PackageOPOra(m_orb, m_packagePOA, sClient);
			m_type = "oracle";
			
		} else {
			// Any value other than serial or oracle is logged and then handled by the serial
			// backend.
			String errMsg = myClass + ": unknown persistence method " + m_PersistMethod + ", using oracle";
			N2BB_LogClient.instance().LogPersistenceUsingDefault(myClass, myMethod, myClass, m_PersistMethod, "serial");
			sb = new PackageOPSerial(m_packagePOA, sClient);
			m_type = "serial";
		}
	}
	
	

	public void setFactory(PackageFactory_impl packageFactory_, PackageFactory packageFactoryRef_)
	{
		m_packageFactoryImpl = packageFactory_;
		m_packageFactoryRef = packageFactoryRef_;
	}
	

	public boolean WriteObject(Package_impl _package, byte[] oid, boolean new_flag)
	{
		final String myMethod = "WriteObject";
		boolean ret = true;
			
		// Saves the package's references before either backend writes it; ReadObject reverses this
		// with RestoreRefs after a read.
		_package.SaveRefs();
		
		if (m_type == "serial")
	    	ret = sb.WriteObject(_package, oid, new_flag);
		else if(m_type == "oracle")
	   		ret = sb_ora.WriteObject(_package, oid, new_flag);
		
        	// A successful write clears the dirty flag. On failure the flag stays set and the oid
        	// bytes are logged as text.
        	if( ret )
        		_package.m_sbRef.setDirty(false);
        	else 
        		N2BB_LogClient.instance().logMessage(myClass, myMethod, 
        				"FAILURE writting Object <" + new String(oid) + "> ",
                3 );
   
		return ret;
	}

	
	public Package_impl ReadObject(byte[] oid)
	{
		final String myMethod = "ReadObject";
        Package_impl _package = null;
        String oidStr = new String(oid);
        try {
        if(m_type == "serial")
        	_package = sb.ReadObject(oid);
        else if(m_type == "oracle")
        	_package = sb_ora.ReadObject(oid);
        } catch( org.omg.CORBA.OBJ_ADAPTER coe )
        {
                // When the backend raises OBJ_ADAPTER, the factory is asked whether the name
                // exists. NameNotFound turns the error into OBJECT_NOT_EXIST. A found name, or any
                // other failure (including a factory not yet set), rethrows the original
                // exception.
                try {
                        m_packageFactoryImpl.find( oidStr );
                } catch(NameNotFound nnf)
                {
                        N2BB_LogClient.instance().LogNotFound(myClass, myMethod, oidStr);
                        throw new org.omg.CORBA.OBJECT_NOT_EXIST();
                } catch (Exception excp)
                {
                        throw coe;
                }
                throw coe;
        }

        // A null result is returned as is. Otherwise references are rebuilt against the factory
        // from setFactory and the POA from the constructor, and the freshly read package is marked
        // clean.
        if( _package != null )
		{
                  _package.RestoreRefs( m_packageFactoryImpl,
                                                            m_packageFactoryRef,
                                                            m_packagePOA);
        		  _package.m_sbRef.setDirty(false);
		}
		return _package;
	}
	
	
	@Override
	public boolean DeleteObject(byte[] oid)
	{
		boolean ret = true;
		
		if(m_type == "serial")
			ret = sb.DeleteObject(oid);
		else if(m_type == "oracle")
			ret = sb_ora.DeleteObject(oid);
		return ret;
	}
	

	/**
	 * check if the persistent object exists, no check for other
	 */

	@Override
	public boolean exists(byte[] oid)
	{
		if(m_type == "serial")
		   return sb.exists(oid);
		else if(m_type == "oracle")
		   return sb_ora.exists(oid);
		
		return true;
	}

	
	@Override
	public Hashtable getServants()
	{
		if(m_type == "serial")
		   return sb.getServants();
		else if(m_type == "oracle")
		   return sb_ora.getServants();
		
		return sb.getServants();
	}
	
	PackagePropagationData[] getPackagePropagationHistory(
			PropagationHistoryQuery query)
		throws UnspecifiedException
	{
		final String myMethod = "getPackagePropagationHistory";
		PackagePropagationData[] ppdArray = null;
		try 
		{
			// In serial mode sb_ora is null, so this call fails and is reported below as
			// UnspecifiedException, like any database error.
			ppdArray = sb_ora.getPackagePropagationHistory(query);
			return ppdArray;
		} catch(Exception ex)
		{
			String sErr = "Exception while trying to read the PackagePropagationHistory "
				+ "records from the database : " + ex.toString();
			N2BB_LogClient.instance().logMessage( myClass, myMethod, sErr, 3 );
			throw new UnspecifiedException(sErr, CompletionCode.cc_No);
		}
	}

	
	PackagePropagationData[] getPackagePropagationHistoryDetails(
			String providerID, String assetID)
			throws UnspecifiedException
	{
		final String myMethod = "getPackagePropagationHistoryDetails";
		PackagePropagationData[] ppdArray = null;
		try 
		{
			ppdArray = sb_ora.getPackagePropagationHistoryDetails(providerID, assetID);
			return ppdArray;
		} catch(Exception ex)
		{
			String sErr = "Exception while trying to read the detailed "
				+ "PackagePropagationHistory records from the database  "
				+ "for the given provider ID <" + providerID + "> and asset ID <"
				+ assetID + "> : " + ex.toString();
			N2BB_LogClient.instance().logMessage( myClass, myMethod, sErr, 3 );
			throw new UnspecifiedException(sErr, CompletionCode.cc_No);
		}
	}

	/**
	 * Package list summaries are read from the database
	 */
		
	public PackageListSummary[] getPackageSummaries( PackageListQuery plq)
    	throws UnspecifiedException, MaxListSizeExceeded
    { 
		// In serial mode, where sb_ora was never created, this fails with an explicit
		// UnspecifiedException.
		if (sb_ora == null)
			throw new UnspecifiedException("Package list summaries require the oracle persistence method",
					CompletionCode.cc_No);
		return sb_ora.getPackageListSummaries( plq );
	}
	

	
	boolean insertPackagePropagationHistoryData(
			String provID, String assetID, String pkgName, long expDate,
			String verMajor, String verMinor, String expStatus,
			String remarks, File xmlFile, File dtdFile)
		throws UnspecifiedException
	{
		if (sb_ora == null)
			throw new UnspecifiedException("Package propagation history requires the oracle persistence method",
					CompletionCode.cc_No);
		return sb_ora.insertPackagePropagationHistoryData(
				provID, assetID, pkgName, expDate, verMajor, verMinor, 
				expStatus, remarks, xmlFile, dtdFile);
	}
	
	public void eraseServant(String ser)
	{
		final String myMethod = "eraseServant";

		try
		{
		
		// Any exception from ReadObject, including the CORBA exceptions it rethrows, skips destroy
		// but still reaches the DeleteObject step.
		Package_impl s_impl = ReadObject(ser.getBytes());
	
		if( s_impl != null )
		{
			try
			{
			// A successful destroy returns at once without calling DeleteObject. A null read, a
			// failed read or a failed destroy all fall through to delete the stored record
			// directly.
			s_impl.destroy();
			return;
			} catch(Exception ex)
			{
				N2BB_LogClient.instance().logStackTrace(myClass, myMethod, 
						"Error trying to destroy package <" + ser + ">: " + ex.getMessage(),
						ex, 3);
			}
		}
		} catch(Exception excp)
		{
		        N2BB_LogClient.instance().logStackTrace(myClass, myMethod, "Caught exception: " + excp.getMessage(), excp, 3);
		}
		try {
			// Delete failures are only logged, so eraseServant reports no error to its caller.
			DeleteObject(ser.getBytes());
		} catch(Exception ex)
		{
			N2BB_LogClient.instance().logStackTrace(myClass, myMethod, 
					"Error deleting package <" + ser + ">: " + ex.getMessage(),
					ex, 3);
			
		}


	}

}
