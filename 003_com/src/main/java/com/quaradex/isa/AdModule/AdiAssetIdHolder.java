/*
 * Holds an AdiAssetId for out and inout parameters, reading and writing it through
 * AdiAssetIdHelper. _read replaces value with a newly built struct.
 */
package com.quaradex.isa.AdModule;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.Streamable;

public final class AdiAssetIdHolder implements Streamable {
    /**
     * Null until a constructor or _read assigns it.
     */
    public AdiAssetId value;

    public AdiAssetIdHolder() {
    }

    public AdiAssetIdHolder(AdiAssetId initial) {
        value = initial;
    }

    public TypeCode _type() {
        return AdiAssetIdHelper.type();
    }

    public void _read(InputStream is) {
        value = AdiAssetIdHelper.read(is);
    }

    public void _write(org.omg.CORBA.portable.OutputStream os) {
        AdiAssetIdHelper.write(os, value);
    }
}
