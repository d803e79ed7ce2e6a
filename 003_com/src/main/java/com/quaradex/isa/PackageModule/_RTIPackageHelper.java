/*
 * Converts between generic CORBA references and _RTIPackage. insert and write store the reference,
 * with its interface TypeCode in the Any case. extract and read turn a plain reference back into
 * an _RTIPackage through narrow or unchecked_narrow. Both narrowing methods return null for null
 * and cast objects that already implement the interface. Otherwise they wrap the reference's
 * delegate in a new __RTIPackageStub.
 */
package com.quaradex.isa.PackageModule;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.TypeCode;

public final class _RTIPackageHelper
{
  private static TypeCode typeCode_ = null;

  /** insert (put) this object into the any.
   * @param a the Any
   * @param that the object to be inserted.
   */
  public static void insert (Any a, com.quaradex.isa.PackageModule._RTIPackage that)
  {
    // Object references go straight into the Any, without a scratch stream.
    a.insert_Object (that, type ());
  }

  /** extract (get) the object from the Any.
   * @param a the Any
   * @return the extracted object
   */
  public static com.quaradex.isa.PackageModule._RTIPackage extract (org.omg.CORBA.Any a)
  {
    if (a.type ().equivalent (type ()))
      return narrow (a.extract_Object ());
    throw new BAD_OPERATION ();
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (typeCode_ == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
      typeCode_ = orb.create_interface_tc (com.quaradex.isa.PackageModule._RTIPackageHelper.id (), "RTIPackage");
    }
    return typeCode_;
  }

  public static String id ()
  {
    return "IDL:isa.quaradex.com/PackageModule/RTIPackage:1.0";
  }

  public static com.quaradex.isa.PackageModule._RTIPackage read (org.omg.CORBA.portable.InputStream in)
  {
    // Uses unchecked_narrow, so a reference read from a stream is wrapped without asking whether
    // it supports this interface.
    return unchecked_narrow (in.read_Object ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream out, com.quaradex.isa.PackageModule._RTIPackage that)
  {
    out.write_Object (that);
  }

  public static com.quaradex.isa.PackageModule._RTIPackage narrow (org.omg.CORBA.Object that)
  {
    if (that == null)
      return null;
    if (that instanceof com.quaradex.isa.PackageModule._RTIPackage)
      return (com.quaradex.isa.PackageModule._RTIPackage) that;
    // Asks the object whether it supports this repository id and raises BAD_PARAM instead of
    // building a stub if it does not.
    if (!that._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ();
    com.quaradex.isa.PackageModule.__RTIPackageStub stub = new com.quaradex.isa.PackageModule.__RTIPackageStub ();
    // The new stub shares the original reference's delegate, so calls through it reach the same
    // target.
    stub._set_delegate (((org.omg.CORBA.portable.ObjectImpl) that)._get_delegate ());
    return stub;
  }

  public static com.quaradex.isa.PackageModule._RTIPackage unchecked_narrow (org.omg.CORBA.Object that)
  {
    if (that == null)
      return null;
    if (that instanceof com.quaradex.isa.PackageModule._RTIPackage)
      return (com.quaradex.isa.PackageModule._RTIPackage) that;
    com.quaradex.isa.PackageModule.__RTIPackageStub stub = new com.quaradex.isa.PackageModule.__RTIPackageStub ();
    stub._set_delegate (((org.omg.CORBA.portable.ObjectImpl) that)._get_delegate ());
    return stub;
  }

}
