/*
 * Joins N2BBStreamServiceOperations with StreamService to form the full remote object type.
 */
package com.quaradex.isa.StreamModule;

import org.omg.CORBA.portable.IDLEntity;

public abstract interface N2BBStreamService
  extends N2BBStreamServiceOperations, StreamService, IDLEntity
{}
