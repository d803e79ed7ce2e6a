/*
 * Adds no operations beyond the standard event channel operations.
 */
package com.quaradex.isa.AdModule;

import org.omg.CosEventChannelAdmin.EventChannelOperations;

public interface AdEventChannelOperations extends EventChannelOperations {
}
