/*
 * Declares what a package factory offers beyond the asset factory: package and partial export
 * details returned through holder parameters, package propagation history queries, and reading or
 * replacing the aPackage array.
 */
package com.quaradex.isa.PackageModule;

import com.quaradex.isa.AssetModule.AssetFactoryOperations;
import com.quaradex.isa.ServerModule.UnspecifiedException;

public interface PackageFactoryOperations extends AssetFactoryOperations
{
	public void listPackageDetails(PackageDataListHolder packageList) throws UnspecifiedException;

	public void listPartialExportDetails(PackagePartialExportDataListHolder partialExportList) throws UnspecifiedException;

	public PackagePropagationData[] listPackagePropagationHistory(PropagationHistoryQuery query) throws UnspecifiedException;

	public PackagePropagationData[] getPackagePropagationHistoryDetails(String packageName,String idSuffix) throws UnspecifiedException;

	public Package[] aPackage();

	public void aPackage(Package[] val);
}
