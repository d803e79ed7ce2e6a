package com.sysavio.workflow.comm;

public class HTTPDevice implements IDestination
{
    private String url;

    public HTTPDevice(String url)
    {
        this.url = url;
    }

    public String getUrl()
    {
        return url;
    }

    public String toString()
    {
        return url;
    }
}
