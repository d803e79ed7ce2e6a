package com.dormebex.openstream.propagationdirector.entity.immutable;

import javax.persistence.MappedSuperclass;

/**
 * This is a superclass for System Entities that can not be updated.
 */

@MappedSuperclass
@org.hibernate.annotations.Entity(mutable = false)
public abstract class Immutable extends com.dormebex.openstream.propagationdirector.entity.Entity {

}
