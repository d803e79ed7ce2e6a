package com.sysavio.workflow.adaptor.conf;

public enum DispatcherParameter
{
    CONNECTION_TIMEOUT, SOAP_ACTION, CONTENT_TYPE
}
