package com.quaradex.isa.FileSystemContentModule;

/**
	*	Generated from IDL interface "FileSystemContentStore"
	*/

public interface FileSystemContentStoreOperations extends com.quaradex.isa.ContentModule.ContentStoreOperations
{
}
