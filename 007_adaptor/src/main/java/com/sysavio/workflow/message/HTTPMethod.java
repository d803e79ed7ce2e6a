package com.sysavio.workflow.message;

public enum HTTPMethod
{
    GET, POST, PUT, DELETE
}
