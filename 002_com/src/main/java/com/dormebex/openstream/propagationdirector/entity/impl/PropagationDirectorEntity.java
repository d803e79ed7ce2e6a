/*
 * Empty mapped superclass that gives this package's entities a common base type between them and
 * Mutable, adding no columns.
 */
package com.dormebex.openstream.propagationdirector.entity.impl;

import com.dormebex.openstream.propagationdirector.entity.mutable.Mutable;

import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.MappedSuperclass;

@SuppressWarnings("serial")
@MappedSuperclass
@Inheritance(strategy = InheritanceType.JOINED)
public class PropagationDirectorEntity extends Mutable
{

}
