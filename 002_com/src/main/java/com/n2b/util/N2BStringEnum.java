/*
 * Reads an int field of the runtime class by its upper-cased name through reflection, returning
 * its value or -1.
 */
package com.n2b.util;

import java.lang.reflect.Field;

/**
 * An enumeration of string types.
 * 
 */
public class N2BStringEnum
{
	public int getIntEnum(String strFldName)
	{
		// The lookup uses the name converted to upper case.
		strFldName = strFldName.toUpperCase();
		Class cls = this.getClass();
		
		int iRet = -1;
		try
		{
			// getDeclaredField searches only the runtime class itself, not superclasses; a missing
			// name prints a stack trace and leaves -1.
			Field fld = cls.getDeclaredField(strFldName);
			iRet = fld.getInt(this);
			System.out.println(iRet);
		}
		catch (java.lang.NoSuchFieldException ex)
		{
			ex.printStackTrace();
		}
		catch (java.lang.IllegalAccessException ex)
		{}
		
		return iRet;
	}
	
	private void displayAllFields()
	{
		Field[] flds = this.getClass().getDeclaredFields();
		for (int iCnt=0; iCnt < flds.length; iCnt++)
		{
			N2BDebug.println(9, flds[iCnt].getName());
		}
	}
	
	public static void main(String[] args)
   {
		String[] s = {"One ", "two"};
		N2BStringEnum n2b = new N2BStringEnum();
		// "iT" becomes "IT"; this class declares no such field, so the call returns -1.
		n2b.getIntEnum("iT");
   }
}
