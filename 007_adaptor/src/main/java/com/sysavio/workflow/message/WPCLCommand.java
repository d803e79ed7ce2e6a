package com.sysavio.workflow.message;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A WPCL command: its name and named parameters.
 */
public class WPCLCommand
{
    private String name;
    private Map<String, String> parameters = new LinkedHashMap<String, String>();

    public WPCLCommand(String name)
    {
        this.name = name;
    }

    public String getName()
    {
        return name;
    }

    public Map<String, String> getParameters()
    {
        return parameters;
    }

    public void setParameters(Map<String, String> parameters)
    {
        this.parameters = parameters;
    }

    String toXML()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("<command name=\"").append(WorkflowPayload.escape(name)).append("\">");
        for (Map.Entry<String, String> e : parameters.entrySet())
        {
            sb.append("<parameter name=\"").append(WorkflowPayload.escape(e.getKey())).append("\">")
              .append(WorkflowPayload.escape(e.getValue())).append("</parameter>");
        }
        return sb.append("</command>").toString();
    }
}
