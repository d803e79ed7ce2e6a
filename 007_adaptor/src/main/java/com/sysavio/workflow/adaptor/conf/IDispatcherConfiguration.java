package com.sysavio.workflow.adaptor.conf;

/**
 * The settings of one dispatcher; an unset parameter is null.
 */
public interface IDispatcherConfiguration
{
    public String getParameterValue(DispatcherParameter parameter);
}
