/*
 * Shared base for this package's DAOs. It creates, on first request, one routing-rule,
 * content-store and string-metadata-expression DAO per instance, each bound to the
 * "propagationdirector" unit whatever unit this DAO was built with.
 */
package com.dormebex.openstream.propagationdirector.entity.impl;

import com.dormebex.openstream.propagationdirector.entity.mutable.MutableDAOBeanBase;

public abstract class PropagationDirectorDAOBeanBase<T extends PropagationDirectorEntity> extends MutableDAOBeanBase<T>
{
	private RoutingRuleDAO routingRuleDAO = null;
	private ContentStoreDAO contentStoreDAO = null;
	private StringMetadataExpressionDAO stringMetadataExpressionDAO = null;

	public PropagationDirectorDAOBeanBase(String persistUnitName)
	{
		super(persistUnitName);
	}

	/**
	 * The helper is built on the first call and reused by later calls on the same DAO.
	 */
	protected RoutingRuleDAO getRoutingRuleDAO()
	{
		if (routingRuleDAO == null)
		{
			routingRuleDAO = new RoutingRuleDAO("propagationdirector");
		}
		return routingRuleDAO; 
	}

	protected ContentStoreDAO getContentStoreDAO()
	{
		if (contentStoreDAO == null)
		{
			contentStoreDAO = new ContentStoreDAO("propagationdirector");
		}
		return contentStoreDAO;
	}

	protected StringMetadataExpressionDAO getStringMetadataExpressionDAO()
	{
		if (stringMetadataExpressionDAO == null)
		{
			stringMetadataExpressionDAO = new StringMetadataExpressionDAO("propagationdirector");
		}
		return stringMetadataExpressionDAO; 
	}
}
