/*
 * Wraps a Metadata array so it can be passed as a CORBA out or inout parameter, leaving streaming
 * and the TypeCode to aMetadata_defHelper.
 */
package com.quaradex.isa.MetadataModule.MetadataListPackage;

import com.quaradex.isa.MetadataModule.Metadata;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class aMetadata_defHolder implements Streamable {
    /**
     * Null after the no-argument constructor until _read or the caller fills it.
     */
    public Metadata[] value;

    public aMetadata_defHolder() {
    }

    public aMetadata_defHolder(Metadata[] value) {
        this.value = value;
    }

    public void _read(InputStream stream) {
        value = aMetadata_defHelper.read(stream);
    }

    public void _write(OutputStream stream) {
        aMetadata_defHelper.write(stream, value);
    }

    public TypeCode _type() {
        return aMetadata_defHelper.type();
    }
}
