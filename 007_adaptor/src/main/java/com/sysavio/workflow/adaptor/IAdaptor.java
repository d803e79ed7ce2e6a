package com.sysavio.workflow.adaptor;

import com.sysavio.workflow.adaptor.conf.IAdaptorConfiguration;

/*
* An IAdaptor:
*
* When implementing an IAdaptor, you must obey the life cycle contract and ways that this will be
* invoked:
*  1. implement the interface
*  2. create an instance of an IAdaptorConfiguration, passing in your configuration
*  3. Instantiate your adaptor and call init() passing in the IAdaptorConfiguration created in 2.
*/
public interface IAdaptor extends IAdaptorLifecycle
{
    /**
     * Sends the request and returns the reply; failures surface as AdaptorException.
     */
    public IAdaptorResponse transmit(IAdaptorRequest request) throws AdaptorException;

    /**
     * Must be called once after construction and before transmit, per the life cycle contract
     * above.
     */
    public void init(IAdaptorConfiguration configuration);

    /**
     * Lets a caller ask whether this adaptor handles the request before calling transmit.
     */
    public boolean canDeliver(IAdaptorRequest request);
}
