/*
 * Carries a FileSystemContentStore reference for out and inout parameters; its streaming and type
 * methods all go through FileSystemContentStoreHelper, so holder and helper marshal it the same
 * way.
 */
package com.quaradex.isa.FileSystemContentModule;

public final class FileSystemContentStoreHolder
    implements org.omg.CORBA.portable.Streamable {
    //    public instance variables
    public FileSystemContentStore value;

    //    constructors
    public FileSystemContentStoreHolder() {
    }

    public FileSystemContentStoreHolder(FileSystemContentStore value) {
        this.value = value;
    }

    //    utility methods
    public void _read(org.omg.CORBA.portable.InputStream input) {
        // Replaces value with the reference read from the stream.
        value = FileSystemContentStoreHelper.read(input);
    }

    public void _write(org.omg.CORBA.portable.OutputStream output) {
        FileSystemContentStoreHelper.write(output, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return FileSystemContentStoreHelper.type();
    }
}
