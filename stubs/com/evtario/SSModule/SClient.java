/*
 * STAND-IN for the settings server's client (com.evtario.SSModule.SClient), which can't be had.
 * It reads the settings file that ships with the main code (classpath isa-settings.properties), then the file
 * named by the system property isa.settings over it. A line is "component/key = value" or "key = value";
 * a key asked for by a component is looked up as "component/key" first, then as the plain key.
 * A missing key throws NotFound, a bad number or boolean WrongType.
 */
package com.evtario.SSModule;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.omg.CORBA.ORB;

public class SClient
{
    private static Properties m_settings;
    private final String m_component;

    public SClient(String host, String component, ORB orb) throws org.omg.CORBA.ORBPackage.InvalidName
    {
        m_component = component == null ? "" : component;
    }

    private static synchronized Properties settings()
    {
        if (m_settings == null)
        {
            Properties props = new Properties();
            try
            {
                InputStream in = SClient.class.getResourceAsStream("/isa-settings.properties");
                if (in != null)
                    try (in) { props.load(in); }
                String file = System.getProperty("isa.settings");
                if (file != null)
                    try (InputStream over = new FileInputStream(file)) { props.load(over); }
            }
            catch (java.io.IOException e)
            {
                throw new IllegalStateException("settings: " + e, e);
            }
            m_settings = props;
        }
        return m_settings;
    }

    /** The value of key for component ("" for none), or null. */
    public static String lookup(String component, String key)
    {
        Properties props = settings();
        int slash = key.indexOf('/');
        if (slash > 0)
        {
            component = key.substring(0, slash);
            key = key.substring(slash + 1);
        }
        String value = null;
        if (component != null && component.length() > 0)
            value = props.getProperty(component.toLowerCase() + "/" + key);
        return value != null ? value.trim() : props.getProperty(key) != null ? props.getProperty(key).trim() : null;
    }

    private String find(String component, String key) throws NotFound
    {
        String value = lookup(component, key);
        if (value == null)
            throw new NotFound(key, "setting not found: " + (component.length() > 0 ? component + "/" : "") + key);
        return value;
    }

    public String getString(String key) throws NotFound, InvalidName
    {
        return find(m_component, key);
    }

    public String getString(String host, String component, String key) throws NotFound, InvalidName
    {
        return find(component, key);
    }

    public String getString(String key, String defaultValue)
    {
        String value = lookup(m_component, key);
        return value != null ? value : defaultValue;
    }

    public String getString(String host, String component, String key, String defaultValue)
    {
        String value = lookup(component, key);
        return value != null ? value : defaultValue;
    }

    private static int toInt(String key, String value) throws WrongType
    {
        try
        {
            return Integer.parseInt(value);
        }
        catch (NumberFormatException e)
        {
            throw new WrongType(key, "not a number: " + key + "=" + value);
        }
    }

    private static boolean toBoolean(String key, String value) throws WrongType
    {
        if (value.equalsIgnoreCase("true") || value.equals("1"))
            return true;
        if (value.equalsIgnoreCase("false") || value.equals("0"))
            return false;
        throw new WrongType(key, "not a boolean: " + key + "=" + value);
    }

    public int getLong(String key) throws NotFound, InvalidName, WrongType
    {
        return toInt(key, find(m_component, key));
    }

    public int getLong(String host, String component, String key) throws NotFound, InvalidName, WrongType
    {
        return toInt(key, find(component, key));
    }

    public int getLong(String key, int defaultValue) throws WrongType
    {
        String value = lookup(m_component, key);
        return value != null ? toInt(key, value) : defaultValue;
    }

    public int getLong(String host, String component, String key, int defaultValue) throws WrongType
    {
        String value = lookup(component, key);
        return value != null ? toInt(key, value) : defaultValue;
    }

    public boolean getBoolean(String key) throws NotFound, InvalidName, WrongType
    {
        return toBoolean(key, find(m_component, key));
    }

    public boolean getBoolean(String key, boolean defaultValue) throws WrongType
    {
        String value = lookup(m_component, key);
        return value != null ? toBoolean(key, value) : defaultValue;
    }

    public void resetBoolean(String key, boolean value)
    {
        String name = m_component.length() > 0 && key.indexOf('/') < 0 ? m_component.toLowerCase() + "/" + key : key;
        settings().setProperty(name, String.valueOf(value));
    }

    public Setting[] getAllSettings()
    {
        List<Setting> list = new ArrayList<Setting>();
        for (Map.Entry<Object, Object> e : settings().entrySet())
            list.add(new Setting((String) e.getKey(), (String) e.getValue()));
        return list.toArray(new Setting[0]);
    }
}
