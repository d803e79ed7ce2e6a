package com.quaradex.isa.SessionModule;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/** 
  * Holder class for : ResourceAllocationStructures
  */ 

public final class ResourceAllocationStructuresHolder
  implements Streamable
{
    /**
     * Carries the sequence for out and inout parameters. It stays null until assigned or read.
     */
    public ResourceAllocationStructure[] value;

    public ResourceAllocationStructuresHolder() {
    }

    public ResourceAllocationStructuresHolder(ResourceAllocationStructure[]  initial) {
        value = initial;
    }

    /**
      * Read ResourceAllocationStructures from a marshalled stream
      * @arg istream the input stream
      */
    public void _read(InputStream istream) {
        // Replaces the array reference rather than filling the existing array.
        value = ResourceAllocationStructuresHelper.read(istream);
    }

    /**
      * Write ResourceAllocationStructures into a marshalled stream
      * @arg ostream the output stream
      */
    public void _write(OutputStream ostream) {
        // Fails if value is null, since the helper reads value.length.
        ResourceAllocationStructuresHelper.write(ostream, value);
    }

    /**
     * Return the ResourceAllocationStructures TypeCode 
     * @return a TypeCode 
     */
    public TypeCode _type() {
       return ResourceAllocationStructuresHelper.type();
    }
}
