package com.dormebex.openstream.propagationdirector.entity.impl;

import javax.persistence.Column;
import javax.persistence.MappedSuperclass;

/**
 * An expression of a routing rule over one ADI metadata item: the item's name and the kind of
 * test (for string expressions a PropagationModule.StringOperator value).
 */
@SuppressWarnings("serial")
@MappedSuperclass
public abstract class MetadataExpressionEntity extends ExpressionEntity
{
	/**
	 * The 512 characters count after setName has trimmed the value.
	 */
	@Column(name = "NAME", nullable = false, length = 512)
	private String name;

	@Column(name = "TYPE", nullable = false)
	private int type;

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		// Leading and trailing spaces are dropped, so they never take part in matching. Null stays
		// null, but the column is not nullable, so a null name fails on flush.
		this.name = (name == null) ? null : name.trim();
	}

	public int getType()
	{
		return type;
	}

	public void setType(int type)
	{
		this.type = type;
	}
}
