/*
 * Joins its operations with Content and marks the type an IDL entity.
 */
package com.quaradex.isa.FileSystemContentModule;

import com.quaradex.isa.ContentModule.Content;

public interface FileSystemContent extends FileSystemContentOperations, Content, org.omg.CORBA.portable.IDLEntity
{
} // interface FileSystemContent
