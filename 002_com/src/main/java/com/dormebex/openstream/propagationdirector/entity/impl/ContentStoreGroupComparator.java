package com.dormebex.openstream.propagationdirector.entity.impl;

import com.dormebex.openstream.propagationdirector.util.StringComparator;

import java.io.Serializable;
import java.util.Comparator;

/**
 * This Comparator is meant for sorting Content Store Group entities by name
 * 
 */
public class ContentStoreGroupComparator implements Comparator<ContentStoreGroupEntity>, Serializable {

  private static StringComparator sc = null;

  static {
    sc = new StringComparator();
  }

  /**
   * Null groups sort first, two nulls are equal, and names are compared with StringComparator.
   */
  @Override
  public int compare(ContentStoreGroupEntity p1, ContentStoreGroupEntity p2) {
    if (p1 == null) {
      if (p2 == null) {
        return 0;
      }

      return -1;
    }

    if (p2 == null) {
      return 1;
    }

    return sc.compare(p1.getName(), p2.getName());
  }

  /**
   * We just check if the two object references are the same.
   * 
   */
  @Override
  public boolean equals(Object obj) {
    // Equal only to the same instance; other comparator instances are not equal to it.
    return this == obj;
  }

}
