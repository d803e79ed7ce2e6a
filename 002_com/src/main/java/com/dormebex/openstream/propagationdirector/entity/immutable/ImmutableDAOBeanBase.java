/*
 * Abstract DAO base for Immutable entities; it only hands the persistence unit name on to
 * EntityDAOBeanBase.
 */
package com.dormebex.openstream.propagationdirector.entity.immutable;

import com.dormebex.openstream.propagationdirector.entity.EntityDAOBase;
import com.dormebex.openstream.propagationdirector.entity.EntityDAOBeanBase;

public abstract class ImmutableDAOBeanBase<T extends Immutable> extends EntityDAOBeanBase<T>
    implements EntityDAOBase<T> {

  public ImmutableDAOBeanBase(String persistUnitName) {
    super(persistUnitName);
  }

}
