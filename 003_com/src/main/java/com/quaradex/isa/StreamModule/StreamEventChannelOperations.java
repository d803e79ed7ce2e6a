/*
 * Stream event channel contract that adds no operations beyond the standard CosEventChannelAdmin
 * event channel.
 */
package com.quaradex.isa.StreamModule;

public interface StreamEventChannelOperations
	extends org.omg.CosEventChannelAdmin.EventChannelOperations
{
}
