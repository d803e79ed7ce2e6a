/*
 * Session event channel type that adds nothing beyond the CORBA event channel operations.
 */
package com.quaradex.isa.SessionModule;

import org.omg.CosEventChannelAdmin.EventChannelOperations;

public interface SessionEventChannelOperations extends EventChannelOperations {
}
