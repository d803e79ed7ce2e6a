package com.dormebex.openstream.propagationdirector.entity.impl;

import com.dormebex.openstream.propagationdirector.util.StringComparator;

import java.io.Serializable;
import java.util.Comparator;

/**
 * This Comparator is meant for sorting Content Store entities by name
 * 
 */
public class ContentStoreComparator implements Comparator<ContentStoreEntity>, Serializable {

  private static StringComparator sc = null;

  static {
    sc = new StringComparator();
  }

  /**
   * Null entities sort first; two nulls compare as equal. Names are ordered by StringComparator.
   */
  @Override
  public int compare(ContentStoreEntity p1, ContentStoreEntity p2) {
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
    // Only identity counts, so two separate comparator instances are never equal.
    return this == obj;
  }

}
