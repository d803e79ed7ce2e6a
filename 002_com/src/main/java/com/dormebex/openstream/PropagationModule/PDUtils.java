package com.dormebex.openstream.PropagationModule;

import com.quaradex.isa.MetadataModule.Metadata;

import java.util.Vector;

public class PDUtils
{
	// Add some utility methods here that are used by many classes

	static final String sDelimit = "::";
	
	public static String getAssetKey(AssetIdentifier ai)
	{
		return getAssetKey (ai.providerID, ai.assetID);
	}
	
	public static String getAssetKey(String pID, String aID)
	{
		// The two IDs are joined with "::", so an ID that itself holds "::" does not split back
		// the same way in getAssetKeyFromKey.
		return pID + sDelimit + aID;
	}

	public static String getContentInfoKey(ContentData cd)
	{
		return getContentInfoKey (cd.contentName, cd.contentStoreName);
	}

	public static String getContentInfoKey(String cName, String csName)
	{
		return cName + sDelimit + csName;
	}

	public static AssetIdentifier getAssetIdentifierFromKey(String aiKey)
	{
		AssetIdentifier ai = null;
		// A key with no "::" or one that starts with "::" gives null, since index must be above
		// zero.
		int index = aiKey.indexOf (sDelimit);
		if (index > 0)
		{
			// The text after "::" must not be empty, so "p::" gives null while "p::a" gives
			// provider "p" and asset "a".
			if (index + 2 < aiKey.length())
			{
				String provId = aiKey.substring (0,index);
				// Only the first "::" splits, so any later "::" stays inside the asset ID.
				String assetId = aiKey.substring (index + 2);
				ai = new AssetIdentifier (provId,assetId);
			}
		}
		return ai;
	}


	public static boolean isNullString (String str)
	{
		boolean bRet = false;
		if( (str == null) || (str.length() == 0)  )
		{
			bRet = true;
		}
		return bRet;
	}

	public static String getFTPUsername(String userinfo)
	{
		String username=null;
		final String defaultusername="anonymous";
		int colonindex=-1;
		// Only the first colon splits, so "bob:a:b" gives user "bob"; with no colon at all the
		// anonymous name is used even if userinfo is not empty.
		if ((userinfo!=null)&&((colonindex=userinfo.indexOf(':'))!=-1))
			username=userinfo.substring(0,colonindex);
		else
			username=defaultusername;
		return username;
	}

	public static String getFTPPassword(String userinfo)
	{
		String password=null;
		final String defaultpassword="ftpuser@mail.example";
		int colonindex=-1;
		if ((userinfo!=null)&&((colonindex=userinfo.indexOf(':'))!=-1))
			password=userinfo.substring(colonindex+1,userinfo.length());
		else
			password=defaultpassword;
		return password;
	}

	public static Task.STATUS getTaskStatusFromInt(int i)
	{
		Task.STATUS status=null;

		switch(i)
		{
			case 1:
				status=Task.STATUS.CREATED;
				break;

			case 2:
				status=Task.STATUS.PENDING;
				break;

			case 3:
				status=Task.STATUS.DISPATCHED;
				break;

			case 4:
				status=Task.STATUS.DONE;
				break;

			case 5:
				status=Task.STATUS.FAILED;
				break;
			case 6:
				status=Task.STATUS.CANCELED;
				break;
			// Any number outside 1 to 6 maps to UNDEFINED, and getIntFromTaskStatus turns
			// UNDEFINED back into 0.
			default:
				status=Task.STATUS.UNDEFINED;
				break;
		}
		return status;
	}

	public static int getIntFromTaskStatus(Task.STATUS status)
	{
		int i=0;
		// A null status throws here, since a switch on an enum does not accept null.
		switch(status)
		{
			case CREATED:
				i=1;
				break;
			case PENDING:
				i=2;
				break;
			case DISPATCHED:
				i=3;
				break;
			case DONE:
				i=4;
				break;
			case FAILED:
				i=5;
				break;
			case CANCELED:
				i=6;
				break;
			default:
				i=0;
		}
		return i;
	}

	public static int getContentExportStatusNum (ContentExportStatus ces)
	{
		return ces.value();
	}

	public static ContentExportStatus getContentExportStatusFromNum (int iCES)
	{
		return ContentExportStatus.from_int (iCES);
	}

	// Need a method to print the state
	public static String getExpStatusAsString(ContentExportStatus ces)
	{
		String retS = "UNDEFINED";
		if (ces == ContentExportStatus.UNDEFINED)
			retS = "UNDEFINED";
		else if (ces == ContentExportStatus.CREATED)
			retS = "CREATED";
		else if (ces == ContentExportStatus.SUCCESS)
			retS = "SUCCESS";
		else if (ces == ContentExportStatus.TRANSFERING)
			retS = "TRANSFERING";
		else if (ces == ContentExportStatus.FAILED)
			retS = "FAILED";
		else if (ces == ContentExportStatus.CANCELED)
			retS = "CANCELED";
		else if (ces == ContentExportStatus.DESTROYED)
			retS = "DESTROYED";

		return retS;
	}

	public static boolean isContentPlayable(ContentExportStatus ces)
	{
		boolean ret = false;

		if (ces == ContentExportStatus.SUCCESS)
			ret = true;

		return ret;
	}

	// Method to get the Exp status from the Non-Reliable MSS
	public static ContentExportStatus getExportStatusFromNGOD(String cState)
	{
		ContentExportStatus ces = ContentExportStatus.UNDEFINED;

		// If NGOD state is "Pending"....we have no way of knowing if this
		// is before the Transfer starts or after its over...so map to UNDEFINED

		if (!  cState.equalsIgnoreCase("Pending") )
		{
			if ( cState.equalsIgnoreCase("Transfer") )
				ces = ContentExportStatus.TRANSFERING;
			else if ( cState.equalsIgnoreCase("Complete") )
				ces = ContentExportStatus.SUCCESS;
			else if ( cState.equalsIgnoreCase("Failed") )
				ces = ContentExportStatus.FAILED;
			else if ( cState.equalsIgnoreCase("Canceled") )
				ces = ContentExportStatus.CANCELED;
		}

		return ces;
	}

	// We assume that the Metadata names carry namespace prefixes,
	// i.e. something like : <epg:publisherName:LibraryId>

	public static String getMetadataValue(String sTag, Metadata[] mArray)
	{
		String retVal = "";

		int len = mArray.length;
		// The leading colon makes "Id" match "epg:Lib:Id" but not "epg:Lib:LibraryId"; matching
		// ignores case.
		String sName = ":" + sTag.toUpperCase();
		
		for(int i = 0; i <len; i++)
		{
			// Only comparing the last part of the name, not the namespace

			if(mArray[i].name.toUpperCase().endsWith(sName))
			{
				retVal = mArray[i].value;
				break;
			}
		}
		return retVal;
	}


	public static Vector<String> getMetadataValues(String sTag, Metadata[] mArray)
	{
		Vector<String> retVec = new Vector<String>();

		int len = mArray.length;
		String sName = ":" + sTag.toUpperCase();
		
		for(int i = 0; i <len; i++)
		{
			// Only comparing the last part of the name, not the namespace

			if(mArray[i].name.toUpperCase().endsWith(sName))
			{
				retVec.add(mArray[i].value);
			}
		}

		return retVec;
	}

}
