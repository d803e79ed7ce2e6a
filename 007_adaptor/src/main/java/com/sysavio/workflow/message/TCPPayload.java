package com.sysavio.workflow.message;

public class TCPPayload implements IPayload
{
    private String content;

    public TCPPayload(String content)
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
