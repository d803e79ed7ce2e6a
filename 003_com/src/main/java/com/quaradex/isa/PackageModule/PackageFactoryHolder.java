/*
 * Carries a package factory reference for out and inout parameters, and reads and writes it
 * through PackageFactoryHelper.
 */
package com.quaradex.isa.PackageModule;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class PackageFactoryHolder
    implements Streamable
{

    /**
     * This is null until it is set by the constructor or by _read, which overwrites any earlier
     * value.
     */
    public PackageFactory value;

    public PackageFactoryHolder() {
    }

    public PackageFactoryHolder(PackageFactory initial) {
        value = initial;
    }

  // Methods

    public void _read(InputStream is) {
        value = PackageFactoryHelper.read(is);
    }

    public void _write(OutputStream os) {
        PackageFactoryHelper.write(os,value);
    }

    public TypeCode _type() {
        return PackageFactoryHelper.type();
    }

}
