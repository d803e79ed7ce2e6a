package com.dormebex.openstream.propagationdirector.util;

import java.io.Serializable;
import java.util.Comparator;

/**
 * A Comparator for Strings; null sorts before any value.
 */
public class StringComparator implements Comparator<String>, Serializable
{
	public int compare(String s1, String s2)
	{
		if (s1 == null)
		{
			return (s2 == null) ? 0 : -1;
		}
		if (s2 == null)
		{
			return 1;
		}
		// This is natural String order: case-sensitive and by UTF-16 code unit, so "B" sorts
		// before "a".
		return s1.compareTo(s2);
	}
}
