/*
 * Maps a named group of content stores to the CONTENT_STORE_GROUP table, with a unique NAME and a
 * lazy many-to-many link to stores through CONTENT_STORE_GRP_ASSOC.
 */
package com.dormebex.openstream.propagationdirector.entity.impl;

import com.dormebex.openstream.propagationdirector.entity.IdComparator;

import java.util.Set;
import java.util.TreeSet;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

@Entity
@Table(name = "CONTENT_STORE_GROUP", schema="BMS_OWNER" , uniqueConstraints = {@UniqueConstraint(columnNames = "NAME")})
public class ContentStoreGroupEntity extends PropagationDirectorEntity{
	@Column(name = "NAME", nullable = false, length = 512)
	private String name;

	// This side declares the join table, so it owns the link, and rows in CONTENT_STORE_GRP_ASSOC
	// follow this set.
	@JoinTable(name="CONTENT_STORE_GRP_ASSOC", schema = "BMS_OWNER", joinColumns = { @JoinColumn(name = "CONTENT_STORE_GROUP_ID", referencedColumnName = "ID") },
        inverseJoinColumns = { @JoinColumn(name = "CONTENT_STORE_ID", referencedColumnName = "ID") })
	@ManyToMany(fetch=FetchType.LAZY)
	private Set<ContentStoreEntity> contentStores;
	
	public ContentStoreGroupEntity() {
		name = null;
		contentStores = null;
	}
	
	public ContentStoreGroupEntity(String name, Set<ContentStoreEntity> contentStores) {
		this.name = name;
		this.contentStores = contentStores;
	}
	
	public String getName() {
		return name;
	}

	public void setName(String name) {
		// Trims the name, so " east " and "east" clash on the unique NAME column; the constructor
		// stores names untrimmed.
		this.name = (name == null)? null : name.trim();
	}

	public Set<ContentStoreEntity> getContentStores() {
		// A null field yields a fresh empty IdComparator set that is not kept, so stores added to
		// it are lost unless passed to the setter.
		if (this.contentStores == null)
		{
			return new TreeSet<ContentStoreEntity>(new IdComparator());
		}
		else
		{
			return this.contentStores;
		}
	}

	public void setContentStores(Set<ContentStoreEntity> contentStores) {
		this.contentStores = contentStores;
	}
}
