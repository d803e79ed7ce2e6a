package com.quaradex.isa.FileSystemContentModule;

/**
	*	Generated from IDL interface "FileSystemContentStoreFactory"
	*/

public interface FileSystemContentStoreFactoryOperations extends com.quaradex.isa.ContentModule.ContentStoreFactoryOperations
{
}
