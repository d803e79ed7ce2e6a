package com.sysavio.workflow.adaptor;

public class AdaptorException extends Exception
{
    public AdaptorException(String message)
    {
        super(message);
    }

    public AdaptorException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
