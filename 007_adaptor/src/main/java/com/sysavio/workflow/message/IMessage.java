package com.sysavio.workflow.message;

/**
 * A message a dispatcher sends: a payload and an optional attachment.
 */
public interface IMessage
{
    public IPayload getPayload();

    /**
     * Null when the message has no attachment.
     */
    public IAttachment getAttachment();
}
