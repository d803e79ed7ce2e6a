/*
 * Configures the generic ServerDependencyCheck for the package server, setting its server name to
 * "package" and its settings client to PackageServer.sClient.
 */
package com.quaradex.isa.PackageModule;

import com.quaradex.isa.ServerModule.ServerDependencyCheck;

/**
 * Check out the package server functionality
 */
public class PackageDependencyCheck extends ServerDependencyCheck
{
    public PackageDependencyCheck()
    {
        super();
        m_strSerName = "package";
        m_sClient = PackageServer.sClient;
    }
}
