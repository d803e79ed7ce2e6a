/*
 * Orders routing rules by name through StringComparator and puts null rules before non-null ones.
 */
package com.dormebex.openstream.propagationdirector.entity.impl;

import com.dormebex.openstream.propagationdirector.util.StringComparator;

import java.io.Serializable;
import java.util.Comparator;

public class RoutingRuleComparator implements Comparator<RoutingRuleEntity>, Serializable
{
	private static StringComparator sc = null;
	static
	{
		sc = new StringComparator();
	}

	public int compare(RoutingRuleEntity p1, RoutingRuleEntity p2)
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
			return sc.compare(p1.getName(), p2.getName());
		}
	}

	/**
	 * Two comparators count as equal only when they are the same instance.
	 */
	public boolean equals(Object obj) {
		return (this == obj);
	}

}
