package com.sysavio.workflow.message;

public class TCPMessage implements IMessage
{
    private TCPPayload payload;

    public TCPMessage(TCPPayload payload)
    {
        this.payload = payload;
    }

    public IPayload getPayload()
    {
        return payload;
    }

    public IAttachment getAttachment()
    {
        return null;
    }

    public String toString()
    {
        return String.valueOf(payload);
    }
}
