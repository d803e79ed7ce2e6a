/*
 * Translates the server's IDL enums to small integer codes for persistence and back, and also to
 * display strings. The numeric codes are defined here, starting at 1, and do not depend on the
 * enums' own value(). Decoding is lenient: any unlisted code maps to a default member, so a stored
 * 0 or an unexpected value still loads.
 */
package com.quaradex.isa.util;

import com.quaradex.isa.PurchaseModule.ChargeType;
import com.quaradex.isa.PurchaseModule.PurchaseStatus;
import com.quaradex.isa.ServerModule.AdministrativeState;
import com.quaradex.isa.ServerModule.OperationalState;

public class PersistUtils
{


	/**
	 * Returns 0 for null or any unlisted state; NumToAdminState reads 0 back as as_Unprovisioned,
	 * so such a value does not survive a round trip.
	 */
	public static int AdminStateToNum(AdministrativeState as)
	{
		if(as == AdministrativeState.as_Unprovisioned)
			return(1);
		else if(as== AdministrativeState.as_OutOfService)
			return(2);
		else if(as== AdministrativeState.as_InService)
			return(3);
		else
			return(0);
	}
	
	public static AdministrativeState NumToAdminState(int n)
	{
		if(n == 1)
			return(AdministrativeState.as_Unprovisioned);
		else if(n == 2)
			return(AdministrativeState.as_OutOfService);
		else if(n== 3)
			return(AdministrativeState.as_InService);
		else	
			return(AdministrativeState.as_Unprovisioned);
	}
	
	
		/**
		 * Stored codes are 1 Created, 2 InService, 3 Destroyed and 4 OutOfService; changing them
		 * would misread values already saved.
		 */
		public static int OperStateToNum(OperationalState os)
	{
		if(os == OperationalState.os_Created)
			return(1);
		else if(os== OperationalState.os_InService)
			return(2);
		else if(os== OperationalState.os_Destroyed)
			return(3);
		else if(os == OperationalState.os_OutOfService )
			return(4);
		else
			return(0);
	}
	
	public static OperationalState NumToOperState(int n)
	{
		if(n == 1)
			return(OperationalState.os_Created);
		else if(n == 2)
			return(OperationalState.os_InService);
		else if(n== 3)
			return(OperationalState.os_Destroyed);
		else if(n == 4)
			return(OperationalState.os_OutOfService);
		else	
			return(OperationalState.os_Created);
	}
	
	public static int ChargeTypeToNum(ChargeType ct)
	{
		if(ct == ChargeType.ct_OneTime)
			return(1);
		else if(ct== ChargeType.ct_Recurring)
			return(2);
		else
			return(0);
	}
	
	
	/**
	 * Unknown codes, including the 0 written for a null charge type, come back as ct_OneTime.
	 */
	public static ChargeType NumToChargeType(int n)
	{
		if(n == 1)
			return(ChargeType.ct_OneTime);
		else if(n == 2)
			return(ChargeType.ct_Recurring);
		else	
			return(ChargeType.ct_OneTime);
	}
	
	
	public static int PurchaseStatusToNum(PurchaseStatus ps)
	{
		if(ps == PurchaseStatus.ps_Active)
			return(1);
		else if(ps== PurchaseStatus.ps_Complete)
			return(2);
			else
			return(0);
	}
	
	/**
	 * Any code other than 2 yields ps_Active.
	 */
	public static PurchaseStatus NumToPurchaseStatus(int n)
	{
		if(n == 1)
			return(PurchaseStatus.ps_Active);
		else if(n == 2)
			return(PurchaseStatus.ps_Complete);
		else	
			return(PurchaseStatus.ps_Active);
	}
	

/**
 * Unlike AdminStateToStr, the result has a leading space and is null for a null or unlisted state.
 */
public static String AdminStateToString(AdministrativeState ad)
{
String str = null;
if (ad == AdministrativeState.as_Unprovisioned)
str = " as_Unprovisioned";
else if (ad == AdministrativeState.as_InService)
str = " as_InService";
else if (ad == AdministrativeState.as_OutOfService)
str = " as_OutOfService";
return str;
}

public static String OperStateToString(OperationalState oper)
{
String str = null;
if (oper == OperationalState.os_Created)
str = " os_Created";
else if (oper == OperationalState.os_Destroyed)
str = " os_Destroyed";
else if (oper == OperationalState.os_InService)
str = " os_InService";
else if (oper == OperationalState.os_OutOfService)
str = " os_OutOfService";
return str;
}

/**
 * Returns the bare name, or "Unknown" for null or unlisted states.
 */
public static String AdminStateToStr(AdministrativeState as)
{
if (as == AdministrativeState.as_Unprovisioned)
return("as_Unprovisioned");
else if (as == AdministrativeState.as_OutOfService)
return("as_OutOfService");
else if (as == AdministrativeState.as_InService)
return("as_InService");
else
return("Unknown");
}

public static String OperStateToStr(OperationalState os)
{
if (os == OperationalState.os_Created)
return("os_Created");
else if (os == OperationalState.os_InService)
return("os_InService");
else if (os == OperationalState.os_Destroyed)
return("os_Destroyed");
else if (os == OperationalState.os_OutOfService)
return("os_OutOfService");
else
return("Unknown");
}

/**
 * True only for null or the empty string; a whitespace-only string such as " " returns false.
 */
public static boolean isNullString(String s)
{
boolean bRet = false;
if (s == null || s.compareTo("")==0)
{
bRet = true;
}
return(bRet);
}

	
		
}
