/*
 * Combines the ContentLibrary operations with CORBA object-reference behaviour and adds no
 * members.
 */
package com.dormebex.openstream.PropagationModule;

public interface ContentLibrary extends ContentLibraryOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
  {
  } // interface ContentLibrary
