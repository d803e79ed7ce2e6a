package com.dormebex.openstream.propagationdirector.util;

/**
 * String helpers.
 */
public class StringUtils
{
	/**
	 * Joins the strings, one per line; null entries are skipped and a null array gives null.
	 */
	public static String concat(String[] strings)
	{
		if (strings == null)
		{
			return null;
		}
		StringBuilder sb = new StringBuilder();
		for (String s : strings)
		{
			if (s == null)
			{
				continue;
			}
			// The newline goes only between entries, so there is no trailing newline. An array of
			// only nulls gives "".
			if (sb.length() > 0)
			{
				sb.append('\n');
			}
			sb.append(s);
		}
		return sb.toString();
	}
}
