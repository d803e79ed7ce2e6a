package com.sysavio.workflow.message;

/**
 * A message for the HTTP and SOAP dispatchers; it is sent with POST unless another method is set.
 */
public class HTTPMessage implements IMessage
{
    private HTTPPayload payload;
    private HTTPMethod method = HTTPMethod.POST;
    private IAttachment attachment;

    public HTTPMessage(HTTPPayload payload)
    {
        this.payload = payload;
    }

    public IPayload getPayload()
    {
        return payload;
    }

    public HTTPMethod getMethod()
    {
        return method;
    }

    public void setMethod(HTTPMethod method)
    {
        this.method = method;
    }

    public IAttachment getAttachment()
    {
        return attachment;
    }

    public void setAttachment(IAttachment attachment)
    {
        this.attachment = attachment;
    }

    public String toString()
    {
        return method + " " + payload;
    }
}
