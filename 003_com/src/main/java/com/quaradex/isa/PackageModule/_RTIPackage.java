/*
 * Joins the RTI package operations with the Package interface as an IDL entity.
 */
package com.quaradex.isa.PackageModule;

public interface _RTIPackage
  extends com.quaradex.isa.PackageModule._RTIPackageOperations,
          com.quaradex.isa.PackageModule.Package,
          org.omg.CORBA.portable.IDLEntity
{
  // inherited operations
}
