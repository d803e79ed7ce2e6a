/*
 * Holds an _RTIPackage reference for out or inout parameters, using _RTIPackageHelper to read,
 * write and supply the TypeCode.
 */
package com.quaradex.isa.PackageModule;

public final class _RTIPackageHolder
  implements org.omg.CORBA.portable.Streamable
{
  // Instance variables
  public com.quaradex.isa.PackageModule._RTIPackage value;

  // Constructors
  public _RTIPackageHolder ()
  {
  }

  public _RTIPackageHolder (com.quaradex.isa.PackageModule._RTIPackage initial)
  {
    value = initial;
  }

  // Read and write from a CDR stream
  public void _read (org.omg.CORBA.portable.InputStream in)
  {
    // Reading goes through the helper's unchecked narrowing, so the interface is not verified
    // here.
    value = _RTIPackageHelper.read (in);
  }

  public void _write (org.omg.CORBA.portable.OutputStream out)
  {
    _RTIPackageHelper.write (out, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return _RTIPackageHelper.type ();
  }

}
