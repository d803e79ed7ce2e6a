/*
 * Orders metadata expressions by name and falls back to their numeric type when names match
 * ignoring case; null entries sort first.
 */
package com.dormebex.openstream.propagationdirector.entity.impl;

import com.dormebex.openstream.propagationdirector.util.IntegerComparator;
import com.dormebex.openstream.propagationdirector.util.StringComparator;

import java.io.Serializable;
import java.util.Comparator;

public class MetadataExpressionComparator implements Comparator<MetadataExpressionEntity>, Serializable
{
	/**
	 * Both helper comparators are built once in the static block and shared by all instances.
	 */
	private static StringComparator sc = null;
	private static IntegerComparator ic = null;
	static
	{
		sc = new StringComparator();
		ic = new IntegerComparator();
	}

	public int compare(MetadataExpressionEntity p1, MetadataExpressionEntity p2)
	{
		if (p1 == null)
		{
			if (p2 == null)
			{
				return 0;
			}
			else
			{
				return -1;
			}
		}
		else if (p2 == null)
		{
			return 1;
		}
		else
		{
			// Names equal ignoring case, such as "Title" and "title", are ordered by type, and all
			// other pairs are ordered by StringComparator.
			if (p1.getName().equalsIgnoreCase(p2.getName()))
			{
				return ic.compare(Integer.valueOf(p1.getType()), Integer.valueOf(p2.getType()));
			}
			else
			{
				return sc.compare(p1.getName(), p2.getName());
			}
		}
	}

	public boolean equals(Object obj) {
		return (this == obj);
	}

}
