package com.dormebex.openstream.propagationdirector.util;

import java.util.Comparator;

/**
 * A Comparator for Integers; null sorts before any value.
 *
 */
public class IntegerComparator implements Comparator<Integer>
{

	/**
     * compares two Integers and returns 0 if equal,
     * -1 if the first argument is < the second
     * or 1 if the first argument is > the second.
     * 
     * @param s1 The first Integer to be compared.
     * @param s2 The second Integer to be compared.
     */
	public int compare(Integer s1, Integer s2)
	{
		// Nulls sort before every value, and two nulls compare as equal.
		if(s1 == null)
		{
			if(s2 == null)
			{
				return 0;
			}
			return -1;
		}
		else if(s2 == null)
		{
			return 1;
		}
		
		// Explicit comparison rather than subtraction, so extremes such as Integer.MIN_VALUE
		// against 1 cannot overflow and flip the sign.
		if(s1.intValue() < s2.intValue())
			return -1;
		else if(s1.intValue() > s2.intValue())
			return 1;
		return 0;
		
	}

	/**
     * Equal only to the same comparator instance.
     * 
     * @param obj The Object to compare with, returns true if this == obj.
     */
	public boolean equals(Object obj)
	{
		// Only the same instance is equal, even though all instances order alike.
		return (this == obj);
	}
}
