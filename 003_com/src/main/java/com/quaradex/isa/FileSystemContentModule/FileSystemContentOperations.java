package com.quaradex.isa.FileSystemContentModule;

/**
	*	Generated from IDL interface "FileSystemContent"
	*/

public interface FileSystemContentOperations extends com.quaradex.isa.ContentModule.ContentOperations
{
}
