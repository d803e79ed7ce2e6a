/*
 * CORBA object interface that combines the AdEventChannel operations with the standard event
 * channel interface.
 */
package com.quaradex.isa.AdModule;

import org.omg.CORBA.portable.IDLEntity;
import org.omg.CosEventChannelAdmin.EventChannel;

public interface AdEventChannel extends AdEventChannelOperations, org.omg.CORBA.Object, IDLEntity, EventChannel {
}
