/*
 * Converts FileSystemContentStore object references to and from CORBA Any values and portable
 * streams, and narrows generic object references to this interface. type() builds the interface
 * TypeCode once and reuses it, and the Any methods check against it. When read, narrow and
 * unchecked_narrow get an object that does not already implement the interface, they wrap its ORB
 * delegate in a new _FileSystemContentStoreStub.
 */
package com.quaradex.isa.FileSystemContentModule;

public final class FileSystemContentStoreHelper {
    //    Private Static Variables
    private static org.omg.CORBA.TypeCode typeCode_;

    //    insert, extract and type of any
    public static void insert(org.omg.CORBA.Any any,
        FileSystemContentStore val) {
        any.insert_Object(val, type());
    }

    public static FileSystemContentStore extract(org.omg.CORBA.Any any) {
        // An Any holding some other TypeCode fails with BAD_OPERATION before any extraction is
        // tried.
        if (!any.type().equivalent(type())) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
        return narrow(any.extract_Object());
    }

    public static org.omg.CORBA.TypeCode type() {
        if (typeCode_ == null) {
            // The no-argument ORB.init() returns the singleton ORB, which is used here only to
            // build the TypeCode.
            typeCode_ = org.omg.CORBA.ORB.init().create_interface_tc(id(),
                    "FileSystemContentStore");
        }
        return typeCode_;
    }

    public static String id() {
        return
            "IDL:isa.quaradex.com/FileSystemContentModule/FileSystemContentStore:1.0";
    }

    //    read and write from stream, narrow and unchecked_narrow
    public static FileSystemContentStore read(org.omg.CORBA.portable.InputStream input) {
        org.omg.CORBA.Object object = input.read_Object();

        try {
            // A null reference passes the cast and is returned as null. An object that is not an
            // ObjectImpl fails the cast below with ClassCastException.
            return (FileSystemContentStore) object;
        } catch (java.lang.ClassCastException ex) {
            org.omg.CORBA.portable.ObjectImpl objectImpl = (org.omg.CORBA.portable.ObjectImpl) object;
            _FileSystemContentStoreStub __stub = new _FileSystemContentStoreStub();
            __stub._set_delegate(objectImpl._get_delegate());

            return __stub;
        }
    }

    public static void write(org.omg.CORBA.portable.OutputStream _out,
        FileSystemContentStore value) {
        _out.write_Object(value);
    }

    public static FileSystemContentStore narrow(org.omg.CORBA.Object object) {
        if (object == null) {
            return null;
        }

        try {
            return (FileSystemContentStore) object;
        } catch (ClassCastException e) {
            // _is_a may ask the remote object whether it supports the repository id; a negative
            // answer ends in BAD_PARAM.
            if (object._is_a(id())) {
                _FileSystemContentStoreStub stub = new _FileSystemContentStoreStub();
                stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) object)._get_delegate());

                return stub;
            }

            throw new org.omg.CORBA.BAD_PARAM();
        }
    }

    /**
     * Unlike narrow, no _is_a check is made, so a reference of the wrong type is wrapped as it is
     * and only fails on a later invocation.
     */
    public static FileSystemContentStore unchecked_narrow(
        org.omg.CORBA.Object object) {
        if (object == null) {
            return null;
        }

        try {
            return (FileSystemContentStore) object;
        } catch (ClassCastException e) {
            _FileSystemContentStoreStub stub = new _FileSystemContentStoreStub();
            stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) object)._get_delegate());

            return stub;
        }
    }
}
