package com.quaradex.isa.FileSystemContentModule;

/**
*	Generated from IDL interface
*/

public interface FileSystemContentStoreFactory
	extends FileSystemContentStoreFactoryOperations, com.quaradex.isa.ContentModule.ContentStoreFactory, org.omg.CORBA.portable.IDLEntity
{
}
