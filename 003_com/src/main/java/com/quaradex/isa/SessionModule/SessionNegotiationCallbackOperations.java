/*
 * Declares the single callback operation, which takes resources, a session state and a string,
 * returns a boolean, and may throw Unimplemented or UnspecifiedException.
 */
package com.quaradex.isa.SessionModule;

import com.quaradex.isa.ServerModule.Unimplemented;
import com.quaradex.isa.ServerModule.UnspecifiedException;

public interface SessionNegotiationCallbackOperations {
    boolean snCallback(Resource[] aResource, SessionState state, String data)
            throws Unimplemented, UnspecifiedException;
} // interface SessionNegotiationCallbackOperations
