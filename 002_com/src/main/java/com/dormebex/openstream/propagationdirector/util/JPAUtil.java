package com.dormebex.openstream.propagationdirector.util;

import com.evtario.SSModule.SClient;

import java.util.HashMap;
import java.util.Map;

import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

/**
 * One EntityManagerFactory per persistence unit, built on first use. The database is the one the
 * unit's settings component names (n2bb.bms.Oracle.ConnectionURL, UserName, PassWord).
 */
public class JPAUtil
{
	private static final Map<String, EntityManagerFactory> factories = new HashMap<String, EntityManagerFactory>();

	/**
	 * Synchronized so that two threads asking for the same unit at once build only one factory.
	 */
	public static synchronized EntityManagerFactory getEntityManagerFactory(String persistUnitName)
	{
		EntityManagerFactory emf = factories.get(persistUnitName);
		if (emf == null)
		{
			Map<String, String> props = new HashMap<String, String>();
			try
			{
				// If reading the settings fails partway, the properties read so far still apply.
				// The unit's own configuration covers the rest.
				SClient settings = new SClient("", persistUnitName, null);
				setting(props, "javax.persistence.jdbc.url", settings.getString("n2bb.bms.Oracle.ConnectionURL", null));
				setting(props, "javax.persistence.jdbc.user", settings.getString("n2bb.bms.Oracle.UserName", null));
				setting(props, "javax.persistence.jdbc.password", settings.getString("n2bb.bms.Oracle.PassWord", null));
			}
			catch (Exception ex)
			{
				// without settings the unit's own connection properties apply
			}
			// If creating the factory throws, nothing is cached, and the next call tries again.
			emf = Persistence.createEntityManagerFactory(persistUnitName, props);
			factories.put(persistUnitName, emf);
		}
		return emf;
	}

	/**
	 * Null settings are left out of the map so they do not override the unit's own connection
	 * properties.
	 */
	private static void setting(Map<String, String> props, String property, String value)
	{
		if (value != null)
		{
			props.put(property, value);
		}
	}
}
