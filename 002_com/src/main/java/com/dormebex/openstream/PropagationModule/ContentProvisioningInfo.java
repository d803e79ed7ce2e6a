package com.dormebex.openstream.PropagationModule;

import com.quaradex.isa.ContentModule.Content;

// use to return the catchers that this content was provisioned onto

public class ContentProvisioningInfo
{
	ContentStoreInfo m_csInfo = null;
	Content m_content = null;
	boolean m_bSuccess = false;
	
	public ContentProvisioningInfo(ContentStoreInfo csInfo, Content c,boolean bSuccess)
	{
		m_csInfo = csInfo;
		m_content = c;
		m_bSuccess = bSuccess;
	}
}
