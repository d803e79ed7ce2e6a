package com.n2b.util;

import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * A static class to standardize the output of strings to the output device
 * methods. This class should ALWAYS be used to output data to the system
 * console NEVER to a file.
 * 
 */
public abstract class N2BOutput
{
	/**
	 * This is the Date object given to the <b>println</b> method
	 */
	static Date _date = new Date();
	/**
	 * The SimpleDateFormat used to format the Date object
	 */
	static SimpleDateFormat _dateFormat = new SimpleDateFormat("HHmmss.SSS ");
	
	/**
	 * Algorithmically dump a byte array to the standard console.
	 * 
	 * @param data    <B>byte[]</B> - An array of byte data that is to be
	 *                written to the debug console in HEXADECIMAL format.
	 */
   public static final void hexdump(byte[] data)
   {
   	// A null array prints nothing, not even the indent line.
   	if (data == null)
   	{
   		return;
   	}
   	
		int len = data.length;
		StringWriter strm = new StringWriter();
		// Every row begins with an 11-character indent, matching the width of the "HHmmss.SSS "
		// timestamp printed by println.
		strm.write("           ");
		for (int i=1; i<=len; i++)
		{
			// Bytes are masked to 0..255 and written without zero padding, so 0x0A prints as "a".
			strm.write(Integer.toHexString(0xFF & data[i-1]));
			// No separator follows the last byte; an empty array prints only the indent.
			if (i == len)
			{
			   break;
			}
			
			// Bytes are space-separated, with a new indented row after every 32 bytes; 64 bytes
			// give two rows.
			if (i % 32 != 0)
			{
			   strm.write(" ");
			}
			else
			{
			   strm.write("\n           ");
			}
		}
		System.out.println(strm.toString());
	}

	/*------------------------------------------------------------------------
	 * print
	 *-----------------------------------------------------------------------*/
	/**
	 * Method to print String information to the standard console.
	 * 
	 * @param str    <B>String</B> - Object to output
	 */
	public static final synchronized void print(String str)
	{
		if (str != null)
		{
			System.out.print(str);
		}
	}

	/*------------------------------------------------------------------------
	 * println
	 *-----------------------------------------------------------------------*/
	/**
	 * Method to print String information to the standard console. A newline is
	 * put at the end of the String
	 * 
	 * @param str    <B>String</B> - Object to output
	 */
	public static final synchronized void println(String str)
	{
		// The shared Date and SimpleDateFormat are not thread-safe; the synchronized modifier
		// serializes their use.
		_date.setTime(System.currentTimeMillis());
		System.out.print(_dateFormat.format(_date));
		// A null string prints as "null" after the timestamp.
		System.out.println(str);
	}
}
