package com.sysavio.workflow.adaptor;

/**
 * The life cycle contract of an adaptor, see IAdaptor.
 */
public interface IAdaptorLifecycle
{
}
