package com.quaradex.isa.CustomerModule;

import org.omg.CosEventChannelAdmin.EventChannelOperations;

//
// Operations defined in IDL file
//
public interface CustomerEventChannelOperations extends EventChannelOperations
{
} // interface CustomerEventChannelOperations
