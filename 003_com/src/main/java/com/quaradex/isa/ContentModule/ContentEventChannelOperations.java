package com.quaradex.isa.ContentModule;

/**
 * Use this interface to publish objects of class Content
  *
 * @see com.quaradex.isa.ContentModule.Content
 */

public interface ContentEventChannelOperations extends org.omg.CosEventChannelAdmin.EventChannelOperations {
}
