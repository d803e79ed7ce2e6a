/*
 * A dependency check for the modservice server that always reports its dependencies as satisfied.
 */
package com.quaradex.isa.ModApplicationModule;

import com.quaradex.isa.ServerModule.ServerDependencyCheck;

public class ModServiceDependencyCheck extends ServerDependencyCheck {

    public ModServiceDependencyCheck() {
        m_strSerName = "modservice";
    }

    @Override
    public boolean dependenciesOK() {
        return true;
    }
}
