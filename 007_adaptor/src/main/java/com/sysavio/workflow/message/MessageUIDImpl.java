package com.sysavio.workflow.message;

public class MessageUIDImpl implements IMessageUID
{
    private String uid;

    public MessageUIDImpl(String uid)
    {
        this.uid = uid;
    }

    public String getUID()
    {
        return uid;
    }

    public String toString()
    {
        return uid;
    }
}
