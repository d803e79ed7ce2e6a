package com.sysavio.workflow.message;

/**
 * Content sent beside a message's payload, with its MIME type.
 */
public interface IAttachment
{
    public Object getContent();

    public String getContentType();
}
