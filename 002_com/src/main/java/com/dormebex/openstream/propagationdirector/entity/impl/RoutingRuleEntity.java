/*
 * Maps a uniquely named routing rule to ROUTING_RULE. It has a lazy many-to-many link to content
 * stores through CONTENT_STORE_ROUTINGR_ASSOC and a one-to-many set of string metadata expressions
 * owned by each expression's routingRuleEntity field. RoutingRuleDAO keeps both sides in step when
 * it saves, merges or removes a rule.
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
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

@Entity
@Table(name = "ROUTING_RULE", schema = "BMS_OWNER", uniqueConstraints = { @UniqueConstraint(columnNames = "NAME") })
public class RoutingRuleEntity extends PropagationDirectorEntity {

	@Column(name = "NAME", nullable = false, length = 512)
	private String name;

	// This side declares the join table, so it owns the link, and nulling the set before removal
	// drops the rule's join rows.
	@JoinTable(name = "CONTENT_STORE_ROUTINGR_ASSOC", schema = "BMS_OWNER", joinColumns = { @JoinColumn(name = "ROUTING_RULE_ID", referencedColumnName = "ID") }, inverseJoinColumns = { @JoinColumn(name = "CONTENT_STORE_ID", referencedColumnName = "ID") })
	@ManyToMany(fetch=FetchType.LAZY)
	private Set<ContentStoreEntity> contentStores;

	// mappedBy makes this the inverse side: the foreign key is written from each expression's
	// routingRuleEntity, so adding to this set alone stores nothing.
	@OneToMany(mappedBy="routingRuleEntity")
	private Set<StringMetadataExpressionEntity> stringMetadataExpressions;

	public RoutingRuleEntity() {
		name = null;
		contentStores = null;
		stringMetadataExpressions = null;
	}

	public RoutingRuleEntity(String name, Set<ContentStoreEntity> contentStores, Set<StringMetadataExpressionEntity> stringMetadataExpressions) {
		this.name = name;
		this.contentStores = contentStores;
		this.stringMetadataExpressions = stringMetadataExpressions;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		// Trims the name, so " rule1 " and "rule1" clash on the unique NAME column; the
		// constructor stores names untrimmed.
		this.name = (name == null)? null : name.trim();
	}

	public Set<ContentStoreEntity> getContentStores() {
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

	public Set<StringMetadataExpressionEntity> getStringMetadataExpressions() {
		// A null field yields a new empty IdComparator set that is not kept on the entity, which
		// lets the DAO loop over it safely but loses any additions unless they are passed to the
		// setter.
		if (this.stringMetadataExpressions == null)
		{
			return new TreeSet<StringMetadataExpressionEntity>(new IdComparator());
		}
		else
		{
			return this.stringMetadataExpressions;
		}
	}

	public void setStringMetadataExpressions(Set<StringMetadataExpressionEntity> stringMetadataExpressions) {
		this.stringMetadataExpressions = stringMetadataExpressions;
	}
}
