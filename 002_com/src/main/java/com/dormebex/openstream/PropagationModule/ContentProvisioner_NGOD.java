/*
 * Gives ContentProvisioner a subclass whose constructor only hands its arguments to the
 * superclass; run builds a method-name string and handleTask does nothing, so neither starts any
 * provisioning.
 */
package com.dormebex.openstream.PropagationModule;

import com.quaradex.isa.PackageModule.ContentProvisioningHelper;
import com.quaradex.isa.PackageModule.Package_impl;

public class ContentProvisioner_NGOD extends ContentProvisioner
{
	private static final String myClass = "ContentProvisioner_NGOD";
	
	//Constructor
	public ContentProvisioner_NGOD(Package_impl pkg,String contTag,String cType,String srcURL,ContentProvisioningHelper cpH)
	{
		super(pkg,contTag,cType,srcURL,cpH);
	}

	public void run()
	{
		String myMethod = "process";
		
		
	}

	
	@Override
	public void handleTask(long taskID)
	{
		
	}

}
