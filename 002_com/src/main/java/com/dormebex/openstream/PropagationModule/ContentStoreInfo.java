/*
 * Pairs a content store reference with its name, so routing and provisioning code pass both
 * together.
 */
package com.dormebex.openstream.PropagationModule;

import com.quaradex.isa.ContentModule.ContentStore;

public class ContentStoreInfo
{
	public ContentStore 	m_cs	= null;
	public String			m_csName= "";

	public ContentStoreInfo( ContentStore cs,  String csName )
	{
		m_cs = cs;
		m_csName = csName;
	}
}
