/*
 * Sorts Entity objects by ascending id, with nulls first. Distinct objects with equal ids compare
 * as 0.
 */
package com.dormebex.openstream.propagationdirector.entity;

import java.io.Serializable;
import java.util.Comparator;

/**
 * Orders entities by id; null sorts first.
 */
public class IdComparator implements Comparator<Entity>, Serializable
{
	public int compare(Entity e1, Entity e2)
	{
		if (e1 == null)
		{
			return (e2 == null) ? 0 : -1;
		}
		if (e2 == null)
		{
			return 1;
		}
		return Long.compare(e1.getId(), e2.getId());
	}
}
