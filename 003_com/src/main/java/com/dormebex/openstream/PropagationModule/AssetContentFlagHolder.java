/*
 * Holds one AssetContentFlag for out and inout parameters; _read replaces value with a newly read
 * struct, and _write and _type delegate to AssetContentFlagHelper.
 */
package com.dormebex.openstream.PropagationModule;

import org.omg.CORBA.TypeCode;

public final class AssetContentFlagHolder
implements org.omg.CORBA.portable.Streamable {

public AssetContentFlag value;

public AssetContentFlagHolder() {
value = null;
}

public AssetContentFlagHolder( AssetContentFlag value ) {
this.value = value;
}

public void _read(org.omg.CORBA.portable.InputStream in) {
value = AssetContentFlagHelper.read(in);
}

public void _write(org.omg.CORBA.portable.OutputStream out) {
    AssetContentFlagHelper.write(out, value);
}

public TypeCode _type() {
return AssetContentFlagHelper.type();
}
}
