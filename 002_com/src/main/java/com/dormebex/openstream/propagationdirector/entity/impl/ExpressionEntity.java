/*
 * Abstract mapped superclass for expression entities that adds no state to
 * PropagationDirectorEntity.
 */
package com.dormebex.openstream.propagationdirector.entity.impl;

import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.MappedSuperclass;

@SuppressWarnings("serial")
@MappedSuperclass
@Inheritance(strategy = InheritanceType.JOINED)
public abstract class ExpressionEntity extends PropagationDirectorEntity
{
	public ExpressionEntity()
	{
	}
}
