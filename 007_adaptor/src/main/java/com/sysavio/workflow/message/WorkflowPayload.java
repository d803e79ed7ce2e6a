package com.sysavio.workflow.message;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The named values of a workflow message, in the order they were put.
 */
public class WorkflowPayload implements IPayload
{
    private Map<String, String> values = new LinkedHashMap<String, String>();

    public WorkflowPayload()
    {
    }

    public void putValue(String name, String value)
    {
        values.put(name, value);
    }

    public String getValue(String name)
    {
        return values.get(name);
    }

    public String getContent()
    {
        StringBuilder sb = new StringBuilder("<payload>");
        for (Map.Entry<String, String> e : values.entrySet())
        {
            sb.append("<value name=\"").append(escape(e.getKey())).append("\">")
              .append(escape(e.getValue())).append("</value>");
        }
        return sb.append("</payload>").toString();
    }

    public String toString()
    {
        return getContent();
    }

    static String escape(String s)
    {
        if (s == null)
            return "";
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
