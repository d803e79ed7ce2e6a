/*
 * Maps one row of CONTENT_STORE_ROUTING_RULES, linking a content store through the
 * CONTENT_STORE_ID foreign key to a routing rule set that is held only as a plain numeric id
 * rather than a mapped relation.
 */
package com.dormebex.openstream.propagationdirector.entity.impl;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "CONTENT_STORE_ROUTING_RULES", schema="BMS_OWNER")
public class ContentStoreRoutingRuleEntity extends PropagationDirectorEntity
{
	@ManyToOne
	@JoinColumn(name="CONTENT_STORE_ID", referencedColumnName="ID")
	private ContentStoreEntity contentStore;

	@Column(name="RULE_SET_ID", nullable=false)
	private long routingRuleSetId;

	public ContentStoreRoutingRuleEntity() {
	}

	public ContentStoreRoutingRuleEntity(ContentStoreEntity contentStore, long routingRuleId) {
		this.contentStore = contentStore;
		this.routingRuleSetId = routingRuleId;
	}
	
	/**
	 * The getter and setter handle the whole ContentStoreEntity, not its id.
	 */
	public ContentStoreEntity getContentStoreId() {
		return contentStore;
	}

	public void setContentStoreId(ContentStoreEntity contentStoreId) {
		this.contentStore = contentStoreId;
	}

	public long getRoutingRuleSetId() {
		return routingRuleSetId;
	}

	public void setRoutingRuleSetId(long routingRuleId) {
		this.routingRuleSetId = routingRuleId;
	}
}
