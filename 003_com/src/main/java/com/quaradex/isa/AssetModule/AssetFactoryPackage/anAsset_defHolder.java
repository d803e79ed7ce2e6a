/*
 * Wraps an Asset array so it can be passed as a CORBA out or inout argument, handing its stream
 * reads, writes and TypeCode to anAsset_defHelper.
 */
package com.quaradex.isa.AssetModule.AssetFactoryPackage;

import com.quaradex.isa.AssetModule.Asset;

//-------------------------------------------------------------------

// IDL typedef 'anAsset_def'   
//-------------------------------------------------------------------
public final class anAsset_defHolder implements org.omg.CORBA.portable.Streamable{
    public Asset value[] = null;

    public anAsset_defHolder() {
    }

    public anAsset_defHolder(Asset[] initial) {
        value = initial;
    }

    /**
     * Replaces value with a freshly read array rather than filling the existing one.
     */
    public void _read(org.omg.CORBA.portable.InputStream i) {
        this.value = anAsset_defHelper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o) {
        anAsset_defHelper.write(o, this.value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return anAsset_defHelper.type();
    }

}
