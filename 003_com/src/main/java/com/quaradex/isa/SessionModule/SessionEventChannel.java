/*
 * Adds session event channel operations to the standard CosEventChannelAdmin EventChannel
 * interface.
 */
package com.quaradex.isa.SessionModule;

public interface SessionEventChannel extends SessionEventChannelOperations, org.omg.CosEventChannelAdmin.EventChannel, org.omg.CORBA.portable.IDLEntity 
{
} // interface SessionEventChannel
