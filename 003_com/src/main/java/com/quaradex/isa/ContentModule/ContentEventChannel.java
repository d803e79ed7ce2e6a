/*
 * Declares the ContentEventChannel reference type, which adds its own operations to the standard
 * EventChannel and is marked as an IDL entity.
 */
package com.quaradex.isa.ContentModule;

import org.omg.CORBA.portable.IDLEntity;
import org.omg.CosEventChannelAdmin.EventChannel;

public interface ContentEventChannel
  extends ContentEventChannelOperations, EventChannel, IDLEntity
{
} // interface ContentEventChannel
