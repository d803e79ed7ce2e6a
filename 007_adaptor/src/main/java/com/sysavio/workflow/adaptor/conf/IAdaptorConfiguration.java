package com.sysavio.workflow.adaptor.conf;

/**
 * The configuration the host hands to an adaptor's init.
 */
public interface IAdaptorConfiguration
{
}
