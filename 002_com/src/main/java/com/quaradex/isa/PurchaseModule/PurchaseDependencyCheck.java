/*
 * Sets up the inherited dependency check with the purchase server's name and settings client.
 */
package com.quaradex.isa.PurchaseModule;

import com.quaradex.isa.ServerModule.ServerDependencyCheck;

public class PurchaseDependencyCheck extends ServerDependencyCheck {

	public PurchaseDependencyCheck() {
		m_strSerName = "purchase";
		// The client is read once here, so construct this after PurchaseServer.sClient is set.
		m_sClient = PurchaseServer.sClient;
	}
}
