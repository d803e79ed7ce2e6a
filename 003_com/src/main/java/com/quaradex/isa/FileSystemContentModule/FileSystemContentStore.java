package com.quaradex.isa.FileSystemContentModule;

/**
*	Generated from IDL interface
*/

public interface FileSystemContentStore
	extends FileSystemContentStoreOperations, com.quaradex.isa.ContentModule.ContentStore, org.omg.CORBA.portable.IDLEntity
{
}
