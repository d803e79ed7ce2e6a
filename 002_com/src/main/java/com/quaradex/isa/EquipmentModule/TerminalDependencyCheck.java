/*
 * Dependency check for the "terminal" server that uses TerminalServer's shared client.
 */
package com.quaradex.isa.EquipmentModule;

import com.quaradex.isa.ServerModule.ServerDependencyCheck;

public class TerminalDependencyCheck extends ServerDependencyCheck
{
	public TerminalDependencyCheck()
	{		
		m_strSerName = "terminal";
		m_sClient = TerminalServer.sClient;	
	}
}
