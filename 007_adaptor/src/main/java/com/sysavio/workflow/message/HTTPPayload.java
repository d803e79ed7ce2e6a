package com.sysavio.workflow.message;

public class HTTPPayload implements IPayload
{
    private String content;

    public HTTPPayload(String content)
    {
        this.content = content;
    }

    public String getContent()
    {
        return content;
    }

    public String toString()
    {
        return content;
    }
}
