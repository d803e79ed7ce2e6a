/*
 * JPA entity for one row of BMS_OWNER.STRING_METADATA_EXPRESSION. The NAME and TYPE columns come
 * from MetadataExpressionEntity; this class adds the compared value and the owning rule.
 */
package com.dormebex.openstream.propagationdirector.entity.impl;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * A routing rule's test of one ADI metadata item against a string value.
 */
@SuppressWarnings("serial")
@Entity
@Table(name = "STRING_METADATA_EXPRESSION", schema = "BMS_OWNER")
public class StringMetadataExpressionEntity extends MetadataExpressionEntity
{
	@Column(name = "EXPR_VALUE", length = 2048)
	private String value;

	/**
	 * Many expressions refer to one rule through ROUTING_RULE_ID, the ID of its RoutingRuleEntity
	 * row; this side holds the join column.
	 */
	@ManyToOne
	@JoinColumn(name = "ROUTING_RULE_ID", referencedColumnName = "ID")
	private RoutingRuleEntity routingRuleEntity;

	public String getValue()
	{
		return value;
	}

	public void setValue(String value)
	{
		this.value = value;
	}

	public RoutingRuleEntity getRoutingRuleEntity()
	{
		return routingRuleEntity;
	}

	public void setRoutingRuleEntity(RoutingRuleEntity routingRuleEntity)
	{
		this.routingRuleEntity = routingRuleEntity;
	}
}
