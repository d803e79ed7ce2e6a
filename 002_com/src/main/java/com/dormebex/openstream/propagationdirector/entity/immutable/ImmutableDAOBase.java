/*
 * Marker DAO contract for Immutable entities; it adds nothing to EntityDAOBase.
 */
package com.dormebex.openstream.propagationdirector.entity.immutable;

import com.dormebex.openstream.propagationdirector.entity.EntityDAOBase;

public interface ImmutableDAOBase<T extends Immutable> extends EntityDAOBase<T> {


}
