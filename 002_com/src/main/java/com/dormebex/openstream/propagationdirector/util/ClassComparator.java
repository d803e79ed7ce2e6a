package com.dormebex.openstream.propagationdirector.util;

import java.io.Serializable;
import java.util.Comparator;

/**
 * A Comparator for Classes which orders them by class name.
 *
 */
public class ClassComparator implements Comparator<Class>, Serializable
{
	/**
	 * One shared comparator serves every instance; it is static, so it is not part of this
	 * object's serialized state.
	 */
	private static StringComparator stringComparator = new StringComparator();

	/**
     * Compare two Classes, returns:
     *
     *    0 if both are null
     *   -1 if only the first is null
     *    1 if only the second is null
     *   the result of comparing the class names otherwise
     *
     * @param cl1 The first Class to be compared.
     * @param cl2 The second Class to be compared.
     */
	public int compare(Class cl1, Class cl2)
	{
		// Nulls sort first, so a null Class never reaches getName().
		if (cl1 == null)
		{
			if (cl2 == null) return 0;
			return -1;
		}
		else if (cl2 == null)
		{
			return 1;
		}
		
		// Ordering uses the fully qualified name, so two classes with the same simple name in
		// different packages are still distinct.
		return ClassComparator.stringComparator.compare(cl1.getName(), cl2.getName());	
	}
	
	/**
     * Equal only to the same comparator instance.
     *
     * @param obj The object to compare this comparator against.
     */
	public boolean equals(Object obj)
	{
		// Identity equality means two separate instances never count as the same ordering, even
		// though they always order alike.
		return this == obj;
	}
}
