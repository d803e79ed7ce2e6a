package com.quaradex.isa.SessionModule;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/** 
  * Holder class for : ResourceAllocationStructure
  */ 

public final class ResourceAllocationStructureHolder
  implements Streamable
{
    /**
     * Carries the struct for out and inout parameters. It stays null after the no-arg constructor
     * until assigned or read.
     */
    public ResourceAllocationStructure value;

    public ResourceAllocationStructureHolder() {
    }

    public ResourceAllocationStructureHolder(ResourceAllocationStructure  initial) {
        value = initial;
    }

    /**
      * Read ResourceAllocationStructure from a marshalled stream
      * @arg istream the input stream
      */
    public void _read(InputStream istream) {
        value = ResourceAllocationStructureHelper.read(istream);
    }

    /**
      * Write ResourceAllocationStructure into a marshalled stream
      * @arg ostream the output stream
      */
    public void _write(OutputStream ostream) {
        // Fails if value is still null, because the helper dereferences its fields.
        ResourceAllocationStructureHelper.write(ostream, value);
    }

    /**
     * Return the ResourceAllocationStructure TypeCode 
     * @return a TypeCode 
     */
    public TypeCode _type() {
       return ResourceAllocationStructureHelper.type();
    }
}
