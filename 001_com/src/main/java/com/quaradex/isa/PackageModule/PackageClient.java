/*
 * A command-line tool that provisions a named package through a CORBA package factory. main reads
 * a package name, a URL and an optional name-service reference, then calls provision. provision
 * starts an ORB, resolves the factory under Factories/PackageFactory, reuses an existing package
 * or creates one, and provisions it as in service with the URL. Exceptions reaching main are
 * logged and not rethrown.
 */
package com.quaradex.isa.PackageModule;

import com.evtario.utils.N2BBDebug;
import com.quaradex.isa.ServerModule.AdministrativeState;
import com.quaradex.isa.ServerModule.DuplicateServant;
import com.quaradex.isa.ServerModule.InvalidName;
import com.quaradex.isa.ServerModule.InvalidStateChange;
import com.quaradex.isa.ServerModule.OutOfService;
import com.quaradex.isa.ServerModule.ProvisioningFailed;
import com.quaradex.isa.ServerModule.ServantBase_impl;
import com.quaradex.isa.ServerModule.ServantCreateFailed;
import com.quaradex.isa.ServerModule.UnspecifiedException;

import org.omg.CORBA.ORB;

public class PackageClient{
	public static final boolean TRY_TO_FIND_FIRST=true;

	public static void main(String[] args){
		// With fewer than two arguments, main only logs the usage line to the output stream and
		// returns.
		if( args.length < 2){
			N2BBDebug.log(1,"usage: PackageClient packageName packageURL (nameService)");
			return;
		}
		String packageName= args[0];
		String strURLName= args[1];
		try{
			if (args.length>2){
				String nameService= args[2];
				PackageClient.provision(packageName,strURLName,nameService);
			}
			else{
				PackageClient.provision(packageName,strURLName);
			}
		}catch(Exception e){
			// Type 1 is not the CRITICAL type 0, so these lines carry the plain ERROR tag.
			N2BBDebug.err(1,"Exception = " + e.getMessage());

			// The cause line is written only when both the cause and its message are non-null.
			if ( e.getCause() != null && e.getCause().getMessage() != null )
				N2BBDebug.err(1,"Cause = " + e.getCause().getMessage());
			N2BBDebug.logStackTrace(e);
		}
		return;
	}
	public static void provision(String packageName, String strURLName) throws ProvisioningFailed, UnspecifiedException, DuplicateServant, OutOfService, TransferException, ServantCreateFailed, InvalidName, XmlProcessingException, VersionException, InvalidStateChange{
		PackageClient.provision(packageName,strURLName,null);
	}
	public static void provision(String packageName, String strURLName, String nameService) throws ProvisioningFailed, UnspecifiedException, DuplicateServant, OutOfService, TransferException, ServantCreateFailed, InvalidName, XmlProcessingException, VersionException, InvalidStateChange{
		ORB orb =null;
		/*
		 * Initialize...
		 */
		String args[]=(String[])null;
		// With no reference the ORB gets no arguments and relies on its default configuration and
		// the system properties to find NameService.
		if(nameService == null){
			N2BBDebug.log(1,"nameService is null");
			args = new String[0];
		}else{
			N2BBDebug.log(1,"nameService =" + nameService);
			// These two arguments form -ORBInitRef NameService=<reference>, which tells the ORB
			// where resolve_initial_references("NameService") should look.
			args = new String[2];
			args[0]="-ORBInitRef";
			args[1]="NameService="+nameService;
		}
		N2BBDebug.log(1,"Envoking orb_main on ServantBase_impl.");
		orb = ServantBase_impl.orb_main(args);
		/*
		 * Localize the Factory
		 */
		String[] strFullPath={"Factories","PackageFactory"};
		org.omg.CORBA.Object obj=null;
		try{
			obj=ServantBase_impl.getFactoryObject(strFullPath);
		}catch(org.omg.CosNaming.NamingContextPackage.NotFound nf){
			N2BBDebug.err(1,"PackageFactory not found in the naming service");
		}
		// A factory missing from the naming service leaves obj null.
		if( obj == null )throw new NullPointerException("Factory object from ISA is null");
		/*
		 * Get packagefactory Object
		 */
		PackageFactory Packagefactory = PackageFactoryHelper.narrow(obj);
		/*
		 * We will try to get the pkgobject by calling the find on package factory.
		 */ 
		Package package_=null;
		// Any exception from find, such as the name not being registered, counts as no existing
		// package, so control falls through to createServant.
		try{
			package_= PackageHelper.narrow(Packagefactory.find(packageName));
		}catch(Exception e){
			N2BBDebug.log(1,
						"Failed to locate existing package, moving on to createServant.");
		}
		if (package_ == null)
			package_ = PackageHelper.narrow(Packagefactory.createServant(packageName));
		/*
		 * Provision the package Object
		 */
		package_.provision(AdministrativeState.as_InService, strURLName);
		N2BBDebug.log(1,"Provision Completed.");
	}
}
