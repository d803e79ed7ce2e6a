package com.dormebex.openstream.propagationdirector.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;
import javax.persistence.SequenceGenerator;

/**
 * Base of every persisted entity: a numeric id drawn from the schema's sequence and a version
 * number that the DAOs raise on each merge.
 */
@SuppressWarnings("serial")
@MappedSuperclass
public abstract class Entity implements Serializable {

	/**
	 * With allocationSize 1, each new entity takes exactly one value from the sequence, and no ids
	 * are held back in memory.
	 */
	@Id
	@SequenceGenerator(name = "entitySeq", sequenceName = SchemaSpec.seqName, allocationSize = 1)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "entitySeq")
	@Column(name = "ID")
	protected long id;

	/**
	 * This is a plain column, not a JPA version field, so the persistence provider runs no
	 * optimistic check on it. Only the DAOs change it.
	 */
	@Column(name = "ENTITY_VERSION")
	protected long entityVersion;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public long getEntityVersion() {
		return entityVersion;
	}

	public void setEntityVersion(long entityVersion) {
		this.entityVersion = entityVersion;
	}

	@Override
	public int hashCode() {
		// The 64-bit id is folded into 32 bits, the same way Long.hashCode does it. Entities that
		// were never persisted all have id 0 and so the same hash.
		return (int) (id ^ (id >>> 32));
	}
}
